/*
 * Connects the income report screen to its data source. The constructor builds a
 * LaporanPendapatanRepository with this presenter as its callback. Both request methods forward
 * the session user and filter values to it only when SessionChecker.checkSessionTimeout returns
 * true. Results come back through the four callback methods, which hand rows, footer or error text
 * straight to the view. Both error paths also dismiss this presenter's own loading dialog and call
 * SecurityUtils.logout when the code is "66".
 */
package id.co.braviria.agenbni46.Modules.LaporanPendapatan.Presenter;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.LaporanPendapatanModel;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.LaporanPendapatan.Repository.LaporanPendapatanCallback;
import id.co.braviria.agenbni46.Modules.LaporanPendapatan.Repository.LaporanPendapatanRemote;
import id.co.braviria.agenbni46.Modules.LaporanPendapatan.Repository.LaporanPendapatanRepository;
import id.co.braviria.agenbni46.Modules.LaporanPendapatan.View.LaporanPendapatanView;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONObject;

public class LaporanPendapatanPresenter implements LaporanPendapatanCallback {

    LaporanPendapatanView view;
    LaporanPendapatanRemote repository;
    Context context;
    SessionPrefs userSession;
    LoadingDialog loadingDialog;
    Activity activity;

    public LaporanPendapatanPresenter(LaporanPendapatanView view, Context context, Activity activity) {
        this.context = context;
        this.view = view;
        this.activity = activity;
        // The repository keeps a reference to this presenter, so every response it handles is
        // routed back through the callback methods below.
        repository = new LaporanPendapatanRepository(this);
        userSession = new SessionPrefs(this.context);
        loadingDialog = new LoadingDialog(activity,"loading");
    }

    public void requestReport() {
        if (SessionChecker.checkSessionTimeout(context)) {
            // Empty strings for dates, offset, limit and order give the unfiltered request; the
            // same repository call serves the filtered path.
            repository.requestLaporanPendapatan(userSession.getUser(),"","","","","",  context);
        }
    }

    public void requestReportFiltered(String startDate, String endDate,String offset, String limit,String order) {
        if (SessionChecker.checkSessionTimeout(context)) {
            Log.d("STARTDATE",""+startDate);
            repository.requestLaporanPendapatan(userSession.getUser(),startDate, endDate,offset,limit, order, context);
        }
    }

    @Override
    public void onDataLoaded(ArrayList<LaporanPendapatanModel> datas) {
        view.showData(datas);
    }

    @Override
    public void onFooterLoaded(JSONObject footerData) {
        view.showTotal(footerData);
    }

    @Override
    public void onError(String code, String message) {
        view.showError(code,message);
        loadingDialog.dismiss();
        // Code "66" is the only case that ends the session; any other code, including the empty
        // code used for transport problems, only shows the message.
        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
        }
    }

    @Override
    public void onFailure(String code, String message) {
        view.showErrorDialog(code, message);
        loadingDialog.dismiss();
        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
        }
    }
}
