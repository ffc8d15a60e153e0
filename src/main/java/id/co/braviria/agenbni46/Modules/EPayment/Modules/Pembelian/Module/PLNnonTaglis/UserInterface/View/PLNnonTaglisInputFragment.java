/*
 * Input screen of the PLN non-taglis payment flow: it checks that a registration number was typed,
 * asks the presenter for an inquiry and shows the outcome. submitInquiry opens a loading dialog
 * before calling the presenter. The PaymentStepView callbacks showError and fillDetails close that
 * dialog on the UI thread. On success the inquiry values are handed to the hosting
 * PembayaranPLNnonTaglisActivity, which replaces this screen with the step-one fragment. The next
 * and close buttons belong to the activity, so this fragment wires them up in onActivityCreated.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.View;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.Presenter.PLNnonTaglisPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PlnNonTaglisBinding;

/**
 * Must be hosted by PembayaranPLNnonTaglisActivity, since getActivity() is cast to it in several
 * places.
 */
public class PLNnonTaglisInputFragment extends Fragment implements PaymentStepView {
    PlnNonTaglisBinding binding;

    /**
     * Created in onActivityCreated; submitInquiry and both callbacks use it, so they depend on
     * that method having run.
     */
    LoadingDialog loadingDialog;
    /**
     * A new dialog is created for each error.
     */
    FailureDialog messageDialog;
    PLNnonTaglisPresenter presenter;

    public void submitInquiry() {
        InputValidator validator = new InputValidator();
        validator.reset();
        // Reads the registration number field; when isValid is false, no request is sent and no
        // dialog opens.
        String idpel = validator.requireNotEmpty(this.binding.noRegistransi);
        if (validator.isValid()) {
            // This loading dialog is closed again in showError or fillDetails.
            this.loadingDialog.show();
            this.presenter.requestInquiry(idpel);
        }
    }

    @Override
    public void showSuccess(String time, String transactionName, String registrationNum, String tglReg, String customerName, String idpel, String amount, String switcherReffNum, String fee) {
    }

    @Override
    public void showError(String message) {
        // Copied into a final local so the Runnable can use it.
        final String str = message;
        // A detached fragment has no activity to post to, so the error is dropped and the loading
        // dialog is left as it is.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The dialog is dismissed first, and the activity is checked again because the
                // fragment can detach between posting and running.
                PLNnonTaglisInputFragment.this.loadingDialog.dismiss();
                if (PLNnonTaglisInputFragment.this.getActivity() == null) {
                    return;
                }
                // A session-invalid message, compared case-insensitively, appears as a toast
                // instead of a dialog.
                if (str.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(PLNnonTaglisInputFragment.this.getActivity(), str, Toast.LENGTH_LONG).show();
                    return;
                }
                PLNnonTaglisInputFragment.this.messageDialog = new FailureDialog(PLNnonTaglisInputFragment.this.getActivity());
                PLNnonTaglisInputFragment.this.messageDialog.showMessage(str);
            }
        });
    }

    /**
     * Switches screens on the UI thread. The host's showStepOne stores every value in the step-one
     * fragment's arguments under its parameter name.
     */
    @Override
    public void fillDetails(final String systemId, final String channelId, final String feeId, final String ket, final String amount, final String registrationNum, final String areaCode, final String transactionCode, final String bankAdmin, final String languageCode, final String transactionName, final String registrationDate, final String expiryDate, final String customerNumber, final String customerName, final String PLNreffNum, final String switcherReffNum, final String serviceUnitAddress, final String servicePhone, final String transactionAmountMinor, final String transactionAmount, final String billMinorUnit, final String billValue, final String adminChargeMinor, final String adminCharge, final String mutationNum, final String segmentation, final String usedCategory, final String switcherCode, final String receiptNote1, final String receiptNote2, final String receiptNote3, final String fee, final String respon, final String clientId) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PLNnonTaglisInputFragment.this.loadingDialog.dismiss();
                if (PLNnonTaglisInputFragment.this.getActivity() == null) {
                    return;
                }
                ((PembayaranPLNnonTaglisActivity) PLNnonTaglisInputFragment.this.getActivity()).showStepOne(systemId, channelId, feeId, ket, amount, registrationNum, areaCode, transactionCode, bankAdmin, languageCode, transactionName, registrationDate, expiryDate, customerNumber, customerName, PLNreffNum, switcherReffNum, serviceUnitAddress, servicePhone, transactionAmountMinor, transactionAmount, billMinorUnit, billValue, adminChargeMinor, adminCharge, mutationNum, segmentation, usedCategory, switcherCode, receiptNote1, receiptNote2, receiptNote3, fee, respon, clientId);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and the loading dialog exist only from here on. A click cannot reach
        // submitInquiry earlier because the listener is installed just below.
        this.presenter = new PLNnonTaglisPresenter(this, getContext());
        this.loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((PembayaranPLNnonTaglisActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PLNnonTaglisInputFragment.this.submitInquiry();
            }
        });
        ((PembayaranPLNnonTaglisActivity) getActivity()).setBackClickListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before submitInquiry reads noRegistransi.
        this.binding = (PlnNonTaglisBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_pln_non_taglis, container, false);
        return this.binding.getRoot();
    }
}
