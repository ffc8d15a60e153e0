/*
 * Screen side of PIN change: it is shown either a success text or an error text.
 */
package id.co.braviria.agenbni46.Modules.pin.change.view;

public interface PinChangeView {
    void showSuccess(String message);
    void showError(String message);
}
