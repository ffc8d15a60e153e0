/*
 * Shows the confirmation step of a PLN non-taglis payment and submits it. onCreateView inflates
 * the binding and calls populateFields, which copies the bill details from the fragment arguments
 * into fields and shows the registration number, transaction name, masked customer name, amount,
 * bank admin fee and their total. onActivityCreated then creates the loading dialog and the
 * presenter and wires the activity's submit button to submitPayment. submitPayment checks the PIN
 * and passes it, with the stored fields, to PLNnonTaglisPresenter, which gets this fragment as its
 * view. showSuccess builds a receipt dialog, and showError shows a toast or a failure dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PlnNonTaglisStepOneBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.Presenter.PLNnonTaglisPresenter;

import java.util.ArrayList;

public class PembayaranPLNnonTaglisStepOneFragment extends Fragment implements PaymentStepView{
    /**
     * Created in onActivityCreated with this fragment as its view, so submitPayment must not run
     * before that.
     */
    PLNnonTaglisPresenter presenter;

    /**
     * Assigned in onCreateView before populateFields, which writes into its views.
     */
    PlnNonTaglisStepOneBinding binding;

    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 resultDialog;

    /**
     * Bill and transaction fields filled once by populateFields from the arguments; submitPayment
     * forwards systemId, channelId, feeId, transactionAmount, registrationNum, transactionName,
     * response, registrationDate and clientId.
     */
    String
            systemId,
            channelId,
            feeId,
            ket,
            amount,
            registrationNum,
            areaCode,
            transactionCode,
            bankAdmin,
            languageCode,
            transactionName,
            registrationDate,
            expiryDate,
            customerNumber,
            customerName,
            plnReffNum,
            switcherReffNum,
            serviceUnitAddress,
            servicePhone,
            transactionAmountMinor,
            transactionAmount,
            billMinorUnit,
            billValue,
            adminChargeMinor,
            adminCharge,
            mutationNum,
            segmentation,
            usedCategory,
            switcherCode,
            receiptNote1,
            receiptNote2,
            receiptNote3,
            response,
            clientId;

    /**
     * Needs both the arguments and the binding: a missing arguments Bundle throws at the first
     * getString, and a missing bankAdmin or amount makes parseDouble throw.
     */
    public void populateFields() {
        InputValidator inputValidator = new InputValidator();

        systemId = getArguments().getString("systemId");
        channelId = getArguments().getString("channelId");
        feeId = getArguments().getString("feeId");
        ket = getArguments().getString("ket");
        amount = getArguments().getString("amount");
        registrationNum = getArguments().getString("registrationNum");
        areaCode = getArguments().getString("areaCode");
        transactionCode = getArguments().getString("transactionCode");
        bankAdmin = getArguments().getString("bankAdmin");
        languageCode = getArguments().getString("languageCode");
        transactionName = getArguments().getString("transactionName");
        registrationDate = getArguments().getString("registrationDate");
        expiryDate = getArguments().getString("expiryDate");
        customerNumber = getArguments().getString("customerNumber");
        customerName = getArguments().getString("customerName");
        // The argument key is "PLNreffNum", which differs in case from the field name, so a sender
        // must use exactly this key.
        plnReffNum = getArguments().getString("PLNreffNum");
        switcherReffNum = getArguments().getString("switcherReffNum");
        serviceUnitAddress = getArguments().getString("serviceUnitAddress");
        servicePhone = getArguments().getString("servicePhone");
        transactionAmountMinor = getArguments().getString("transactionAmountMinor");
        transactionAmount = getArguments().getString("transactionAmount");
        billMinorUnit = getArguments().getString("billMinorUnit");
        billValue = getArguments().getString("billValue");
        adminChargeMinor = getArguments().getString("adminChargeMinor");
        adminCharge = getArguments().getString("adminCharge");
        mutationNum = getArguments().getString("mutationNum");
        segmentation = getArguments().getString("segmentation");
        usedCategory = getArguments().getString("usedCategory");
        switcherCode = getArguments().getString("switcherCode");
        receiptNote1 = getArguments().getString("receiptNote1");
        receiptNote2 = getArguments().getString("receiptNote2");
        receiptNote3 = getArguments().getString("receiptNote3");
        // The key is "respon", not "response".
        response = getArguments().getString("respon");
        clientId = getArguments().getString("clientId");


        Double total_bayar = 0.0;
        // Spaces are removed from bankAdmin before parsing, but amount is parsed as given. For
        // example, "2 500" and "100000" give 2500.0 + 100000.0 = 102500.0.
        Double adminFeeValue = Double.parseDouble(bankAdmin.replace(" ", ""));
        Double amountValue = Double.parseDouble(amount);
        total_bayar = adminFeeValue + amountValue;

        // "%.0f" drops the fraction and rounds, so 102500.0 becomes "102500" before formatRupiah
        // gets it.
        String totalText = String.format("%.0f", total_bayar);
        String adminFeeText = String.format("%.0f", adminFeeValue);
        String amountText = String.format("%.0f", amountValue);

        binding.hiNoRegistrasi.setText(registrationNum);
        binding.hiJenisTransaksi.setText(transactionName);


        // keep the first three characters of the name and mask the rest
        String name = customerName.replace(" ", "*");
        // Spaces have already been turned into '*'. The name must have at least three characters,
        // or substring throws StringIndexOutOfBoundsException.
        String visiblePart = name.substring(0,3);
        String hiddenPart = name.substring(3);
        // Letters, digits and the listed punctuation after the first three characters become '*'.
        // For example, "BUDI SANTOSO" becomes "BUDI*SANTOSO", which splits into "BUD" and
        // "I*SANTOSO" and is shown as "BUD*********".
        String maskedPart = hiddenPart.replaceAll("[[a-zA-Z0-9]-!$%^&*@()_+|~=`{}\\[\\]:\";'<>?,.\\/]","*")
                ;
        String maskedName = (visiblePart+maskedPart);
        binding.hiNama.setText(maskedName);

        binding.hiJumlahBayar.setText(inputValidator.formatRupiah(amountText));
        binding.hiAdminBank.setText(inputValidator.formatRupiah(adminFeeText));
        binding.hiTotalBayar.setText(inputValidator.formatRupiah(totalText));
    }

    @Override
    public void showError(final String message) {
        // Returns quietly when the fragment has no activity, since the runnable needs one for
        // runOnUiThread and for the dialog or toast.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A "Session Invalid" message in any letter case gets only a long toast. Any other
                // message opens a new FailureDialog. The loading dialog is dismissed in both
                // cases.
                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message  , Toast.LENGTH_LONG).show();
                }else{
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * Turns the presenter's result into label and value rows on the UI thread and shows them in a
     * SuccessDialog2 with a single "PEMBAYARAN PLN NON TAGLIS" header row. billAmount and adminFee
     * must be numeric strings, or parseDouble throws before the dialog appears.
     */
    @Override
    public void showSuccess(final String dateTime, final String transactionName, final String registrationNum, final String registrationDate, final String customerName, final String customerNumber, final String billAmount, final String refNum, final String adminFee){
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                InputValidator inputValidator = new InputValidator();
                // The rows are shown in the order they are added: date and time, transaction,
                // registration data, name, IDPEL, then the amounts and the reference.
                ArrayList<ValueRespon> valueRespons = new ArrayList<>();
                valueRespons.add(new ValueRespon("Tanggal & Waktu" , dateTime));
                valueRespons.add(new ValueRespon("Transaksi" , transactionName));
                valueRespons.add(new ValueRespon("Nomor Registrasi" , registrationNum));
                valueRespons.add(new ValueRespon("Tgl Registrasi" , registrationDate));
                valueRespons.add(new ValueRespon("Nama" , customerName));
                valueRespons.add(new ValueRespon("IDPEL" , customerNumber));

                Double total_bayar = 0.0;
                Double amountValue = Double.parseDouble( billAmount);
                Double adminFeeValue = Double.parseDouble(adminFee);
                total_bayar = amountValue + adminFeeValue;

                String totalText = String.format("%.0f", total_bayar);
                String amountText = String.format("%.0f", amountValue);
                String adminFeeText = String.format("%.0f", adminFeeValue);

                valueRespons.add(new ValueRespon("Rp Bayar" , inputValidator.formatRupiah(amountText)));
                // A null refNum is shown as "-" so the row is still present.
                if(refNum == null){
                    valueRespons.add(new ValueRespon("No Ref." , "-"));
                }else {
                    valueRespons.add(new ValueRespon("No Ref." , refNum));
                }
                valueRespons.add(new ValueRespon("Admin Bank" , inputValidator.formatRupiah(adminFeeText)));
                valueRespons.add(new ValueRespon("Total Bayar" , inputValidator.formatRupiah(totalText)));

                ArrayList<ValueRespon2> valueRespons2 = new ArrayList<>();
                valueRespons2.add(new ValueRespon2("PEMBAYARAN PLN NON TAGLIS"));
                resultDialog = new SuccessDialog2(getActivity(), valueRespons, valueRespons2);
                resultDialog.showMessage("Transaksi Berhasil Dilakukan");
            }
        });
    }

    @Override
    public void fillDetails(String systemId, String channelId, String feeId, String ket, String amount, String registrationNum, String areaCode, String transactionCode, String bankAdmin, String languageCode, String transactionName, String registrationDate, String expiryDate, String customerNumber, String customerName, String PLNreffNum, String switcherReffNum, String serviceUnitAddress, String servicePhone, String transactionAmountMinor, String transactionAmount, String billMinorUnit, String billValue, String adminChargeMinor, String adminCharge, String mutationNum, String segmentation, String usedCategory, String switcherCode, String receiptNote1, String receiptNote2, String receiptNote3, String reserved, String response, String clientId) {
    }

    /**
     * Used as the submit button's handler. It needs the binding, the loading dialog and the
     * presenter, which are all set up by the time onActivityCreated wires the button.
     */
    public void submitPayment() {
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        // An empty PIN field only gets focus here. Whether the submit is blocked is decided by the
        // validator below.
        if(binding.pinUser.getText().toString().isEmpty()){
            binding.pinUser.requestFocus();
        }
        String pinUser = inputValidator.requireNotEmpty(binding.pinUser);


        // The presenter is called only when the validator accepts the PIN. The loading dialog
        // shown here is dismissed by showSuccess or showError.
        if(inputValidator.isValid()){
            loadingDialog.show();
            presenter.submit(pinUser, systemId, channelId, feeId, transactionAmount, registrationNum, transactionName, response, registrationDate, clientId);
        }
    }

    /**
     * Runs after onCreateView, so the binding and the stored fields already exist when the button
     * can first trigger submitPayment.
     */
    @Override
    public void onActivityCreated(Bundle bundle){
        super.onActivityCreated(bundle);

        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        // The activity's submit button is shared, and setOnClickListener replaces any earlier
        // listener, so the fragment that ran this method last handles submit clicks.
        presenter = new PLNnonTaglisPresenter(PembayaranPLNnonTaglisStepOneFragment.this, getContext());
        ((PembayaranPLNnonTaglisActivity) getActivity()).setResetClickListener();

        ((PembayaranPLNnonTaglisActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must be set before populateFields, which writes into its views.
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_pln_non_taglis_step_one, container, false);
        View root = binding.getRoot();

        populateFields();
        return root;
    }
}
