/*
 * Callbacks from the top-up presenter to each step fragment, covering errors, the inquiry result
 * that opens step two, and payment receipt rows.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.UserInterface.View;

import java.util.ArrayList;

public interface TopUpAgenView {
    void showError(String errCode, String message);

    void showNextStep(String agentName, String providerId, String agentCode, String minAmount, String amount, String mlpoRef, String fee);

    void showDetails(String message, ArrayList list_item, ArrayList list_value);


}
