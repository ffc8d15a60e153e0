/*
 * Contract for sending multifinance requests: one inquiry and four payment variants. Each method
 * takes the endpoint, the user and a context as arguments instead of holding them. Every variant
 * ends with user, endpoint and context in that order.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Sends the multifinance inquiry and payment requests to the given endpoint.
 */
public interface MultifinanceInteractor {

    /**
     * endPoint is supplied per call; the interface keeps no endpoint of its own.
     */
    void requestInquiry(String providerId, String billingId, String endPoint, User user, Context ctx);

    /**
     * The short payment carries a narrower set than the full variants. It adds adminFee2,
     * telkomFlag, regionCode and lateCharge, which the full variants lack.
     */
    void requestPaymentShort(String pin, String providerId, String billingId, String adminFee, String adminFee2, String customerName, String dueDate, String installmentAmount, String finedAmount, String telkomFlag, String regionCode, String lateCharge, String amount, User user, String endPoint, Context ctx);

    /**
     * After pin, providerId and billingId come the 22 inquiry fields, in the same order as
     * MultifinanceView.showInquiryResultShort, so an inquiry result can be passed back field for
     * field.
     */
    void requestPaymentFull(String pin, String providerId, String billingId, String adminFee, String collectionFee, String langCode, String transactionName, String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount, User user, String endPoint, Context ctx);

    /**
     * Same parameter list as requestPaymentFull; only the method chosen tells the implementation
     * which request to make.
     */
    void requestPaymentFullAlt(String pin, String providerId, String billingId, String adminFee, String collectionFee, String langCode, String transactionName, String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount, User user, String endPoint, Context ctx);

    /**
     * Also identical in parameters to requestPaymentFull; the caller decides which of the three
     * full variants applies.
     */
    void requestPaymentFullCallback(String pin, String providerId, String billingId, String adminFee, String collectionFee, String langCode, String transactionName, String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount, User user, String endPoint, Context ctx);
}
