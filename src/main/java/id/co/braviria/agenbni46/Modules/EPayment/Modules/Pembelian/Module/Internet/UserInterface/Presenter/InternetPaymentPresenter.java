/*
 * Sits between the internet payment view and InternetPaymentService. It forwards inquiry and
 * payment requests with the user loaded from SessionPrefs, and turns the service's callbacks into
 * view calls. Requests go out only when SessionChecker.checkSessionTimeout returns true. Errors
 * with code "66" log the user out before the view is told, and other errors pass their message
 * through. A successful payment reply becomes a list of label and value rows for the receipt
 * screen.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.UserInterface.View.InternetStepListener;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.Interactor.InternetPaymentCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.Interactor.InternetPaymentService;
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

public class InternetPaymentPresenter implements InternetPaymentCallback {

    InternetPaymentService service;
    Context context;
    User user;
    InternetStepListener view;
    /**
     * Source of the logged-in User for each request; it is read again on every call, not cached.
     */
    SessionPrefs sessionStore;

    /**
     * The service gets this presenter as its callback, so every inquiry and payment result comes
     * back through handleError, showInquiryResult or showReceipt.
     */
    public InternetPaymentPresenter(InternetStepListener view, Context context) {
        this.view = view;
        this.context = context;

        service = new InternetPaymentService(this);
        sessionStore = new SessionPrefs(context);
        user = new User();
    }

    /**
     * When the session check fails, nothing is sent and no callback follows, so the view gets no
     * answer from this call.
     */
    public void inquire (String providerId, String billNo) {
        if (SessionChecker.checkSessionTimeout(context)) {
            service.inquire(providerId, billNo, sessionStore.getUser(), context);
        }
    }

    /**
     * Like inquire, sends nothing and produces no callback if the session check fails.
     */
    public void pay (String providerId, String amount,
                     String billNo,
                     String divreCode,
                     String NPWP,
                     String customerName,
                     String paymentFlag,
                     String datelCode,
                     String amountBill,
                     String billAmount1,
                     String billAmount2,
                     String billAmount3,
                     String billRef1,
                     String billRef2,
                     String billRef3,
                     String pinTransaksi) {

        if (SessionChecker.checkSessionTimeout(context)) {
            // amountBill is passed before datelCode because InternetPaymentService.pay declares
            // them in that order, the reverse of this method's own parameters.
            service.pay(providerId,
                    amount,
                    billNo,
                    divreCode,
                    NPWP,
                    customerName,
                    paymentFlag,
                    amountBill,
                    datelCode,
                    billAmount1,
                    billAmount2,
                    billAmount3,
                    billRef1,
                    billRef2,
                    billRef3,
                    pinTransaksi,
                    sessionStore.getUser(), context);
        }
    }

    /**
     * Every error reaches the view with an empty code; only the message differs.
     */
    @Override
    public void handleError(String code, String message) {
        // code 66 means the session is no longer valid
        if (code.equalsIgnoreCase("66")) {
            // Logout runs before the view is notified, and the server's message is replaced by the
            // fixed text "Session Invalid".
            SecurityUtils.logout(context);
            view.showError("", "Session Invalid");
        }
        else view.showError("", message);
    }

    /**
     * Passes the inquiry fields to the view unchanged and in the same order.
     */
    @Override
    public void showInquiryResult(String providerCode, String ket,
                                  String amount,
                                  String billNo,
                                  String divreCode,
                                  String NPWP,
                                  String customerName,
                                  String paymentFlag,
                                  String datelCode,
                                  String amountBill,
                                  String billAmount1,
                                  String billAmount2,
                                  String billAmount3,
                                  String billRef1,
                                  String billRef2,
                                  String billRef3,
                                  String biayaAdm,
                                  String totalbill) {
        view.showInquiryResult(providerCode, ket,
                amount,
                billNo,
                divreCode,
                NPWP,
                customerName,
                paymentFlag,
                datelCode,
                amountBill,
                billAmount1,
                billAmount2,
                billAmount3,
                billRef1,
                billRef2,
                billRef3,
                biayaAdm,
                totalbill);
    }

    /**
     * Builds eleven rows in display order from the reply's "data" and "CustomerData" objects, with
     * the three money fields run through formatRupiah. If a key is missing, the JSONException is
     * printed and the view still gets the rows built so far, under the same header.
     */
    @Override
    public void showReceipt(String message, JSONObject response) {

        InputValidator inputValidator = new InputValidator();
        ArrayList listHasil = new ArrayList();

        try {
            String date = response.getJSONObject("CustomerData").getString("time");

            // The pattern's Z accepts offsets like +0700 with no colon, so the time is normalised
            // first. A trailing Z becomes +0000 and an offset such as +07:00 becomes +0700, so
            // "...T10:15:30+07:00" parses as "...T10:15:30+0700".
            DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date inputDate = null;
            try {
                inputDate = inputFormat.parse(date.replaceAll("Z$", "+0000")
                        .replaceAll("([+-]\\d{2}):(\\d{2})$", "$1$2"));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Both output formats use the device's default time zone, so the shown date and time
            // are converted from the reply's offset.
            SimpleDateFormat outputTgl = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat outputJam = new SimpleDateFormat ("HH:mm:ss");

            String formattedTgl = outputTgl.format(inputDate);
            String formattedJam = outputJam.format(inputDate);

            listHasil.add(new ValueRespon("Tanggal Transaksi", formattedTgl));
            listHasil.add(new ValueRespon("Waktu Transaksi", formattedJam));
            listHasil.add(new ValueRespon("Nomor Referensi", response.getJSONObject("data").getString("journal")));
            listHasil.add(new ValueRespon("Jenis Layanan", "Pembayaran Internet"));
            listHasil.add(new ValueRespon("Nama Produk", response.getJSONObject("data").getString("ket")));
            listHasil.add(new ValueRespon("Nomor Billing", response.getJSONObject("data").getString("billNo")));
            listHasil.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
            listHasil.add(new ValueRespon("Jumlah Tagihan", inputValidator.formatRupiah(response.getJSONObject("data").getString("amount"))));
            listHasil.add(new ValueRespon("Biaya Admin", inputValidator.formatRupiah(response.getJSONObject("CustomerData").getString("biaya_adm"))));
            listHasil.add(new ValueRespon("Total Pembayaran", inputValidator.formatRupiah(response.getJSONObject("data").getString("total_amount"))));
            listHasil.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList listHeader = new ArrayList();
        // A single header row names the service for the receipt list.
        listHeader.add(new ValueRespon2("Pembayaran Internet"));
        view.showList(message, listHasil, listHeader);
    }


}
