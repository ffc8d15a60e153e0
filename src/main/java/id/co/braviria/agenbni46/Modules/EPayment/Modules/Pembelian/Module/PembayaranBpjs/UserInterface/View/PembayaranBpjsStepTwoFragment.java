/*
 * Confirms a BPJS payment by asking only for the PIN, with every other value, including the
 * description, read from the fragment arguments. onCreateView inflates the binding and loads the
 * arguments right away, so the fields are set before onActivityCreated wires the activity's submit
 * and back buttons. submit opens the loading dialog and calls the presenter, which answers through
 * showError or showSummary on the UI thread. The back button hands the stored values back to the
 * activity's showPaymentForm instead of resetting the form.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PembayaranBpjsStepTwoBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.UserInterface.presenter.PembayaranBpjsPresenter;

import java.util.ArrayList;

public class PembayaranBpjsStepTwoFragment extends Fragment implements BpjsView{
    PembayaranBpjsStepTwoBinding binding;
    PembayaranBpjsPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 summaryDialog;
    String paymentType, channel, mcpId, billingId, numberOfMonths, customerName, branchCode, branchName, currency, totalBills;
    /**
     * narasiDescription comes from the arguments here, not from an input field.
     */
    String adminFee, memberNumber, totalMember, detailBillingId, detailPremi, detailName, inquiryTransId, narasiDescription, transactionId, loketFee;

    /**
     * Only copies Bundle values into fields and never touches the binding, which is why it can run
     * inside onCreateView.
     */
    public void loadArguments(){
        this.paymentType       = getArguments().getString("PAYMENT_TYPE");
        this.channel           = getArguments().getString("CHANNEL");
        this.mcpId             = getArguments().getString("MCP_ID");
        this.billingId         = getArguments().getString("h_billingId");
        this.numberOfMonths    = getArguments().getString("h_numberOfMonthsOfBills");
        this.customerName      = getArguments().getString("h_customerName");
        this.branchCode        = getArguments().getString("h_branchCode");
        this.branchName        = getArguments().getString("h_branchName");
        this.currency          = getArguments().getString("h_currency");
        this.totalBills        = getArguments().getString("h_totalBills");
        this.adminFee          = getArguments().getString("c_fee");
        this.memberNumber      = getArguments().getString("h_memberNumber");
        this.totalMember       = getArguments().getString("h_totalMember");
        this.detailBillingId   = getArguments().getString("h_detailBillingId");
        this.detailPremi       = getArguments().getString("h_detailPremi");
        this.detailName        = getArguments().getString("h_detailName");
        this.inquiryTransId    = getArguments().getString("h_inquiryTransId");
        // The description typed on an earlier step arrives under this key and is sent unchanged
        // with the payment.
        this.narasiDescription = getArguments().getString("input_narasi_deskripsi");
        this.transactionId     = getArguments().getString("h_transactionId");
        this.loketFee          = getArguments().getString("biaya_loket");
    }


    @Override
    public void showError(final String errorMessage) {
        // Posted to the UI thread so the dialog and toast can be shown whatever thread the
        // callback comes from.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the loading dialog opened in submit.
                loadingDialog.dismiss();

                // The presenter sends "Session Invalid" after logging out on status 66, so that
                // case gets a toast and the other messages get a FailureDialog.
                if(errorMessage.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(),errorMessage,Toast.LENGTH_LONG).show();
                }else {

                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(errorMessage);
                }
            }
        });
    }

    @Override
    public void showPaymentDetails(String paymentType, String channel, String mcpId, String h_billingId, String h_numberOfMonthsOfBills, String h_customerName, String h_branchCode, String h_branchName, String h_currency, String h_totalBills, String c_fee, String h_memberNumber, String h_totalMember, String h_detailBillingId, String h_detailPremi, String h_detailName, String h_inquiryTransId, String h_transactionId, String biaya_loket) {

    }

    @Override
    public void showSummary(final String message, final ArrayList datas, final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The message is shown twice, first as a toast and then as the title text of the
                // summary dialog.
                Toast.makeText(getContext(),message, Toast.LENGTH_LONG).show();

                 // Rows and headers come from the presenter's handlePaymentResponse.
                 summaryDialog = new SuccessDialog2(getActivity(), datas, headers);
                summaryDialog.showMessage(message);
            }
        });
    }

    /**
     * Only the PIN is checked on this step, since the description is already fixed from the
     * arguments.
     */
    public void submit()
    {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        String pin = inputValidator.requireNotEmpty(binding.pinUser);

        // When the PIN is empty, isValid is false, so no request is made and no loading dialog is
        // shown.
        if (inputValidator.isValid()) {
            loadingDialog.show();
            presenter.requestPayment(pin, paymentType, channel, mcpId, billingId, numberOfMonths, customerName, branchCode, branchName, currency, totalBills, adminFee, memberNumber, totalMember, detailBillingId, detailPremi, detailName, inquiryTransId, narasiDescription, transactionId, loketFee);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This fragment is the presenter's view, so payment results arrive in showError and
        // showSummary.
        presenter = new PembayaranBpjsPresenter(this, this.getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        PembayaranBpjsActivity activity = (PembayaranBpjsActivity) getActivity();

        // Replaces whatever listener the previous step set on the activity's shared submit button.
        activity.getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        ((PembayaranBpjsActivity) getActivity()).bindBackButton();

        ((PembayaranBpjsActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Sends the stored values back in the same order, with null as the first argument and
            // without the description, so the activity can show the payment form again.
            @Override
            public void onClick(View v) {
                ((PembayaranBpjsActivity) getActivity()).showPaymentForm(null, paymentType, channel, mcpId, billingId, numberOfMonths, customerName, branchCode, branchName, currency, totalBills,
                        adminFee, memberNumber, totalMember, detailBillingId, detailPremi, detailName, inquiryTransId, transactionId, loketFee);

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_bpjs_step_two, container, false);
        View view = binding.getRoot();

        // Fields must be filled here, before onActivityCreated wires the back button that reads
        // them.
        loadArguments();

        return view;
    }
}
