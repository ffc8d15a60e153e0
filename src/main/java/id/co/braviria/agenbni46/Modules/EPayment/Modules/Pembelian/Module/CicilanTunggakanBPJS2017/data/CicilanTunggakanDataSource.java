/*
 * Contract for starting a virtual-account inquiry; the implementation reports its outcome through
 * a callback rather than a return value.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.data;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface CicilanTunggakanDataSource {
    void fetchInquiry(User user, String virtualAccountNum, String fromDate, String toDate, Context context);

}
