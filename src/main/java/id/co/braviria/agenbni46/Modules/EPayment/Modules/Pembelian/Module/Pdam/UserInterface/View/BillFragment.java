/*
 * Shows the second step of the payment flow. It reads the bill values that PdamActivity packed
 * into the fragment arguments and renders them into the step-two layout. When the activity's
 * shared Next button is pressed, it sends those values with the entered PIN to
 * PdamPresenter.requestPayment. The presenter answers through showReceipt or showError, and both
 * close the loading dialog that was opened before the request. Order matters: onCreateView creates
 * the binding, and only afterwards does onActivityCreated build the presenter and dialog and fill
 * the views.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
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
import id.co.braviria.agenbni46.databinding.PembayaranPdamStepTwoBinding;

import java.util.ArrayList;

public class BillFragment extends Fragment implements PdamView {

    PembayaranPdamStepTwoBinding binding;
    PdamPresenter presenter;
    LoadingDialog loadingDialog;
    /**
     * Bill values cached by showBillDetails. submitPayment sends them back to the presenter
     * exactly as received, so the same strings serve for both display and request.
     */
    String providerId, billingId, customerName, response, billMonth, penalty, waterUsage, amount, adminFee,
    nominal, totalBill, providerName, billerCode, pin, pdamType;
    FailureDialog errorDialog;
    SuccessDialog2 receiptDialog;

    /**
     * Must run after onCreateView, because it writes into binding. It needs the arguments set by
     * PdamActivity.showStep, and each key here, including "respons", must match the key used
     * there.
     */
    public void showBillDetails() {
        InputValidator inputValidator = new InputValidator();

        providerId = getArguments().getString("providerId");
        billingId = getArguments().getString("billingId");
        customerName = getArguments().getString("customerName");
        response = getArguments().getString("respons");
        billMonth = getArguments().getString("bl_th");
        penalty = getArguments().getString("penalti");
        waterUsage = getArguments().getString("kubikasi");
        amount = getArguments().getString("amount");
        adminFee = getArguments().getString("adminFee");
        nominal = getArguments().getString("nominalTagihan");
        totalBill = getArguments().getString("totalTagihan");
        providerName = getArguments().getString("providerName");
        billerCode = getArguments().getString("billerCode");
        pdamType = getArguments().getString("pdamType");

        binding.namaPerusahaan.setText(providerName);
        binding.nomorPelanggan.setText(billingId);
        binding.nama.setText(customerName);

        // Biller code 8101 hides the billing period row; any other code shows billMonth in it.
        if (billerCode.equalsIgnoreCase("8101")) {
            binding.periodeTagihanLayout.setVisibility(View.GONE);
        }
        else {
            binding.periodeTagihan.setText(billMonth);
        }
        // The usage row is hidden for 8101 and 0077, shown in liters for 131201, and otherwise
        // shown in cubic metres. Html.fromHtml renders a superscript 3 and TextUtils.concat keeps
        // that styling, so a usage of "12" shows as 12 m³.
        if (billerCode.equalsIgnoreCase("8101") || billerCode.equalsIgnoreCase("0077")) {
            binding.pemakaianLayout.setVisibility(View.GONE);
        }
        else if (billerCode.equalsIgnoreCase("131201")) {
            binding.pemakaian.setText(waterUsage+" liter");
        }
        else {
            binding.pemakaian.setText(TextUtils.concat(waterUsage+" m", Html.fromHtml("<sup>3</sup>")));
        }
        binding.nominalTagihan.setText(inputValidator.formatRupiah(nominal));
        // Every minus sign is stripped after formatting, so a penalty is always displayed without
        // one.
        binding.penalti.setText(inputValidator.formatRupiah(penalty).replace("-",""));
        binding.adminBank.setText(inputValidator.formatRupiah(adminFee));
        binding.totalNominal.setText(inputValidator.formatRupiah(totalBill));
    }

    /**
     * Called by the presenter, possibly off the main thread, so the dialog work is posted to the
     * UI thread. A "Session Invalid" message, compared ignoring case, only shows a long toast. Any
     * other message opens a new FailureDialog. The title is not displayed.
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
     * Success callback: on the UI thread it closes the loading dialog and shows the receipt rows
     * and headers in a SuccessDialog2.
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
     * Reads the PIN through InputValidator and moves focus to the field when it is empty. Only a
     * valid form shows the loading dialog and starts the request, which ends in showReceipt or
     * showError. The arguments are positional, so their order must follow requestPayment's
     * parameters.
     */
    public void submitPayment() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        this.pin = inputValidator.requireNotEmpty(binding.pinUser);
        if (binding.pinUser.getText().toString().isEmpty()){
            binding.pinUser.requestFocus();
        }
        if (inputValidator.isValid()) {
            this.loadingDialog.show();
            this.presenter.requestPayment(this.providerId, this.billingId, this.customerName,
                    this.response, this.billMonth, this.penalty, this.waterUsage, this.amount, this.adminFee, this.nominal,
                    this.totalBill, this.providerName, this.pin, this.billerCode);
        }
    }

    /**
     * The presenter and loading dialog are created first because submitPayment and the callbacks
     * use them. Then the bill is shown and the activity's shared Next button is rebound to this
     * step. Back returns to the provider step through showProviderStep, and close finishes the
     * activity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        this.presenter = new PdamPresenter(this, this.getContext());

        this.loadingDialog = new LoadingDialog(getActivity(), "Loading");
        showBillDetails();
        ((PdamActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
        ((PdamActivity)getActivity()).setupBackButton();
        ((PdamActivity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PdamActivity)getActivity()).showProviderStep();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the returned root to the
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_pdam_step_two, container, false);
        return binding.getRoot();
    }
}
