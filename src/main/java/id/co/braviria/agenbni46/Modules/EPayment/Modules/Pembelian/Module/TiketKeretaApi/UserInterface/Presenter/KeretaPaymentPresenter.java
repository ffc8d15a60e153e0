/*
 * Connects the train ticket billing screen to KeretaPaymentApi and turns its results into calls on
 * BillingView. Both request methods go ahead only when SessionChecker.checkSessionTimeout returns
 * true, and each sends the user loaded from SessionPrefs. Billing details are forwarded unchanged
 * to the view. Errors are shown as text, except code "66", which logs out. A payment reply is
 * turned into label/value rows and a footer for showItemList.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.UserInterface.View.BillingView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.Interactor.KeretaPaymentApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.Interactor.KeretaPaymentCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.Interactor.KeretaPaymentService;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;
import id.co.braviria.agenbni46.Support.Util.InputValidator;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class KeretaPaymentPresenter implements KeretaPaymentCallback {

    KeretaPaymentService service;
    BillingView view;
    SessionPrefs sessionStore;
    Context context;

    /**
     * The presenter builds its own KeretaPaymentApi and passes itself in, so the presenter and the
     * service refer to each other.
     */
    public KeretaPaymentPresenter(BillingView view, Context context) {
        this.view = view;
        this.context = context;
        service = new KeretaPaymentApi(this);
        sessionStore = new SessionPrefs(context);
    }

    public void inquireBilling(String trxId) {
        // If the check returns false, nothing is sent and this method reports nothing to the view.
        if (SessionChecker.checkSessionTimeout(context)) {
            service.inquireBilling(trxId, sessionStore.getUser(), context);
        }
    }

    @Override
    public void showError(String code, String message) {
        // "66" means the server rejected the session
        if (code.equalsIgnoreCase("66")) {
            // The logout happens before the message is shown, so the view sees "Session Invalid"
            // after the session is gone.
            SecurityUtils.logout(context);
            view.showError("Session Invalid");
        } else {
            // Any other code, including "", shows the message as given. A "Session invalid" reply
            // with a code other than "66" therefore shows an empty message.
            view.showError(message);
        }
    }

    @Override
    public void showBillingInfo(String reffNum, String billingId, String formatVersion, String productIndicator, String bookingCode, String trainName, String passengerName, String telkomFlag, String kandNum, String stationFrom, String stationTo, String langCode, String billValue, String totalPassenger, String depatureDate, String totalBilling, String depatureTime, String adminFee, String classType, String seatNo) {
        view.displayTicketDetails(reffNum, billingId, formatVersion, productIndicator, bookingCode, trainName, passengerName, telkomFlag, kandNum, stationFrom, stationTo, langCode, billValue, totalPassenger, depatureDate, totalBilling, depatureTime, adminFee, classType, seatNo);
    }

    /**
     * It passes through the same twenty billing fields the view received from showBillingInfo,
     * plus the PIN and an amount, under the same session check as the inquiry.
     */
    public void payBilling(String pin, String totalAmount, String reffNum, String billingId, String formatVersion, String productIndicator, String bookingCode, String trainName, String passengerName, String telkomFlag, String kandNum, String stationFrom, String stationTo, String langCode, String billValue, String totalPassenger, String depatureDate, String totalBilling, String depatureTime, String adminFee, String classType, String seatNo) {
        if (SessionChecker.checkSessionTimeout(context)) {
            service.payBilling(pin, totalAmount, reffNum, billingId, formatVersion, productIndicator, bookingCode, trainName, passengerName, telkomFlag, kandNum, stationFrom, stationTo, langCode, billValue, totalPassenger, depatureDate, totalBilling, depatureTime, adminFee, classType, seatNo, sessionStore.getUser(), context);
        }
    }

    @Override
    public void showReceipt(String response, JSONObject data) {

        InputValidator validator = new InputValidator();

        ArrayList<ValueRespon> content = new ArrayList<>();
        try {
            content.add(new ValueRespon("Pembayaran", "KAI"));
            // Every row reads the nested "data" object of the payment reply again. A missing key
            // jumps to the catch, and the rows added so far are kept.
            content.add(new ValueRespon("Kode Pembayaran",data.getJSONObject("data").getString("billingId")));
            content.add(new ValueRespon("Kode Booking", data.getJSONObject("data").getString("bookingCode")));
            content.add(new ValueRespon("Nama Penumpang",data.getJSONObject("data").getString("passengerName")));
            content.add(new ValueRespon("Jumlah Penumpang", data.getJSONObject("data").getString("totalPassenger")));
            content.add(new ValueRespon("Nama Kereta", data.getJSONObject("data").getString("trainName")));
            // Origin and destination are joined with a bare comma, for example "A,B".
            content.add(new ValueRespon("Jurusan (Dari - Ke)", data.getJSONObject("data").getString("stationFrom") + "," +
                    data.getJSONObject("data").getString("stationTo")));
            content.add(new ValueRespon("Tanggal & Waktu Kedatangan",data.getJSONObject("data").getString("depatureDate")+", "+
                    data.getJSONObject("data").getString("depatureTime")));
            content.add(new ValueRespon("Tempat Duduk",  data.getJSONObject("data").getString("class")+", "+
                    data.getJSONObject("data").getString("seatNo")));
            content.add(new ValueRespon("Jumlah Tagihan",validator.formatRupiah(data.getJSONObject("data").getString("totalBilling"))));
            content.add(new ValueRespon("Admin Bank", validator.formatRupiah(data.getJSONObject("data").getString("adminFee"))));
            // Both strings must parse as whole numbers: "150000" and "7500" give 157500, which is
            // then formatted. A value such as "150000.00" throws NumberFormatException. That
            // exception is not caught here and reaches the API's catch, which shows the generic
            // failure message instead of the receipt.
            content.add(new ValueRespon("Total Nominal", validator.formatRupiah(String.valueOf(Integer.parseInt(data.getJSONObject("data").getString("totalBilling"))+
                    Integer.parseInt(data.getJSONObject("data").getString("adminFee"))))));
            content.add(new ValueRespon("Jurnal",data.getJSONObject("data").getString("financialJournal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> footer = new ArrayList<>();
        footer.add(new ValueRespon2("PEMBAYARAN TIKET KERETA API"));

        // The first showReceipt argument, a success text, is passed as the first argument of
        // showItemList.
        view.showItemList(response, content, footer);
    }
}
