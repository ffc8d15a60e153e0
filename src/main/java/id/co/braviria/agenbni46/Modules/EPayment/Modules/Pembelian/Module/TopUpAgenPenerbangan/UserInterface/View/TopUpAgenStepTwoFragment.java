/*
 * Shows the second top-up step: the inquiry result taken from the fragment arguments, plus a PIN
 * field. It sends the payment through TopUpAgenPenerbanganPresenter. populateFields runs in
 * onActivityCreated before Next is rebound, so submit always has the fields filled. Replies arrive
 * through TopUpAgenView on the UI thread after the loading dialog closes: showDetails opens a
 * SuccessDialog2 with receipt rows, and showError shows a toast or a FailureDialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.UserInterface.presenter.TopUpAgenPenerbanganPresenter;
import id.co.braviria.agenbni46.databinding.TopupAgenPenerbanganStepDuaBinding;

import java.util.ArrayList;

public class TopUpAgenStepTwoFragment extends Fragment implements TopUpAgenView {
    TopupAgenPenerbanganStepDuaBinding binding;
    TopUpAgenPenerbanganPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 listDialog;

    /**
     * Copied from the arguments in populateFields and sent as they are by submit; providerId may
     * be replaced in submit.
     */
    String providerId, agentCode, mlpoRef, agentName, minAmount, amount, totalAmount, fee;

    String pin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_topup_agen_penerbangan_step_dua, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.presenter = new TopUpAgenPenerbanganPresenter(this, this.getContext());
        this.loadingDialog = new LoadingDialog(this.getActivity(), "Loading");
        populateFields();

        ((TopUpAgenPenerbanganActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        ((TopUpAgenPenerbanganActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TopUpAgenPenerbanganActivity) getActivity()).showFirstStep();
            }
        });

        ((TopUpAgenPenerbanganActivity) getActivity()).bindBackButton();

    }

    public void submit() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        // The maskapai field is filled with providerId, so this only changes providerId when that
        // field reads "Citilink".
        if (binding.maskapai.getText().equals("Citilink")){
            this.providerId="CITILINK_AGENT";
        }

        // After an empty PIN, focus moves to the PIN field so the user can type it straight away.
        this.pin = inputValidator.requireNotEmpty(binding.pinuser);
        if(binding.pinuser.getText().toString().isEmpty()){
            binding.pinuser.requestFocus();
        }

        // The payment is sent only if the validator recorded no failure since reset.
        if(inputValidator.isValid()) {
            loadingDialog.show();
            // The presenter expects this argument order, with the PIN last.
            presenter.payment(agentCode, agentName, minAmount, mlpoRef, providerId, amount, fee, totalAmount, pin);
        }
    }

    @Override
    public void showError(String errCode, String message) {
        if (getActivity() == null) {
            return;
        }
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
                else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showNextStep(String agentName, String providerId, String agentCode, String minAmount, String amount, String mlpoRef, String fee) {

    }

    @Override
    public void showDetails(String message, ArrayList list_item, ArrayList list_value) {
        if (getActivity() == null) {
            return;
        }
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The dialog shows the row lists exactly as the presenter built them.
                listDialog = new SuccessDialog2(getActivity(), list_item, list_value);
                listDialog.showMessage(message);
            }
        });
    }



    public void populateFields() {
        InputValidator inputValidator = new InputValidator();

        // getArguments must not be null; step two is always created by showStep, which sets a
        // Bundle.
        this.providerId = getArguments().getString("providerId");
        this.agentCode = getArguments().getString("agentCode");
        this.mlpoRef = getArguments().getString("mlpoRef");
        this.agentName = getArguments().getString("agentName");
        this.minAmount = getArguments().getString("minAmount");
        this.fee= getArguments().getString("fee");
        this.amount = getArguments().getString("amount");
        this.totalAmount = getArguments().getString("total_amount");
        binding.maskapai.setText(this.providerId);
        binding.noTagihan.setText(this.agentCode);
        binding.perusahaan.setText(this.agentName);
        // Amount and fee are shown in rupiah format; maskapai shows the raw providerId.
        binding.nominal.setText(inputValidator.formatRupiah(this.amount));
        binding.biayaAdmin.setText(inputValidator.formatRupiah(this.fee));

    }
}
