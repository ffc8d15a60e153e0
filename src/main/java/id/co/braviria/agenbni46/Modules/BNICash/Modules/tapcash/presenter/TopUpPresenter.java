/*
 * Connects the top-up screens to the request layer. Each screen builds a presenter with itself as
 * the view. The presenter checks the session, then passes the stored user and the screen's input
 * to the service. The service reports back through the listener callbacks, which the presenter
 * turns into view calls. The success callback reads the server's JSON into label and value rows
 * for the receipt dialog.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.request.TopUpApi;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.request.TopUpListener;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.request.TopUpService;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.view.TopUpView;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUpPresenter implements TopUpListener{
    /**
     * The service is built with this presenter as its listener, so every response for this screen
     * comes back through onNominalsLoaded, onError or onSuccess here.
     */
    public TopUpPresenter(TopUpView view, Context context){
        this.view = view;
        this.context = context;
        this.service = new TopUpApi(this);
        userStore = new SessionPrefs(this.context);
    }

    SessionPrefs userStore;
    Context context;
    TopUpService service;
    TopUpView view;

    /**
     * Sends the request only when the session check returns true; otherwise nothing is sent and no
     * callback follows. The user is read from the store at call time, not cached.
     */
    public void loadNominals(){
        if(SessionChecker.checkSessionTimeout(context)) {
            this.service.fetchNominals(userStore.getUser(), context);
        }
    }

    /**
     * Passes the raw form values straight through. The service adds the user's fields and does the
     * encryption.
     */
    public void submitTopUp(String tapcashNum, String nominal, String pin){
        if(SessionChecker.checkSessionTimeout(context)) {
            this.service.submitTopUp(tapcashNum, nominal, pin, userStore.getUser(), context);
        }
    }

    @Override
    public void onNominalsLoaded(ArrayList<String> nominals, ArrayList<String> nominalValues) {
        view.showNominals(nominals, nominalValues);
    }

    @Override
    public void onError(String ecode, String err) {
        // Only code "66" logs the user out, and the view is then told "Session Invalid", which
        // both fragments show as a toast instead of an error dialog. Any other code, including
        // "none" and "", shows the message as given.
        if(ecode.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            view.showError("Session Invalid");
        }else {
            view.showError(err);
        }
    }

    @Override
    public void onSuccess(String message, JSONObject json) {
        InputValidator pref = new InputValidator();
        ArrayList<ValueRespon> servResult = new ArrayList<ValueRespon>();
        ArrayList<ValueRespon2> servResult2 = new ArrayList<ValueRespon2>();

        try {
            // amount and biaya_loket come from "data" and biaya_adm from "CustomerData". If any
            // key is missing it throws and the view gets only the server message.
            String amount = json.getJSONObject("data").getString("amount");
            String biayaAdmin = json.getJSONObject("CustomerData").getString("biaya_adm");
            String biayaLoket = json.getJSONObject("data").getString("biaya_loket");
            // The total is the sum of the three fees parsed as doubles, so it is a decimal string:
            // amount "50000", biaya_adm "1500" and biaya_loket "1000" give 52500.0 and the string
            // "52500.0", which is then passed to formatRupiah. A non-numeric value throws
            // NumberFormatException, which this catch does not handle.
            String totalAmount = String.valueOf((Double.parseDouble(amount) + Double.parseDouble(biayaAdmin) + Double.parseDouble(biayaLoket)));

            servResult.add(new ValueRespon("Jenis Layanan", json.getJSONObject("data").getString("ket")));
            servResult.add(new ValueRespon("Nomor Kartu Tapcash", json.getJSONObject("data").getString("tapcashNum")));
            servResult.add(new ValueRespon("Nominal", pref.formatRupiah(amount)));
            servResult.add(new ValueRespon("Biaya Admin", pref.formatRupiah(biayaAdmin)));
            servResult.add(new ValueRespon("Biaya Loket", pref.formatRupiah(biayaLoket)));
            servResult.add(new ValueRespon("Total Nominal", pref.formatRupiah(totalAmount)));
            servResult.add(new ValueRespon("Jurnal Bank", json.getJSONObject("data").getString("financialJournal")));
            // The key khususNote marks a fixed notice row instead of a label from the response.
            servResult.add(new ValueRespon("khususNote", "Mohon lakukan update balance TapCash Anda melalui ATM Bank Contoh berlogo Tapcash atau melalui aplikasi Bank Contoh TapCash Go untuk HP dengan fasilitas NFC. Aplikasi Bank Contoh Tapcash Go dapat di download melalui Playstore. Info lebih lanjut hubungi Bank Contoh Call 5550100 "));
            servResult2.add(new ValueRespon2("Top Up Tapcash"));

            this.view.showDetail(message, servResult, servResult2);
        } catch (JSONException e) {
            e.printStackTrace();
            // The view still gets the success text, but as an error, and no receipt is shown.
            this.view.showError(message);
        }
    }
}
