/*
 * Shows a VA bill from an inquiry reply passed in as a JSON string argument, collects the PIN and,
 * for types other than "c", a nominal, then submits the payment through VaInquiryPresenter.
 * onCreateView inflates the binding, and onActivityCreated then builds the presenter and dialogs
 * and calls bindData. bindData parses the argument into the inquiryData field and fills the
 * layout. The pay button validates input and shows a loading dialog. The presenter later calls
 * showFailure or showPaymentResult, which dismiss it and show an error dialog or a receipt whose
 * close button hands inquiryData back to DashboardActivity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.presenter.VaInquiryPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.DataDetailDialog;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.DeviceDateUtils;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentTransferVadetailBinding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class VaDetailFragment extends Fragment implements VaInquiryView {

    FragmentTransferVadetailBinding binding;
    VaInquiryPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    DataDetailDialog resultDialog;
    /**
     * The parsed inquiry reply; bindData sets it, and onPayClicked and the receipt's close button
     * reuse it.
     */
    JSONObject inquiryData;

    /*************** DATA ***************/
    private String billingNumber;
    private String additionalValue1;
    private String additionalValue2;
    private String additionalValue3;
    private String additionalLabel1;
    private String additionalLabel2;
    private String additionalLabel3;
    private String vaAccountName;
    private String vaTrxType;
    private String feeAmount;
    private String billedAmount;
    private String biayaLoket;
    private String billingLabel;
    private String feeAmountLabel;
    private String billedAmountLabel;
    private String billedAmountValue;

    /*************** HELPER ***************/
    DeviceDateUtils dateUtils = new DeviceDateUtils();
    InputValidator validator = new InputValidator();

    /**
     * Must run after onCreateView because it writes to binding. It reads the "data_inquiry_va"
     * argument, and any missing key aborts before the views are touched.
     */
    private void bindData()
    {
        // get inquiry data from arguments
        String inquiryData = getArguments().getString("data_inquiry_va");
        try {
            this.inquiryData = new JSONObject(inquiryData);
            billingNumber = this.inquiryData.getString("billingNumber");
            additionalValue1 = this.inquiryData.getString("additionalValue1");
            additionalValue2 = this.inquiryData.getString("additionalValue2");
            additionalValue3 = this.inquiryData.getString("additionalValue3");
            additionalLabel1 = this.inquiryData.getString("additionalLabel1");
            additionalLabel2 = this.inquiryData.getString("additionalLabel2");
            billingLabel = this.inquiryData.getString("billingLabel");
            additionalLabel3 = this.inquiryData.getString("additionalLabel3");
            vaAccountName = this.inquiryData.getString("virtualAccountName");
            vaTrxType = this.inquiryData.getString("virtualAccountTrxType");
            feeAmount = this.inquiryData.getString("feeAmount");
            billedAmount = this.inquiryData.getString("billedAmount");
            biayaLoket = this.inquiryData.getString("biaya_loket");
            feeAmountLabel = this.inquiryData.getString("feeAmountLabel");
            billedAmountValue = this.inquiryData.getString("billedAmountValue");
            billedAmountLabel = this.inquiryData.getString("billedAmountLabel");


        } catch (JSONException e) {
            // On a parse error the method returns, leaving the layout's defaults in place and only
            // the fields read so far set.
            e.printStackTrace();
            return;
        }
        try
        {
            binding.adminFeeLabel.setText(feeAmountLabel);
            binding.billingIdLabel.setText(billingLabel);
            binding.vaNumberValue.setText(billingNumber);
            binding.nameValue.setText(vaAccountName);

            binding.transactionTypeLabel.setText(billedAmountLabel);
            binding.transactionTypeValue.setText(billedAmountValue);

            // Type "c" shows a computed total and hides the nominal input; other types hide the
            // total and let the user type the amount under "Nominal Bayar".
            if(!vaTrxType.equalsIgnoreCase("c"))
            {
                binding.nominalValue.setVisibility(View.GONE);
                binding.totalLabel.setText("Nominal Bayar");
            } else {
                binding.nominalInput.setVisibility(View.GONE);
                binding.currencyLabel.setVisibility(View.GONE);

                binding.totalLabel.setText("Total Pembayaran");
                binding.nominalValue.setVisibility(View.VISIBLE);

                // The total is bill plus admin fee plus counter fee as ints, e.g. "150000" +
                // "2500" + "1000" gives 153500 before formatRupiah. A non-integer value, or one
                // beyond the int range, throws NumberFormatException; the catch at the end then
                // skips all remaining fields.
                String total = String.valueOf(Integer.parseInt(billedAmount) + Integer.parseInt(feeAmount) + Integer.parseInt(biayaLoket));
                binding.nominalValue.setText(validator.formatRupiah(total));
            }

            // An additional value that is empty or "-" hides its row, title and separator; a
            // numeric value is shown as Rupiah, any other as plain text. The same rule applies to
            // the second and third pairs.
            if(additionalValue1.isEmpty() || additionalValue1.equalsIgnoreCase("-"))
            {
                binding.valueOne.setVisibility(View.GONE);
                binding.valueTitle1.setVisibility(View.GONE);
                binding.separatorA.setVisibility(View.GONE);
            }
            else
            {
                binding.valueTitle1.setText(additionalLabel1);
                if(!dateUtils.isNumeric(additionalValue1)) {
                    binding.valueOne.setText(additionalValue1);
                }else {
                    binding.valueOne.setText(validator.formatRupiah(additionalValue1));
                }
            }
            if(additionalValue2.isEmpty() || additionalValue2.equalsIgnoreCase("-"))
            {
                binding.valueTwo.setVisibility(View.GONE);
                binding.valueTitle2.setVisibility(View.GONE);
                binding.separatorB.setVisibility(View.GONE);
            }
            else
            {
                binding.valueTitle2.setText(additionalLabel2);
                if(!dateUtils.isNumeric(additionalValue2)) {
                    binding.valueTwo.setText(additionalValue2);
                }else {
                    binding.valueTwo.setText(validator.formatRupiah(additionalValue2));
                }
            }
            // The third pair is shown in the totalTitle and totalValue views.
            if(additionalValue3.isEmpty() || additionalValue3.equalsIgnoreCase("-"))
            {
                binding.totalValue.setVisibility(View.GONE);
                binding.totalTitle.setVisibility(View.GONE);
                binding.separatorC.setVisibility(View.GONE);
            }
            else
            {
                binding.totalTitle.setText(additionalLabel3);
                if(!dateUtils.isNumeric(additionalValue3)) {
                    binding.totalValue.setText(additionalValue3);
                }else {
                    binding.totalValue.setText(validator.formatRupiah(additionalValue3));
                }
            }



            // The fee rows are filled last, so an earlier NumberFormatException leaves them unset.
            binding.adminFeeValue.setText(validator.formatRupiah(feeAmount));
            binding.counterFeeValue.setText(validator.formatRupiah(biayaLoket));


        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    /**
     * The PIN is required in both branches. The nominal is required only when the type is not "c";
     * for "c" it stays "" and the presenter pays billedAmount instead. The presenter is called
     * only when the validator reports every required field as valid.
     */
    private void onPayClicked() {
        validator.reset();
        String nomor = "";
        String pin = "";
        try {
            if(!inquiryData.getString("virtualAccountTrxType").equalsIgnoreCase("c")) {
                pin = validator.requireNotEmpty(binding.pinInput);
                nomor = validator.requireNotEmpty(binding.nominalInput);
            } else {
                pin = validator.requireNotEmpty(binding.pinInput);
            }
        } catch (JSONException e) {
            e.printStackTrace();

        }
        if(validator.isValid())
        {
            // showFailure and showPaymentResult dismiss this dialog when the presenter reports
            // back.
            loadingDialog.show();
            presenter.submitPayment(pin, inquiryData, nomor);
        }
    }

    /**
     * Returns to the e-payment transfer screen at the given index, with the "back" marker and no
     * further arguments.
     */
    public void navigate(int index)
    {
        ((DashboardActivity)getActivity()).showEPaymentTransfer(index, "back", null, null, null, null, null);
    }

    /**
     * Dialog work is posted with runOnUiThread because Android views must be touched on the main
     * thread. The text "Session Invalid" from the presenter's logout path shows a toast, and any
     * other message opens a new FailureDialog.
     */
    @Override
    public void showFailure(String errorCode, String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });

    }

    /**
     * Only dismisses the loading dialog, since this screen already holds its inquiry data.
     */
    @Override
    public void showInquiryResult(JSONObject inquiryResult) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

            }
        });
    }

    /**
     * Builds receipt rows from result.data: reference, service, the VA number under its
     * billingLabel, the name, the non-empty additional pairs, fees, the total and the journal
     * number.
     */
    @Override
    public void showPaymentResult(JSONObject result) {
        loadingDialog.dismiss();
        ArrayList<ValueRespon> values = new ArrayList();
        ArrayList<ValueRespon2> value2 = new ArrayList();
        try {
            values.add(new ValueRespon("Nomer Reffrensi", result.getJSONObject("data").getString("reffNum")));
            values.add(new ValueRespon("Jenis Layanan", result.getJSONObject("data").getString("ket")));
            values.add(new ValueRespon(result.getJSONObject("data").getString("billingLabel"), result.getJSONObject("data").getString("virtualAccountNumber")));
            values.add(new ValueRespon("Nama", result.getJSONObject("data").getString("virtualAccountName")));

            // Applies the same rule as bindData: empty or "-" values are left out of the receipt,
            // and numeric ones are formatted as Rupiah.
            if (!result.getJSONObject("data").getString("additionalValue1").equals("-") && !result.getJSONObject("data").getString("additionalValue1").isEmpty()) {
                if(!dateUtils.isNumeric(result.getJSONObject("data").getString("additionalValue1"))) {
                    values.add(new ValueRespon(result.getJSONObject("data").getString("additionalLabel1"), result.getJSONObject("data").getString("additionalValue1")));
                }else {
                    values.add(new ValueRespon(result.getJSONObject("data").getString("additionalLabel1"), validator.formatRupiah(result.getJSONObject("data").getString("additionalValue1"))));
                }
            }

            if (!result.getJSONObject("data").getString("additionalValue2").equals("-") && !result.getJSONObject("data").getString("additionalValue2").isEmpty()) {
                if(!dateUtils.isNumeric(result.getJSONObject("data").getString("additionalValue2"))) {
                    values.add(new ValueRespon(result.getJSONObject("data").getString("additionalLabel2"), result.getJSONObject("data").getString("additionalValue2")));
                }else {
                    values.add(new ValueRespon(result.getJSONObject("data").getString("additionalLabel2"), validator.formatRupiah(result.getJSONObject("data").getString("additionalValue2"))));
                }
            }

            if (!result.getJSONObject("data").getString("additionalValue3").equals("-") && !result.getJSONObject("data").getString("additionalValue3").isEmpty()) {

                if(!dateUtils.isNumeric(result.getJSONObject("data").getString("additionalValue3"))) {
                    values.add(new ValueRespon(result.getJSONObject("data").getString("additionalLabel3"), result.getJSONObject("data").getString("additionalValue3")));
                }else {
                    values.add(new ValueRespon(result.getJSONObject("data").getString("additionalLabel3"), validator.formatRupiah(result.getJSONObject("data").getString("additionalValue3"))));
                }

            }

            // The total uses the paid totalAmount plus the counter fee plus the admin fee, e.g.
            // 150000 + 1000 + 2500 = 153500.
            int totalPembayaran = Integer.parseInt(result.getJSONObject("data").getString("totalAmount")) + Integer.parseInt(result.getJSONObject("data").getString("biaya_loket")) + Integer.parseInt(result.getJSONObject("data").getString("feeAmount"));

            values.add(new ValueRespon(result.getJSONObject("data").getString("feeAmountLabel"), validator.formatRupiah(result.getJSONObject("data").getString("feeAmount"))));
            values.add(new ValueRespon("Biaya Loket", validator.formatRupiah(result.getJSONObject("data").getString("biaya_loket"))));
            values.add(new ValueRespon("Total Pembayaran", validator.formatRupiah(String.valueOf(totalPembayaran))));

            values.add(new ValueRespon("Jurnal Bank", result.getJSONObject("data").getString("journalNum")));

            value2.add(new ValueRespon2("Virtual Account Billing"));

        } catch (JSONException e) {
            // The dialog is built after this catch, so when a key is missing the rows added so far
            // are still shown.
            e.printStackTrace();
        }

        // The dialog is created on the UI thread. Its close button dismisses it and passes the
        // original inquiryData, not the payment result, to showVaInquiryResult.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resultDialog = new DataDetailDialog(getActivity(), values, value2);
                resultDialog.showMessage("Transaksi Berhasil Dilakukan\n");
                resultDialog.getCloseButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resultDialog.dismissDialog();
                        ((DashboardActivity)getActivity()).showVaInquiryResult(inquiryData);
                    }
                });

            }
        });
    }
    /**
     * The presenter and dialogs are built before bindData so the view callbacks and the pay button
     * have what they need. The binding already exists because onCreateView runs earlier in the
     * fragment lifecycle.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new VaInquiryPresenter(this, getContext());
        binding.setPresenter(this);
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        errorDialog = new FailureDialog(getActivity());

        bindData();


        // binding event press
        binding.setPresenter(this);
        binding.processTransferButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPayClicked();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // The inflated binding is kept in a field for bindData and the click handlers.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_transfer_vadetail, container, false);
        return binding.getRoot();
    }
}
