/*
 * Contract through which TelponSelulerPresenter, built with a fragment as its callback, reports
 * errors, a confirmed inquiry, a result list and the top-up catalog. Both step fragments implement
 * every method and leave the ones they don't use empty.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.UserInterface.View;

import id.co.braviria.agenbni46.Entity.Model.ListTopUpPulsa;

import java.util.ArrayList;

public interface TelponSelulerPrabayarCallback {

    void onError(String errorMessage);

    void onErrorDetail(String errorCode, String errorMessage);

    void onSelectionConfirmed(
            String ket, String reffNum, String msisdn, String providerId,
            String nominal, String productCode, String totalAmount
    );

    void onListLoaded(String title, ArrayList itemLabels, ArrayList itemValues);

    void onTopUpListLoaded(ArrayList<ListTopUpPulsa> topUp);

}
