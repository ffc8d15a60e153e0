/*
 * Step one of the Jiwasraya payment. The user enters a billing code, the fragment asks
 * JiwasrayaPaymentPresenter for an inquiry, and on success it hands the result to
 * JiwasrayaActivity to open step two. It has no submit button of its own; it takes over the
 * activity's shared next button once the activity exists. Both result handlers post their work to
 * the UI thread with runOnUiThread before they touch dialogs or the activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.UserInterface.Presenter.JiwasrayaPaymentPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentJiwasrayaStepSatuBinding;

import java.util.ArrayList;

public class JiwasrayaFragment extends Fragment implements JiwasrayaView {
    FragmentEpaymentJiwasrayaStepSatuBinding binding;
    JiwasrayaPaymentPresenter presenter;
    String billingId;
    LoadingDialog loadingDialog;
    FailureDialog messageDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_epayment_jiwasraya_step_satu, container,
                        false);
        return binding.getRoot();
    }

    /**
     * Setup happens here rather than in onCreateView because it casts getActivity() to
     * JiwasrayaActivity to reach the shared buttons. setOnClickListener replaces any listener an
     * earlier step left on the next button.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new JiwasrayaPaymentPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((JiwasrayaActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });

        ((JiwasrayaActivity) getActivity()).setupBackButton();
    }
    /**
     * Only a non-empty billing code starts a request. The loading dialog shown here is dismissed
     * by showError or by onInquirySuccess.
     */
    public void submitForm() {

        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        billingId = inputValidator.requireNotEmpty(binding.editKodeBayar);

        if (inputValidator.isValid()) {
            loadingDialog.show();
            presenter.requestInquiry(billingId);
        }
    }

    @Override
    public void showError(String code, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The exact text "Session Invalid", in any case, gets a toast instead of the
                // failure dialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
                else {
                    // A new failure dialog is created for each error.
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * Passes every inquiry field on unchanged, in the order showSecondStep declares them.
     */
    @Override
    public void onInquirySuccess(final String h_ket,
                           final String h_billingId,
                           final String h_billingName,
                           final String h_altBillingId,
                           final String h_billCode1,
                           final String h_billName1,
                           final String h_billShortName1,
                           final String h_billAmount1,
                           final String h_billCode2,
                           final String h_billName2,
                           final String h_billShortName2,
                           final String h_billAmount2,
                           final String c_fee,
                           final String h_origTransDateTime) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                 ((JiwasrayaActivity) getActivity()).showSecondStep(h_ket,h_billingId,h_billingName,h_altBillingId,h_billCode1,h_billName1,h_billShortName1,h_billAmount1,h_billCode2,h_billName2,h_billShortName2,h_billAmount2,c_fee, h_origTransDateTime);
            }
        });
    }

    @Override
    public void showReceipt(String message, ArrayList listHasil, ArrayList listHeader) {

    }
}
