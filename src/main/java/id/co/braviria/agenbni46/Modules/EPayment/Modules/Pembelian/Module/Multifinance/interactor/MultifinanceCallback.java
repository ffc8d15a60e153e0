package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.interactor;

import org.json.JSONObject;

/**
 * Results of the multifinance inquiry and payment requests.
 */
public interface MultifinanceCallback {

    void showError(String responseCode, String response);

    /** Inquiry reply from Astra Credit Company, passed whole. */
    void showResponse(JSONObject object);

    /** Inquiry reply from providers other than Astra and Bussan. */
    void showReceipt(String adminFee, String collectionFee, String langCode, String transactionName, String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount);

    /** Inquiry reply from Bussan Auto Finance. */
    void showFullReceipt(String provider, String providerId, String reffNum, String billingId, String adminFee, String collectionFee, String langCode, String transactionName, String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount);

    void onBillReceived(String message, JSONObject response);

    void onBafBillReceived(String message, JSONObject response);
}
