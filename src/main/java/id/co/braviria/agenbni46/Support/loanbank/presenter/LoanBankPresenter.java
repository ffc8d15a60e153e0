/*
 * Joins LoanBankListLoader to a BankDialogCallback. The constructor creates the loader with this
 * presenter as its callback. load() starts the request, and the loaded ListBank list or the error
 * is passed on unchanged. When the error code is "66", the presenter also logs out through
 * SecurityUtils.
 */
package id.co.braviria.agenbni46.Support.loanbank.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ListBank;
import id.co.braviria.agenbni46.Support.loanbank.ui.view.BankDialogCallback;
import id.co.braviria.agenbni46.Support.loanbank.fetch.LoanBankListCallback;
import id.co.braviria.agenbni46.Support.loanbank.fetch.LoanBankListLoader;
import id.co.braviria.agenbni46.Support.loanbank.fetch.LoanBankLoader;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;

import java.util.ArrayList;

public class LoanBankPresenter implements LoanBankListCallback {

    BankDialogCallback dialog;
    LoanBankLoader fetcher;
    Context context;

    public LoanBankPresenter(BankDialogCallback dialog, Context context){
        this.dialog = dialog;
        this.context = context;
        this.fetcher = new LoanBankListLoader(this);
    }

    public void load(){
        fetcher.load(context);
    }

    /**
     * The dialog callback hears about the error first, and logout runs only after it returns.
     */
    @Override
    public void onError(String code, String message) {
        dialog.onError(code, message);

        // code 66: session expired
        if(code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
        }
    }

    @Override
    public void onLoaded(ArrayList<ListBank> listBanks) {
        dialog.onBanksLoaded(listBanks);
    }
}
