/*
 * Shows the main menu and reveals only the sections that the logged-in agent's types allow.
 * onCreateView inflates the layout. onActivityCreated then binds this fragment as the view model,
 * reads the stored user and passes the agent type list, split on commas, to showMenuItems. Menu
 * taps are passed on to the host activity.
 */
package id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.MainMenuFragmentBinding;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;

public class MainMenuFragment extends Fragment {
    MainMenuFragmentBinding binding;
    SessionPrefs userStorage;

    public MainMenuFragment() {
        // Required empty public constructor
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setViewModel(this);
        userStorage=new SessionPrefs(getContext());
        // For example, "lakupandai,lpg" splits into two tokens and reveals two sections.
        showMenuItems(userStorage.getUser().getAgenType().split(","));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       binding= DataBindingUtil.inflate(inflater,R.layout.fragment_main_menu,container,false);
        return binding.getRoot();
    }

    /**
     * Assumes the host activity is a DashboardActivity; with any other host the cast throws
     * ClassCastException.
     */
    public void selectMenu(int code){
        ((DashboardActivity)getActivity()).showTransactionMenu(code);
    }

    /**
     * Matching is exact and case-sensitive, so a token with surrounding spaces such as " lpg"
     * reveals nothing. Unknown tokens are ignored, and a repeated token just sets VISIBLE again.
     * Sections that no token matches keep the visibility the layout gives them.
     */
    public void showMenuItems(String[] types){
        for (int v = 0; v<  types.length; v++){
            switch (types[v]){
                case "lakupandai":
                    binding.lakupandaiLayout.setVisibility(View.VISIBLE);
                    break;
                case "ePayment":
                    binding.bniCashLayout.setVisibility(View.VISIBLE);
                    break;
                case "lkd":
                    binding.epaymentLayout.setVisibility(View.VISIBLE);
                    break;
                case "ecommerce":
                    binding.bniUltraMikroLayout.setVisibility(View.VISIBLE);
                    break;
                case "kumi":
                    binding.ecommerceLayout.setVisibility(View.VISIBLE);
                    break;
                case "lpg":
                    binding.elpijiLayout.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }


}
