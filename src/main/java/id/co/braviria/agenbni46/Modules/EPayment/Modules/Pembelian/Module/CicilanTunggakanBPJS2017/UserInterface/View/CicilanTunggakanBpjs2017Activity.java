/*
 * Runs a two-step flow in one container: a search fragment first, then a detail fragment with the
 * inquiry result. The header (icon, title, next and back buttons) is shown or hidden to match the
 * step. The search fragment calls showDetail with the inquiry results. The detail fragment's back
 * button calls showInitialView. Each of these swaps the fragment through showFragment. Both
 * fragments cast getActivity() to this class, so they can only be hosted here.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.Entity.Model.CicilanTunggakanBpjs2017Model;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

import java.util.ArrayList;

public class CicilanTunggakanBpjs2017Activity extends AppCompatActivity {

    FragmentEpaymentActionBinding binding;
    /**
     * Holds "one" after the search fragment is shown and "two" after the detail fragment; only
     * showFragment writes it.
     */
    String viewState = null;

    /**
     * Returns to the search step by hiding back and showing next and the header. It then adds a
     * new search fragment rather than popping the back stack.
     */
    public void showInitialView(){
        binding.btnBack.setVisibility(View.GONE);
        binding.btnNext.setVisibility(View.VISIBLE);
        binding.imageIconPembayaran.setVisibility(View.VISIBLE);
        binding.textJenisPembayaran.setVisibility(View.VISIBLE);
        binding.textTitle.setVisibility(View.VISIBLE);
        showFragment(1, null, null,null,null,null,null);
    }

    /**
     * Chooses the fragment by code. Code 1 gives the search fragment with no arguments. Code 2
     * gives the detail fragment with every value packed under the keys that fragment reads. Any
     * other code leaves fragment null, and nothing on screen changes.
     */
    public void showFragment(int code, ArrayList<CicilanTunggakanBpjs2017Model> data, String nomorVa, String namaVa, String jumlahVa, String companyname, String jumlah_trx){
        Fragment fragment = null;
        switch(code){
            case 1:
                fragment = new CicilanTunggakanFragment();
                viewState = "one";
                break;
            case 2:
                fragment = new CicilanTunggakanDetailFragment();

                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("data_array",data);
                // With code 2, data must be non-null, since its toString() is also stored under
                // "data".
                bundle.putString("data", data.toString());
                bundle.putString("nomorVa", nomorVa);
                bundle.putString("namaVa", namaVa);
                bundle.putString("jumlahVa", jumlahVa);
                bundle.putString("companyName", companyname);
                bundle.putString("jumlah_trxVa", jumlah_trx);
                fragment.setArguments(bundle);
                viewState = "two";
                break;
        }

        if(fragment != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.container, fragment);
            // Each swap is pushed onto the back stack, but onBackPressed below finishes the
            // activity, so the back key does not pop these entries.
            transaction.addToBackStack(null);
            transaction.commit();
        }
    }

    /**
     * Mirror of showInitialView for the detail step: shows back and hides next and the three
     * header views before swapping in the detail fragment.
     */
    public void showDetail(ArrayList<CicilanTunggakanBpjs2017Model> data, String nomorVa, String namaVa, String jumlahVa, String companyname, String jumlah_trx){
        binding.btnBack.setVisibility(View.VISIBLE);
        binding.btnNext.setVisibility(View.GONE);
        binding.imageIconPembayaran.setVisibility(View.GONE);
        binding.textJenisPembayaran.setVisibility(View.GONE);
        binding.textTitle.setVisibility(View.GONE);
        showFragment(2, data, nomorVa, namaVa, jumlahVa, companyname, jumlah_trx);
    }

    public Button getSubmitButton(){
        return binding.btnNext;
    }

    public ImageButton getBackButton(){
        return binding.btnBack;
    }

    /**
     * The close button finishes the whole activity through onBackPressed; each fragment calls this
     * once it is attached.
     */
    public void setBackClickListener(){
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @Override
    public void onBackPressed() {
        // Back always closes the flow, whichever fragment is showing.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);
        // Only a fresh start adds a search fragment. After recreation the fragment manager brings
        // back the earlier fragment, and only the back button's visibility is rebuilt from that
        // fragment's type.
        if (savedInstanceState == null) {
            showInitialView();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof CicilanTunggakanFragment ? View.GONE : View.VISIBLE);
        }
        // Header icon and texts are set on every create, after the fragment has been chosen.
        binding.imageIconPembayaran.setImageResource(R.drawable.bpjs_icon);
        binding.textJenisPembayaran.setText("CICILAN TUNGGAKAN 2017");
        binding.textTitle.setText("BPJS KS");
    }
}
