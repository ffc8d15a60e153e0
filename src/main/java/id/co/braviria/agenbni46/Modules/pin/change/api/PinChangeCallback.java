/*
 * Result sink for PIN-change requests: either one success text, or an error title and text.
 */
package id.co.braviria.agenbni46.Modules.pin.change.api;

public interface PinChangeCallback {
    void onSuccess(String message);
    void onError(String title, String message);
}
