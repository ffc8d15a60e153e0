/*
 * Runs the address lookups for each level: province, regency, district, village and postal code.
 * Each load method passes the codes of the parent levels, plus the stored context, to an
 * AddressApi. The AddressApi reports back through this class's AddressCallback methods. Every
 * level's result is a plain string list sent on to listener.onListLoaded, so the callback itself
 * does not say which level loaded. Errors are passed to the listener, and code "66" also triggers
 * a logout.
 */
package id.co.braviria.agenbni46.Support.location.data;

import android.content.Context;

import id.co.braviria.agenbni46.Support.wilayah.api.AddressApi;
import id.co.braviria.agenbni46.Support.wilayah.api.AddressCallback;
import id.co.braviria.agenbni46.Support.wilayah.api.AddressFetcher;
import id.co.braviria.agenbni46.Support.location.ui.LocationDialogListener;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;

import java.util.ArrayList;

public class LocationPresenter implements AddressCallback {
    LocationDialogListener listener;
    AddressFetcher api;
    Context context;

    public LocationPresenter(LocationDialogListener listener, Context context) {
        this.listener = listener;
        this.context = context;
        // The AddressApi is given this presenter as its callback, so all levels' results return
        // through onAddressesLoaded or onError.
        api = new AddressApi(this);
    }

    public void loadProvinces() {
        api.fetchProvinces(context);
    }

    public void loadRegencies(String provCode) {
        // Regencies are looked up only by their province code.
        api.fetchRegencies(provCode, context);
    }

    @Override
    public void onError(String code, String message) {
        // The listener is notified before any logout, so it still receives the message.
        listener.onError(code, message);

        // "66" signals an expired session
        if(code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
        }
    }

    public void loadVillages(String provCode, String regCode, String disCode) {
        // Villages need the full chain of province, regency and district codes, so the caller must
        // already hold all three from earlier selections.
        api.fetchVillages(provCode, regCode, disCode, context);
    }

    public void loadPostalCodes(String provCode, String regCode, String disCode, String villCode) {
        // Postal codes need all four parent codes, down to the village.
        api.fetchPostalCodes(provCode, regCode, disCode, villCode, context);
    }

    @Override
    public void onAddressesLoaded(ArrayList<String> items) {
        listener.onListLoaded(items);
    }

    public void loadDistricts(String provCode, String regCode) {
        // Districts are looked up by both the province code and the regency code.
        api.fetchDistricts(provCode, regCode, context);
    }
}
