/*
 * Contract the repository uses to report back: parsed rows, the footer object, server errors with
 * a code, and transport or parsing failures.
 */
package id.co.braviria.agenbni46.Modules.LaporanPendapatan.Repository;

import id.co.braviria.agenbni46.Entity.Model.LaporanPendapatanModel;

import java.util.ArrayList;

import org.json.JSONObject;

public interface LaporanPendapatanCallback {

    void onDataLoaded(ArrayList<LaporanPendapatanModel> datas);
    void onFooterLoaded(JSONObject footerData);
    void onError(String code, String message);
    void onFailure(String code, String message);
}
