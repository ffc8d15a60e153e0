/*
 * Connects the card payment screen to the interactor. It forwards the form values together with
 * the stored user, and, as the interactor's callback, turns its outcomes into view calls. Errors
 * with code 66 log the user out before showing a session message, and other errors show their
 * message. Success builds receipt rows from the reply's data object.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.UserInterface.View.CreditCardNonBniView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.Interactor.KartuKreditNonBniCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.Interactor.KartuKreditNonBniInteractor;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.Interactor.KartuKreditNonBniRequester;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class KartuKreditNonBniPresenter implements KartuKreditNonBniCallback {

    CreditCardNonBniView view;
    KartuKreditNonBniRequester requester;
    SessionPrefs userStorage;
    Context context;
    User user;

    public KartuKreditNonBniPresenter(CreditCardNonBniView view, Context context)
    {
        this.view = view;
        this.context = context;
        // The presenter passes itself as the callback, so the interactor's results come back to
        // onError and onSuccess here.
        requester = new KartuKreditNonBniInteractor(this);
        userStorage = new SessionPrefs(this.context);
        user = new User();
    }

    /**
     * The interactor passes either an empty string or a value read with getString as the code,
     * neither of them null. Logout runs before the message is shown.
     */
    @Override
    public void onError(String code, String message) {
        if (code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);

            view.showError("Session Invalid");
        }else{
            view.showError(message);
        }
    }

    /**
     * Sends only when the session check passes; otherwise nothing is sent. The user is read from
     * storage again on each call.
     */
    public void submitPayment(String bankCode, String cardNum, String amount, String pinTransaksi){
        if (SessionChecker.checkSessionTimeout(context)){
            requester.requestPayment(bankCode, cardNum, amount, pinTransaksi, userStorage.getUser(), context);
        }
    }

    /**
     * Known ket codes SCB, GE and ANZ get fixed labels, and any other ket becomes "Kartu Kredit "
     * plus the code; e.g. ket XYZ gives "Kartu Kredit XYZ".
     */
    @Override
    public void onSuccess(String title, JSONObject data) {
        ArrayList<ValueRespon> responValues = new ArrayList<>();
        ArrayList<ValueRespon2> responValues2 = new ArrayList<>();

        // If any key is missing, the rows added before the failure are kept and the receipt
        // is still shown with only those rows.
        try {
            String jenisTransaksi = data.getJSONObject("data").getString("ket");
            if (jenisTransaksi.equalsIgnoreCase("SCB")){
                responValues.add(new ValueRespon("Pembayaran", "Kartu Kredit Standard Chartered"));
            }else if (jenisTransaksi.equalsIgnoreCase("GE")){
                responValues.add(new ValueRespon("Pembayaran", "Kartu Kredit Permata/GE"));
            }else if (jenisTransaksi.equalsIgnoreCase("ANZ")){
                responValues.add(new ValueRespon("Pembayaran", "Kartu Kredit DBS"));
            }else{
                responValues.add(new ValueRespon("Pembayaran", "Kartu Kredit "+data.getJSONObject("data").getString("ket")));
            }
            // The reference row comes from journal and the journal row from financialJournal.
            responValues.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("journal")));
            responValues.add(new ValueRespon("Nomor Jurnal", data.getJSONObject("data").getString("financialJournal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The header row is added outside the try, so it is present even when reading data fails.
        responValues2.add(new ValueRespon2("PEMBAYARAN KARTU KREDIT NON BNI"));

        view.showReceipt(title, responValues, responValues2);
    }
}
