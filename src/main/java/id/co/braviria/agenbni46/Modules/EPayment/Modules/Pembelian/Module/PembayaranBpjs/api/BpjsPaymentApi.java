/*
 * Declares two BPJS requests that carry all bill data as Strings, so a positional mix-up still
 * compiles.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.api;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Sends the BPJS inquiry and payment requests.
 */
public interface BpjsPaymentApi {

    /**
     * Takes the PIN as early as the inquiry, along with monpremi.
     */
    void inquireBpjs(String pinCode, String billingId, String monpremi, User u, Context c);

    /**
     * Follows the field order of BpjsPaymentCallback.showPaymentDetails, with pinCode added first
     * and description inserted between inquiryTransId and transactionId.
     */
    void payBpjs(String pinCode, String paymentType, String channel, String mcpId, String billingId, String monthCount, String customerName, String branchCode, String branchName, String currency, String totalBills, String fee, String memberNumber, String totalMember, String detailBillingId, String detailPremi, String detailName, String inquiryTransId, String description, String transactionId, String biayaLoket, User u, Context c);
}
