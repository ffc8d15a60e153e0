/*
 * Final step of the tax payment flow: takes the agent's PIN and sends the full bill payment
 * through the presenter, using the inquiry values read from its arguments. It rebinds the
 * activity's action button to submit, and its back button to rebuild the payment detail step from
 * the stored values. The presenter answers through showDetailList, which shows a success dialog,
 * or through showError. The region, detail and failure callbacks of the shared view interface do
 * nothing here.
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
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.presenter.PembayaranPajakPresenter;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;

import java.util.ArrayList;

public class PinFragment extends Fragment implements PaymentStepTwoView {

    FragmentEpaymentPinBinding binding;
    PembayaranPajakPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 optionsDialog;
    String pin;
    String amount;
    String nop, namaWp, tahunPajak, jumlahTagihan, kecamatan, alamatWp, kodeRekeningPokok, jumlahPokok,
            jenisPajakAtauKodya, kodeRekeningBunga, kodeRekeningDenda, kodeRekeningSanksi,
            jumlahDenda, jumlahSanksi, fee, namaPBB, totalAmount, ket, biayaLoket;
    String providerId;
    String daerah;
    String billerCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pin, container, false);
        View view = binding.getRoot();
        // The nominal field is hidden on this step; the payment uses the amount read from the
        // arguments below.
        binding.nominal.setVisibility(View.GONE);

        // Reads the keys PembayaranPajakActivity writes into its step-two bundle; total_amount and
        // biaya_loket keep their underscores. This runs in onCreateView, before onActivityCreated
        // binds the buttons that send these fields on.
        amount = getArguments().getString("amount");
        nop = getArguments().getString("nop");
        namaWp = getArguments().getString("namaWp");
        tahunPajak = getArguments().getString("tahunPajak");
        jumlahTagihan = getArguments().getString("jumlahTagihan");
        kecamatan = getArguments().getString("kecamatan");
        alamatWp = getArguments().getString("alamatWp");
        kodeRekeningPokok = getArguments().getString("kodeRekeningPokok");
        jumlahPokok = getArguments().getString("jumlahPokok");
        jenisPajakAtauKodya = getArguments().getString("jenisPajakAtauKodya");
        kodeRekeningBunga = getArguments().getString("kodeRekeningBunga");
        kodeRekeningDenda = getArguments().getString("kodeRekeningDenda");
        kodeRekeningSanksi = getArguments().getString("kodeRekeningSanksi");
        jumlahDenda = getArguments().getString("jumlahDenda");
        jumlahSanksi = getArguments().getString("jumlahSanksi");
        fee = getArguments().getString("fee");
        namaPBB = getArguments().getString("namaPBB");
        totalAmount = getArguments().getString("total_amount");
        ket = getArguments().getString("ket");
        providerId = getArguments().getString("providerId");
        daerah = getArguments().getString("daerah");
        billerCode = getArguments().getString("billerCode");
        biayaLoket = getArguments().getString("biaya_loket");

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This presenter is bound to this fragment, so payment results reach the callbacks here
        // and not the input fragment's.
        presenter = new PembayaranPajakPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((PembayaranPajakActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Going back passes the stored values in showPaymentDetail's parameter order, which
            // builds a new detail fragment rather than popping the back stack.
            @Override
            public void onClick(View v) {
                ((PembayaranPajakActivity) getActivity()).showPaymentDetail(amount, nop, namaWp, tahunPajak, jumlahTagihan, kecamatan, alamatWp, kodeRekeningPokok,
                        jumlahPokok, jenisPajakAtauKodya, kodeRekeningBunga, kodeRekeningDenda, kodeRekeningSanksi, jumlahDenda, jumlahSanksi, fee,
                        namaPBB, totalAmount, ket, providerId, daerah, billerCode, biayaLoket);
            }
        });

        ((PembayaranPajakActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
            // Replaces whatever listener the previous step put on the shared action button.
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });

    }

    public void submitPayment() {
        InputValidator vInput = new InputValidator();
        vInput.reset();
        // The PIN must be non-empty. If the validator rejects it, nothing is sent and no loading
        // dialog appears.
        pin = vInput.requireNotEmpty(binding.pin);

        if (vInput.isValid()) {
            loadingDialog.show();
            // payFullBill takes its arguments in its own order, which differs from
            // showPaymentDetail's, so each position must be matched by name when this call
            // changes.
            presenter.payFullBill(amount, nop, tahunPajak, namaPBB, kecamatan, providerId, fee, pin,
                    kodeRekeningPokok, kodeRekeningBunga, kodeRekeningDenda, kodeRekeningSanksi, daerah,
                    ket, alamatWp, namaWp, jenisPajakAtauKodya, jumlahPokok, jumlahTagihan, jumlahDenda, jumlahSanksi, totalAmount, billerCode);
        }
    }

    @Override
    public void showError(final String errorCode, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The loading dialog is dismissed first. A "Session Invalid" message, matched
                // case-insensitively, gets a toast; any other message opens a failure dialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * Inquiry details are handled by the input step; this fragment ignores the callback.
     */
    @Override
    public void showPaymentDetails(String amount, String nop, String namawp, String tahunPajak,
                                 String jumlahTagihan, String kecamatan, String alamatWp, String kodeRekeningPokok,
                                 String jumlahPokok, String jenisPajakAtauKodya, String kodeRekeningBunga,
                                 String kodeRekeningDenda, String kodeRekeningSanksi, String jumlah_denda,
                                 String jumlah_sanksi, String fee, String nama_pbb, String total_amount,
                                 String ket, String providerId, String biaya_loket) {

    }

    @Override
    public void showDetailList(final String message, final ArrayList displayValues, final ArrayList headerValues) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // On success the presenter supplies a message with lists of display and header
                // values, which are shown together in a success dialog.
                optionsDialog = new SuccessDialog2(getActivity(), displayValues, headerValues);
                optionsDialog.showMessage(message);
            }
        });
    }

    /**
     * This fragment does nothing for this callback, and unlike showError it leaves the loading
     * dialog as it is.
     */
    @Override
    public void showFailure(String errorCode, String message) {

    }

    /**
     * Region lists are used only by the input step, so this callback is empty here.
     */
    @Override
    public void showRegions(ArrayList<ListPajakDaerah> listPajakDaerah) {

    }
}
