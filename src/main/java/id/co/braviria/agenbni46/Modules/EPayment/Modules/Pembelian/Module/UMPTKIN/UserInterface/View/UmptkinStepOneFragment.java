/*
 * Runs the first step of a two-step payment flow: it takes one required value from the form, asks
 * UmptkinPresenter to look up the bill, and waits for a callback. The presenter answers through
 * the UmptkinView methods, which are wrapped in runOnUiThread so they can be called from any
 * thread. An error ends in showMessage. A found bill ends in onConfirmDetails, which hands every
 * field to the host umptkinActivity to open step two. The layout is inflated in onCreateView
 * before onActivityCreated builds the presenter and binds the activity's shared buttons.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.databinding.UmptkinStepOneBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.UserInterface.Presenter.UmptkinPresenter;

import java.util.ArrayList;

public class UmptkinStepOneFragment extends Fragment implements UmptkinView {
    String inputText;
    FailureDialog messageDialog;

    UmptkinStepOneBinding binding;
    LoadingDialog loadingDialog;
    UmptkinPresenter presenter;

    /**
     * A new validator is built and reset on each tap, so an earlier failed check never blocks a
     * later one. The loading dialog is shown only when the field passes, and it stays up until
     * showMessage or onConfirmDetails dismisses it.
     */
    public void submitForm() {
        final InputValidator validator = new InputValidator();

        validator.reset();

        inputText = validator.requireNotEmpty(binding.sipNumberInput);

        if (validator.isValid()) {
            loadingDialog.show();
            presenter.inquire(inputText);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter gets this fragment as its view, so its inquiry results come back to the
        // callbacks below.
        presenter = new UmptkinPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((umptkinActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });

        ((umptkinActivity) getActivity()).bindBackButton();
    }


    @Override
    public void showMessage(final String title, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The check ignores case. A session message gets a long toast, and any other
                // message opens a new FailureDialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onConfirmDetails(final String billerCode, final String univCode, final String billingNumber, final String flexiField, final String univName, final String isRegistration, final String studentId, final String studentName, final String phoneNumber, final String numberOfBills, final String billInfo, final String billAmount, final String billCode, final String totalAmount, final String narration, final String transactionId, final String paymentStatus, final String hostTransactionId, final String fee) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loading dialog is closed before switching fragments. All nineteen values are
                // passed in the same order to showStepTwo, which stores them as the step two
                // fragment's arguments.
                loadingDialog.dismiss();
                ((umptkinActivity) getActivity()).showStepTwo(billerCode, univCode, billingNumber, flexiField, univName, isRegistration, studentId, studentName, phoneNumber, numberOfBills, billInfo, billAmount, billCode, totalAmount, narration, transactionId, paymentStatus, hostTransactionId, fee);
            }
        });
    }

    @Override
    public void showReceipt(final String title, final ArrayList rows, final ArrayList headers) {
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The binding must exist before onActivityCreated, because submitForm reads the input
        // field through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_umptkin_step_satu, container, false);
        return binding.getRoot();
    }
}
