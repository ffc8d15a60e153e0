/*
 * Runs the Ultra Mikro loan payment flow between a fragment and the network layer. A fragment
 * creates the presenter and calls requestInquiry or requestPayment, and each request is sent only
 * after the session check passes. TransactionApi sends the request and reports back through the
 * TransactionCallback methods here, which reshape results for the view. An inquiry result goes to
 * showOpenResult, a successful payment is flattened into labeled receipt rows, and every failure
 * passes through handleError, where code 66 also logs the agent out. Both flows share the same
 * view, context and session store.
 */
package id.co.braviria.agenbni46.Modules.UltraMikro.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.UltraMikro.Remote.TransactionApi;
import id.co.braviria.agenbni46.Modules.UltraMikro.Remote.TransactionCallback;
import id.co.braviria.agenbni46.Modules.UltraMikro.View.TransactionView;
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

public class TransactionPresenter implements TransactionCallback {

    TransactionView view;
    Context context;
    TransactionApi api;
    SessionPrefs sessionManager;
    User user;

    public TransactionPresenter(TransactionView view, Context context) {
        this.view = view;
        this.context = context;
        // The API is given this presenter as its callback, so its asynchronous results come back
        // to the methods below and not straight to the view.
        api = new TransactionApi(this);
        // Session preferences supply the logged-in User for each request, read when the request is
        // made.
        sessionManager = new SessionPrefs(this.context);
        user = new User();
    }

    @Override
    public void handleError(String code, String message){

        // Code 66 is treated as an invalid session: the agent is logged out and the view gets the
        // fixed text Session Invalid, which both fragments show as a toast instead of a dialog.
        // Any other code, including the none and empty codes the API passes, only forwards the
        // message.
        if(code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            view.showError("", "Session Invalid");
        } else {
            view.showError("", message);
        }

    }

    @Override
    public void showPaymentResult(String nik,
                           String nama,
                           String nomorHp,
                           String accNum,
                           String akadAmount,
                           String penyalur,
                           String sisaPenyaluran,
                           String sisaPencairan,
                           String sisaPembayaran,
                           String accDebit,
                           String accKredit,
                           String vaDebit,
                           String vaKredit,
                           String amount,
                           String biayaLoket,
                           String biayaAdm,
                           String nomorHpStatus){

        // Inquiry data passes through unchanged. The parameter order must match showOpenResult,
        // because all seventeen values are plain Strings and a swapped pair would still compile.
        view.showOpenResult(nik,
                nama,
                nomorHp,
                accNum,
                akadAmount,
                penyalur,
                sisaPenyaluran,
                sisaPencairan,
                sisaPembayaran,
                accDebit,
                accKredit,
                vaDebit,
                vaKredit,
                amount,
                biayaLoket,
                biayaAdm,
                nomorHpStatus);

    }

    /**
     * Turns the decrypted payment reply into ordered label/value rows for the receipt dialog. Most
     * values come from the data object, while the timestamp and the admin fee come from
     * CustomerData. If a key is missing, the JSONException stops the filling at that point and the
     * receipt is still shown with the rows added so far.
     */
    @Override
    public void buildReceipt(String title, JSONObject data){

        InputValidator validator = new InputValidator();
        ArrayList<ValueRespon> ValueResponList = new ArrayList<ValueRespon>();

        try {

                String paidDate = data.getJSONObject("CustomerData").getString("time");
                // The input pattern expects a numeric zone offset such as +0700. If parsing fails,
                // the stack trace is printed and the raw server string is shown instead of the
                // dd/MM/yyyy HH:mm:ss form.
                DateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                Date inputDate = null;

                try {
                    inputDate = inputFormat.parse(paidDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                String date = inputDate != null ? dateFormat.format(inputDate) : paidDate;

                ValueResponList.add(new ValueRespon("Tanggal Transaksi", date));
                ValueResponList.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("reffNum")));
                ValueResponList.add(new ValueRespon("Jenis Layanan", data.getJSONObject("data").getString("description")));
                ValueResponList.add(new ValueRespon("Nomor VA", data.getJSONObject("data").getString("va_kredit")));
                ValueResponList.add(new ValueRespon("Nama Debitur", data.getJSONObject("data").getString("nama")));
                ValueResponList.add(new ValueRespon("Nama Penyalur", data.getJSONObject("data").getString("penyalur")));

                ValueResponList.add(new ValueRespon("Nominal Bayar", validator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                ValueResponList.add(new ValueRespon("Sisa Pembayaran", validator.formatRupiah(data.getJSONObject("data").getString("sisa_pembayaran"))));

                ValueResponList.add(new ValueRespon("Biaya Admin", validator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                ValueResponList.add(new ValueRespon("Biaya Loket", validator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));

                // The total is summed as an int from the three raw strings and then formatted as
                // Rupiah. For example, amount 50000, biaya_adm 2500 and biaya_loket 1000 give
                // 53500. A non-numeric value throws NumberFormatException, which the JSONException
                // catch below does not cover, so it propagates to the API's response handler.
                int totalNominal = Integer.parseInt(data.getJSONObject("data").getString("amount")) +
                        Integer.parseInt(data.getJSONObject("CustomerData").getString("biaya_adm")) +
                        Integer.parseInt(data.getJSONObject("data").getString("biaya_loket"));

                ValueResponList.add(new ValueRespon("Total Nominal", validator.formatRupiah("" + totalNominal)));

                ValueResponList.add(new ValueRespon("Jurnal Bank", data.getJSONObject("data").getString("coreJournal")));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> valueRespon2s = new ArrayList<>();
        // The single ValueRespon2 entry supplies the receipt's heading text.
        valueRespon2s.add(new ValueRespon2("PEMBAYARAN KREDIT ULTRA MIKRO"));

        view.showReceipt(title, ValueResponList, valueRespon2s);

    }

    /**
     * Sends the inquiry only when SessionChecker.checkSessionTimeout returns true. Otherwise no
     * request goes out and no callback reaches the view.
     */
    public void requestInquiry(String nik, String nominal) {

        //CHECK SESSION//
        if (SessionChecker.checkSessionTimeout(context)) {
            api.requestInquiry(nik, nominal, sessionManager.getUser(), context);
        }

    }

    public void requestPayment(String flag,
                                     String vaDebit,
                                     String vaKredit,
                                     String nama,
                                     String amount,
                                     String nilaiAkad,
                                     String penyalur,
                                     String sisaPenyaluran,
                                     String sisaPencairan,
                                     String sisaPembayaran,
                                     String biayaLoket,
                                     String biayaAdm,
                                     String pin) {
        // Uses the same session gate as requestInquiry. The payment fragment passes back the
        // values the inquiry returned, together with the entered PIN. The session user is read at
        // call time and added to the request.
        if (SessionChecker.checkSessionTimeout(context)) {
            api.requestPayment(flag,
                    vaDebit,
                    vaKredit,
                    nama,
                    amount,
                    nilaiAkad,
                    penyalur,
                    sisaPenyaluran,
                    sisaPencairan,
                    sisaPembayaran,
                    biayaLoket,
                    biayaAdm,
                    pin,
                    sessionManager.getUser(),
                    context);
        }

    }

}
