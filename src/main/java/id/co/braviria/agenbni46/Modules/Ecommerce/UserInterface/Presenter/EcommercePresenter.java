/*
 * Connects the e-commerce screen to the session request. loadAgent checks the stored session,
 * starts the profile request and caches the agent's name and code. When the profile arrives,
 * onSuccess merges it with the cached name and code into a JSON payload. It signs that payload
 * with RequestSigner and passes the result to the view, which launches the partner app. Every
 * failure reaches the view as a plain message.
 */
package id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.Ecommerce.Interactor.ApiSessionRequester;
import id.co.braviria.agenbni46.Modules.Ecommerce.Interactor.SessionCallback;
import id.co.braviria.agenbni46.Modules.Ecommerce.Interactor.SessionRequester;
import id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View.EcommerceView;
import id.co.braviria.agenbni46.Support.RequestSigner;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import org.json.JSONException;
import org.json.JSONObject;

public class EcommercePresenter implements SessionCallback{
    EcommerceView view;
    SessionRequester sessionRequester;
    SessionPrefs userRepository;
    Context context;
    /**
     * applyUser fills agentName and agentCode, and onSuccess reads them; both stay null until
     * loadAgent has passed the session check.
     */
    String agentName;
    String agentCode;

    public EcommercePresenter(EcommerceView view, Context context) {
        this.context = context;
        this.view = view;
        sessionRequester = new ApiSessionRequester(this);
        userRepository = new SessionPrefs(context);
    }

    public void loadAgent(){
        // If checkSessionTimeout returns false, nothing is requested and no callback ever runs.
        if(SessionChecker.checkSessionTimeout(context)){
            sessionRequester.requestSession(context,userRepository.getUser().getSession());
            // Caches the name and code that onSuccess puts into the signed payload.
            applyUser(userRepository.getUser());
        }
    }

    public void applyUser(User user) {
        this.agentName = user.getName();
        this.agentCode = user.getKode_agen();
    }

    @Override
    public void onError(String error, String msg) {
        // The error code is dropped here; only the message reaches the view.
        view.onShowError(msg);
    }

    @Override
    public void onSuccess(JSONObject json) {
        try {
            // getString throws if either key is missing, which lands in the JSONException branch
            // and shows that exception's message.
            String noHp = json.getString("no_tlp_hp");
            String email = json.getString("email");
            // The timestamp from SecurityUtils.currentDateTime is part of the signed JSON, so the
            // signed parameter changes with the time of each call.
            JSONObject js = new JSONObject().put("id_agen",agentCode).put("email_agen",email).put("no_hp_agen",noHp).put("nama_agen",agentName).put("clientId","YOUR_CLIENT_ID").put("timestamp", SecurityUtils.currentDateTime());
            String buildParam = RequestSigner.signRequest(js.toString(),"YOUR_CLIENT_ID","YOUR_SECRET_KEY");
            view.onOpenApp(buildParam);
        } catch (JSONException e) {
            e.printStackTrace();
            view.onShowError(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            view.onShowError(e.getMessage());
        }
    }
}
