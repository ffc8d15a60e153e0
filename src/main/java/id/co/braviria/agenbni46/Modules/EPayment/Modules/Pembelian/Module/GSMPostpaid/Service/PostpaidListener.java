/*
 * Four outcomes of the GSM postpaid flow: an error with code and message, a plain message, the
 * inquiry result and the payment result.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.Service;

/**
 * Receives the GSM postpaid results. Calls arrive on the network thread.
 */
public interface PostpaidListener {

    void onError(String code, String message);

    void onMessage(String message);

    /**
     * Twenty-one strings, with the bills given as reference/amount pairs listed 3, 2, 1.
     * PostpaidService.pay takes the same fields by name except biaya_adm.
     */
    void onInquirySuccess(String error, String ket, String clientId, String reffNum, String amount, String phoneNum,
                          String customerNum, String NPWP, String customerName, String flag, String billStatCode,
                          String kandatelNum, String biaya_adm, String loket_totalAmount, String billingReff3,
                          String billingAmount3, String billingReff2, String billingAmount2, String billingReff1,
                          String billingAmount1, String providerId);

    /**
     * Receipt fields, with date and time as separate strings.
     */
    void onPaymentSuccess(String trxType, String ket, String financialJournal, String journal, String customerName,
                          String no_tel, String amount, String biaya_adm, String loket_totalAmount, String date,
                          String time);
}
