/*
 * Opens WebAppView with the page title and URL passed as the "title" and "url" extras.
 */
package id.co.braviria.agenbni46.Modules.WebApp.UserInterface.Router;

import android.content.Context;
import android.content.Intent;

import id.co.braviria.agenbni46.Modules.WebApp.UserInterface.View.WebAppView;

public class WebAppNavigator {
    Context context;

    public WebAppNavigator(Context context) {
        this.context = context;
    }

    public void openWebApp(String title,String url){
        Intent i = new Intent(context, WebAppView.class);
        // The context may not be an Activity, and starting an activity from such a context without
        // NEW_TASK throws.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("title",title);
        i.putExtra("url",url);
        context.startActivity(i);
    }
}
