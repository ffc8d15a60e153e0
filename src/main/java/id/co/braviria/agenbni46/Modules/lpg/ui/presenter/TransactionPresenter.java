/*
 * Sits between the LPG screens and TransactionApi. Screen requests pass a session-timeout check
 * and are forwarded with the stored user. API results come back through the PresenterView methods
 * and are turned into calls on the LpgView. Error code "66" triggers a logout here; every other
 * error passes only its message on. The payment result is reshaped from the raw reply JSON into a
 * titled list of label and value rows for the result dialog.
 */
package id.co.braviria.agenbni46.Modules.lpg.ui.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.lpg.request.PresenterView;
import id.co.braviria.agenbni46.Modules.lpg.request.TransactionApi;
import id.co.braviria.agenbni46.Modules.lpg.request.TransactionCallback;
import id.co.braviria.agenbni46.Modules.lpg.ui.view.LpgView;
import id.co.braviria.agenbni46.Support.Util.DeviceDateUtils;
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

public class TransactionPresenter implements PresenterView {
    /**
     * Created in the constructor with this presenter as its callback, so all results return here.
     */
    private TransactionCallback api;
    private LpgView view;
    private Context context;
    /**
     * Source of the logged-in user and session used for each request.
     */
    private SessionPrefs sessionStore;
    User user;

    public TransactionPresenter(LpgView view, Context context) {
        this.view = view;
        this.context = context;

        this.api = new TransactionApi(this);
        sessionStore = new SessionPrefs(this.context);
        this.user = new User();
    }

    @Override
    public void onError(String errcode, String errmsg) {
        // After logout the view gets the fixed text "Session Invalid", which both fragments show
        // as a toast instead of a dialog. The error code itself never reaches the view; "none" and
        // "" both fall to the else branch.
        if(errcode.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            view.onError("","Session Invalid");
        } else {
            view.onError("",errmsg);
        }
    }

    public void requestInquiry(String id_pangkalan, String id_agen_lpg, String jumlah_tabung, String tgl_kirim) {
        // When checkSessionTimeout returns false, no request is made, and neither the API nor the
        // view is called.
        if (SessionChecker.checkSessionTimeout(context)) {
            // The session passed is the one stored on the same user object.
            this.api.requestInquiry(id_pangkalan, id_agen_lpg, jumlah_tabung, tgl_kirim, sessionStore.getUser(), sessionStore.getUser().getSession(), context);
        }
    }

    @Override
    public void onInquirySuccess(String message, String reffNum, String retailerId, String agentLPGId, String agentLPGName,
                                 String availableQuantity, String price, String deliveryDate, String requestQuantity, String amount,
                                 String fee, String biayaLoket, String totalBayar) {
        view.onInquirySuccess(message, reffNum, retailerId, agentLPGId, agentLPGName, availableQuantity,
                price, deliveryDate, requestQuantity, amount, fee, biayaLoket, totalBayar);
    }

    @Override
    public void onPaymentResult(String reffMsg, JSONObject jsonObject) {
        InputValidator inputValidator = new InputValidator();
        DeviceDateUtils deviceDateUtils = new DeviceDateUtils();

        String time = null;
        ArrayList<ValueRespon> arrDetail = new ArrayList<>();
        try {
            time = jsonObject.getJSONObject("CustomerData").getString("time");
            // The pattern expects a numeric zone offset such as +0700 after the seconds; when
            // parsing fails, date stays null and the raw text is shown instead.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = null;
            try {
                date = format.parse(time);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            DateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");

            String output = date != null ? outputFormat.format(date) : time;
            arrDetail.add(new ValueRespon("Tanggal Transaksi", output));
            arrDetail.add(new ValueRespon("Nomor Referensi", jsonObject.getJSONObject("data").getString("reffNum")));
            arrDetail.add(new ValueRespon("Jenis Layanan", jsonObject.getJSONObject("data").getString("ket")));
            arrDetail.add(new ValueRespon("ID Pangkalan", jsonObject.getJSONObject("data").getString("retailerId")));
            arrDetail.add(new ValueRespon("ID Agen LPG", jsonObject.getJSONObject("data").getString("agentLPGId")));
            arrDetail.add(new ValueRespon("Nama Agen LPG", jsonObject.getJSONObject("data").getString("agentLPGName")));
            arrDetail.add(new ValueRespon("Jumlah Tabung", jsonObject.getJSONObject("data").getString("requestQuantity")));
            arrDetail.add(new ValueRespon("Tanggal Pengiriman", deviceDateUtils.formatCompactToDisplayDate(jsonObject.getJSONObject("data").getString("deliveryDate"))));
            arrDetail.add(new ValueRespon("Nominal", inputValidator.formatRupiah(jsonObject.getJSONObject("data").getString("amount"))));
            arrDetail.add(new ValueRespon("Admin Bank", inputValidator.formatRupiah(jsonObject.getJSONObject("data").getString("fee"))));
            arrDetail.add(new ValueRespon("Biaya Loket", inputValidator.formatRupiah(jsonObject.getJSONObject("data").getString("biaya_loket"))));
            arrDetail.add(new ValueRespon("Total Bayar", inputValidator.formatRupiah(jsonObject.getJSONObject("data").getString("loket_totalBayar"))));
            arrDetail.add(new ValueRespon("Jurnal Bank", jsonObject.getJSONObject("data").getString("financialJournal")));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A single title row heads the result dialog.
        ArrayList<ValueRespon2> arrJudul = new ArrayList();
        arrJudul.add(new ValueRespon2("PEMBELIAN LPG 3 KG"));


        view.showPaymentResult(reffMsg, arrDetail, arrJudul);
    }

    public void requestPayment(String id_pangkalan, String id_agen_lpg, String nama_agen_lpg, String tersedia, String harga,
                               String tgl_kirim, String jumlah_tabung, String nominal, String fee, String biaya_loket,
                               String total_bayar, String pin_transaksi, String pin_user) {
        // Forwards only when the session check passes, the same as requestInquiry.
        if (SessionChecker.checkSessionTimeout(context)) {
            this.api.requestPayment(id_pangkalan, id_agen_lpg, nama_agen_lpg, tersedia, harga, tgl_kirim, jumlah_tabung,
                    nominal, fee, biaya_loket, total_bayar, pin_transaksi, sessionStore.getUser(), context);
        }
    }
}
