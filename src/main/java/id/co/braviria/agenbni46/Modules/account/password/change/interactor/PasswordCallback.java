/*
 * Receives a password-change outcome: a success message, or an error status and message.
 */
package id.co.braviria.agenbni46.Modules.account.password.change.interactor;

public interface PasswordCallback {
    void onSuccess(String message);

    void onError(String status, String message);
}
