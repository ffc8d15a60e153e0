/*
 * Collects a card number and a date period, asks the presenter for an inquiry and hands the result
 * to the activity's detail step. The period is picked in a bottom dialog with two date pickers. A
 * valid submit copies both dates into fromText and toText, which search later reads and sends. The
 * activity's next button is wired to search. The presenter reports back through the view
 * callbacks, which run on the UI thread, dismiss the loading dialog and then either open the
 * detail step or show the error.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.UserInterface.View;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.CicilanTunggakanBpjs2017Model;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.UserInterface.presenter.CicilanTunggakanPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.BpjsInstallmentBinding;
import id.co.braviria.agenbni46.databinding.FilterHistoryDialogBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class CicilanTunggakanFragment extends Fragment implements CicilanTunggakanView {

    FailureDialog errorDialog;
    CicilanTunggakanPresenter presenter;
    LoadingDialog progressDialog;

    BpjsInstallmentBinding binding;
    String vaNumber,startDate,endDate;
    /**
     * These placeholders are what search compares against to tell whether a period was picked; the
     * fields start with the same text.
     */
    String startDateText = "YYYY/MM/DD" ,endDateText = "YYYY/MM/DD";

    public CicilanTunggakanFragment() {
    }

    /**
     * Reads the period from the form fields, not from startDate and endDate. The loading dialog is
     * shown just before the request, so every callback can dismiss it.
     */
    public void search(){
        InputValidator validator = new InputValidator();
        validator.reset();

        startDateText = binding.fromText.getText().toString(); //startDate
        endDateText   = binding.toText.getText().toString();   //endDate

        // The number field is checked against a length of 16. The validator's state, read through
        // isValid below, decides whether the request goes out.
        vaNumber = validator.validateCardNumber(binding.bpjsNumberField, 16);

        // Blocks only when both fields still hold the placeholder. The inquiry sends the texts read
        // here, which the filter dialog fills only after a valid submit.
        if (startDateText.equalsIgnoreCase("YYYY/MM/DD") && endDateText.equalsIgnoreCase("YYYY/MM/DD")){
            Toast.makeText(getActivity(),"Pilih periode terlebih dahulu",Toast.LENGTH_LONG).show();
        }else if(validator.isValid()){
            progressDialog.show();
            presenter.requestInquiry(vaNumber, startDateText, endDateText);
        }
    }
    /**
     * Opens a picker on today's date, limited to the range from one year ago up to now. The chosen
     * date is written into editText as year-month-day.
     */
    public void showDatePicker(final EditText editText){
        Calendar calendar = Calendar.getInstance();
        int yy = calendar.get(Calendar.YEAR);
        int mm = calendar.get(Calendar.MONTH);
        int dd = calendar.get(Calendar.DAY_OF_MONTH);
        /*use this to set mindate 1year ago and maxdate current date*/
        calendar.add(Calendar.YEAR, -1);
        DatePickerDialog datePicker = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int yy, int mm, int dd) {
                // mm is zero-based, so indexes 9 and up are months 10 to 12 and need no leading
                // zero, while index 2 becomes "03". The day is written as given, without padding.
                if(mm>=9)
                {
                    editText.setText(yy + "-" +  (mm+1) + "-" + dd);
                }
                else {
                    editText.setText(yy + "-0" + (mm + 1) + "-" + dd);
                }
            }
        },yy,mm,dd);
        datePicker.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePicker.getDatePicker().setMaxDate(new Date().getTime());
        datePicker.show();
    }

    /**
     * Always dismisses the loading dialog first. The message "Session Invalid", matched in any
     * letter case, gives a long toast. Any other message opens a new FailureDialog, which replaces
     * the stored errorDialog reference.
     */
    @Override
    public void showErrorMessage(final String code, final String message) {
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                progressDialog.dismiss();
                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else
                {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showInquiryResult(final ArrayList<CicilanTunggakanBpjs2017Model> data,
                                  final String nomorVa, final String namaVa, final String jumlahVa,
                                  final String companyname, final String jumlah_trx) {
        // Moves to the UI thread before touching views, then asks the activity to show the detail
        // step with the same values unchanged.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                progressDialog.dismiss();
                ((CicilanTunggakanBpjs2017Activity)getActivity()).showDetail(data, nomorVa, namaVa, jumlahVa, companyname, jumlah_trx);
            }
        });
    }
    /**
     * Builds a filter dialog pinned to the bottom with a transparent window background. The layout
     * size is set after show(), so it applies to the shown window and makes it full width.
     */
    public void showFilterDialog(){
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final FilterHistoryDialogBinding filterBinding;
        filterBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_filter_history, null, false);
        builder.setView(filterBinding.getRoot());
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        filterBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Returning false lets the field still handle the touch as usual. The picker opens on each
        // press.
        filterBinding.etTglAwal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showDatePicker(filterBinding.etTglAwal);
                        break;
                }
                return false;
            }
        });
        filterBinding.etTglAkhir.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showDatePicker(filterBinding.etTglAkhir);
                        break;
                }
                return false;
            }
        });
        filterBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputValidator validator = new InputValidator();
                validator.reset();

                // startDate and endDate are stored even when a check below fails; search sends the
                // form fields instead.
                startDate = validator.requireNotEmpty(filterBinding.etTglAwal);
                endDate   = validator.requireNotEmpty(filterBinding.etTglAkhir);

                Date tglAwal;
                Date tglAkhir;
                String Perbedaan;
                long diff;
                long beda;

                // Both texts must match year-month-day. A parse failure is only logged, and the
                // dialog stays open.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                try {
                    tglAwal = sdf.parse(startDate);
                    Log.d("TGLAWAL",""+tglAwal);
                    tglAkhir = sdf.parse(endDate);
                    Log.d("TGLAKHIR",""+tglAkhir);

                    //Selisih
                    diff = (Math.abs(tglAwal.getTime()-tglAkhir.getTime()));
                    Log.d("PERBEDAAN",""+diff);
                    // Whole days between the two dates, truncated: the absolute difference in
                    // milliseconds divided by 86,400,000. Dates 31 days apart pass, and dates 32
                    // days apart do not. Because the value is absolute, order is checked in a
                    // later branch.
                    beda = diff/(24*60 *60*1000);//NYARI BEDA HARI
                    Log.d("PERBEDAANHARI",""+beda);
                    Perbedaan = Long.toString(beda);
                    Log.d("BEDA HARI",""+Perbedaan);
                    // The range check runs before the order check, so a reversed pair more than 31
                    // days apart reports the range message.
                    if (Integer.parseInt(Perbedaan)>31)
                    {
                        Toast.makeText(getActivity(), "Maksimal Rentang 31 Hari", Toast.LENGTH_SHORT).show();
                    }
                    else if (tglAwal.after(tglAkhir))
                    {
                        Toast.makeText(getActivity(), "Range Tanggal Tidak Valid", Toast.LENGTH_SHORT).show();
                    }
                    else  {
                        // The dates reach the form only when the validator also accepts both
                        // fields. Only then does the dialog close; otherwise it stays open for
                        // another try.
                        if(validator.isValid()){
                            binding.fromText.setText(startDate);
                            binding.toText.setText(endDate);
                            dialog.dismiss();
                        }
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Same handling as showErrorMessage: the dialog is dismissed, then a toast for "Session
     * Invalid" or a FailureDialog for anything else.
     */
    @Override
    public void showFailure(final String code, final String message) {
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                progressDialog.dismiss();
                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else
                {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        progressDialog = new LoadingDialog(getActivity(), "Loading");
        // The presenter keeps this fragment as its view, so its results come back through the
        // callbacks above.
        presenter = new CicilanTunggakanPresenter(this, getContext(), getActivity());

        // The filter button opens a new dialog on every tap; dates are kept only through the form
        // fields.
        binding.filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });

        ((CicilanTunggakanBpjs2017Activity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            // The next button belongs to the activity, so it is rewired each time this fragment is
            // created, with search as its only action.
            @Override
            public void onClick(View v) {
                search();
            }
        });

        ((CicilanTunggakanBpjs2017Activity) getActivity()).setBackClickListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, before onActivityCreated wires the filter button through
        // it.
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_bpjs_cicilan_tunggakan_2017, container, false);
        return binding.getRoot();
    }
}
