/*
 * Mirrors PaymentCallback: the error and inquiry methods take the same parameters in the same
 * order, so values can be forwarded one to one.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.UserInterface.View;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;

import java.util.ArrayList;

/**
 * What BumiputeraPaymentPresenter shows on the Bumiputera payment steps.
 */
public interface BumiputeraPaymentView {

    void showError(String reason, String message);

    void showInquiryDetails(String providerId, String amount, String billingId, String currencyCode, String frequency,
                          String customerName, String billInfo, String prodCode, String dueDateMonth, String billAmount,
                          String billPremi, String billPremiPolis, String dueDateYear, String minValue, String polisStatus,
                          String payProof, String errorNum, String fee, String totalAmount);

    /**
     * Unlike PaymentCallback.onPaymentResult, which gives a JSONObject, the receipt here arrives
     * as typed lists of ValueRespon and ValueRespon2, so the conversion from the response happens
     * before this call.
     */
    void showPaymentReceipt(String message, ArrayList<ValueRespon> displayValues, ArrayList<ValueRespon2> headerValues);
}
