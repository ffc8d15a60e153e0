/*
 * Gives the input step output: a message, the inquiry fields, or the payment receipt JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.View;

import org.json.JSONObject;

/**
 * The Telkom input step. The presenter may call these from any thread.
 */
public interface TelkomView {

    /**
     * TelkomPresenter sends an empty title here, and "Session Invalid" for code 66.
     */
    void showMessage(String title, String message);

    /**
     * Takes the same order as TelkomPaymentView.showInquiryResult, under other names.
     */
    void showResult(String ket, String reffNum, String NPWP, String amount, String customername, String nomortelpon,
                    String codearea, String divreCode, String paymentFlag, String amountBill, String datelCode,
                    String billAmount1, String billRef1, String billAmount2, String billRef2, String billAmount3,
                    String billRef3, String biayaAdmin);

    void showReceipt(String message, JSONObject rawJSON);
}
