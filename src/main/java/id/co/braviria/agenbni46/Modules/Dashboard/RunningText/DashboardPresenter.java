/*
 * Contract for a dashboard presenter: load running text and check an account's balance.
 */
package id.co.braviria.agenbni46.Modules.Dashboard.RunningText;

import android.content.Context;

public interface DashboardPresenter {
    void loadRunningText(Context context);

    void checkAccount(String nomer,String session, Context context);


}
