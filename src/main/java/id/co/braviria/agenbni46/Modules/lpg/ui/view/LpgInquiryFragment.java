/*
 * Inquiry step of the LPG purchase. The user enters a retailer ID, an LPG agent ID, a cylinder
 * count and a delivery date picked from a dialog, and submitInquiry sends them through
 * TransactionPresenter. Results are posted to the main thread with runOnUiThread before the
 * loading dialog closes. A successful inquiry hands the returned values to DashboardActivity to
 * open the payment step. onCreateView creates the binding before onActivityCreated wires the
 * presenter and the date field to it.
 */
package id.co.braviria.agenbni46.Modules.lpg.ui.view;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.lpg.ui.presenter.TransactionPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentElpijiOneBinding;

import java.util.ArrayList;
import java.util.Calendar;

public class LpgInquiryFragment extends Fragment implements LpgView {

    /**
     * Set in onCreateView and used by every later method.
     */
    FragmentElpijiOneBinding binding;
    TransactionPresenter presenter;
    /**
     * Last values read from the form by submitInquiry.
     */
    String retailerId;
    String agentLpgId;
    String requestQuantity; // = jumlah tabung
    String deliveryDate;    // = tgl kirim

    LoadingDialog loadingDialog;
    FailureDialog alertDialog;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new TransactionPresenter(this, getContext());
        // Gives the layout's binding expressions access to this fragment's public methods.
        binding.setPresenter(this);
        // One dialog instance serves every request: submitInquiry shows it and the result
        // callbacks dismiss it.
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        setupDateField();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_elpiji_one, container, false);
        View view = binding.getRoot();
        return view;
    }

    public void setupDateField(){
        // Acts on ACTION_DOWN only, so each touch opens the picker once, not again on release.
        binding.editTanggalPengiriman.setOnTouchListener(new android.view.View.OnTouchListener() {
            @Override
            public boolean onTouch(android.view.View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        showDatePicker(binding.editTanggalPengiriman);
                        // Moves focus away from the date field once the picker is open.
                        binding.viewFocusThiefBottom.requestFocus();
                        break;
                }
                // Returning false lets the field still handle the touch itself.
                return false;
            }
        });
    }

    private void showDatePicker(final EditText editText){
        Calendar currentDate = Calendar.getInstance();
        int thisYear = currentDate.get(Calendar.YEAR);
        int thisMonth = currentDate.get(Calendar.MONTH);
        int today = currentDate.get(Calendar.DAY_OF_MONTH);

        final DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int day) {
                String monthStr;
                String dayStr;
                // Calendar months count from 0, so 1 is added. Index 8 becomes "09" and index 9
                // becomes "10". Days below 10 also get a leading zero, giving the dd/MM/yyyy text
                // that TransactionApi converts later.
                if(month<9){
                    month = month + 1;
                    monthStr = "0"+month;
                } else {
                    monthStr = String.valueOf(month+1);
                }
                if(day <=9){
                    dayStr = "0"+day;
                } else {
                    dayStr = String.valueOf(day);
                }
                editText.setText(dayStr+"/"+monthStr+"/"+year);
            }
        };

        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), listener, thisYear, thisMonth, today);
        // delivery date can be picked from today up to three days ahead
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
        // 259200000 ms is 3 × 24 × 60 × 60 × 1000, that is 72 hours from now.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() + 259200000L);

        datePickerDialog.show();
    }

    public void submitInquiry(){
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        retailerId = inputValidator.requireNotEmpty(binding.editIdPangkalan);
        agentLpgId = inputValidator.requireNotEmpty(binding.editIdAgenLpg);
        requestQuantity = inputValidator.requireNotEmpty(binding.editJumlahTabung);
        deliveryDate = inputValidator.requireNotEmpty(binding.editTanggalPengiriman);

        // The loading dialog is shown and the request sent only when all four fields pass.
        if(inputValidator.isValid()){
            loadingDialog.show();
            presenter.requestInquiry(retailerId, agentLpgId, requestQuantity, deliveryDate);
        }
    }

    @Override
    public void onInquirySuccess(String message, String reffNum, String retailerId, String agentLPGId, String agentLPGName,
                                 String availableQuantity, String price, String deliveryDate, String requestQuantity, String amount,
                                 String fee, String biayaLoket, String totalBayar) {
        // The values go to showElpijiStepTwo in that method's own order, with price and
        // availableQuantity last; message and reffNum are not passed on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((DashboardActivity)getActivity()).showElpijiStepTwo(0, "open", retailerId, agentLPGId, agentLPGName,
                                requestQuantity, deliveryDate, amount, fee, biayaLoket, totalBayar, price, availableQuantity);
            }
        });

    }


    @Override
    public void onError(final String errcode, final String errmsg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The presenter sends "Session Invalid" after logging out, and that case gets a
                // short toast. Any other message gets a failure dialog. errcode is not used.
                if(errmsg.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), errmsg, Toast.LENGTH_LONG).show();
                } else {
                    alertDialog = new FailureDialog(getActivity());
                    alertDialog.showMessage(errmsg);
                }

            }
        });
    }

    /**
     * Asks the activity to close the LPG flow at the given step.
     */
    public void closePage(int step){
        ((DashboardActivity)getActivity()).showElpijiScreen(step, "close");
    }

    @Override
    public void showPaymentResult(String reffMsg, ArrayList arrDetail, ArrayList arrJudul) {

    }
}
