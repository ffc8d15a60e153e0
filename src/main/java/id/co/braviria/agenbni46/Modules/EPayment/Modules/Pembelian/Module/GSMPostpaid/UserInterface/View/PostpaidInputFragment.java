/*
 * Collects an operator choice and a phone number, then asks PostpaidPresenter for the bill through
 * requestInquiry. onCreateView inflates the layout and fills the operator spinner.
 * onActivityCreated then creates the presenter and loading dialog and points the activity's Next
 * button at submitInquiry. The presenter answers through the PostpaidView callbacks. Each callback
 * posts its work to the UI thread, dismisses the loading dialog, and either shows the error or
 * moves the activity to the confirmation step.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.View;

import android.databinding.DataBindingUtil;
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
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.Presenter.PostpaidPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PostpaidBinding;

public class PostpaidInputFragment extends Fragment implements AdapterView.OnItemSelectedListener, PostpaidView {

    /**
     * Created in onActivityCreated with this fragment as its view, so inquiry replies come back to
     * forwardDetails or showError here.
     */
    PostpaidPresenter presenter;
    PostpaidBinding binding;

    /**
     * Holds the operator code for the spinner position set in onItemSelected; position 0 gives the
     * empty string.
     */
    String selectedOperator;

    Spinner operatorSpinner;

    /**
     * Shown in submitInquiry and dismissed in showError and forwardDetails, whichever reply
     * arrives.
     */
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;

    /**
     * Sends an inquiry only when an operator is chosen and the phone field passes requireNotEmpty.
     * Otherwise nothing goes to the presenter and no loading dialog appears.
     */
    public void submitInquiry() {
        InputValidator validator = new InputValidator();
        validator.reset();
        if (selectedOperator.equals("")) {
            Toast.makeText(getActivity(), "Pilih Operator", Toast.LENGTH_LONG).show();
            // Without an operator the typed number is cleared as well as rejected.
            binding.phoneNumber.setText("");
        } else {
            String phoneNumber = (validator.requireNotEmpty(binding.phoneNumber));
            if (validator.isValid()) {
                loadingDialog.show();
                presenter.requestInquiry(selectedOperator, phoneNumber);
            }
        }
    }

    /**
     * Left empty because this screen only sends inquiries and never receives a payment receipt.
     */
    @Override
    public void showReceiptDialog(String trxType, String ket, String financialJournal, String journal, String customerName, String no_tel, String amount, String biaya_adm, String loket_totalAmount, String date, String time) {
    }

    /**
     * Info messages are ignored on this screen.
     */
    @Override
    public void onInfo(String info) {

    }

    @Override
    public void showError(final String info) {
        // The dialog and toast calls are posted with runOnUiThread so they run there, whichever
        // thread the presenter calls from.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The text "Session Invalid", in any letter case, gets a brief toast; every other
                // message gets a FailureDialog.
                if(info.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(),info,Toast.LENGTH_LONG).show();

                } else {
                    // A new FailureDialog is built for each error, and the field keeps only the
                    // latest one.
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(info);
                }
            }
        });

    }

    /**
     * The error argument is not used; the operator picked in the spinner is passed on in its
     * place. kode_pulsapospaid1 from the reply is passed through unchanged.
     */
    @Override
    public void forwardDetails(String error, final String ket, final String clientId, final String reffNum, final String amount, final String phoneNum, final String customerNum, final String npwp, final String customerName, final String flag, final String billStatCode, final String kandatelNum, final String biaya_adm, final String loket_totalAmount, final String billingReff3, final String billingAmount3, final String billingReff2, final String billingAmount2, final String billingReff1, final String billingAmount1, final String kode_pulsapospaid1) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loading dialog is dismissed before the step change, because showStepOne
                // replaces this fragment.
                loadingDialog.dismiss();
                ((PostpaidActivity)getActivity()).showStepOne(selectedOperator, ket, clientId, reffNum, amount, phoneNum, customerNum, npwp, customerName, flag, billStatCode, kandatelNum, biaya_adm, loket_totalAmount, billingReff3, billingAmount3, billingReff2, billingAmount2, billingReff1, billingAmount1, kode_pulsapospaid1);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // These are created here rather than in onCreateView because they need the activity. Next,
        // the Close button is set to leave the flow and the shared Next button to submit the
        // inquiry.
        presenter = new PostpaidPresenter(this, this.getContext());

        loadingDialog = new LoadingDialog(getActivity(),"Loading");

        ((PostpaidActivity)getActivity()).setBackClickListener();
        ((PostpaidActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInquiry();
            }
        });
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_postpaid, container, false);
        View view = binding.getRoot();


        // Spinner element
        operatorSpinner = binding.providerSpinner;


        // The entries come from the pulsa_pospaid array, whose order must match the
        // position-to-code switch in onItemSelected.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.pulsa_pospaid, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        operatorSpinner.setAdapter(adapter);
        operatorSpinner.setOnItemSelectedListener(this);



        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Maps spinner position to the operator code sent to the presenter, and sets the phone
        // field hint to match. Position 0 is the placeholder, and a position above 5 leaves the
        // previous code in place.
        switch (position) {
            case 0:
                // The empty code makes submitInquiry show "Pilih Operator" instead of sending.
                selectedOperator = "";
                binding.phoneNumber.setHint("Nomor HP");
                break;
            case 1:
                selectedOperator = "HALO";
                binding.phoneNumber.setHint("Telkomsel Halo");
                break;
            case 2:
                selectedOperator = "INDOSAT_POSTPAID";
                binding.phoneNumber.setHint("Indosat Matrix");
                break;
            case 3:
                selectedOperator = "FREN_POSTPAID";
                binding.phoneNumber.setHint("Smartfren");
                break;
            case 4:
                selectedOperator = "THREE_POSTPAID";
                binding.phoneNumber.setHint("Tri");
                break;
            case 5:
                selectedOperator = "XPLOR";
                binding.phoneNumber.setHint("XL XPLOR/AXIS");
        }
    }

    /**
     * Nothing to do when the selection is cleared; selectedOperator keeps its last value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

}
