/*
 * Connects the Jiwasraya payment screen to PaymentApi: it forwards inquiry and payment requests
 * together with the stored user, and receives the API's results as a PaymentCallback. A request
 * goes out only when the session-timeout check passes. Results become view calls: errors go to
 * showError, with error number "66" also logging the user out. A completed payment is flattened
 * into labelled receipt rows for showReceipt.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.UserInterface.Presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.UserInterface.View.JiwasrayaView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.Api.PaymentApi;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.Api.PaymentCallback;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;
import id.co.braviria.agenbni46.Support.Util.InputValidator;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class JiwasrayaPaymentPresenter implements PaymentCallback {
  JiwasrayaView view;
  PaymentApi api;
  Context context;
  SessionPrefs deviceInfo;
  User user;

  public JiwasrayaPaymentPresenter(JiwasrayaView view, Context context) {
    this.view = view;
    this.context = context;

    // The API keeps this presenter as its callback, so every reply comes back through the methods
    // below.
    this.api = new PaymentApi(this);
    this.deviceInfo = new SessionPrefs(this.context);
    this.user = new User();
  }

  public void requestInquiry( String billingId) {
    if(SessionChecker.checkSessionTimeout(context)) {
      // The user is read from SessionPrefs at each request, so the session stored at that moment
      // is sent rather than one captured at construction.
      api.sendInquiry(billingId, deviceInfo.getUser(), context);
    }
  }

  @Override
  public void onApiError(String errorNum, String message) {

    // Only error number "66" triggers logout; the empty and "none" numbers the API sends for other
    // failures show the message as given.
    if(errorNum.equalsIgnoreCase("66")) {
      SecurityUtils.logout(context);
      // The view matches this exact text to show a toast instead of a failure dialog.
      view.showError("", "Session Invalid");
    } else {
      view.showError("", message);
    }
  }

  public void requestPayment(String billingId, String altBillingId, String billCode, String billingName,  String billName, String billShortName, String billAmount, String fee, String totalAmount, String transDate, String pin) {
    if(SessionChecker.checkSessionTimeout(context)) {
      // Argument order matters: billCode here fills the API's billingOption parameter.
      api.sendPayment(billingId, altBillingId, billCode, billingName, billName, billShortName, billAmount, fee, totalAmount, transDate, pin, deviceInfo.getUser(), context);
    }
  }

  @Override
  public void onInquirySuccess(String h_ket, String h_billingId, String h_billingName, String h_altBillingId, String h_billCode1, String h_billName1, String h_billShortName1, String h_billAmount1, String h_billCode2, String h_billName2, String h_billShortName2, String h_billAmount2, String c_fee, String h_origTransDateTime) {
    view.onInquirySuccess(h_ket, h_billingId, h_billingName, h_altBillingId, h_billCode1, h_billName1, h_billShortName1, h_billAmount1, h_billCode2, h_billName2, h_billShortName2, h_billAmount2, c_fee, h_origTransDateTime);
  }

  @Override
  public void onPaymentComplete(String message, JSONObject response) {
    InputValidator formValidator = new InputValidator();

    String transDate="", noTrx="", ketTransaksi="", billingName="", billingId="", altBillingId="", b_name="", b_code="", b_short_name="";
    String h_billAmount="", c_fee="", h_totalAmount="", financialJournal="";

    ArrayList dataTransaksi = new ArrayList();

    try {

      //CONVERT DATE & TIME FORMAT
      String waktu = response.getJSONObject("CustomerData").getString("time");
      // The pattern expects an RFC 822 zone offset such as +0700 after the seconds; if parsing
      // fails, result stays null and the raw time string is shown instead.
      DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ"); // Format dari Awal
      Date result = null;
      try {
        result = df.parse(waktu);
      } catch (ParseException e) {
        e.printStackTrace();
      }
      SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss"); // Format yang dimau / desirable
      String datetrx = result != null ? sdf.format(result) : waktu;

      // Rows are appended in display order. A missing key throws JSONException, which skips all
      // remaining rows but still shows a receipt with the rows added so far.
      ketTransaksi = response.getJSONObject("data").getString("ket");
      dataTransaksi.add(new ValueRespon("Pembayaran", ketTransaksi));

      transDate = datetrx;
      dataTransaksi.add(new ValueRespon("Tanggal Transaksi", transDate));

      noTrx = response.getJSONObject("data").getString("reffNum");
      dataTransaksi.add(new ValueRespon("Nomor Referensi", noTrx));

      billingName = response.getJSONObject("data").getString("billingName");
      dataTransaksi.add(new ValueRespon("Nama", billingName));

      billingId = response.getJSONObject("data").getString("billingId");
      dataTransaksi.add(new ValueRespon("Nomor Polis", billingId));

      altBillingId = response.getJSONObject("data").getString("altBillingId");
      dataTransaksi.add(new ValueRespon("ALT Nomor Polis", altBillingId));

      b_code = response.getJSONObject("data").getString("billingOption");
      dataTransaksi.add(new ValueRespon("Kode Billing", b_code));

      b_name = response.getJSONObject("data").getString("billName");
      dataTransaksi.add(new ValueRespon("Nama Billing", b_name));

      b_short_name = response.getJSONObject("data").getString("billShortName");
      dataTransaksi.add(new ValueRespon("Singkatan Tagihan", b_short_name));

      h_billAmount = response.getJSONObject("data").getString("h_billAmount");
      // Amounts stay as the server's strings and are formatted as rupiah only for display.
      dataTransaksi.add(new ValueRespon("Nominal", formValidator.formatRupiah(h_billAmount)));

      c_fee = response.getJSONObject("data").getString("c_fee");
      dataTransaksi.add(new ValueRespon("Biaya Admin",formValidator.formatRupiah(c_fee)));

      h_totalAmount = response.getJSONObject("data").getString("h_totalAmount");
      dataTransaksi.add(new ValueRespon("Total Pembayaran", formValidator.formatRupiah(h_totalAmount)));

      financialJournal = response.getJSONObject("data").getString("financialJournal");
      dataTransaksi.add(new ValueRespon("Jurnal Bank", financialJournal));


    } catch (JSONException e) {
      e.printStackTrace();
    }

    ArrayList header = new ArrayList();
    // The receipt always gets this single fixed header row.
    header.add(new ValueRespon2("PEMBAYARAN ASURANSI JIWASRAYA"));
    view.showReceipt(message, dataTransaksi, header);
  }
}
