/*
 * Three outcomes of an MPN billing request: an error, the inquiry fields, and the created billing
 * with its raw JSONObject.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.Interactor;

import org.json.JSONObject;

/**
 * Results of BillingApiClient's inquiry and payment requests, reported to the presenter.
 */
public interface BillingCallback {
    void onError(String code, String message);
    /**
     * Twelve strings in the same order as BillingStepView.showBillingDetails.
     */
    void showBillingDetails(String ket, String reffNum, String npwpDepositNum, String npwpNum, String mapCode, String depositType, String trxAmt, String taxPeriod, String taxYear, String wpName, String wpAddress, String mapDepositName);
    void onBillingCreated(String title, JSONObject responseObject);
}
