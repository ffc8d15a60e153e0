/*
 * Shows a picker dialog titled "Pilih Bank" that cannot be cancelled, and fills it with a bank
 * list. The constructor builds the view and a BankListPresenter. It hands that presenter the
 * caller's listener, not the dialog, so load results go to the listener and the list is only
 * filled when showBanks() is called from outside. show() opens the dialog and starts the load.
 * Rows are bound with the same listener, and the dialog closes through its close button or hide().
 */
package id.co.braviria.agenbni46.Support.bankpicker;

import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.ListBank;
import id.co.braviria.agenbni46.Entity.ViewHolder.ListBankViewHolder;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.bank.present.BankListPresenter;
import id.co.braviria.agenbni46.databinding.DialogLokasiBinding;

import java.util.ArrayList;

public class BankListDialog {
    BankListPresenter presenter;
    Activity activity;
    AlertDialog dialog;
    DialogLokasiBinding binding;
    BankListDialogListener listener;

    /**
     * Both cancel flags are off, so the back key and taps outside leave the dialog open and only
     * the close button or hide() dismisses it. The window background is made transparent so only
     * the inflated layout's own background shows.
     */
    public BankListDialog(BankListDialogListener listener, Activity activity){
        this.listener = listener;
        this.activity = activity;
        this.presenter = new BankListPresenter(listener, activity.getApplicationContext());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated without a parent because setView attaches the root to the dialog.
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_lokasi, null, false);
        builder.setView(binding.getRoot());
        binding.titleTxt.setText("Pilih Bank");

        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * The dialog is put on screen before the load starts, so it is already visible when results
     * arrive.
     */
    public void show(){
        dialog.show();
        presenter.load();
    }

    /**
     * Hides the loading view and installs a new layout manager and adapter on each call, so a
     * second call replaces the rows instead of adding to them.
     */
    public void showBanks(ArrayList<ListBank> banks){
        binding.loading.setVisibility(View.GONE);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
        binding.list.setLayoutManager(layoutManager);

        BaseRecyclerAdapter<ListBank, ListBankViewHolder> adapter = new BaseRecyclerAdapter<ListBank, ListBankViewHolder>(R.layout.list_lokasi,
                ListBankViewHolder.class, ListBank.class, banks) {
            @Override
            protected void bindItem(ListBankViewHolder listBankViewHolder, ListBank listBank, int i) {
                listBankViewHolder.onBind(listBank, listener);
            }
        };

        binding.list.setAdapter(adapter);
    }

    public void hide(){
        dialog.dismiss();
    }
}
