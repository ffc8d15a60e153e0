/*
 * Second step of the MPN billing flow: it shows the inquiry result passed in through fragment
 * arguments, collects the transaction PIN and submits the payment through BillingPresenter.
 * onCreateView inflates the binding. onActivityCreated then builds the presenter and loading
 * dialog, fills the screen from the arguments, and wires the submit and close buttons of the host
 * BillingMPNG2Activity. Submitting shows the loading dialog; the presenter later calls
 * showErrorMessage or showBillingList, which dismiss it and open a failure or success dialog on
 * the UI thread.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.UserInterface.Presenter.BillingPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentCreateBillingMpng2StepDuaBinding;

import java.util.ArrayList;

public class BillingStepTwoFragment extends Fragment implements BillingStepView {
    FragmentEpaymentCreateBillingMpng2StepDuaBinding binding;
    BillingPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 resultDialog;

    /**
     * These fields copy the argument values so that submitBilling can send them unchanged;
     * trxAmount and taxPeriodYear hold display forms.
     */
    String requestUrl;
    String reffNum;
    String npwpDepositNum;
    String npwpNum;
    String mapCode;
    String depositType;
    String trxAmount;
    String taxPeriodYear;
    String wpName;
    String wpAddress;
    String ket;
    String taxPeriod;
    String taxYear;
    String mapDepositName;
    String pin;

    /**
     * Reads every field from the arguments bundle, so the fragment needs arguments with these
     * keys, and it needs the binding to exist, which holds because onActivityCreated calls this
     * after onCreateView.
     */
    public void loadBillingData() {
        InputValidator inputValidator = new InputValidator();
        reffNum = getArguments().getString("reffNum");
        npwpDepositNum = getArguments().getString("npwpDepositNum");
        npwpNum = getArguments().getString("npwpNum");
        mapCode = getArguments().getString("mapCode");
        depositType = getArguments().getString("depositType");
        // Holds the rupiah-formatted amount for display only; submitBilling overwrites it with the
        // raw argument before sending.
        trxAmount = inputValidator.formatRupiah(getArguments().getString("trxAmt"));
        // The display form joins period and year with a slash; the separate taxPeriod and taxYear
        // below are what the request sends.
        taxPeriodYear = getArguments().getString("taxPeriod") + "/" + getArguments().getString("taxYear");
        wpName = getArguments().getString("wpName");
        wpAddress = getArguments().getString("wpAddress");
        ket = getArguments().getString("ket");
        taxPeriod = getArguments().getString("taxPeriod");
        taxYear = getArguments().getString("taxYear");
        mapDepositName = getArguments().getString("mapDepositName");

        binding.textNpwpDepo.setText(npwpDepositNum);
        binding.textNpwpNum.setText(npwpNum);
        binding.textJenisPajak.setText(mapDepositName);
        binding.textTrxAmt.setText(trxAmount);
        binding.textTaxDateTime.setText(taxPeriodYear);
        binding.textWpName.setText(wpName);
        binding.textWpAddress.setText(wpAddress);
    }

    @Override
    public void showBillingDetails(String ket, String reffNum, String npwpDepositNum, String npwpNum, String mapCode, String depositType, String trxAmt, String taxPeriod, String taxYear, String wpName, String wpAddress, String mapDepositName) {

    }

    @Override
    public void showErrorMessage(final String message) {
        // Presenter callbacks are forwarded from the network callback, so the dialog work is
        // posted to the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // This matches the fixed text BillingPresenter sends after a code 66 logout, and
                // that case gets a long toast instead of a failure dialog.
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
    public void showBillingList(final String message, final ArrayList displayValues, final ArrayList headerValues) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A new dialog is built for each result from the rows and header list made in
                // BillingPresenter.onBillingCreated, with message as its title text.
                resultDialog = new SuccessDialog2(getActivity(), displayValues, headerValues);
                resultDialog.showMessage(message);
            }
        });
    }

    /**
     * An empty PIN field gets focus; the request goes out only when validator.isValid() holds
     * after requireNotEmpty on that field.
     */
    public void submitBilling() {
        InputValidator validator = new InputValidator();
        validator.reset();
        pin = validator.requireNotEmpty(binding.editPinUser);
        if (binding.editPinUser.getText().toString().isEmpty()) {
            binding.editPinUser.requestFocus();
        }
        // Restores the unformatted amount from the arguments, since loadBillingData replaced this
        // field with its rupiah display text.
        trxAmount = getArguments().getString("trxAmt");
        requestUrl = ApiUrls.createBillingMpng2PaymentUrl();

        if (validator.isValid()) {
            // Shown before the call; showErrorMessage and showBillingList are the two places that
            // dismiss it.
            loadingDialog.show();
            presenter.submitPayment(
                    pin, reffNum, ket, npwpDepositNum, npwpNum, mapCode, depositType,
                    trxAmount, taxPeriod, taxYear, wpName, wpAddress, mapDepositName, requestUrl);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and loading dialog are created before the buttons are wired, since
        // submitBilling uses both.
        presenter = new BillingPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        loadBillingData();
        ((BillingMPNG2Activity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitBilling();
            }
        });
        ((BillingMPNG2Activity) getActivity()).setupBackListener();
        ((BillingMPNG2Activity) getActivity()).getCloseButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BillingMPNG2Activity) getActivity()).showStepOne();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because loadBillingData and submitBilling read and write
        // its views after this returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_createbillingmpng2_step_dua, container, false);
        return binding.getRoot();
    }
}
