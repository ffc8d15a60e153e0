/*
 * Connects the PDAM view to PdamApiClient and acts as that client's callback. requestInquiry and
 * requestPayment send a request only while SessionChecker reports the session valid, and they pass
 * the user stored in SessionPrefs. The client answers through showInquiry, buildReceipt or
 * onApiError, which forward to the view. requestPayment stores pdamType and adminFee in fields,
 * and buildReceipt later reads them, so a receipt reflects the latest requestPayment call.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.UserInterface.Presenter;

import android.content.Context;
import android.text.Html;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.UserInterface.View.PdamView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.Interactor.PdamApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.Interactor.PdamApiClient;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.Interactor.PdamCallback;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PdamPresenter implements PdamCallback {

    PdamView view ;
    Context context;
    PdamApi apiClient;
    SessionPrefs sessionManager;
    User user;

    /**
     * Set by requestPayment and read by buildReceipt to choose the receipt rows; it must be set
     * before a receipt is built.
     */
    String pdamType;

    /**
     * Receipt's "Admin Bank" row uses this locally stored fee, not a value from the payment
     * response.
     */
    String adminFee;

    public PdamPresenter(PdamView view, Context context){
        this.view = view;
        this.context = context;
        this.apiClient = new PdamApiClient(this);
        sessionManager = new SessionPrefs(this.context);
        user = new User();
    }

    @Override
    public void onApiError(String code, String message) {
        // Only code "66" (case-insensitive) logs the user out and shows "Session Invalid"; every
        // other code just shows the message. The first showError argument is always empty.
        if (code.equalsIgnoreCase("66")){
            SecurityUtils.logout(context);
            view.showError("","Session Invalid");
        }
        else
            view.showError("",message);
    }

    public void requestInquiry(String pdamCode,String customerCode,String adminFlag, String pdamType){

        // When the session check fails, no request is sent and this presenter tells the view
        // nothing.
        if(SessionChecker.checkSessionTimeout(context)){

            // Both the user and its session come from SessionPrefs, so the values stored at login
            // are sent.
            apiClient.sendInquiry(pdamCode,customerCode,sessionManager.getUser(),sessionManager.getUser().getSession(),context,adminFlag,pdamType);
        }


    }

    @Override
    public void showInquiry(String ket,String customerId, String customerName, String response, String billMonth, String penalty, String usage, String amount,String adminFee,String nominalTagihan, String totalAmount)
    {
         view.navigateToBill(ket,customerId,customerName,response,billMonth,penalty,usage,amount,adminFee,nominalTagihan,totalAmount);
    }

    public void requestPayment(String pdamCode,String customerId,String customerName,String response,String billMonth,String penalty,String usage,String amount,
                               String adminFee,String nominalTagihan,String totalTagihan,String pdamName,String pin, String pdamType){

        // Stored before the session check, so it changes even when no payment is sent.
        this.pdamType=pdamType;

        if(SessionChecker.checkSessionTimeout(context)) {
            apiClient.sendPayment(pdamCode, customerId, customerName, response, billMonth, penalty, usage, amount, adminFee, nominalTagihan, totalTagihan, pdamName, pin, sessionManager.getUser(), context);
            this.adminFee = adminFee;

        }

    }

    @Override
    public void buildReceipt(String title, JSONObject response)
    {

        InputValidator validator = new InputValidator();


        ArrayList<ValueRespon> list = new ArrayList<ValueRespon>();
        try {
            list.add(new ValueRespon("Pembayaran", "AIR/PDAM & IPL"));
            list.add(new ValueRespon("Nama Perusahaan",             response.getJSONObject("CustomerData").getString("namaPerusahaan")));
            list.add(new ValueRespon("Nomor Pelanggan",             response.getJSONObject("data").getString("billingId")));
            list.add(new ValueRespon("Nama",                        response.getJSONObject("CustomerData").getString("customerName")));
            String ket     = response.getJSONObject("data").getString("ket");
            // pdamType controls the optional rows. "8101" drops both period and usage. "0077"
            // keeps the period but drops usage. "131201" shows usage in liters, and any other type
            // shows cubic meters.
            if(!pdamType.equalsIgnoreCase("8101")) {
                list.add(new ValueRespon("Periode Tagihan", response.getJSONObject("data").getString("bl_th")));
            }
            if(!pdamType.equalsIgnoreCase("8101") && !pdamType.equalsIgnoreCase("0077")){
                if(pdamType.equalsIgnoreCase("131201")){
                    list.add(new ValueRespon("Pemakaian",                   response.getJSONObject("data").getString("kubikasi")+ " liter"));
                }else {
                    list.add(new ValueRespon("Pemakaian",                   response.getJSONObject("data").getString("kubikasi")+ " m"+Html.fromHtml("<sup>3</sup>")));
                }
            }


            list.add(new ValueRespon("Nominal Tagihan",             validator.formatRupiah(response.getJSONObject("data").getString("nominalTagihan"))));
            // Removes every "-" from the formatted penalty, so a negative penalty is shown without
            // its sign.
            list.add(new ValueRespon("Penalti",                     (validator.formatRupiah(response.getJSONObject("data").getString("penalti"))).replace("-","") ));

            list.add(new ValueRespon("Admin Bank",                  validator.formatRupiah(adminFee)));

            list.add(new ValueRespon("Total Nominal",               validator.formatRupiah(response.getJSONObject("data").getString("totalTagihan"))));
            list.add(new ValueRespon("Jurnal Bank",                 response.getJSONObject("data").getString("financialJournal")));
            // Semarang bills get two extra rows under the fixed keys "khususNote" and
            // "simpanResi".
            if(ket.equalsIgnoreCase("PDAM_SEMARANG")){
                list.add(new ValueRespon("khususNote",                 "PERUMDA AIR MINUM KOTA SEMARANG MENYATAKAN STRUK INI SEBAGAI BUKTI PEMBAYARAN YANG SAH"));
                list.add(new ValueRespon("simpanResi",                 "Simpan resi ini sebagai tanda bukti yang sah"));
            }

        } catch (JSONException e) {
            // Rows added before a missing key stay in the list, so a partial receipt is still
            // shown.
            e.printStackTrace();
        }

        // hold Title
        ArrayList<ValueRespon2> valueRespon2s = new ArrayList<ValueRespon2>();

        valueRespon2s.add(new ValueRespon2("PEMBAYARAN AIR/PDAM & IPL"));

        // The title comes from the client, which always passes "Transaksi berhasil dilakukan".
        view.showReceipt(title,list,valueRespon2s);

    }




}
