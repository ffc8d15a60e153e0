/*
 * Declares the two KUMI history inquiries an agent can run for a NIK: the latest entries, or a
 * date range.
 */
package id.co.braviria.agenbni46.Modules.kumi.inquiry;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface KumiInquirer {

    public void inquireByLastNum(User user, String nik, final Context context);

    public void inquireByDate(User user, String nik, String dateStart, String dateEnd, final Context context);
}
