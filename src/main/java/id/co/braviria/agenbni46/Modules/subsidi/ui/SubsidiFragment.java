/*
 * Shows the subsidy menu and hands the fragment to its data-binding layout so the layout can
 * switch to a dashboard menu tab or open a sub-page through the host DashboardActivity.
 */
package id.co.braviria.agenbni46.Modules.subsidi.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentSubsidiBinding;

public class SubsidiFragment extends Fragment {

    FragmentSubsidiBinding binding;

    public SubsidiFragment(){}

    /**
     * Passes 1 and 0 to the dashboard's showMenuFragment; what they select is decided there.
     */
    public void openFirstTab(){
        DashboardActivity dashboardActivity = (DashboardActivity)getActivity();
        dashboardActivity.showMenuFragment(1,0);
    }
    /**
     * Same dashboard call as the sub-screens' close, but with the "open" action.
     */
    public void openPage(int pageCode){
        DashboardActivity dashboardActivity = (DashboardActivity)getActivity();
        dashboardActivity.showLakuPandaiScreen(pageCode, "open");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Binding exists here because onCreateView runs first.
        binding.setPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subsidi, container, false);
        return binding.getRoot();
    }
}
