/*
 * Receives a bank list load result: an error code with a message, or the parsed ListBank entries.
 */
package id.co.braviria.agenbni46.Support.loanbank.fetch;

import id.co.braviria.agenbni46.Entity.Model.ListBank;

import java.util.ArrayList;

public interface LoanBankListCallback {
    public void onError(String code, String message);
    public void onLoaded(ArrayList<ListBank> banks);
}
