/*
 * Shows the receipt of a completed payment from the values in its arguments. onCreateView inflates
 * the layout and fills it through populateSuccessViews. The activity's shared button, relabelled
 * "OKE", closes the whole activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.PlnPascabayarBerhasilBinding;

public class PaymentSuccessFragment extends Fragment {

    PlnPascabayarBerhasilBinding binding;
    String time;
    String customerId;
    String customerName;
    String power;
    String blTh;
    String standMeter;
    String amount;
    String switcherRefNum;
    String adminFeeParam;
    String accountNum;

    /**
     * The keys match the ones showFragment writes for page 4. amount and adminFeeParam must parse
     * as numbers, or parseDouble throws.
     */
    public void populateSuccessViews(){

        time = getArguments().getString("time");
        customerId = getArguments().getString("customerId");
        customerName = getArguments().getString("customerName");
        power = getArguments().getString("daya");
        blTh = getArguments().getString("bl_th");
        standMeter = getArguments().getString("stand_meter");
        amount = getArguments().getString("amount");
        switcherRefNum = getArguments().getString("switcherRefNum");
        adminFeeParam = getArguments().getString("adminFeeParam");
        accountNum = getArguments().getString("accountNum");

        binding.hTanggalPembayaran.setText(time);
        binding.hIdPelanggan.setText(customerId);
        binding.idNama.setText(customerName);
        binding.hTarifDaya.setText(power);
        binding.hBlth.setText(blTh);
        binding.hStandMeter.setText(standMeter);


        Double dAmount = Double.parseDouble(amount);
        Double dAdminFree = Double.parseDouble(adminFeeParam);
        // The admin fee is added as given, with no multiplier. For example, amount 150000 and fee
        // 5000 give 155000.
        Double totalBayar = dAmount + dAdminFree;

        String fAmount = String.format("%.0f",dAmount);
        String fAdminFree = String.format("%.0f",dAdminFree);
        String fTotalBayar = String.format("%.0f",totalBayar);

        // The amounts get a plain "Rp " prefix without formatRupiah, so 150000 shows as "Rp
        // 150000".
        binding.hJmlBayar.setText("Rp "+fAmount);
        binding.hAdminBank.setText("Rp "+fAdminFree);
        // A reference that is null is shown as "-".
        if(switcherRefNum== null){
            binding.hAjRef.setText("-");
        }else{
            binding.hAjRef.setText(switcherRefNum);
        }

        binding.hTotalBayar.setText("Rp "+fTotalBayar);
        binding.idRekeningDebet.setText(accountNum);




    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);


        ((PembayaranPLNPascaBayarActivity)getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PembayaranPLNPascaBayarActivity)getActivity()).onBackPressed();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_pln_pascabayar_berhasil, container, false);
        View mview = binding.getRoot();
        populateSuccessViews();

        return mview;
    }


}
