/*
 * Gives the tax step output: an error with a title, the region list, the bill fields, a detail
 * table, or a failure with a code.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.View;

import id.co.braviria.agenbni46.Entity.Model.ListPajakDaerah;

import java.util.ArrayList;

/**
 * Implemented by the three tax payment steps; PembayaranPajakPresenter reports its results here.
 */
public interface PaymentStepTwoView {
    void showError(String title, String message);
    void showRegions(ArrayList<ListPajakDaerah> regions);
    /**
     * Takes twenty-one fields, loketFee included, in the same order as
     * PembayaranPajakCallback.showPaymentDetails.
     */
    void showPaymentDetails(String amount, String nop, String taxpayerName, String taxYear, String billTotal, String subdistrict, String taxpayerAddress, String regionalAccountCode, String principalAmount, String taxType, String interestAccountCode, String penaltyAccountCode, String sanctionAccountCode, String penaltyAmount, String sanctionAmount, String adminFee, String pbbName, String totalAmount, String note, String loketFee, String providerId);
    /**
     * Uses raw lists, so the compiler does not check their element types.
     */
    void showDetailList(String message, ArrayList displayValues, ArrayList headerValues);
    /**
     * Takes a code where showError takes a title.
     */
    void showFailure(String code, String message);
}
