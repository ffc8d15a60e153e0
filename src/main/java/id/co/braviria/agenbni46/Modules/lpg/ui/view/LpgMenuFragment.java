/*
 * Routes the LPG menu's actions to DashboardActivity: back to the main menu, into a given LPG
 * step, or into the transaction menu. It keeps no state beyond the binding.
 */
package id.co.braviria.agenbni46.Modules.lpg.ui.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentElpijiBinding;

/**
 * Entry screen of the LPG menu. Its layout calls openMainMenu and openPage through data binding.
 */
public class LpgMenuFragment extends Fragment {
    FragmentElpijiBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setPresenter(this);
        // The LPG button opens the transaction menu with index 1 instead of going through
        // openPage.
        binding.btnElpiji.setOnClickListener(v -> ((DashboardActivity) getActivity()).showTransactionMenu(1));
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_elpiji, container, false);
        View view = binding.getRoot();
        return view;
    }

    public void openMainMenu() {
        ((DashboardActivity) getActivity()).showMenuFragment(1, 0);
    }

    /**
     * Opens the LPG screen at the given step with the "open" action.
     */
    public void openPage(int step) {
        ((DashboardActivity) getActivity()).showElpijiScreen(step, "open");
    }
}
