/*
 * Connects the settings screen's reset-PIN dialog to ResetPinRequester. It forwards requests with
 * the user read from SessionPrefs and relays each reply callback to ResetPinView.
 */
package id.co.braviria.agenbni46.Modules.resetpin.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.resetpin.api.ResetPinApi;
import id.co.braviria.agenbni46.Modules.resetpin.api.ResetPinCallback;
import id.co.braviria.agenbni46.Modules.resetpin.api.ResetPinRequester;
import id.co.braviria.agenbni46.Modules.resetpin.view.ResetPinView;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

public class ResetPinPresenter implements ResetPinCallback {

	ResetPinView view;
	Context context;
	ResetPinApi api;
	SessionPrefs session ;

	public ResetPinPresenter(ResetPinView view, Context context) {
		this.view = view;
		this.context = context;
		// Passing this makes the presenter the requester's callback, so replies come back through
		// showSuccess and showError below.
		api = new ResetPinRequester(this);
		session = new SessionPrefs(context);
	}

	@Override
	public void showSuccess(String message) {
		view.showResetPinMessage(message);
	}

	@Override
	public void showError(String title, String message) {
		// The title is dropped because ResetPinView.showError takes only the message text.
		view.showError(message);
	}

	public void resetPin(String naToken,String naNewPin,String naOtp) {
		// A request is sent only when SessionChecker.checkSessionTimeout returns true. Otherwise
		// nothing is sent and no view method is called from here.
		if(SessionChecker.checkSessionTimeout(context)) {
			api.resetPin(naToken, naNewPin, naOtp,session.getUser(), context);
		}
	}

	public void requestOtp(String naToken, String naNewPin) {
		if(SessionChecker.checkSessionTimeout(context)){
			api.requestOtp(naToken,naNewPin,session.getUser(),context);
		}
	}

}
