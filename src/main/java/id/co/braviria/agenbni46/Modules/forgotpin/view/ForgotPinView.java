/*
 * Callbacks a screen implements to show the forgot-PIN outcome, either success text or error text.
 */
package id.co.braviria.agenbni46.Modules.forgotpin.view;

public interface ForgotPinView {
	void showForgotPinMessage(String message);
	void showError(String errorMessage);
}
