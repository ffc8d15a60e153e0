/*
 * Connects the history screens to the KUMI inquiry API. A view calls fetchHistory or fetchDetail,
 * and these pass the stored user and the given NIK to the inquirer, but only when
 * SessionChecker.checkSessionTimeout returns true. The inquirer reports back through the three
 * callback methods. Results go straight to the view's showHistory. Connection errors end in the
 * view's showFailure and inquiry failures in showError. Both failure paths replace code "66" with
 * a logout and the message "Session Invalid".
 */
package id.co.braviria.agenbni46.Modules.history.presenter2;

import android.app.Activity;
import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.HistoryKUMIModel;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.kumi.inquiry.KumiInquirer;
import id.co.braviria.agenbni46.Modules.kumi.inquiry.KumiInquiryCallback;
import id.co.braviria.agenbni46.Modules.kumi.inquiry.KumiInquiryPresenter;
import id.co.braviria.agenbni46.Modules.history.view2.HistoryView;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

public class HistoryPresenter implements KumiInquiryCallback {
    HistoryView view;
    Context context;
    Activity activity;
    KumiInquirer api;
    SessionPrefs dataSource;
    LoadingDialog loadingDialog;

    public HistoryPresenter(HistoryView view, Context context, Activity activity) {
        this.view = view;
        this.context = context;
        this.activity = activity;
        this.dataSource = new SessionPrefs(this.context);
        // The inquirer is given this presenter as its callback, so its answers arrive in the
        // methods below.
        this.api = new KumiInquiryPresenter(this);
        // This dialog belongs to the presenter, not to the view. Only the two failure callbacks
        // dismiss it.
        this.loadingDialog = new LoadingDialog(this.activity,"Loading");
    }

    public void fetchHistory(String nik,String startDate,String endDate){
        if(SessionChecker.checkSessionTimeout(this.context)){
            this.api.inquireByDate(dataSource.getUser(),nik,startDate,endDate,context);
        }
    }

    public void fetchDetail(String nik){
        if(SessionChecker.checkSessionTimeout(this.context)){
            this.api.inquireByLastNum(dataSource.getUser(),nik,context);
        }
    }

    @Override
    public void showInquiryResult(ArrayList<HistoryKUMIModel> results, String name, String nik, String saldo){
        // No dialog is dismissed here; the view is expected to dismiss its own.
        this.view.showHistory(results,name,nik,saldo);
    }

    @Override
    public void showConnectionError(String errorCode, String errorMessage) {
        loadingDialog.dismiss();
        // "66" marks an invalid session: log out before reporting it
        if (errorCode.equalsIgnoreCase("66")){
            SecurityUtils.logout(this.context);
            // The error code is always passed on as an empty string, so views can only tell this
            // case apart by the message text.
            this.view.showFailure("","Session Invalid");
        }
        else {
            this.view.showFailure("", errorMessage);
        }
    }

    @Override
    public void showInquiryFailure(String errorCode, String errorMessage){
        loadingDialog.dismiss();
        // Same "66" handling as showConnectionError, but routed to the view's showError instead of
        // showFailure.
        if (errorCode.equalsIgnoreCase("66")){
            SecurityUtils.logout(this.context);
            this.view.showError("","Session Invalid");
        }
        else {
            this.view.showError("", errorMessage);
        }
    }
}
