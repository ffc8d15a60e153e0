/*
 * Receipt screen shown after a PLN non-taglis payment. It reads nine string arguments, writes them
 * into the layout, and adds the amount and the admin fee into a total. The activity stores those
 * arguments under the receipt's own keys, and showReceipt runs from onCreateView as soon as the
 * binding exists. The activity's next button, relabelled OKE for this screen, closes the whole
 * activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNnonTaglis.UserInterface.View;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.PlnNonTaglisBerhasilBinding;

public class PLNnonTaglisSuccessFragment extends Fragment {
    String amount;
    PlnNonTaglisBerhasilBinding binding;
    String customerName;
    String fee;
    String idpel;
    String registrationNum;
    String switcherReffNum;
    String tglReg;
    String time;
    String transactionName;

    /**
     * Needs the binding from onCreateView and arguments set before the fragment was added; a
     * missing amount or fee argument makes parseDouble throw.
     */
    public void showReceipt() {
        this.time = getArguments().getString("time");
        this.transactionName = getArguments().getString("transactionName");
        this.registrationNum = getArguments().getString("registrationNum");
        // The key is tgl_reg, matching the bundle built by the activity's receipt case.
        this.tglReg = getArguments().getString("tgl_reg");
        this.customerName = getArguments().getString("customerName");
        this.idpel = getArguments().getString("idpel");
        this.amount = getArguments().getString("amount");
        this.switcherReffNum = getArguments().getString("switcherReffNum");
        this.fee = getArguments().getString("fee");
        this.binding.hTanggalWaktu.setText(this.time);
        this.binding.hNamaTransaksi.setText(this.transactionName);
        this.binding.hNoRegistrasi.setText(this.registrationNum);
        this.binding.hTglRegistrasi.setText(this.tglReg);
        this.binding.hCustomerName.setText(this.customerName);
        this.binding.hIdpel.setText(this.idpel);
        // A missing switcher reference shows as a dash.
        if (this.switcherReffNum == null) {
            this.binding.hNoRef.setText("-");
        } else {
            this.binding.hNoRef.setText(this.switcherReffNum);
        }
        Double amountInput = Double.valueOf(Double.parseDouble(this.amount));
        Double adminFee = Double.valueOf(Double.parseDouble(this.fee));
        // %.0f rounds to whole rupiah with no grouping: amount "20000" and fee "2500" show as Rp
        // 20000, Rp 2500 and a total of Rp 22500, and "2500.5" would show as 2501.
        String amountText = String.format("%.0f", amountInput);
        String strBank = String.format("%.0f", adminFee);
        String strTotal = String.format("%.0f", Double.valueOf(amountInput.doubleValue() + adminFee.doubleValue()));
        this.binding.hAmount.setText("Rp " + amountText);
        this.binding.hAdminBank.setText("Rp " + strBank);
        this.binding.hTotalBayar.setText("Rp " + strTotal);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((PembayaranPLNnonTaglisActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            // Replaces the listener the input fragment put on the shared next button; pressing it
            // calls the activity's onBackPressed, which finishes the activity.
            @Override
            public void onClick(View v) {
                ((PembayaranPLNnonTaglisActivity) PLNnonTaglisSuccessFragment.this.getActivity()).onBackPressed();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (PlnNonTaglisBerhasilBinding) android.databinding.DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_pln_non_taglis_berhasil, container, false);
        View v = this.binding.getRoot();
        // Filled here so the views already hold their text when the root view is returned.
        showReceipt();
        return v;
    }
}
