/*
 * Screen-side callbacks for the BNI Life flow: an error text, a titled result list built from two
 * untyped ArrayLists, and a move to the payment step.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.UserInterface.View;

import java.util.ArrayList;

/**
 * What BNIlifePaymentPresenter shows on the BNI Life screens.
 */
public interface BNILifeView {

    void showError(String message);

    void showList(String title, ArrayList displayValues, ArrayList headerValues);

    /**
     * Seventeen strings, positionally matching BNIlifePaymentCallback.showDetails.
     */
    void openPaymentStep(String paymentType, String paymentAmount, String referenceNumber, String amount, String spajNumber, String customerName, String telkomFlag, String billStatCode, String productIndicator, String product1, String premiAmount1, String product2, String premiAmount2, String product3, String premiAmount3, String installment, String dueDate);
}
