/*
 * Gives four kinds of output for the BPJS Ketenagakerjaan steps: a message, the bill fields, the
 * extended payment fields, and option lists.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.View;

import java.util.ArrayList;

/**
 * What PembayaranBpjsPresenter (BPJS Ketenagakerjaan) shows on the payment steps.
 */
public interface BpjsTkPaymentView {

    void showMessage(String type, String messages);

    /**
     * Follows the order of PembayaranBpjsCallback.showPaymentDetail. Here the program amounts run
     * JHT, JKK, JKM.
     */
    void showBpjsTkData(String paymentType, String description, String billingNum, String billingPeriod, String divisionCode, String companyName, String companyId, String totalAmount, String totalBpjsK, String totalBpjsTk, String amountJHT, String amountJKK, String amountJKM, String amountJPK, String amountJPN, String fee, String counterFee, String totalPay, String totalAmountValue);

    /**
     * Matches PembayaranBpjsCallback.showPaymentResult in order, with counterFee in biaya_loket's
     * place. The amounts run JKM, JHT, JKK, unlike in showBpjsTkData.
     */
    void showBpjsTkDataExtended(String paymentType, String description, String billingNum, String requestId, String expiredDate, String effectiveDate, String activeDate, String countBillCode, String contributionCode, String amountJKM, String amountJHT, String amountJKK, String totalBpjsTk, String regFeeBpjsTk, String trxFeeBpjsTk, String program, String companyName, String fee, String companyId, String billingPeriod, String counterFee, String totalPay, String totalAmountValue);

    /**
     * Has the same signature as showOptionListAlt, so only the caller's choice tells them apart.
     * items and values are raw lists.
     */
    void showOptionList(String title, ArrayList items, ArrayList values);

    void showOptionListAlt(String title, ArrayList items, ArrayList values);
}
