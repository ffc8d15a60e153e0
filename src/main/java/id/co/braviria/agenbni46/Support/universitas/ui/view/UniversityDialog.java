/*
 * Shows a searchable, non-cancelable dialog of institutions. show() turns on the loading indicator
 * and asks UniversityRepository to fetch by service type. The fetched list goes to the listener
 * rather than to this dialog, and rows appear only when showUniversities() is called. Each change
 * in the search field re-queries the repository's cache, so searches cover whatever the last fetch
 * stored. Row holders receive the listener, so a chosen row reports straight to it.
 */
package id.co.braviria.agenbni46.Support.universitas.ui.view;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.SearchView;

import id.co.braviria.agenbni46.Entity.Model.ListUniversitas;
import id.co.braviria.agenbni46.Entity.ViewHolder.PendidikanViewHolder;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.universitas.ui.presenter.UniversityRepository;
import id.co.braviria.agenbni46.databinding.DialogLokasiBinding;

import java.util.ArrayList;

public class UniversityDialog {

    Activity activity;
    AlertDialog dialog;
    UniversityRepository repository;
    UniversityDialogCallback listener;
    DialogLokasiBinding binding;

    public UniversityDialog(UniversityDialogCallback listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
        // The repository gets the same listener, so load results and errors reach the caller
        // rather than this dialog.
        this.repository = new UniversityRepository(listener, activity.getApplicationContext());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_lokasi, null, false);
        builder.setView(binding.getRoot());
        binding.titleTxt.setText("Institusi");
        dialog = builder.create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Hiding the list on close means a reopened dialog shows only the loading
                // indicator until new rows are supplied.
                binding.list.setVisibility(View.GONE);
            }
        });

        // The list starts hidden and becomes visible only inside showUniversities.
        binding.list.setVisibility(View.GONE);
        binding.cariSearch.setVisibility(View.VISIBLE);
        // Keeps the search field expanded, so it is ready for typing without tapping the icon
        // first.
        binding.cariSearch.setIconifiedByDefault(false);
        binding.cariSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // A non-empty query filters the cached rows by keyword, and clearing the field
                // restores every cached row. Returning true marks the event as handled.
                if (!s.equalsIgnoreCase("")) {
                    showUniversities(repository.searchCached(s));
                } else {
                    showUniversities(repository.getCachedUniversities());
                }
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submit behaves exactly like a text change, so pressing the search key only
                // repeats the current query.
                if (!s.equalsIgnoreCase("")) {
                    showUniversities(repository.searchCached(s));
                } else {
                    showUniversities(repository.getCachedUniversities());
                }
                return true;
            }
        });

    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show(String jenisLayanan) {
        // The indicator is turned on before the fetch starts, and showUniversities hides it again.
        binding.loading.setVisibility(View.VISIBLE);
        dialog.show();
        repository.fetchUniversities(jenisLayanan);
    }


    /**
     * Rebuilds the layout manager and adapter on every call, replacing the previous rows, and then
     * makes the list visible. An empty list still hides the loading indicator.
     */
    public void showUniversities(ArrayList<ListUniversitas> listUniversitases) {
        binding.loading.setVisibility(View.GONE);

        LinearLayoutManager rvLayout = new LinearLayoutManager(activity.getApplicationContext());
        binding.list.setLayoutManager(rvLayout);
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ListUniversitas, PendidikanViewHolder>(R.layout.list_lokasi, PendidikanViewHolder.class, ListUniversitas.class, listUniversitases) {
            @Override
            protected void bindItem(PendidikanViewHolder holder, ListUniversitas model, int position) {
                holder.onBind(model, listener);
            }
        };
        binding.list.setAdapter(adapter);
        binding.list.setVisibility(View.VISIBLE);

    }

}
