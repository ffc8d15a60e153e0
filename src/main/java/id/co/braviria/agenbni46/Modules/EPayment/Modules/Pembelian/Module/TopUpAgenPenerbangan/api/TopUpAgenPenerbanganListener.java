/*
 * Callbacks that TopUpAgenPenerbanganApi uses to report results: one error path with a code and a
 * message, and one success path each for inquiry and payment.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.api;

import org.json.JSONObject;

public interface TopUpAgenPenerbanganListener {
    public void onError(String code, String message);

    public void onInquirySuccess(String ket, String agentCode, String mlpoRef,
                                 String agentName, String minAmount,
                                 String fee, String amount,
                                 String total_amount);

    public void onPaymentSuccess(String summaryTitle, JSONObject respon);
}
