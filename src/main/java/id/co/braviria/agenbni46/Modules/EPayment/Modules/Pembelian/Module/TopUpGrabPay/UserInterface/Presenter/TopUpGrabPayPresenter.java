/*
 * Connects the GrabPay top-up view to TopUpGrabPayApi. inquire and pay first pass a
 * session-timeout check, then read the stored user from SessionPrefs and hand the request to the
 * API. The API later calls back into showError, showInquiryResult or showReceipt, and these adapt
 * the raw reply fields into calls on PaymentView. A code of "66" logs the user out before the
 * failure is shown.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.UserInterface.View.PaymentView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.Api.TopUpGrabPayApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGrabPay.Api.TopUpGrabPayCallback;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUpGrabPayPresenter implements TopUpGrabPayCallback {

    PaymentView view;
    Context context;
    TopUpGrabPayApi api;
    /**
     * Source of the User passed with each request. getUser() is called on every request instead of
     * being kept in a field.
     */
    SessionPrefs apiHelper;
    User user;

    public TopUpGrabPayPresenter(PaymentView view, Context context){
        this.view = view;
        this.context = context;
        api = new TopUpGrabPayApi(this);
        apiHelper = new SessionPrefs(this.context);
        user = new User();
    }

    @Override
    public void showError(String code, String error) {
        // Only "66" is treated as an expired session. In that case the fixed text "Session
        // Invalid" replaces whatever message came with the code. code must be non-null; the API
        // passes either a literal or a string read from JSON.
        if(code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            view.onRequestFailed("", "Session Invalid");
        }
        else{
            view.onRequestFailed("", error);
        }
    }

    public void pay(String customerNumber, String requestId, String paidAmount, String customerName, String fee, String feeLoket, String pin){
        // When the session check returns false, nothing is sent and no callback follows.
        if(SessionChecker.checkSessionTimeout(context)) {
            api.pay(customerNumber, requestId, paidAmount, customerName, fee, feeLoket, pin, apiHelper.getUser(), context);
        }
    }

    @Override
    public void showInquiryResult(String ket, String companyCode, String customerNumber, String requestID, String inquiryStatus, String inquiryReason, String customerName, String fee, String loketFee, String nominal) {
        view.onInquirySuccess(ket, companyCode, customerNumber, requestID, inquiryStatus, inquiryReason, customerName, fee, loketFee, nominal);
    }

    /**
     * Builds the receipt rows from the nested "data" object of the payment reply. The total is
     * h_paidAmount plus biaya_loket, both parsed as int: "50000" and "2500" give 52500 before
     * formatRupiah, and c_fee is not part of it. A JSONException stops adding rows at the first
     * missing key, but the receipt is still shown with the rows added so far. A non-numeric amount
     * throws NumberFormatException, which reaches the API's catch and shows the generic error
     * instead.
     */
    @Override
    public void showReceipt(String title, JSONObject resp) {
        InputValidator inputValidator = new InputValidator();
        ArrayList<ValueRespon> rows = new ArrayList<>();

        try {
            rows.add(new ValueRespon("Tanggal Transaksi", resp.getJSONObject("data").getString("h_transactionDate")));
            rows.add(new ValueRespon("Nomor Referensi", resp.getJSONObject("data").getString("h_reference")));
            rows.add(new ValueRespon("Jenis Layanan", resp.getJSONObject("data").getString("ket")));
            rows.add(new ValueRespon("No. Telepon", resp.getJSONObject("data").getString("h_customerNumber")));
            rows.add(new ValueRespon("Nama Nasabah", resp.getJSONObject("data").getString("h_customerName")));
            rows.add(new ValueRespon("Nominal", inputValidator.formatRupiah(resp.getJSONObject("data").getString("h_paidAmount"))));
            rows.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(resp.getJSONObject("data").getString("biaya_loket")) ) );
            rows.add(new ValueRespon("Total Pembayaran", inputValidator.formatRupiah(String.valueOf(Integer.parseInt(resp.getJSONObject("data").getString("h_paidAmount")) + Integer.parseInt(resp.getJSONObject("data").getString("biaya_loket"))))));
            rows.add(new ValueRespon("Jurnal Bank", resp.getJSONObject("data").getString("journal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> headers = new ArrayList<>();
        // The headers list holds only the fixed product title for the summary.
        headers.add(new ValueRespon2("TOP UP GRABPAY"));

        view.showReceipt(title, rows, headers);
    }

    /**
     * amount is not validated here; it reaches the API as total and comes back unchanged as the
     * nominal argument of onInquirySuccess.
     */
    public void inquire(String accountNumber, String amount){
        if(SessionChecker.checkSessionTimeout(context)) {
            api.inquire(accountNumber, amount, apiHelper.getUser(), context);
        }
    }
}
