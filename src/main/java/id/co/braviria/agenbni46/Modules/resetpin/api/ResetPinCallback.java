package id.co.braviria.agenbni46.Modules.resetpin.api;

public interface ResetPinCallback {
	void showSuccess(String message);
	/**
	 * The requester puts the text to show in title and always passes message as an empty string.
	 */
	void showError(String message,String title);
}
