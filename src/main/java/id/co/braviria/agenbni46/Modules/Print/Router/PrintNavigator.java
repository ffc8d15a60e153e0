/*
 * Starts PrintView from the given activity, passing an HTML string and three string lists as
 * extras under "html", "namaValue", "value" and "headerValue".
 */
package id.co.braviria.agenbni46.Modules.Print.Router;

import android.app.Activity;
import android.content.Intent;

import id.co.braviria.agenbni46.Modules.Print.View.PrintView;

import java.util.ArrayList;

public class PrintNavigator {
    Activity act;

    public PrintNavigator(Activity act) {
        this.act = act;
    }

    public void openPrintView(String html, ArrayList<String> namaValue, ArrayList<String> value, ArrayList<String> headerValue){
        Intent i = new Intent(act, PrintView.class);
        // FLAG_ACTIVITY_NEW_TASK starts PrintView in a new task, or in an existing task with a
        // matching affinity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.putExtra("html",html);
        i.putExtra("namaValue",namaValue);
        i.putExtra("value",value);
        i.putExtra("headerValue",headerValue);
        act.startActivity(i);
    }

}
