/*
 * A menu screen whose layout binding receives this fragment as its presenter, so the layout's
 * bindings can call openHome or openDashboardItem. Both methods pass navigation on to the hosting
 * DashboardActivity, which must be the host or the casts throw.
 */
package id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEcommerceMenuBinding;

public class EcommerceMenuFragment extends Fragment {

    FragmentEcommerceMenuBinding binding;

    public void openHome(){
        ((DashboardActivity)getActivity()).showMenuFragment(0,0);
    }

    /**
     * Forwards the chosen position to showEcommerceScreen with the action "open".
     */
    public void openDashboardItem(int Pos){
        ((DashboardActivity)getActivity()).showEcommerceScreen(Pos,"open");

    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is set here because onCreateView has already created the binding by now.
        binding.setPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ecommerce_menu, container, false);
        return binding.getRoot();
    }
}
