/*
 * Connects the dashboard activity to the running-text interactor. The constructor builds a
 * FragmentNavigator over the activity's frame layout and shows the first dashboard screen at once.
 * The interactor reports back through the RunningText.DashboardView callbacks implemented here,
 * which pass results on to the activity or to the UI-side DashboardView. A response code of "66"
 * also logs the user out.
 */
package id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ListRunningText;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.router.FragmentNavigator;
import id.co.braviria.agenbni46.Modules.Dashboard.RunningText.DashboardView;
import id.co.braviria.agenbni46.Modules.Dashboard.RunningText.DashboardPresenterImpl;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

public class DashboardPresenter implements DashboardView{

    DashboardActivity activity;
    Context context;
    FragmentNavigator navigator;
    /**
     * Two different DashboardView interfaces are in use, so this UI-side one is written with its
     * full package name.
     */
    id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardView view;
    SessionPrefs userStorage;
    id.co.braviria.agenbni46.Modules.Dashboard.RunningText.DashboardPresenter interactor;


    public DashboardPresenter(DashboardActivity activity,id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardView individualView, Context context) {
        this.activity=activity;
        this.view=individualView;
        this.context=context;
        navigator=new FragmentNavigator(activity.frameLayout,activity.getSupportFragmentManager());
        userStorage=new SessionPrefs(this.activity.getApplicationContext());
        interactor=new DashboardPresenterImpl(this);

        // Origin 0 with menu 0 shows the main menu inside a DashboardFragment, with no animation.
        openFragment(0,0);
    }

    public User getUser(){
       return userStorage.getUser();
    }

    /**
     * The parameters are menu code then origin, the reverse of showFragment(origin, menu). For
     * example, openFragment(3, 1) opens the profile screen with a fade.
     */
    public void openFragment(int menucode,int code){
        navigator.showFragment(code,menucode);
    }

    @Override
    public void showBalance(String balance) {
        view.showInfo(balance);
    }

    @Override
    public void showMessage(String code, String pesan) {
        // "66" is compared ignoring case, and the session is cleared before the error is shown.
        if (code.equalsIgnoreCase("66")){
            SecurityUtils.logout(activity);
            view.showError("Session Invalid");
        }else {

            view.showError(pesan);
        }
    }

    @Override
    public void showRunningText(ArrayList<ListRunningText> text) {
        activity.loadRunningTexts(text);

    }
    public void loadRunningText(){
        // The account check is requested only when checkSessionTimeout returns true; otherwise
        // nothing is sent.
        if (SessionChecker.checkSessionTimeout(context)){
            interactor.checkAccount(userStorage.getUser().getAcc_num(),userStorage.getUser().getSession(),context);
        }
    }

    @Override
    public void showError(String code,String message){
        activity.showToastMessage(code,message);
        if (code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
        }
    }

    public void reloadMenu() {
        interactor.loadRunningText(context);
    }
}
