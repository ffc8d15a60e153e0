/*
 * Wraps a non-cancellable AlertDialog that shows a success message with a close button. The dialog
 * is built once in the constructor and shown through showMessage; the close button only dismisses
 * it, leaving the activity running.
 */
package id.co.braviria.agenbni46.Support;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.DialogSuccesBinding;

public class SuccessDialog {

    Activity activity;
    AlertDialog dialog;
    DialogSuccesBinding binding;

    public SuccessDialog(Activity activity) {
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_succes, null, false);
        builder.setView(binding.getRoot());
        dialog = builder.create();

        // A transparent window lets the layout draw its own background in place of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Because cancelling is disabled above, this button is the only way to close the dialog.
        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Each call replaces the text, so one instance can be reused for later messages.
     */
    public void showMessage(String message) {
        binding.messageTxt.setText(message);
        dialog.show();
    }
}
