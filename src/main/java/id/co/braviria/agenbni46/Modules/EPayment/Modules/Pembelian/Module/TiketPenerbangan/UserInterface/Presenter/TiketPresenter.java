/*
 * Links the flight-ticket view to TiketServiceImpl and passes itself as the service's callback.
 * Each request first checks SessionChecker and then reads the current user from SessionPrefs.
 * Service results are turned into view calls, and payment replies become label/value rows for a
 * receipt. The error code "66" makes it log out through SecurityUtils before the view is told.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.UserInterface.View.TiketPenerbanganView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.Interactor.TiketCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.Interactor.TiketService;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.Interactor.TiketServiceImpl;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TiketPresenter implements TiketCallback {
    TiketPenerbanganView view;
    Context context;
    TiketService service;

    SessionPrefs session;
    User user;

    public TiketPresenter(TiketPenerbanganView view, Context context) {
        this.view = view;
        this.context = context;
        this.service = new TiketServiceImpl(this);
        this.session = new SessionPrefs(context);
        this.user = new User();
    }
    @Override
    public void showError(String errCode, String message) {
        // Only code "66" logs out; the "none" and "" codes from the service show the message
        // unchanged.
        if (errCode.equalsIgnoreCase("66")) {
            SecurityUtils.logout(this.context);
            // The session-invalid reply carries an empty message, so the view gets this fixed text
            // instead.
            this.view.showError("Session Invalid");
        } else {
            this.view.showError(message);
        }
    }

    @Override
    public void showTiketResult(String pnrCode, String passengerName, String telkomFlag, String flightAmount, String billerCode, String flightInfo1, String flightInfoExtended1, String flightInfo2, String flightInfoExtended2, String flightInfo3, String flightInfoExtended3, String amount) {
        view.showTiketResult(pnrCode, passengerName, telkomFlag, flightAmount, billerCode, flightInfo1, flightInfoExtended1, flightInfo2, flightInfoExtended2, flightInfo3, flightInfoExtended3, amount);
    }

    public void pay(String providerId, String billingNumber, String pnrCode, String passengerName, String telkomFlag, String flightAmount,
                    String billerCode, String flightInfo1, String flightInfoExtended1,
                    String flightInfo2, String flightInfoExtended2, String flightInfo3, String flightInfoExtended3, String amount, String pin) {

        // The payment is sent only when checkSessionTimeout returns true; otherwise nothing is
        // sent and no callback follows.
        if (SessionChecker.checkSessionTimeout(this.context)) {
            this.service.pay(providerId, billingNumber, pnrCode, passengerName, telkomFlag, flightAmount,
                    billerCode, flightInfo1, flightInfoExtended1, flightInfo2,
                    flightInfoExtended2, flightInfo3, flightInfoExtended3, amount, pin, this.session.getUser(), this.context);
        }
    }

    @Override
    public void showPaymentResult(String message, JSONObject data) {
        // Builds the receipt rows from the reply's "data" child, reading keys in display order.
        ArrayList<ValueRespon> list_item = new ArrayList<>();

        // A missing key stops the remaining rows but keeps those added earlier. For example, a
        // reply without "financialJournal" yields two rows, and the view is still called with
        // them.
        try {
            list_item.add(new ValueRespon("Pembayaran", "Penerbangan "+data.getJSONObject("data").getString("ket")));
            list_item.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("journal")));
            list_item.add(new ValueRespon("Nomor Jurnal", data.getJSONObject("data").getString("financialJournal")));
            list_item.add(new ValueRespon("Kode Bayar", data.getJSONObject("data").getString("billingId")));
            list_item.add(new ValueRespon("Nama Penumpang", data.getJSONObject("data").getString("passangerName")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> list_value = new ArrayList<>();
        // A single heading row is passed alongside the detail rows.
        list_value.add(new ValueRespon2("PEMBAYARAN TIKET PESAWAT"));

        this.view.showPaymentResult(message, list_item, list_value);
    }

    public void checkBilling(String providerId, String billingNumber) {
        if (SessionChecker.checkSessionTimeout(this.context)) {
            // getUser is called twice: once for the user object and once for its session token,
            // which inquiry sends as the session.
            this.service.inquiry(providerId, billingNumber, this.session.getUser(), this.session.getUser().getSession(), this.context);
        }
    }
}
