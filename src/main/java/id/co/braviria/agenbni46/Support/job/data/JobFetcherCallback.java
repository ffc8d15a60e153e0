/*
 * Receives the outcome of a job load: either the parsed items, or an error code with a message.
 */
package id.co.braviria.agenbni46.Support.job.data;

import id.co.braviria.agenbni46.Entity.Model.NasabaPekerjaan;

import java.util.ArrayList;

public interface JobFetcherCallback {
    void onJobsLoaded(ArrayList<NasabaPekerjaan> items);
    void onError(String code, String message);
}
