/*
 * Requests the history screen can make: the filter types, one transaction's detail, and a filtered
 * list for a date range. No method returns a value; results come back through a HistoryCallback.
 */
package id.co.braviria.agenbni46.Modules.history.data;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

import org.json.JSONArray;

public interface HistoryDataSource {
    void getFilterTypes(User user, Context context);
    void getTransactionDetail(User user, String transactionId, String typeTransaction, String typeStatus, Context context);
    void getHistory(User user, String dateFrom, String dateTo, String typeStatus, JSONArray filterType, Context context);

}
