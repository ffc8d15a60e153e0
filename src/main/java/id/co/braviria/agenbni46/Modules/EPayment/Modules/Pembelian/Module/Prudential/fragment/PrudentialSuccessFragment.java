/*
 * Shows the read-only result screen for a completed Prudential payment. It takes the same fields
 * as the PIN step, plus the journal number, from its arguments and writes them into the result
 * layout in bindArguments. The activity's next button is rewired to call the activity's
 * onBackPressed. The fragment has no presenter and sends no request of its own.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.fragment;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.PrudentialContinuationSuccessBinding;

public class PrudentialSuccessFragment extends Fragment {
    PrudentialContinuationSuccessBinding binding;
    String title, noPrudential, nominal, billingId, customerName, flag, productIndicator,
            billStartOut, customerGroup, adm, reffNum1, amount1, billIndicator1, minAmount, standMeter,
            tipePembayaran, financialJournal;

    /**
     * Must run after inflation, because it writes into the binding. A missing key leaves its text
     * empty, but a missing bundle fails at once.
     */
    public void bindArguments() {
        this.title = this.getArguments().getString("titleprudential");
        this.noPrudential = this.getArguments().getString("noprudential");
        this.nominal = this.getArguments().getString("nominalpembayaran");
        this.billingId = this.getArguments().getString("billingId");
        this.customerName = this.getArguments().getString("customerName");
        this.flag = this.getArguments().getString("flag");
        this.productIndicator = this.getArguments().getString("productIndicator");
        this.billStartOut = this.getArguments().getString("billStartOut");
        this.customerGroup = this.getArguments().getString("customeGroup");
        this.adm = this.getArguments().getString("adm");
        this.reffNum1 = this.getArguments().getString("reffNum1");
        this.amount1 = this.getArguments().getString("amount1");
        this.billIndicator1 = this.getArguments().getString("billIndicator1");
        this.minAmount = this.getArguments().getString("minAmount");
        this.standMeter = this.getArguments().getString("standMeter");
        this.tipePembayaran = this.getArguments().getString("tipepembayaran");
        this.financialJournal = this.getArguments().getString("financialJournal");
        binding.paymentType.setText(this.tipePembayaran);
        binding.policyNumber.setText(this.billingId);
        binding.owner.setText(this.customerName);
        binding.premiAmount.setText("IDR"+billIndicator1);
        // Uses the same status rule as the confirmation step: only "01" shows "Aktif".
        if ("01".equals(this.billStartOut)){
            binding.policyStatus.setText("Aktif");
        } else{
            binding.policyStatus.setText("TIdak Aktif");
        }
        binding.adminFee.setText(adm);
        binding.premiPeriod.setText(standMeter);
        // amount1 must parse as an int or the view fails to build. For example, "075000" shows as
        // "IDR75000", with no space.
        int amount = Integer.parseInt(amount1);
        binding.paymentAmount.setText("IDR"+amount);
        // The total uses "Rp." with the raw nominal text, so "210000" shows as "Rp.210000".
        binding.totalPayment.setText("Rp."+nominal);
        binding.journalNumber.setText(this.financialJournal);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_prudential_lanjutan_berhasil, container, false);
        View view = this.binding.getRoot();
        this.bindArguments();


        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((PrudentialActivity)this.getActivity()).getNextButton()
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        ((PrudentialActivity)getActivity()).onBackPressed();
                    }
                });
    }
}
