/*
 * Menu fragment that hands itself to the layout as the presenter binding variable. Its two methods
 * open dashboard screens through the host DashboardActivity.
 */
package id.co.braviria.agenbni46.Modules.lakupandai;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBinding;

public class LakupandaiFragment extends Fragment {

    FragmentLakupandaiBinding binding;

    /**
     * Both methods cast the host to DashboardActivity, so hosting this fragment in another
     * activity throws ClassCastException; their arguments are passed through as given.
     */
    public void openDashboardTab() {
        ((DashboardActivity)getActivity()).showMenuFragment(1,0);
    }

    public void openDashboardMenu(int tab) {
        ((DashboardActivity)getActivity()).showCashTransaction(tab,"open");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Uses the binding from onCreateView, which the lifecycle calls before this method.
        binding.setPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lakupandai,container,false);
        return binding.getRoot();
    }

}
