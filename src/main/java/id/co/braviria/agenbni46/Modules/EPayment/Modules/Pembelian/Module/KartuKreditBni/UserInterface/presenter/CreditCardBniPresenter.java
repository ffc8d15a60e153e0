/*
 * Drives the BNI credit card payment screen. It checks the session, then passes inquiry and
 * payment requests to a CreditCardBniApiClient that uses this presenter as its listener. It turns
 * the client's callbacks into calls on KartuKreditBniView. A successful inquiry moves the view to
 * its second step with the bill details, and a successful payment becomes a list of receipt rows.
 * Every failure ends in view.showError, and status "66" also logs the user out first.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.UserInterface.View.KartuKreditBniView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.api.CreditCardBniApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.api.CreditCardBniApiClient;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditBni.api.CreditCardBniCallback;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CreditCardBniPresenter implements CreditCardBniCallback {
    KartuKreditBniView view;
    Context context;
    /**
     * Created in the constructor with this presenter as listener, so every reply to inquire or pay
     * comes back through showInquiry, showError or showReceipt below.
     */
    CreditCardBniApi api;
    SessionPrefs session;
    User user;

    public CreditCardBniPresenter(KartuKreditBniView view, Context context) {
        this.view = view;
        this.context = context;
        this.api = new CreditCardBniApiClient(this);
        this.session = new SessionPrefs(this.context);
        this.user = new User();
    }

    /**
     * Nothing is sent when SessionChecker.checkSessionTimeout returns false; otherwise the card
     * number goes out with the stored user and that user's session key.
     */
    public void inquire(String cardNum) {
        if(SessionChecker.checkSessionTimeout(context)) {
            api.inquire(cardNum, session.getUser(), session.getUser().getSession(), context);
        }
    }

    @Override
    public void showError(String status, String message) {
        // Code 66 marks an invalid session
        if(status.equalsIgnoreCase("66")){
            // The client passes the server's "code" or "errorNum", or "none", or "", as status, so
            // only a server-sent 66 lands here; the logout runs before the view is told, and the
            // server's message is replaced by a fixed text.
            SecurityUtils.logout(context);
            view.showError("Session Invalid");
        }
        else {
            view.showError(message);
        }
    }

    /**
     * Same session gate as inquire; the PIN and counter fee are handed to the client unchanged.
     */
    public void pay(String cardNum, String nominal, String biayaLoket, String pin) {
        if(SessionChecker.checkSessionTimeout(context)) {
            api.pay(cardNum, nominal, biayaLoket, pin, session.getUser(), context);
        }
    }

    @Override
    public void showInquiry(String cardNum, String nama, String tagihan, String keterangan, String minimalBayar, String tanggalTagihan, String jatuhTempo, String biayaLoket) {
        view.goToStepTwo(cardNum, nama, tagihan, keterangan, minimalBayar, tanggalTagihan, jatuhTempo, biayaLoket);
    }

    @Override
    public void showReceipt(String message, JSONObject response) {
        InputValidator inputValidator = new InputValidator();
        ArrayList<ValueRespon> valueList = new ArrayList<>();
        try {
            valueList.add(new ValueRespon("Pembayaran", "Kartu Kredit BNI"));
            valueList.add(new ValueRespon("Nomor Referensi", response.getJSONObject("data").getString("journal")));
            valueList.add(new ValueRespon("Nomor Jurnal", response.getJSONObject("data").getString("financialJournal")));
            valueList.add(new ValueRespon("Card No", response.getJSONObject("data").getString("cardNum")));
            valueList.add(new ValueRespon("Biaya Loket", inputValidator.formatRupiah(response.getJSONObject("data").getString("biaya_loket"))));
            valueList.add(new ValueRespon("Nominal", inputValidator.formatRupiah(response.getJSONObject("CustomerData").getString("nominal"))));
            // The total is the counter fee plus data.amount, both parsed as whole numbers: for
            // biaya_loket "2500" and amount "100000" the Harga row shows 102500 in rupiah form.
            // The Nominal row above reads CustomerData.nominal instead, so the two rows can come
            // from different fields.
            int harga = Integer.parseInt(response.getJSONObject("data").getString("biaya_loket")) + Integer.parseInt(response.getJSONObject("data").getString("amount"));
            valueList.add(new ValueRespon("Harga", inputValidator.formatRupiah(String.valueOf(harga))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<ValueRespon2> headerList = new ArrayList<>();
        headerList.add(new ValueRespon2("PEMBAYARAN KARTU KREDIT BNI"));
        view.showList(message, valueList, headerList);
    }
}
