/*
 * Builds one AlertDialog in the constructor and reuses it on every show. show() opens it with the
 * spinner and asks the presenter for a server load; the presenter refills the cache and tells the
 * listener. Whatever list then reaches showProviders replaces the shown adapter. Search text never
 * goes to the server, only to the cache the last load filled.
 */
package id.co.braviria.agenbni46.Support.provider.ui.pdam;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.SearchView;

import id.co.braviria.agenbni46.Entity.Model.ProviderPdamModel;
import id.co.braviria.agenbni46.Entity.ViewHolder.ProviderPdamViewHolder;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.pdam.presenter.ProviderPdamPresenter;
import id.co.braviria.agenbni46.databinding.DialogLokasiBinding;

import java.util.ArrayList;

/**
 * Searchable PDAM provider picker. Loaded lists go to the listener, which hands them back through
 * showProviders; searches read only the local cache.
 */
public class ProviderPdamDialog {

    Activity activity;
    AlertDialog dialog;
    ProviderPdamPresenter presenter;
    ProviderPdamView listener;
    DialogLokasiBinding binding;

    public ProviderPdamDialog(ProviderPdamView listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
        // The presenter reports to the listener, not to this dialog, using the application context
        // for its cache and logout.
        this.presenter = new ProviderPdamPresenter(listener, activity.getApplicationContext());

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_lokasi, null, false);
        builder.setView(binding.getRoot());
        binding.titleTxt.setText("Provider");
        dialog = builder.create();
        // Only the close button or dismiss() closes it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Clears the window's default background so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Hiding the list on close means the next show starts with only the spinner until
                // a list arrives.
                binding.list.setVisibility(View.GONE);
            }
        });

        // The list stays hidden until the first showProviders call makes it visible.
        binding.list.setVisibility(View.GONE);
        binding.cariSearch.setVisibility(View.VISIBLE);
        binding.cariSearch.setIconifiedByDefault(false);
        binding.cariSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String s) {
                // An empty query shows the whole cached list; any other text searches the cache.
                if (!s.equalsIgnoreCase("")) {
                    // Every keystroke queries the cache again and rebuilds the whole adapter.
                    showProviders(presenter.searchCached(s));
                } else {
                    showProviders(presenter.getCachedProviders());
                }
                // Returning true marks the query as handled.
                return true;
            }

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting does exactly what a text change does.
                if (!s.equalsIgnoreCase("")) {
                    showProviders(presenter.searchCached(s));
                } else {
                    showProviders(presenter.getCachedProviders());
                }
                return true;
            }
        });
    }

    /**
     * Shows the dialog, then loads the provider list from the server.
     */
    public void show() {
        dialog.show();
        // The spinner stays visible until showProviders hides it.
        binding.loading.setVisibility(View.VISIBLE);
        presenter.loadProviders();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void showProviders(ArrayList<ProviderPdamModel> providers) {
        binding.loading.setVisibility(View.GONE);

        // Each call creates a new layout manager and adapter rather than updating the old ones.
        LinearLayoutManager manager = new LinearLayoutManager(activity.getApplicationContext());
        binding.list.setLayoutManager(manager);
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<ProviderPdamModel, ProviderPdamViewHolder>(
                R.layout.list_lokasi, ProviderPdamViewHolder.class, ProviderPdamModel.class, providers) {
            @Override
            protected void bindItem(ProviderPdamViewHolder holder, ProviderPdamModel item, int position) {
                // Every row is bound with the listener, so what a row does on tap is reported to
                // the listener.
                holder.onBind(item, listener);
            }
        };
        binding.list.setAdapter(adapter);
        binding.list.setVisibility(View.VISIBLE);
    }
}
