/*
 * Hosts the PLN manual advice fragment in a shared payment layout that supplies the title, the
 * icon and the submit, back and close buttons. onCreate sets the layout and shows the fragment on
 * a fresh start only. The fragment then fetches the buttons through the public getters and asks
 * for the close listener.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.UserInterface.View;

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

public class PembayaranPLNManualAdvice extends AppCompatActivity {

    String fragmentTag = null;

    FragmentEpaymentActionBinding binding;

    /**
     * Index 1 is the only case that builds a fragment; any other index leaves it null and does
     * nothing.
     */
    void showFragment(final int fragmentIndex){
        Fragment newFragment = null;

        switch (fragmentIndex) {
            case 1:
                newFragment = new PLNManualAdviceFragment();
                fragmentTag = "main";
                break;

            default:
                break;
        }

        if (newFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // Slide animations apply only when the tag is "two".
            if (fragmentTag.equalsIgnoreCase("two")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
            }

            // put the fragment into the container view
            transaction.replace(R.id.container, newFragment);
            // The transaction goes on the back stack, but onBackPressed below finishes the
            // activity instead of popping it.
            transaction.addToBackStack(null);

            // apply the transaction
            transaction.commit();
        }
    }

    private void showInitialFragment() {
        showFragment(1);
    }


    public Button getSubmitButton() {
        return binding.btnNext;
    }


    public ImageButton getBackButton() {
        return binding.btnBack;
    }

    public void setupCloseListener() {
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back, close and the up arrow all finish the activity rather than moving between
        // fragments.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // On recreation the fragment manager restores the fragment itself, so showing it again
        // would add a second copy.
        if (savedInstanceState == null) {
            showInitialFragment();
        }

        binding.textJenisPembayaran.setText("PLN Manual Advice");
        binding.imageIconPembayaran.setImageResource(R.drawable.pln_icon);

    }



    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }



}
