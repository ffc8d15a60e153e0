/*
 * Gives the flight step output: an error text, twelve ticket fields, or a payment table.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.UserInterface.View;

import java.util.ArrayList;

/**
 * Implemented by the flight ticket step fragments; TiketPresenter reports its results here.
 */
public interface TiketPenerbanganView {
    void showError(String error);
    /**
     * Takes the same order as TiketCallback.showTiketResult; passangerName receives its
     * passengerName.
     */
    void showTiketResult(String pnrCode, String passangerName, String telkomFlag, String flightAmount,
                         String billerCode, String flightInfo1, String flightInfoExtended1,
                         String flightInfo2, String flightInfoExtended2, String flightInfo3,
                         String flightInfoExtended3, String amount);
    /**
     * details and headers are raw lists, so the compiler does not check them.
     */
    void showPaymentResult(String message, ArrayList details, ArrayList headers);
}
