/*
 * Connects a bank-picker view to a BankListFetcher. load() starts the fetch, and the fetcher
 * reports back to this presenter, which passes results or errors on to the view.
 */
package id.co.braviria.agenbni46.Support.bank.present;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ListBank;
import id.co.braviria.agenbni46.Support.bank.fetch.BankListCallback;
import id.co.braviria.agenbni46.Support.bank.fetch.BankListFetcher;
import id.co.braviria.agenbni46.Support.bank.fetch.BankListLoader;
import id.co.braviria.agenbni46.Support.bankpicker.BankListDialogListener;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;

import java.util.ArrayList;

public class BankListPresenter implements BankListCallback {

    BankListDialogListener view;
    BankListLoader loader;
    Context context;

    public BankListPresenter(BankListDialogListener view, Context context){
        this.view = view;
        this.context = context;
        this.loader = new BankListFetcher(this);
    }

    public void load(){
        loader.load(context);
    }


    @Override
    public void onSuccess(ArrayList<ListBank> results) {
        view.onBanksLoaded(results);
    }

    @Override
    public void onError(String errorCode, String message) {
        view.onError(errorCode, message);
        // Code "66" comes from a non-success HTTP status in BankListFetcher. The view is told
        // first, and then the session is ended through SecurityUtils.logout.
        if(errorCode.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
        }
    }
}
