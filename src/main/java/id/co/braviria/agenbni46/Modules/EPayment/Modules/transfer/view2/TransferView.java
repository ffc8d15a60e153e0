/*
 * Screen callbacks driven by TransferPresenter: an error message, the inquired name and fee, and
 * the transfer result rows with a header.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view2;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;

import java.util.ArrayList;

public interface TransferView {

    void showError(String errorMessage);
    void openDetail(String tujuan, String biayaTransfer);
    void showResult(String message, ArrayList<ValueRespon> responses, ArrayList<ValueRespon2> headers);

}
