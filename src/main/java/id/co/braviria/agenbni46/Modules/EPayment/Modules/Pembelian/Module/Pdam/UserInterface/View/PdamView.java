package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.UserInterface.View;

import java.util.ArrayList;

/**
 * The steps of the PDAM flow. The presenter may call these from any thread.
 */
public interface PdamView {

    void showError(String title, String message);

    void navigateToBill(String providerId, String billingId, String customerName, String response, String bl_th,
                        String penalti, String kubikasi, String amount, String adminFee, String nominalTagihan,
                        String totalTagihan);

    void showReceipt(String message, ArrayList rows, ArrayList headers);
}
