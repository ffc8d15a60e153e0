/*
 * View callbacks for the dashboard presenter: a running-text list, a balance, and coded messages
 * and errors.
 */
package id.co.braviria.agenbni46.Modules.Dashboard.RunningText;

import id.co.braviria.agenbni46.Entity.Model.ListRunningText;

import java.util.ArrayList;

public interface DashboardView {
    void showRunningText(ArrayList<ListRunningText> dataarray);

    void showMessage(String code, String message);

    void showBalance(String balance);

    void showError(String code, String message);


}
