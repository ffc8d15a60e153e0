/*
 * Two calls, both given the target URL, the User and a Context: requestBilling for the inquiry and
 * submitPayment with the PIN.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.Interactor;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * MPN billing inquiry and payment requests; BillingApiClient sends them to the URL passed as
 * requestUrl.
 */
public interface BillingRepository {
    void requestBilling(String npwpDepositNum, String npwpNum, String mapCode, String depositType, String taxPeriod, String taxYear, String trxAmt, String requestUrl, User user, Context context);
    /**
     * Here trxAmt comes before taxPeriod and taxYear, as in the billing-details callbacks, whereas
     * requestBilling puts it after them. All of these are Strings, so a swap still compiles.
     */
    void submitPayment(String pin, String reffNum, String ket, String npwpDepositNum, String npwpNum, String mapCode, String depositType, String trxAmt, String taxPeriod, String taxYear, String wpName, String wpAddress, String mapDepositName, String requestUrl, User user, Context context);
}
