/*
 * Result callbacks from the PLN prepaid requests: an error with its code, the inquiry data, and
 * the raw payment reply.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.interactor;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * Where PLNPrepaidApi reports the outcome of its inquiry and payment requests.
 */
public interface PLNPrepaidView {

    /**
     * Carries the response code with the message, unlike PrepaidView.showError.
     */
    void onError(String rc, String msg);

    void showPaymentData(String systemId, String channelId, String feeId, String clientId, String serviceId,
                         String daya, String servicePhone, String custName, String maxKwh, String adminBank,
                         String customerId, String meterNumber, String respon, String idBillingPln, String golongan,
                         ArrayList<String> dropdown, ArrayList<Integer> dropdownValue);

    /**
     * Keeps the payment reply as raw JSON, unlike PrepaidView.showStruk, which takes lists.
     */
    void handlePaymentResponse(String refNumber, JSONObject response);
}
