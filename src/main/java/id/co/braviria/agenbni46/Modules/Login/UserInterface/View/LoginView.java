/*
 * Runs the login screen. It checks that both fields are filled in, obtains READ_PHONE_STATE on API
 * 23 and later, and then calls presenter.login with the device id. The presenter's results come
 * back through the LoginCallback methods, and each one wraps its work in runOnUiThread so it can
 * safely be called from any thread. The stored username and password let the login resume after
 * the permission prompt. The dialog fields persist across callbacks: showDeviceDialog and
 * showNotice dismiss otpDialog, while showRegisterSuccess and showAlert dismiss deviceDialog, so
 * each of these expects that dialog to have been created by an earlier callback.
 */
package id.co.braviria.agenbni46.Modules.Login.UserInterface.View;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.Presenter.LoginPresenter;
import id.co.braviria.agenbni46.Modules.WebApp.UserInterface.Router.WebAppNavigator;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.OtpDialog;
import id.co.braviria.agenbni46.Support.ReactivationDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog;
import id.co.braviria.agenbni46.Support.Util.DeviceDateUtils;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.ActivityLoginBinding;

public class LoginView extends AppCompatActivity implements LoginCallback {
    ActivityLoginBinding binding;
    public LoadingDialog loadingDialog;
    LoginPresenter presenter;
    FailureDialog infoDialog;
    /**
     * Holds the OtpDialog created by showDeviceDialog.
     */
    OtpDialog deviceDialog;
    /**
     * Holds the ReactivationDialog created by showOtpDialog.
     */
    ReactivationDialog otpDialog;

    /**
     * Kept as fields because onRequestPermissionsResult needs them to log in after the user
     * answers the permission prompt.
     */
    String username, password;


    public void attemptLogin() {

        // Each attempt uses a fresh validator, and both fields pass through it before isValid is
        // checked.
        InputValidator inputValidator = new InputValidator();
        inputValidator.clearValid();
        this.username = inputValidator.requireNotEmpty(binding.usernameField);
        this.password = inputValidator.requireNotEmpty(binding.passwordField);

        if (inputValidator.isValid()) {
            // Before API 23 the permission is granted at install time, so the login starts at
            // once; from API 23 on, requestPhonePermission either prompts or logs in directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPhonePermission(1);
            } else {
                loadingDialog.show();
                this.presenter.login(username, password, DeviceDateUtils.getDeviceId(getApplicationContext()));
            }
        }
    }

    /**
     * The requestCode must be 1, because only case 1 in onRequestPermissionsResult resumes the
     * login.
     */
    public void requestPhonePermission(int requestCode) {
        if (ContextCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_PHONE_STATE},
                    requestCode);
        } else {
            loadingDialog.show();
            this.presenter.login(username, password, DeviceDateUtils.getDeviceId(getApplicationContext()));
        }
    }


    @Override
    public void showLoginSuccess(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                binding.usernameField.setText("");
                binding.passwordField.setText("");
                // Moving focus to focusThief takes it away from the cleared input fields.
                binding.focusThief.requestFocus();
                presenter.start();
            }
        });
    }

    @Override
    public void showOtpDialog(final String sms, final String username, final String ssn) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                binding.focusThief.requestFocus();
                // Creates a new ReactivationDialog each time, with the username and ssn from the
                // server, and keeps it for later dismissal.
                otpDialog = new ReactivationDialog(LoginView.this, username, ssn, LoginView.this);
                otpDialog.showMessage(sms);
            }
        });
    }

    @Override
    public void showDeviceDialog(final String msisdn,
                                 final String username, final String ssn, final String email, final String kodeAgent, final String namaAgent,
                                 final String kodeCabang, final Integer waitDripMax, final Integer waitResendMax) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Expects showOtpDialog to have run already so that otpDialog is set.
                otpDialog.dismiss();
                loadingDialog.dismiss();
                // If the device dialog is already open, only its resend timer restarts with the
                // new limits, and no second dialog is stacked on top.
                if (deviceDialog != null && deviceDialog.isShowing()) {
                    deviceDialog.startResendTimer(waitDripMax,waitResendMax);
                }else{
                    deviceDialog = new OtpDialog(LoginView.this, username, ssn, msisdn, email,
                            kodeAgent, namaAgent, kodeCabang, waitDripMax, waitResendMax, LoginView.this);
                    deviceDialog.show();
                }

            }
        });

    }

    @Override
    public void showAccountBlocked(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Only this exact message, compared case-insensitively, is replaced with a fixed
                // Indonesian text about five wrong passwords and a 30-minute wait; any other
                // message is shown unchanged. Both branches clear the fields.
                if (message.equalsIgnoreCase("Suspend user 30 minute")) {
                    binding.usernameField.setText("");
                    binding.passwordField.setText("");
                    binding.focusThief.requestFocus();
                    infoDialog = new FailureDialog(LoginView.this);
                    infoDialog.showMessage("Maaf, akun Anda telah diblokir sebab Anda telah memasukkan " +
                            "password salah sebanyak 5 kali. Mohon tunggu 30 menit");

                } else {
                    binding.usernameField.setText("");
                    binding.passwordField.setText("");
                    binding.focusThief.requestFocus();
                    infoDialog = new FailureDialog(LoginView.this);
                    infoDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showRegisterSuccess(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Expects the device dialog from showDeviceDialog to exist, since registration
                // starts from that dialog.
                deviceDialog.dismiss();
                loadingDialog.dismiss();
                binding.usernameField.setText("");
                binding.passwordField.setText("");
                SuccessDialog successDialog = new SuccessDialog(LoginView.this);
                successDialog.showMessage(message);
            }
        });
    }

    @Override
    public void showNotice(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reached through onFetchAgentError after verifyOtp, which starts from the
                // reactivation dialog, so otpDialog is expected to be set.
                otpDialog.dismiss();
                loadingDialog.dismiss();
                binding.usernameField.setText("");
                binding.passwordField.setText("");
                infoDialog = new FailureDialog(LoginView.this);
                infoDialog.showMessage(message);
            }
        });
    }

    @Override
    public void showAlert(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Reached through onRegisterError after registerDevice, so deviceDialog is
                // expected to be set.
                deviceDialog.dismiss();
                loadingDialog.dismiss();
                binding.usernameField.setText("");
                binding.passwordField.setText("");
                infoDialog = new FailureDialog(LoginView.this);
                infoDialog.showMessage(message);
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Sends the user to the home screen instead of finishing the activity, so the login screen
        // is never popped off the back stack.
        Intent startMain = new Intent(Intent.ACTION_MAIN);
        startMain.addCategory(Intent.CATEGORY_HOME);
        startMain.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // The presenter gets the application context, not this activity, and builds its navigator,
        // repository and session store from it.
        presenter = new LoginPresenter(this, getApplicationContext());
        loadingDialog = new LoadingDialog(this,"Loading");
        binding.setViewModel(this);
        binding.versionText.setText(String.valueOf("2.0.8"));
        // Both links open a page in the in-app web screen, with a title and URL fixed here.
        binding.forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebAppNavigator webAppNavigator = new WebAppNavigator(getApplicationContext());
                String title = "Lupa Kata Sandi";
                String url = "https://portal.example/forget_password";
                webAppNavigator.openWebApp(title, url);
            }
        });
        binding.registerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebAppNavigator webAppNavigator = new WebAppNavigator(getApplicationContext());
                String title = "Register";
                String url = "https://portal.example/register";
                webAppNavigator.openWebApp(title, url);
            }
        });
    }

    //handle result after request permission
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // When the permission is denied or the result is empty, nothing happens: no loading dialog
        // appears and no login is sent.
        if (grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            switch (requestCode) {

                case 1:
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        loadingDialog.show();
                        this.presenter.login(username, password, DeviceDateUtils.getDeviceId(getApplicationContext()));
                    }
            }
        }
    }
}
