/*
 * Handles dashboard navigation in two modes, each with its own constructor. The Context form
 * serves launchDashboard, and the container-and-manager form serves showFragment. An instance
 * built with one constructor leaves null the fields the other method reads.
 */
package id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.router;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.widget.FrameLayout;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardFragment;
import id.co.braviria.agenbni46.R;

public class FragmentNavigator {
    FrameLayout container;
    FragmentManager fragmentManager;
    Context context;

    public FragmentNavigator(Context context) {
        this.context = context;
    }

    public FragmentNavigator(FrameLayout container, FragmentManager fragmentManager) {
        this.container = container;
        this.fragmentManager = fragmentManager;
    }

    public void launchDashboard(){
        Intent dashboard= new Intent(context, DashboardActivity.class);
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an Activity.
        dashboard.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(dashboard);
    }

    /**
     * Origins 0 and 1 both wrap the menu code in a DashboardFragment and differ only in the
     * transition; any other origin changes nothing. The fragment replaces whatever is in the
     * container, found by its view id, and commit schedules the change rather than running it at
     * once.
     */
    public void showFragment(int origin,int menu){
        Fragment fragment=null;
        Bundle bundle=new Bundle();

        switch (origin){
            case 0:
                fragment=new DashboardFragment();
                bundle.putInt("menu_code",menu);
                fragment.setArguments(bundle);
                break;
            case 1:
                fragment= new DashboardFragment();
                bundle.putInt("menu_code",menu);
                fragment.setArguments(bundle);
        }
        if (fragment !=null){
            FragmentTransaction ft = fragmentManager.beginTransaction();

                // The first screen is shown without a transition animation.
                if (origin==0){
                    System.out.println("rererererer");
                    ft.replace(container.getId(), fragment);
                    ft.commit();
                }else {
                    ft.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                    ft.replace(container.getId(), fragment);
                    ft.commit();
                }

        }
    }

}
