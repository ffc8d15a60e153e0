/*
 * Connects a ProfileView to the profile fetch. It reads the stored user from SessionPrefs, sends
 * that user's session token through ProfileRequest and turns the returned JSON into display
 * strings for the view. It is also the request's callback, so replies flow back into onSuccess or
 * onError.
 */
package id.co.braviria.agenbni46.Modules.profile.ui.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.profile.interactor.ProfileCallback;
import id.co.braviria.agenbni46.Modules.profile.interactor.ProfileRequest;
import id.co.braviria.agenbni46.Modules.profile.interactor.ProfileRequester;
import id.co.braviria.agenbni46.Modules.profile.ui.view.ProfileView;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfilePresenter implements ProfileCallback {
    ProfileView view;
    Context context;
    ProfileRequester request;

    SessionPrefs userStorage;

    //-- Constructor
    public ProfilePresenter(ProfileView view, Context context) {
        this.context = context;
        this.view = view;
        // Passing this makes the presenter the request's callback, so the request holds a
        // reference back to the presenter.
        this.request = new ProfileRequest(this);
        this.userStorage = new SessionPrefs(this.context);
    }

    //--- Get User
    public User getUser() {
        return this.userStorage.getUser();
    }

    ///-- Fetch Profile
    public void loadProfile() {
        // Fetches only when checkSessionTimeout returns true. Otherwise no request is made and no
        // view method is called.
        if (SessionChecker.checkSessionTimeout(context)) {
            request.fetchProfile(context, userStorage.getUser().getSession());
        }
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        try {

            String phone = jsonObject.getString("no_tlp_hp");
            String email = jsonObject.getString("email");
            // Joins five address parts with single spaces. For example, street "Jl A", RT "RT 1",
            // kelurahan "K", kecamatan "C" and city "D" give "Jl A RT 1 K C D". The province is
            // kept separate. Any absent key throws, and the view is not updated.
            String address =
                    jsonObject.getString("alamat_jalan") + " " +
                            jsonObject.getString("alamat_rt_perum") + " " +
                            jsonObject.getString("alamat_kelurahan") + " " +
                            jsonObject.getString("alamat_kecamatan") + " " +
                            jsonObject.getString("alamat_kabupaten_kota");

            String province = jsonObject.getString("alamat_propinsi");

            view.showProfile(phone, email, address, province);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(String status, String message) {
        // Only the message reaches the view; the status is dropped.
        view.showMessage(message);
    }
}
