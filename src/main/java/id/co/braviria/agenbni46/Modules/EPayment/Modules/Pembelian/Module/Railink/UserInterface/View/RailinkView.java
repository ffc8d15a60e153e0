/*
 * Gives the Railink step output: an error with a title, the detail fields, or a list with headers.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.UserInterface.View;

import java.util.ArrayList;

/**
 * Implemented by the Railink step fragments; RailinkPresenter reports its results here.
 */
public interface RailinkView {
    /**
     * Takes a title as its first argument, where RailinkCallback.showError passes a code.
     */
    void showError(String title, String message);
    void forwardToDetail(String desc, String amount, String billingId, String regionCode, String customerName, String ticketType, String billAmount, String fee, String totalAmount, String routeTerminalCode, String quota, String lengthData, String data);
    void showList(String title, ArrayList rows, ArrayList headers);
}
