/*
 * Callbacks the cash-in presenter uses to report messages, account matches and errors.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.cashin.view;

public interface CashInView {
    void showDialog(String message);

    void showResult(String nama_lengkap, String emoney_va);

    void showError(String message);
}
