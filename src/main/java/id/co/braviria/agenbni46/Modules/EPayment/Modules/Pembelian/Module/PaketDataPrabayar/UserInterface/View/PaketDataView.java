/*
 * Callbacks through which the presenter reports errors, messages, the loaded package list, an
 * inquiry result or a purchase confirmation to whichever step fragment is its view.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.View;

import id.co.braviria.agenbni46.Entity.Model.ListPaketData;

import java.util.ArrayList;

public interface PaketDataView {
    void showError(String title, String message);
    void showConfirmation(String value, ArrayList names, ArrayList codes);
    void showInquiryResult(String ket, String providerId, String productCodeAgent, String packageDescription, String packageCode, String msisdn, String packageAmount, String totalAmount);
    void showPackages(ArrayList<ListPaketData> packages);
    void showMessage(String title, String message);
}
