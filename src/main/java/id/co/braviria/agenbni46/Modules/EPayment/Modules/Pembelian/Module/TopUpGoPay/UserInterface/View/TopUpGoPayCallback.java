/*
 * Tells the GoPay top-up steps about an error with a code, the top-up fields, or a typed summary.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.UserInterface.View;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;

import java.util.ArrayList;

/**
 * What TopUpGoPayPresenter tells the GoPay top-up steps.
 */
public interface TopUpGoPayCallback {

    void onError(String code, String message);

    /**
     * All fourteen fields are Strings, so a swap between two of them still compiles.
     */
    void onTopUpDataReady(String payment_type, String channel, String mcp_id, String customerName, String currency, String totalAmount,
                          String fee, String companyCode, String customerNumber, String requestId,
                          String inquiryStatus, String inquiryReason, String reference, String biaya_loket);

    /**
     * Both lists carry element types, ValueRespon items and ValueRespon2 headers, unlike the raw
     * lists in the other views here.
     */
    void onSummaryReady(String summaryTitle, ArrayList<ValueRespon> items, ArrayList<ValueRespon2> headers);
}
