/*
 * One reusable dialog serves every address level. Each show method sets the title, opens the
 * dialog with the loading view visible, and asks LocationPresenter to fetch that level. Results go
 * to the listener rather than to the dialog, so the listener has to call showList. showList builds
 * the rows and passes each one the current title as its level. Because title is a single field,
 * the rows always use the title of the most recent show call.
 */
package id.co.braviria.agenbni46.Support.location.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import id.co.braviria.agenbni46.Entity.ViewHolder.LokasiViewHolder;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.location.data.LocationPresenter;
import id.co.braviria.agenbni46.databinding.DialogLokasiBinding;

import java.util.ArrayList;

public class LocationDialog {
    Activity activity;
    DialogLokasiBinding binding;
    AlertDialog dialog;
    LocationPresenter fetcher;
    String title;
    LocationDialogListener listener;

    public LocationDialog(LocationDialogListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
        // Builds a LocationPresenter from the application context; it reports to the same listener
        // that the rows use.
        fetcher = new LocationPresenter(listener, activity.getApplicationContext());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_lokasi, null, false);
        builder.setView(binding.getRoot());

        dialog = builder.create();
        // Without cancel or outside-touch dismissal, only the close button or dismiss() can close
        // the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Hiding the list on close keeps the previous level's rows out of view when the
                // dialog is next opened, until showList runs again.
                binding.list.setVisibility(View.GONE);
            }
        });

        // The list starts hidden and only appears in showList, after its adapter is set.
        binding.list.setVisibility(View.GONE);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showRegencies(String provCode) {
        // This title also becomes the level string handed to each row in showList.
        title = "Kabupaten";
        binding.titleTxt.setText(title);
        dialog.show();
        // The loading view is made visible again on every show call, because showList hides it.
        binding.loading.setVisibility(View.VISIBLE);
        fetcher.loadRegencies(provCode);
    }

    public void showDistricts(String provCode, String regCode) {
        title = "Kecamatan";
        binding.titleTxt.setText(title);
        dialog.show();
        binding.loading.setVisibility(View.VISIBLE);
        fetcher.loadDistricts(provCode, regCode);
    }

    public void showVillages(String provCode, String regCode, String disCode) {
        title = "Kelurahan";
        binding.titleTxt.setText(title);
        dialog.show();
        binding.loading.setVisibility(View.VISIBLE);
        fetcher.loadVillages(provCode, regCode, disCode);
    }

    public void showPostalCodes(String provCode, String regCode, String disCode, String villCode) {
        title = "Kode Pos";
        binding.titleTxt.setText(title);
        dialog.show();
        binding.loading.setVisibility(View.VISIBLE);
        fetcher.loadPostalCodes(provCode, regCode, disCode, villCode);
    }

    /**
     * Expects the strings that the listener received in onListLoaded for the level that was last
     * requested.
     */
    public void showList(ArrayList<String> items) {
        binding.loading.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(activity.getApplicationContext());
        binding.list.setLayoutManager(manager);

        // A new adapter is built on each call, so the previous level's rows are replaced instead
        // of appended.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<String, LokasiViewHolder>(
                R.layout.list_lokasi, LokasiViewHolder.class, String.class, items) {
            @Override
            protected void bindItem(LokasiViewHolder holder, String item, int position) {
                // Each row gets the current title as its level; for example, after showDistricts
                // each row receives "Kecamatan".
                holder.onBind(item, listener, title);
            }
        };

        binding.list.setAdapter(adapter);
        // The list is shown only after the adapter is attached, so an empty or stale list is not
        // displayed while loading.
        binding.list.setVisibility(View.VISIBLE);
    }

    public void showProvinces() {
        title = "Provinsi";
        binding.titleTxt.setText(title);
        dialog.show();
        binding.loading.setVisibility(View.VISIBLE);
        fetcher.loadProvinces();
    }
}
