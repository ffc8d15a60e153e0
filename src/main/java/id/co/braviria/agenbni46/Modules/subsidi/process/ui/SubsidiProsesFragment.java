/*
 * Shows the subsidy process screen from a data-binding layout and hands the fragment to that
 * layout so it can close the page through the host dashboard.
 */
package id.co.braviria.agenbni46.Modules.subsidi.process.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentSubsidiProsesBinding;

public class SubsidiProsesFragment extends Fragment {

    FragmentSubsidiProsesBinding binding;

    public SubsidiProsesFragment(){}

    /**
     * Casts the host to DashboardActivity, so any other host throws ClassCastException; forwards
     * the page code with the "close" action.
     */
    public void closeDashboardPage(int pageCode){
        DashboardActivity dashboardActivity = (DashboardActivity)getActivity();
        dashboardActivity.showLakuPandaiScreen(pageCode, "close");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so binding is already inflated; exposes this fragment as the
        // layout's presenter.
        binding.setPresenter(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflates without attaching; the container adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subsidi_proses, container, false);
        return binding.getRoot();
    }
}
