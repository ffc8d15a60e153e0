/*
 * Starts either the login screen or the dashboard from whatever Context it was given. The
 * dashboard launch is handed to a FragmentNavigator built on that same Context.
 */
package id.co.braviria.agenbni46.Modules.Login.UserInterface.navigation;

import android.content.Context;
import android.content.Intent;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.router.FragmentNavigator;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;

public class LoginNavigator {

    Context context;

    public LoginNavigator(Context context) {
        this.context = context;
    }

    public void openLoginScreen() {
        Intent i = new Intent(context, LoginView.class);
        // NEW_TASK lets the stored Context start the activity even when it is not an Activity,
        // such as an application context.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    public void openDashboard() {
        FragmentNavigator fragmentNavigator = new FragmentNavigator(context);
        fragmentNavigator.launchDashboard();
    }
}
