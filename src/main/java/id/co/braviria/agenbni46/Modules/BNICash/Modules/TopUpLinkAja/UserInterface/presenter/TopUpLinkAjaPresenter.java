/*
 * Sits between the LinkAja top-up screen and the network request class. The view calls
 * requestInquiry and submitPayment. Each of these first checks the session timeout, then passes
 * the user read from SessionPrefs at that moment to TopUpLinkAjaRequest. That request object calls
 * back into this presenter through TopUpListener. Inquiry results are forwarded to the view
 * unchanged, a payment reply is turned into labelled receipt rows, and errors are sent to the
 * view, with code "66" logging the user out first. The arguments of submitPayment mirror the
 * fields that showResult delivers from an inquiry.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.UserInterface.View.TopUpLinkAjaContract;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.network.TopUpLinkAjaRequest;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.network.TopUpListener;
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

public class TopUpLinkAjaPresenter implements TopUpListener {

    /**
     * Used for the session-timeout check, the logout, SessionPrefs and the HTTP calls made by the
     * request object.
     */
    Context context;
    TopUpLinkAjaContract view;
    /**
     * Built with this presenter as its listener, so every reply comes back through showError,
     * showResult or showReceipt.
     */
    TopUpLinkAjaRequest linkAjaRequest;
    /**
     * Source of the User sent with each request; it is read again on every call instead of being
     * cached.
     */
    SessionPrefs sessionHelper;
    User user;

    public TopUpLinkAjaPresenter(TopUpLinkAjaContract view, Context context) {
        this.view = view;
        this.context = context;
        // The request object keeps a reference to this presenter, so the two are created together
        // and live as a pair.
        linkAjaRequest = new TopUpLinkAjaRequest(this);
        sessionHelper = new SessionPrefs(this.context);
        user = new User();
    }

    /**
     * The errorNum is only inspected, never forwarded: the view always receives an empty first
     * argument. The request callbacks pass "none" or "" for their own failures, and pass the
     * server's code with an empty description for a session-invalid reply.
     */
    @Override
    public void showError(String errorNum, String errorDesc) {
        // "66" marks a session the server no longer accepts
        if (errorNum.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            this.view.showError("","Session Invalid");
        } else {
            this.view.showError("", errorDesc);
        }
    }

    /**
     * Sends nothing when SessionChecker.checkSessionTimeout returns false. Otherwise every
     * argument goes through unchanged: type becomes the payment_type of the request and pin
     * becomes its pin_transaksi.
     */
    public void submitPayment(String type,
                              String customerName,
                              String msisdn,
                              String amount,
                              String fee,
                              String cashInLimit,
                              String trxId,
                              String sessionId,
                              String loketFee,
                              String totalAmount,
                              String pin) {
        if (SessionChecker.checkSessionTimeout(context)) {
            linkAjaRequest.sendPayment(type, customerName, msisdn, amount, fee, cashInLimit, trxId, sessionId, loketFee, totalAmount, pin,
                    sessionHelper.getUser(), context);
        }
    }

    /**
     * Relays an inquiry result to the view in the same argument order; ref is the reffNum that the
     * inquiry reply carried.
     */
    @Override
    public void showResult(String ket,
                           String type,
                           String ref,
                           String customerName,
                           String msisdn,
                           String amount,
                           String fee,
                           String cashInLimit,
                           String trxId,
                           String sessionId,
                           String loketFee,
                           String totalAmount) {

        view.showResult(ket,
                type,
                ref,
                customerName,
                msisdn,
                amount,
                fee,
                cashInLimit,
                trxId,
                sessionId,
                loketFee,
                totalAmount);
    }

    /**
     * Builds receipt rows from the whole payment reply. The time comes from the CustomerData
     * object and every other row comes from the data object, in the fixed order shown. A missing
     * key throws JSONException, which is only printed, so the receipt is still shown with the rows
     * added before that key.
     */
    @Override
    public void showReceipt(String message, JSONObject json){
        InputValidator iv = new InputValidator();
        ArrayList<ValueRespon> list = new ArrayList<>();

        try {
            // If CustomerData or time is missing, no row has been added yet and the receipt is
            // shown with an empty list.
            String dateString = json.getJSONObject("CustomerData").getString("time");
            // Z expects a numeric offset.
            DateFormat inFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = null;
            try {
                date = inFormat.parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The parsed instant is formatted in the device's default time zone, so a time such as
            // T14:05:09+0000 appears shifted by the device's offset.
            SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            // When parsing failed, date stays null and the raw server string is shown instead of a
            // formatted one.
            String goal = date != null ? outFormat.format(date) : dateString;

            list.add(new ValueRespon("Tanggal Transaksi", goal));
            list.add(new ValueRespon("Nomor Referensi", json.getJSONObject("data").getString("reffNum")));
            list.add(new ValueRespon("Jenis Layanan", json.getJSONObject("data").getString("ket")));
            list.add(new ValueRespon("No. Telepon", json.getJSONObject("data").getString("h_msisdn")));
            // An empty customer name is shown as a dash so the row is never blank.
            if (json.getJSONObject("data").getString("h_customerName").equalsIgnoreCase(""))
                list.add(new ValueRespon("Nama Nasabah", "-"));
            else
                list.add(new ValueRespon("Nama Nasabah", json.getJSONObject("data").getString("h_customerName")));
            // Amounts are passed to formatRupiah as strings taken straight from the reply; no
            // numeric parsing happens here.
            list.add(new ValueRespon("Nominal", iv.formatRupiah(json.getJSONObject("data").getString("h_amount"))));
            list.add(new ValueRespon("Biaya Admin", iv.formatRupiah(json.getJSONObject("data").getString("c_fee"))));
            list.add(new ValueRespon("Biaya Loket", iv.formatRupiah(json.getJSONObject("data").getString("biaya_loket"))));
            list.add(new ValueRespon("Total Pembayaran", iv.formatRupiah(json.getJSONObject("data").getString("total_amount"))));
            list.add(new ValueRespon("Jurnal Bank", json.getJSONObject("data").getString("financialJournal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The single title row names the service on the receipt.
        ArrayList<ValueRespon2> title = new ArrayList<>();
        title.add(new ValueRespon2("Top Up LinkAja"));
        view.showReceiptDetails(message, list, title);

    }

    /**
     * Like submitPayment, this does nothing once the session has timed out; msisdn and amount are
     * sent as given, with no checks here.
     */
    public void requestInquiry(String msisdn, String amount) {
        if (SessionChecker.checkSessionTimeout(context)) {
            linkAjaRequest.sendInquiry(msisdn, amount, sessionHelper.getUser(), context);
        }
    }
}
