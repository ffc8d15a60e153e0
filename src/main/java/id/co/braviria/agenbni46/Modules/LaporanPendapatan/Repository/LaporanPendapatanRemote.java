/*
 * Abstraction the presenter calls to request the report with user, date range, paging and ordering
 * values.
 */
package id.co.braviria.agenbni46.Modules.LaporanPendapatan.Repository;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface LaporanPendapatanRemote {
    //NOTE interface repository
    void requestLaporanPendapatan(User user, String startDate, String endDate, String offset, String limit,String order,Context context);
}
