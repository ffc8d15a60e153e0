/*
 * Sits between the ZIS and qurban payment screen and the network layer. The submit methods check
 * the session timeout, then hand the arguments and the stored User to a ZisQurbanApiImpl that was
 * built with this presenter as its callback. The API later calls back into this class. Each reply
 * becomes either label-value rows plus a header list for the view's showOptions, or a message for
 * the view's showError. Purchase replies arrive through showError and showPurchaseSummary, while
 * inquiry and payment replies arrive through showInquiryResult, showInquiryError and
 * showPaymentSummary.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.UserInterface.View.PaymentView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.api.PaymentCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.api.ZisQurbanApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.api.ZisQurbanApiImpl;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ZisQurbanPresenter implements PaymentCallback{
    PaymentView view;
    Context context;
    /**
     * Built in the constructor with this presenter as its callback, so replies to requests sent
     * through it come back to the overrides below.
     */
    ZisQurbanApi api;
    /**
     * getUser is called again on each submit, so every request uses the stored user as it is at
     * send time.
     */
    SessionPrefs userStore;
    User user;

    public ZisQurbanPresenter(PaymentView view, Context context){
        this.view = view;
        this.context = context;
        this.api = new ZisQurbanApiImpl(this);
        this.userStore = new SessionPrefs(this.context);
        this.user = new User();
    }

    /**
     * Error path for purchase replies. The view always receives an empty code here, whereas
     * showInquiryError passes the code through.
     */
    @Override
    public void showError(String code, String msg) {
        // Code 66 means the session is no longer valid
        if (code.equalsIgnoreCase("66")){
            // Logout runs before the message is shown. For a session-invalid reply the API passes
            // an empty msg, so a fixed text is shown instead.
            SecurityUtils.logout(context);
            view.showError("","Session Invalid");
        }else {
            view.showError("", msg);
        }
    }

    /**
     * Sends only when checkSessionTimeout returns true. Otherwise nothing is sent and nothing here
     * notifies the view. The reply arrives later in showPurchaseSummary or showError.
     */
    public void submitPurchase(String provider, String denom, String pin) {
        if (SessionChecker.checkSessionTimeout(context)) {
            api.sendPurchase(provider, denom, pin, userStore.getUser(), context);
        }
    }

    /**
     * Uses the same session guard. A successful reply returns through showInquiryResult, and
     * errors return through showInquiryError.
     */
    public void submitInquiry(String providerId, String billingId, String regionCode, String amount) {
        if (SessionChecker.checkSessionTimeout(context)) {
            api.sendInquiry(providerId, billingId, regionCode, amount, userStore.getUser(), context);
        }
    }

    /**
     * Its parameters share names with the inquiry result fields, with the PIN added. Results
     * return through showPaymentSummary or showInquiryError.
     */
    public void submitPayment(String providerId, String billingId, String regionCode, String amount, String cardHolderName, String reffNumber, String lengthData, String valueData, String biayaAdm, String totalAmount, String pin) {
        if (SessionChecker.checkSessionTimeout(context)) {
            api.sendPayment(providerId, billingId, regionCode, amount, cardHolderName, reffNumber, lengthData, valueData, biayaAdm, totalAmount, pin, userStore.getUser(), context);
        }
    }

    /**
     * Passes the fourteen inquiry fields to the view unchanged and in the same order.
     */
    @Override
    public void showInquiryResult(String ket, String reffNum, String providerId, String billingId, String regionCode, String amount, String customerName, String cardHolderName, String reffNumber, String textInfo, String lengthData, String valueData, String biayaAdm, String totalAmount) {
        view.showSuccess(ket, reffNum, providerId, billingId, regionCode, amount, customerName, cardHolderName, reffNumber, textInfo, lengthData, valueData, biayaAdm, totalAmount);
    }

    /**
     * Builds the purchase receipt from the full response. Eight ket values are recognised
     * case-insensitively, and each gives a service-type row and an institution row. Any other ket
     * gives "-" in both rows.
     */
    @Override
    public void showPurchaseSummary(String title, JSONObject data) {

        InputValidator validator = new InputValidator();
        ArrayList<ValueRespon> response = new ArrayList<>();
        try {
            // If data or ket is missing, a JSONException is thrown here and the row list stays
            // empty.
            if(data.getJSONObject("data").getString("ket").equalsIgnoreCase("INFAQ_ACT")){
                response.add(new ValueRespon("Tipe Layanan", "Infaq / Shadaqah"));
                response.add(new ValueRespon("Badan Amil", "Aksi Cepat Tanggap (ACT)"));
            }else if(data.getJSONObject("data").getString("ket").equalsIgnoreCase("INFAQ_RUMAH_ZAKAT")){
                response.add(new ValueRespon("Tipe Layanan", "Infaq"));
                response.add(new ValueRespon("Badan Amil", "Rumah Zakat"));
            }else if(data.getJSONObject("data").getString("ket").equalsIgnoreCase("QURBAN_RUMAH_ZAKAT")){
                response.add(new ValueRespon("Tipe Layanan", "Qurban"));
                response.add(new ValueRespon("Badan Amil", "Rumah Zakat"));
            }else if(data.getJSONObject("data").getString("ket").equalsIgnoreCase("QURBAN_ACT")){
                response.add(new ValueRespon("Tipe Layanan", "Qurban"));
                response.add(new ValueRespon("Badan Amil", "Aksi Cepat Tanggap (ACT)"));
            }else if(data.getJSONObject("data").getString("ket").equalsIgnoreCase("WAKAF_TUNAI_ACT")){
                response.add(new ValueRespon("Tipe Layanan", "Wakaf Tunai"));
                response.add(new ValueRespon("Badan Amil", "Aksi Cepat Tanggap (ACT)"));
            }else if(data.getJSONObject("data").getString("ket").equalsIgnoreCase("ZAKAT_RUMAH_ZAKAT")){
                response.add(new ValueRespon("Tipe Layanan", "Zakat"));
                response.add(new ValueRespon("Badan Amil", "Rumah Zakat"));
            }else if(data.getJSONObject("data").getString("ket").equalsIgnoreCase("ZAKAT_ACT")){
                response.add(new ValueRespon("Tipe Layanan", "Zakat"));
                response.add(new ValueRespon("Badan Amil", "Aksi Cepat Tanggap (ACT)"));
            }else if(data.getJSONObject("data").getString("ket").equalsIgnoreCase("WAKAF_PRODUKTIF_ACT")){
                response.add(new ValueRespon("Tipe Layanan", "Wakaf Produktif"));
                response.add(new ValueRespon("Badan Amil", "Aksi Cepat Tanggap (ACT)"));
            }else{
                response.add(new ValueRespon("Tipe Layanan", "-"));
                response.add(new ValueRespon("Badan Amil", "-"));
            }
            // Unlike the payment summary, the fee is read from the top-level CustomerData object,
            // not from data.
            response.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("journal")));
            response.add(new ValueRespon("Nominal", validator.formatRupiah(data.getJSONObject("data").getString("amount"))));
            response.add(new ValueRespon("Biaya Admin", validator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
            // The total is computed here rather than read from the reply. For example, amount
            // 50000 and biaya_adm 2500 give 52500. A non-numeric value throws
            // NumberFormatException, which is not caught here, so it reaches the API callback's
            // catch and showOptions is not called.
            long total = Long.parseLong(data.getJSONObject("data").getString("amount")) + Long.parseLong(data.getJSONObject("CustomerData").getString("biaya_adm"));
            response.add(new ValueRespon("Total Bayar", validator.formatRupiah(String.valueOf(total))));
            response.add(new ValueRespon("Jurnal Bank", data.getJSONObject("data").getString("financialJournal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> response2 = new ArrayList<>();
        response2.add(new ValueRespon2("PEMBAYARAN ZIS & QURBAN"));


        // Also runs after a JSONException, so the view can receive a partial or empty row list.
        view.showOptions(title, response, response2);
    }

    /**
     * Error path for inquiry and payment replies. The code is forwarded: for example,
     * showInquiryError("none", msg) reaches the view as showError("none", msg).
     */
    @Override
    public void showInquiryError(String code, String msg) {
        // Code 66 means the session is no longer valid
        if (code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            view.showError(code,"Session Invalid");
        }else {
            view.showError(code, msg);
        }
    }

    /**
     * Builds the payment receipt from the nested data object only. Fee and total are shown as sent
     * rather than computed. Only three ket values are recognised, and any other value shows "-".
     */
    @Override
    public void showPaymentSummary(String title, JSONObject data) {
        InputValidator validator = new InputValidator();
        ArrayList<ValueRespon> response = new ArrayList<>();
        try {
            if(data.getJSONObject("data").getString("ket").equalsIgnoreCase("INFAQ_RUMAH_ZAKAT")){
                response.add(new ValueRespon("Jenis Layanan","Infaq Rumah Zakat"));
            }else if(data.getJSONObject("data").getString("ket").equalsIgnoreCase("QURBAN_RUMAH_ZAKAT")){
                response.add(new ValueRespon("Jenis Layanan","Qurban Rumah Zakat"));
            }else if(data.getJSONObject("data").getString("ket").equalsIgnoreCase("ZAKAT_RUMAH_ZAKAT")){
                response.add(new ValueRespon("Jenis Layanan","Zakat Rumah Zakat"));
            }else{
                response.add(new ValueRespon("Jenis Layanan","-"));
            }
            response.add(new ValueRespon("Nomor Telepon", data.getJSONObject("data").getString("billingId")));
            response.add(new ValueRespon("Nama Nasabah", data.getJSONObject("data").getString("customerName")));
            response.add(new ValueRespon("Nominal", validator.formatRupiah(data.getJSONObject("data").getString("amount"))));
            response.add(new ValueRespon("Biaya Admin", validator.formatRupiah(data.getJSONObject("data").getString("biaya_adm"))));
            response.add(new ValueRespon("Total Nominal", validator.formatRupiah(data.getJSONObject("data").getString("total_amount"))));
            response.add(new ValueRespon("Nomor Jurnal", data.getJSONObject("data").getString("financialJournal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> response2 = new ArrayList<>();
        // The header is read in its own try, so it is still added when the rows above stopped
        // partway. It is skipped only when data or ket itself is missing.
        try {

            if (data.getJSONObject("data").getString("ket").equalsIgnoreCase("INFAQ_RUMAH_ZAKAT")) {
                response2.add(new ValueRespon2("INFAQ RUMAH ZAKAT"));
            } else if (data.getJSONObject("data").getString("ket").equalsIgnoreCase("QURBAN_RUMAH_ZAKAT")) {
                response2.add(new ValueRespon2("QURBAN RUMAH ZAKAT"));
            } else if (data.getJSONObject("data").getString("ket").equalsIgnoreCase("ZAKAT_RUMAH_ZAKAT")) {
                response2.add(new ValueRespon2("ZAKAT RUMAH ZAKAT"));
            }else{
                response2.add(new ValueRespon2("-"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        view.showOptions(title, response, response2);
    }
}
