/*
 * First BPJS payment step: the user picks how many months to pay from a spinner and enters the
 * BPJS number. Submitting validates the input, shows a loading dialog and asks
 * PembayaranBpjsPresenter for an inquiry. The presenter answers through showError,
 * showPaymentDetails or showSummary. Each of these runs on the UI thread and dismisses the dialog.
 * showPaymentDetails hands the results to the host activity's showPaymentForm, which moves the
 * flow to step 2. The fragment assumes its host is PembayaranBpjsActivity and casts to it.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.UserInterface.presenter.PembayaranBpjsPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.BpjsPaymentBinding;

import java.util.ArrayList;

public class PembayaranBpjsFragment extends Fragment implements AdapterView.OnItemSelectedListener, BpjsView {
    BpjsPaymentBinding binding;
    PembayaranBpjsPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog alertDialog;

    String inquiryId;
    String billingNumber;
    /**
     * Holds "" while the placeholder is selected, otherwise "1" through "12"; it is set by
     * onItemSelected.
     */
    String monthCount;
    String bpjsNumber;

    Spinner monthSpinner;



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here rather than in onCreateView because the activity's shared buttons are
        // needed; binding already exists at this point.
        presenter = new PembayaranBpjsPresenter(this,getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");

        ((PembayaranBpjsActivity)getActivity()).getSubmitButton().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        submitInquiry();

                    }
                }

        );

        ((PembayaranBpjsActivity)getActivity()).bindBackButton();


        // Opens the external BPJS status-check page in whatever app handles ACTION_VIEW.
        binding.linkStatusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri webpage = Uri.parse("https://daftar.bpjs-kesehatan.go.id/bpjs-checking/");
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });


    }

    /**
     * An empty monthCount means the placeholder at position 0 is still selected. The value of
     * bpjsNumberField is passed to requestInquiry as billingId.
     */
    public void submitInquiry(){

        InputValidator validator = new InputValidator();
        // Resets earlier validation results so that a previous failed check does not block this
        // submit.
        validator.clearValid();


        if(monthCount.equals("")){
            Toast.makeText(getActivity(), "Pilih Jumlah Bulan yang di Bayar", Toast.LENGTH_LONG).show();
        }else {
            // The validator checks the field and returns its text, and isValid then decides
            // whether the request is sent.
            bpjsNumber = validator.requireNotEmpty(binding.bpjsNumberField);
            if(validator.isValid()){
                // The dialog is shown before the request, and every presenter callback dismisses
                // it.
                loadingDialog.show();
                presenter.requestInquiry(billingNumber, bpjsNumber, monthCount);
            }

        }
    }

    @Override
    public void showError(String message) {
        // Wrapped in runOnUiThread so the dialog and the toast are always handled on the main
        // thread.
        getActivity().runOnUiThread(
            new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                    // A session error is shown as a toast, while every other error opens a
                    // FailureDialog.
                    if(message.equalsIgnoreCase("Session Invalid")){
                        Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
                    }
                    else{
                        alertDialog = new FailureDialog(getActivity());
                        alertDialog.showMessage(message);
                    }
                }
            }
        );


    }

    @Override
    public void showPaymentDetails(final String PAYMENT_TYPE, final String CHANNEL,final String MCP_ID, final String h_billingId, final String h_numberOfMonthsOfBills,
                                  final String h_customerName, final String h_branchCode, final String h_branchName, final String h_currency,
                                  final String h_totalBills, final String c_fee, final String h_memberNumber, final String h_totalMember, final String h_detailBillingId, final String h_detailPremi,
                                  final String h_detailName, final String h_inquiryTransId, final String h_transactionId, final String biaya_loket) {

        getActivity().runOnUiThread(
            new Runnable() {
                @Override
                public void run() {
                    // Passes the fragment's own inquiryId first, and the other values come from
                    // the presenter unchanged.
                    loadingDialog.dismiss();
                    ((PembayaranBpjsActivity)getActivity()).showPaymentForm(inquiryId,PAYMENT_TYPE,      CHANNEL,                MCP_ID,             h_billingId,
                                                                            h_numberOfMonthsOfBills,     h_customerName,         h_branchCode,       h_branchName,       h_currency,
                                                                            h_totalBills,                c_fee,                  h_memberNumber,     h_totalMember,      h_detailBillingId,
                                                                            h_detailPremi,               h_detailName,           h_inquiryTransId,   h_transactionId,    biaya_loket);

                }
            }
        );

    }

    @Override
    public void showSummary(String message, ArrayList list, ArrayList list2) {
        getActivity().runOnUiThread(
            new Runnable() {
                @Override
                public void run() {
                    loadingDialog.dismiss();
                    // Only the message is shown; both lists are ignored here.
                    Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
                }
            }
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(
                inflater,
                R.layout.epayment_pembayaran_bpjs,
                container,
                false
        );

        View root = binding.getRoot();

        monthSpinner = binding.monthsSpinner;
        //Create and Set Adapter to Spinner
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),R.array.bpjs_list,android.R.layout.simple_spinner_item);
        // The spinner entries come from the bpjs_list array, and their positions are mapped to
        // month counts in onItemSelected.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.setAdapter(adapter);
        monthSpinner.setOnItemSelectedListener(this);

        return root;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position p from 1 to 12 becomes the string p. For example, position 3 gives "3", and
        // position 0 gives "". Any position above 12 leaves monthCount unchanged.
        switch (position){
            case 0 :
                monthCount = "";
                break;
            case 1 :
                monthCount = "1";
                break;
            case 2 :
                monthCount = "2";
                break;
            case 3 :
                monthCount = "3";
                break;
            case 4 :
                monthCount = "4";
                break;
            case 5 :
                monthCount = "5";
                break;
            case 6 :
                monthCount = "6";
                break;
            case 7 :
                monthCount = "7";
                break;
            case 8 :
                monthCount = "8";
                break;
            case 9 :
                monthCount = "9";
                break;
            case 10 :
                monthCount = "10";
                break;
            case 11 :
                monthCount = "11";
                break;
            case 12 :
                monthCount = "12";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
