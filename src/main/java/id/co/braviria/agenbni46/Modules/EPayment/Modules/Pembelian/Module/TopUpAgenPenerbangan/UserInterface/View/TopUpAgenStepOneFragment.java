/*
 * Shows the first top-up step, where the user picks an airline and a nominal from spinners and
 * types a billing number. The activity's Next button then sends an inquiry through
 * TopUpAgenPenerbanganPresenter. The spinner listeners store the choices in fields that submit
 * reads. Replies arrive through TopUpAgenView and are posted with runOnUiThread: showNextStep
 * moves to step two, and showError closes the loading dialog and shows a toast or a dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.UserInterface.View;

import android.app.Activity;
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
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.UserInterface.presenter.TopUpAgenPenerbanganPresenter;
import id.co.braviria.agenbni46.databinding.TopupAgenPenerbanganStepSatuBinding;

import java.util.ArrayList;

public class TopUpAgenStepOneFragment extends Fragment implements TopUpAgenView {
    TopUpAgenPenerbanganPresenter presenter;
    LoadingDialog loadingDialog;
    /**
     * Holds the selected nominal's display text, or "" for the first entry; submit replaces it
     * with the unformatted value.
     */
    String nominal;
    /**
     * Set to "" for the first airline entry and "CITILINK_AGENT" for the second.
     */
    String airline;
    String billingNumber;
    TopupAgenPenerbanganStepSatuBinding binding;
    FailureDialog errorDialog;


    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_topup_agen_penerbangan_step_satu, container, false);

        View view = binding.getRoot();

        Spinner spinner_jenis_maskapai = binding.spinnerMaskapai;

        ArrayAdapter<CharSequence> adapterJenisMaskapai = ArrayAdapter.createFromResource(getActivity(),
                R.array.maskpai_penerbangan, android.R.layout.simple_spinner_item);

        adapterJenisMaskapai.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_jenis_maskapai.setAdapter(adapterJenisMaskapai);

        spinner_jenis_maskapai.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, android.view.View selectedItemView, int i, long l) {
                // Position 0 is the empty choice. Positions above 1 leave airline as it was.
                if(i==0){
                    airline="";
                }else if(i==1){
                    airline="CITILINK_AGENT";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        Spinner spinner_nominal = binding.spinnerNominal;

        ArrayAdapter<CharSequence> adapterNominal = ArrayAdapter.createFromResource(getActivity(),
                R.array.nominal_tagihan, android.R.layout.simple_spinner_item);

        adapterNominal.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner_nominal.setAdapter(adapterNominal);

        spinner_nominal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, android.view.View selectedItemView, int i, long l) {
                if(i==0){
                    nominal="";
                }else {
                    // Stores the text shown in the spinner; submit unformats it before sending.
                    nominal=spinner_nominal.getSelectedItem().toString();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });



        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new TopUpAgenPenerbanganPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((TopUpAgenPenerbanganActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        ((TopUpAgenPenerbanganActivity) getActivity()).bindBackButton();

    }

    public void submit() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();



        billingNumber = inputValidator.requireNotEmpty(binding.noTagihan);
        // The rupiah formatting is stripped from the chosen text before the inquiry is sent.
        nominal = inputValidator.unformatRupiah(nominal);

        // The inquiry is sent only when airline and nominal are not the empty choice and the
        // billing field did not come back as the text "Field is Empty". Otherwise only the first
        // missing input is reported, checked as airline, then nominal, then billing number.
        if(nominal!="" && airline!="" && !billingNumber.equalsIgnoreCase("Field is Empty")){
            loadingDialog.show();
            // Argument order is nominal, then airline, then billing number.
            presenter.inquiry(nominal, airline,billingNumber);
        }else {

            if(airline==""){
                Toast.makeText(getActivity(), "Pilih jenis maskapai  terlebih dahulu", Toast.LENGTH_LONG).show();
            }else if(nominal==""){
                Toast.makeText(getActivity(), "Pilih Nominal  terlebih dahulu", Toast.LENGTH_LONG).show();
            }else if(billingNumber.equalsIgnoreCase("Field is Empty")){
                Toast.makeText(getActivity(), "Silahkan Isi Nomor Tagihan", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void showError(String errCode, String message) {
        // Replies can arrive after the fragment has detached; then there is no activity and the
        // reply is dropped.
        final Activity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The session-invalid text is shown as a toast, and any other message goes to a
                // FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                }
                else {
                        errorDialog = new FailureDialog(activity);
                        errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showNextStep(String agentName, String providerId, String agentCode, String minAmount, String amount, String mlpoRef, String fee) {
        if (getActivity() == null) {
            return;
        }
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((TopUpAgenPenerbanganActivity) getActivity()).showStepTwo(agentName, providerId, agentCode, minAmount, amount, mlpoRef, fee);
            }
        });
    }

    @Override
    public void showDetails(String message, ArrayList list_item, ArrayList list_value) {
        // doesn't do anything
    }
}
