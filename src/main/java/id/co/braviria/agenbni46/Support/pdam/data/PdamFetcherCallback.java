/*
 * Receives the outcome of a PDAM load: the parsed providers, or an error code with a message.
 */
package id.co.braviria.agenbni46.Support.pdam.data;

import id.co.braviria.agenbni46.Entity.Model.ProviderPdamModel;

import java.util.ArrayList;

public interface PdamFetcherCallback {
    void onPdamsLoaded(ArrayList<ProviderPdamModel> items);

    void onError(String code, String message);
}
