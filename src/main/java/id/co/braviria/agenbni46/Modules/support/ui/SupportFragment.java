/*
 * Shows the support menu, in which each tappable layout opens a SlideDialog for one feature. All
 * click listeners are attached in onActivityCreated, after onCreateView has inflated the binding.
 * Each tap builds a new dialog from the current activity and a fixed key string and stores it in
 * the single featureLauncher field, replacing the reference to the previous one.
 */
package id.co.braviria.agenbni46.Modules.support.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.slider.SlideDialog;
import id.co.braviria.agenbni46.databinding.FragmentSupportBinding;

public class SupportFragment extends Fragment {

    FragmentSupportBinding binding;
    /**
     * Holds only the most recently opened dialog; earlier ones are neither dismissed nor tracked
     * here.
     */
    SlideDialog featureLauncher;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners go here rather than in onCreateView, but either works because binding is set
        // before this runs.
        binding.menuLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The activity is looked up at tap time, not captured when the listener is set;
                // the key is the only thing telling the dialog which feature to show.
                featureLauncher = new SlideDialog(getActivity(), "MenuFitur");
                featureLauncher.show();
            }
        });

        binding.openAccountLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Keys are passed exactly as written, so their case must match, as with
                // "BukaRekening" here and "pulsa" below.
                featureLauncher = new SlideDialog(getActivity(), "BukaRekening");
                featureLauncher.show();
            }
        });

        binding.depositLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                featureLauncher = new SlideDialog(getActivity(), "SetorTunai");
                featureLauncher.show();
            }
        });

        binding.withdrawLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                featureLauncher = new SlideDialog(getActivity(), "TarikTunai");
                featureLauncher.show();
            }
        });

        binding.transferBniLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two transfer entries use separate keys even though they open the same dialog
                // class.
                featureLauncher = new SlideDialog(getActivity(), "TransferBNI");
                featureLauncher.show();
            }
        });

        binding.transferBankLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                featureLauncher = new SlideDialog(getActivity(), "TransferAntarBank");
                featureLauncher.show();
            }
        });

        binding.pulsaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This key is lowercase, unlike most of the others.
                featureLauncher = new SlideDialog(getActivity(), "pulsa");
                featureLauncher.show();
            }
        });

        binding.bpjsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                featureLauncher = new SlideDialog(getActivity(), "BPJS");
                featureLauncher.show();
            }
        });

        binding.plnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                featureLauncher = new SlideDialog(getActivity(), "PLN");
                featureLauncher.show();
            }
        });

        binding.kaiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                featureLauncher = new SlideDialog(getActivity(), "KAI");
                featureLauncher.show();
            }
        });

        binding.cashInLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cash-in and cash-out also use lowercase keys.
                featureLauncher = new SlideDialog(getActivity(), "cashin");
                featureLauncher.show();
            }
        });

        binding.cashoutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                featureLauncher = new SlideDialog(getActivity(), "cashout");
                featureLauncher.show();
            }
        });

        binding.ecommerceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The e-commerce layout uses the key "mentimun" as it stands.
                featureLauncher = new SlideDialog(getActivity(), "mentimun");
                featureLauncher.show();
            }
        });


    }

    /**
     * An empty public constructor lets the framework recreate the fragment after a configuration
     * change.
     */
    public SupportFragment(){}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching; the container adds the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_support, container, false);
        return binding.getRoot();
    }

}
