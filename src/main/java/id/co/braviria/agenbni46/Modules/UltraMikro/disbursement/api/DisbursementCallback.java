/*
 * Declares three outcomes: an error, the seventeen inquiry fields, and the payment response as raw
 * JSON.
 */
package id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.api;

import org.json.JSONObject;

/**
 * Receives every outcome of the disbursement (penyaluran) inquiry and payment sent by
 * DisbursementApi.
 */
public interface DisbursementCallback {
    void showError(String errorCode, String message);

    /**
     * Amounts and remaining balances such as sisa_penyaluran, biaya_loket and biaya_adm all arrive
     * as strings.
     */
    void onInquirySuccess(String nik, String nama, String nomorhp, String noakad, String nilaiakad, String penyalur,
                          String sisa_penyaluran, String sisa_pencairan, String sisa_pembayaran, String debit,
                          String kredit, String va_debit, String va_kredit, String amount, String biaya_loket,
                          String biaya_adm, String flag_nomorhp);

    void buildReceipt(String message, JSONObject data);
}
