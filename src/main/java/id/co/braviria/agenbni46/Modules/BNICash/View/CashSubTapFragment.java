/*
 * A cash-module sub-screen whose layout uses this fragment as presenter. Its close and item
 * actions and its register button all forward to DashboardActivity: showBniCashScreen handles
 * screen changes and showBniCashMenu handles menu items.
 */
package id.co.braviria.agenbni46.Modules.BNICash.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentSubTapCashBinding;

public class CashSubTapFragment extends Fragment {
    FragmentSubTapCashBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sub_tap_cash, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has already filled binding, since the framework calls it before
        // onViewCreated. Both the presenter and the click listener can therefore be attached
        // safely here.
        binding.setPresenter(this);
        // The tab's second entry (registrasi) opens the LinkAja top-up, mode 2 of showBniCashScreen.
        binding.registerButton.setOnClickListener(v -> ((DashboardActivity) getActivity()).showBniCashScreen(2, "open"));
    }

    public void closeTab() {
        DashboardActivity activity = (DashboardActivity) getActivity();
        // Page 0 with mode "close" is the pair this screen sends to leave the sub-screen. The
        // dashboard decides how to handle it.
        activity.showBniCashScreen(0, "close");
    }

    public void openTab(int item) {
        DashboardActivity activity = (DashboardActivity) getActivity();
        // item is passed through unchanged, so its meaning is decided by
        // DashboardActivity.showBniCashMenu.
        activity.showBniCashMenu(item, "open");
    }
}
