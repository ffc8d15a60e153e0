/*
 * Screen callbacks for the PLN prepaid flow: an error text, the inquiry data with a dropdown, and
 * the receipt.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.View;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;

import java.util.ArrayList;

/**
 * What PrepaidPresenter tells the PLN prepaid steps.
 */
public interface PrepaidView {

    void showError(String error);

    /**
     * The dropdown arrives as two lists: labels as strings and values as integers.
     */
    void showPaymentData(String systemId, String channelId, String feeId, String clientId, String serviceId,
                         String daya, String servicePhone, String custName, String maxKwh, String adminBank,
                         String customerId, String meterNumber, String respon, String idBillingPln, String golongan,
                         ArrayList<String> dropdown, ArrayList<Integer> dropdownValue);

    /**
     * The receipt arrives as ValueRespon rows plus a ValueRespon2 header list, with the reference
     * number and info text beside them.
     */
    void showStruk(String refNumber, ArrayList<ValueRespon> struk, String infoStruk, ArrayList<ValueRespon2> header);
}
