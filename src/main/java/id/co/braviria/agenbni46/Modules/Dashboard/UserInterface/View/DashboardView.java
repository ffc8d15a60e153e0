/*
 * Callbacks a dashboard screen implements: show a balance or an error.
 */
package id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View;

public interface DashboardView {
    void showInfo(String balance);

    void showError(String message);
}
