package id.co.braviria.agenbni46.Modules.lpg.ui.view;

import java.util.ArrayList;

/**
 * Implemented by both LPG screens; each leaves empty the result it does not show.
 */
public interface LpgView {
    void onError(String errcode, String errmsg);

    void onInquirySuccess(String message, String reffNum, String retailerId, String agentLPGId, String agentLPGName,
                          String availableQuantity, String price, String deliveryDate, String requestQuantity, String amount,
                          String fee, String biayaLoket, String totalBayar);

    void showPaymentResult(String reffMsg, ArrayList arrDetail, ArrayList arrJudul);
}
