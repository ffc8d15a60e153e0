/*
 * Sits between the flight-agent top-up screen and TopUpAgenPenerbanganApi. The screen calls
 * inquiry and then payment. Each call first checks the session timeout, then hands the request to
 * the API together with the stored user. The API reports back through the listener methods here,
 * which turn each result into a view call: an inquiry result becomes the next-step screen, a
 * payment result becomes a summary of labelled rows, and a failure becomes an error message. The
 * session store and the API are created once in the constructor and reused for every call.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.UserInterface.View.TopUpAgenView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.api.TopUpAgenPenerbanganApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpAgenPenerbangan.api.TopUpAgenPenerbanganListener;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUpAgenPenerbanganPresenter implements
        TopUpAgenPenerbanganListener {
    TopUpAgenView view;
    Context context;
    TopUpAgenPenerbanganApi api;
    /**
     * Supplies the logged-in User sent with each request; getUser is called anew on every inquiry
     * or payment instead of being cached in the user field.
     */
    SessionPrefs sessionStore;
    User user;

    public TopUpAgenPenerbanganPresenter(TopUpAgenView view, Context context) {
        this.view = view;
        this.context = context;
        // Passes this presenter to the API as its listener, so every API outcome lands in the
        // listener methods below.
        this.api = new TopUpAgenPenerbanganApi(this);
        sessionStore = new SessionPrefs(this.context);
        user = new User();
    }

    @Override
    public void onError(String code, String message) {
        // The API forwards the server code as "66" when it reports an invalid session; that case
        // logs the user out and replaces the empty message with a fixed text. Every other code,
        // including "none" and "", shows the message as given.
        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            view.showError("", "Session Invalid");
        } else {
            view.showError("", message);
        }
    }

    public void inquiry(String amount, String providerId, String agentCode) {
        // When the timeout check returns false, no request is sent and no listener callback
        // follows, so the view gets no answer to this call.
        boolean checkSession = SessionChecker.checkSessionTimeout(context);

        if (checkSession) {
            api.inquiry(amount, providerId, agentCode, sessionStore.getUser(),
                    context);
        }
    }

    @Override
    public void onInquirySuccess(String ket, String agentCode, String mlpoRef,
                                 String agentName, String minAmount,
                                 String fee, String amount,
                                 String total_amount) {
        // The view takes these values in a different order from the one the listener supplies, and
        // total_amount is not passed on.
        view.showNextStep(agentName, ket, agentCode, minAmount, amount,
                mlpoRef, fee);
    }

    public void payment(String agentCode, String agentName, String minAmount,
                        String mlpoRef, String providerId, String amount,
                        String fee, String total_amount, String pin) {
        boolean checkSession = SessionChecker
                .checkSessionTimeout(context);

        if (checkSession) {
            api.payment(agentCode, agentName, minAmount, mlpoRef, providerId,
                    amount, fee, total_amount, pin, sessionStore.getUser(),
                    context);
        }
    }

    @Override
    public void onPaymentSuccess(String summaryTitle, JSONObject respon) {
        InputValidator validator = new InputValidator();
        ArrayList<ValueRespon> payment_summary = new ArrayList<>();
        try {
            // Each row reads from the "data" object of the decrypted reply. If a key is missing,
            // the JSONException stops the list at the rows already added, and the dialog still
            // shows those rows.
            payment_summary.add(new ValueRespon("Maskapai Penerbangan",
                    respon.getJSONObject("data").getString("ket")));
            payment_summary.add(new ValueRespon("Nomor Tagihan",
                    respon.getJSONObject("data").getString("agentCode")));
            payment_summary.add(new ValueRespon("Nama Perusahaan",
                    respon.getJSONObject("data").getString("agentName")));
            payment_summary.add(new ValueRespon("Nominal Tagihan",
                    validator.formatRupiah(respon.getJSONObject("data").getString("amount"))));
            payment_summary.add(new ValueRespon("Biaya Admin",
                    validator.formatRupiah(respon.getJSONObject("data").getString("fee"))));
            // The total is recomputed as the int sum of amount and fee before formatting; for
            // example, 150000 and 2500 give 152500. A non-numeric value throws
            // NumberFormatException, which this catch does not handle. That exception reaches the
            // API's catch, which reports "Transaksi tidak dapat dilakukan."
            payment_summary.add(new ValueRespon("Total Nominal",
                    validator.formatRupiah(String.valueOf(
                            Integer.parseInt(respon.getJSONObject("data").getString("amount")) +
                                    Integer.parseInt(respon.getJSONObject("data").getString("fee"))))));
            payment_summary.add(new ValueRespon("Nomor Jurnal",
                    respon.getJSONObject("data").getString("financialJournal")));
            payment_summary.add(new ValueRespon("MLPO Reff",
                    respon.getJSONObject("data").getString("mlpoRef")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> payment_header = new ArrayList<>();
        // A single header row, holding a fixed title, heads the summary dialog.
        payment_header.add(new ValueRespon2("TOP UP AGEN PENERBANGAN"));

        view.showDetails(summaryTitle, payment_summary, payment_header);
    }
}
