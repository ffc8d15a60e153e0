/*
 * Sits between the payment screen and the network class. It forwards inquiry and payment requests
 * only when the session check passes, and turns network results into view calls. It holds the
 * view, the context, SessionPrefs and the user read at construction. Requests take a fresh
 * session.getUser(), while the receipt uses the cached user's branch name. Reason 66 logs the user
 * out and sends the fixed text Session Invalid, which the view recognizes. A successful payment
 * becomes labeled receipt rows plus one header.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.UserInterface.View.BumiputeraPaymentView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.Interactor.BumiputeraInquiryApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.Interactor.PaymentCallback;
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

public class BumiputeraPaymentPresenter implements PaymentCallback {
    BumiputeraPaymentView view;
    BumiputeraInquiryApi api;
    Context context;
    SessionPrefs session;
    User user;

    public BumiputeraPaymentPresenter(BumiputeraPaymentView view, Context ctx) {
        this.view = view;
        this.context = ctx;
        // The network class reports back through this presenter, so the two objects refer to each
        // other for the screen's lifetime.
        this.api = new BumiputeraInquiryApi(this);
        session = new SessionPrefs(context);
        user = session.getUser();
    }

    // EVENT CALLBACKS
    @Override
    public void onError(String reason, String message) {
        // Only 66, compared ignoring case, logs out. The network class sends none or an empty
        // reason for its own failures, and those take the else branch. The view always gets an
        // empty reason from here, so it can only tell cases apart by the message text.
        if (reason.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            view.showError("", "Session Invalid");
        }
        else {
            view.showError("", message);
        }
    }

    public void requestPayment(
            String paymentType,
            String amount,
            String billingId,
            String currencyCode,
            String frequency,
            String customerName,
            String billInfo,
            String prodCode,
            String dueDateMonth,
            String billAmount,
            String billPremi,
            String billPremiPolis,
            String dueDateYear,
            String minValue,
            String polisStatus,
            String payProof,
            String fee,
            String pin
    ) {
        // When the check returns false, no request is sent and none of the callbacks follow.
        if (SessionChecker.checkSessionTimeout(context)) {
            api.requestPayment(
                    paymentType,
                    amount,
                    billingId,
                    currencyCode,
                    frequency,
                    customerName,
                    billInfo,
                    prodCode,
                    dueDateMonth,
                    billAmount,
                    billPremi,
                    billPremiPolis,
                    dueDateYear,
                    minValue,
                    polisStatus,
                    payProof,
                    fee,
                    pin,
                    session.getUser(),
                    context
            );
        }
    }

    /**
     * A pass-through that keeps the same argument order.
     */
    @Override
    public void onInquiryResult(String providerId, String amount, String billingId, String currencyCode, String frequency,
                                 String customerName, String billInfo, String prodCode, String dueDateMonth, String billAmount,
                                 String billPremi, String billPremiPolis, String dueDateYear, String minValue, String polisStatus,
                                 String payProof, String errorNum, String fee, String totalAmount) {
        view.showInquiryDetails(providerId, amount, billingId, currencyCode, frequency, customerName, billInfo, prodCode, dueDateMonth, billAmount, billPremi,
                billPremiPolis, dueDateYear, minValue, polisStatus, payProof, errorNum, fee, totalAmount);
    }

    @Override
    public void onPaymentResult(String message, JSONObject data) {
        // Rows are added in display order. A JSONException at any lookup stops further rows, but
        // the rows already added are still shown through showPaymentReceipt below.
        ArrayList<ValueRespon> rowItems = new ArrayList<ValueRespon>();
        //set date,no ref,nominal,status/info
        InputValidator inputValidator = new InputValidator();
        try {
            rowItems.add(new ValueRespon("Kode Agen", data.getJSONObject("result").getString("kode_loket")));
            rowItems.add(new ValueRespon("Nama Agen", data.getJSONObject("result").getString("nama")));
            rowItems.add(new ValueRespon("Kode Cabang Pandanan", data.getJSONObject("result").getString("kode_cabang")));
            // The branch name comes from the user cached in the constructor, not from the
            // response.
            rowItems.add(new ValueRespon("Nama Cabang Pandanan", user.getNama_cabang()));
            rowItems.add(new ValueRespon("Alamat Agen", data.getJSONObject("result").getString("alamat")));

            String strTime = data.getJSONObject("CustomerData").getString("time");
            // Z expects an RFC 822 offset such as +0700.
            DateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = null;
            try {
                // If parsing fails, date stays null and the raw string from the response is shown
                // unchanged.
                date = originalFormat.parse(strTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // The new SimpleDateFormat uses the device's default time zone, so the parsed offset
            // is converted to local time before display.
            String modified_time = date != null ? new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date) : strTime;

            rowItems.add(new ValueRespon("Tanggal Transaksi", modified_time));
            rowItems.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("reffNum")));
            rowItems.add(new ValueRespon("Jenis Layanan", "Pembayaran Asuransi Bumiputera"));
            rowItems.add(new ValueRespon("Nomor SPAJ/Nomor Polis", data.getJSONObject("data").getString("billingId")));

            // A provider id outside the three cases adds no bill-name row. getString never returns
            // null, so this switch can't throw a NullPointerException.
            switch (data.getJSONObject("data").getString("providerId")) {
                case "BUMIPUTERA_PERTAMA":
                    rowItems.add(new ValueRespon("Nama Tagihan", "Premi Pertama"));
                    break;
                case "BUMIPUTERA_LANJUTAN":
                    rowItems.add(new ValueRespon("Nama Tagihan", "Premi Lanjutan"));
                    break;
                case "BUMIPUTERA_TOPUP":
                    rowItems.add(new ValueRespon("Nama Tagihan", "Top Up Premi"));
                    break;
            }

            rowItems.add(new ValueRespon("Nama", data.getJSONObject("data").getString("customerName")));
            rowItems.add(new ValueRespon("Status", data.getJSONObject("data").getString("polisStatus")));
            // The bill amount comes from the data section, while the fee and total come from
            // CustomerData; all three pass through InputValidator.formatRupiah.
            rowItems.add(new ValueRespon("Nominal", inputValidator.formatRupiah(data.getJSONObject("data").getString("billAmount"))));
            rowItems.add(new ValueRespon("Biaya Admin", inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
            rowItems.add(new ValueRespon("Total Nominal", inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("total_amount"))));
            rowItems.add(new ValueRespon("Jurnal Bank", data.getJSONObject("data").getString("financialJournal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> headers = new ArrayList<>();
        // A single header entry is sent along with the rows.
        headers.add(new ValueRespon2("ASURANSI BUMIPUTERA"));

        view.showPaymentReceipt(message, rowItems, headers);
    }

    public void requestInquiry(String providerId, String billingId) {
        // Each request reads the user from SessionPrefs again instead of using the cached one.
        if (SessionChecker.checkSessionTimeout(context)) {
            api.requestInquiry(providerId, billingId, session.getUser(), context);
        }
    }
}
