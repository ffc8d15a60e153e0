/*
 * Result sink for the PIN reset request: either a success text, or an error title and text.
 */
package id.co.braviria.agenbni46.Modules.pin.forgot.api;

public interface PinForgotCallback {
    void onSuccess(String message);
    void onError(String title, String message);
}
