/*
 * Payment screen that asks for the PIN, sends the payment through PrudentialPresenter, and on
 * success hands the receipt fields to the activity's final bill step. Errors and messages are
 * shown as toasts. An error also clears the PIN field. Every callback first checks that the
 * fragment is still attached. The back button returns to the inquiry step with the same number,
 * amount and type this screen received.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.presenter.PrudentialPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PrudentialFirstPaymentStepTwoBinding;

public class PrudentialStepTwoFragment extends Fragment implements PrudentialView{
    PrudentialFirstPaymentStepTwoBinding binding;
    PrudentialPresenter presenter;
    LoadingDialog loadingDialog;

    String paymentNumber;
    String paymentAmount;
    String paymentType;

    String pinValue;

    public void loadArguments(){
        paymentNumber = getArguments().getString("nobayar");
        paymentAmount = getArguments().getString("nominalbayar");
        paymentType = getArguments().getString("tipepembayaran");
    }

    @Override
    public void showMessage(String message) {

        // If the fragment has been detached, getActivity() returns null and the callback is
        // dropped instead of throwing.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    public void showSuccess(String billingId, String financialJournal, String amount) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                loadingDialog.dismiss();
                ((PrudentialActivity)getActivity()).showFinalBillStep(
                        billingId,
                        financialJournal,
                        amount,
                        paymentType);
            }
        });
    }

    public void submitPayment(){
        InputValidator validator = new InputValidator();
        // Resets the validator so the PIN alone decides whether to send. The PIN is kept in
        // pinValue, and the payment is sent with the number and amount loaded from the arguments.
        validator.reset();

        pinValue = validator.requireNotEmpty(binding.pinUserInput);
        if(validator.isValid()){
            //SEND TO SERVICE
            loadingDialog.show();
            presenter.sendPayment(pinValue, paymentNumber, paymentAmount);

        }
    }

    @Override
    public void showError(String message) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                // Clearing the PIN after any error makes the user type it again before the next
                // submit.
                binding.pinUserInput.setText("");
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, after onCreateView, so presenter and loadingDialog exist before the next
        // button can call submitPayment.
        presenter = new PrudentialPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((PrudentialActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });

        ((PrudentialActivity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PrudentialActivity)getActivity()).showInquiryStep(
                        paymentNumber,
                        paymentAmount,
                        paymentType
                );
            }
        });

        ((PrudentialActivity)getActivity()).setResetListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_prudential_pertama_step_two, container, false);
        View v = binding.getRoot();
        // Arguments are read once when the view is built. The back handler reuses these same
        // values to rebuild the inquiry step.
        loadArguments();
        return v;
    }
}
