package id.co.braviria.agenbni46.Modules.Login.UserInterface.View;

/**
 * Implemented by LoginView. showLoginFailed is the call made after a fully successful login.
 */
public interface LoginCallback {
    void showLoginFailed(String message);

    void showOtpDialog(String sms, String agentId, String phoneNumber);

    void showDeviceDialog(String seqId, String agentId, String agentStatus,
                          String agentName, String noHp, String deviceName, String deviceId,
                          Integer waitDripMax, Integer waitResendMax);

    void showAccountBlocked(String message);

    void showSessionError(String message);

    void showNotice(String message);
    void showAlert(String message);
}
