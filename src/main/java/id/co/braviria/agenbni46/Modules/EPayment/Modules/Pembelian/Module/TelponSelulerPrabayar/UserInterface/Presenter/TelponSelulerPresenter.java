/*
 * Connects the prepaid top-up screen to the repository, forwarding the view's requests and
 * receiving the repository's callbacks itself, then turning each result into a view call. Inquiry
 * and payment run only when the session check passes and use the user stored in SessionPrefs. A
 * payment reply is flattened into labelled receipt rows before it reaches the view. Error code 66
 * leads to a logout on both error paths.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ListTopUpPulsa;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.UserInterface.View.TelponSelulerPrabayarCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.Repository.TelponSelulerCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.Repository.TelponSelulerRepository;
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

public class TelponSelulerPresenter implements TelponSelulerCallback {
    Context context;
    TelponSelulerPrabayarCallback view;
    TelponSelulerRepository api;
    SessionPrefs session;
    User user;


    public TelponSelulerPresenter(TelponSelulerPrabayarCallback view, Context context) {
        this.view = view;
        this.context = context;
        // The repository reports back to this presenter, which is why the class implements
        // TelponSelulerCallback.
        this.api = new TelponSelulerRepository(this);
        this.session = new SessionPrefs(this.context);
        this.user = new User();

    }


    public void loadTopUpList(){
        this.api.loadTopUpPulsa(this.context);
    }

    @Override
    public void onErrorResponse(String errorNum, String errorMessage) {
        // Only code 66 logs out; the codes none and empty, used for server and network failures,
        // just show the message.
        if (errorNum.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            view.onError("Session Invalid");
        }else{
            view.onError(errorMessage);
        }
    }

    public void requestInquiry(String providerId, String nominal, String phoneNumber) {
        // When the session check fails nothing is sent and the view gets no callback from this
        // request.
        if (SessionChecker.checkSessionTimeout(this.context))
            this.api.inquiry(providerId, nominal, phoneNumber, this.session.getUser(), this.context);

    }

    public void requestPayment(String phoneNumber, String providerId , String productCode, String nominal, String totalAmount, String pin) {
        // As with inquiry, a failed session check means no payment is sent and no callback
        // follows.
        if (SessionChecker.checkSessionTimeout(this.context))
            this.api.payment(phoneNumber, providerId, productCode, nominal, totalAmount, pin, this.session.getUser() , this.context);



    }


    @Override
    public void onInquirySuccess(String ket, String reffNum, String msisdn, String providerId, String nominal, String productCode, String totalAmount) {
        // Values arrive in the interface order and reach the view in the same order.
        this.view.onSelectionConfirmed(ket, reffNum, msisdn, providerId, nominal, productCode, totalAmount);
    }


    @Override
    public void onPaymentSuccess(String message, JSONObject data) {
        InputValidator inputValidator = new InputValidator();
        ArrayList<ValueRespon> result = new ArrayList<>();
        try {

            String timeTrx = data.getJSONObject("CustomerData").getString("time");
            String stringTime = timeTrx;
            // The reply time is parsed as yyyy-MM-dd'T'HH:mm:ss with a numeric zone offset such as
            // +0700, then reformatted to dd/MM/yyyy HH:mm:ss in the device's default time zone; if
            // parsing fails, the raw string is shown.
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");

            Date convertedTime=null;
            try {
                convertedTime=formatter.parse(stringTime);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
            String timeTrxFix= convertedTime != null ? sdf.format(convertedTime) : stringTime;

            result.add(new ValueRespon("Tanggal Transaksi", timeTrxFix));
            result.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("journal")));
            result.add(new ValueRespon("Pembelian", data.getJSONObject("data").getString("ket")));
            result.add(new ValueRespon("Nomor Handphone", data.getJSONObject("data").getString("msisdn")));
            // When the status reads TRANSAKSI SEDANG DIPROSES, with case ignored, the serial row
            // shows a dash instead of reffCode.
            if(data.getJSONObject("data").getString("status").equalsIgnoreCase("TRANSAKSI SEDANG DIPROSES")){
                result.add(new ValueRespon("Serial Number", "-"));
            }else{
                result.add(new ValueRespon("Serial Number", data.getJSONObject("data").getString("reffCode")));
            }
            result.add(new ValueRespon("Nominal", inputValidator.formatRupiah(data.getJSONObject("data").getString("nominal"))));
            result.add(new ValueRespon("Harga", inputValidator.formatRupiah(data.getJSONObject("data").getString("totalAmount"))));
            result.add(new ValueRespon("Jurnal Bank", data.getJSONObject("data").getString("financialJournal")));
            result.add(new ValueRespon("Status", data.getJSONObject("data").getString("status")));


        } catch (JSONException e) {
            // A missing field stops the rows at that point, but the rows gathered so far are still
            // sent to the view.
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> result2 = new ArrayList<>();
        // A one-item header list naming the transaction type goes to the view alongside the rows.
        result2.add(new ValueRespon2("PEMBELIAN PULSA PRABAYAR"));

        this.view.onListLoaded(message, result, result2);
    }

    @Override
    public void onTopUpListLoaded(ArrayList<ListTopUpPulsa> listCat) {
        this.view.onTopUpListLoaded(listCat);
    }


    @Override
    public void onLoadError(String errorCode, String message) {
        // Unlike onErrorResponse, the view receives the code too, and the logout for code 66
        // happens after the view has been told.
        this.view.onErrorDetail(errorCode, message);
        if (errorCode.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
        }
    }

}
