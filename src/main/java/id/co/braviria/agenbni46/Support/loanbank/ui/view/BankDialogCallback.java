/*
 * Receives the loaded bank list, the id, code and name of a chosen bank, or an error code and
 * message.
 */
package id.co.braviria.agenbni46.Support.loanbank.ui.view;

import id.co.braviria.agenbni46.Entity.Model.ListBank;

import java.util.ArrayList;

public interface BankDialogCallback {

    void onBanksLoaded(ArrayList<ListBank> banks);

    void onBankSelected(String id, String code, String name);

    void onError(String code, String message);
}
