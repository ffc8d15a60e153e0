/*
 * Hosts a two-page ViewPager with a linked tab strip: the first page is PrepaidMenuFragment titled
 * "Pembelian", the second is PaymentMenuFragment titled "Pembayaran". onCreateView inflates the
 * layout into the binding field. onActivityCreated runs afterwards, registers this fragment as the
 * layout's presenter and builds the pages.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.TabPagerAdapter;
import id.co.braviria.agenbni46.databinding.PembelianBinding;

public class PembelianTabFragment extends Fragment {

    PembelianBinding binding;

    //region // Override

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Hands this fragment to the binding as its presenter variable, so expressions in the
        // layout can reach its public methods.
        binding.setPresenter(this);

        setupTabs();
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_epayment_pembelian, viewGroup, false);

        return binding.getRoot();
    }

    //endregion

    //region Setup Method

    public void setupTabs() {

        // The child fragment manager is used because the pages are fragments nested inside this
        // one.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager());
        // Insertion order sets page order: index 0 is the purchase grid and index 1 is the payment
        // grid.
        adapter.addFragment(new PrepaidMenuFragment(), "Pembelian");
        adapter.addFragment(new PaymentMenuFragment(), "Pembayaran");

        binding.viewpager.setAdapter(adapter);
        // Links the tab strip to the pager once its adapter is in place.
        binding.tab.setupWithViewPager(binding.viewpager);
    }

    //endregion

    //region Interface Method

    public void openDashboardPage(int number) {

        ((DashboardActivity)getActivity()).showEPaymentTransfer(number, "close", null, null, null, null, null);
    }

    //endregion
}
