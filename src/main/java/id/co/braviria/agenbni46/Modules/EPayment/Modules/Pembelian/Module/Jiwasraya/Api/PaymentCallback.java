package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.Api;

import org.json.JSONObject;

/**
 * Results of the Jiwasraya inquiry and payment requests.
 */
public interface PaymentCallback {

    void onApiError(String errorNum, String message);

    void onPaymentSuccess(String errorNum, String message, String transDate, String noTrx, String ketTransaksi, String noptlst, String namaNasabah, String jenisJiwas, String kategoriJiwas, String hargaInst, String totalInst, String totalLuncurDana, String totalDeposit, String hargaPulsa);

    void onPaymentComplete(String message, JSONObject response);
}
