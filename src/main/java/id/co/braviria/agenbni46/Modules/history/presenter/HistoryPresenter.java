/*
 * Connects the history screen to the repository. The fragment calls the load methods, the
 * repository answers through the HistoryCallback methods here, and each answer is passed on to the
 * HistoryView. The list and filter-type loads are sent only while SessionChecker reports a valid
 * session. The presenter keeps its own loading dialog, used only for transaction detail. It logs
 * the user out when showErrorMessage or showTimeoutError receives rc 66.
 */
package id.co.braviria.agenbni46.Modules.history.presenter;

import android.app.Activity;
import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.FilterTypeModel;
import id.co.braviria.agenbni46.Entity.Model.HistoryModel;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.history.data.HistoryCallback;
import id.co.braviria.agenbni46.Modules.history.data.HistoryDataSource;
import id.co.braviria.agenbni46.Modules.history.data.HistoryRepository;
import id.co.braviria.agenbni46.Modules.context.ContextHolder;
import id.co.braviria.agenbni46.Modules.history.view.HistoryView;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HistoryPresenter implements HistoryCallback {
    HistoryView view;
    Context context;
    Activity activity;
    SessionPrefs userSession;
    /**
     * Created with this presenter as its callback, so every request answer comes back to the show
     * methods below.
     */
    HistoryDataSource repository;
    ContextHolder historyPreferences;
    /**
     * This dialog is separate from the fragment's loading dialog and is shown only by
     * loadTransactionDetail. Each show method here still dismisses it, which is harmless when it
     * is not showing.
     */
    LoadingDialog loadingDialog;

    public HistoryPresenter(HistoryView view, Context context, Activity activity) {
        this.view = view;
        this.context = context;
        this.activity = activity;
        // Supplies the User whose session and branch codes go into every request.
        userSession = new SessionPrefs(this.context);
        repository = new HistoryRepository(this);
        historyPreferences = new ContextHolder(context);
        loadingDialog = new LoadingDialog(activity, "Loading");
    }

    /**
     * Loads today's transactions with today's date as both start and end, an empty status and an
     * empty filter array. If the session check fails, nothing is sent and no callback follows.
     */
    public void loadDefaultHistory() {
        boolean session = SessionChecker.checkSessionTimeout(context);
        if(session == true){
            JSONArray arrayFilter = new JSONArray();

            repository.getHistory(userSession.getUser(), SecurityUtils.todayDate(), SecurityUtils.todayDate(),"", arrayFilter, context);
        }
    }

    /**
     * The loading dialog opened here is closed by showTransactionDetail or showDialogMessage.
     * transactionId is sent as transaksi_id and statusMenu as type_status.
     */
    public void loadTransactionDetail(String transactionId, String trxTypeId, String statusMenu) {
        loadingDialog.show();
        repository.getTransactionDetail(userSession.getUser(), transactionId, trxTypeId, statusMenu, context);
    }

    @Override
    public void showEmptyState(String rc, String message) {
        view.showEmptyState(rc, message);
        loadingDialog.dismiss();
    }

    /**
     * Uses the same session guard as loadDefaultHistory. The fragment shows its own loading dialog
     * before calling this, and the view method that reports the result dismisses it.
     */
    public void loadHistory(String dateFrom, String dateTo, String typeStatus, JSONArray filterType) {
        boolean session = SessionChecker.checkSessionTimeout(context);
        if(session == true){
            repository.getHistory(userSession.getUser(), dateFrom, dateTo, typeStatus, filterType, context);
        }
    }

    @Override
    public void showHistory(ArrayList<HistoryModel> historyModels) {
        // Only forwards the list; the fragment moves the work onto the UI thread itself.
        view.showHistory(historyModels);
    }

    @Override
    public void showTransactionDetail(JSONObject data) {
        try{
            
            // getString and getJSONObject throw if a key is missing. The catch below then passes
            // the error to the view, and the dialog is still closed afterwards.
            String group = data.getString("trxtype_id");
            // keterangan must be a JSON object. If it is missing, a JSONException is thrown and
            // caught below.
            JSONObject object = data.getJSONObject("keterangan");
            ReprintTitles titles = new ReprintTitles();

            // Only transaction type "4" looks at keterangan.data.responseCode. A code of 91 or DY
            // replaces the status with "3", which the fragment shows as in process. Other codes,
            // no responseCode, or any other type use the type_status the repository copied into
            // the data.
            if (group.equalsIgnoreCase("4")){
                if (object.getJSONObject("data").has("responseCode")){
                    if (object.getJSONObject("data").getString("responseCode").equalsIgnoreCase("91") || object.getJSONObject("data").getString("responseCode").equalsIgnoreCase("DY")){
                        view.showTransactionResult(titles.buildReceipt(data, activity), titles.buildReprintTitles(data, activity), "3");
                    }else{
                        view.showTransactionResult(titles.buildReceipt(data, activity), titles.buildReprintTitles(data, activity), data.getString("type_status"));
                    }
                }else{
                    view.showTransactionResult(titles.buildReceipt(data, activity), titles.buildReprintTitles(data, activity), data.getString("type_status"));
                }
            }else{
                view.showTransactionResult(titles.buildReceipt(data, activity), titles.buildReprintTitles(data, activity), data.getString("type_status"));
            }

            loadingDialog.dismiss();

        }catch (JSONException e){
            e.printStackTrace();
            // The exception text is shown as a dialog message, and the loading dialog is then
            // closed after the catch.
            view.showDialogMessage("", e.getMessage());
        }
        loadingDialog.dismiss();
    }

    /**
     * Filter types are fetched once per screen start, under the same session guard. The fragment
     * keeps the result for its filter dialog.
     */
    public void loadFilterTypes() {
        boolean session = SessionChecker.checkSessionTimeout(context);
        if(session == true){
            repository.getFilterTypes(userSession.getUser(), context);
        }
    }

    @Override
    public void showErrorMessage(String rc, String message) {
        view.showErrorMessage(rc, message);
        loadingDialog.dismiss();
        // The view is told first, so its toast is already queued when logout runs.
        if (rc.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
        }
    }

    @Override
    public void showFilterTypes(ArrayList<FilterTypeModel> filterTypes) {
        view.showFilterTypes(filterTypes);
    }


    @Override
    public void showDialogMessage(String rc, String message) {
        // Dismisses before telling the view, the reverse of the other show methods. No rc check is
        // made here, so this path never logs out.
        loadingDialog.dismiss();
        view.showDialogMessage(rc,message);
    }


    @Override
    public void showTimeoutError(String rc, String message) {
        view.showTimeoutError(rc, message);
        loadingDialog.dismiss();
        if (rc.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
        }
    }


}
