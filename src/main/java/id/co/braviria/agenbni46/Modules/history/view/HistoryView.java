/*
 * Screen operations the presenter calls, mostly matching HistoryCallback. showTransactionResult
 * instead takes receipt and title lists plus a status code that picks the headline shown with the
 * receipt.
 */
package id.co.braviria.agenbni46.Modules.history.view;

import id.co.braviria.agenbni46.Entity.Model.FilterTypeModel;
import id.co.braviria.agenbni46.Entity.Model.HistoryModel;

import java.util.ArrayList;

public interface HistoryView {
    void showHistory(ArrayList<HistoryModel> historyModels);
    void showErrorMessage(String rc, String message);
    void showEmptyState(String rc, String message);
    void showTimeoutError(String rc, String message);
    void showFilterTypes(ArrayList<FilterTypeModel> filterTypes);
    void showTransactionResult(ArrayList receiptGroup, ArrayList titlesGroup, String statusMenu);
    void showDialogMessage(String rc, String message);
}
