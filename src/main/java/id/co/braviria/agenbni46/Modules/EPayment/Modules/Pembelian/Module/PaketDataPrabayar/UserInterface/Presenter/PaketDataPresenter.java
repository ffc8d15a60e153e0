/*
 * Connects the prepaid data package screen to the interactor. Screen actions start requests, and
 * the interactor's results come back here through PaketDataCallback, where they are turned into
 * view calls. Inquiry and purchase run only after a session-timeout check and use the user stored
 * in SessionPrefs at call time. Code 66 from either error path logs the user out. A successful
 * purchase reply is flattened into labelled receipt rows plus a footer for the confirmation view.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ListPaketData;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.View.PaketDataView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.Interactor.PaketDataCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.Interactor.PaketDataInteractor;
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

public class PaketDataPresenter implements PaketDataCallback {
    Context context;
    PaketDataView view;
    PaketDataInteractor interactor;
    SessionPrefs crypto;
    User user;

    /**
     * Passing this as the interactor's callback routes every result back into this object.
     */
    public PaketDataPresenter(PaketDataView view, Context context) {
        this.view = view;
        this.context = context;
        interactor = new PaketDataInteractor(this);
        crypto = new SessionPrefs(this.context);
        this.user = new User();
    }

    //Load Packages
    public void loadPackages(){
        // There is no session-timeout check here. Errors from the list load arrive through
        // showRequestError.
        interactor.fetchPackages(context);
    }

    @Override
    public void showError(String code, String message) {
        // The view always gets an empty code. Code 66 logs out first and replaces the message;
        // other codes, including "none" and the empty code, show the message unchanged.
        if (code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            view.showError("", "Session Invalid");
        }else {
            view.showError("", message);
        }

    }

    //Start inquiry
    public void inquire(String msisdn, String providerId, String productCodeAgent, String packageDescription) {
        // If the check fails, nothing is sent and no callback follows from this method.
        if(SessionChecker.checkSessionTimeout(context)){
            interactor.inquire(msisdn, providerId, productCodeAgent, packageDescription, crypto.getUser(), this.context);
        }
    }

    //Start purchase
    public void purchase(String providerId, String packageCode, String packageAmount, String msisdn, String packageDescription, String pinTransaksi, String totalAmount) {
        if(SessionChecker.checkSessionTimeout(context)){
            interactor.purchase(providerId, packageCode, packageAmount, msisdn, packageDescription, pinTransaksi, totalAmount, crypto.getUser(), this.context);
        }
    }

    @Override
    public void showInquiryResult(String ket, String providerId, String productCodeAgent, String packageDescription, String msisdn, String packageCode, String packageAmount, String totalAmount) {
        // The view receives packageCode in the fifth position and msisdn in the sixth, the reverse
        // of this method's parameter order.
        view.showInquiryResult(ket, providerId, productCodeAgent, packageDescription, packageCode, msisdn, packageAmount, totalAmount);
    }

    /**
     * Builds receipt rows from the purchase reply. A JSONException at any row stops the list
     * there, but the rows already added and the footer are still shown.
     */
    @Override
    public void showReceipt(String title, JSONObject data) {
        InputValidator inputValidator = new InputValidator();

        ArrayList<ValueRespon> detil = new ArrayList<>();
        ArrayList<ValueRespon2> footer = new ArrayList<>();

        try {
            String timeRaw = data.getJSONObject("CustomerData").getString("time");
            // The Z pattern accepts numeric offsets such as +0700. A time the pattern can't parse
            // is shown as received instead of reformatted.
            DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date = null;
            try {
                date = dateFormat.parse(timeRaw);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String finalTime = date != null ? new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(date) : timeRaw;


            detil.add(new ValueRespon("Tanggal Transaksi", finalTime));
            detil.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("journal")));
            detil.add(new ValueRespon("Pembelian", data.getJSONObject("data").getString("ket")));
            // Only the "&amp;" entity is turned back into "&"; other escapes are shown as
            // received.
            detil.add(new ValueRespon("Jenis Paket", data.getJSONObject("data").getString("packageDescription").replace("&amp;", "&")));
            detil.add(new ValueRespon("Nomor Handphone", data.getJSONObject("data").getString("msisdn")));

            // While the status reads, case-insensitively, as still processing, the serial row
            // shows a dash and packageSerialNum is not read.
            if (data.getJSONObject("data").getString("status").equalsIgnoreCase("TRANSAKSI SEDANG DIPROSES")){
                detil.add(new ValueRespon("Serial Number", "-"));
            }else {
                detil.add(new ValueRespon("Serial Number", data.getJSONObject("data").getString("packageSerialNum")));
            }

            // Both amounts are formatted as rupiah text from the raw strings in the reply.
            detil.add(new ValueRespon("Nominal", inputValidator.formatRupiah(data.getJSONObject("data").getString("packageAmount"))));
            detil.add(new ValueRespon("Harga", inputValidator.formatRupiah(data.getJSONObject("data").getString("totalAmount"))));
            detil.add(new ValueRespon("Jurnal Bank", data.getJSONObject("data").getString("financialJournal")));
            detil.add(new ValueRespon("Status", data.getJSONObject("data").getString("status")));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Added outside the try, so the footer appears even when reading the rows failed.
        footer.add(new ValueRespon2("PEMBELIAN PAKET DATA PRABAYAR"));

        view.showConfirmation(title, detil, footer);
    }

    @Override
    public void showPackages(ArrayList<ListPaketData> packages) {
        view.showPackages(packages);
    }

    @Override
    public void showRequestError(String errorNumber, String message) {
        // The message is shown before logout on 66, unlike showError, which swaps in its own text.
        // Code 1 only shows the message.
        view.showMessage(errorNumber, message);
        if (errorNumber.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
        }
    }

}
