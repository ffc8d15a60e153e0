/*
 * How the loan presenter reports an error or a receipt's title, rows and headers.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.UserInterface.View;

import java.util.ArrayList;

public interface PersonalLoanView {
    void showError(String code, String message);
    void showReceipt(String title, ArrayList rows, ArrayList headers);
}
