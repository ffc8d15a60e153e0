package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.UserInterface.View;

import java.util.ArrayList;

/**
 * What JiwasrayaPaymentPresenter shows on the Jiwasraya payment steps.
 */
public interface JiwasrayaView {

    void showError(String errorNum, String message);

    void onPaymentSuccess(String errorNum, String message, String transDate, String noTrx, String ketTransaksi, String noPolis, String namaNasabah, String jenisJiwas, String kategoriJiwas, String nominalInst, String totalInst, String jumlahAdmin, String totalPembayaran, String hargaPulsa);

    void showInquiryResult(String message, ArrayList values, ArrayList headers);
}
