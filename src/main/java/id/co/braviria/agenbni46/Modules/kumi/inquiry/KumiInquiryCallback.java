/*
 * Receives the outcome of a KUMI inquiry: the parsed history with holder name, NIK and saldo, or
 * an error code and message.
 */
package id.co.braviria.agenbni46.Modules.kumi.inquiry;

import id.co.braviria.agenbni46.Entity.Model.HistoryKUMIModel;

import java.util.ArrayList;

public interface KumiInquiryCallback {

    public void showInquiryResult(ArrayList<HistoryKUMIModel> historyList, String name, String nik, String saldo);

    public void showConnectionError(String responseCode, String message);

    public void showInquiryFailure(String responseCode, String message);
}
