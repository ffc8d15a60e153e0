/*
 * Connects the Ultra Mikro disbursement screens to DisbursementRequest, passing calls one way and
 * results the other. Each view action (inquire, confirmInquiry, submitPayment, submitDebitPayment)
 * first checks the session with SessionChecker, then calls the matching request method with the
 * stored user from SessionPrefs and the context. DisbursementRequest reports back through the
 * DisbursementCallback methods. Inquiry data is passed to the view unchanged. A payment response
 * is turned into labelled receipt rows, and errors become view messages. The only state kept is
 * the view, the context and the helpers made in the constructor.
 */
package id.co.braviria.agenbni46.Modules.UltraMikro.pencairan.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.disbursement.request.DisbursementCallback;
import id.co.braviria.agenbni46.Modules.disbursement.request.DisbursementRequest;
import id.co.braviria.agenbni46.Modules.UltraMikro.pencairan.view.PencairanView;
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

public class PencairanPresenterImpl implements DisbursementCallback {
    PencairanView view;
    DisbursementRequest api;
    Context context;
    /**
     * Its getUser() value is read fresh on every request and sent along with it.
     */
    SessionPrefs deviceIdHelper;
    User user;


    public PencairanPresenterImpl(PencairanView view, Context context) {
        this.view = view;
        this.context = context;
        // The presenter registers itself as the request's callback, so every response comes back
        // through the callback methods below.
        api = new DisbursementRequest(this);
        deviceIdHelper = new SessionPrefs(this.context);
        user = new User();
    }


    @Override
    public void onResult(String message) {
        // The payment fragment shows this text in a success dialog and moves the flow back one
        // step. The inquiry fragment ignores it.
        view.showOtpMessage(message);
    }

    @Override
    public void handleResponse(String status, String respMessage) {
        // status 66: the session is no longer valid
        if (status.equalsIgnoreCase("66")) {
            // The logout happens before the view is told. Both fragments compare the text "Session
            // Invalid" (case-insensitive) to decide whether to show a toast or a failure dialog,
            // so changing this string changes what they show.
            SecurityUtils.logout(context);
            view.showMessage("", "Session Invalid");
        } else {
            view.showMessage("", respMessage);
        }
    }


    public void submitPayment(String nik, String vaDebit, String vaKredit, String amount, String nama, String penyalur, String sisa_penyaluran, String sisa_pencairan, String sisa_pembayaran, String biayaLoket, String biayaAdm, String flagNomorHp, String otp, String pin) {

        // When the check returns false, no request is sent and no view method is called from here.
        if (SessionChecker.checkSessionTimeout(context)) {
            api.pay(nik, vaDebit, vaKredit, amount, nama, penyalur, sisa_penyaluran, sisa_pencairan, sisa_pembayaran, biayaLoket, biayaAdm, flagNomorHp, otp, pin, deviceIdHelper.getUser(), context);
        }
    }

    @Override
    public void onInquirySuccess(String nik, String nama, String nomorhp, String noakad, String nilaiakad, String penyalur, String sisa_penyaluran, String sisa_pencairan, String sisa_pembayaran, String debit, String kredit, String va_debit, String va_kredit, String amount, String biayaLoket, String biayaAdm, String flagNomorHp, String message) {
        view.showSuccess(nik, nama, nomorhp, noakad, nilaiakad, penyalur, sisa_penyaluran, sisa_pencairan, sisa_pembayaran, debit, kredit, va_debit, va_kredit, amount, biayaLoket, biayaAdm, flagNomorHp, message);
    }


    @Override
    public void onPaymentSuccess(String title, JSONObject obj) {
        InputValidator utils = new InputValidator();

        ArrayList<ValueRespon> values = new ArrayList<ValueRespon>();

        JSONObject customerData = null;
        try {
            customerData = obj.getJSONObject("CustomerData");

            String date = customerData.getString("time");
            // The trailing Z accepts a numeric zone offset such as +0700. A value in any other
            // form makes parse throw, and mDate stays null.
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date mDate = null;
            try {
                mDate = originalFormat.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            DateFormat targetFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            // If parsing failed, the raw time string from the response is shown as it is.
            String formattedDate = mDate != null ? targetFormat.format(mDate) : date;


            values.add(new ValueRespon("Tanggal Transaksi", formattedDate));
            values.add(new ValueRespon("Nomor Referensi", obj.getJSONObject("data").getString("ref")));
            values.add(new ValueRespon("Jenis Layanan", obj.getJSONObject("data").getString("description")));
            values.add(new ValueRespon("Nomor VA", obj.getJSONObject("data").getString("va_debit")));
            values.add(new ValueRespon("Nama Debitur", obj.getJSONObject("data").getString("nama")));
            values.add(new ValueRespon("Nama Penyalur", obj.getJSONObject("data").getString("penyalur")));
            values.add(new ValueRespon("Sisa Pencairan", utils.formatRupiah(obj.getJSONObject("data").getString("sisa_pencairan"))));
            values.add(new ValueRespon("Nominal", utils.formatRupiah(obj.getJSONObject("data").getString("amount"))));
            // The admin fee is read from CustomerData. Every other amount comes from the data
            // object.
            values.add(new ValueRespon("Biaya Admin", utils.formatRupiah(obj.getJSONObject("CustomerData").getString("biaya_adm"))));
            values.add(new ValueRespon("Biaya Loket", utils.formatRupiah(obj.getJSONObject("data").getString("biaya_loket"))));

            // parseInt needs plain decimal digit strings. A value formatted with separators or
            // decimals would not parse.
            int intAmount = Integer.parseInt(obj.getJSONObject("data").getString("amount"));
            int intAdmFee = Integer.parseInt(obj.getJSONObject("CustomerData").getString("biaya_adm"));
            int intBiayaLoket = Integer.parseInt(obj.getJSONObject("data").getString("biaya_loket"));

            // For example, amount 100000, admin fee 2500 and counter fee 1000 give a total of
            // 103500.
            int total = intAmount + intAdmFee + intBiayaLoket;
            values.add(new ValueRespon("Total Nominal", utils.formatRupiah(String.valueOf(total))));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<ValueRespon2> titles = new ArrayList<ValueRespon2>();
        // This single header row is passed to the view as the last details list.
        titles.add(new ValueRespon2("PENCAIRAN KREDIT ULTRA MIKRO"));
        view.showInquiryResult(title, values, titles);
    }

    public void inquire(String nik, String amount) {
        if (SessionChecker.checkSessionTimeout(context)) {
            // Only NIK, amount, user and context are sent, and the success result is handled by
            // the callbacks above.
            api.inquire(nik, amount,deviceIdHelper.getUser(), context);
        }
    }

    /**
     * The payment fragment uses this method when the flag is "debitur", so the OTP it collected
     * goes through payWithOtp rather than pay.
     */
    public void submitDebitPayment(String nik, String vaDebit, String vaKredit, String amount, String nama, String penyalur, String current_sisa_penyaluran, String sisa_pencairan, String sisa_pembayaran, String biayaLoket, String biayaAdm, String flagNomorHp, String otp, String pin) {
        if (SessionChecker.checkSessionTimeout(context)) {
            api.payWithOtp(nik, vaDebit, vaKredit, amount, nama, penyalur, current_sisa_penyaluran, sisa_pencairan, sisa_pembayaran, biayaLoket, biayaAdm, flagNomorHp, otp, pin,deviceIdHelper.getUser(), context);
        }
    }

    public void confirmInquiry(String nik, String amount) {
        if (SessionChecker.checkSessionTimeout(context)) {
            // The payment screen's OTP button calls this with the NIK and amount it already holds.
            api.inquireSimple(nik, amount, deviceIdHelper.getUser(), context);
        }
    }

}
