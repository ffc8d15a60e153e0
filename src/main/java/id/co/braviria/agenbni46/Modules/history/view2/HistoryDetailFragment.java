/*
 * Shows one customer's KUMI history that another screen has already fetched. onActivityCreated
 * reads the list, name, NIK and amount from the fragment arguments, fills the header views and
 * hands the list to displayHistory. displayHistory builds a RecyclerView adapter whose rows each
 * get the presenter and activity. The HistoryView callbacks only react to later requests: success
 * dismisses the loading dialog, and failure hides the list and shows the message. onCreateView
 * must run first, since onActivityCreated uses the binding it creates.
 */
package id.co.braviria.agenbni46.Modules.history.view2;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.HistoryKUMIModel;
import id.co.braviria.agenbni46.Entity.ViewHolder.HistoryKUMIViewHolder;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.history.presenter2.HistoryPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroHistoryDetailBinding;

import java.util.ArrayList;

public class HistoryDetailFragment extends Fragment implements HistoryView{
    FragmentUltramikroHistoryDetailBinding binding;
    String transactionData;
    String customerName;
    String nik;
    String saldo;
    LoadingDialog loadingDialog;
    HistoryPresenter presenter;

    /**
     * The host must be a DashboardActivity; any other host makes the cast throw
     * ClassCastException.
     */
    public  void closeDashboard(int visibility) {
        ((DashboardActivity)getActivity()).showHistoryKumi(visibility, "close");
    }

    @Override
    public void showError(String errorCode, String errorMessage) {
        final String code = errorCode;
        final String message = errorMessage;
        // Posted to the UI thread because it touches views and the dialog.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // HistoryPresenter always passes an empty code, so its calls take the else branch:
                // dismiss the dialog, hide the list and put the message in its place.
                if(code.equalsIgnoreCase("66")) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }else {
                    loadingDialog.dismiss();
                    binding.historyList.setVisibility(View.GONE);
                    binding.messageText.setText(message);
                    binding.messageText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * A new adapter is built on each call. With zero rows, the list is hidden and "Data Tidak
     * Tersedia" is shown, and no layout manager is attached.
     */
    public void displayHistory(ArrayList<HistoryKUMIModel> list){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        final BaseRecyclerAdapter<HistoryKUMIModel, HistoryKUMIViewHolder> adapter;
        adapter = new BaseRecyclerAdapter<HistoryKUMIModel, HistoryKUMIViewHolder>(R.layout.layout_list_history_kumi, HistoryKUMIViewHolder.class, HistoryKUMIModel.class, list) {
            @Override
            protected void bindItem(HistoryKUMIViewHolder holder, HistoryKUMIModel object, int position) {
                // Each row holder receives the presenter and the hosting activity along with its
                // item.
                holder.onBind(object,presenter,getActivity());
            }
        };

        if (adapter.getItemCount() == 0) {
            binding.historyList.setVisibility(View.GONE);
            binding.messageText.setText("Data Tidak Tersedia");
            binding.messageText.setVisibility(View.VISIBLE);
        } else {
            binding.historyList.setLayoutManager(layoutManager);
            binding.historyList.setAdapter(adapter);
        }
    }


    @Override
    public void showHistory(ArrayList<HistoryKUMIModel> history, String name, String nik, String saldo) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
            }
        });
    }

    @Override
    public void showFailure(String errorCode, String errorMessage) {
        final String code = errorCode;
        final String message = errorMessage;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(code.equalsIgnoreCase("66")) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }else {
                    loadingDialog.dismiss();
                    binding.historyList.setVisibility(View.GONE);
                    binding.messageText.setText(message);
                    binding.messageText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout's presenter variable is bound to this fragment, not to the HistoryPresenter.
        binding.setPresenter(this);
        presenter = new HistoryPresenter(this,getContext(),getActivity());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        InputValidator validator = new InputValidator();
        // getArguments() must be non-null. The NIK is read from key "nomorHp" and the amount from
        // "nilaiAkad", so the caller must use these exact keys.
        ArrayList<HistoryKUMIModel> data = getArguments().getParcelableArrayList("data_array");
        transactionData = getArguments().getString("data");
        customerName = getArguments().getString("namaVa");
        nik = getArguments().getString("nomorHp");
        saldo = getArguments().getString("nilaiAkad");

        binding.accountNameText.setText(customerName);
        binding.phoneNumberText.setText(nik);
        // The NIK is filled in but kept hidden.
        binding.phoneNumberText.setVisibility(View.GONE);
        // The amount arrives as a string and is formatted for display by
        // InputValidator.formatRupiah.
        binding.amountText.setText(validator.formatRupiah(saldo));

        // The list is made visible first; displayHistory hides it again if the data is empty.
        binding.historyList.setVisibility(View.VISIBLE);
        displayHistory(data);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_ultramikro_history_detail, container,false);

        return binding.getRoot();
    }
}
