/*
 * Shows the job list in a dialog built from the dialog_lokasi layout and titled "Pekerjaan". show
 * opens the dialog and starts a load through JobPresenter. The presenter reports results to the
 * listener, not to this class, so the listener has to call showList with the items it receives.
 * That same listener is passed to every row's view holder as well.
 */
package id.co.braviria.agenbni46.Support.job.ui;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import id.co.braviria.agenbni46.Entity.Model.NasabaPekerjaan;
import id.co.braviria.agenbni46.Entity.ViewHolder.PekerjaanViewHolder;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.job.presenter.JobPresenter;
import id.co.braviria.agenbni46.databinding.DialogLokasiBinding;

import java.util.ArrayList;

public class JobDialog {
    Activity activity;
    DialogLokasiBinding binding;
    AlertDialog dialog;
    JobPresenter presenter;
    JobDialogListener listener;

    public JobDialog(JobDialogListener listener, Activity activity) {
        this.listener = listener;
        this.activity = activity;
        // The presenter gets the application context rather than the activity, and it uses that
        // context for the request and for logout.
        presenter = new JobPresenter(listener, activity.getApplicationContext());
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);

        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_lokasi, null, false);
        builder.setView(binding.getRoot());
        binding.titleTxt.setText("Pekerjaan");

        dialog = builder.create();
        // With both flags off, back presses and outside touches cannot close the dialog; only the
        // close button or dismiss() can.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Clears the window background so that only the layout's own background shows around the
        // content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    public void show() {
        // The dialog is shown before the request starts, so the loading view is visible while the
        // request runs; every call to show sends a new request.
        dialog.show();
        presenter.loadJobs();
    }

    public void showList(ArrayList<NasabaPekerjaan> items) {
        // Hides the loading view once results are available.
        binding.loading.setVisibility(View.GONE);

        LinearLayoutManager manager = new LinearLayoutManager(activity.getApplicationContext());
        binding.list.setLayoutManager(manager);

        // Each call builds a new adapter over the given items, replacing any list shown before.
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<NasabaPekerjaan, PekerjaanViewHolder>(
                R.layout.list_lokasi, PekerjaanViewHolder.class, NasabaPekerjaan.class, items) {
            @Override
            protected void bindItem(PekerjaanViewHolder holder, NasabaPekerjaan item, int position) {
                // Each row receives the dialog's listener, so row events reach the same object
                // that got the items.
                holder.onBind(item, listener);
            }
        };

        binding.list.setAdapter(adapter);
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
