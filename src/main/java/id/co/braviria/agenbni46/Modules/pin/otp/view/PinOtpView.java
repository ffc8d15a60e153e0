/*
 * Screen side of the OTP step: it receives either a success text or an error text.
 */
package id.co.braviria.agenbni46.Modules.pin.otp.view;

public interface PinOtpView {
    void showSuccess2(String message);
    void showError(String message);
}
