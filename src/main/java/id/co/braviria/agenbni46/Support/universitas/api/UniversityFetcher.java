/*
 * Starts an institution fetch filtered by service type.
 */
package id.co.braviria.agenbni46.Support.universitas.api;

import android.content.Context;

public interface UniversityFetcher {

    void fetchUniversities(Context context, String jenisLayanan);
}
