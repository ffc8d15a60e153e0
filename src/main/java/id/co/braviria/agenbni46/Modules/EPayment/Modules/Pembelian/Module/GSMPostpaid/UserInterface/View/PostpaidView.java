/*
 * Callbacks through which PostpaidPresenter drives the GSM postpaid screens: error and info text,
 * the inquiry details to confirm, and the receipt after payment.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.GSMPostpaid.UserInterface.View;

/**
 * The steps of the GSM postpaid flow. The presenter may call these from any thread.
 */
public interface PostpaidView {

    /**
     * Gets either the server message or the fixed text "Session Invalid" when the code was 66.
     */
    void showError(String info);

    void onInfo(String info);

    /**
     * Fields arrive in the order of PostpaidPresenter.onInquirySuccess; the last one carries the
     * provider id.
     */
    void forwardDetails(String error, String ket, String clientId, String reffNum, String amount, String phoneNum,
                        String customerNum, String npwp, String customerName, String flag, String billStatCode,
                        String kandatelNum, String biaya_adm, String loket_totalAmount, String billingReff3,
                        String billingAmount3, String billingReff2, String billingAmount2, String billingReff1,
                        String billingAmount1, String kode_pulsapospaid1);

    void showReceiptDialog(String trxType, String ket, String financialJournal, String journal, String customerName, String no_tel,
                           String amount, String biaya_adm, String loket_totalAmount, String date, String time);
}
