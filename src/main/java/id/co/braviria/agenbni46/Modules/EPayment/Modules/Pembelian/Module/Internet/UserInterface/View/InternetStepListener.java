package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.UserInterface.View;

import java.util.ArrayList;

/**
 * The steps of the internet bill flow. The presenter may call these from any thread.
 */
public interface InternetStepListener {

    void showError(String errorCode, String message);

    void showInquiryResult(String providerId, String ket, String amount, String billNo, String divreCode, String npwp,
                           String customerName, String paymentFlag, String datelCode, String amountBill,
                           String billAmount1, String billAmount2, String billAmount3, String billRef1, String billRef2,
                           String billRef3, String biaya_adm, String amount_total);

    void showList(String title, ArrayList items, ArrayList values);
}
