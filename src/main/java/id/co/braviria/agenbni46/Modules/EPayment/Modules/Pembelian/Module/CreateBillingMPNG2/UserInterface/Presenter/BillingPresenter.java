/*
 * Connects the billing step screens to BillingApiClient: it checks the session timeout before each
 * request, supplies the stored user, and turns the client's callbacks into view calls. The
 * presenter passes itself to the client as the BillingCallback, so replies come back through
 * onError, showBillingDetails and onBillingCreated, each forwarding to the BillingStepView it was
 * built with. For a successful payment it flattens the reply's data object into labelled rows for
 * the result dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.UserInterface.View.BillingStepView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.Interactor.BillingApiClient;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.Interactor.BillingCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.Interactor.BillingRepository;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BillingPresenter implements BillingCallback {

    BillingStepView view;
    BillingRepository repository;
    Context context;
    SessionPrefs sessionManager;
    User user;

    public BillingPresenter(BillingStepView view, Context context) {
        this.view = view;
        this.context = context;
        // Each presenter creates its own client with itself as the only callback.
        this.repository = new BillingApiClient(this);
        this.sessionManager = new SessionPrefs(this.context);
        user = new User();
    }

    @Override
    public void onError(String code, String message) {
        // Code 66 forces a logout and the fixed text Session Invalid, which BillingStepTwoFragment
        // shows as a toast rather than a dialog; any other code, including the empty and none
        // codes the client sends, shows the given message as is.
        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(this.context);
            view.showErrorMessage("Session Invalid");
        } else
            view.showErrorMessage(message);
    }

    /**
     * Nothing is sent and no callback fires when checkSessionTimeout returns false; the arguments
     * are reordered into the client's parameter order, and the user is read from SessionPrefs at
     * call time.
     */
    public void requestBilling(String npwpDepositNum, String npwpNum, String taxPeriod, String taxYear, String trxAmt, String mapCode, String depositType, String requestUrl) {
        if(SessionChecker.checkSessionTimeout(this.context)){
            this.repository.requestBilling(
                    npwpDepositNum, npwpNum, mapCode, depositType, taxPeriod, taxYear, trxAmt, requestUrl, this.sessionManager.getUser(), this.context);
        }
    }

    @Override
    public void showBillingDetails(String ket, String reffNum, String npwpDepositNum, String npwpNum, String mapCode, String depositType, String trxAmt, String taxPeriod, String taxYear, String wpName, String wpAddress, String mapDepositName) {
        view.showBillingDetails(ket, reffNum, npwpDepositNum, npwpNum, mapCode, depositType, trxAmt, taxPeriod, taxYear, wpName, wpAddress, mapDepositName);
    }

    public void submitPayment(String pin, String reffNum, String ket, String npwpDepositNum, String npwpNum, String mapCode, String depositType, String trxAmt, String taxPeriod, String taxYear, String wpName, String wpAddress, String mapDepositName, String requestUrl) {
        // Same session gate as requestBilling; when it fails, the view gets no callback.
        if(SessionChecker.checkSessionTimeout(this.context)){
            this.repository.submitPayment(
                    pin, reffNum, ket, npwpDepositNum, npwpNum, mapCode, depositType, trxAmt, taxPeriod, taxYear, wpName, wpAddress, mapDepositName, requestUrl, this.sessionManager.getUser(), this.context);
        }
    }

    @Override
    public void onBillingCreated(String title, JSONObject responseObject) {
        // The validator is used only to format trxAmt as rupiah for the Nominal row.
        InputValidator validator = new InputValidator();
        ArrayList<ValueRespon> readBil = new ArrayList<>();
        try {
            // Masa Pajak is taxPeriod and taxYear from the data object joined by a slash.
            String masaPajak = responseObject.getJSONObject("data").getString("taxPeriod") + "/" + responseObject.getJSONObject("data").getString("taxYear");
            // Rows are added in display order; if any field is missing, the JSONException stops
            // further additions and the dialog still opens with the rows added so far.
            readBil.add(new ValueRespon("NPWP", responseObject.getJSONObject("data").getString("npwpNum")));
            readBil.add(new ValueRespon("Nama Wajib Pajak", responseObject.getJSONObject("data").getString("wpName")));
            readBil.add(new ValueRespon("Alamat", responseObject.getJSONObject("data").getString("wpAddress")));
            readBil.add(new ValueRespon("Jenis Pajak Masa Tertentu", responseObject.getJSONObject("data").getString("mapDepositName")));
            readBil.add(new ValueRespon("Masa Pajak", masaPajak));
            readBil.add(new ValueRespon("NPWP Penyetor", responseObject.getJSONObject("data").getString("npwpDepositNum")));
            readBil.add(new ValueRespon("Nominal", validator.formatRupiah(responseObject.getJSONObject("data").getString("trxAmt"))));
            readBil.add(new ValueRespon("Kode Billing", responseObject.getJSONObject("data").getString("billingId")));

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A single header row with a fixed title; the title parameter, which the client sets to
        // the same text, is passed separately as the dialog message.
        ArrayList<ValueRespon2> headerList = new ArrayList<>();
        headerList.add(new ValueRespon2("Pembuatan Kode Billing MPN"));

        view.showBillingList(title, readBil, headerList);
    }
}
