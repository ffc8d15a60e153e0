/*
 * Screen-side counterpart of TopUpGrabPayCallback, with the same error and inquiry results, but
 * the receipt arrives already split into lists instead of JSON.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.UserInterface.View;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;

import java.util.ArrayList;

/**
 * What TopUpGrabPayPresenter tells the GrabPay top-up steps.
 */
public interface PaymentView {

    void onRequestFailed(String errorCode, String errorMessage);

    void onInquirySuccess(String ket, String companyCode, String customerNumber, String requestID, String inquiryStatus, String inquiryReason, String customerName, String fee, String loketFee, String nominal);

    /**
     * Unlike the callback's showReceipt, the receipt comes as two typed lists, ValueRespon rows
     * and ValueRespon2 headers, rather than one JSONObject.
     */
    void showReceipt(String title, ArrayList<ValueRespon> rows, ArrayList<ValueRespon2> headers);
}
