/*
 * Links the education payment screen to PendidikanApi. The view calls inquire or payWithPin, and
 * each one sends a request only when SessionChecker.checkSessionTimeout passes, handing the API
 * the session user stored in SessionPrefs. The API answers through the PendidikanListener methods
 * implemented here. showBill passes inquiry JSON to the view unchanged, showReceipt turns a
 * payment response into label/value rows with a single header, and showError turns the server's
 * session code into a fixed message.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.UserInterface.View.PendidikanCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.api.PendidikanApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.api.PendidikanListener;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.api.PendidikanRequest;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;
import id.co.braviria.agenbni46.Support.Util.DeviceDateUtils;
import id.co.braviria.agenbni46.Support.Util.InputValidator;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PendidikanPresenter implements PendidikanListener {

    /**
     * Screen that receives every result and error, either as passed through or as receipt rows.
     */
    PendidikanCallback view;
    PendidikanRequest api;
    Context context;
    /**
     * Source of the logged-in user, read again on each request and receipt rather than kept from
     * construction.
     */
    SessionPrefs userRepository;
    /**
     * Holds a blank User until showReceipt replaces it with the stored user, before any getter is
     * read.
     */
    User user;

    public PendidikanPresenter(PendidikanCallback view, Context context) {
        this.view = view;
        this.context = context;
        // The API is built with this presenter as its listener, so results from inquire and payWithPin
        // come back here.
        api = new PendidikanApi(this);
        userRepository = new SessionPrefs(this.context);
        user = new User();
    }

    /**
     * The code must be non-null because it is compared with equalsIgnoreCase; the API passes
     * "none", "", a server code or errorNum.
     */
    @Override
    public void showError(String code, String message) {
        // Code 66 marks an invalid session: log out before reporting it
        if(code.equalsIgnoreCase("66")){
            SecurityUtils.logout(this.context);
            // The API sends an empty message on this path, so the view gets this fixed text
            // instead.
            view.showError("Session Invalid");
        } else {
            view.showError(message);
        }
    }

    /**
     * Builds the receipt from three parts of the response: CustomerData for the time, result for
     * branch code and address, and data for everything else, plus agent code, name and branch name
     * from the stored user.
     */
    @Override
    public void showReceipt(String action, JSONObject json) {
        InputValidator validator = new InputValidator();

        ArrayList<ValueRespon> data = new ArrayList<ValueRespon>();
        DeviceDateUtils dateUtils = new DeviceDateUtils();
        user = this.userRepository.getUser();

        try {
            // The formatted time must split into at least three space-separated tokens: the first
            // becomes the date row and the second and third are joined back as the time row. With
            // fewer tokens this throws ArrayIndexOutOfBoundsException, which the JSONException
            // handler below does not catch.
            String[] datetime =
                    dateUtils.formatDateTimeWithZone(json.getJSONObject("CustomerData").getString("time")).split(
                            " ");
            // numberOfBills must be an integer string; anything else throws NumberFormatException,
            // which the handler below does not catch. Zero adds no bill lines.
            int totalbill = Integer.parseInt(json.getJSONObject("data").getString("numberOfBills"));

            data.add(new ValueRespon("Kode Agen", user.getKode_agen()));
            data.add(new ValueRespon("Nama Agen", user.getName()));
            data.add(new ValueRespon("Kode Cabang", json.getJSONObject("result").getString("kode_cabang")));
            data.add(new ValueRespon("Nama Cabang", user.getNama_cabang()));
            data.add(new ValueRespon("Alamat Agen", json.getJSONObject("result").getString("alamat")));
            data.add(new ValueRespon("Tanggal Transaksi", datetime[0]));
            data.add(new ValueRespon("Waktu Transaksi", datetime[1] + " " + datetime[2]));
            data.add(new ValueRespon("Nomor Referensi", json.getJSONObject("data").getString("reffNum")));
            data.add(new ValueRespon("Jenis Layanan", json.getJSONObject("data").getString("ket")));
            data.add(new ValueRespon("Institusi", json.getJSONObject("data").getString("univName")));
            data.add(new ValueRespon("Kode Bayar", json.getJSONObject("data").getString("billingNumber")));
            data.add(new ValueRespon("Nama", json.getJSONObject("data").getString("studentName")));
            data.add(new ValueRespon("Program Studi", json.getJSONObject("data").getString("major")));
            data.add(new ValueRespon("Strata", json.getJSONObject("data").getString("faculty")));
            data.add(new ValueRespon("Periode", json.getJSONObject("data").getString("period")));
            // Empty value: this row acts as a section label above the bill lines.
            data.add(new ValueRespon("Rincian", ""));

            // Bill lines are numbered from 1 to numberOfBills
            for (int i = 1; i <= totalbill; i++) {
                // For numberOfBills "2", this adds billInfo1 with billAmount1 and then billInfo2
                // with billAmount2, each amount run through formatRupiah.
                ValueRespon purchaseData =
                        new ValueRespon(json.getJSONObject("data").getString("billInfo" + i),
                                validator.formatRupiah(json.getJSONObject("data").
                                        getString("billAmount" + i)));
                data.add(purchaseData);
            }

            data.add(new ValueRespon("Biaya Admin",
                    validator.formatRupiah(json.getJSONObject("data").getString("fee"))));
            data.add(new ValueRespon("Biaya Loket",
                    validator.formatRupiah(json.getJSONObject("data").getString("biaya_loket"))));
            data.add(new ValueRespon("Total Biaya",
                    validator.formatRupiah(json.getJSONObject("data").getString("totalAmount"))));
            data.add(new ValueRespon("Jurnal Bank", json.getJSONObject("data").getString("journalNumber")));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Only one header row, the payment type title.
        ArrayList<ValueRespon2> headerBillingInformation = new ArrayList<ValueRespon2>();
        headerBillingInformation.add(new ValueRespon2("Pembayaran Biaya Pendidikan"));

        view.showResult(action, data, headerBillingInformation);
    }

    @Override
    public void showBill(JSONObject json) {
        view.showBill(json);
    }

    /**
     * When the session check fails, no request is sent and no listener method is called from here.
     */
    public void inquire(JSONObject data, String uri) {

        if(SessionChecker.checkSessionTimeout(context)){
            api.requestInquiry(data, uri, userRepository.getUser(), context);

        }

    }

    public void payWithPin(JSONObject data, String PIN, String uri){
        // Same session gate as inquire; the PIN is forwarded as given.
        if(SessionChecker.checkSessionTimeout(context)){
            api.requestPaymentWithPin(data, PIN, uri, userRepository.getUser(), context);
        }

    }
}
