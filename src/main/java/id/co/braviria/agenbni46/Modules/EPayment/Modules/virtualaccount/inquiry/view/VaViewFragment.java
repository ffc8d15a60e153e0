/*
 * Entry screen of the VA flow: it takes a VA number, requests an inquiry through
 * VaInquiryPresenter and, on success, hands the reply to DashboardActivity.showVaInquiryResult. A
 * loading dialog covers the request, and failures open a toast or an error dialog on the UI
 * thread. Payment results are not handled here.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.presenter.VaInquiryPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentTransferVaviewBinding;

import org.json.JSONObject;

public class VaViewFragment extends Fragment implements VaInquiryView {

    FragmentTransferVaviewBinding binding;
    VaInquiryPresenter presenter;
    FailureDialog errorDialog;
    LoadingDialog loadingDialog;
    /**
     * Holds the value last read from the VA input on a click, whether or not it passed validation.
     */
    String vaNumber;

    /**
     * Each click uses a new validator. The inquiry is requested only if the VA number field is not
     * empty, and the loading dialog stays up until showFailure or showInquiryResult runs.
     */
    public void onInquireClicked() {
        InputValidator validator = new InputValidator();
        validator.reset();
        vaNumber = validator.requireNotEmpty(binding.noVaInput);
        if(validator.isValid())
        {
            loadingDialog.show();
            presenter.requestInquiry(vaNumber);
        }
    }

    @Override
    public void showFailure(String errorCode, String message) {
        final FragmentActivity activity = getActivity();
        // Replies that arrive after the fragment is detached find no activity and are dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The presenter's logout path sends "Session Invalid", which is shown as a toast;
                // any other message opens a new FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(activity);
                    errorDialog.showMessage(message);
                }
            }
        });

    }

    @Override
    public void showInquiryResult(JSONObject inquiryResult) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Navigation to the detail screen happens on the UI thread, after the loading
                // dialog closes.
                loadingDialog.dismiss();
                ((DashboardActivity)activity).showVaInquiryResult(inquiryResult);
            }
        });
    }

    /**
     * This screen never calls submitPayment, so no payment result reaches it.
     */
    @Override
    public void showPaymentResult(JSONObject result) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // errorDialog is not created here; showFailure creates a new one for each failure.
        presenter = new VaInquiryPresenter(this, getContext());
        binding.setPresenter(this);
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_vaview, container, false);
        return binding.getRoot();
    }
}
