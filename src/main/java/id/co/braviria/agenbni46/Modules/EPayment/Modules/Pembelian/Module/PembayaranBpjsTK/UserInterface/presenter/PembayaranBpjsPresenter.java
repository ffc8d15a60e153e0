/*
 * Connects the BPJS Ketenagakerjaan payment screens in a BpjsTkPaymentView to a
 * PembayaranBpjsService, and is itself the service's callback. Two two-step flows pass through it.
 * In the first, requestInquiry is followed by requestDetailPayment, and their results return
 * through showPaymentResult and showBillReceipt. In the second, requestDetailInquiry is followed
 * by requestPayment, answered through showPaymentDetail and showPaymentReceipt. A request goes out
 * only when the session check passes, and it carries the User read from SessionPrefs at that
 * moment. Inquiry callbacks pass parsed fields to the view unchanged, receipt callbacks turn the
 * decrypted payment response into labelled rows under a fixed title, and every failure ends in
 * onError.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.presenter;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.View.BpjsTkPaymentView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.service.PembayaranBpjsCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.service.PembayaranBpjsService;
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

public class PembayaranBpjsPresenter implements PembayaranBpjsCallback {
    /**
     * Receives every result and every error message; the service never talks to the view directly,
     * only through the callback methods below.
     */
    BpjsTkPaymentView view;
    Context context;
    PembayaranBpjsService service;
    /**
     * Source of the User whose session and outlet codes go into each request; getUser() is called
     * again on every request rather than being held in a field.
     */
    SessionPrefs helper;
    User user;
    public PembayaranBpjsPresenter(BpjsTkPaymentView view, Context ctx){
        this.view = view;
        this.context = ctx;
        // Passing this makes the presenter the service's callback, so each response the service
        // parses comes back into onError or one of the show methods here.
        this.service = new PembayaranBpjsService(this);
        this.helper = new SessionPrefs(context);
        this.user = new User();
    }

    @Override
    public void onError(String code, String error) {
        // Only code "66" logs out. The service passes "none" or "" for its own failures and for
        // inquiry errors, so those only show the message. A payment response whose top-level
        // "code" or "errorNum" is "66" also leads to logout.
        if(code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            // The error text is replaced, because the service sends an empty message for a
            // "Session invalid" reason.
            view.showMessage("", "Session Invalid");
        }
        else{
            view.showMessage("", error);
        }
    }

    /**
     * First step of the flow answered by showPaymentResult; the fields that come back are the ones
     * requestDetailPayment later sends.
     */
    public void requestInquiry(String paymentType, String h_billingNum, String noOfBill) {
        // When checkSessionTimeout returns false, nothing is sent and no callback fires, so the
        // view gets no message from this call.
        if(SessionChecker.checkSessionTimeout(context)) {
            this.service.inquireBill(paymentType, h_billingNum, noOfBill, this.helper.getUser(), this.context);
        }
    }

    /**
     * Reached when requestDetailInquiry succeeds. All nineteen strings go to showBpjsTkData in the
     * same order, and the view must hand these values back to requestPayment for the payment step.
     */
    @Override
    public void showPaymentDetail(String type, String msg, String h_billingNum, String h_billingPeriod, String h_divisionCode, String h_companyName, String h_companyId, String h_totalAmount, String h_totalBPJSK, String h_totalBPJSTK, String h_amountJHT, String h_amountJKK, String h_amountJKM, String h_amountJPK, String h_amountJPN, String c_fee, String c_fee2, String c_totalPay, String total_amount)
    {
        this.view.showBpjsTkData(type, msg, h_billingNum, h_billingPeriod, h_divisionCode, h_companyName, h_companyId, h_totalAmount, h_totalBPJSK, h_totalBPJSTK, h_amountJHT, h_amountJKK, h_amountJKM, h_amountJPK, h_amountJPN, c_fee, c_fee2, c_totalPay, total_amount);
    }

    /**
     * Second step after showPaymentDetail. c_fee2 is the value the inquiry reply held under
     * "biaya_loket", and the service sends it back under that key.
     */
    public void requestPayment(String paymentType, String h_billingNum, String h_billingPeriod, String h_divisionCode, String h_companyName, String h_companyId, String h_totalAmount, String h_totalBPJSK, String h_totalBPJSTK, String h_amountJHT, String h_amountJKK, String h_amountJKM, String h_amountJPK, String h_amountJPN, String c_narration, String c_fee, String c_fee2, String c_totalPay, String total_amount,
                               String pin) {
        if(SessionChecker.checkSessionTimeout(context)) {
            this.service.payBill(paymentType, h_billingNum, h_billingPeriod, h_divisionCode, h_companyName, h_companyId, h_totalAmount, h_totalBPJSK, h_totalBPJSTK, h_amountJHT, h_amountJKK, h_amountJKM, h_amountJPK, h_amountJPN, c_narration, c_fee, c_fee2, c_totalPay, total_amount, pin, this.helper.getUser(), this.context);
            // Logged after the hand-off to the service; the string leaves out pin.
            Log.d("CEKCEK", paymentType+" "+h_billingNum+" "+h_billingPeriod+" "+h_divisionCode+" "+h_companyName+" "+h_companyId+" "+h_totalAmount+" "+h_totalBPJSK+" "+h_totalBPJSTK+" "+h_amountJHT+" "+h_amountJKK+" "+h_amountJKM+" "+h_amountJPK+" "+h_amountJPN+" "+c_narration+" "+c_fee+" "+c_fee2+" "+c_totalPay+" "+total_amount);

        }
    }

    /**
     * Reached when requestInquiry succeeds. The twenty-three fields, including h_requestId, go to
     * showBpjsTkDataExtended unchanged and are the values requestDetailPayment must send back.
     */
    @Override
    public void showPaymentResult(String type, String msg, String h_billingNum, String h_requestId, String h_expiredDate, String h_effectiveDate, String h_activeDate, String h_countBillCode, String h_contributionCode, String h_amountJKM, String h_amountJHT, String h_amountJKK, String h_totalBPJSTK, String h_regFeeBPJSTK, String h_trxFeeBPJSTK, String h_program, String h_companyName, String c_fee, String h_companyId, String h_billingPeriod, String biaya_loket, String c_totalPay, String total_amount)
    {
        this.view.showBpjsTkDataExtended(type, msg, h_billingNum, h_requestId, h_expiredDate, h_effectiveDate, h_activeDate, h_countBillCode, h_contributionCode, h_amountJKM, h_amountJHT, h_amountJKK, h_totalBPJSTK, h_regFeeBPJSTK, h_trxFeeBPJSTK, h_program, h_companyName, c_fee, h_companyId, h_billingPeriod, biaya_loket, c_totalPay, total_amount);
    }

    /**
     * Receipt for payBillWithRequestId: response is the whole decrypted reply, so the transaction
     * time comes from its "CustomerData" object and every other row from its nested "data" object.
     */
    @Override
    public void showBillReceipt(String msg, JSONObject response) {
        ArrayList<ValueRespon> respon = new ArrayList<>();
        InputValidator input=new InputValidator();
        try {
            String jsonRemoteTime= response.getJSONObject("CustomerData").getString("time");// RECEIVE DATETIME FORMAT FROM API
            // Expects a numeric zone offset after the seconds, such as +0700. A string that fails
            // to parse leaves date null.
            DateFormat  format= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = null;
            try {
                date = format.parse(jsonRemoteTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            String formatDate = "dd/MM/yyyy HH:mm:ss";
            // Formats in the device's default time zone, so the shown time is the parsed instant
            // moved into local time, not the server's wall-clock text.
            SimpleDateFormat sdf2 = new SimpleDateFormat(formatDate);
            // On a parse failure, the raw server string is shown instead of dropping the row.
            String convertedDate = date != null ? sdf2.format(date) : jsonRemoteTime;
            respon.add(new ValueRespon("Tanggal Transaksi", convertedDate));
            respon.add(new ValueRespon("Nomor Referensi", response.getJSONObject("data").getString("reffNum")));
            respon.add(new ValueRespon("Jenis Layanan", response.getJSONObject("data").getString("ket")));
            respon.add(new ValueRespon("Nomor Peserta", response.getJSONObject("data").getString("h_billingNum")));
            respon.add(new ValueRespon("Nama", response.getJSONObject("data").getString("h_companyName")));
            respon.add(new ValueRespon("Program", response.getJSONObject("data").getString("h_program")));
            // The billing period is shown with " Bulan" appended, so a value of 3 reads "3 Bulan".
            respon.add(new ValueRespon("Periode", response.getJSONObject("data").getString("h_billingPeriod")+" Bulan"));
            respon.add(new ValueRespon("Tanggal Efektif", response.getJSONObject("data").getString("h_effectiveDate")));
            respon.add(new ValueRespon("Tanggal Akhir", response.getJSONObject("data").getString("h_expiredDate")));
            // Only the amount rows go through formatRupiah; all other rows show the server strings
            // as received.
            respon.add(new ValueRespon("Total Iuran", input.formatRupiah(response.getJSONObject("data").getString("c_totalPay"))));
            respon.add(new ValueRespon("Admin Bank", input.formatRupiah(response.getJSONObject("data").getString("c_fee"))));
            respon.add(new ValueRespon("Biaya Loket", input.formatRupiah(response.getJSONObject("data").getString("biaya_loket"))));
            respon.add(new ValueRespon("Total Pembayaran", input.formatRupiah(response.getJSONObject("data").getString("total_amount"))));
            respon.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("journal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> receiptTitle = new ArrayList<>();
        // The title list always holds this single entry, even when respon ended up empty.
        receiptTitle.add(new ValueRespon2("PEMBAYARAN BPJS KETENAGAKERJAAN"));

        // This flow's receipt goes to showOptionList, while showPaymentReceipt uses
        // showOptionListAlt.
        this.view.showOptionList(msg, respon, receiptTitle);
    }

    /**
     * First step of the flow answered by showPaymentDetail; the service calls a different inquiry
     * endpoint than requestInquiry does.
     */
    public void requestDetailInquiry(String paymentType, String h_billingNum, String noOfBill) {
        if(SessionChecker.checkSessionTimeout(context)) {
            this.service.inquireBillDetail(paymentType, h_billingNum, noOfBill, this.helper.getUser(), this.context);
        }
    }

    /**
     * Second step after showPaymentResult; sends back the inquiry fields together with the PIN,
     * and the receipt arrives through showBillReceipt.
     */
    public void requestDetailPayment(String paymentType, String h_billingNum, String h_requestId, String h_expiredDate, String h_effectiveDate, String h_activeDate, String h_countBillCode, String h_contributionCode, String h_amountJKM, String h_amountJHT, String h_amountJKK, String h_totalBPJSTK, String h_regFeeBPJSTK, String h_trxFeeBPJSTK, String h_program, String h_companyName, String c_fee, String h_companyId, String h_billingPeriod, String biaya_loket, String c_totalPay, String total_amount,
                               String pin) {
        if(SessionChecker.checkSessionTimeout(context)) {
            this.service.payBillWithRequestId(paymentType, h_billingNum, h_requestId, h_expiredDate, h_effectiveDate, h_activeDate, h_countBillCode, h_contributionCode, h_amountJKM, h_amountJHT, h_amountJKK, h_totalBPJSTK, h_regFeeBPJSTK, h_trxFeeBPJSTK, h_program, h_companyName, c_fee, h_companyId, h_billingPeriod, biaya_loket, c_totalPay, total_amount, pin, this.helper.getUser(), this.context);
        }
    }

    /**
     * Receipt for payBill, built the same way as showBillReceipt but with different rows, and
     * handed to showOptionListAlt.
     */
    @Override
    public void showPaymentReceipt(String msg, JSONObject response) {
        ArrayList<ValueRespon> respon = new ArrayList<>();
        InputValidator input=new InputValidator();
        try {
            String jsonRemoteTime= response.getJSONObject("CustomerData").getString("time");// RECEIVE DATETIME FORMAT FROM API
            DateFormat  format= new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = null;
            try {
                date = format.parse(jsonRemoteTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }


            String formatDate = "dd/MM/yyyy HH:mm:ss";
            SimpleDateFormat sdf2 = new SimpleDateFormat(formatDate);
            String convertedDate = date != null ? sdf2.format(date) : jsonRemoteTime;
            respon.add(new ValueRespon("Tanggal Transaksi", convertedDate));
            respon.add(new ValueRespon("Nomor Referensi", response.getJSONObject("data").getString("reffNum")));
            respon.add(new ValueRespon("Jenis Layanan", response.getJSONObject("data").getString("ket")));
            // Both this row and "NPP" below show h_billingNum.
            respon.add(new ValueRespon("Kode Iuran", response.getJSONObject("data").getString("h_billingNum")));
            respon.add(new ValueRespon("Nama Perusahaan", response.getJSONObject("data").getString("h_companyName")));
            respon.add(new ValueRespon("NPP", response.getJSONObject("data").getString("h_billingNum")));
            respon.add(new ValueRespon("Bulan Iuran", response.getJSONObject("data").getString("h_billingPeriod")));
            // The contribution row uses h_totalBPJSTK here, while showBillReceipt uses c_totalPay.
            respon.add(new ValueRespon("Total Iuran BPJS Ketenagakerjaan", input.formatRupiah(response.getJSONObject("data").getString("h_totalBPJSTK"))));
            respon.add(new ValueRespon("Admin Bank", input.formatRupiah(response.getJSONObject("data").getString("c_fee"))));
            respon.add(new ValueRespon("Biaya Loket", input.formatRupiah(response.getJSONObject("data").getString("biaya_loket"))));
            respon.add(new ValueRespon("Total Pembayaran", input.formatRupiah(response.getJSONObject("data").getString("total_amount"))));
            respon.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("journal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> receiptTitle = new ArrayList<>();
        receiptTitle.add(new ValueRespon2("PEMBAYARAN BPJS KETENAGAKERJAAN"));

        this.view.showOptionListAlt(msg, respon, receiptTitle);
    }
}
