package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.View;

import id.co.braviria.agenbni46.Entity.Model.ListPaketData;

import java.util.ArrayList;

/**
 * These are callbacks from PaketDataPresenter to a step fragment. The step fragments switch to the
 * UI thread themselves before touching views.
 */
public interface PaketDataView {
    void showError(String title, String message);
    void showConfirmation(String value, ArrayList names, ArrayList codes);
    void showPaymentResult(String title, String date, String reference, String nop, String mti, String account, String messages, String desktop);
    void showPackages(ArrayList<ListPaketData> packages);
    void showMessage(String title, String message);
}
