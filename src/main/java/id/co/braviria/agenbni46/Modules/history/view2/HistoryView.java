/*
 * Callbacks a history screen implements so HistoryPresenter can deliver results: showHistory on
 * success, showFailure for connection errors, showError for inquiry failures.
 */
package id.co.braviria.agenbni46.Modules.history.view2;

import id.co.braviria.agenbni46.Entity.Model.HistoryKUMIModel;

import java.util.ArrayList;

public interface HistoryView {
  void showHistory(ArrayList<HistoryKUMIModel> history, String name, String nik, String saldo);
  void showFailure(String errorCode, String errorMessage);
  void showError(String errorCode, String errorMessage);
}
