/*
 * Starts one lookup per address level. Each deeper level takes the names of all the levels above
 * it, outermost first, with the context last.
 */
package id.co.braviria.agenbni46.Support.wilayah.api;

import android.content.Context;

public interface AddressFetcher {
    void fetchProvinces(Context context);

    void fetchRegencies(String province, Context context);

    void fetchDistricts(String province, String regency, Context context);

    void fetchVillages(String province, String regency, String district, Context context);

    void fetchPostalCodes(String province, String regency, String district, String village, Context context);
}
