/*
 * Connects the SBMPTN screen to SbmptnService and acts as the service's callback. inquire and
 * payBill start requests with the User read from SessionPrefs at the moment of the call. onError,
 * onInquirySuccess and onPaymentSuccess forward results to SbmptnView. onPaymentSuccess turns the
 * raw payment reply into labelled receipt rows and computes the total shown to the customer. A
 * "66" error code logs the user out before the error is shown.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.Service.SbmptnCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.Service.SbmptnService;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.SBMPTN.UserInterface.View.SbmptnView;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;
import id.co.braviria.agenbni46.Support.Util.InputValidator;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class SbmptnPresenter implements SbmptnCallback{

    SbmptnView view;
    Context context;
    SbmptnService service;
    /**
     * Supplies the stored User for every request; it is read again on each call, not cached.
     */
    SessionPrefs tokenProvider;

    User user;

    public SbmptnPresenter(SbmptnView view, Context context) {
        this.view = view;
        this.context = context;
        // The service keeps this presenter as its callback, so results come back through the three
        // overridden methods.
        this.service = new SbmptnService(this);
        this.tokenProvider = new SessionPrefs(this.context);
        this.user = new User();
    }


    /**
     * Any code other than "66" shows the message text exactly as given. For "66" the message
     * argument is ignored.
     */
    @Override
    public void onError(String errorCode, String message) {
        // Code 66: the session is no longer valid, so log out
        if(errorCode.equalsIgnoreCase("66")){
            // The logout happens before the view shows "Session Invalid".
            SecurityUtils.logout(context);
            view.showError("","Session Invalid");
        }else{
            view.showError("",message);
        }
    }

    @Override
    public void onInquirySuccess(String billerCode, String univCode, String billingNumber, String flexiField, String univName, String isRegistration, String studentId, String studentName, String period, String numberOfBills, String billInfo, String billAmount, String billCode, String totalAmount, String transactionId, String paymentStatus, String fee, String department) {
        view.showInquiryResult(billerCode,univCode, billingNumber, flexiField, univName, isRegistration, studentId, studentName, period, numberOfBills, billInfo, billAmount, billCode, totalAmount, transactionId, paymentStatus, fee, department);
    }

    /**
     * Passes the inquiry fields back unchanged together with the entered PIN. The service adds the
     * account number from the stored User.
     */
    public void payBill(String billerCode, String univCode, String billingNumber, String flexiField, String univName, String isRegistration, String studentId, String studentName, String period, String numberOfBills, String billInfo, String billAmount, String billCode, String totalAmount, String transactionId, String paymentStatus, String fee, String department, String pin){
        service.sendPayment(billerCode, univCode, billingNumber, flexiField, univName, isRegistration, studentId, studentName, period, numberOfBills, billInfo, billAmount, billCode, totalAmount, transactionId, paymentStatus, fee, department, pin, tokenProvider.getUser(), context);
    }

    @Override
    public void onPaymentSuccess(String message,JSONObject rawJSON) {
        InputValidator validator = new InputValidator();

        ArrayList<ValueRespon> data = new ArrayList<>();
        try {
            data.add(new ValueRespon("Jenis Layanan", "Pembayaran UTBK LTMPT"));
            // Each row reads from the nested "data" object of the payment reply, not from the
            // fields kept from the inquiry.
            data.add(new ValueRespon("Kode Pembayaran", rawJSON.getJSONObject("data").getString("billingNumber")));
            data.add(new ValueRespon("Jenis Ujian", rawJSON.getJSONObject("data").getString("department")));
            data.add(new ValueRespon("NISN", rawJSON.getJSONObject("data").getString("studentId")));
            data.add(new ValueRespon("Nama", rawJSON.getJSONObject("data").getString("studentName")));
            data.add(new ValueRespon("Tanggal Lahir", rawJSON.getJSONObject("data").getString("period")));
            data.add(new ValueRespon("Nama Tagihan", rawJSON.getJSONObject("data").getString("univName")));
            data.add(new ValueRespon("Nominal", validator.formatRupiah(rawJSON.getJSONObject("data").getString("billAmount"))));
            data.add(new ValueRespon("Admin Bank", rawJSON.getJSONObject("data").getString("fee")));
            // The counter fee is a fixed 2500, shown formatted and also added into the total
            // below.
            data.add(new ValueRespon("Biaya Loket", validator.formatRupiah("2500")));
            // Total = billAmount + fee + 2500; for example, "200000" and "5000" give 207500.
            // Integer.parseInt throws NumberFormatException for any non-integer text, and the
            // JSONException catch below does not stop that exception.
            int total =Integer.parseInt(rawJSON.getJSONObject("data").getString("billAmount")) +
                    Integer.parseInt(rawJSON.getJSONObject("data").getString("fee"))+ Integer.parseInt("2500");

            data.add(new ValueRespon("Total Bayar", validator.formatRupiah(String.valueOf(total))));
            data.add(new ValueRespon("Jurnal Bank", rawJSON.getJSONObject("data").getString("journalNumber")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        ArrayList<ValueRespon2> arrayList = new ArrayList<>();
        // The single header line shown above the receipt rows.
        arrayList.add(new ValueRespon2("PEMBAYARAN UTBK LTMPT"));
        view.showReceipt(message,data,arrayList);
    }

    /**
     * When SessionChecker.checkSessionTimeout returns false, nothing is sent and the view is
     * shown a session error.
     */
    public void inquire(String billNumber,String studentId) {
        // The session is checked locally before any request is built.
        if(SessionChecker.checkSessionTimeout(context))
            service.sendInquiry(billNumber, studentId ,tokenProvider.getUser(), context);
        else
            view.showError("","Session Invalid");
    }
}
