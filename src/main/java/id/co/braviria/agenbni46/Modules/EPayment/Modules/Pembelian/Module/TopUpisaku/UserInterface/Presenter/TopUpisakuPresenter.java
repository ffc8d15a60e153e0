/*
 * Sits between the step view and TopUpisakuApi for the i.Saku top-up. Both request methods first
 * pass SessionChecker's timeout check, then forward the form values together with the user read
 * from SessionPrefs at that moment. The callback methods turn API results into view calls. An
 * error code "66" logs the user out, inquiry data is handed to goToPin, and a payment reply
 * becomes a list of labelled receipt rows for showSummary.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.UserInterface.View.TopUpisakuStepView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.Api.TopUpisakuApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpisaku.Api.TopUpisakuCallback;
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

/**
 * Implements the callback the API reports to, so the presenter is both the sender of requests and
 * the receiver of their results.
 */
public class TopUpisakuPresenter implements TopUpisakuCallback {
    TopUpisakuApi api;
    Context context;
    TopUpisakuStepView view;
    /**
     * Supplies the stored user, with its session and codes, that both requests send.
     */
    SessionPrefs pinProvider;
    User user;

    /**
     * Creating the API with this presenter is what routes every response back into the methods
     * below.
     */
    public TopUpisakuPresenter(TopUpisakuStepView view, Context context) {
        this.view = view;
        this.context = context;
        api = new TopUpisakuApi(this);
        pinProvider = new SessionPrefs(this.context);
        user = new User();
    }

    @Override
    public void onApiError(String code, String message) {
        // The code is never null here because the API passes "", "none" or a server string; only
        // "66" logs out.
        if (code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            // The fixed text "Session Invalid" is what the fragment matches to show a toast
            // instead of a failure dialog.
            view.showError("","Session Invalid");
        }else {
            view.showError("", message);
        }
    }

    /**
     * If the session check fails, nothing is sent and the view gets no callback from this call.
     */
    public void requestInquiry(String vaNumber, String amount){
        if (SessionChecker.checkSessionTimeout(context)) {
            api.sendInquiry(vaNumber, amount, pinProvider.getUser(), context);
        }
    }

    /**
     * Passes the fourteen inquiry fields to the view unchanged and in the same order.
     */
    @Override
    public void onInquiryResult(String serviceType, String vaNumber, String billAmount, String billName, String reffNumber, String loketFee, String adminFee, String info1, String info2, String info3, String info4, String info5, String totalAmount, String loketTotalAmount) {
        view.goToPin(serviceType, vaNumber, billAmount, billName, reffNumber, loketFee, adminFee, info1, info2, info3, info4, info5, totalAmount, loketTotalAmount);
    }

    /**
     * Called with the full payment response. The time is read from
     * CustomerData and every other row from "data". A JSONException stops adding rows, but the
     * dialog still opens with the rows built so far.
     */
    @Override
    public void onPaymentSuccess(String message, JSONObject data) {
        // Produces the Rupiah strings for the amount rows.
        InputValidator validator = new InputValidator();
        ArrayList details = new ArrayList();
        try {
            // "CustomerData.time" is read first, so if it is missing no rows are added at all.
            String date = data.getJSONObject("CustomerData").getString("time");
            // 'Z' expects a numeric offset such as +0700. A parse failure is printed and the raw time is shown.
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date2 = null;

            try {
                date2 = formatter.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            // Falls back to the raw server string when parsing failed, so a date row is always
            // added once "time" was read.
            String formattedDate = date2 != null ? new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date2) : date;
            details.add(new ValueRespon("Tanggal Transaksi", formattedDate));
            details.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("reffNum")));
            details.add(new ValueRespon("Jenis Layanan", data.getJSONObject("data").getString("ket")));
            details.add(new ValueRespon("Nomor Telepon", data.getJSONObject("data").getString("h_VANumber")));
            // An empty name is shown as "-" so the row is never blank.
            if (data.getJSONObject("data").getString("h_BillName").equalsIgnoreCase("")){
                details.add(new ValueRespon("Nama", "-"));
            }else {
                details.add(new ValueRespon("Nama", data.getJSONObject("data").getString("h_BillName")));
            }
            details.add(new ValueRespon("Nominal", validator.formatRupiah(data.getJSONObject("data").getString("h_BillAmount"))));
            details.add(new ValueRespon("Biaya Admin", validator.formatRupiah(data.getJSONObject("data").getString("biaya_adm"))));
            details.add(new ValueRespon("Biaya Loket", validator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
            // The total is recomputed as the sum of bill, admin fee and counter fee, for example
            // 50000 + 1000 + 2500 = 53500, rather than read from h_totalAmount; a non-integer
            // value throws NumberFormatException, which this catch does not handle.
            details.add(new ValueRespon("Total Pembayaran", validator.formatRupiah(String.valueOf(Integer.parseInt(data.getJSONObject("data").getString("h_BillAmount"))
                    + Integer.parseInt(data.getJSONObject("data").getString("biaya_adm"))
                    + Integer.parseInt(data.getJSONObject("data").getString("biaya_loket"))))));
            // The bank journal number is the last row, so a missing financialJournal loses only
            // this row.
            details.add(new ValueRespon("Jurnal Bank", data.getJSONObject("data").getString("financialJournal")));
        }catch (JSONException e){
            e.printStackTrace();
        }
        // A single header row carries the receipt title.
        ArrayList headers = new ArrayList();
        headers.add(new ValueRespon2("TOP UP UANG I.SAKU"));
        // The message from the API becomes the dialog title.
        view.showSummary(message, details, headers);
    }


    /**
     * The PIN passes straight to the API without checks here; the fragment has already required it
     * to be non-empty.
     */
    public void requestPayment(String vaNumber,
                               String billAmount,
                               String billName,
                               String adminFee,
                               String loketFee,
                               String info1,
                               String info2,
                               String info3,
                               String info4,
                               String info5,
                               String totalAmount,
                               String loketTotalAmount,
                               String pin) {
        if (SessionChecker.checkSessionTimeout(context)) {
            api.sendPayment(vaNumber,
                    billAmount,
                    billName,
                    adminFee,
                    loketFee,
                    info1,
                    info2,
                    info3,
                    info4,
                    info5,
                    totalAmount,
                    loketTotalAmount,
                    pin,
                    pinProvider.getUser(), context
            );
        }
    }
}
