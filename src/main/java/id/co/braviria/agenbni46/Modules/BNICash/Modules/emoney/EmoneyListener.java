/*
 * Callbacks EmoneyService uses to report a top-up message, a found account, or an error code with
 * text.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.emoney;

public interface EmoneyListener {

    public void onMessage(String message);

    public void onAccountFound(String nama_lengkap, String emoney_va);

    public void onError(String code, String errorMessage);
}
