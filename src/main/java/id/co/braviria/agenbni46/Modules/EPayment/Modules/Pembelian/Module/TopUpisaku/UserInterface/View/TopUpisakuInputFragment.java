/*
 * First step of the i.saku top-up. It reads the phone number and the amount, checks the amount
 * range and asks TopUpisakuPresenter for an inquiry. The presenter answers through the
 * TopUpisakuStepView methods. goToPin hands the inquiry values to the activity's confirmation
 * step, and showError shows a toast or a dialog. Both wrap their work in runOnUiThread and dismiss
 * the loading dialog that submit opened.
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
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.TopupIsakuStepSatuBinding;

import java.util.ArrayList;

public class TopUpisakuInputFragment extends Fragment implements TopUpisakuStepView{

    TopupIsakuStepSatuBinding binding;
    String accountNumber, amount;
    TopUpisakuPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;

    public TopUpisakuInputFragment(){}
    /**
     * Stores the two inputs in fields. The range check runs only when the validator reports both
     * fields as valid.
     */
    public void submit(){
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        accountNumber = inputValidator.requireNotEmpty(binding.nomorTelepon);
        amount = inputValidator.requireNotEmpty(binding.nominal);
        if(inputValidator.isValid()){
            // The accepted amount is 10,000 to 1,000,000 inclusive: 9999 is rejected and 10000
            // passes. Text that is not a whole number within int range counts as out of range.
            // Both bounds show the same message.
            int nominal;
            try {
                nominal = Integer.parseInt(amount);
            } catch (NumberFormatException e) {
                nominal = 0;
            }
            if(nominal < 10000){
                binding.nominal.setError("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 1.000.000");
            }else if (nominal > 1000000){
                binding.nominal.setError("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 1.000.000");
            }else{
                // The loading dialog stays up until showError or goToPin dismisses it.
                loadingDialog.show();
                presenter.requestInquiry(accountNumber, amount);
            }
        }
    }

    @Override
    public void showError(String title, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The fixed text "Session Invalid" from the presenter's logout path gets a long
                // toast. Any other message opens a new FailureDialog each time.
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
    public void goToPin(final String ket, final String h_VANumber, final String h_BillAmount, final String h_BillName, final String reffNum, final String biaya_loket, final String biaya_adm, final String h_Info1, final String h_Info2, final String h_Info3,  final String h_Info4, final String h_Info5, final String h_totalAmount, final String loket_totalAmount) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((TopUpisakuActivity) getActivity()).showConfirmation(ket, h_VANumber, h_BillAmount, h_BillName, reffNum, biaya_loket, biaya_adm, h_Info1, h_Info2, h_Info3, h_Info4, h_Info5, h_totalAmount, loket_totalAmount);
            }
        });
    }

    @Override
    public void showSummary(String title, ArrayList response, ArrayList response2) {

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and the loading dialog are created here, after the activity exists; submit
        // relies on both. Then the activity's shared action button is rebound to this fragment's
        // submit.
        presenter = new TopUpisakuPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((TopUpisakuActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        ((TopUpisakuActivity) getActivity()).bindBackButton();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_topup_isaku_step_satu, container, false);
        return binding.getRoot();
    }
}
