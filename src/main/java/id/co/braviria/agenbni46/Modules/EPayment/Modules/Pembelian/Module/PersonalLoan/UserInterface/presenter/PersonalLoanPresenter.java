/*
 * Sends a personal-loan payment from the view's inputs and turns the outcome into receipt rows or
 * an error for the view. pay passes the inputs and the stored user to PersonalLoanRequest, which
 * reports back through onSuccess or onFailure on this presenter. onSuccess builds label/value rows
 * from the response's CustomerData and data objects under one header, while onFailure chooses
 * between a forced logout and a plain error message.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.UserInterface.View.PersonalLoanView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.payment.PersonalLoanListener;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PersonalLoan.payment.PersonalLoanRequest;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonalLoanPresenter implements PersonalLoanListener {
    PersonalLoanView view;
    Context context;
    PersonalLoanRequest request;
    SessionPrefs userStore;
    User user;

    public PersonalLoanPresenter(PersonalLoanView view, Context context){
        this.view = view;
        this.context = context;

        this.request = new PersonalLoanRequest(this);
        userStore = new SessionPrefs(this.context);
        user = new User();
    }

    public void pay(String bankCode, String cardNum, String amount, String pinTransaksi){
        // When checkSessionTimeout returns false nothing is sent and no callback fires; otherwise
        // the user from SessionPrefs supplies the outlet codes, account number and session for the
        // request.
        if(SessionChecker.checkSessionTimeout(context)) request.requestPayment(bankCode, cardNum, amount, pinTransaksi, userStore.getUser(), context);
    }

    @Override
    public void onSuccess(String message, JSONObject mObject) {
        InputValidator LibValid  = new InputValidator();

        ArrayList<ValueRespon> rowData = new ArrayList<>();
        try {
            // A bank code outside these four cases adds no Pembayaran row, so the receipt starts
            // with the card number.
            switch (mObject.getJSONObject("CustomerData").getString("bankCode")) {
                case "ANZ_PL":
                    rowData.add(new ValueRespon("Pembayaran", "Pinjaman DBS"));
                    break;
                case "CITIBANK_PL":
                    rowData.add(new ValueRespon("Pembayaran", "Pinjaman Citibank"));
                    break;
                case "HSBC_PL":
                    rowData.add(new ValueRespon("Pembayaran", "Pinjaman HSBC"));
                    break;
                case "SCB_PL":
                    rowData.add(new ValueRespon("Pembayaran", "Pinjaman Standard Chartered"));
                    break;
            } //switch
                rowData.add(new ValueRespon("Nomor Kartu Kredit", mObject.getJSONObject("CustomerData").getString("cardNum")));
                rowData.add(new ValueRespon("Nominal", LibValid.formatRupiah(mObject.getJSONObject("CustomerData").getString("nominal"))));
                // The admin fee is fixed at zero, so Total Bayar repeats the nominal: a nominal of
                // 50000 shows the same formatted amount on both rows.
                rowData.add(new ValueRespon("Biaya Admin", LibValid.formatRupiah("0")));
                rowData.add(new ValueRespon("Total Bayar", LibValid.formatRupiah(mObject.getJSONObject("CustomerData").getString("nominal"))));
                rowData.add(new ValueRespon("Jurnal Bank", mObject.getJSONObject("data").getString("financialJournal")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> header = new ArrayList<>();
        header.add(new ValueRespon2("PINJAMAN/PERSONAL LOAN"));

        view.showReceipt(message,rowData,header);
    }

    @Override
    public void onFailure(String rc, String message) {
        // Only code 66 logs the user out; the request passes the server's own code when the reason
        // reads Session invalid, while most other failures carry a different or empty code and
        // just show the message.
        if(rc.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            view.showError("", "Session Invalid");
        } //if
        else {
            view.showError("", message);
        }
    }

    public void dismissMessage(String message, String rc) {
    }
}
