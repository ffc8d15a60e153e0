/*
 * Shows the confirmation step of a regional tax payment and submits it with the user's PIN.
 * onCreateView reads the bill fields from the fragment arguments and fills the layout. It also
 * points the activity's action button at one of two submit methods, chosen by whether providerId
 * is PBB or PBB_OKB. onActivityCreated runs after onCreateView and creates the presenter and
 * loading dialog that those submit methods use. The presenter answers through the
 * PaymentStepTwoView callbacks, which run on the UI thread to close the loading dialog and show
 * either an error or the receipt list.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ListPajakDaerah;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.presenter.PembayaranPajakPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PembayaranPajakStepDuaBinding;

import java.util.ArrayList;

/**
 * Acts as the PaymentStepTwoView for PembayaranPajakPresenter. The presenter is built with this
 * fragment as its view, so every result of a payment request comes back through the overridden
 * callbacks below.
 */
public class PaymentStepTwoFragment extends Fragment implements PaymentStepTwoView {
    /**
     * Set in onCreateView. Every method that reads the PIN or fills a text view uses it, so none
     * of them may run before the view exists.
     */
    PembayaranPajakStepDuaBinding binding;
    FailureDialog errorDialog;
    /**
     * Created in onActivityCreated. It is shown just before a payment request and dismissed by
     * showError or showDetailList when the presenter answers.
     */
    LoadingDialog loadingDialog;
    /**
     * Built anew in showDetailList for each receipt, holding the rows and header the presenter
     * prepared.
     */
    SuccessDialog2 regionDialog;
    /**
     * Created in onActivityCreated with this fragment as its view. The submit methods use it only
     * after a click on the action button, and by then it exists.
     */
    PembayaranPajakPresenter presenter;
    /**
     * Apart from pin, these are copied from the arguments in onCreateView. pin holds
     * the PIN text. All of them are passed positionally to the presenter, so their order must
     * match the presenter's String parameters.
     */
    String pin,amount, nop, taxYear, pbbName, subdistrict, providerId, adminFee,
            regionalAccountCode, interestAccountCode, penaltyAccountCode, sanctionAccountCode, region,
            note, taxpayerAddress, taxpayerName, taxType, principalAmount, billTotal, penaltyAmount,
            sanctionAmount, totalAmount, billerCode, loketFee;

    /**
     * Submits a non-PBB payment. The PIN must not be empty; the stored bill fields then go to
     * payFullBill without loketFee. If the PIN is empty, the field gets focus and nothing is sent.
     */
    public void submitPayment() {
        try {
            InputValidator validator = new InputValidator();
            validator.reset();
            // pin takes whatever requireNotEmpty returns for the PIN field; isValid below decides
            // whether that value is used at all.
            pin = validator.requireNotEmpty(binding.pinUser);
            // Puts the cursor in the empty PIN field so the user can type it right away.
            if (binding.pinUser.getText().toString().isEmpty()) binding.pinUser.requestFocus();

            if (validator.isValid()) {
                // The dialog stays up until the presenter answers through showError or
                // showDetailList.
                loadingDialog.show();
                presenter.payFullBill(amount, nop, taxYear, pbbName, subdistrict, providerId, adminFee,
                        pin, regionalAccountCode, interestAccountCode, penaltyAccountCode,
                        sanctionAccountCode, region, note, taxpayerAddress, taxpayerName, taxType,
                        principalAmount, billTotal, penaltyAmount, sanctionAmount, totalAmount,
                        billerCode);

            }
        } catch (NumberFormatException e) {
            // A NumberFormatException is only printed, so the user gets no message from this path.
            e.printStackTrace();
        }
    }

    /**
     * Same flow as submitPayment but for PBB and PBB_OKB bills. It goes through
     * payFullBillWithLoket, which also carries the counter fee that only the PBB branch of
     * onCreateView reads.
     */
    public void submitPbbPayment() {
        try {
            InputValidator validator = new InputValidator();
            validator.reset();
            pin = validator.requireNotEmpty(binding.pinUser);
            if (binding.pinUser.getText().toString().isEmpty()) binding.pinUser.requestFocus();

            if (validator.isValid()) {
                loadingDialog.show();
                presenter.payFullBillWithLoket(amount, nop, taxYear, pbbName, subdistrict, providerId,
                        adminFee, pin, regionalAccountCode, interestAccountCode,
                        penaltyAccountCode, sanctionAccountCode, region, note, taxpayerAddress, taxpayerName,
                        taxType, principalAmount, billTotal, penaltyAmount, sanctionAmount, totalAmount,
                        billerCode, loketFee);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(String title, final String message) {
        // Dialogs must be touched on the UI thread, and posting there lets the presenter call this
        // from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The presenter sends exactly this message after logging out on code 66, and it
                // becomes a long toast instead of a dialog. Any other message opens a new
                // FailureDialog.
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
    public void showRegions(ArrayList<ListPajakDaerah> regions) {

    }

    @Override
    public void showPaymentDetails(String amount, String nop, String taxpayerName, String taxYear, String billTotal, String subdistrict, String taxpayerAddress, String regionalAccountCode, String principalAmount, String taxType, String interestAccountCode, String penaltyAccountCode, String sanctionAccountCode, String penaltyAmount, String sanctionAmount, String adminFee, String pbbName, String totalAmount, String note, String loketFee, String providerId) {

    }

    @Override
    public void showDetailList(final String message, final ArrayList displayValues, final ArrayList headerValues) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A new dialog for each receipt, showing the rows and header built by showReceipt
                // or showPbbReceipt.
                regionDialog = new SuccessDialog2(getActivity(), displayValues, headerValues);
                regionDialog.showMessage(message);
            }
        });
    }

    @Override
    public void showFailure(String code, String message) {
    }


    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than in onCreateView, which runs first. The click handlers set there
        // reach the presenter only on a later click.
        presenter = new PembayaranPajakPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((PembayaranPajakActivity) getActivity()).setBackListener();
        ((PembayaranPajakActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Back returns the activity to its first step without sending anything.
            @Override
            public void onClick(View v) {
                ((PembayaranPajakActivity) getActivity()).showInitialStep();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view and the container
        // attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pembayaran_pajak_step_dua, container, false);
        View rootView = binding.getRoot();
        // Used here only to format the amounts as rupiah.
        InputValidator validator = new InputValidator();


        // The arguments must include providerId. The match ignores case, so "pbb_okb" also takes
        // the PBB branch, and any other provider, such as BPHTB, takes this one.
        if (!getArguments().getString("providerId").equalsIgnoreCase("PBB") &&
                !getArguments().getString("providerId").equalsIgnoreCase("PBB_OKB")) {
            amount = getArguments().getString("amount");
            nop = getArguments().getString("nop");
            taxpayerName = getArguments().getString("namaWp");
            taxYear = getArguments().getString("tahunPajak");
            billTotal = getArguments().getString("jumlahTagihan");
            subdistrict = getArguments().getString("kecamatan");
            taxpayerAddress = getArguments().getString("alamatWp");
            regionalAccountCode = getArguments().getString("kodeRekeningPokok");
            principalAmount = getArguments().getString("jumlahPokok");
            taxType = getArguments().getString("jenisPajakAtauKodya");
            interestAccountCode = getArguments().getString("kodeRekeningBunga");
            penaltyAccountCode = getArguments().getString("kodeRekeningDenda");
            sanctionAccountCode = getArguments().getString("kodeRekeningSanksi");
            penaltyAmount = getArguments().getString("jumlahDenda");
            sanctionAmount = getArguments().getString("jumlahSanksi");
            adminFee = getArguments().getString("fee");
            pbbName = getArguments().getString("namaPBB");
            totalAmount = getArguments().getString("total_amount");
            note = getArguments().getString("ket");
            providerId = getArguments().getString("providerId");
            region = getArguments().getString("daerah");
            billerCode = getArguments().getString("billerCode");
            // No counter fee applies in this branch, so its row is hidden and loketFee is never
            // read.
            binding.biayaLoketLayout.setVisibility(View.GONE);


            binding.jenisLayanan.setText(note);
            binding.kodeBayar.setText(nop);
            binding.tahunPajak.setText(taxYear);
            // The tax type row shows providerId itself.
            binding.jenisPajak.setText(providerId);
            binding.nama.setText(taxpayerName);
            binding.alamatObjek.setText(taxpayerAddress);
            // The bill row shows amount, not billTotal. billTotal and the other fields without a
            // row are kept only to pass to the presenter.
            binding.jumlahTagihan.setText(validator.formatRupiah(amount));
            binding.denda.setText(validator.formatRupiah(penaltyAmount));
            binding.adminBank.setText(validator.formatRupiah(adminFee));
            binding.totalBayar.setText(validator.formatRupiah(totalAmount));

            ((PembayaranPajakActivity) getActivity()).getActionButton()
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Non-PBB bills submit through submitPayment.
                            submitPayment();
                        }
                    });
        } else {
            amount = getArguments().getString("amount");
            nop = getArguments().getString("nop");
            taxpayerName = getArguments().getString("namaWp");
            taxYear = getArguments().getString("tahunPajak");
            billTotal = getArguments().getString("jumlahTagihan");
            subdistrict = getArguments().getString("kecamatan");
            taxpayerAddress = getArguments().getString("alamatWp");
            regionalAccountCode = getArguments().getString("kodeRekeningPokok");
            principalAmount = getArguments().getString("jumlahPokok");
            taxType = getArguments().getString("jenisPajakAtauKodya");
            interestAccountCode = getArguments().getString("kodeRekeningBunga");
            penaltyAccountCode = getArguments().getString("kodeRekeningDenda");
            sanctionAccountCode = getArguments().getString("kodeRekeningSanksi");
            penaltyAmount = getArguments().getString("jumlahDenda");
            sanctionAmount = getArguments().getString("jumlahSanksi");
            adminFee = getArguments().getString("fee");
            pbbName = getArguments().getString("namaPBB");
            totalAmount = getArguments().getString("total_amount");
            note = getArguments().getString("ket");
            providerId = getArguments().getString("providerId");
            region = getArguments().getString("daerah");
            billerCode = getArguments().getString("billerCode");
            // Only PBB bills read the counter fee, which is later passed to payFullBillWithLoket.
            loketFee = getArguments().getString("biaya_loket");

            // PBB bills show the NOP, PBB name and subdistrict in place of the payment code, tax
            // type and penalty rows. penaltyAmount is still read above and sent with the payment.
            binding.kodeBayarLayout.setVisibility(View.GONE);
            binding.nopLayout.setVisibility(View.VISIBLE);
            binding.jenisPajakLayout.setVisibility(View.GONE);
            binding.namaPbbLayout.setVisibility(View.VISIBLE);
            binding.kecamatanLayout.setVisibility(View.VISIBLE);
            binding.dendaLayout.setVisibility(View.GONE);

            binding.jenisLayanan.setText(note);
            binding.nop.setText(nop);
            binding.tahunPajak.setText(taxYear);
            binding.namaPbb.setText(pbbName);
            binding.nama.setText(taxpayerName);
            binding.kecamatan.setText(subdistrict);
            binding.alamatObjek.setText(taxpayerAddress);
            binding.jumlahTagihan.setText(validator.formatRupiah(amount));
            binding.adminBank.setText(validator.formatRupiah(adminFee));
            binding.biayaLoket.setText(validator.formatRupiah(loketFee));
            binding.totalBayar.setText(validator.formatRupiah(totalAmount));

            ((PembayaranPajakActivity) getActivity()).getActionButton()
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // PBB bills submit through submitPbbPayment.
                            submitPbbPayment();
                        }
                    });
        }


        return rootView;
    }
}
