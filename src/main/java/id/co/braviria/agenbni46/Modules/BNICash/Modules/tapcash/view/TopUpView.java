/*
 * Screen callbacks the presenter drives: fill the nominal choices, show an error, or show the
 * receipt.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.view;

import java.util.ArrayList;

public interface TopUpView {
    void showNominals(ArrayList<String> nominals, ArrayList<String> nominalValues);
    void showError(String message);
    void showDetail(String message, ArrayList servDetail, ArrayList khusus);
}
