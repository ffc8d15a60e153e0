/*
 * Receives either the fetched institution list or an error code with its message.
 */
package id.co.braviria.agenbni46.Support.universitas.api;

import id.co.braviria.agenbni46.Entity.Model.ListUniversitas;

import java.util.ArrayList;

public interface UniversityCallback {
    void onError(String code, String message);

    void onUniversitiesLoaded(ArrayList<ListUniversitas> universitas);

}
