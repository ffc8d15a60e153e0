/*
 * Collects a six-digit code across six single-character fields and sends it with the user's
 * details to LoginPresenter.registerDevice. A text watcher on each field moves focus forward when
 * a digit is typed and back when the field is emptied. A countdown starts in the constructor and
 * rewrites the label on every tick; once it ends, the label becomes a resend link that calls
 * presenter.verifyOtp. Callers can call startResendTimer again after a resend to clear the fields
 * and restart the countdown. dismiss cancels the timer so it stops writing to the view.
 */
package id.co.braviria.agenbni46.Support;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import id.co.braviria.agenbni46.Modules.Login.UserInterface.Presenter.LoginPresenter;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginCallback;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.DialogInputOtpActivationBinding;

import java.util.concurrent.TimeUnit;

public class OtpDialog {
    AlertDialog dialog;
    Context context;
    Activity activity;
    LoginPresenter presenter;
    LoginCallback loginView;
    DialogInputOtpActivationBinding binding;
    CountDownTimer timer;

    /**
     * duration and increment are handed straight to CountDownTimer, so they are milliseconds for
     * the total wait and the tick interval.
     */
    public OtpDialog(Activity activity, final String noHp, final String nik, final String msisdn, final String email,
                     String kodeAgent, final String namaAgent, final String kodeCabang, final Integer duration, final Integer increment,
                     LoginCallback loginView) {
        super();
        this.context = activity;
        this.activity = activity;
        this.loginView = loginView;
        // Each dialog has its own presenter, which reports results to the given loginView.
        this.presenter = new LoginPresenter(loginView, context);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.dialog_input_otp_activation, null, false);
        builder.setView(binding.getRoot());
        dialog = builder.create();

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // Each watcher keeps a reference to its own field so afterTextChanged can tell which field
        // changed.
        binding.edtInputOtp1.addTextChangedListener(new OtpTextWatcher(binding.edtInputOtp1));
        binding.edtInputOtp2.addTextChangedListener(new OtpTextWatcher(binding.edtInputOtp2));
        binding.edtInputOtp3.addTextChangedListener(new OtpTextWatcher(binding.edtInputOtp3));
        binding.edtInputOtp4.addTextChangedListener(new OtpTextWatcher(binding.edtInputOtp4));
        binding.edtInputOtp5.addTextChangedListener(new OtpTextWatcher(binding.edtInputOtp5));
        binding.edtInputOtp6.addTextChangedListener(new OtpTextWatcher(binding.edtInputOtp6));

        // The countdown starts at construction, before show() is called, so the wait begins as
        // soon as the dialog is built.
        startResendTimer(duration, increment);

        binding.tvCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resend works only when the label matches exactly the text written by onFinish;
                // during the countdown the label has a suffix, so clicks are ignored. The two
                // strings must be kept identical.
                if (binding.tvCountdown.getText().toString().equals("Kirim Ulang OTP")) {
                    presenter.verifyOtp(noHp, nik);
                }
            }
        });

        binding.btnVerificationOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inputOtp1 = binding.edtInputOtp1.getText().toString();
                String inputOtp2 = binding.edtInputOtp2.getText().toString();
                String inputOtp3 = binding.edtInputOtp3.getText().toString();
                String inputOtp4 = binding.edtInputOtp4.getText().toString();
                String inputOtp5 = binding.edtInputOtp5.getText().toString();
                String inputOtp6 = binding.edtInputOtp6.getText().toString();
                // Fields are joined in order with no length check; for example
                // "1","2","","4","5","6" gives "12456".
                String otpCode = inputOtp1 + inputOtp2 + inputOtp3 + inputOtp4 + inputOtp5 + inputOtp6;
                presenter.registerDevice(noHp, nik, otpCode, msisdn, email, kodeAgent, namaAgent, kodeCabang);
            }
        });
    }

    public void show() {
        dialog.show();
    }

    /**
     * Clears all six fields and then restarts the countdown, so a resend begins with an empty
     * code.
     */
    public void startResendTimer(Integer duration, Integer increment) {
//        Clear semua form input teks
        binding.edtInputOtp1.getText().clear();
        binding.edtInputOtp2.getText().clear();
        binding.edtInputOtp3.getText().clear();
        binding.edtInputOtp4.getText().clear();
        binding.edtInputOtp5.getText().clear();
        binding.edtInputOtp6.getText().clear();

//       Start timer
        if (timer != null) {
            timer.cancel();
        }
        timer = new CountDownTimer(duration, increment) {

            public void onTick(long millisUntilFinished) {
                // Shows whole minutes and leftover seconds without zero padding; for example 95000
                // ms gives 1 minute and 95 - 60 = 35 seconds, shown as "1 : 35", and 65000 ms
                // gives "1 : 5".
                binding.tvCountdown.setText("Kirim Ulang OTP setelah " + String.format("%d : %d",
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            public void onFinish() {
                binding.tvCountdown.setText("Kirim Ulang OTP");
            }

        }.start();
    }

    /**
     * Inner class, so it can reach the binding of the dialog that owns it. The first field has no
     * backward move and the last field has no forward move.
     */
    public class OtpTextWatcher implements TextWatcher {

        private View view;

        private OtpTextWatcher(View view) {
            this.view = view;
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

        public void onTextChanged(CharSequence s, int start, int before, int count) { }

        public void afterTextChanged(Editable editable) {
            String text = editable.toString();
            if (binding.edtInputOtp1.equals(view)) {
                // Focus advances only when the field holds exactly one character; any other length
                // leaves focus where it is.
                if (text.length() == 1) {
                    binding.edtInputOtp2.requestFocus();
                }
            } else if (binding.edtInputOtp2.equals(view)) {
                if (text.length() == 1) {
                    binding.edtInputOtp3.requestFocus();
                } else if (text.length() == 0) {
                    binding.edtInputOtp1.requestFocus();
                }
            } else if (binding.edtInputOtp3.equals(view)) {
                if (text.length() == 1) {
                    binding.edtInputOtp4.requestFocus();
                } else if (text.length() == 0) {
                    binding.edtInputOtp2.requestFocus();
                }
            } else if (binding.edtInputOtp4.equals((view))) {
                if (text.length() == 1) {
                    binding.edtInputOtp5.requestFocus();
                } else if (text.length() == 0) {
                    binding.edtInputOtp3.requestFocus();
                }
            } else if (binding.edtInputOtp5.equals((view))) {
                if (text.length() == 1) {
                    binding.edtInputOtp6.requestFocus();
                } else if (text.length() == 0) {
                    binding.edtInputOtp4.requestFocus();
                }
            } else if (binding.edtInputOtp6.equals((view))) {
                if (text.length() == 0) {
                    binding.edtInputOtp5.requestFocus();
                }
            }
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * The timer is cancelled first so onTick and onFinish stop updating a dialog that is no longer
     * shown.
     */
    public void dismiss() {
        if (timer != null) {
            timer.cancel();
        }
        dialog.dismiss();
    }
}
