/*
 * Presenter for the Railink purchase screens: it checks the session timeout, loads the stored user
 * and hands requests to RailinkApi. As the RailinkCallback, it turns the results into view calls.
 * The API gets this presenter as its callback in the constructor, so every result comes back here.
 * Error codes decide whether to log out, inquiry results pass through unchanged, and a payment
 * response is flattened into label and value rows for a receipt.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.UserInterface.View.RailinkView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.Interactor.RailinkApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.Interactor.RailinkCallback;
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

public class RailinkPresenter implements RailinkCallback {
    RailinkView view;
    Context context;
    RailinkApi api;
    SessionPrefs session;
    User user;

    public RailinkPresenter(RailinkView view, Context context) {
        this.view = view;
        this.context = context;
        api = new RailinkApi(this);
        session = new SessionPrefs(this.context);
        user = new User();
    }

    /**
     * Nothing is sent when SessionChecker reports a timeout. session.getUser() is read on each
     * call, so the user stored at that moment is used.
     */
    public void inquiry(String billingId) {
        if (!SessionChecker.checkSessionTimeout(context))
            return;

        api.inquiry(billingId, session.getUser(), context);
    }

    /**
     * Only code "66", compared ignoring case, logs out; "none", "" and every other code show the
     * message as given. The view always receives an empty code.
     */
    @Override
    public void showError(String code, String message) {
        // code 66: the session is no longer valid, so the agent is logged out
        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            view.showError("", "Session Invalid");
        } else {
            view.showError("", message);
        }
    }

    @Override
    public void showInquiryResult(String description, String amount,
                            String billingId, String regionCode, String customerName,
                            String ticketType, String billAmount, String fee, String totalAmount,
                            String RouteTerminalCode, String quota, String lengthData,
                            String data){
        // All fields are forwarded unchanged. description carries the "ket" value from the inquiry
        // response.
        view.forwardToDetail(description, amount, billingId, regionCode, customerName,
                ticketType, billAmount, fee, totalAmount,
                RouteTerminalCode, quota, lengthData, data);
    }

    /**
     * Builds twelve rows from the payment response: the transaction time comes from CustomerData,
     * the rest from the nested data object, and the three amounts are formatted as rupiah. A
     * JSONException stops adding rows at that point, but the receipt is still shown with the rows
     * added so far and the header.
     */
    @Override
    public void showReceipt(String message, JSONObject jsonObject) {
        InputValidator validator = new InputValidator();
        ArrayList listDisplay = new ArrayList();
        try {
            String stTransactionDateTime = jsonObject.getJSONObject("CustomerData").getString("time");
            // The pattern expects an offset with no colon after the seconds, such as +0700. A time
            // that fails to parse is shown as received.
            DateFormat dfOri = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date dateOri = null;

            try {
                dateOri = dfOri.parse(stTransactionDateTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // After a good parse, the time is shown as day/month/year with a 24-hour clock, in the
            // device's default time zone.
            SimpleDateFormat curFormatter = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            if (dateOri != null) {
                stTransactionDateTime = curFormatter.format(dateOri);
            }
            ValueRespon tanggal = new ValueRespon("Tanggal Transaksi", stTransactionDateTime);
            listDisplay.add(tanggal);
            ValueRespon refno = new ValueRespon("Nomor Referensi", jsonObject.getJSONObject("data").getString("journal"));
            listDisplay.add(refno);
            ValueRespon payment = new ValueRespon("Pembayaran", jsonObject.getJSONObject("data").getString("ket"));
            listDisplay.add(payment);
            ValueRespon billingId = new ValueRespon("Kode Bayar", jsonObject.getJSONObject("data").getString("billingId"));
            listDisplay.add(billingId);
            ValueRespon tickettype = new ValueRespon("Tipe Tiket", jsonObject.getJSONObject("data").getString("ticketType"));
            listDisplay.add(tickettype);
            ValueRespon customer = new ValueRespon("Nama", jsonObject.getJSONObject("data").getString("customerName"));
            listDisplay.add(customer);
            ValueRespon route = new ValueRespon("Rute", jsonObject.getJSONObject("data").getString("RouteTerminalCode"));
            listDisplay.add(route);
            ValueRespon quota = new ValueRespon("Kuota", jsonObject.getJSONObject("data").getString("quota"));
            listDisplay.add(quota);
            ValueRespon billAmount = new ValueRespon("Jumlah Pembayaran", validator.formatRupiah(jsonObject.getJSONObject("data").getString("billAmount")));
            listDisplay.add(billAmount);
            ValueRespon fee = new ValueRespon("Biaya Admin", validator.formatRupiah(jsonObject.getJSONObject("data").getString("fee")));
            listDisplay.add(fee);
            ValueRespon totalAmount = new ValueRespon("Total Pembayaran", validator.formatRupiah(jsonObject.getJSONObject("data").getString("totalAmount")));
            listDisplay.add(totalAmount);
            ValueRespon journal = new ValueRespon("Jurnal Bank", jsonObject.getJSONObject("data").getString("financialJournal"));
            listDisplay.add(journal);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The header holds a single title row.
        ArrayList listHeader = new ArrayList();
        ValueRespon2 title = new ValueRespon2("PEMBAYARAN RAILINK");
        listHeader.add(title);

        view.showList(message, listDisplay, listHeader);
    }

    /**
     * Uses the same session check as inquiry; all fields are passed on in order, with the stored
     * user added.
     */
    public void pay(String billingId, String regionCode, String customerName,
                     String ticketType, String billAmount, String fee, String totalAmount,
                     String routeTerminalCode, String quota, String lengthData,
                     String data, String amount, String pin) {

        if (!SessionChecker.checkSessionTimeout(context))
            return;
        api.payment(billingId, regionCode, customerName,
                ticketType, billAmount, fee, totalAmount,
                routeTerminalCode, quota, lengthData,
                data, amount, pin, session.getUser(), context);
    }
}
