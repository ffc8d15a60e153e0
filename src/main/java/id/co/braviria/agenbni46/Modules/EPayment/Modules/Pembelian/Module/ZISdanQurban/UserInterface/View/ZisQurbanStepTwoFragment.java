/*
 * Shows the confirmation summary from the arguments the host activity set, reads the PIN, and
 * submits the payment through the presenter. onCreateView picks one of two layouts by providerID:
 * the detailed one, filled with inquiry data such as phone, name, fee and total, or the simple
 * one, with type, amil body, amount and a zero fee. At submit time the "ket" argument picks the
 * request, either submitRumahZakatPayment with the full inquiry fields or submitPurchase with
 * provider, amount and PIN. Results come back through showOptions, which opens a list dialog, or
 * showError, and the back button returns to the input form.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.UserInterface.View;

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
import id.co.braviria.agenbni46.databinding.ZisQurbanStepTwoBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.UserInterface.presenter.ZisQurbanPresenter;

import java.util.ArrayList;

/**
 * Only showOptions and showError are acted on; showSuccess is empty for this step.
 */
public class ZisQurbanStepTwoFragment extends Fragment implements PaymentView {
    ZisQurbanStepTwoBinding binding;
    ZisQurbanPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog messageDialog;
    SuccessDialog2 listDialog;

    /**
     * All fields except pin are copied from the arguments by one of the two bind methods. Those
     * that only bindDetailedSummary fills stay null after bindSummary.
     */
    String pin,
            providerId,
            amount,
            serviceCode,
            serviceType,
            badanAmil,
            reffNum,
            noHp,
            regionCode,
            customerName,
            cardHolderName,
            reffNumber,
            textInfo,
            lengthData,
            valueData,
            biayaAdm,
            totalAmount;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_zis_dan_qurban_step_dua, container, false);
        final View view = binding.getRoot();

        // This requires a providerID argument. RUMAH_ZAKAT, compared ignoring case, chooses the
        // detailed summary; any other value chooses the simple one.
        if (getArguments().getString("providerID").equalsIgnoreCase("RUMAH_ZAKAT")) {
            bindDetailedSummary();
        } else {
            bindSummary();
        }

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter and loadingDialog are created after onCreateView, so the bind methods
        // cannot use them.
        presenter = new ZisQurbanPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((ZISdanQurbanActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This test reads "ket", while the layout was picked by providerID. The
                // RUMAH_ZAKAT submit only has its phone, region and inquiry fields when
                // bindDetailedSummary has run, so the two arguments have to agree.
                if ("INFAQ_RUMAH_ZAKAT".equalsIgnoreCase(getArguments().getString("ket")) ||
                        "QURBAN_RUMAH_ZAKAT".equalsIgnoreCase(getArguments().getString("ket")) ||
                        "ZAKAT_RUMAH_ZAKAT".equalsIgnoreCase(getArguments().getString("ket"))) {
                    submitRumahZakatPayment();
                } else {
                    submitPayment();
                }
            }
        });
        ((ZISdanQurbanActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ZISdanQurbanActivity) getActivity()).showInputForm();
            }
        });
        ((ZISdanQurbanActivity) getActivity()).setupBackButton();
    }

    @Override
    public void showError(final String responseCode, final String message) {
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage( message);
                }
            }
        });
    }

    @Override
    public void showSuccess(String serviceCodeIntent, String reffNumIntent, String providerIdIntent, String phoneIntent, String regionCodeIntent, String amountIntent, String customerNameIntent, String cardHolderName, String reffNumber, String textInfo, String lengthData, String valueData, String biayaAdm, String totalAmount) {

    }

    /**
     * Dismisses the loading dialog and lists the option values with their inquiry values in a
     * SuccessDialog2 titled dialogTitle.
     */
    @Override
    public void showOptions(final String dialogTitle, final ArrayList optValues, final ArrayList inquiryValues) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                listDialog = new SuccessDialog2(getActivity(), optValues, inquiryValues);
                listDialog.showMessage(dialogTitle);
            }
        });
    }

    /**
     * The admin fee is fixed at "0", so the total equals the amount; for example, "50000" gives a
     * total of 50000. amount has to parse as a long for the total to be computed.
     */
    public void bindSummary() {

        InputValidator validator = new InputValidator();

        providerId = getArguments().getString("providerID");
        amount = getArguments().getString("amount");
        serviceType = getArguments().getString("tipe_layanan");
        badanAmil = getArguments().getString("badan_amil");

        // The eight visibility toggles here are the exact inverse of those in bindDetailedSummary,
        // so only one summary group is ever visible.
        binding.jenisLayananLayout.setVisibility(View.GONE);
        binding.customerNameLayout.setVisibility(View.GONE);
        binding.phoneLayout.setVisibility(View.GONE);
        binding.totalNominalLayout.setVisibility(View.GONE);
        binding.nonZakatText.setVisibility(View.VISIBLE);
        binding.tipeLayananLayout.setVisibility(View.VISIBLE);
        binding.amilBodyLayout.setVisibility(View.VISIBLE);
        binding.totalPaymentLayout.setVisibility(View.VISIBLE);

        binding.serviceKind.setText(serviceType);
        binding.amilBodyText.setText(badanAmil);
        binding.nominal.setText(validator.formatRupiah(amount));
        binding.adminFee.setText(validator.formatRupiah("0"));

        Long total = Long.parseLong(amount) + Long.parseLong("0");
        binding.totalNominal.setText(validator.formatRupiah(String.valueOf(total)));
    }

    /**
     * Copies every inquiry field from the arguments. The fee and total are shown as received and
     * are not recomputed from amount.
     */
    public void bindDetailedSummary() {
        InputValidator validator = new InputValidator();

        providerId = getArguments().getString("providerID");
        amount = getArguments().getString("amount");
        serviceType = getArguments().getString("tipe_layanan");
        badanAmil = getArguments().getString("badan_amil");
        serviceCode = getArguments().getString("ket");
        reffNum = getArguments().getString("reffNum");
        noHp = getArguments().getString("noHP");
        regionCode = getArguments().getString("regionCode");
        customerName = getArguments().getString("customerName");
        cardHolderName = getArguments().getString("cardHolderName");
        reffNumber = getArguments().getString("reffNumber");
        textInfo = getArguments().getString("textInfo");
        lengthData = getArguments().getString("lengthData");
        valueData = getArguments().getString("valueData");
        biayaAdm = getArguments().getString("biaya_adm");
        totalAmount = getArguments().getString("total_amount");

        binding.nonZakatText.setVisibility(View.GONE);
        binding.tipeLayananLayout.setVisibility(View.GONE);
        binding.amilBodyLayout.setVisibility(View.GONE);
        binding.totalPaymentLayout.setVisibility(View.GONE);
        binding.jenisLayananLayout.setVisibility(View.VISIBLE);
        binding.customerNameLayout.setVisibility(View.VISIBLE);
        binding.phoneLayout.setVisibility(View.VISIBLE);
        binding.totalNominalLayout.setVisibility(View.VISIBLE);

        // The label comes from the service code, and any code that is not one of the three gives
        // "-".
        if (serviceCode.equalsIgnoreCase("INFAQ_RUMAH_ZAKAT")) {
            binding.serviceType.setText("Infaq Rumah Zakat");
        } else if (serviceCode.equalsIgnoreCase("QURBAN_RUMAH_ZAKAT")) {
            binding.serviceType.setText("Qurban Rumah Zakat");
        } else if (serviceCode.equalsIgnoreCase("ZAKAT_RUMAH_ZAKAT")) {
            binding.serviceType.setText("Zakat Rumah Zakat");
        } else {
            binding.serviceType.setText("-");
        }
        binding.phoneNumber.setText(noHp);
        binding.customerName.setText(customerName);
        binding.nominal.setText(validator.formatRupiah(amount));
        binding.adminFee.setText(validator.formatRupiah(biayaAdm));
        binding.totalNominalRumahZakat.setText(validator.formatRupiah(totalAmount));
    }

    /**
     * Requires only a non-empty PIN, then sends provider ID, amount and PIN.
     */
    public void submitPayment() {
        try {
            InputValidator validator = new InputValidator();
            validator.reset();
            pin = validator.requireNotEmpty(binding.pinInput);
            if (validator.isValid()) {
                loadingDialog.show();
                presenter.submitPurchase(providerId, amount, pin);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a non-empty PIN, then sends the inquiry fields stored by bindDetailedSummary along
     * with it.
     */
    public void submitRumahZakatPayment() {
        InputValidator validator = new InputValidator();
        validator.reset();
        pin = validator.requireNotEmpty(binding.pinInput);
        if (validator.isValid()) {
            loadingDialog.show();
            presenter.submitPayment(providerId, noHp, regionCode, amount, cardHolderName, reffNumber, lengthData, valueData, biayaAdm, totalAmount, pin);
        }
    }
}
