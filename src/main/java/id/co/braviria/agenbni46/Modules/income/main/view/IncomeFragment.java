/*
 * Hosts the income report screen. onCreateView inflates the bound layout. onActivityCreated then
 * builds a LaporanPendapatanPresenter and a loading dialog and registers this fragment as the
 * presenter's view. showTab swaps a LaporanPendapatanFragment into the layout's container.
 */
package id.co.braviria.agenbni46.Modules.income.main.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Entity.Model.LaporanPendapatanModel;
import id.co.braviria.agenbni46.Modules.LaporanPendapatan.Presenter.LaporanPendapatanPresenter;
import id.co.braviria.agenbni46.Modules.LaporanPendapatan.View.LaporanPendapatanFragment;
import id.co.braviria.agenbni46.Modules.LaporanPendapatan.View.LaporanPendapatanView;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PendapatanFragmentBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public class IncomeFragment extends Fragment implements LaporanPendapatanView {
    PendapatanFragmentBinding binding;
    LaporanPendapatanPresenter presenter;

    LoadingDialog loadingDialog;

    /**
     * Only position 0 maps to a fragment. Any other position leaves fragment null and the
     * container unchanged. It uses the child fragment manager, so the tab content lives inside
     * this fragment's own container view.
     */
    public void showTab(int position){

        LaporanPendapatanFragment fragment = null;

        switch (position) {
            case 0 :
                fragment = new LaporanPendapatanFragment();
                break;
        }

        if (fragment != null) {
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            // Custom animations apply only to operations added after this call, so it must come
            // before replace.
            transaction.setCustomAnimations(R.anim.none, R.anim.right_to_left);
            transaction.replace(binding.containerView.getId(), fragment);
            transaction.commit();
        }

    }

    @Override
    public void showError(String status, String msg) {

    }

    @Override
    public void showData(ArrayList<LaporanPendapatanModel> models) {


    }

    @Override
    public void showTotal(JSONObject jsonObject) {


    }

    @Override
    public void showErrorDialog(String status, String msg) {

    }

    /**
     * Needs binding, so it may run only after onCreateView has returned. onActivityCreated calls
     * it at that point.
     */
    private void init() {
        presenter = new LaporanPendapatanPresenter(this, getContext(), getActivity());
        loadingDialog = new LoadingDialog(getActivity(), "loading");

        binding.setViewModel(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        init();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_pendapatan, container, false);

        return binding.getRoot();
    }
}
