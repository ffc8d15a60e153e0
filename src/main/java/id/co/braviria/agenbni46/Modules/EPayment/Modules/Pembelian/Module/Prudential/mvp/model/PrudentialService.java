/*
 * Declares a continuation inquiry by billingId and productCode, then a payment with the PIN. All
 * fields are Strings.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.mvp.model;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Sends the Prudential continuation inquiry and payment requests.
 */
public interface PrudentialService {

    void sendInquiry(String billingId, String productCode, User user, Context context);

    /**
     * After amount, follows the field order of PrudentialCallback.showInquiryResult, with that
     * result's amount going into amount1.
     */
    void sendPayment(String pin, String providerId, String paramsId, String amount, String billingId, String customerName, String flag, String productIndicator, String billStatOut, String customerGroup, String adminFee, String reffNum1, String amount1, String billIndikator1, String minAmount, String standMeter1, User user, Context context);
}
