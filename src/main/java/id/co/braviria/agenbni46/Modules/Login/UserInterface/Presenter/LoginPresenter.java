/*
 * Connects the login screen to the repository object held in iLoginService. It forwards user
 * actions to that object and turns the repository's callbacks into calls on the view. A login runs
 * as a chain: login, then onLoginSuccess saves the session and checks the account, then
 * onAccountFound requests the branch and saves the balance, then onBranchFound stores the time and
 * branch name and reports success. Device registration runs as a separate chain: onOtpRequired
 * shows the OTP dialog, verifyOtp fetches the agent, onAgentFetched shows the device dialog, and
 * registerDevice reports back through onRegisterSuccess or onRegisterError. Two types in different
 * packages share the names LoginCallback and LoginPresenter.
 */
package id.co.braviria.agenbni46.Modules.Login.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginCallback;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.navigation.LoginNavigator;
import id.co.braviria.agenbni46.Modules.Login.presenter.LoginRepository;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

public class LoginPresenter implements id.co.braviria.agenbni46.Modules.Login.presenter.LoginCallback {
    LoginCallback view;
    LoginNavigator navigator;
    LoginRepository iLoginService;
    Context context;
    SessionPrefs sessionStore;

    public LoginPresenter(LoginCallback view, Context context) {
        this.view = view;
        this.context = context;
        navigator = new LoginNavigator(context);
        // Passing this as the callback routes every repository result back into the on* methods of
        // this class.
        iLoginService = new id.co.braviria.agenbni46.Modules.Login.presenter.LoginPresenter(this);
        sessionStore = new SessionPrefs(context);
    }

    /**
     * The view calls this only after showLoginSuccess, once the whole login chain has finished.
     */
    public void start() {
        navigator.openDashboard();
    }

    @Override
    public void onRegisterSuccess(String message) {
        // A successful device registration is shown through showRegisterSuccess.
        view.showRegisterSuccess(message);
    }

    @Override
    public void onError(String code, String message) {
        // Every repository error goes to showAccountBlocked, and the code argument is ignored; the
        // view picks the text from the message alone.
        view.showAccountBlocked(message);
    }

    public void login(String accountNum, String password, String phone) {
        iLoginService.login(accountNum, password, context, phone);
    }

    @Override
    public void onOtpRequired(String code, String message, String username, String ssn) {
        view.showOtpDialog(message, username, ssn);
    }

    @Override
    public void onAgentFetched(String msisdn, String username, String ssn,
                               String email, String kodeAgent, String namaAgent,
                               String kodeCabang, Integer waitDripMax, Integer waitResendMax) {
        view.showDeviceDialog(msisdn, username, ssn, email, kodeAgent, namaAgent,
                kodeCabang, waitDripMax, waitResendMax);
    }

    public void registerDevice(String username, String ssn, String otp, String msisdn, String email, String kodeAgent, String namaAgent, String kodeCabang) {
        iLoginService.register(username, ssn, otp, msisdn, email, kodeAgent, namaAgent, kodeCabang, context);
    }

    @Override
    public void onLoginSuccess(User user) {
        sessionStore.saveSession(user);
        iLoginService.checkAccount(user.getAcc_num(), user.getSession(), context);
    }

    public void verifyOtp(String username, String ssn) {
        iLoginService.fetchAgent(username, ssn, context);
    }

    @Override
    public void onFetchAgentError(String message) {
        view.showNotice(message);
    }

    @Override
    public void onAccountFound(User user) {
        // Reads the session and branch code from sessionStore rather than from the user argument,
        // so it depends on onLoginSuccess having called saveSession first.
        iLoginService.fetchBranch(sessionStore.getUser().getSession(), sessionStore.getUser().getKode_cabang(), context);
        sessionStore.saveBalance(user);
    }

    @Override
    public void onRegisterError(String message) {
        view.showAlert(message);
    }

    @Override
    public void onBranchFound(User user) {
        // Records the current time, formatted by SessionChecker.currentTimeHhmm, as the last login
        // time before reporting success.
        sessionStore.saveLast(SessionChecker.currentTimeHhmm());
        sessionStore.saveBranchName(user.getNama_cabang());
        view.showLoginSuccess("");
    }
}
