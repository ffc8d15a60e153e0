/*
 * Screen-side interface for the i.saku top-up steps: show an error, move to PIN entry with the
 * inquiry details, or show the finished summary as lists.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.UserInterface.View;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;

import java.util.ArrayList;

/**
 * What TopUpisakuPresenter tells the i.saku top-up steps.
 */
public interface TopUpisakuStepView {

    void showError(String title, String message);

    /**
     * The fourteen parameters line up one to one, in the same order, with
     * TopUpisakuCallback.onInquiryResult, so inquiry values can be forwarded by position.
     */
    void goToPin(String ket, String h_VANumber, String h_BillAmount, String h_BillName, String reffNum, String biaya_loket, String biaya_adm, String h_Info1, String h_Info2, String h_Info3, String h_Info4, String h_Info5, String h_totalAmount, String loket_totalAmount);

    void showSummary(String title, ArrayList<ValueRespon> response, ArrayList<ValueRespon2> response2);
}
