/*
 * Callbacks the presenter drives: customer data for confirmation, a plain message, a receipt with
 * rows and header entries, or an error text. Both cash-out fragments implement it.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.View;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;

import java.util.ArrayList;

public interface CashOutView {
    void showConfirmation(String name, String emoneyVa, String msisdn, String biayaLoket);
    void showSuccess(String successMsg);
    void showReceipt(String title, ArrayList<ValueRespon> data, ArrayList<ValueRespon2> receipts);
    void showError(String errorMsg);
}
