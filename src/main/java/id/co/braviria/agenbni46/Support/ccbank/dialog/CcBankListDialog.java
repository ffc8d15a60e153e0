/*
 * Shows a picker dialog titled "Pilih Bank" that cannot be cancelled, for ListBankCc entries. The
 * constructor builds the view and a CcBankPresenter tied to the caller's listener. show() opens
 * the dialog and makes the presenter post the list_bank_cc request. The presenter reports the
 * parsed list or an error to that listener, not to this dialog, so the rows only appear once the
 * listener's owner passes the list to showBanks(). A code "66" error also logs the user out
 * through the presenter.
 */
package id.co.braviria.agenbni46.Support.ccbank.dialog;

import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.ListBankCc;
import id.co.braviria.agenbni46.Entity.ViewHolder.ListBankCcViewHolder;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.ccbank.presenter.CcBankPresenter;
import id.co.braviria.agenbni46.databinding.DialogLokasiBinding;

import java.util.ArrayList;

public class CcBankListDialog {
    CcBankPresenter presenter;
    Activity activity;
    AlertDialog dialog;
    DialogLokasiBinding binding;
    CcBankListDialogListener listener;

    /**
     * Back presses and outside taps are both disabled, so only the close button or hide() closes
     * the dialog. A transparent window background leaves only the layout's own background visible.
     */
    public CcBankListDialog(CcBankListDialogListener listener, Activity activity){
        this.listener = listener;
        this.activity = activity;
        this.presenter = new CcBankPresenter(listener, activity.getApplicationContext());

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

    public void hide(){
        dialog.dismiss();
    }

    /**
     * Hides the loading view and sets a fresh layout manager and adapter every time, so calling it
     * again replaces the list rather than extending it. An empty list simply shows no rows.
     */
    public void showBanks(ArrayList<ListBankCc> listBankCcs){
        binding.loading.setVisibility(View.GONE);

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
        binding.list.setLayoutManager(layoutManager);

        BaseRecyclerAdapter<ListBankCc, ListBankCcViewHolder> adapter = new BaseRecyclerAdapter<ListBankCc, ListBankCcViewHolder>(R.layout.list_lokasi,
                ListBankCcViewHolder.class, ListBankCc.class, listBankCcs) {
            @Override
            protected void bindItem(ListBankCcViewHolder listBankCcViewHolder, ListBankCc listBankCc, int i) {
                // Each row gets the listener so a tap can report onSelected with id, code and name.
                listBankCcViewHolder.onBind(listBankCc, listener);
            }
        };

        binding.list.setAdapter(adapter);
    }

    /**
     * The dialog is shown first and the request is started second.
     */
    public void show(){
        dialog.show();
        presenter.load();
    }
}
