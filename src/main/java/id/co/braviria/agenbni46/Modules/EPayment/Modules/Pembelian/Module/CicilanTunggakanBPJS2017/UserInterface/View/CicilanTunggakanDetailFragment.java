/*
 * Shows the result of one inquiry: the VA number, name and total at the top, with the bill items
 * in a list below. Everything comes from the arguments that the activity packs in showFragment
 * with code 2. This fragment sends no inquiry, and its showInquiryResult only dismisses the
 * loading dialog. A presenter is created for it and handed to each list row. Error callbacks swap
 * the list for a message text, and the activity's back button is rewired here to go back to the
 * search step.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.CicilanTunggakanBpjs2017Model;
import id.co.braviria.agenbni46.Entity.ViewHolder.CicilanTunggakanBpjs2017ViewHolder;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.UserInterface.presenter.CicilanTunggakanPresenter;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.BpjsInstallmentDetailBinding;

import java.util.ArrayList;

public class CicilanTunggakanDetailFragment extends Fragment implements CicilanTunggakanView {
    BpjsInstallmentDetailBinding binding;
    CicilanTunggakanPresenter presenter;
    LoadingDialog progressDialog;
    /**
     * Copies of the argument values, filled in onActivityCreated.
     */
    String dataJson,vaNumber, vaName, vaAmount, companyName, trxCount;

    public CicilanTunggakanDetailFragment() {
    }

    /**
     * Code "66" only shows a short toast and leaves the list and loading dialog as they are. Any
     * other code dismisses the dialog and replaces the list with the message. The work is posted
     * to the UI thread, so the presenter can call this from any thread.
     */
    @Override
    public void showErrorMessage(final String code, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(code.equalsIgnoreCase("66")) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                } else
                {
                    progressDialog.dismiss();
                    binding.listView.setVisibility(View.GONE);
                    binding.messageText.setText(message);
                    binding.messageText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Builds a vertical list whose rows are bound through the row view holder, together with the
     * presenter and activity, so row actions can reach the presenter. When the adapter reports
     * zero items, the list is hidden and "Data Tidak Tersedia" is shown instead. In that case the
     * layout manager and adapter are never attached.
     */
    public void showBillList(ArrayList<CicilanTunggakanBpjs2017Model> data){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        BaseRecyclerAdapter<CicilanTunggakanBpjs2017Model, CicilanTunggakanBpjs2017ViewHolder> viewAdapter = new BaseRecyclerAdapter<CicilanTunggakanBpjs2017Model, CicilanTunggakanBpjs2017ViewHolder>(R.layout.layout_list_cicilan_bpjs, CicilanTunggakanBpjs2017ViewHolder.class,CicilanTunggakanBpjs2017Model.class, data) {
            @Override
            protected void bindItem(CicilanTunggakanBpjs2017ViewHolder viewHolder, CicilanTunggakanBpjs2017Model item, int pos) {
                viewHolder.onBind(item, presenter, getActivity());
            }
        };
        if(viewAdapter.getItemCount() == 0) {
            binding.listView.setVisibility(View.GONE);
            binding.messageText.setText("Data Tidak Tersedia");
            binding.messageText.setVisibility(View.VISIBLE);
        } else {
            binding.listView.setLayoutManager(linearLayoutManager);
            binding.listView.setAdapter(viewAdapter);
        }
    }

    @Override
    public void showInquiryResult(final ArrayList<CicilanTunggakanBpjs2017Model> data, final String nomorVa,
                                  final String namaVa, final String jumlahVa, final String companyname,
                                  final String jumlah_trx) {
        // Nothing else is drawn here, because the result is already on screen from the arguments.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Same handling as showErrorMessage: code "66" only shows a toast, and other codes turn the
     * list into the message text.
     */
    @Override
    public void showFailure(final String code,  final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(code.equalsIgnoreCase("66")) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                } else
                {
                    progressDialog.dismiss();
                    binding.listView.setVisibility(View.GONE);
                    binding.messageText.setText(message);
                    binding.messageText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        progressDialog = new LoadingDialog(getActivity(), "Loading");
        presenter = new CicilanTunggakanPresenter(this, getContext(), getActivity());

        // Arguments must hold the keys written by the activity for code 2. getArguments() returns
        // null if this fragment is created any other way.
        ArrayList<CicilanTunggakanBpjs2017Model> billList = getArguments().getParcelableArrayList("data_array");
        dataJson = getArguments().getString("data");
        vaNumber = getArguments().getString("nomorVa");
        vaName = getArguments().getString("namaVa");
        vaAmount = getArguments().getString("jumlahVa");
        companyName = getArguments().getString("companyName");
        trxCount = getArguments().getString("jumlah_trxVa");

        binding.vaNumberText.setText(vaNumber);
        binding.vaNameText.setText(vaName);

        /*=======================
         * TOTAL TAGIHAN
         ======================*/
        if (vaAmount.contains(" ")){
            // vaAmount must be non-null. When it holds a space, all spaces are removed and one is
            // put back after the first two characters: "AB 12 345" becomes "AB12345" and is shown
            // as "AB 12345". That needs at least two characters left after the spaces are removed.
            // Without a space, the text is shown unchanged.
            vaAmount = vaAmount.replace(" ","");
            vaAmount.trim();

            String toAdd = " ";
            String s = vaAmount.substring(0,2) + toAdd + vaAmount.substring(2,vaAmount.length());

            binding.totalText.setText(s);

        } else{
            binding.totalText.setText(vaAmount);
        }

        // The list is made visible before showBillList, which hides it again when there are no
        // items.
        binding.listView.setVisibility(View.VISIBLE);
        showBillList(billList);
        ((CicilanTunggakanBpjs2017Activity) getActivity()).setBackClickListener();

        ((CicilanTunggakanBpjs2017Activity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // The activity's back button goes to the search step with a fresh fragment instead of
            // closing the flow, unlike the close button wired by setBackClickListener.
            @Override
            public void onClick(View v) {
                ((CicilanTunggakanBpjs2017Activity) getActivity()).showInitialView();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is created here, before onActivityCreated reads from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_bpjs_cicilan_tunggakan_2017_detail, container, false);
        return binding.getRoot();
    }
}
