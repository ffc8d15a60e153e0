/*
 * Starts BukaRekeningMain from any Context. FLAG_ACTIVITY_NEW_TASK is set so the start also works
 * when the context is not an Activity, such as an application context.
 */
package id.co.braviria.agenbni46.Modules.BukaRekening.Interface.navigation;

import android.content.Context;
import android.content.Intent;

import id.co.braviria.agenbni46.Modules.BukaRekening.Interface.View.BukaRekeningMain;

public class BukaRekeningNavigator {

    Context context;

    public BukaRekeningNavigator(Context context) {
        this.context = context;
    }

    public void navigateToMain(){
        Intent intent = new Intent(this.context,BukaRekeningMain.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}
