/*
 * Presenter for a virtual-account transaction inquiry over a date range. requestInquiry checks the
 * session timeout, then passes the stored user, the account number and the two dates to a remote
 * data source. That source answers later through the three callback methods below. showResult
 * hands its data straight to the view. Both error paths first dismiss the loading dialog; when the
 * error number is "66", they log the user out and replace the message with "Session Invalid".
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.UserInterface.presenter;

import android.app.Activity;
import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.CicilanTunggakanBpjs2017Model;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.UserInterface.View.CicilanTunggakanView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.data.CicilanTunggakanCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.data.CicilanTunggakanDataSource;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.data.CicilanTunggakanRemoteSource;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

public class CicilanTunggakanPresenter implements CicilanTunggakanCallback{
    CicilanTunggakanView view;
    Context context;
    Activity activity;
    CicilanTunggakanDataSource dataSource;
    LoadingDialog loadingDialog;
    SessionPrefs sessionStore;

    public CicilanTunggakanPresenter(CicilanTunggakanView view, Context context, Activity activity){
        this.view=view;
        this.context=context;
        this.activity = activity;
        // SessionPrefs built on the same context supplies the User whose codes and session token
        // go into each request.
        sessionStore = new SessionPrefs(context);
        // The remote source gets this presenter as its callback, so every outcome of fetchInquiry
        // comes back through showError, showResult or showFailure.
        dataSource = new CicilanTunggakanRemoteSource(this);
        loadingDialog = new LoadingDialog(activity,"Loading");
    }

    @Override
    public void showError(String errNum, String message) {
        loadingDialog.dismiss();
        // error number 66 means the session is no longer valid
        if (errNum.equalsIgnoreCase("66")) {
            // Logout runs before the view is told, so the message is shown after the stored
            // session has been ended.
            SecurityUtils.logout(context);
            view.showErrorMessage("", "Session Invalid");
        } else {
            view.showErrorMessage("", message);
        }
    }

    public void requestInquiry(String virtualAccountNum, String fromDate, String toDate){
        // When checkSessionTimeout returns false, no request is sent and no callback fires, so the
        // view gets nothing back from this call.
        if(SessionChecker.checkSessionTimeout(context)) {
            dataSource.fetchInquiry(sessionStore.getUser(), virtualAccountNum, fromDate, toDate, context);
        }
    }

    @Override
    public void showResult(ArrayList<CicilanTunggakanBpjs2017Model> listCicilan, String AccountNum,String accName, String accBalance, String companyName, String trxCount) {
        view.showInquiryResult(listCicilan, AccountNum, accName,accBalance,companyName,trxCount);
    }


    @Override
    public void showFailure(String errNum, String message) {
        // Same session rule as showError, but routed to the view's failure display instead of its
        // error message.
        loadingDialog.dismiss();
        if (errNum.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            view.showFailure("", "Session Invalid");
        } else {
            view.showFailure("", message);
        }
    }
}
