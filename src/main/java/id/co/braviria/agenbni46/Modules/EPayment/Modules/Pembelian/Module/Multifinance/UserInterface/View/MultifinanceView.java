/*
 * Screen callbacks for the multifinance flow: an error text, a whole JSON result, header and value
 * lists, a short or full inquiry result, and dropdown lists.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.UserInterface.View;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * What MultifinancePaymentPresenter shows on the multifinance steps.
 */
public interface MultifinanceView {

    /**
     * Takes a message only; no response code reaches the view.
     */
    void showError(String message);

    void showJsonResult(JSONObject result);

    void showHeaderList(String title, ArrayList headers, ArrayList values);

    /**
     * Carries 22 fields, in the same order as the tail of showInquiryResultFull.
     */
    void showInquiryResultShort(String adminFee, String collectionFee, String langCode, String transactionName, String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount);

    /**
     * The four leading fields identify the provider and the bill; the remaining 22 match
     * showInquiryResultShort in order.
     */
    void showInquiryResultFull(String provider, String providerId, String reffNum, String billingId, String adminFee, String collectionFee, String langCode, String transactionName, String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount);

    /**
     * items and subItems are raw ArrayLists, so their element types are not checked at compile
     * time.
     */
    void showDropdownLists(String header, ArrayList items, String submit, ArrayList subItems);
}
