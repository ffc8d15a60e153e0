/*
 * Inflates the fragment_e_payment layout through data binding and registers itself as the layout's
 * presenter. Its two methods forward navigation to the hosting DashboardActivity. onCreateView
 * must run before onActivityCreated, because onActivityCreated uses the binding that onCreateView
 * creates. Both methods cast getActivity(), so the fragment only works inside a DashboardActivity.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Main;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEPaymentBinding;

public class EPaymentFragment extends Fragment {
    FragmentEPaymentBinding binding;

    public EPaymentFragment() {}

    /**
     * Asks the dashboard to show its menu fragment with the arguments 1 and 0.
     */
    public void openDashboardHome() {

            ((DashboardActivity) getActivity()).showMenuFragment(1,0);


    }

    /**
     * Opens the transfer screen at the given tab position, passing "open" and nulls for the
     * remaining arguments.
     */
    public void openDashboardPage(int position) {

        ((DashboardActivity) getActivity()).showEPaymentTransfer(position,"open",null,null,null,null,null);

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_e_payment, container, false);
        return binding.getRoot();
    }
}
