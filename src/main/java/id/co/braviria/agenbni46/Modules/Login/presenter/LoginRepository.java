/*
 * Declares the five requests the login module makes. LoginPresenter implements them; each sends a
 * request to the server and reports the outcome through a LoginCallback instead of returning a
 * value.
 */
package id.co.braviria.agenbni46.Modules.Login.presenter;

import android.content.Context;

public interface LoginRepository {

    void checkAccount(String accountNum, String Session, Context context);
    void login(String username, String pw, Context context, String ssn);
    void register(String username, String ssn, String otp, String msisdn, String email, String kodeAgen, String namaAgen, String kodeCbg, Context context);
    void fetchAgent(String username, String ssn, Context context);
    void fetchBranch(String Session, String kodeCabang, Context context);
}
