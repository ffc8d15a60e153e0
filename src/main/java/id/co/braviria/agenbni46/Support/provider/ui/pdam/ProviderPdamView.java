package id.co.braviria.agenbni46.Support.provider.ui.pdam;

import id.co.braviria.agenbni46.Entity.Model.ProviderPdamModel;

import java.util.ArrayList;

/**
 * Implemented by the screen that opens the PDAM provider picker. Loaded lists and errors arrive
 * here, off the main thread; a tapped row arrives through showPaymentDetails.
 */
public interface ProviderPdamView {

    void showError(String code, String message);

    void showProviders(ArrayList<ProviderPdamModel> providers);

    void showPaymentDetails(String providerName, String providerId, String pdamType, String billerCode, String adminFeeFlag);

    void onProviderChosen(String providerId, String providerName);
}
