/*
 * Receives JobPresenter's errors and loaded job items; it is also passed to every list row.
 */
package id.co.braviria.agenbni46.Support.job.ui;

import id.co.braviria.agenbni46.Entity.Model.NasabaPekerjaan;

import java.util.ArrayList;

public interface JobDialogListener {
    void onError(String code, String message);

    void onItemsLoaded(ArrayList<NasabaPekerjaan> items);

    void onSelected(String id, String value);
}
