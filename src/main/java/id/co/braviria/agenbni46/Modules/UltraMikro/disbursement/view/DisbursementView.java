package id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.view;

import java.util.ArrayList;

/**
 * Implemented by the disbursement (penyaluran) inquiry and payment screens; each leaves empty the
 * result it does not show.
 */
public interface DisbursementView {
    void showError(String errorNum, String message);

    void showReceipt(String message, ArrayList values_name, ArrayList values_data);

    void onInquirySuccess(String nik, String nama, String nomorhp, String noakad, String nilaiakad, String penyalur,
                          String sisa_penyaluran, String sisa_pencairan, String sisa_pembayaran, String debit,
                          String kredit, String va_debit, String va_kredit, String amount, String biaya_loket,
                          String biaya_adm, String flag_nomorhp);
}
