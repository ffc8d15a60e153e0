/*
 * First step of the UTBK LTMPT payment: reads a payment code and NISN, asks SbmptnPresenter for an
 * inquiry, and on success hands all eighteen returned fields to sbmptnActivity.showStepTwo. The
 * pay and close buttons live in the host activity, so the fragment wires them once its activity is
 * created. The casts require the host to be sbmptnActivity. A loading dialog stays up while the
 * inquiry runs and is dismissed by whichever result arrives.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.UserInterface.Presenter.SbmptnPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentSbmptnStepSatuBinding;

import java.util.ArrayList;

public class SbmptnStepOneFragment extends Fragment
        implements SbmptnView{
    FragmentEpaymentSbmptnStepSatuBinding binding;
    SbmptnPresenter presenter;
    LoadingDialog loadingDialog;
    String paymentCode, nisn;
    FailureDialog errorDialog;

    /**
     * The validator is reset before the checks. The inquiry starts only when both fields are
     * non-empty.
     */
    public void submit() {
        InputValidator validator = new InputValidator();
        validator.reset();
        // Both fields are checked before isValid is asked, so an empty payment code does not skip
        // the NISN check.
        paymentCode = validator.requireNotEmpty(binding.kodePembayaran);
        nisn = validator.requireNotEmpty(binding.nisn);
        if(validator.isValid()){
            loadingDialog.show();
            presenter.inquire(paymentCode, nisn);
        }
    }

    @Override
    public void showError(String responseCode, final String message) {
        // Results are posted to the UI thread before the dialog or toast is touched.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The text "Session Invalid" gets a toast instead of a failure dialog.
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
    public void showInquiryResult(final String billerCode, final String univCode, final String billingNumber, final String flexiField,
                                  final String univName, final String isRegistration, final String studentId, final String studentName,
                                  final String period, final String numberOfBills, final String billInfo, final String billAmount,
                                  final String billCode, final String totalAmount, final String transactionId, final String paymentStatus,
                                  final String fee, final String department) {
        // Switching to step two is left to the activity, so this cast requires the host to be
        // sbmptnActivity.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((sbmptnActivity) getActivity()).showStepTwo(billerCode, univCode, billingNumber, flexiField,
                        univName, isRegistration, studentId, studentName, period, numberOfBills, billInfo,
                        billAmount, billCode, totalAmount, transactionId, paymentStatus,
                        fee, department);
            }
        });
    }

    @Override
    public void showReceipt(String message, ArrayList listDisplay, ArrayList listHeader) {

    }

    /**
     * The pay button belongs to the activity and is shared with step two, so each step rebinds it
     * to its own submit when created; the close button is rebound through setBackListener.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new SbmptnPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((sbmptnActivity) getActivity()).getPayButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ((sbmptnActivity) getActivity()).setBackListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, before onActivityCreated, so submit can read the input
        // fields.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_sbmptn_step_satu, container, false);

        return binding.getRoot();
    }

}
