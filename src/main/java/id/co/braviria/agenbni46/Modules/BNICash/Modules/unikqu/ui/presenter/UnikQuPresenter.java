/*
 * Connects the registration view to UnikQuApi. The request methods check the session timeout, read
 * the stored User from SessionPrefs at call time, and start the matching API call; the callback
 * methods turn each API result into a view call. Errors carrying rc "66" trigger
 * SecurityUtils.logout and a fixed "Session Invalid" message, while every other error passes its
 * message through. Registration replies are reshaped into label/value rows plus one header row for
 * the view's success screen.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.unikqu.ui.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.unikqu.api.UnikQuApi;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.unikqu.api.UnikQuApiCallback;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.Registration.Fragments.RegistrationView;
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

public class UnikQuPresenter implements UnikQuApiCallback {
    Context context;
    RegistrationView view;
    UnikQuApi api;
    SessionPrefs userHelper;
    User user;

    public UnikQuPresenter(RegistrationView view, Context context) {
        this.view = view;
        this.context = context;
        // Registers this presenter as the API's only callback, so all three request types report
        // back to the methods below.
        this.api = new UnikQuApi(UnikQuPresenter.this);
        this.userHelper = new SessionPrefs(this.context);
        this.user = new User();
    }

    @Override
    public void onSuccess(String message) {
        view.onSuccess(message);
    }

    @Override
    public void onError(String rc, String message) {
        // rc is compared case-insensitively and must be non-null; UnikQuApi always passes "",
        // "none" or a string read from the reply. rc is never forwarded, because view.onFailure
        // always receives an empty first argument.
        if(rc.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            view.onFailure("", "Session Invalid");
        }else{
            view.onFailure("", message);
        }
    }

    @Override
    public void onInquiryResult(String ket, String date, String noHP, String nama, String email, String emoney) {
        view.onInquirySuccess(ket, date, noHP, nama, email, emoney);
    }

    public void submitRegistration(String description,
                                   String date,
                                   String phone,
                                   String name,
                                   String email,
                                   String birthplace,
                                   String birthDate,
                                   String identityCardNum,
                                   String idExpiryDate,
                                   String address,
                                   String rtRw,
                                   String province,
                                   String region,
                                   String district,
                                   String subdistrict,
                                   String postalCode,
                                   String emoneyVa,
                                   String otp,
                                   String pin){
        // When checkSessionTimeout returns false, no request is sent and this method calls nothing
        // on the view itself.
        if (SessionChecker.checkSessionTimeout(context)) {
            api.sendRegistration(description, date, phone, name, email, birthplace, birthDate, identityCardNum, idExpiryDate, address, rtRw, province, region, district, subdistrict, postalCode, emoneyVa, otp, pin, userHelper.getUser(), context);
        }
    }

    @Override
    public void onPaymentResult(String message, JSONObject data) {
        new InputValidator();
        ArrayList<ValueRespon> body = new ArrayList<>();
        ArrayList<ValueRespon2> header = new ArrayList<>();

        try {
            // CustomerData.time is expected to match the pattern below; when it does, it is reformatted
            // as day/month/year with 24-hour time for display, otherwise it is shown as received.
            String timestamp = data.getJSONObject("CustomerData").getString("time");
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date newDate = null;
            try {
                // ParseException is caught locally, so a bad timestamp still leaves the remaining
                // rows to be built.
                newDate = format.parse(timestamp);
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (newDate != null) {
                // This formatter uses the device's default time zone, so the shown time is the
                // parsed instant converted to local time.
                format = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                timestamp = format.format(newDate);
            }

            body.add(new ValueRespon("Tanggal Transaksi", timestamp));
            // These rows read the reply's nested data object, which is why UnikQuApi passes the
            // whole decrypted reply rather than only its data part.
            body.add(new ValueRespon("Nomor Handphone", data.getJSONObject("data").getString("noHp")));
            body.add(new ValueRespon("Nama", data.getJSONObject("data").getString("nama")));
            body.add(new ValueRespon("Transaksi", "Registrasi UnikQu"));
            // One specific ket text is replaced with a fixed success sentence; any other ket is
            // shown unchanged.
            if (data.getJSONObject("data").getString("ket").equalsIgnoreCase("Account UnikQu Berhasil Diupgrade")) {
                body.add(new ValueRespon("Keterangan", "Registrasi UnikQu telah berhasil dilakukan"));
            } else {
                body.add(new ValueRespon("Keterangan", data.getJSONObject("data").getString("ket")));
            }
        } catch (JSONException e) {
            // A missing key stops adding rows but not the method, so the rows added so far are
            // still shown; if CustomerData is absent, the body list stays empty.
            e.printStackTrace();
        }

        // Added outside the try, so the header row is always present even when the body is
        // partial.
        header.add(new ValueRespon2("REGISTRASI UNIKQU"));

        view.onRegistrationSuccess(message, body, header);
    }

    public void requestInquiry(String noHp) {
        if (SessionChecker.checkSessionTimeout(context)) {
            // The user is read from SessionPrefs on each request, so a changed session is picked
            // up without recreating the presenter.
            api.sendInquiry(noHp, userHelper.getUser(), context);
        }
    }

    public void requestUpgrade(String noHp, String noKtp) {
        // Same session gate as the other requests; the reply arrives through onSuccess or onError.
        if (SessionChecker.checkSessionTimeout(context)) {
            api.sendUpgrade(noHp, noKtp, userHelper.getUser(), context);
        }
    }
}
