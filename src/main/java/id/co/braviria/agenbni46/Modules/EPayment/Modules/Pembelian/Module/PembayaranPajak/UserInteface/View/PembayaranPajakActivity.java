/*
 * Hosts the tax payment flow as a series of fragments in one container, with shared back, close
 * and next buttons that each fragment rebinds. showStep builds the fragment for a step number,
 * packs inquiry results into arguments for step two, and swaps it in, sliding for later steps. The
 * input fragment calls showPaymentDetail after a successful inquiry, and the PIN fragment calls it
 * again from its back button to return to step two. Closing or pressing back finishes the whole
 * activity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

public class PembayaranPajakActivity extends AppCompatActivity {

    FragmentEpaymentActionBinding binding;
    String fragmentTag = null;

    public void showInitialStep() {
        binding.btnBack.setVisibility(View.GONE);
        // Step one needs none of the detail values, so all 23 strings are passed as null.
        showStep(1, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,null,null,null,null,null);
    }

    public void showStep(int position, String amount, String nop,
                         String namawp, String tahunPajak, String jumlahTagihan,
                         String kecamatan, String alamatWp,
                         String kodeRekeningPokok, String jumlahPokok,
                         String jnsPjkatauKodya, String kodeRekeningBunga,
                         String kodeRekeningDenda, String kodeRekeningSanksi,
                         String jumlah_denda, String jumlah_sanksi, String fee,
                         String nama_pbb, String total_amount, String ket,
                         String providerId, String daerah, String billerCode, String biaya_loket) {
        Fragment fragment = null;
        // Step 1 is the input form, 2 the payment detail and 3 the PIN entry. Any other number
        // leaves fragment null, and the method returns without starting a transaction.
        switch (position) {
            case 1:
                fragment = new PajakInputFragment();
                fragmentTag = "one";
                break;
            case 2:
                fragment = new PaymentStepTwoFragment();

                // The bundle keys are the names the receiving fragment reads back, and PinFragment
                // reads these same keys, so renaming one here needs the same change where it is
                // read.
                Bundle b = new Bundle();
                b.putString("amount", amount);
                b.putString("nop", nop);
                b.putString("namaWp", namawp);
                b.putString("tahunPajak", tahunPajak);
                b.putString("jumlahTagihan", jumlahTagihan);
                b.putString("kecamatan", kecamatan);
                b.putString("alamatWp", alamatWp);
                b.putString("kodeRekeningPokok", kodeRekeningPokok);
                b.putString("jumlahPokok", jumlahPokok);
                b.putString("jenisPajakAtauKodya", jnsPjkatauKodya);
                b.putString("kodeRekeningBunga", kodeRekeningBunga);
                b.putString("kodeRekeningDenda", kodeRekeningDenda);
                b.putString("kodeRekeningSanksi", kodeRekeningSanksi);
                b.putString("jumlahDenda", jumlah_denda);
                b.putString("jumlahSanksi", jumlah_sanksi);
                b.putString("fee", fee);
                b.putString("namaPBB", nama_pbb);
                b.putString("total_amount", total_amount);
                b.putString("ket", ket);
                b.putString("providerId", providerId);
                b.putString("daerah", daerah);
                b.putString("billerCode", billerCode);
                b.putString("biaya_loket", biaya_loket);
                fragment.setArguments(b);

                fragmentTag = "two";
                break;
            case 3:
                fragment = new PinFragment();
                fragmentTag = "three";
                break;
        }

        if (fragment == null) return;
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // Only steps after the first slide in from the right; step one is swapped in without
        // animation.
        if (fragmentTag.equalsIgnoreCase("two") || fragmentTag.equalsIgnoreCase("three") || fragmentTag.equalsIgnoreCase("four")) {
            fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
        }
        fragmentTransaction.replace(R.id.container, fragment);
        // Each step is added to the back stack, but onBackPressed is overridden to finish, so the
        // back key closes the activity instead of popping to the previous step. Returning to step
        // two goes through showPaymentDetail instead.
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    public void showPaymentDetail(String amount, String nop,
                                  String namawp, String tahunPajak, String jumlahTagihan,
                                  String kecamatan, String alamatWp,
                                  String kodeRekeningPokok, String jumlahPokok,
                                  String jnsPjkatauKodya, String kodeRekeningBunga,
                                  String kodeRekeningDenda, String kodeRekeningSanksi,
                                  String jumlah_denda, String jumlah_sanksi, String fee,
                                  String nama_pbb, String total_amount, String ket,
                                  String providerId, String daerah, String billerCode, String biaya_loket) {
        // Entering step two shows the back button; showInitialStep hides it again.
        binding.btnBack.setVisibility(View.VISIBLE);
        showStep(2, amount, nop, namawp, tahunPajak, jumlahTagihan, kecamatan, alamatWp, kodeRekeningPokok, jumlahPokok, jnsPjkatauKodya, kodeRekeningBunga, kodeRekeningDenda,
                kodeRekeningSanksi, jumlah_denda, jumlah_sanksi, fee, nama_pbb, total_amount, ket, providerId, daerah, billerCode, biaya_loket);
    }

    /**
     * The fragments share this button and each replaces its click listener for its own step, so
     * the last fragment to set it decides what it does.
     */
    public Button getActionButton() {
        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    public void setBackListener() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back, close and up navigation all end here, so every one of them leaves the flow
        // entirely.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("PEMBAYARAN PAJAK");

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // On a fresh start step one is shown. After recreation the fragment manager restores the
        // current fragment, so only the back button's visibility is recomputed from the fragment
        // in the container.
        if (savedInstanceState == null) {
            showInitialStep();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof PajakInputFragment ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.pajak_icon);
        binding.textJenisPembayaran.setText("PEMBAYARAN PAJAK");
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
