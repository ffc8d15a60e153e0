/*
 * Screen operations the presenter drives: report rows, the footer total, an inline error message
 * and an error dialog.
 */
package id.co.braviria.agenbni46.Modules.LaporanPendapatan.View;

import id.co.braviria.agenbni46.Entity.Model.LaporanPendapatanModel;

import java.util.ArrayList;

import org.json.JSONObject;

public interface LaporanPendapatanView {
    void showData(ArrayList<LaporanPendapatanModel> datas);
    void showTotal(JSONObject footer);
    void showError(String code, String message);
    void showErrorDialog(String code,String message);
}
