/*
 * Declares the callbacks that UnikQuPresenter uses to report success, registration results,
 * failures and inquiry data to registration screens.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.Registration.Fragments;

import java.util.ArrayList;

public interface RegistrationView {
    void onSuccess(String message);
    void onRegistrationSuccess(String message, ArrayList param, ArrayList result);
    void onFailure(String code, String message);
    void onInquirySuccess(String description, String date, String phoneNumber, String name, String email, String emoneyVa);
}
