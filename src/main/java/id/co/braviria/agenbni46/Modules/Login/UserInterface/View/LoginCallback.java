/*
 * Lists the screen actions that LoginPresenter calls when results arrive: login success, the OTP
 * and device-registration dialogs, and three kinds of failure message.
 */
package id.co.braviria.agenbni46.Modules.Login.UserInterface.View;

/**
 * Implemented by LoginView.
 */
public interface LoginCallback {
    void showLoginSuccess(String message);

    void showOtpDialog(String sms, String username, String ssn);

    void showDeviceDialog(String msisdn, String username, String ssn,
                          String email, String kodeAgent, String namaAgent, String kodeCabang,
                          Integer waitDripMax, Integer waitResendMax);

    void showAccountBlocked(String message);

    void showRegisterSuccess(String message);

    void showNotice(String message);
    void showAlert(String message);
}
