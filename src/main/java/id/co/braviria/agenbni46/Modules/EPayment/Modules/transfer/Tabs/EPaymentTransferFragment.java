/*
 * Hosts a three-tab pager of transfer screens: an in-bank transfer, an interbank transfer and a
 * virtual account view. The fragment also registers itself as the layout's listener. onCreateView
 * inflates fragment_epayment_transfer. onActivityCreated then sets the listener and builds the
 * tabs, so setupTabs always sees a non-null binding. A tab click can go back to the dashboard
 * through openDashboardTab, which uses the same showEPaymentTransfer call as EPaymentFragment but
 * passes "close" instead of "open".
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.Tabs;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view.InterbankTransferFragment;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view2.TransferFragment;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.view.VaViewFragment;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.TabPagerAdapter;
import id.co.braviria.agenbni46.databinding.EPaymentTransferBinding;

public class EPaymentTransferFragment extends Fragment {
    EPaymentTransferBinding transferBinding;
    public EPaymentTransferFragment() {}

    /**
     * The order of the addFragment calls fixes the tab indices: 0 is TransferFragment, 1 is
     * InterbankTransferFragment and 2 is VaViewFragment. The child fragment manager ties the pages
     * to this fragment's lifecycle rather than to the activity's.
     */
    public void setupTabs() {
        TabPagerAdapter mTabPagerAdapter = new TabPagerAdapter(getChildFragmentManager());
        mTabPagerAdapter.addFragment(new TransferFragment(), "Example Bank");
        mTabPagerAdapter.addFragment(new InterbankTransferFragment(), "Bank Lain");
        mTabPagerAdapter.addFragment(new VaViewFragment(), "Virtual Account");
        transferBinding.viewPager.setAdapter(mTabPagerAdapter);
        // setupWithViewPager builds its tabs from the adapter already set on the pager, so it must
        // come after setAdapter.
        transferBinding.tabLayout.setupWithViewPager(transferBinding.viewPager);
    }

    public void openDashboardTab(int position) {
        ((DashboardActivity) getActivity()).showEPaymentTransfer(position,"close",null,null,null,null,null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        transferBinding.setListener(this);
        setupTabs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        transferBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_transfer, container, false);
        return transferBinding.getRoot();
    }
}
