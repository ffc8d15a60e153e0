/*
 * First payment step: reads a billing id, sends it to the presenter for lookup, and passes the
 * JSON result to MPNG2Activity.showSecondStep. The loading dialog is shown just before the request
 * and dismissed in showError or showResult, whichever one the presenter calls. The fragment has no
 * buttons of its own and takes over the activity's shared next and close buttons instead.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.UserInterface.presenter.PembayaranMpngPresenter;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentMpng2StepSatuBinding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MpngStepOneFragment extends Fragment implements PaymentCallback {

    PembayaranMpngPresenter presenter;
    LoadingDialog loadingDialog;

    String inquiryUrl;
    String billingId;

    FailureDialog failureDialog;
    FragmentEpaymentMpng2StepSatuBinding binding;

    /**
     * The dialog work is posted to the UI thread. A "Session Invalid" message in any letter case
     * shows only a toast, and any other message opens a failure dialog.
     */
    @Override
    public void showError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    failureDialog = new FailureDialog(getActivity());
                    failureDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showSuccess(final String message, final ArrayList displayValues, final ArrayList headerValues) {
    }

    /**
     * Dismisses the loading dialog and moves to step two, which copies this result into the new
     * fragment's arguments.
     */
    @Override
    public void showResult(final JSONObject result) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((MPNG2Activity)getActivity()).showSecondStep(result);
            }
        });
    }

    /**
     * Runs after the activity's onCreate, so the shared buttons already exist. The presenter and
     * loading dialog must be built here, before a click can reach inquireBill.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new PembayaranMpngPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((MPNG2Activity)getActivity()).bindBackButton();
        ((MPNG2Activity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inquireBill();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_mpng2_step_satu, group, false);

        return binding.getRoot();

    }

    /**
     * The billing id goes through validateNumericLength with a limit of 15. The presenter is
     * called only when the validator reports valid, so a rejected entry shows no loading dialog.
     */
    public void inquireBill() {

        InputValidator validator = new InputValidator();
        validator.reset();

        billingId = validator.validateNumericLength(binding.billingId, 15);
        inquiryUrl = ApiUrls.mpng2InquiryUrl();

        try {
            JSONObject reqData = new JSONObject().put("billingId", billingId);

            if (validator.isValid()) {
                loadingDialog.show();
                presenter.inquireBill(reqData, inquiryUrl);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

}
