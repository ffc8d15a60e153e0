/*
 * Runs the second step of the non-BNI card payment. It shows the bank code, card number and amount
 * that step one passed in its arguments, then asks for the PIN. On Next it sends all four to
 * KartuKreditNonBniPresenter.submitPayment behind a loading dialog. The outcome comes back through
 * showError or showReceipt, each run on the UI thread and each dismissing that dialog. Back
 * returns to a fresh step one through the activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.UserInterface.Presenter.KartuKreditNonBniPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentKartuKreditNonBniStepDuaBinding;

import java.util.ArrayList;

public class CreditCardNonBniStepTwoFragment extends Fragment implements CreditCardNonBniView {
    FragmentEpaymentKartuKreditNonBniStepDuaBinding binding;
    KartuKreditNonBniPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 confirmDialog;

    String pin;
    String bankCode;
    String cardNumber;
    String nominal;

    /**
     * Argument keys must match those KartuKreditNonBniActivity.showStep writes: "bank_kode",
     * "cardNum" and "nominal".
     */
    public void populateFields() {
        InputValidator validator = new InputValidator();

        bankCode = getArguments().getString("bank_kode");
        cardNumber = getArguments().getString("cardNum");
        nominal = getArguments().getString("nominal");

        // ANZ is shown under the DBS name
        if (bankCode.equalsIgnoreCase("ANZ")) {
            binding.bankList.setText("DBS");
        } else {
            binding.bankList.setText(bankCode);
        }

        binding.noKartuKredit.setText(cardNumber);
        // Only the display is formatted; submitPayment receives the raw nominal from the
        // arguments.
        binding.nominal.setText(validator.formatRupiah(nominal));
    }

    @Override
    public void showError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Matched ignoring case: that one text gets a long toast, and any other message
                // gets a new FailureDialog.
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
    public void showReceipt(final String title, final ArrayList rows, final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                confirmDialog = new SuccessDialog2(getActivity(), rows, headers);
                confirmDialog.showMessage(title);
            }
        });
    }

    public void submit() {
        InputValidator validator = new InputValidator();
        validator.reset();

        // Only the PIN is checked here; the card number and amount were checked for emptiness in
        // step one.
        pin = validator.requireNotEmpty(binding.pin);

        if (validator.isValid()) {
            // The loading dialog stays up until showError or showReceipt dismisses it.
            loadingDialog.show();
            presenter.submitPayment(bankCode, cardNumber, nominal, pin);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new KartuKreditNonBniPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((KartuKreditNonBniActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // showStepOne builds a new step one fragment, so the earlier bank choice and inputs
            // are not carried back.
            @Override
            public void onClick(View v) {
                ((KartuKreditNonBniActivity) getActivity()).showStepOne();
            }
        });

        ((KartuKreditNonBniActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // Called last, after onCreateView has set binding and while the arguments are in place.
        populateFields();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_kartu_kredit_non_bni_step_dua, container, false);
        return binding.getRoot();
    }
}
