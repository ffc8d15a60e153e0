/*
 * Connects the transfer screens to the network client: a screen calls inquire and then transfer,
 * TransferRemoteClient answers through the three callback methods, and each answer is forwarded to
 * the TransferView given at construction. Both requests read the logged-in user from SessionPrefs
 * and are sent only when SessionChecker.checkSessionTimeout returns true. A transfer reply becomes
 * labelled rows plus one header for the result dialog, and error code "66" also logs the user out.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.presenter2;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.remote.TransferRemoteApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.remote.TransferRemoteCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.remote.TransferRemoteClient;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view2.TransferView;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TransferPresenter implements TransferRemoteCallback {

    TransferRemoteApi remote;
    TransferView view;
    Context context;
    SessionPrefs userSession;

    public TransferPresenter(TransferView view, Context context) {
        this.view = view;
        this.context = context;
        // The client holds this presenter as its callback, so replies to both requests come back
        // to the methods below.
        this.remote = new TransferRemoteClient(this);
        this.userSession = new SessionPrefs(this.context);
    }

    public void inquire(String accountNumber) {
        // When the check returns false nothing is sent and no callback follows; the inquiry
        // carries only the session string, while transfer hands the client the whole User.
        if (SessionChecker.checkSessionTimeout(context)) {
            remote.checkAccount(accountNumber, userSession.getUser().getSession(), context);
        }
    }

    @Override
    public void onInquirySuccess(String tujuan, String biayaTransfer) {
        view.openDetail(tujuan, biayaTransfer);
    }

    public void transfer(String tujuan, String rekTujuan, String biayaTransfer, String nominal, String pinInput) {
        if (SessionChecker.checkSessionTimeout(context)) {
            remote.transfer(tujuan, rekTujuan, biayaTransfer, nominal, pinInput, userSession.getUser(), context);
        }
    }

    @Override
    public void onTransferSuccess(String message, JSONObject rawResponse) {
        ArrayList<ValueRespon> values = new ArrayList<>();
        ArrayList<ValueRespon2> headers = new ArrayList<>();
        InputValidator validator = new InputValidator();

        // A missing key throws out of the block, so rows added before it are kept, later ones are
        // skipped, and the dialog still opens with fewer rows.
        try {
            values.add(new ValueRespon("No. Rekening", rawResponse.getJSONObject("CustomerData").getString("noRek")));
            values.add(new ValueRespon("Nama Nasabah", rawResponse.getJSONObject("CustomerData").getString("namaNasabah")));
            values.add(new ValueRespon("Biaya Loket", validator.formatRupiah(rawResponse.getJSONObject("data").getString("biaya_loket"))));
            values.add(new ValueRespon("Nominal", validator.formatRupiah(rawResponse.getJSONObject("CustomerData").getString("nominal"))));
            values.add(new ValueRespon("No. Record", rawResponse.getJSONObject("data").getString("transactionJournal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        headers.add(new ValueRespon2("TRANSFER SAMPLEBANK"));

        view.showResult(message, values, headers);
    }

    @Override
    public void onError(String code, String message) {
        // "66" is the code the server sends for an invalid session
        if (code.equalsIgnoreCase("66")) {
            // Logout runs before the view is told; the fixed text "Session Invalid" is what the
            // showError of both fragments matches to show a toast instead of a dialog.
            SecurityUtils.logout(context);
            view.showError("Session Invalid");
        } else {
            view.showError(message);
        }
    }

}
