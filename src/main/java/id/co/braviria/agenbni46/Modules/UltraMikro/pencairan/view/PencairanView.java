package id.co.braviria.agenbni46.Modules.UltraMikro.pencairan.view;

import java.util.ArrayList;

/**
 * Implemented by the pencairan inquiry and payment screens; each leaves empty what it does not
 * show.
 */
public interface PencairanView {
    void showOtpMessage(String message);

    void showMessage(String title, String message);

    void showSuccess(String nik, String name, String phoneNumber, String noakad, String nilaiakad, String penyalur,
                     String sisa_penyaluran, String sisa_pencairan, String sisa_pembayaran, String debit, String kredit,
                     String va_debit, String va_kredit, String amount, String biayaLoket, String biayaAdm,
                     String flagNomorHp, String message);

    void showInquiryResult(String title, ArrayList details, ArrayList lastDetails);
}
