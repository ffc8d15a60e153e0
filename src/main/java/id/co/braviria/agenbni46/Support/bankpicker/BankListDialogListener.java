package id.co.braviria.agenbni46.Support.bankpicker;

import id.co.braviria.agenbni46.Entity.Model.ListBank;

import java.util.ArrayList;

/**
 * The loading screen gets results, errors and the user's bank choice through this.
 */
public interface BankListDialogListener {
    public void onError(String code, String message);
    public void onBanksLoaded(ArrayList<ListBank> banks);
    public void onSelected(String id, String code, String name);
}
