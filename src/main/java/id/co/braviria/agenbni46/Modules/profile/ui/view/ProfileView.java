/*
 * Display side of the profile screen, driven by ProfilePresenter.
 */
package id.co.braviria.agenbni46.Modules.profile.ui.view;

public interface ProfileView {
    void showProfile(String phone, String email, String address, String province);
    void showMessage(String message);
}
