/*
 * Reports Railink results: an error with a code, thirteen inquiry fields, or the receipt JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.Interactor;

import org.json.JSONObject;

/**
 * Results of RailinkApi's inquiry and payment requests, reported to the presenter.
 */
public interface RailinkCallback {
    void showError(String code, String message);
    /**
     * Gives its fields in exactly the order of RailinkView.forwardToDetail.
     */
    void showInquiryResult(String description, String amount,
                     String billingId, String regionCode, String customerName,
                     String ticketType, String billAmount, String fee, String totalAmount,
                     String RouteTerminalCode, String quota, String lengthData,
                     String data);
    /**
     * RailinkView.showList takes lists, so this JSON is converted before it is shown.
     */
    void showReceipt(String message, JSONObject jsonObject);
}
