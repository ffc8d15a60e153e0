/*
 * Links the disbursement fragments to DisbursementApi. submitInquiry and submitPayment check the
 * session timeout, load the stored user and start the network call; the api answers through the
 * DisbursementCallback methods implemented here. Inquiry fields pass straight to the view, and
 * payment replies become receipt rows. Errors are forwarded after one special case: code "66" logs
 * the user out.
 */
package id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.api.DisbursementApi;
import id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.api.DisbursementCallback;
import id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.view.DisbursementView;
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

public class DisbursementPresenter implements DisbursementCallback {

    DisbursementView view;
    Context context;
    DisbursementApi api;
    /**
     * Source of the User sent with every request; each submit reads it afresh with getUser().
     */
    SessionPrefs userStore;
    User currentUser;

    public DisbursementPresenter(DisbursementView view, Context context){
        this.view = view;
        this.context = context;
        api = new DisbursementApi(this);
        userStore = new SessionPrefs(this.context);
        currentUser = new User();

    }

    @Override
    public void showError(String errorCode, String message) {
        // Code "66" logs out and replaces the message with "Session Invalid", which both fragments
        // match to show a toast instead of a failure dialog. Any other code, including "" and
        // "none", only passes the message on. The view always receives an empty code.
        if (errorCode.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            view.showError("","Session Invalid");
        }else{
            view.showError("", message);
        }
    }

    public void submitPayment(String flag, String vaDebit, String vaCredit,String nama, String amount, String nilaiakad, String penyalur, String sisa_penyaluran,
                            String sisa_pencairan,String sisa_pembayaran, String biaya_loket, String biaya_adm, String pin) {
        // When checkSessionTimeout returns false, no request is sent and no callback follows.
        if (SessionChecker.checkSessionTimeout(context)) {
            api.sendPayment(flag, vaDebit, vaCredit, nama, amount, nilaiakad, penyalur, sisa_penyaluran, sisa_pencairan, sisa_pembayaran, biaya_loket, biaya_adm, pin,userStore.getUser(), context);
        }
    }


    @Override
    public void onInquirySuccess(String nik, String nama, String nomorhp, String noakad, String nilaiakad, String penyalur, String sisa_penyaluran,
                                 String sisa_pencairan,String sisa_pembayaran,String debit, String kredit, String va_debit, String va_kredit, String amount,
                                 String biaya_loket, String biaya_adm, String flag_nomorhp) {
        view.onInquirySuccess(nik, nama, nomorhp, noakad, nilaiakad, penyalur, sisa_penyaluran, sisa_pencairan, sisa_pembayaran, debit,
                kredit, va_debit, va_kredit, amount, biaya_loket, biaya_adm, flag_nomorhp);
    }

    /**
     * data is the whole payment reply: the time comes from CustomerData and the other rows from
     * data, added in display order. If a key is missing, the JSONException stops the list where it
     * is. The receipt is still shown, with the rows gathered so far.
     */
    @Override
    public void buildReceipt(String message, JSONObject data) {
        SimpleDateFormat sdf;
        InputValidator iv = new InputValidator();

        ArrayList listData = new ArrayList();
        try {
            String data_time = data.getJSONObject("CustomerData").getString("time");
            // The Z pattern expects a numeric offset such as +0700. If parsing fails, date stays
            // null and the raw time string is shown instead.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = null;
            try {
                date = format.parse(data_time);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            
            sdf= new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String time = date != null ? sdf.format(date) : data_time;
            listData.add(new ValueRespon("Tanggal Transaksi", time));
            listData.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("reffNum")));
            listData.add(new ValueRespon("Jenis Layanan", data.getJSONObject("data").getString("description")));
            listData.add(new ValueRespon("Nomor VA", data.getJSONObject("data").getString("va_debit")));
            listData.add(new ValueRespon("Nama Debitur", data.getJSONObject("data").getString("nama")));
            listData.add(new ValueRespon("Nama Penyalur", data.getJSONObject("data").getString("penyalur")));
            // Amounts go to formatRupiah as the raw strings from the reply.
            listData.add(new ValueRespon("Nominal Disalurkan", iv.formatRupiah(data.getJSONObject("data").getString("amount"))));
            listData.add(new ValueRespon("Sisa Penyaluran", iv.formatRupiah(data.getJSONObject("data").getString("sisa_penyaluran"))));
            listData.add(new ValueRespon("Jurnal Bank", data.getJSONObject("data").getString("coreJournal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList listData2 = new ArrayList();
        // The second list holds a single heading row for the receipt.
        listData2.add(new ValueRespon2("PENYALURAN KREDIT ULTRA MIKRO"));
        view.showReceipt(message, listData, listData2);
    }

    public void submitInquiry(String nik, String amount) {
        // Same session check as submitPayment; nothing is sent when it fails.
        if (SessionChecker.checkSessionTimeout(context)) {
            api.sendInquiry(nik, amount, userStore.getUser(), context);
        }
    }
}
