/*
 * Results the interactor reports to its caller: the filtered package list, an inquiry quote, a
 * purchase receipt, and two error paths. In the interactor, fetchPackages reports errors through
 * showRequestError, while inquire and purchase use showError.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.Interactor;

import id.co.braviria.agenbni46.Entity.Model.ListPaketData;

import java.util.ArrayList;

import org.json.JSONObject;

public interface PaketDataCallback {
    public void showError(String errorNumber, String message);
    public void showInquiryResult(String ket, String providerId, String productCodeAgent, String packageDescription, String msisdn, String packageCode, String packageAmount, String totalAmount);
    public void showReceipt(String title, JSONObject data);
    public void showPackages(ArrayList<ListPaketData> packages);
    public void showRequestError(String errorNumber, String message);
}
