/*
 * Results of the two requests: a success method for each and one shared error method taking a code
 * and a message.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.remote;

import org.json.JSONObject;

public interface TransferRemoteCallback {
    void onInquirySuccess(String tujuan, String biayaTransfer);
    void onTransferSuccess(String message, JSONObject rawResponse);
    void onError(String code, String message);
}
