/*
 * Provides a PIN-only payment screen. It loads bill values from its fragment arguments and, when
 * the activity's Next button is pressed, sends them with the PIN to PdamPresenter.requestPayment.
 * Results arrive through the PdamView callbacks, which run on the UI thread and close the loading
 * dialog shown before the request. The argument keys read here, such as provider_pdam, pemakaian,
 * adminFeePDAM and total_tagihan, are a different set from those BillFragment uses.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.UserInterface.View;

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
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.UserInterface.Presenter.PdamPresenter;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;

import java.util.ArrayList;

public class PinFragment extends Fragment implements PdamView {
    FragmentEpaymentPinBinding binding;
    PdamPresenter presenter;
    LoadingDialog loadingDialog;
    /**
     * Values copied by loadArguments, plus pin from submitPin; they are held only to be forwarded
     * to requestPayment.
     */
    String providerPdam, billingId, customerName, response, billMonth, penalty, usage, flag, billRepeatCount, adminFee, nominal, totalBill, pin;
    FailureDialog errorDialog;
    SuccessDialog2 receiptDialog;

    /**
     * Copies each argument into its field; a missing key leaves that field null. It must run after
     * the arguments are set and before submitPin.
     */
    public void loadArguments() {
        this.providerPdam = getArguments().getString("provider_pdam");
        this.billingId = getArguments().getString("billingId");
        this.customerName = getArguments().getString("customerName");
        this.response = getArguments().getString("response");
        this.billMonth = getArguments().getString("bl_th");
        this.penalty = getArguments().getString("penalti");
        this.usage = getArguments().getString("pemakaian");
        this.flag = getArguments().getString("flag");
        this.billRepeatCount = getArguments().getString("billRepeatCount");
        this.adminFee = getArguments().getString("adminFeePDAM");
        this.nominal = getArguments().getString("nominal");
        this.totalBill = getArguments().getString("total_tagihan");
    }

    /**
     * Runs on the UI thread and dismisses the loading dialog. A "Session Invalid" message,
     * ignoring case, gets a long toast; any other message gets a new FailureDialog.
     */
    @Override
    public void showError(String title, String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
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
    public void navigateToBill(String providerId, String billingId, String customerName,
                               String response, String bl_th, String penalti,
                               String kubikasi, String amount, String adminFee,
                               String nominalTagihan, String totalTagihan) {
    }

    /**
     * Closes the loading dialog and shows the returned receipt rows and headers in a
     * SuccessDialog2.
     */
    @Override
    public void showReceipt(final String message, final ArrayList rows, final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                receiptDialog = new SuccessDialog2(getActivity(), rows, headers);
                receiptDialog.showMessage(message);
            }
        });
    }

    /**
     * Checks that the PIN field is not empty, and only then shows the loading dialog and sends the
     * request. The arguments fill requestPayment's parameters by position, with null in the last
     * slot.
     */
    public void submitPin() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        this.pin = inputValidator.requireNotEmpty(binding.pin);
        if (inputValidator.isValid()) {
            loadingDialog.show();
            presenter.requestPayment(this.providerPdam, this.billingId, this.customerName,
                    this.response, this.billMonth, this.penalty, this.usage, this.flag, this.billRepeatCount,
                    this.adminFee, this.nominal, this.totalBill, this.pin, null);
        }
    }

    /**
     * The presenter and loading dialog are created before anything can call back. Then the
     * layout's nominal view is hidden, the arguments are loaded, and Next is bound to submitPin.
     * Back gets an empty listener, which replaces whatever the previous step set, while close
     * still finishes the activity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.presenter = new PdamPresenter(this, this.getContext());
        this.loadingDialog = new LoadingDialog(getActivity(), "Loading");
        binding.nominal.setVisibility(View.GONE);
        loadArguments();
        ((PdamActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPin();
            }
        });
        ((PdamActivity)getActivity()).setupBackButton();
        ((PdamActivity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pin, container, false);
        return binding.getRoot();
    }
}
