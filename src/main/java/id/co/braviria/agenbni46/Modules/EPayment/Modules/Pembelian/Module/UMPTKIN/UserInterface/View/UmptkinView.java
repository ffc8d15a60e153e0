/*
 * The screen side of UMPTKIN: a titled message, the inquiry details to confirm, and a receipt
 * already split into two lists.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.UserInterface.View;

import java.util.ArrayList;

/**
 * Implemented by both UMPTKIN step fragments; UmptkinPresenter reports its results here.
 */
public interface UmptkinView {
    void showMessage(String title, String message);
    /**
     * Takes the same nineteen parameters in the same order as UmptkinCallback.showResult, so
     * values can be forwarded position by position.
     */
    void onConfirmDetails(String billerCode, String univCode, String billingNumber, String flexiField,
                          String univName, String isRegistration, String studentId, String studentName,
                          String phoneNumber, String numberOfBills, String billInfo, String billAmount,
                          String billCode, String totalAmount, String narration, String transactionId,
                          String paymentStatus, String hostTransactionId, String fee);
    /**
     * rows and headers are raw ArrayLists, so the compiler checks no element types and any casting
     * is up to the implementer.
     */
    void showReceipt(String title, ArrayList rows, ArrayList headers);
}
