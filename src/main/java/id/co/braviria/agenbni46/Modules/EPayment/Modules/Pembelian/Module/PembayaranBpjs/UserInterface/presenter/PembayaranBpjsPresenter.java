/*
 * Links the BPJS payment fragments to BpjsPaymentService. requestInquiry and requestPayment first
 * check the session timeout and, when it passes, call the service with the session user and
 * context; when it fails, nothing is sent. The service answers through the callback methods:
 * onResult turns status codes into errors, showPaymentDetails is forwarded to the view as is, and
 * handlePaymentResponse turns the response's "data" object into labelled summary rows. Every path
 * back to the fragments goes through BpjsView.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.UserInterface.View.BpjsView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.api.BpjsPaymentCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjs.api.BpjsPaymentService;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PembayaranBpjsPresenter implements BpjsPaymentCallback{
    Context context;
    BpjsView view;
    /**
     * Supplies the logged-in user that is appended to every service call.
     */
    SessionPrefs sessionManager;
    BpjsPaymentService apiService;

    public PembayaranBpjsPresenter(BpjsView view, Context context) {
        this.context = context;
        this.view = view;
        this.sessionManager = new SessionPrefs(this.context);

        // The service holds this presenter as its callback target, so its results arrive in
        // onResult, showPaymentDetails and handlePaymentResponse.
        this.apiService = new BpjsPaymentService(this);
    }

    /**
     * Any status other than 66 is shown to the view with the service's message as it is.
     */
    @Override
    public void onResult(String status_code, String message) {
        // Status 66 means the session is no longer valid
        if(status_code.equalsIgnoreCase("66")){
            // Logs out before telling the view, and the view then shows the fixed text as a toast.
            SecurityUtils.logout(this.context);
            view.showError("Session Invalid");
        }else {
            view.showError(message);
        }
    }

    /**
     * When checkSessionTimeout returns false, the service is not called and this method returns
     * without notifying the view.
     */
    public void requestInquiry(String pin, String billingId, String monthCount) {

        if(SessionChecker.checkSessionTimeout(context)){
            apiService.inquireBpjs(pin, billingId, monthCount, this.sessionManager.getUser(), this.context);

        }
    }

    @Override
    public void showPaymentDetails(String paymentType, String channel, String mcpId, String h_billingId, String h_numberOfMonthsOfBills,
                                   String h_customerName, String h_branchCode, String h_branchName, String h_currency, String h_totalBills,
                                   String c_fee, String h_memberNumber, String h_totalMember, String h_detailBillingId, String h_detailPremi,
                                   String h_detailName, String h_inquiryTransId, String h_transactionId, String biaya_loket) {

        // Passes every value straight through in the same order, with no processing.
        view.showPaymentDetails(paymentType, channel, mcpId, h_billingId, h_numberOfMonthsOfBills, h_customerName, h_branchCode,
                h_branchName, h_currency, h_totalBills, c_fee, h_memberNumber, h_totalMember, h_detailBillingId, h_detailPremi,
                h_detailName, h_inquiryTransId, h_transactionId, biaya_loket);
    }

    /**
     * Parameter order must match the fragments' calls: the PIN comes first, and c_description sits
     * between h_inquiryTransId and h_transactionId. The session user and context are added after
     * biaya_loket.
     */
    public void requestPayment(String pin,String paymentType, String channel, String mcpId, String h_billingId, String h_numberOfMonthsOfBills,
                               String h_customerName, String h_branchCode, String h_branchName, String h_currency, String h_totalBills,
                               String c_fee, String h_memberNumber, String h_totalMember, String h_detailBillingId, String h_detailPremi,
                               String h_detailName, String h_inquiryTransId, String c_description, String h_transactionId, String biaya_loket) {

        if(SessionChecker.checkSessionTimeout(context)){
            apiService.payBpjs(pin,paymentType, channel, mcpId, h_billingId, h_numberOfMonthsOfBills, h_customerName, h_branchCode, h_branchName, h_currency,
                    h_totalBills, c_fee, h_memberNumber, h_totalMember, h_detailBillingId, h_detailPremi, h_detailName, h_inquiryTransId, c_description, h_transactionId, biaya_loket, this.sessionManager.getUser(), this.context);

        }
    }

    @Override
    public void handlePaymentResponse(String message, JSONObject json) {
        InputValidator inputValidator = new InputValidator();
        ArrayList<ValueRespon> list = new ArrayList<>();
        try {
            // Each row reads one key from the "data" object. A missing key throws JSONException
            // and stops the rows at that point, so the summary keeps only the rows already added.
            list.add(new ValueRespon("Nomor Va", json.getJSONObject("data").getString("h_billingId")));
            list.add(new ValueRespon("ID Transaksi", json.getJSONObject("data").getString("h_transactionId")));
            list.add(new ValueRespon("Nama", json.getJSONObject("data").getString("h_customerName")));
            list.add(new ValueRespon("Cabang", json.getJSONObject("data").getString("h_branchName")));
            // Adds the same " Bulan" suffix as the first step, e.g. "3 Bulan".
            list.add(new ValueRespon("Jumlah Bulan", json.getJSONObject("data").getString("h_numberOfMonthsOfBills") + " Bulan"));
            list.add(new ValueRespon("Jumlah Peserta", json.getJSONObject("data").getString("h_totalMember")));
            list.add(new ValueRespon("Total Iuran", inputValidator.formatRupiah(json.getJSONObject("data").getString("h_totalBills"))));
            list.add(new ValueRespon("Admin Bank", inputValidator.formatRupiah(json.getJSONObject("data").getString("c_fee"))));
            list.add(new ValueRespon("Biaya Loket", inputValidator.formatRupiah(json.getJSONObject("data").getString("biaya_loket"))));

            // Same sum as the first step, e.g. 150000 + 2500 + 1000 = 153500. A non-numeric amount
            // throws NumberFormatException, which is caught below like a JSONException.
            int totalNominal = Integer.parseInt(json.getJSONObject("data").getString("h_totalBills")) +
                    Integer.parseInt(json.getJSONObject("data").getString("c_fee")) +
                    Integer.parseInt(json.getJSONObject("data").getString("biaya_loket"));

            list.add(new ValueRespon("Total Nominal", inputValidator.formatRupiah(String.valueOf(totalNominal))));
            // Concatenating with "" makes the row value a String.
            list.add(new ValueRespon("Narasi / Deskripsi", "" + json.getJSONObject("data").getString("c_description")));
            list.add(new ValueRespon("Jurnal", json.getJSONObject("data").getString("journal")));
            list.add(new ValueRespon("Status Pembayaran", json.getJSONObject("data").getString("status")));
            // The regex "<br \\/>" matches the literal text "<br />", so each one in footerMsg
            // becomes a newline in the note row.
            list.add(new ValueRespon("khususNote", json.getJSONObject("data").getString("footerMsg").replaceAll("<br \\/>","\n")));


        } catch (JSONException | NumberFormatException e) {
            // After a caught error, execution carries on below and still shows the summary,
            // possibly with fewer rows.
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> values = new ArrayList<>();
        // The header list holds a single title entry for the summary dialog.
        values.add(new ValueRespon2("PEMBAYARAN BPJS"));

        // Reached both on success and after a caught parse error, so the view's loading dialog is
        // always closed by showSummary on this path.
        view.showSummary(message, list, values);

    }
}
