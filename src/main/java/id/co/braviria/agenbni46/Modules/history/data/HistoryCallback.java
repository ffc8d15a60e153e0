/*
 * Callback for the results of each history request. The repository calls it and the presenter
 * implements it. rc is empty except when the list request gets server code 66.
 */
package id.co.braviria.agenbni46.Modules.history.data;

import id.co.braviria.agenbni46.Entity.Model.FilterTypeModel;
import id.co.braviria.agenbni46.Entity.Model.HistoryModel;

import java.util.ArrayList;

import org.json.JSONObject;

public interface HistoryCallback {
    void showHistory(ArrayList<HistoryModel> historyModels);
    void showErrorMessage(String rc, String message);
    void showEmptyState(String rc, String message);
    void showFilterTypes(ArrayList<FilterTypeModel> filterTypes);
    void showTimeoutError(String rc, String message);
    void showTransactionDetail(JSONObject data);
    void showDialogMessage(String rc, String message);
}
