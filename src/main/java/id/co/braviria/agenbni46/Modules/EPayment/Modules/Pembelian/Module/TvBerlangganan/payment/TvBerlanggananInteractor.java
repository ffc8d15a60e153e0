/*
 * Groups the TV subscription network calls into three inquiries and three payments. Each inquiry
 * takes a session token, and each payment takes the PIN instead. No method returns a value.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.payment;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * Sends the TV subscription inquiries and payments. Results come back through
 * TvSubscriptionCallback.
 */
public interface TvBerlanggananInteractor {

    /**
     * The only inquiry without a providerId; the other two name the provider explicitly.
     */
    void inquireTvBill(String customerId, User user, String session, Context context);

    void inquireProviderBill(String providerId, String customerId, User user, String session, Context context);

    void inquireTvBillDetail(String providerId, String customerId, User user, String session, Context context);

    /**
     * Pays a bill together with a separate penalty amount, identified by billReffNo and
     * kandatelNum, with every value passed as a string.
     */
    void payTvBillPenalty(String customerId, String tagihan, String penalty, String billReffNo, String customerName,
                          String kandatelNum, String pin, User user, Context context);

    void payIndovision(String pin, String amount, String customerId, String customNum, String npwp, String customerName,
                       String telkomFlag, String numOfBill, String billAmount, User user, Context context);

    /**
     * Takes every payIndovision argument in the same order, then kandatelNum, billReffNum,
     * biayaAdm and totalAmount before user and context.
     */
    void payTransvision(String pin, String amount, String customerId, String customNum, String npwp, String customerName,
                        String telkomFlag, String numOfBill, String billAmount, String kandatelNum, String billReffNum,
                        String biayaAdm, String totalAmount, User user, Context context);
}
