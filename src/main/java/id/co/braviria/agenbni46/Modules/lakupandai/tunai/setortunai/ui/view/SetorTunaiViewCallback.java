/*
 * Screen side of the cash-deposit flow: the presenter reports an error text, an inquiry's name and
 * fee, or a receipt as two lists.
 */
package id.co.braviria.agenbni46.Modules.lakupandai.tunai.setortunai.ui.view;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;

import java.util.ArrayList;

public interface SetorTunaiViewCallback {
    void showError(String messageError);
    void showSuccess(String customerName, String biayaLoket);
    void showList(String messageSuccess, ArrayList<ValueRespon> list, ArrayList<ValueRespon2> list2);
}
