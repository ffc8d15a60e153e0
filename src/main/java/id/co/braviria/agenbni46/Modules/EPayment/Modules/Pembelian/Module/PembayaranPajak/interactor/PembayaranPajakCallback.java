package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.interactor;

import id.co.braviria.agenbni46.Entity.Model.ListPajakDaerah;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Results of the tax repository's requests, reported to PembayaranPajakPresenter.
 */
public interface PembayaranPajakCallback {
    void handleError(String code, String message);
    void showPaymentDetails(String amount, String nop, String taxYear, String pbbName, String subdistrict, String providerId, String adminFee, String pin, String regionalAccountCode, String interestAccountCode, String penaltyAccountCode, String sanctionAccountCode, String region, String note, String taxpayerAddress, String taxpayerName, String taxType, String principalAmount, String billTotal, String penaltyAmount, String sanctionAmount);
    void showBillDetails(String amount, String nop, String taxYear, String pbbName, String subdistrict, String providerId, String adminFee, String pin, String regionalAccountCode, String interestAccountCode, String penaltyAccountCode, String sanctionAccountCode, String region, String note, String taxpayerAddress, String taxpayerName, String taxType, String principalAmount, String billTotal, String penaltyAmount);
    void showFailure(String code, String message);
    void showReceipt(String message, JSONObject respon);
    void showRegions(ArrayList<ListPajakDaerah> regions);
    void showPbbReceipt(String message, JSONObject respon);
}
