/*
 * Presenter for the PLN prepaid purchase, sitting between a fragment that implements PrepaidView
 * and the PLNPrepaidApi interactor. The fragment calls requestInquiry or requestPayment. Each one
 * first passes the session timeout check, then hands the request and the stored user to the
 * interactor. Results come back through the PLNPrepaidView callbacks onError, showPaymentData and
 * handlePaymentResponse. handlePaymentResponse turns the payment JSON into labelled receipt rows
 * and a one-entry header, then calls view.showStruk. The context and session prefs are shared by
 * both request paths.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.View.PrepaidView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.interactor.PLNPrepaidApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.interactor.PLNPrepaidView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.interactor.PrepaidUseCase;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PrepaidPresenter implements PLNPrepaidView {

    /**
     * Receives every result; both fragments in this document dismiss their loading dialog inside
     * showError and showStruk, so those calls end the wait a submit started.
     */
    PrepaidView view;
    Context context;
    PrepaidUseCase interactor;
    SessionPrefs sessionStore;

    public PrepaidPresenter(PrepaidView view, Context context) {this.context = context;
        this.view = view;
        // The API gets this presenter as its callback target, so onError, showPaymentData and
        // handlePaymentResponse all arrive here.
        this.interactor = new PLNPrepaidApi(this);
        // Built from the same context; its getUser value is attached to both the inquiry and the
        // payment request.
        this.sessionStore= new SessionPrefs(this.context);
    }

    @Override
    public void onError(String rc, String msg) {
        // Response code 66 is handled as an expired session: the user is logged out and the view
        // gets the fixed text "Session Invalid", which PrepaidStepOneFragment.showError matches to
        // show a toast instead of a failure dialog. Any other code shows the server message as
        // given. rc must be non-null, since equalsIgnoreCase is called on it.
        if(rc.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            this.view.showError("Session Invalid");
        }else{
            this.view.showError(msg);
        }
    }

    public void requestPayment( String pin,String systemId,String channelId,String feeId,String clientId,String responseData,String meterNumber,String customerId,
                                String idBillingPln,String identifierBy,String amount,String customerNumber){

        // The request goes out only when checkSessionTimeout returns true; otherwise the method
        // returns without touching the interactor, so no callback follows from here.
        if(SessionChecker.checkSessionTimeout(context)) {
            interactor.payment(pin,systemId,channelId,feeId,clientId,responseData,meterNumber,customerId,idBillingPln,identifierBy,amount,customerNumber,sessionStore.getUser(),context);
        }
    }

    @Override
    public void showPaymentData( String systemId, String channelId, String feeId,  String clientId,String serviceId , String daya,String servicePhone,String custName, String maxKwh,String adminBank,String customerId,String meterNumber,String respon,String idBillingPln, String golongan,ArrayList<String> dropdown,ArrayList<Integer>dropdownValue) {

        // Forwards the inquiry result to the view field for field; both fragments in this document
        // implement the receiving method as empty.
        view.showPaymentData( systemId,channelId, feeId, clientId, serviceId , daya, servicePhone, custName,  maxKwh, adminBank, customerId,meterNumber, respon, idBillingPln,golongan,dropdown,dropdownValue);

    }


    @Override
    public void handlePaymentResponse(String refNumber, JSONObject response) {
        InputValidator nominal = new InputValidator();
        ArrayList<ValueRespon> struk = new ArrayList<ValueRespon>();
        ArrayList<ValueRespon2> header = new ArrayList<ValueRespon2>();
        // Stays null if a JSONException stops parsing before information1 is read, and is still
        // handed to the view as null.
        String infoStruk= null;
        ValueRespon2 headerStruk;

        try {
            // The layout is chosen by data.responseCode: present and equal to "DY" in any case
            // gives a short four-row receipt; present with any other value, or absent, gives the
            // full receipt. The two full branches differ only in the spacing of the RP STROOM
            // label.
            if(response.getJSONObject("data").has("responseCode")) {
                // DY receipt: meter, customer id, name and reference rows plus information1; no
                // amount or tax field is read.
                if (response.getJSONObject("data").getString("responseCode").equalsIgnoreCase("DY")) {

                    struk.add(new ValueRespon("NO METER", response.getJSONObject("data").getString("meterNumber")));
                    struk.add(new ValueRespon("IDPEL", response.getJSONObject("data").getString("customerId")));
                    struk.add(new ValueRespon("NAMA", response.getJSONObject("data").getString("custName")));
                    struk.add(new ValueRespon("NO REF", response.getJSONObject("data").getString("switcherReffNumber")));
                    infoStruk = response.getJSONObject("data").getString("information1") + ".";
                } else {
                    struk.add(new ValueRespon("NO METER", response.getJSONObject("data").getString("meterNumber")));
                    struk.add(new ValueRespon("IDPEL", response.getJSONObject("data").getString("customerId")));
                    struk.add(new ValueRespon("NAMA", response.getJSONObject("data").getString("custName")));
                    struk.add(new ValueRespon("TARIF / DAYA", response.getJSONObject("data").getString("golongan") + "/" + response.getJSONObject("data").getString("daya") + "VA"));
                    struk.add(new ValueRespon("NO REF", response.getJSONObject("data").getString("switcherReffNumber")));
                    String paymentAmount = response.getJSONObject("data").getString("amount");
                    String computed = response.getJSONObject("data").getString("adminBank");

                    // Empty amount or adminBank is read as 0 before parsing. Example: amount
                    // "20000" and adminBank "2500" give paymentTotal 22500, which is formatted for
                    // the RP BAYAR row.
                    if(paymentAmount.equalsIgnoreCase("")){
                        paymentAmount="0";
                    }

                    if(computed.equalsIgnoreCase("")){
                        computed="0";
                    }

                    // parseInt throws NumberFormatException for non-numeric text or values beyond
                    // int range; only JSONException is caught below, so that exception leaves this
                    // method.
                    int paymentNominal = Integer.parseInt(paymentAmount);

                    int adminBank = Integer.parseInt(computed);
                    int paymentTotal=paymentNominal+adminBank;
                    struk.add(new ValueRespon("RP BAYAR",nominal.formatRupiah(String.valueOf(paymentTotal))));
                    String meteraiA = response.getJSONObject("data").getString("stampDuty");

                    if(meteraiA.equalsIgnoreCase("")){
                        meteraiA="0";
                    }

                    // Stamp duty is formatted as read, without the division by 100 that the next
                    // four fields get.
                    struk.add(new ValueRespon("METERAI",nominal.formatRupiah(meteraiA)+",00"));
                    // valueAddedTax, publicLightingTax, custPayable and powerPurchase are divided
                    // by 100 with integer division, and ",00" is appended as text. Example:
                    // "150075" becomes 1500 and shows as formatRupiah("1500") + ",00", dropping
                    // the 75. These four fields get no empty-string default.
                    int ppnpln = Integer.parseInt(response.getJSONObject("data").getString("valueAddedTax"))/100;
                    struk.add(new ValueRespon("PPn",nominal.formatRupiah(String.valueOf(ppnpln))+",00"));
                    int ppjpln = Integer.parseInt(response.getJSONObject("data").getString("publicLightingTax"))/100;
                    struk.add(new ValueRespon("PPJ",nominal.formatRupiah(String.valueOf(ppjpln))+",00"));
                    int angsuranPln = Integer.parseInt(response.getJSONObject("data").getString("custPayable"))/100;
                    struk.add(new ValueRespon("ANGSURAN",nominal.formatRupiah(String.valueOf(angsuranPln))+",00"));
                    int stroomPln = Integer.parseInt(response.getJSONObject("data").getString("powerPurchase"))/100;
                    struk.add(new ValueRespon("RP STROOM/TOKEN",nominal.formatRupiah(String.valueOf(stroomPln))+",00"));
                    // The decimal point in kwhAmount becomes a comma, e.g. "32.5" shows as "32,5".
                    struk.add(new ValueRespon("JML KWH", response.getJSONObject("data").getString("kwhAmount").replace(".",",")));
                    struk.add(new ValueRespon("STROOM / TOKEN", response.getJSONObject("data").getString("tokenNumber")));
                    // Formatted from the raw adminBank field, not from the defaulted computed
                    // value used for RP BAYAR.
                    struk.add(new ValueRespon("ADMIN BANK", nominal.formatRupiah(response.getJSONObject("data").getString("adminBank"))));
                    infoStruk = response.getJSONObject("data").getString("information1") + ".";
                }
            }else {
                // No responseCode: builds the same full receipt as the non-DY branch above.
                struk.add(new ValueRespon("NO METER", response.getJSONObject("data").getString("meterNumber")));
                struk.add(new ValueRespon("IDPEL", response.getJSONObject("data").getString("customerId")));
                struk.add(new ValueRespon("NAMA", response.getJSONObject("data").getString("custName")));
                struk.add(new ValueRespon("TARIF / DAYA", response.getJSONObject("data").getString("golongan") + "/" + response.getJSONObject("data").getString("daya") + "VA"));
                struk.add(new ValueRespon("NO REF", response.getJSONObject("data").getString("switcherReffNumber")));
                String paymentAmount = response.getJSONObject("data").getString("amount");
                String computed = response.getJSONObject("data").getString("adminBank");

                if(paymentAmount.equalsIgnoreCase("")){
                    paymentAmount="0";
                }

                if(computed.equalsIgnoreCase("")){
                    computed="0";
                }

                int paymentNominal = Integer.parseInt(paymentAmount);

                int adminBank = Integer.parseInt(computed);
                int paymentTotal=paymentNominal+adminBank;
                struk.add(new ValueRespon("RP BAYAR",nominal.formatRupiah(String.valueOf(paymentTotal))));
                String meteraiA = response.getJSONObject("data").getString("stampDuty");

                if(meteraiA.equalsIgnoreCase("")){
                    meteraiA="0";
                }
                struk.add(new ValueRespon("METERAI",nominal.formatRupiah(meteraiA)+",00"));
                int ppnpln = Integer.parseInt(response.getJSONObject("data").getString("valueAddedTax"))/100;
                struk.add(new ValueRespon("PPn",nominal.formatRupiah(String.valueOf(ppnpln))+",00"));
                int ppjpln = Integer.parseInt(response.getJSONObject("data").getString("publicLightingTax"))/100;
                struk.add(new ValueRespon("PPJ",nominal.formatRupiah(String.valueOf(ppjpln))+",00"));
                int angsuranPln = Integer.parseInt(response.getJSONObject("data").getString("custPayable"))/100;
                struk.add(new ValueRespon("ANGSURAN",nominal.formatRupiah(String.valueOf(angsuranPln))+",00"));
                int stroomPln = Integer.parseInt(response.getJSONObject("data").getString("powerPurchase"))/100;
                struk.add(new ValueRespon("RP STROOM / TOKEN",nominal.formatRupiah(String.valueOf(stroomPln))+",00"));
                struk.add(new ValueRespon("JML KWH", response.getJSONObject("data").getString("kwhAmount").replace(".",",")));
                struk.add(new ValueRespon("STROOM / TOKEN", response.getJSONObject("data").getString("tokenNumber")));
                struk.add(new ValueRespon("ADMIN BANK", nominal.formatRupiah(response.getJSONObject("data").getString("adminBank"))));
                infoStruk = response.getJSONObject("data").getString("information1") + ".";
            }

        } catch (JSONException e) {
            // A missing key, or data that is not an object, ends parsing here; rows added so far
            // are kept and the view is still called with them.
            e.printStackTrace();
        }
        // The header always holds this single title row, whichever branch ran.
        headerStruk = new ValueRespon2("PEMBELIAN PLN PREPAID");
        header.add(headerStruk);

        view.showStruk(refNumber,struk,infoStruk,header);
    }

    public void requestInquiry(String customerNumber,String identifiedBy) {

        if(SessionChecker.checkSessionTimeout(context)) {
            // Same session guard as requestPayment; the inquiry carries the customer number, the
            // identifiedBy value and the stored user.
            this.interactor.inquiry(customerNumber, identifiedBy, this.sessionStore.getUser(),context);
        }
    }
}
