/*
 * Receives the loaded institution list, an error code with its message, or the code and name of
 * the chosen institution.
 */
package id.co.braviria.agenbni46.Support.universitas.ui.view;

import id.co.braviria.agenbni46.Entity.Model.ListUniversitas;

import java.util.ArrayList;

public interface UniversityDialogCallback {

    void onUniversitiesLoaded(ArrayList<ListUniversitas> universitas);

    void onError(String code, String message);

    void onUniversitySelected(String code, String name);

}
