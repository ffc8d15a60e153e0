/*
 * Receives the ListBankCc picker's load error (code and message), the loaded list, and the chosen
 * bank's id, code and name.
 */
package id.co.braviria.agenbni46.Support.ccbank.dialog;

import id.co.braviria.agenbni46.Entity.Model.ListBankCc;

import java.util.ArrayList;

public interface CcBankListDialogListener {
    public void onError(String code, String message);
    public void onBanksLoaded(ArrayList<ListBankCc> banks);
    public void onSelected(String id, String code, String name);
}
