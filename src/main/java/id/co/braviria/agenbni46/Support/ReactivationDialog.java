/*
 * Shows a message with a re-activation button that starts code verification for the given phone
 * number and NIK through its own LoginPresenter. Pressing the button shows the host activity's
 * loading dialog before the request is made. Closing is left to callers through dismiss, because
 * cancelling is disabled.
 */
package id.co.braviria.agenbni46.Support;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.View;

import id.co.braviria.agenbni46.Modules.Login.UserInterface.Presenter.LoginPresenter;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginCallback;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.DialogAktivasiUlangBinding;

public class ReactivationDialog {
    AlertDialog dialog;
    Context context;
    Activity activity;
    LoginCallback loginView;
    LoginPresenter presenter;
    DialogAktivasiUlangBinding binding;

    public ReactivationDialog(Activity activity, final String noHp, final String nik, LoginCallback loginView) {
        super();
        this.context = activity;
        this.activity = activity;
        this.loginView = loginView;
        // Results of the verification request go to loginView, not to this dialog.
        this.presenter = new LoginPresenter(loginView, context);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        binding  = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_aktivasi_ulang, null, false);
        builder.setView(binding.getRoot());
        dialog = builder.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        binding.btnAktivasiUlang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Requires the activity passed to the constructor to be a LoginView, because its
                // loadingDialog field is reached through this cast.
                LoginView lv = (LoginView) context;
                lv.loadingDialog.show();
                // This is the same request OtpDialog sends for a resend, so the flow that follows
                // is the same.
                presenter.verifyOtp(noHp, nik);
            }
        });

    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Sets the message text and then shows the dialog.
     */
    public void showMessage(String message) {
        binding.message.setText(message);
        dialog.show();
    }
}
