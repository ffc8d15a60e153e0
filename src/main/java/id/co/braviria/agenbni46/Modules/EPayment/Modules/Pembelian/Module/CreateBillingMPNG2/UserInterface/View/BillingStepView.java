package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.UserInterface.View;

import java.util.ArrayList;

/**
 * Implemented by the MPN billing step fragments; BillingPresenter reports its results here.
 */
public interface BillingStepView {
    void showBillingDetails(String ket, String reffNum, String npwpDepositNum, String npwpNum, String mapCode, String depositType, String trxAmt, String taxPeriod, String taxYear, String wpName, String wpAddress, String mapDepositName);
    void showErrorMessage(String message);
    void showBillingList(String message, ArrayList displayValues, ArrayList headerValues);
}
