/*
 * Wraps a non-cancelable alert dialog that lists banks for the user to pick from. The constructor
 * inflates the shared location-dialog layout and creates a LoanBankPresenter that reports to the
 * same callback. show() opens the dialog and asks the presenter to load, and showBanks() then
 * fills the list. Each row holder receives the callback, so a choice made in a row reaches the
 * listener without passing back through this class.
 */
package id.co.braviria.agenbni46.Support.loanbank.ui.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.ListBank;
import id.co.braviria.agenbni46.Entity.ViewHolder.ListBankLoanViewHolder;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.loanbank.presenter.LoanBankPresenter;
import id.co.braviria.agenbni46.databinding.DialogLokasiBinding;

import java.util.ArrayList;

public class BankDialog {

    Activity activity;
    AlertDialog dialog;
    LoanBankPresenter presenter;
    BankDialogCallback listener;
    DialogLokasiBinding binding;

    public BankDialog(BankDialogCallback listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
        this.presenter = new LoanBankPresenter(listener, activity.getApplicationContext());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_lokasi, null, false);
        builder.setView(binding.getRoot());
        binding.titleTxt.setText("Pilih Bank");
        dialog = builder.create();
        // Back press and outside taps are both disabled, so the close button and dismiss() are the
        // only ways this code closes the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // A transparent window background means only the inflated layout's own background is
        // drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void show() {
        dialog.show();
        // The dialog is visible before loading starts, and the list stays empty until showBanks is
        // called with a result.
        presenter.load();
    }

    /**
     * Each call builds a fresh layout manager and adapter, replacing any rows shown before. An
     * empty list still hides the loading indicator and leaves the view empty.
     */
    public void showBanks(ArrayList<ListBank> listBanks) {
        binding.loading.setVisibility(View.GONE);
        LinearLayoutManager rvLayout = new LinearLayoutManager(activity.getApplicationContext());
        binding.list.setLayoutManager(rvLayout);
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ListBank, ListBankLoanViewHolder>(R.layout.list_lokasi, ListBankLoanViewHolder.class, ListBank.class, listBanks) {
            @Override
            protected void bindItem(ListBankLoanViewHolder holder, ListBank model, int position) {
                holder.onBind(model, listener);
            }
        };
        binding.list.setAdapter(adapter);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
