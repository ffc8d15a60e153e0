/*
 * Connects the TV subscription screens to the payment interactor. Each request method checks the
 * session timeout, and if the check passes it forwards its arguments to the interactor together
 * with the stored user. The interactor is built with this presenter as its TvSubscriptionCallback,
 * so its results come back through the on* methods. Inquiry callbacks go straight to the view.
 * Payment callbacks turn the response JSON into a list of receipt rows plus a one-item title list,
 * and error code 66 logs the user out before the view is told.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.UserInterface.View.TvBerlanggananView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.payment.TvBerlanggananInteractor;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.payment.TvSubscriptionCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.payment.TvSubscriptionHandler;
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

public class TvBerlanggananPresenter implements TvSubscriptionCallback {

    TvBerlanggananView view;
    TvBerlanggananInteractor interactor;
    User user;
    SessionPrefs userSession;
    Context context;

    public TvBerlanggananPresenter(TvBerlanggananView view, Context context) {
        this.view = view;
        this.context = context;
        // The handler gets this presenter as its callback, which is how the onError, inquiry and
        // paid methods below are reached.
        this.interactor = new TvSubscriptionHandler(this);
        // Session prefs supply the user, and for inquiries also that user's session token, on
        // every request.
        this.userSession = new SessionPrefs(this.context);
        this.user = new User();
    }

    /**
     * Sends nothing when checkSessionTimeout returns false. In that case no callback follows from
     * this presenter.
     */
    public void requestInquiry(String tvCustomerId){
        if(SessionChecker.checkSessionTimeout(context)) {
            interactor.inquireTvBill(tvCustomerId, userSession.getUser(), userSession.getUser().getSession(), context);
        }
    }

    /**
     * Inquiry that takes both a provider id and a customer id, and uses the same session gate.
     */
    public void requestTransvisionInquiry(String providerId, String customerId){
        if(SessionChecker.checkSessionTimeout(context)) {
            interactor.inquireTvBillDetail(providerId, customerId, userSession.getUser(), userSession.getUser().getSession(), context);
        }
    }

    @Override
    public void onError(String code, String message) {

        // Code 66 means the session is no longer valid: log out and report it
        if(code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            view.showMessage("Session Invalid");
        }else{
            view.showMessage(message);
        }
    }

    /**
     * Inquiry results pass to the view unchanged.
     */
    @Override
    public void onProviderBillInquiry(String amount, String customerId, String customNum, String npwp, String customerName, String telkomFlag, String numOfBill, String billAmount) {
        view.showBillDetail(amount, customerId, customNum, npwp, customerName, telkomFlag, numOfBill, billAmount);
    }

    @Override
    public void onBillInquiry(String ket, String systemId, String amount, String customerId, String penalty, String billReffNo, String customerName, String kandatelNum, String fee) {
        view.showBillDetailWithAdmin(ket, systemId, amount, customerId, penalty, billReffNo, customerName, kandatelNum, fee);
    }

    @Override
    public void onDetailedBillInquiry(String ket, String amount, String customerId, String customNum, String npwp, String customerName, String telkomFlag, String numOfBill,
                                      String billAmount, String kandatelNum, String billReffNum, String adminFee, String totalAmount) {
        view.showBillDetailFull(ket, amount, customerId, customNum, npwp, customerName, telkomFlag, numOfBill, billAmount, kandatelNum, billReffNum, adminFee, totalAmount);
    }

    /**
     * Goes to inquireProviderBill on the interactor. It is gated on the session like the other
     * inquiries.
     */
    public void requestIndovisionInquiry(String providerId, String customerId){
        if(SessionChecker.checkSessionTimeout(context)) {
            interactor.inquireProviderBill(providerId, customerId, userSession.getUser(), userSession.getUser().getSession(), context);
        }
    }

    /**
     * The fragment passes the PIN as the last argument. billAmount and penalty receive the
     * fragment's amount and penalty.
     */
    public void requestFirstMediaPayment(String customerId, String billAmount, String penalty, String billRefNo, String customerName, String kandatelNum, String pin){
        if(SessionChecker.checkSessionTimeout(context)) {
            interactor.payTvBillPenalty(customerId, billAmount, penalty, billRefNo, customerName, kandatelNum, pin, userSession.getUser(), context);
        }
    }

    /**
     * Payment requests send the user but not a separate session token, unlike the inquiry methods
     * above.
     */
    public void requestIndovisionPayment(String secureCode, String amount, String customerId, String customNum, String npwp, String customerName, String telkomFlag,
                                                   String numOfBill, String billAmount){
        if(SessionChecker.checkSessionTimeout(context)) {
            interactor.payIndovision(secureCode, amount, customerId, customNum, npwp, customerName, telkomFlag, numOfBill, billAmount, userSession.getUser(), context);
        }
    }

    /**
     * The fragment passes the PIN first and the total last, in the same order as this parameter
     * list.
     */
    public void requestTransvisionPaymentFull(String secureCode, String amount, String customerId, String customNum, String npwp, String customerName, String telkomFlag, String numOfBill, String billAmount,
                                              String kandatelNum, String billReffNum, String adminFee, String totalAmount){
        if(SessionChecker.checkSessionTimeout(context)) {
            interactor.payTransvision(secureCode, amount, customerId, customNum, npwp, customerName, telkomFlag, numOfBill, billAmount, kandatelNum, billReffNum, adminFee, totalAmount, userSession.getUser(), context);
        }
    }

    /**
     * Builds the Indovision receipt from the response's nested "data" object.
     */
    @Override
    public void onIndovisionPaid(String message, JSONObject data) {
        ArrayList<ValueRespon> result = new ArrayList<>();
        try {
            result.add(new ValueRespon("Pembayaran", "MNC Vision/Indovision/TopTV/Okevision"));
            // If any key is missing, JSONException ends the list at that point. The rows already
            // added are still shown in the summary.
            result.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("journal")));
            result.add(new ValueRespon("Nomor Jurnal", data.getJSONObject("data").getString("financialJournal")));
            result.add(new ValueRespon("Nomor ID Pelanggan", data.getJSONObject("data").getString("customerId")));
            result.add(new ValueRespon("Nama Pelanggan", data.getJSONObject("data").getString("customerName")));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> result2 = new ArrayList<>();
        // The second list holds one title row, which the view uses as the receipt heading.
        result2.add(new ValueRespon2("PEMBAYARAN TV BERLANGGANAN"));
        view.showSummary(message, result, result2);
    }

    @Override
    public void onPaid(String message, JSONObject data) {
        final InputValidator validator = new InputValidator();
        ArrayList<ValueRespon> result = new ArrayList<>();
        try {
            result.add(new ValueRespon("Pembayaran", "TV Berlangganan First Media"));
            // The transaction time is read from "CustomerData", while the other fields come from
            // "data".
            String paymentTransaction = data.getJSONObject("CustomerData").getString("time");
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = null;
            try {
                // If parsing fails, date stays null and the raw time string is shown as it is.
                date = originalFormat.parse(paymentTransaction);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Formats in the device's default time zone.
            DateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String formattedDate = date != null ? targetFormat.format(date) : paymentTransaction;
            result.add(new ValueRespon("Tanggal Transaksi", formattedDate));
            result.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("billReffNo")));
            result.add(new ValueRespon("Nomor ID Pelanggan", data.getJSONObject("data").getString("customerId")));
            result.add(new ValueRespon("Nama Pelanggan", data.getJSONObject("data").getString("customerName")));
            result.add(new ValueRespon("Nominal", validator.formatRupiah(data.getJSONObject("data").getString("amount"))));
            result.add(new ValueRespon("Biaya Admin", validator.formatRupiah(data.getJSONObject("data").getString("penalty"))));
            // The total is added up here. For example, amount "200000" and penalty "2500" give
            // 202500, so both values must be decimal integer text.
            int totalPayment = Integer.parseInt(data.getJSONObject("data").getString("amount"))
                    + Integer.parseInt(data.getJSONObject("data").getString("penalty"));
            result.add(new ValueRespon("Total Pembayaran", validator.formatRupiah(String.valueOf(totalPayment))));
            result.add(new ValueRespon("Nomor Jurnal", data.getJSONObject("data").getString("financialJournal")));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> result2 = new ArrayList<>();
        result2.add(new ValueRespon2("PEMBAYARAN TV BERLANGGANAN"));
        view.showFirstMediaReceipt(message, result, result2);
    }

    @Override
    public void onTransvisionPaid(String message, JSONObject data) {
        final InputValidator validator = new InputValidator();
        ArrayList<ValueRespon> result = new ArrayList<>();
        try {
            result.add(new ValueRespon("Pembayaran", "TV Berlangganan Transvision"));
            String paymentTransaction = data.getJSONObject("CustomerData").getString("time");
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = null;
            try {
                date = originalFormat.parse(paymentTransaction);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            DateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String formattedDate = date != null ? targetFormat.format(date) : paymentTransaction;
            result.add(new ValueRespon("Tanggal Transaksi", formattedDate));
            result.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("billReffNum")));
            result.add(new ValueRespon("Nomor ID Pelanggan", data.getJSONObject("data").getString("customerId")));
            result.add(new ValueRespon("Nama Pelanggan", data.getJSONObject("data").getString("customerName")));
            result.add(new ValueRespon("Nominal", validator.formatRupiah(data.getJSONObject("data").getString("amount"))));
            result.add(new ValueRespon("Biaya Admin", validator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
            result.add(new ValueRespon("Total Pembayaran", validator.formatRupiah(data.getJSONObject("CustomerData").getString("total_amount"))));
            result.add(new ValueRespon("Jurnal Bank", data.getJSONObject("data").getString("financialJournal")));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> result2 = new ArrayList<>();
        result2.add(new ValueRespon2("PEMBAYARAN TV BERLANGGANAN"));
        // The same partial-list rule applies: a missing key leaves out the remaining rows, but the
        // receipt is still shown.
        view.showTransvisionReceipt(message, result, result2);
    }
}
