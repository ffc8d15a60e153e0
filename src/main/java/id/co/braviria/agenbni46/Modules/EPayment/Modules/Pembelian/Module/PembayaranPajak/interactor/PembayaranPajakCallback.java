/*
 * Reports tax request results: two code-and-message error paths, payment and bill fields, two JSON
 * receipts, and the typed region list.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.interactor;

import id.co.braviria.agenbni46.Entity.Model.ListPajakDaerah;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Results of the tax repository's requests, reported to PembayaranPajakPresenter.
 */
public interface PembayaranPajakCallback {
    /**
     * Has the same shape as showFailure; both take a code and a message.
     */
    void handleError(String code, String message);
    /**
     * Gives its fields in the order PaymentStepTwoView.showPaymentDetails takes them, one for one.
     */
    void showPaymentDetails(String amount, String nop, String taxpayerName, String taxYear, String billTotal, String subdistrict, String taxpayerAddress, String regionalAccountCode, String principalAmount, String taxType, String interestAccountCode, String penaltyAccountCode, String sanctionAccountCode, String penaltyAmount, String sanctionAmount, String adminFee, String pbbName, String totalAmount, String note, String loketFee, String providerId);
    /**
     * Uses the same order as showPaymentDetails but drops loketFee, which that method carries
     * between note and providerId. PaymentStepTwoView has no matching method.
     */
    void showBillDetails(String amount, String nop, String taxpayerName, String taxYear, String billTotal, String subdistrict, String taxpayerAddress, String regionalAccountCode, String principalAmount, String taxType, String interestAccountCode, String penaltyAccountCode, String sanctionAccountCode, String penaltyAmount, String sanctionAmount, String adminFee, String pbbName, String totalAmount, String note, String providerId);
    void showFailure(String code, String message);
    /**
     * Has the same signature as showPbbReceipt; only the method name tells the two receipts apart.
     */
    void showReceipt(String message, JSONObject respon);
    void showRegions(ArrayList<ListPajakDaerah> regions);
    void showPbbReceipt(String message, JSONObject respon);
}
