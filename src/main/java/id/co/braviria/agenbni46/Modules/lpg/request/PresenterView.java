package id.co.braviria.agenbni46.Modules.lpg.request;

import org.json.JSONObject;

/**
 * Receives every outcome of the LPG inquiry and payment requests sent by TransactionApi.
 */
public interface PresenterView {
    void onError(String errcode, String errmsg);

    void onInquirySuccess(String message, String reffNum, String retailerId, String agentLPGId, String agentLPGName,
                          String availableQuantity, String price, String deliveryDate, String requestQuantity, String amount,
                          String fee, String biayaLoket, String totalBayar);

    void onPaymentResult(String reffMsg, JSONObject jsonObject);
}
