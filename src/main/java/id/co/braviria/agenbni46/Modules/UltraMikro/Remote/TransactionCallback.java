package id.co.braviria.agenbni46.Modules.UltraMikro.Remote;

import org.json.JSONObject;

/**
 * Receives every outcome of the ultra micro credit payment inquiry and payment sent by
 * TransactionApi.
 */
public interface TransactionCallback {
    void handleError(String code, String message);

    void showPaymentResult(String nik, String nama, String nomorHp, String accNum, String akadAmount, String penyalur,
                           String sisaPenyaluran, String sisaPencairan, String sisaPembayaran, String accDebit,
                           String accKredit, String vaDebit, String vaKredit, String amount, String biayaLoket,
                           String biayaAdm, String nomorHpStatus);

    void buildReceipt(String title, JSONObject data);
}
