/*
 * Gives the step output: an error with a response code, the inquiry fields, or a receipt table.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.UserInterface.View;

import java.util.ArrayList;

/**
 * Implemented by both UTBK LTMPT step fragments; SbmptnPresenter reports its results here.
 */
public interface SbmptnView {
    void showError(String responseCode, String message);
    /**
     * Takes eighteen Strings in the order shared with SbmptnCallback.onInquirySuccess; a swap
     * between two of them still compiles.
     */
    void showInquiryResult(String billerCode, String univCode, String billingNumber, String flexiField,
                           String univName, String isRegistration, String studentId, String studentName,
                           String period, String numberOfBills, String billInfo, String billAmount,
                           String billCode, String totalAmount, String transactionId, String paymentStatus,
                           String fee, String department);
    /**
     * Uses raw ArrayLists, so the compiler does not check their element types.
     */
    void showReceipt(String message, ArrayList listDisplay, ArrayList listHeader);
}
