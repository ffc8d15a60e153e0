package id.co.braviria.agenbni46.Support.Util;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The modal "please wait" dialog that screens show while a request is on its way; the callers
 * show() it before sending and dismiss() it when the reply (or the failure) comes back.
 */
public class LoadingDialog extends ProgressDialog {

    public LoadingDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setIndeterminate(true);
        setCancelable(false);
    }
}
