/*
 * Sits between the cash-deposit screens and SetorTunaiRemote. Views call inquire or submit, the
 * remote reports back through the SetorTunaiCallback methods, and each report is turned into a
 * view call. The remote is built with this presenter as its callback, so replies come back here
 * rather than going straight to the view. Both requests go out only after the session timeout
 * check passes, and both use the user stored in SessionPrefs.
 */
package id.co.braviria.agenbni46.Modules.lakupandai.tunai.setortunai.ui.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.setortunai.api.SetorTunaiApi;
import id.co.braviria.agenbni46.Modules.setortunai.api.SetorTunaiCallback;
import id.co.braviria.agenbni46.Modules.setortunai.api.SetorTunaiRemote;
import id.co.braviria.agenbni46.Modules.lakupandai.tunai.setortunai.ui.view.SetorTunaiViewCallback;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SetorTunaiPresenter implements SetorTunaiCallback {

    SetorTunaiViewCallback view;
    Context context;
    SetorTunaiApi api;
    SessionPrefs sessionStore;

    public SetorTunaiPresenter(SetorTunaiViewCallback view, Context context) {
        this.view = view;
        this.context = context;
        this.api = new SetorTunaiRemote(this);
        this.sessionStore = new SessionPrefs(context);
    }

    /**
     * The request is sent only when checkSessionTimeout returns true; otherwise no request is made
     * and no callback follows.
     */
    public void inquire(String accountNum) {
        if(SessionChecker.checkSessionTimeout(this.context))
            this.api.inquire(accountNum, this.sessionStore.getUser().getSession(), this.context);
    }

    public void submit(String name, String customerAccount, String biayaLoket, String amount, String pin) {
        if(SessionChecker.checkSessionTimeout(this.context))
            this.api.submit(name, customerAccount, biayaLoket, amount, pin, this.sessionStore.getUser(), this.context);
    }

    /**
     * Any code other than 66, including "none" and "", passes the description through unchanged.
     * For 66 the description is ignored and the fixed text "Session Invalid" is sent, which the
     * fragments match to pick a toast over a failure dialog.
     */
    @Override
    public void showError(String errorNumber, String errorDescription) {
        // Code "66" marks an invalid session: log the user out
        if(errorNumber.equalsIgnoreCase("66")) {
            SecurityUtils.logout(this.context);
            view.showError("Session Invalid");
        } else {
            view.showError(errorDescription);
        }
    }

    /**
     * The customer name and counter fee from the inquiry go to view.showSuccess unchanged.
     */
    @Override
    public void showInquiry(String customerName, String biayaLoket) {
        view.showSuccess(customerName, biayaLoket);
    }

    /**
     * Builds the receipt rows from the full reply: account, name and amount come from
     * CustomerData, and the counter fee and journal number come from data. The two money values
     * pass through formatRupiah.
     */
    @Override
    public void showResult(String message, JSONObject result) {

        InputValidator validator = new InputValidator();
        ArrayList<ValueRespon> list = new ArrayList<>();

        // A missing key stops row building at that point, but the list is still shown. Without
        // data.transactionJournal, for example, four rows reach the view.
        try {
            list.add(new ValueRespon("No. Rekening",result.getJSONObject("CustomerData").getString("noRek")));
            list.add(new ValueRespon("Nama Nasabah",result.getJSONObject("CustomerData").getString("namaNasabah")));
            list.add(new ValueRespon("Biaya Loket",validator.formatRupiah(result.getJSONObject("data").getString("biaya_loket"))));
            list.add(new ValueRespon("Nominal",validator.formatRupiah(result.getJSONObject("CustomerData").getString("nominal"))));
            list.add(new ValueRespon("No. Record",result.getJSONObject("data").getString("transactionJournal")));
        }catch (JSONException e){
            e.printStackTrace();
        }
        ArrayList<ValueRespon2> valueRespon2s = new ArrayList<ValueRespon2>();
        // The second list always carries one title entry.
        valueRespon2s.add(new ValueRespon2("SETOR TUNAI"));

        view.showList(message,list,valueRespon2s);
    }
}
