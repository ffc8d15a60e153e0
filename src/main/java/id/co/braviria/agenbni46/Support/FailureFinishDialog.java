/*
 * Builds the same non-cancellable error dialog layout as FailureDialog, but pressing its close
 * button also finishes the owning activity. Use it when the screen cannot continue after the
 * error.
 */
package id.co.braviria.agenbni46.Support;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FailureDialogBinding;

public class FailureFinishDialog {
    AlertDialog dialog;
    Activity activity;
    FailureDialogBinding binding;

    public FailureFinishDialog(Activity activity) {
        super();
        this.activity = activity;
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // The failure layout is reused here, so the btnClose and tvMessage ids must stay in it.
        binding  = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_failur, null, false);
        builder.setView(binding.getRoot());
        dialog = builder.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Because cancelling is disabled, the close button is the only path out, and that path
        // always ends the activity.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The dialog is dismissed first so its window is gone before the activity that
                // owns it finishes.
                activity.finish();
            }
        });
    }

    /**
     * Sets the message text and then shows the dialog.
     */
    public void showMessage(String message) {
        binding.tvMessage.setText(message);
        dialog.show();
    }
}
