package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.bill;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Sends the postpaid electricity inquiry and payment. Results come back through the PostpaidView
 * given to the implementation.
 */
public interface PostpaidBillService {

    void inquiry(String selectedId, User user, Context context);

    void pay(String pinTransaksi, String systemId, String channelId, String feeId, String clientId,
             String amount, String adminFee, String response, String customerId, String daya, String golongan,
             String stand_meter1, String stand_meter2, String bl_th, String billStatus, String adminFeeParam,
             User user, Context context);
}
