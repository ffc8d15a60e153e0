/*
 * Connects the two cash-out screens to the API. It sends the VA and PIN request, then the request
 * with the OTP, through a CashOutApiImpl that reports back to this presenter. Each callback
 * becomes one call on the view. A session-timeout check must pass before either request is sent,
 * and the stored user from SessionPrefs goes with both. A successful cash-out response is turned
 * into the label/value rows of the receipt.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.View.CashOutView;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.api.CashOutApi;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.api.CashOutApiImpl;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.api.CashOutCallback;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class CashOutPresenter implements CashOutCallback {

    CashOutView view;
    Context context;
    CashOutApi interactor;
    SessionPrefs sessionManager;

    public CashOutPresenter(CashOutView view, Context context) {
        this.view = view;
        this.context = context;
        // The API object gets this presenter as its callback, so every request result comes back
        // through the on... methods below, not as a return value.
        interactor = new CashOutApiImpl(this);
        sessionManager = new SessionPrefs(this.context);
    }

    @Override
    public void onMessage(String message) {
        view.showSuccess(message);
    }

    @Override
    public void onFailure(String code, String message) {
        // Code "66" is the only one that logs the user out. The exact text "Session Invalid" is
        // what both fragments' showError compare against to show a toast instead of a failure
        // dialog.
        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            view.showError("Session Invalid");
        } else {
            view.showError(message);
        }
    }
    @Override
    public void onCustomerLoaded(String name, String emoneyVa, String msisdn, String biayaLoket) {
        view.showConfirmation(name, emoneyVa, msisdn, biayaLoket);
    }

    @Override
    public void onCashOutSuccess(String message, JSONObject response) {

        InputValidator validator = new InputValidator();
        ArrayList<ValueRespon> data = new ArrayList<ValueRespon>();
        try {
            // The rows are built in display order from two objects in the response: "CustomerData"
            // supplies time and nominal, and "data" supplies phone, name, journal and an optional
            // message.
            String dateStr = response.getJSONObject("CustomerData").getString("time");
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = null;
            try {
                // If the time does not fit the pattern with a numeric zone offset, date stays null
                // and the row shows the raw server string instead.
                date = formatter.parse(dateStr);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            DateFormat newDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String timestamp = date != null ? newDateFormat.format(date) : dateStr;

            data.add(new ValueRespon("Tgl. Transaksi", timestamp));
            data.add(new ValueRespon("No. Handphone", response.getJSONObject("data").getString("no_hp")));
            data.add(new ValueRespon("Nama", response.getJSONObject("data").getString("nama_lengkap")));
            data.add(new ValueRespon("Nominal", validator.formatRupiah(response.getJSONObject("CustomerData").getString("nominal"))));
            // The fee row and the total both use the fixed 1500. For example, nominal "50000"
            // gives a Total Penarikan of 51500.
            data.add(new ValueRespon("Biaya Loket", validator.formatRupiah("1500")));

            int nominal = Integer.parseInt(response.getJSONObject("CustomerData").getString("nominal"));
            nominal += 1500;
            data.add(new ValueRespon("Total Penarikan", validator.formatRupiah(String.valueOf(nominal))));
            data.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("coreJournal")));
            // A "message" under "data" replaces the default Keterangan text.
            if (!response.getJSONObject("data").has("message")) {
                data.add(new ValueRespon("Keterangan", "Cash Out UnikQu berhasil dilakukan.\nJika mengalami masalah hubungi 1500000"));
            } else {
                data.add(new ValueRespon("Keterangan", response.getJSONObject("data").getString("message")));
            }

        } catch (JSONException e) {
            // On a JSON error, the rows added so far are still shown and the later rows are
            // missing.
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> receipts = new ArrayList<ValueRespon2>();
        // The receipt list carries one header entry.
        receipts.add(new ValueRespon2("CASH OUT UNIKQU"));
        view.showReceipt(message, data, receipts);
    }

    public void submitCashOut(String va, String pin) {
        // Both requests go out only when the session check passes. Otherwise nothing is sent and
        // this method calls no view method.
        if (SessionChecker.checkSessionTimeout(context)) {
            // The session id is read from the stored user and passed separately, alongside the
            // user object itself.
            String sessionId = sessionManager.getUser().getSession();
            interactor.requestOtp(va, pin, sessionManager.getUser(), sessionId, context);
        }
    }

    /**
     * otp is the code typed on the details screen, and pin is the PIN from the first screen.
     */
    public void submitCashOutDetails(String va, String nominal, String otp, String pin) {
        if (SessionChecker.checkSessionTimeout(context)) {
            // Unlike requestOtp, no separate session id is passed here; only the stored user
            // object goes along.
            interactor.requestCashOut(va, nominal, otp, pin, sessionManager.getUser(), context);
        }
    }

}
