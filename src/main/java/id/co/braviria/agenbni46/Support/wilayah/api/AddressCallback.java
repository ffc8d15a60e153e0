/*
 * Receives one level's list of names, or an error code with its message.
 */
package id.co.braviria.agenbni46.Support.wilayah.api;

import java.util.ArrayList;

public interface AddressCallback {
    void onError(String code, String message);

    void onAddressesLoaded(ArrayList<String> addresses);
}
