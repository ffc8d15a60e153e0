/*
 * Callbacks the presenter makes on a payment step fragment: an error message, the inquiry results
 * that open step two, or a titled result list.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.UserInterface.View;

import java.util.ArrayList;

public interface KartuKreditBniView {
    void showError(String message);
    void goToStepTwo(String cardNumber, String cardHolder, String lastBillAmount, String ket, String minPayment, String statementDate, String dueDate, String loketFee);
    void showList(String title, ArrayList items, ArrayList values);
}
