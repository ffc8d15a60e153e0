package id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.UserInterface.View;

import java.util.ArrayList;

/**
 * Screen side of the LinkAja top-up steps. The presenter may call these off the UI thread.
 */
public interface TopUpLinkAjaContract {
    void showError(String code, String message);

    void showResult(String ket, String paymentType, String reffNum, String customerName, String msisdn, String amount, String fee, String cashInLimit, String merchantTrxId, String sessionId, String biayaLoket, String totalAmount);

    void showReceiptDetails(String title, ArrayList headers, ArrayList details);
}
