/*
 * Runs the first Telkom step: it reads an area code and a phone number and asks TelkomPresenter to
 * inquire. Replies come back through the TelkomView methods, which switch to the UI thread and
 * dismiss the loading dialog. They then show an error or hand every bill value to TelkomActivity
 * for the details step. The pay button belongs to the activity and is connected here in
 * onActivityCreated.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.presenter.TelkomPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.TelkomPaymentBinding;

import org.json.JSONObject;

public class TelkomFragment extends Fragment implements TelkomView {
    TelkomPaymentBinding binding;
    LoadingDialog loadingDialog;
    TelkomPresenter presenter;
    FailureDialog dialog;

    /**
     * The validator is reset, then each field is checked for being non-empty. The inquiry starts
     * only when both checks pass.
     */
    public void submitPayment() {
        InputValidator validator = new InputValidator();
        validator.reset();
        String kodeArea = validator.requireNotEmpty(binding.kodeAreaInput);
        String nomorTelepon = validator.requireNotEmpty(binding.noTeleponInput);

        if(validator.isValid()){
            // This dialog is dismissed only in showMessage or showResult, once the presenter
            // reports back.
            loadingDialog.show();
            presenter.inquire(kodeArea,nomorTelepon);
        }

    }

    @Override
    public void showMessage(String title, String message) {
        final FragmentActivity activity = getActivity();
        // Once the fragment is detached, the message is dropped and the loading dialog is not
        // dismissed.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The exact text "Session Invalid", in any letter case, appears as a long toast.
                // Every other message opens a new FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(activity,message,Toast.LENGTH_LONG).show();
                }else{
                    dialog = new FailureDialog(activity);
                    dialog.showMessage(message);
                }
            }
        });
    }

    /**
     * datelCode is passed on to the activity unchanged.
     */
    @Override
    public void showResult(String ket, String reffNum, String NPWP, String amount,
                           String customername, String nomortelpon, String codearea
            , String divreCode, String paymentFlag, String amountBill, String datelCode
            , String billAmount1, String billRef1, String billAmount2, String billRef2
            , String billAmount3, String billRef3, String biayaAdmin) {

        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((TelkomActivity) activity).showDetails(ket,reffNum,NPWP,amount,customername,nomortelpon
                        ,codearea,divreCode,paymentFlag,amountBill,datelCode
                        ,billAmount1,billRef1,billAmount2,billRef2
                        ,billAmount3,billRef3,biayaAdmin);
            }
        });
    }

    @Override
    public void showReceipt(String message, JSONObject rawJSON) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here rather than in onCreateView; both run after the binding has been inflated.
        presenter = new TelkomPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((TelkomActivity)getActivity()).getPayButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.epayment_pembayaran_telkom,container,false);
        return binding.getRoot();
    }
}
