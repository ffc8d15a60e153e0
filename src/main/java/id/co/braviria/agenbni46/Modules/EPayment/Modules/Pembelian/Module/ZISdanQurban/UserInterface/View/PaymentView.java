/*
 * Screen-side results for ZIS and Qurban: an error, the inquiry details for confirmation, or an
 * options dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.UserInterface.View;

import java.util.ArrayList;

/**
 * Implemented by both ZIS and Qurban step fragments; ZisQurbanPresenter reports its results here.
 */
public interface PaymentView {
    void showError(String responseCode, String message);
    /**
     * The fourteen values match PaymentCallback.showInquiryResult position by position, though the
     * names differ; for example, phoneIntent sits where billingId does.
     */
    void showSuccess(String serviceCodeIntent, String reffNumIntent, String providerIdIntent, String phoneIntent,
                     String regionCodeIntent, String amountIntent, String customerNameIntent, String cardHolderName,
                     String reffNumber, String textInfo, String lengthData, String valueData,
                     String biayaAdm, String totalAmount);
    /**
     * optValues and inquiryValues are raw lists, so the compiler does not check their element
     * types.
     */
    void showOptions(String dialogTitle, ArrayList optValues, ArrayList inquiryValues);
}
