/*
 * Receives a bank list load result: an error code with a message, or the parsed ListBankCc
 * entries.
 */
package id.co.braviria.agenbni46.Support.ccbank.fetch;

import id.co.braviria.agenbni46.Entity.Model.ListBankCc;

import java.util.ArrayList;

public interface CcBankListCallback {
    public void onError(String code, String message);
    public void onLoaded(ArrayList<ListBankCc> banks);
}
