/*
 * PIN step of the i.saku top-up. It reads the inquiry values from its arguments when its view is
 * created, collects the PIN and asks TopUpisakuPresenter for the payment. It then shows the
 * presenter's receipt rows in a SuccessDialog2, or shows an error. The header button rebuilds the
 * confirmation step from the stored values, and the action button submits the PIN.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.UserInterface.Presenter.TopUpisakuPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;

import java.util.ArrayList;

public class TopUpisakuPinFragment extends Fragment implements TopUpisakuStepView {

    FragmentEpaymentPinBinding binding;
    TopUpisakuPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 summaryDialog;
    /**
     * Copies of the step-two values, filled in onCreateView. They are reused both for the payment
     * request and for rebuilding the confirmation step. pin is set by submitPin.
     */
    String ket, h_VANumber, h_BillAmount, h_BillName, reffNum, biaya_loket, biaya_adm, h_Info1, h_Info2, h_Info5, h_Info3, h_Info4, h_totalAmount, loket_totalAmount, pin;

    public void submitPin(){
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        pin = inputValidator.requireNotEmpty(binding.pin);
        if(inputValidator.isValid()){
            loadingDialog.show();
            // ket and reffNum are not sent with the payment; they are kept only for rebuilding the
            // confirmation step.
            presenter.requestPayment(h_VANumber, h_BillAmount, h_BillName, biaya_adm, biaya_loket, h_Info1, h_Info2, h_Info3, h_Info4, h_Info5, h_totalAmount, loket_totalAmount, pin );
        }
    }

    @Override
    public void showError(String title, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Same split as the input step: the session-invalid text gets a toast, and any
                // other message gets a new FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
                else{
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }


    @Override
    public void goToPin(String ket, String h_VANumber, String h_BillAmount, String h_BillName, String reffNum, String biaya_loket, String biaya_adm, String h_Info1, String h_Info2, String h_Info3, String h_Info4, String h_Info5, String h_totalAmount, String loket_totalAmount) {

    }

    @Override
    public void showSummary(final String title, final ArrayList response, final ArrayList response2) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The two lists are passed on as raw ArrayLists, and a new dialog is built for
                // each summary.
                summaryDialog = new SuccessDialog2(getActivity(), response, response2);
                summaryDialog.showMessage(title);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new TopUpisakuPresenter(this, getContext());
        // The header button returns to confirmation with the values read in onCreateView, and the
        // action button submits the PIN. Both listeners replace those set by earlier steps.
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((TopUpisakuActivity) getActivity()).getHeaderButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TopUpisakuActivity) getActivity()).showConfirmation(ket, h_VANumber, h_BillAmount, h_BillName, reffNum, biaya_loket, biaya_adm, h_Info1, h_Info2, h_Info3, h_Info4, h_Info5, h_totalAmount, loket_totalAmount);
            }
        });
        ((TopUpisakuActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPin();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pin, container, false);
        View root = binding.getRoot();
        // The nominal field of the shared PIN layout is hidden on this step.
        binding.nominal.setVisibility(View.GONE);

        // The keys match those that showStep puts in the step-two Bundle. A missing key gives null
        // for that field.
        ket = getArguments().getString("ket");
        h_VANumber = getArguments().getString("h_VANumber");
        h_BillAmount = getArguments().getString("h_BillAmount");
        h_BillName = getArguments().getString("h_BillName");
        reffNum = getArguments().getString("reffNum");
        biaya_loket = getArguments().getString("biaya_loket");
        biaya_adm = getArguments().getString("biaya_adm");
        h_Info1 = getArguments().getString("h_Info1");
        h_Info2 = getArguments().getString("h_Info2");
        h_Info3 = getArguments().getString("h_Info3");
        h_Info4 = getArguments().getString("h_Info4");
        h_Info5 = getArguments().getString("h_Info5");
        h_totalAmount = getArguments().getString("h_totalAmount");
        loket_totalAmount = getArguments().getString("loket_totalAmount");
        return root;
    }
}
