package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.View;

import id.co.braviria.agenbni46.Entity.Model.ListPajakDaerah;

import java.util.ArrayList;

/**
 * Implemented by the three tax payment steps; PembayaranPajakPresenter reports its results here.
 */
public interface PaymentStepTwoView {
    void showError(String title, String message);
    void showRegions(ArrayList<ListPajakDaerah> regions);
    void showPaymentDetails(String amount, String nop, String taxYear, String pbbName, String subdistrict, String providerId, String adminFee, String pin, String regionalAccountCode, String interestAccountCode, String penaltyAccountCode, String sanctionAccountCode, String region, String note, String taxpayerAddress, String taxpayerName, String taxType, String principalAmount, String billTotal, String penaltyAmount, String sanctionAmount);
    void showDetailList(String message, ArrayList displayValues, ArrayList headerValues);
    void showFailure(String code, String message);
}
