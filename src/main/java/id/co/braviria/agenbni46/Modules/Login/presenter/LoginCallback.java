/*
 * Receives the results of the login module's requests. There is one method for each successful
 * outcome, plus error methods that carry the server's message; onError also carries a server code,
 * or "none" for transport and parsing failures.
 */
package id.co.braviria.agenbni46.Modules.Login.presenter;

import id.co.braviria.agenbni46.Entity.Model.User;

public interface LoginCallback {

    void onAccountFound(User user);
    void onBranchFound(User user);
    void onLoginSuccess(User user);
    void onOtpRequired(String code, String reason, String username, String ssn);
    void onAgentFetched(String msisdn, String username, String ssn, String email, String kodeAgent,
                        String namaAgent, String kodeCabang, Integer timeShowup, Integer intervalTime);
    void onRegisterSuccess(String message);

    void onRegisterError(String message);
    void onFetchAgentError(String message);
    void onError(String code, String message);

}
