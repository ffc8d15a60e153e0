/*
 * Callbacks through which the reset-PIN flow shows its success or error text on screen.
 */
package id.co.braviria.agenbni46.Modules.resetpin.view;

public interface ResetPinView {
	void showResetPinMessage(String message);
	void showError(String message);
}
