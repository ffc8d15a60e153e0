/*
 * Carries BPJS Ketenagakerjaan results: an error code with text, the bill detail, the payment
 * result, and two JSON receipts.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.service;

import org.json.JSONObject;

/**
 * Results of the BPJS Ketenagakerjaan inquiry and payment requests.
 */
public interface PembayaranBpjsCallback {

    void onError(String code, String error);

    /**
     * c_fee2 sits where BpjsTkPaymentView.showBpjsTkData takes counterFee.
     */
    void showPaymentDetail(String type, String msg, String h_billingNum, String h_billingPeriod, String h_divisionCode, String h_companyName, String h_companyId, String h_totalAmount, String h_totalBPJSK, String h_totalBPJSTK, String h_amountJHT, String h_amountJKK, String h_amountJKM, String h_amountJPK, String h_amountJPN, String c_fee, String c_fee2, String c_totalPay, String total_amount);

    /**
     * Uses a different field order from showPaymentDetail: the amounts run JKM, JHT, JKK, and
     * companyName comes before c_fee.
     */
    void showPaymentResult(String type, String msg, String h_billingNum, String h_requestId, String h_expiredDate, String h_effectiveDate, String h_activeDate, String h_countBillCode, String h_contributionCode, String h_amountJKM, String h_amountJHT, String h_amountJKK, String h_totalBPJSTK, String h_regFeeBPJSTK, String h_trxFeeBPJSTK, String h_program, String h_companyName, String c_fee, String h_companyId, String h_billingPeriod, String biaya_loket, String c_totalPay, String total_amount);

    /**
     * Has the same signature as showPaymentReceipt, so only the method chosen tells a bill receipt
     * from a payment receipt.
     */
    void showBillReceipt(String msg, JSONObject response);

    void showPaymentReceipt(String msg, JSONObject response);
}
