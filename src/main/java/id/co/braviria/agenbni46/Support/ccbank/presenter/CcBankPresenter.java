/*
 * Joins the ListBankCc loader to the dialog listener. The constructor creates a CcBankListLoader
 * with this presenter as its callback. load() starts it, and results are forwarded to the listener
 * unchanged. For error code "66" the presenter also logs out through SecurityUtils.
 */
package id.co.braviria.agenbni46.Support.ccbank.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ListBankCc;
import id.co.braviria.agenbni46.Support.ccbank.dialog.CcBankListDialogListener;
import id.co.braviria.agenbni46.Support.ccbank.fetch.CcBankListCallback;
import id.co.braviria.agenbni46.Support.ccbank.fetch.CcBankListLoader;
import id.co.braviria.agenbni46.Support.ccbank.fetch.CcBankLoader;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;

import java.util.ArrayList;

public class CcBankPresenter  implements CcBankListCallback {
    CcBankListDialogListener listener;
    CcBankLoader fetcher;
    Context context;

    public CcBankPresenter(CcBankListDialogListener dialog, Context context){
        this.listener = dialog;
        this.context = context;
        this.fetcher = new CcBankListLoader(this);
    }

    public void load(){
        fetcher.load(context);
    }

    /**
     * The listener is told about the error before any logout runs, so its handler sees code "66"
     * errors first.
     */
    @Override
    public void onError(String code, String message) {
        listener.onError(code, message);

        // code 66: session expired
        if(code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
        }
    }

    @Override
    public void onLoaded(ArrayList<ListBankCc> listBankCc) {
        listener.onBanksLoaded(listBankCc);
    }



}
