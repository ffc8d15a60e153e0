/*
 * Connects a payment screen to the remote client. The view calls inquireBill or payBillWithPin,
 * and these forward to a PembayaranMpngRemote that holds this presenter as its callback. Replies
 * come back through showError, showReceipt or showResult and are passed on to the view. Both
 * request methods first pass a session-timeout check. They read the user from SessionPrefs on
 * every call, so no user is cached between requests. showReceipt turns a payment reply into an
 * ordered list of label and value rows, chosen by the reply's ket field, and hands that list to
 * the view.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.UserInterface.View.PaymentCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.remote.PembayaranMpngApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.remote.PembayaranMpngCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranMPNG2.remote.PembayaranMpngRemote;
import id.co.braviria.agenbni46.Support.Util.DeviceDateUtils;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.NumberToWords;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PembayaranMpngPresenter implements PembayaranMpngCallback {

    Context context;
    PaymentCallback view;
    /**
     * Created in the constructor with this presenter as its callback, so every reply it produces
     * comes back into this object's callback methods.
     */
    PembayaranMpngApi paymentApi;
    /**
     * Read through getUser on each request, so whatever user it returns at call time is the one
     * sent.
     */
    SessionPrefs sessionManager;
    User user;

    /**
     * Context serves SessionPrefs, the logout call and the session checks; the view receives every
     * result and error.
     */
    public PembayaranMpngPresenter(PaymentCallback iPaymentCallback, Context context) {
        this.view = iPaymentCallback;
        this.context = context;

        paymentApi = new PembayaranMpngRemote(this);
        sessionManager = new SessionPrefs(this.context);
        user = new User();
    }

    /**
     * Any code other than the one checked below shows alert unchanged, including the "" and "none"
     * codes the remote sends. errorCode must not be null, because equalsIgnoreCase is called on
     * it.
     */
    @Override
    public void showError(String errorCode, String alert) {
        // code 66 means the session is no longer valid
        if(errorCode.equalsIgnoreCase("66")){
            // Logout runs before the view is told, and a fixed message replaces the alert; the
            // remote passes an empty alert with session replies anyway.
            SecurityUtils.logout(context);
            view.showError("Session Invalid");
        } else {
            view.showError(alert);
        }
    }

    /**
     * The remote calls this only after a payment reply whose data.error is false. Each row pairs a
     * label with a value from jsonResult.data, and list order is the order the view receives. If
     * ket matches none of the three branches, the list stays empty but showSuccess is still
     * called. If a key is missing, the JSONException is caught and the rows added up to that point
     * are still shown.
     */
    @Override
    public void showReceipt(String message, JSONObject jsonResult) {

        InputValidator inputValidator = new InputValidator();
        ArrayList<ValueRespon> valueResponList = new ArrayList<>();
        new NumberToWords();
        DeviceDateUtils deviceDateUtils = new DeviceDateUtils();

        try {
            // Both values are read before the branch, so a reply without ket or waktuTrx throws
            // here and the view gets an empty list.
            String paymentType =  jsonResult.getJSONObject("data").getString("ket");
            String dateTime = jsonResult.getJSONObject("data").getString("waktuTrx");

            // Matching ignores case. The three branches share the first seven rows and the last
            // three, and differ only in the rows between them.
            if(paymentType.equalsIgnoreCase("Pembayaran MPN - DJA")){
                // This row and the Data Setoran row carry an empty value and open the two groups
                // of rows.
                valueResponList.add(new ValueRespon("Data Pembayaran", ""));
                valueResponList.add(new ValueRespon("Tanggal dan Jam Bayar", deviceDateUtils.formatShortToLongDateTime(dateTime)));
                valueResponList.add(new ValueRespon("Tanggal Buku", jsonResult.getJSONObject("data").getString("tglBuku")));
                valueResponList.add(new ValueRespon("Kode Cabang Bank", "0996 BNI 46"));
                valueResponList.add(new ValueRespon("NTB", jsonResult.getJSONObject("data").getString("h_ntb")));
                // A blank or whitespace-only h_ntpn such as "  " trims to "" and is shown as "-".
                // Any other value is shown untrimmed.
                valueResponList.add(new ValueRespon("NTPN", jsonResult.getJSONObject("data").getString("h_ntpn").trim().equals("") ? "-" : jsonResult.getJSONObject("data").getString("h_ntpn")));
                valueResponList.add(new ValueRespon("STAN", jsonResult.getJSONObject("data").getString("stan")));

                valueResponList.add(new ValueRespon("Data Setoran", ""));
                valueResponList.add(new ValueRespon("Kode Billing", jsonResult.getJSONObject("data").getString("h_billingId")));

                valueResponList.add(new ValueRespon("Nama Wajib Bayar", jsonResult.getJSONObject("data").getString("h_nama")));
                valueResponList.add(new ValueRespon("Kementerian/Lembaga", jsonResult.getJSONObject("data").getString("h_kodeKL")));
                valueResponList.add(new ValueRespon("Unit Eselon I", jsonResult.getJSONObject("data").getString("h_unitEselonI")));
                valueResponList.add(new ValueRespon("Satuan Kerja", jsonResult.getJSONObject("data").getString("h_kdSatker")));

                // The same raw c_totalBayar string is formatted here as a currency amount and
                // converted to words two rows below.
                valueResponList.add(new ValueRespon("Jumlah Setoran", inputValidator.formatRupiahWithCents(jsonResult.getJSONObject("data").getString("c_totalBayar"))));
                valueResponList.add(new ValueRespon("Mata Uang", jsonResult.getJSONObject("data").getString("h_currency")));
                // Long.parseLong accepts only a whole-number string such as "150000". A value with
                // a decimal part or separators throws NumberFormatException, which the
                // JSONException catch does not handle. It leaves this method and reaches the
                // remote's generic catch, which reports a failed transaction instead of a receipt.
                valueResponList.add(new ValueRespon("Terbilang", NumberToWords.convert(Long.parseLong(jsonResult.getJSONObject("data").getString("c_totalBayar"))) + " Rupiah"));
            } else if (paymentType.equalsIgnoreCase("Pembayaran MPN - DJP")) {
                // The middle rows here come from h_npwp, h_nama, h_alamat, h_nop, h_akun,
                // h_kdJnsSetoran, h_masaPajak and h_nomorSK.
                valueResponList.add(new ValueRespon("Data Pembayaran", ""));
                valueResponList.add(new ValueRespon("Tanggal dan Jam Bayar", deviceDateUtils.formatShortToLongDateTime(dateTime)));
                valueResponList.add(new ValueRespon("Tanggal Buku", jsonResult.getJSONObject("data").getString("tglBuku")));
                valueResponList.add(new ValueRespon("Kode Cabang Bank", "0996 BNI 46"));
                valueResponList.add(new ValueRespon("NTB", jsonResult.getJSONObject("data").getString("h_ntb")));
                valueResponList.add(new ValueRespon("NTPN", jsonResult.getJSONObject("data").getString("h_ntpn").trim().equals("") ? "-" : jsonResult.getJSONObject("data").getString("h_ntpn")));
                valueResponList.add(new ValueRespon("STAN", jsonResult.getJSONObject("data").getString("stan")));

                valueResponList.add(new ValueRespon("Data Setoran", ""));
                valueResponList.add(new ValueRespon("Kode Billing", jsonResult.getJSONObject("data").getString("h_billingId")));

                valueResponList.add(new ValueRespon("NPWP", jsonResult.getJSONObject("data").getString("h_npwp")));
                valueResponList.add(new ValueRespon("Nama Wajib Pajak", jsonResult.getJSONObject("data").getString("h_nama")));
                valueResponList.add(new ValueRespon("Alamat Wajib Pajak", jsonResult.getJSONObject("data").getString("h_alamat")));

                valueResponList.add(new ValueRespon("Nomor Objek Pajak", jsonResult.getJSONObject("data").getString("h_nop")));
                valueResponList.add(new ValueRespon("Mata Anggaran", jsonResult.getJSONObject("data").getString("h_akun")));
                valueResponList.add(new ValueRespon("Jenis Setoran", jsonResult.getJSONObject("data").getString("h_kdJnsSetoran")));
                valueResponList.add(new ValueRespon("Masa Pajak", jsonResult.getJSONObject("data").getString("h_masaPajak")));
                valueResponList.add(new ValueRespon("Nomor Ketetapan", jsonResult.getJSONObject("data").getString("h_nomorSK")));

                valueResponList.add(new ValueRespon("Jumlah Setoran", inputValidator.formatRupiahWithCents(jsonResult.getJSONObject("data").getString("c_totalBayar"))));
                valueResponList.add(new ValueRespon("Mata Uang", jsonResult.getJSONObject("data").getString("h_currency")));
                valueResponList.add(new ValueRespon("Terbilang", NumberToWords.convert(Long.parseLong(jsonResult.getJSONObject("data").getString("c_totalBayar"))) + " Rupiah"));
            } else if (paymentType.equalsIgnoreCase("Pembayaran MPN - DJBC")) {
                // h_npwp is shown under a different label here, followed by h_jnsDokumen,
                // h_nmrDokumen, h_tglDokumen and h_kdKpbc.
                valueResponList.add(new ValueRespon("Data Pembayaran", ""));
                valueResponList.add(new ValueRespon("Tanggal dan Jam Bayar", deviceDateUtils.formatShortToLongDateTime(dateTime)));
                valueResponList.add(new ValueRespon("Tanggal Buku", jsonResult.getJSONObject("data").getString("tglBuku")));
                valueResponList.add(new ValueRespon("Kode Cabang Bank", "0996 BNI 46"));
                valueResponList.add(new ValueRespon("NTB", jsonResult.getJSONObject("data").getString("h_ntb")));
                valueResponList.add(new ValueRespon("NTPN", jsonResult.getJSONObject("data").getString("h_ntpn").trim().equals("") ? "-" : jsonResult.getJSONObject("data").getString("h_ntpn")));
                valueResponList.add(new ValueRespon("STAN", jsonResult.getJSONObject("data").getString("stan")));

                valueResponList.add(new ValueRespon("Data Setoran", ""));
                valueResponList.add(new ValueRespon("Kode Billing", jsonResult.getJSONObject("data").getString("h_billingId")));

                valueResponList.add(new ValueRespon("ID Wajib Bayar", jsonResult.getJSONObject("data").getString("h_npwp")));
                valueResponList.add(new ValueRespon("Nama Wajib Bayar", jsonResult.getJSONObject("data").getString("h_nama")));

                valueResponList.add(new ValueRespon("Jenis Dokumen", jsonResult.getJSONObject("data").getString("h_jnsDokumen")));
                valueResponList.add(new ValueRespon("Nomor Dokumen", jsonResult.getJSONObject("data").getString("h_nmrDokumen")));
                valueResponList.add(new ValueRespon("Tanggal Dokumen", jsonResult.getJSONObject("data").getString("h_tglDokumen")));
                valueResponList.add(new ValueRespon("Kode KPPBC", jsonResult.getJSONObject("data").getString("h_kdKpbc")));

                valueResponList.add(new ValueRespon("Jumlah Setoran", inputValidator.formatRupiahWithCents(jsonResult.getJSONObject("data").getString("c_totalBayar"))));
                valueResponList.add(new ValueRespon("Mata Uang", jsonResult.getJSONObject("data").getString("h_currency")));
                valueResponList.add(new ValueRespon("Terbilang", NumberToWords.convert(Long.parseLong(jsonResult.getJSONObject("data").getString("c_totalBayar"))) + " Rupiah"));
            }
        } catch (JSONException e) {
            // The exception is only logged. Execution falls through, so the view is still called
            // with whatever rows exist.
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> valueRespon2List = new ArrayList<>();

        // There is always exactly one entry with a fixed title, whichever branch ran.
        ValueRespon2 valueRespon2 = new ValueRespon2("Pembayaran MPN");
        valueRespon2List.add(valueRespon2);

        view.showSuccess(message, valueResponList,  valueRespon2List);
    }

    /**
     * The remote calls this for inquiry replies whose error flag is false, and passes the whole
     * decrypted JSON through unchanged.
     */
    @Override
    public void showResult(JSONObject result) {
        view.showResult(result);
    }

    public void inquireBill(JSONObject payload, String requestUrl) {
        // If checkSessionTimeout returns false, nothing is sent and no callback fires, so the view
        // gets no reply from this call.
        if(SessionChecker.checkSessionTimeout(context)){
            paymentApi.requestInquiry(payload, requestUrl, sessionManager.getUser(), context);
        }
    }

    /**
     * requestUrl goes into the remote's third parameter, the one it hands to
     * SessionHttpClient.post. The user is taken from SessionPrefs at call time.
     */
    public void payBillWithPin(JSONObject payload, String pin, String requestUrl) {
        // Uses the same session gate as inquireBill. The pin goes straight to the remote, which
        // places it inside the encrypted payload.
        if(SessionChecker.checkSessionTimeout(context)){
            paymentApi.requestPaymentWithPin(payload, pin, requestUrl, sessionManager.getUser(), context);
        }
    }
}
