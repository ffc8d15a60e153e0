/*
 * Declares the Prudential inquiry and payment. The payment has a plain variant and a maxAmount
 * variant, matching BillCallback's two bill results.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.billing.request;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Sends the Prudential bill inquiry and payment requests.
 */
public interface BillRequest {

    void inquireBill(String requestedBillingId, String paramsId, String providerId, User user, Context context);

    /**
     * From billingId to standMeter, follows the order of BillCallback.showBillResult, with that
     * result's amount going into amount1. The leading amount is a separate value.
     */
    void payBill(String providerId, String paramsId, String pin, String amount, String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber, String amount1, String billIndicator, String minAmount, String standMeter, User user, Context context);

    /**
     * Works like payBill, with maxAmount added after standMeter.
     */
    void payBillWithMaxAmount(String providerId, String paramsId, String pin, String amount, String billingId, String customerName, String flag, String billStatOut, String customerGroup, String adm, String referenceNumber, String amount1, String billIndicator, String minAmount, String standMeter, String maxAmount, User user, Context context);
}
