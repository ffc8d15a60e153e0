package id.co.braviria.agenbni46.Modules.resetpin.api;

public interface ResetPinCallback {
	void showSuccess(String message);
	/**
	 * The requester always passes title as an empty string and puts the text to show in message.
	 */
	void showError(String title,String message);
}
