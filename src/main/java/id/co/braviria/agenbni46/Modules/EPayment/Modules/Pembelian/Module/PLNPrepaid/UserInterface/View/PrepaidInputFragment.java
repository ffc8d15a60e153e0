/*
 * Collects a prepaid customer or meter number, sends an inquiry through PrepaidPresenter and hands
 * the result to the activity's next step. The radio group decides which kind of number is entered,
 * submitForm validates the field and starts the request, and the presenter answers through
 * showError or showPaymentData, which close the loading dialog on the UI thread. The fields
 * selectedField and inputValue keep their values after submit so the chosen type and number travel
 * on to the next step.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.View;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.Presenter.PrepaidPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PlnPrepaidBinding;

import java.util.ArrayList;

public class PrepaidInputFragment extends Fragment implements PrepaidView{

    PlnPrepaidBinding binding;
    PrepaidPresenter presenter;
    RadioGroup typeGroup;
    /**
     * Either "customerId" or "meterNumber" from the radio buttons; null until the user picks one,
     * which blocks submitting.
     */
    String selectedField;
    LoadingDialog loadingDialog;
    /**
     * Last validated input, read again when the inquiry result arrives.
     */
    String inputValue;
    FailureDialog errorDialog;

    public void setupTypeSelector() {
        // Switching type changes the hint and clears the typed number, so a value entered for one
        // type is not sent as the other.
        typeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.idpel:
                        selectedField = "customerId";
                        binding.customerNumber.setHint("IDPEL");
                        binding.customerNumber.setText("");
                        break;
                    case R.id.nometer:
                        selectedField = "meterNumber";
                        binding.customerNumber.setHint("No Meter");
                        binding.customerNumber.setText("");
                        break;
                }
            }
        });
    }

    @Override
    public void showError(final String message) {
        // Dialog and toast work is posted to the UI thread, and the loading dialog is closed first
        // in both branches.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A session-invalid message, matched ignoring case, shows only a toast; any other
                // message opens a new FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid"))
                    Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
                else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showPaymentData(final String systemId, final String channelId, final String feeId, final String clientId, final String serviceId, final String daya,
                           final String servicePhone, final String custName,
                           final String maxKwh, final String adminBank,
                           final String customerId, final String meterNumber,final String respon, final String idBillingPln,
                           final String golongan, final ArrayList<String> dropdown, final ArrayList<Integer> dropdownValue) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The chosen type goes on as identifierBy and the typed number as nopelanggan, so
                // both must still hold the submitted values when this runs.
                loadingDialog.dismiss();
                ((PembayaranPLNPrepaidActivity)getActivity()).showInputForm(systemId,channelId,feeId,clientId,serviceId,
                        daya,servicePhone,custName,maxKwh,adminBank,
                        customerId,meterNumber,respon,idBillingPln,
                        golongan,selectedField,inputValue,dropdown,dropdownValue);
            }
        });
    }

    @Override
    public void showStruk(String refNumber, ArrayList struk
            , String infoStruk
            , ArrayList header
    ) {

    }


    /**
     * Without a selected type the user gets a toast and the field is cleared; otherwise
     * requireNotEmpty reads the text, and the inquiry is sent only when the validator reports the
     * input valid, with the loading dialog shown right after.
     */
    public void submitForm() {
        InputValidator validator = new InputValidator();
        validator.reset();
        if(selectedField == null){
            Toast.makeText(getActivity(),"Pilih Tipe PLN PREPAID DULU",Toast.LENGTH_LONG).show();
            binding.customerNumber.setText("");
        }else {
            inputValue = validator.requireNotEmpty(binding.customerNumber);

            if (validator.isValid()) {
                presenter.requestInquiry(inputValue, selectedField);
                loadingDialog.show();
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The dialog and presenter are created here, so showError and showPaymentData must not run
        // before this method.
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        // After the presenter exists, the close button is bound to finish the activity and the
        // activity's shared next button is taken over to submit this form.
        presenter = new PrepaidPresenter(this,getContext());
        ((PembayaranPLNPrepaidActivity) getActivity()).bindBackButton();
        ((PembayaranPLNPrepaidActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_pln_prepaid, container, false);
        View view = binding.getRoot();

        typeGroup = binding.plnPrepaidGroup;
        // Wired before any user input so selectedField follows the radio choice from the start.
        setupTypeSelector();

        return view;
    }

}
