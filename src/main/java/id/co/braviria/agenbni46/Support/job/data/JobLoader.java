/*
 * Starts a job-list load with a Context; JobFetcher implements this over HTTP.
 */
package id.co.braviria.agenbni46.Support.job.data;

import android.content.Context;

public interface JobLoader {
    void load(Context context);

}
