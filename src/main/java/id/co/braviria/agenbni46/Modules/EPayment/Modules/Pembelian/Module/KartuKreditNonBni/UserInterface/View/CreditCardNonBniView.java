/*
 * What a non-BNI card step shows for the presenter: an error message or a receipt.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.UserInterface.View;

import java.util.ArrayList;

public interface CreditCardNonBniView {
    void showError(String message);

    void showReceipt(String title, ArrayList rows, ArrayList headers);
}
