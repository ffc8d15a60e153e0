/*
 * Failures come through two methods: onResult carries a single message, and handleResponse carries
 * a status with its message.
 */
package id.co.braviria.agenbni46.Modules.disbursement.request;

import org.json.JSONObject;

/**
 * Receives every outcome of the pencairan requests sent by DisbursementRequest.
 */
public interface DisbursementCallback {
    void onResult(String message);

    void handleResponse(String status, String respMessage);

    /**
     * The same seventeen fields as the UltraMikro disbursement inquiry, plus a trailing message.
     */
    void onInquirySuccess(String nik, String nama, String nomorhp, String noakad, String nilaiakad, String penyalur,
                          String sisa_penyaluran, String sisa_pencairan, String sisa_pembayaran, String debit,
                          String kredit, String va_debit, String va_kredit, String amount, String biayaLoket,
                          String biayaAdm, String flagNomorHp, String message);

    void onPaymentSuccess(String title, JSONObject obj);
}
