/*
 * Callbacks from EcommercePresenter to the screen: launch the partner app with a signed parameter,
 * or show an error message.
 */
package id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View;

public interface EcommerceView {
    public void onOpenApp(String buildParam);

    public void onShowError(String msg);
}
