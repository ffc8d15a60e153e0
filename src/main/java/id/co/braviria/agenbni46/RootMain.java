/*
 * Shows the splash layout, then takes one of two paths: on a rooted device it shows a failure
 * dialog, and otherwise it opens the login screen after 3.5 seconds. The handler field links
 * onCreate and onBackPressed, so leaving during the delay cancels the pending navigation.
 */
package id.co.braviria.agenbni46;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import id.co.braviria.agenbni46.Modules.Login.UserInterface.navigation.LoginNavigator;
import id.co.braviria.agenbni46.Support.FailureFinishDialog;
import id.co.braviria.agenbni46.Support.Util.RootChecker;
import id.co.braviria.agenbni46.databinding.SplashBinding;

public class RootMain extends AppCompatActivity {
    SplashBinding splashBinding;
    Handler handler;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // handler stays null on the rooted path, hence the check. Removing all callbacks drops the
        // pending login navigation so it cannot fire after the user has left.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        splashBinding = DataBindingUtil.setContentView(this, R.layout.splash);

        // On the rooted path no Handler is created and nothing is scheduled, so only the dialog
        // appears.
        if (RootChecker.isRooted(this.getApplicationContext())){
            new FailureFinishDialog(RootMain.this).showMessage("Mohon maaf device rooted tidak diperkenankan untuk menggunakan Aplikasi Agen46, untuk informasi lebih lanjut hubungi Example Call 1500999");
        } else {
            // Show the splash screen for a while before opening the login screen
            handler = new Handler();
            // 3500L milliseconds is 3.5 seconds. The Runnable keeps a reference to RootMain.this
            // until it runs or onBackPressed removes it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    new LoginNavigator(RootMain.this.getApplicationContext()).openLoginScreen();
                }
            }, 3500L);
        }
    }

}
