/*
 * Step 1 of the account-opening flow, where the initial deposit is entered. submitDeposit requires
 * a non-empty amount of at least 20,000 before passing it to BukaRekeningMain.saveDeposit, which
 * stores it and opens step 2. BukaRekeningMain sets mode and amount before commit, so returning in
 * "back" mode shows the saved amount again.
 */
package id.co.braviria.agenbni46.Modules.BukaRekening.Interface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.math.BigInteger;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekOneBinding;

public class BukaRekeningDepositFragment extends Fragment {
    FragmentLakupandaiBukarekOneBinding binding;
    /**
     * Both are set by showStep before the fragment is attached. amount also holds the value the
     * validator returns from the field.
     */
    String mode, amount;

    public void submitDeposit() {
        InputValidator validator = new InputValidator();
        validator.reset();
        amount = validator.requireNotEmpty(binding.editSetorAwal);

        if (validator.isValid()) {
            BigInteger value = new BigInteger(amount);
            // The comparison is on the full integer value: "19999" gets the field error, and
            // "20000" moves on to step 2.
            if (value.compareTo(BigInteger.valueOf(20000)) < 0) {
                binding.editSetorAwal.setError("Minimal setoran awal sebesar Rp 20.000");
            } else {
                BukaRekeningMain activity = (BukaRekeningMain) getActivity();
                activity.saveDeposit(amount);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //check if mode is back
        if (mode.equalsIgnoreCase("back")) {
            binding.editSetorAwal.setText(amount);
        }
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitDeposit();
            }
        });
        binding.imageButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BukaRekeningMain activity = (BukaRekeningMain) getActivity();
                // The activity's step is 1 here, so its back handling finishes the activity
                // instead of showing a previous step.
                activity.onBackPressed();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lakupandai_bukarek_one, container, false);
        return binding.getRoot();
    }
}
