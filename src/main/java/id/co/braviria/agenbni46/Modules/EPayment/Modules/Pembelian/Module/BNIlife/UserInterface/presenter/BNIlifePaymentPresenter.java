/*
 * Connects the BNI Life payment view to its interactor. requestInquiry and requestPayment pass the
 * user input, plus the session user from SessionPrefs, to the interactor. The interactor answers
 * through showDetails, onPaymentSuccess or onError, and each of these only reshapes the data
 * before forwarding it to the view. requestPayment takes the seventeen fields that showDetails
 * hands to the view, plus a PIN. The interactor is built with this presenter as its callback
 * during field initialisation, before the constructor body runs.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.UserInterface.View.BNILifeView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.interactor.BNIlifePaymentCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.interactor.BNIlifePaymentInteractor;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.interactor.BNIlifePaymentInteractorImpl;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BNIlifePaymentPresenter implements BNIlifePaymentCallback{
    /**
     * Built with this presenter as its callback; the interactor keeps that reference and reports
     * response results through it.
     */
    BNIlifePaymentInteractor interactor = new BNIlifePaymentInteractorImpl(this);
    //Callback
    BNILifeView view;
    Context context;
    SessionPrefs sessionProvider;

    public BNIlifePaymentPresenter(BNILifeView view, Context context){
        this.view = view;
        this.context = context;
        // SessionPrefs supplies the logged-in User that both requests below attach.
        sessionProvider = new SessionPrefs(context);
    }

    @Override
    public void onError(String code, String message){
        // Within the interactor, only the session-invalid branch passes a server code, and it
        // pairs that code with an empty message. A code of "66" logs the user out and replaces the
        // empty message with fixed text. Every other error arrives with an empty code and reaches
        // the view unchanged.
        if(code.equalsIgnoreCase("66")){
            SecurityUtils.logout(this.context);
            this.view.showError("Session Invalid");
        }else{
            this.view.showError(message);
        }
    }

    public void requestInquiry(
            String providerId,
            String spajNumber,
            String amount){
        // checkSessionTimeout must return true for the inquiry to be sent. Otherwise nothing is
        // requested and no callback follows.
        if(SessionChecker.checkSessionTimeout(context))
            this.interactor.requestInquiry(providerId, spajNumber, amount, sessionProvider.getUser(), context);
    }

    @Override
    public void showDetails(
            String providerId,
            String amount,
            String reffNum,
            String responseAmount,
            String spajNumber,
            String name,
            String telkomFlag,
            String billStatCode,
            String productIndicator,
            String product1,
            String premiAmount1,
            String product2,
            String premiAmount2,
            String product3,
            String premiAmount3,
            String installment,
            String dueDate) {
        // The inquiry result passes through unchanged and in the same order, so the view can later
        // hand the same values back to requestPayment.
        this.view.openPaymentStep(
                providerId,
                amount,
                reffNum,
                responseAmount,
                spajNumber,
                name,
                telkomFlag,
                billStatCode,
                productIndicator,
                product1,
                premiAmount1,
                product2,
                premiAmount2,
                product3,
                premiAmount3,
                installment,
                dueDate);
    }

    public void requestPayment(
            String pin,
            String providerId,
            String amount,
            String reffNum,
            String responseAmount,
            String spajNumber,
            String name,
            String telkomFlag,
            String billStatCode,
            String productIndicator,
            String product1,
            String premiAmount1,
            String product2,
            String premiAmount2,
            String product3,
            String premiAmount3,
            String installment,
            String dueDate){
        // Same session gate as requestInquiry. When it fails, no request is sent and no callback
        // is made.
        if(SessionChecker.checkSessionTimeout(context))
            interactor.requestPayment(
                    pin,
                    providerId,
                    amount,
                    reffNum,
                    responseAmount,
                    spajNumber,
                    name,
                    telkomFlag,
                    billStatCode,
                    productIndicator,
                    product1,
                    premiAmount1,
                    product2,
                    premiAmount2,
                    product3,
                    premiAmount3,
                    installment,
                    dueDate,
                    sessionProvider.getUser(),context);
    }

    @Override
    public void onPaymentSuccess(String msg, JSONObject data){
        InputValidator iv = new InputValidator();
        ArrayList<ValueRespon> detail = new ArrayList<>();

        // A successful response without a "data" object arrives as null
        if(data != null){
            try{
                // Each row reads the nested "data" object. A missing key throws JSONException and
                // ends the list at that point. For example, a response without "name" yields only
                // the first three rows, and the list is still shown below.
                detail.add(new ValueRespon("Pembayaran",data.getJSONObject("data").getString("ket")));
                detail.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("journal")));
                detail.add(new ValueRespon("Nomor Jurnal",data.getJSONObject("data").getString("financialJournal")));
                detail.add(new ValueRespon("Nama",data.getJSONObject("data").getString("name")));
                // The raw amount string is formatted for display by formatRupiah.
                detail.add(new ValueRespon("Amount", iv.formatRupiah(data.getJSONObject("data").getString("amount"))));

            }catch (JSONException ex){
                ex.printStackTrace();
            }
        }
        ArrayList<ValueRespon2> info = new ArrayList<>();
        info.add(new ValueRespon2("PEMBAYARAN BNI LIFE"));

        // showList runs on every success, even when detail is empty, with the single heading row
        // in info.
        this.view.showList(msg, detail, info);
    }
}
