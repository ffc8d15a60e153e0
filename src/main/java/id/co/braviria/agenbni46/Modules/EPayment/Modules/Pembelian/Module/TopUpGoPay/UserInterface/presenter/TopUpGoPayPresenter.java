/*
 * Sits between the top-up screen and TopUpGoPayRepository. inquire and pay hand the request, with
 * the logged-in user from SessionPrefs, to the repository only when the session check passes, and
 * the repository reports back through this class's callback methods. Errors go on to the view;
 * code "66" first logs the user out and replaces the message with "Session Invalid". Inquiry
 * results are forwarded unchanged, and a payment reply is turned into labelled receipt rows plus a
 * one-entry title list for onSummaryReady.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.UserInterface.View.TopUpGoPayCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.repository.TopUpGoPayRepository;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.repository.TopUpGoPayRepositoryCallback;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class TopUpGoPayPresenter implements TopUpGoPayRepositoryCallback {

    Context context;
    TopUpGoPayCallback view;
    TopUpGoPayRepository repository;
    SessionPrefs keyProvider;
    User user;

    public TopUpGoPayPresenter(TopUpGoPayCallback view, Context context){
        this.view = view;
        this.context = context;
        // The repository keeps this presenter as its callback, so its replies arrive in onError,
        // showInquiryResult and buildReceipt here.
        this.repository = new TopUpGoPayRepository(this);
        this.keyProvider = new SessionPrefs(this.context);
        user = new User();
    }

    @Override
    public void onError(String error, String message) {
        // A session-invalid reply from the repository carries the server's code with an empty
        // message; only when the code is "66" does the user get logged out and the view get the
        // fixed text. Other codes, including "none" and "", pass the message through as it is.
        if (error.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            view.onError("", "Session Invalid");
        } else {
            view.onError("", message);
        }
    }

    public void inquire(String mcpId, String customerNumber, String amount){
        // When checkSessionTimeout returns false, the method returns without calling the
        // repository or the view.
        if(SessionChecker.checkSessionTimeout(context)){
            repository.requestInquiry(mcpId, customerNumber, amount, keyProvider.getUser(), context);
        }
    }

    /**
     * Argument mapping into the request: amount becomes h_totalAmount, paymentType becomes
     * jenis_layanan, biayaLoket becomes biaya_loket and totalAmount becomes total_bayar; the
     * fragment fills them with the nominal, its label, the counter fee and the summed total.
     */
    public void pay(String mcpId, String customerNumber, String customerName, String amount, String reference,
                    String fee, String paymentType, String biayaLoket, String totalAmount, String pin){
        if(SessionChecker.checkSessionTimeout(context)){
            repository.requestPayment(mcpId, customerNumber, customerName, amount, reference,
                    fee, paymentType, biayaLoket, totalAmount, pin, keyProvider.getUser(), context);
        }
    }

    @Override
    public void showInquiryResult(String paymentType, String channel,
                                  String mcpId, String customerName,
                                  String currency, String amount,
                                  String fee, String companyCode,
                                  String customerNumber, String requestId,
                                  String inquiryStatus, String inquiryReason,
                                  String reference, String loketFee) {

        // All fourteen inquiry values go to the view in the same order they arrived.
        view.onTopUpDataReady(paymentType, channel, mcpId, customerName, currency, amount, fee,
                companyCode, customerNumber, requestId, inquiryStatus, inquiryReason, reference,
                loketFee);
    }

    /**
     * Each value is read from the nested "data" object of the decrypted payment reply. A missing
     * key throws a JSONException, which stops the rows at that point, and the rows gathered so far
     * are still shown.
     */
    @Override
    public void buildReceipt(String message, JSONObject pesanDeposit) {
        InputValidator validator = new InputValidator();

        ArrayList<ValueRespon> rec = new ArrayList<>();
        ArrayList<ValueRespon2> header = new ArrayList<>();
        try {
            rec.add(new ValueRespon("Tanggal Transaksi",
                    pesanDeposit.getJSONObject("data").getString("h_transactionDate")));
            rec.add(new ValueRespon("Nomor Referensi",
                    pesanDeposit.getJSONObject("data").getString("h_reference")));
            rec.add(new ValueRespon("Jenis Layanan",
                    pesanDeposit.getJSONObject("data").getString("jenis_layanan")));
            rec.add(new ValueRespon("Nomor Telepon",
                    pesanDeposit.getJSONObject("data").getString("h_customerNumber")));
            rec.add(new ValueRespon("Nama Nasabah",
                    pesanDeposit.getJSONObject("data").getString("h_customerName")));
            rec.add(new ValueRespon("Nominal",
                    validator.formatRupiah(pesanDeposit.getJSONObject("data").getString("h_totalAmount"))));
            rec.add(new ValueRespon("Biaya Admin",
                    validator.formatRupiah(pesanDeposit.getJSONObject("data").getString("c_fee"))));
            rec.add(new ValueRespon("Biaya Loket",
                    validator.formatRupiah(pesanDeposit.getJSONObject("data").getString("biaya_loket"))));

            int totalNominal = 0;
            // The total row uses h_paidAmount, not h_totalAmount, plus both fees; e.g. 50000 +
            // 2500 + 1500 gives 54000 before formatting. A non-integer value throws
            // NumberFormatException, which this catch does not handle.
            totalNominal = Integer.parseInt(pesanDeposit.getJSONObject("data").getString("h_paidAmount")) +
                    Integer.parseInt(pesanDeposit.getJSONObject("data").getString("c_fee")) +
                    Integer.parseInt(pesanDeposit.getJSONObject("data").getString("biaya_loket"));

            rec.add(new ValueRespon("Total Nominal",
                    validator.formatRupiah(String.valueOf(totalNominal))));
            rec.add(new ValueRespon("Nomor Jurnal",
                    pesanDeposit.getJSONObject("data").getString("journal")));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        header.add(new ValueRespon2("TOP UP G0-PAY"));

        // The success text from the repository becomes the dialog header.
        view.onSummaryReady(message, rec, header);
    }
}
