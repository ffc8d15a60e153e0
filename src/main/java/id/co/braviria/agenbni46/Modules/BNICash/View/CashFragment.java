/*
 * A menu screen for the cash module. Its layout is bound with this fragment as presenter, so
 * layout click handlers call openDashboard or openPage, and both hand navigation to the hosting
 * DashboardActivity.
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
import id.co.braviria.agenbni46.databinding.FragmentBniCashBinding;

public class CashFragment extends Fragment {
    FragmentBniCashBinding binding;

    public void openDashboard() {
        // The cast assumes the host is DashboardActivity. This fragment has no other way to
        // navigate.
        DashboardActivity activity = (DashboardActivity) getActivity();
        activity.showMenuFragment(1, 0);
    }

    public void openPage(int page) {
        DashboardActivity activity = (DashboardActivity) getActivity();
        activity.showBniCashScreen(page, "open");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // binding is assigned in onCreateView, which runs before this callback, so it is non-null
        // here.
        binding.setPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bni_cash, container, false);
        return binding.getRoot();
    }
}
