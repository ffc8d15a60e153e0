/*
 * Declares the results the top-up repository reports back: a loaded nominal list or a load error,
 * and an inquiry or payment outcome or error, each passed as plain strings or parsed JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.Repository;

import id.co.braviria.agenbni46.Entity.Model.ListTopUpPulsa;

import java.util.ArrayList;

import org.json.JSONObject;

public interface TelponSelulerCallback {

    void onErrorResponse(String errorCode, String message);
    void onInquirySuccess(String ket, String reffNum, String msisdn, String providerId, String nominal, String productCode, String totalAmount);
    void onPaymentSuccess(String message, JSONObject respJSON);
    void    onTopUpListLoaded(ArrayList<ListTopUpPulsa> listCat);
    void onLoadError(String errorCode, String message);

}
