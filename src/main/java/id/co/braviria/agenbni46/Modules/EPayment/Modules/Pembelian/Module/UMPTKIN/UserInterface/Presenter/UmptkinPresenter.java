/*
 * Sits between the UM PTKIN view and UmptkinRequest. It forwards inquiry and payment input
 * together with the stored user, and as the request's callback it turns results into view calls.
 * inquire sends only when SessionChecker.checkSessionTimeout returns true, while pay sends without
 * that check. An error code of "66" logs the user out. Payment receipts become label/value rows,
 * and a fixed counter fee is added into the total.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.UserInterface.View.UmptkinView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.Interactor.UmptkinCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.UMPTKIN.Interactor.UmptkinRequest;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class UmptkinPresenter implements UmptkinCallback{

    Context context;
    UmptkinView view;
    UmptkinRequest request;
    /**
     * Supplies the User for each request; it is read again on every call rather than cached.
     */
    SessionPrefs session;
    User user;

    public UmptkinPresenter(UmptkinView view, Context context) {
        this.view = view;
        this.context = context;
        // Passing this registers the presenter as the request's callback, so responses return to
        // the three overrides below.
        request = new UmptkinRequest(this);
        session = new SessionPrefs(context);
        user = new User();

    }

    /**
     * No validation happens here; an empty billing number is sent as is.
     */
    public void inquire(String billing_num) {
        if (SessionChecker.checkSessionTimeout(context)) {
            request.sendInquiry(billing_num, session.getUser(), context);
        }
    }

    public void pay(String billerCode, String univ_code, String billingNumber, String flexi_field,
                    String univname, String isRegist, String studentId, String student_name,
                    String phone_num, String num_of_bill, String bill_info, String bill_amount,
                    String bill_code, String total_amount, String narration, String trx_id,
                    String payment_status, String fee, String postPin) {

        // fee moves from last place in pay to its position before narration in sendPayment.
        request.sendPayment(billerCode, univ_code, billingNumber, flexi_field, univname, isRegist, studentId,
                student_name, phone_num, num_of_bill, bill_info, bill_amount, bill_code, total_amount,
                fee, narration, trx_id, payment_status, postPin,
                session.getUser(), context);

    }

    @Override
    public void showError(String code, String message) {
        // code must be non-null; UmptkinRequest passes only literals or getString results. Only
        // "66" logs out, and the server's message is replaced.
        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            view.showMessage("","Session Invalid");
        }
        else {
            view.showMessage("", message);
        }
    }

    @Override
    public void showResult(String billerCode, String univCode, String billingNumber, String flexiField,
                           String univName, String isRegistration, String studentId, String studentName,
                           String phoneNumber, String numberOfBills, String billInfo, String billAmount,
                           String billCode, String totalAmount, String narration, String transactionId,
                           String paymentStatus, String hostTransactionId, String fee) {

        // Inquiry values pass through unchanged, so the view can hand them back to pay.
        view.onConfirmDetails(billerCode, univCode, billingNumber, flexiField, univName, isRegistration,
                studentId,studentName, phoneNumber, numberOfBills, billInfo, billAmount, billCode,
                totalAmount, narration, transactionId, paymentStatus, hostTransactionId, fee);
    }

    @Override
    public void showReceipt(String message, JSONObject response) {
        InputValidator iV = new InputValidator();

        // A missing field throws and the list stops at that row, but rows already added are still
        // shown.
        ArrayList<ValueRespon> val = new ArrayList<>();
        // A missing field throws JSONException and stops the list at that row. The rows added so
        // far are still shown, because view.showReceipt runs after the catch.
        try {
            val.add(new ValueRespon("Jenis Layanan", "Pembayaran UM PTKIN"));
            val.add(new ValueRespon("Nama Tagihan", response.getJSONObject("data").getString("univName")));
            val.add(new ValueRespon("No SIP", response.getJSONObject("data").getString("billingNumber")));
            val.add(new ValueRespon("Nama", response.getJSONObject("data").getString("studentName")));
            val.add(new ValueRespon("No HP", response.getJSONObject("data").getString("phoneNumber")));
            val.add(new ValueRespon("Nominal", iV.formatRupiah(response.getJSONObject("data").getString("billAmount"))));
            val.add(new ValueRespon("Admin Bank", response.getJSONObject("data").getString("fee")));
            // The counter fee is a fixed 2500 and is not taken from the response.
            val.add(new ValueRespon("Biaya Loket", iV.formatRupiah("2500")));
            // The amounts must be whole-number strings for parseInt. For example, billAmount
            // "150000" and fee "5000" give 150000 + 5000 + 2500 = 157500.
            int total = Integer.parseInt(response.getJSONObject("data").getString("billAmount"))
                    + Integer.parseInt(response.getJSONObject("data").getString("fee"))
                    + Integer.parseInt("2500");
            val.add(new ValueRespon("Total Nominal", iV.formatRupiah(String.valueOf(total))));
            val.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("journalNumber")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> val2 = new ArrayList<>();
        // The second list holds only this one title row.
        val2.add(new ValueRespon2("PEMBAYARAN UM PTKIN"));



        view.showReceipt(message, val, val2);
    }
}
