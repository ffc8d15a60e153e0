package id.co.braviria.agenbni46.Modules.Login.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bankserver.Bank;
import id.co.braviria.agenbni46.BankStandIn;
import id.co.braviria.agenbni46.Entity.Model.User;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login data layer against the bank's stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    private final BlockingQueue<Object[]> results = new LinkedBlockingQueue<>();
    private Bank bank;
    private LoginPresenter presenter;

    @Before
    public void setUp() throws Exception {
        bank = BankStandIn.reset();
        presenter = new LoginPresenter(new LoginCallback() {
            public void onAccountFound(User user) { results.add(new Object[]{"account", user}); }
            public void onBranchFound(User user) { results.add(new Object[]{"branch", user}); }
            public void onLoginSuccess(User user) { results.add(new Object[]{"login", user}); }
            public void onOtpRequired(String code, String reason, String username, String ssn) {
                results.add(new Object[]{"otp", code, username, ssn});
            }
            public void onAgentFetched(String msisdn, String username, String ssn, String email, String kodeAgent,
                                       String namaAgent, String kodeCabang, Integer timeShowup, Integer intervalTime) {
                results.add(new Object[]{"agent", msisdn, email, kodeAgent, namaAgent, kodeCabang});
            }
            public void onRegisterSuccess(String message) { results.add(new Object[]{"registered", message}); }
            public void onRegisterError(String message) { results.add(new Object[]{"registerError", message}); }
            public void onFetchAgentError(String message) { results.add(new Object[]{"fetchError", message}); }
            public void onError(String code, String message) { results.add(new Object[]{"error", code, message}); }
        });
    }

    private Object[] next() throws InterruptedException {
        Object[] result = results.poll(10, TimeUnit.SECONDS);
        assertTrue("no answer from the stand-in", result != null);
        return result;
    }

    @Test
    public void goodLoginReturnsTheUserThenBalanceAndBranch() throws Exception {
        presenter.login("agen01", "rahasia01", RuntimeEnvironment.getApplication(), "ROBOLECTRIC-DEVICE-01");
        Object[] result = next();
        assertEquals("login", result[0]);
        User user = (User) result[1];
        assertEquals("Toko Sumber Rejeki", user.getName());
        assertEquals("4602590001", user.getKode_agen());
        assertEquals("0115476151", user.getAcc_num());
        assertFalse(user.getSession().isEmpty());

        presenter.checkAccount(user.getAcc_num(), user.getSession(), RuntimeEnvironment.getApplication());
        result = next();
        assertEquals("account", result[0]);
        assertEquals("5000000.00", ((User) result[1]).getBalance());

        presenter.fetchBranch(user.getSession(), "ROBOLECTRIC-DEVICE-01", RuntimeEnvironment.getApplication());
        result = next();
        assertEquals("branch", result[0]);
        assertEquals("KCU Jakarta Kota", ((User) result[1]).getNama_cabang());
    }

    @Test
    public void wrongPasswordComesBackAsTheErrorShown() throws Exception {
        presenter.login("agen01", "salah", RuntimeEnvironment.getApplication(), "ROBOLECTRIC-DEVICE-01");
        Object[] result = next();
        assertEquals("error", result[0]);
        assertEquals("Username atau password salah", result[2]);
    }

    @Test
    public void unregisteredDeviceTakesTheOtpBranchAndActivates() throws Exception {
        presenter.login("agen02", "rahasia02", RuntimeEnvironment.getApplication(), "NEW-DEVICE");
        Object[] result = next();
        assertEquals("otp", result[0]);
        assertEquals("-32", result[1]);

        presenter.fetchAgent("agen02", "NEW-DEVICE", RuntimeEnvironment.getApplication());
        result = next();
        assertEquals("agent", result[0]);
        assertEquals("085612345678", result[1]);
        String otp = bank.sms.get(bank.sms.size() - 1)[1].replaceAll("\\D", "");

        presenter.register("agen02", "NEW-DEVICE", "000000".equals(otp) ? "111111" : "000000", (String) result[1],
                (String) result[2], (String) result[3], (String) result[4], (String) result[5], RuntimeEnvironment.getApplication());
        assertEquals("registerError", next()[0]);

        presenter.fetchAgent("agen02", "NEW-DEVICE", RuntimeEnvironment.getApplication());
        result = next();
        otp = bank.sms.get(bank.sms.size() - 1)[1].replaceAll("\\D", "");
        presenter.register("agen02", "NEW-DEVICE", otp, (String) result[1], (String) result[2], (String) result[3],
                (String) result[4], (String) result[5], RuntimeEnvironment.getApplication());
        assertEquals("registered", next()[0]);

        presenter.login("agen02", "rahasia02", RuntimeEnvironment.getApplication(), "NEW-DEVICE");
        assertEquals("login", next()[0]);
    }
}
