/*
 * Connects JobFetcher to a JobDialogListener. It creates the fetcher with itself as the callback,
 * and it passes loaded items and errors straight on to the listener. On error code "66" it also
 * logs out through SecurityUtils, using the stored context.
 */
package id.co.braviria.agenbni46.Support.job.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.NasabaPekerjaan;
import id.co.braviria.agenbni46.Support.job.data.JobFetcher;
import id.co.braviria.agenbni46.Support.job.data.JobFetcherCallback;
import id.co.braviria.agenbni46.Support.job.data.JobLoader;
import id.co.braviria.agenbni46.Support.job.ui.JobDialogListener;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;

import java.util.ArrayList;

public class JobPresenter implements JobFetcherCallback {
    JobDialogListener listener;
    JobLoader api;
    Context context;

    public JobPresenter(JobDialogListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        // The fetcher holds this presenter as its callback, so every result of loadJobs comes back
        // through onJobsLoaded or onError.
        api = new JobFetcher(this);
    }

    public void loadJobs() {
        api.load(context);
    }

    @Override
    public void onError(String code, String message) {
        // The listener is told first, so it sees the error message before the logout runs.
        listener.onError(code, message);

        // "66" signals an expired session
        if(code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
        }
    }

    @Override
    public void onJobsLoaded(ArrayList<NasabaPekerjaan> items) {
        listener.onItemsLoaded(items);
    }
}
