/*
 * Purchase and payment each end in their own JSON summary. An inquiry has its own success and
 * error methods alongside the general showError.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.api;

import org.json.JSONObject;

/**
 * Results of ZisQurbanApi's purchase, inquiry and payment requests, reported to the presenter.
 */
public interface PaymentCallback {
    void showError(String code, String msg);
    void showInquiryResult(String ket, String reffNum, String providerId, String billingId, String regionCode, String amount, String customerName, String cardHolderName, String reffNumber, String textInfo, String lengthData, String valueData, String biayaAdm, String totalAmount);
    void showPurchaseSummary(String title, JSONObject data);
    /**
     * Kept separate from showError so a receiver can treat a failed inquiry differently from other
     * failures.
     */
    void showInquiryError(String code, String msg);
    void showPaymentSummary(String title, JSONObject data);
}
