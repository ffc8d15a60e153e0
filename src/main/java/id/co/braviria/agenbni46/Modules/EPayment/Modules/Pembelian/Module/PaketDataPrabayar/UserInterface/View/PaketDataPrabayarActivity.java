/*
 * Hosts the prepaid data package purchase as a sequence of step fragments swapped into one
 * container of the shared e-payment action layout. showPage builds the fragment for a step number,
 * gives step two its product and phone details as bundle arguments, and replaces the container,
 * sliding in every step after the first. showFirstPage and showDetailPage also set whether the
 * back button is shown. Close, the system back key and toolbar up all finish the activity instead
 * of returning to an earlier step.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

/**
 * Paket Data Prabayar UI
 */
public class PaketDataPrabayarActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate before showFirstPage runs; every method here reads buttons through it,
     * so none can be called earlier.
     */
    FragmentEpaymentActionBinding binding;
    /**
     * Step name set by showPage and read right after to choose whether to animate; null until the
     * first showPage call.
     */
    String currentStep = null;


    public void showFirstPage() {
        binding.btnBack.setVisibility(View.GONE);
        showPage(1, null, null,null,null,null,null, null, null);
    }

    /**
     * A pageNumber other than 1, 2 or 3 leaves fragment null and nothing changes; only step two
     * uses the string arguments.
     */
    public void showPage(int pageNumber, String idprovider, String idProduct, String codeProductAgent, String codeProduct, String paketData, String phoneNum
            , String productAmount, String normalTransactionPrice) {
        Fragment fragment = null;
        switch (pageNumber) {
            case 1:
                fragment = new PaketDataStepOneFragment();
                currentStep = "one";
                break;
            case 2:
                fragment = new PaketDataStepTwoFragment();
                // Bundle keys differ from the parameter names: idProduct goes to "keterangan",
                // paketData to "packageCode" and normalTransactionPrice to "totalAmount".
                Bundle bundle = new Bundle();
                bundle.putString("keterangan", idProduct);
                bundle.putString("providerID", idprovider);
                bundle.putString("packageCode", paketData);
                bundle.putString("kode_produk", codeProduct);
                bundle.putString("packageAmount", productAmount);
                bundle.putString("no_hp", phoneNum);
                bundle.putString("productCodeAgent", codeProductAgent);
                bundle.putString("totalAmount", normalTransactionPrice);
                fragment.setArguments(bundle);
                currentStep = "two";
                break;
            case 3:
                fragment = new PaketDataStepThreeFragment();
                currentStep = "three";
                break;
        }

        if (fragment != null) {
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();

            // Step one gets no custom animation, so the first screen appears without the slide
            // used for later steps.
            if (currentStep.equalsIgnoreCase("two")
                    || currentStep.equalsIgnoreCase("three")
                    || currentStep.equalsIgnoreCase("four")){

                ft.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

            }

            ft.replace(R.id.container, fragment);
            // Each step is pushed onto the back stack, but onBackPressed here finishes the
            // activity, so the back key never pops it.
            ft.addToBackStack(null);
            ft.commit();
        }

    }

    /**
     * The first two parameters are in the opposite order to showPage's; they are passed on by
     * name, so both must keep their positions.
     */
    public void showDetailPage(String idProduct, String idprovider, String codeProductAgent, String codeProduct, String paketData, String phoneNum
            , String productAmount, String normalTransactionPrice) {
        binding.btnBack.setVisibility(View.VISIBLE);
        showPage(2, idprovider, idProduct, codeProductAgent, codeProduct, paketData, phoneNum
                , productAmount, normalTransactionPrice);
    }


    public Button getSubmitButton() {

        return binding.btnNext;
    }

    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    /**
     * Assigns the same close handler that onCreate already sets, replacing it with an equivalent
     * one.
     */
    public void setBackListener() {

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

    }

    /**
     * Ends the whole flow from any step rather than going back one step.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Change title
        setTitle("Paket Data Prabayar");

        // Menggunakan kembali laytout action epayment menggunakan custom layout
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // On recreation the fragment manager restores the current step itself, so only the back
        // button's visibility is recomputed from the restored fragment.
        if (savedInstanceState == null) {
            showFirstPage();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof PaketDataStepOneFragment ? View.GONE : View.VISIBLE);
        }

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        binding.imageIconPembayaran.setImageResource(R.drawable.telpon_icon);
        binding.textJenisPembayaran.setText("PEMBELIAN PAKET DATA PRABAYAR");

    }

    /**
     * Toolbar up navigation takes the same path as back and finishes the activity; returning true
     * marks it handled.
     */
    @Override
    public boolean onSupportNavigateUp(){
        onBackPressed();
        return true;
    }

}
