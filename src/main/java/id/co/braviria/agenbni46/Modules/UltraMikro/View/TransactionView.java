package id.co.braviria.agenbni46.Modules.UltraMikro.View;

import java.util.ArrayList;

/**
 * Implemented by the inquiry and payment screens of the ultra micro credit payment; each leaves
 * empty the result it does not show.
 */
public interface TransactionView {
    void showError(String errorCode, String message);

    void showOpenResult(String nik, String nama, String nomorHp, String accNum, String akadAmount, String penyalur,
                        String sisaPenyaluran, String sisaPencairan, String sisaPembayaran, String accDebit,
                        String accKredit, String vaDebit, String vaKredit, String amount, String biayaLoket,
                        String biayaAdm, String nomorHpStatus);

    void showReceipt(String title, ArrayList receiptList, ArrayList receiptTitle);
}
