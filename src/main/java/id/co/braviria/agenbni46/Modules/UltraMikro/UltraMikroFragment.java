/*
 * Shows a data-bound menu screen and passes itself to the binding as its presenter, so the
 * layout's click handlers can call the public open methods. Each open method casts the host
 * activity to DashboardActivity and asks it to show a screen, passing the mode "open" to all but
 * the main menu. The binding is created in onCreateView, and onActivityCreated relies on it to set
 * the presenter.
 */
package id.co.braviria.agenbni46.Modules.UltraMikro;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentUltraMikroBinding;

public class UltraMikroFragment extends Fragment {
    /**
     * Null until onCreateView inflates the layout, so it must not be used before then.
     */
    FragmentUltraMikroBinding binding;

    public void openMainMenu() {
        // Requires the fragment to be attached to a DashboardActivity, because getActivity is cast
        // without a check.
        DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
        dashboardActivity.showMenuFragment(1, 0);
    }

    public void openAccountMenu(int position) {
        DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
        // The position from the layout is forwarded unchanged, with "open" as the mode.
        dashboardActivity.showPenyaluranKumi(position, "open");
    }

    public void openTransferMenu(int position) {
        DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
        dashboardActivity.showPencairanKumi(position, "open");
    }

    public void openPaymentMenu(int position) {
        DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
        dashboardActivity.showPembayaranKumi(position, "open");
    }

    public void openInfoMenu(int position) {
        DashboardActivity dashboardActivity = (DashboardActivity) getActivity();
        dashboardActivity.showHistoryKumi(position, "open");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set here rather than in onCreateView so the presenter is attached after the view exists
        // and the activity has been created.
        binding.setPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is not attached to the container, because the fragment manager adds the
        // returned root view itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ultra_mikro, container, false);
        return binding.getRoot();
    }
}
