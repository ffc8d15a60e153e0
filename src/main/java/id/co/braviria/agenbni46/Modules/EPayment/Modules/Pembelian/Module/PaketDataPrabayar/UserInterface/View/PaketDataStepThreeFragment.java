/*
 * Runs the PIN step of the purchase. It reads the PIN field and asks the presenter to purchase
 * with the provider, package, amounts, agent code and phone number held in its fields. On activity
 * creation it builds the presenter with itself as the view, hides the nominal view, takes over the
 * host's submit button and gives the back button an empty action. The answer comes back as
 * showConfirmation, which opens a SuccessDialog2, or as showError; the other view callbacks do
 * nothing.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ListPaketData;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.Presenter.PaketDataPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPaketDataPrabayarStepTigaBinding;

import java.util.ArrayList;

public class PaketDataStepThreeFragment extends Fragment implements PaketDataView {
    /**
     * Values sent with the purchase. pin is read from the form in submitPayment; the others are
     * passed to the presenter as they stand.
     */
    String providerId, packageCode, packageAmount, productCodeAgent, phoneNumber, pin, totalAmount;

    FragmentEpaymentPaketDataPrabayarStepTigaBinding binding;

    PaketDataPresenter presenter;

    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 confirmationDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_paket_data_prabayar_step_tiga, container, false);
        View view = binding.getRoot();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new PaketDataPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // The nominal view stays hidden on this step.
        binding.nominal.setVisibility(View.GONE);

        ((PaketDataPrabayarActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });

        ((PaketDataPrabayarActivity) getActivity()).setBackListener();
        ((PaketDataPrabayarActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // This empty handler replaces any earlier click listener on the back button, so
            // tapping back does nothing on this step.
            @Override
            public void onClick(View v) {}
        });
    }

    /**
     * Requires a non-empty PIN. If the check fails, nothing is sent and the loading dialog stays
     * hidden.
     */
    public void submitPayment() {
        InputValidator validator = new InputValidator();
        validator.reset();

        pin = validator.requireNotEmpty(binding.pin);

        if (validator.isValid()) {
            // Stays up until showError or showConfirmation dismisses it.
            loadingDialog.show();
            presenter.purchase(providerId, packageCode, packageAmount, productCodeAgent, phoneNumber, pin, totalAmount);
        }
    }

    @Override
    public void showError(final String title, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Session Invalid, ignoring case, becomes a toast; any other message opens a
                // FailureDialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showConfirmation(final String value, final ArrayList names, final ArrayList codes) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The presenter's untyped names and codes lists go straight into the dialog, with
                // value as its message.
                confirmationDialog = new SuccessDialog2(getActivity(), names, codes);
                confirmationDialog.showMessage(value);
            }
        });
    }

    @Override
    public void showInquiryResult(String ket, String providerId, String productCodeAgent, String packageDescription, String packageCode, String msisdn, String packageAmount, String totalAmount) {
        //Nothing to do here
    }

    @Override
    public void showPackages(ArrayList<ListPaketData> packages) {
        //Nothing to do here
    }

    @Override
    public void showMessage(String title, String message) {
        //Nothing to do here
    }
}
