package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.UserInterface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.UserInterface.View.MultifinanceView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.interactor.MultifinanceCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.interactor.MultifinanceInteractor;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.interactor.MultifinancePaymentService;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This presenter sits between MultifinanceView and the interactor. It gates outgoing requests on
 * the session check and turns interactor callbacks into view calls.
 */
public class MultifinancePaymentPresenter implements MultifinanceCallback {
  MultifinanceView view;
  SessionPrefs session;
  Context context;
  MultifinanceInteractor interactor;
  User user;

  public MultifinancePaymentPresenter(MultifinanceView view, Context context) {
    this.view = view;
    this.context = context;
    // The interactor receives this presenter as its callback, so the results of every request come
    // back through the overridden methods below.
    this.interactor = new MultifinancePaymentService(this);
    this.session = new SessionPrefs(this.context);
    this.user = new User();
  }

  @Override
  public void showError(String responseCode,String response) {
    // response code 66 means the session is no longer valid
    if (responseCode.equalsIgnoreCase("66")){
      SecurityUtils.logout(context);
      view.showError("Session Invalid");
    }else {
      view.showError(response);
    }
  }

  public void requestPayment(String jenisPaket, String productCode, String billingId) {
    // If the session check returns false, no request is sent and this presenter reports nothing to
    // the view.
    if (SessionChecker.checkSessionTimeout(context)) {
      interactor.requestInquiry(jenisPaket, productCode, billingId, session.getUser(), context);
    }
  }

  public void submitPayment(String providerCode,String productCode,String billingID,String pin,String pay_type
  ,String installmentAmount, String installmentNo,String adminFee ,String install,String fine,String minPayment
  ,String maxPayment,String total,String jenisPaket) {
    // The PIN and the amounts are passed through unchanged. The user is read from session prefs at
    // call time, so the currently stored user is sent.
    if (SessionChecker.checkSessionTimeout(context)) {
      interactor.requestPaymentShort(providerCode,productCode,billingID,pin,pay_type,installmentAmount,installmentNo,adminFee,install,fine,minPayment,maxPayment,total,session.getUser(),jenisPaket,context);
    }
  }

  @Override
  public void showResponse(JSONObject object) {
    view.showJsonResult(object);
  }

  @Override
  public void showReceipt(String titlePage,String jenisPembayaran, String provider, String billingID, String nama, String jum_angsuran, String tgl_jt, String polis_kred, String total_angsuran, String denda, String biaya_admin
  , String min_tagihan, String max_tagihan, String total_tagihan, String amount, String total_bayar, String flag_payment, String date, String tid, String rtr, String ref_num, String jurnal_bank) {
    view.showInquiryResultShort(titlePage,jenisPembayaran,provider,billingID,nama,jum_angsuran,tgl_jt,polis_kred,total_angsuran,denda,biaya_admin,min_tagihan,max_tagihan,total_tagihan,amount,total_bayar,
    flag_payment,date,tid,rtr,ref_num,jurnal_bank);
  }

  @Override
  public void showFullReceipt(String bill_no, String bill_code,String jenisPerusahaan, String commercialName, String productCode, String totalTagihanSubTerminal, String totalPembayaranSubTerminal, String jumlahTransfer, String jumlahTransferEmoney
  , String jumlahTotalTarikTunai, String keyEmoney, String tipePembayaran, String merchantName, String alamatMerchant, String npwp, String telpMedi, String tipePenerimaan, String jenisPembayaran
  , String flagPayment, String ntb, String dateTime, String tid, String rtr, String ref_num, String jurnal_bank_txt, String mercant_type) {
    view.showInquiryResultFull(bill_no, bill_code,jenisPerusahaan, commercialName, productCode, totalTagihanSubTerminal, totalPembayaranSubTerminal, jumlahTransfer, jumlahTransferEmoney
        , jumlahTotalTarikTunai, keyEmoney, tipePembayaran, merchantName, alamatMerchant, npwp, telpMedi, tipePenerimaan, jenisPembayaran
        , flagPayment, ntb, dateTime, tid, rtr, ref_num, jurnal_bank_txt, mercant_type);
  }

  @Override
  public void onBillReceived(String jenisPaket, JSONObject response) {
    InputValidator i = new InputValidator();
    ArrayList<ValueRespon> arrayList = new ArrayList<>();
    try {
      String status = response.getJSONObject("CustomerData").getString("providerId");

      // The branch is chosen by CustomerData.providerId, compared case-insensitively. Any id not
      // matched by the branches above falls through to the final else, which puts a fixed company
      // name on the receipt whatever the id was.
      if(status.equalsIgnoreCase("OTO_FINANCE")||status.equalsIgnoreCase("NSC_FINANCE")){
        arrayList.add(new ValueRespon("Perusahaan",response.getJSONObject("CustomerData").getString("providerId")));
        arrayList.add(new ValueRespon("Nomor Kontrak", response.getJSONObject("data").getString("billingId")));
        arrayList.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
        arrayList.add(new ValueRespon("Nomor Polisi / Plat Kendaraan", response.getJSONObject("CustomerData").getString("policeNo")));
        arrayList.add(new ValueRespon("Jumlah Angsuran", response.getJSONObject("CustomerData").getString("installmentNo")));
        arrayList.add(new ValueRespon("Tanggal Jatuh Tempo", response.getJSONObject("CustomerData").getString("dueDate")));
        arrayList.add(new ValueRespon("Nominal Angsuran", i.formatRupiah( response.getJSONObject("CustomerData").getString("installmentAmount"))));
        arrayList.add(new ValueRespon("Denda / Ta’widh", i.formatRupiah( response.getJSONObject("CustomerData").getString("finedAmount"))));
        arrayList.add(new ValueRespon("Total Nominal Angsuran", i.formatRupiah( response.getJSONObject("CustomerData").getString("totalInstallment"))));
        arrayList.add(new ValueRespon("Biaya Admin", i.formatRupiah( response.getJSONObject("CustomerData").getString("adminFee"))));
        // The amounts must be plain integer strings. Integer.parseInt throws NumberFormatException
        // on an empty, decimal or non-numeric value, or on one above 2147483647. That exception is
        // not caught here and leaves the method before the view is called. For example, adminFee
        // "2500" and amount "150000" give 152500, which is then formatted as rupiah.
        int total_pembayaran = Integer.parseInt(response.getJSONObject("CustomerData").getString("adminFee")) + Integer.parseInt(response.getJSONObject("data").getString("amount"));
        arrayList.add(new ValueRespon("Total Pembayaran", i.formatRupiah(String.valueOf(total_pembayaran))));
        arrayList.add(new ValueRespon("Tanggal dan Waktu Pembayaran", response.getJSONObject("CustomerData").getString("trxtime")));
        arrayList.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
      }else if (status.equalsIgnoreCase("ADIRA_FINANCE")){
        arrayList.add(new ValueRespon("Perusahaan", response.getJSONObject("data").getString("provider")));
        arrayList.add(new ValueRespon("Nomor Kontrak", response.getJSONObject("data").getString("billingId")));
        arrayList.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
        arrayList.add(new ValueRespon("Nomor Polisi / Plat Kendaraan", response.getJSONObject("CustomerData").getString("policeNo")));
        arrayList.add(new ValueRespon("Jumlah Angsuran", response.getJSONObject("CustomerData").getString("installmentNo")));
        arrayList.add(new ValueRespon("Tanggal Jatuh Tempo", response.getJSONObject("CustomerData").getString("dueDate")));
        arrayList.add(new ValueRespon("Nominal Angsuran", i.formatRupiah( response.getJSONObject("CustomerData").getString("installmentAmount"))));
        arrayList.add(new ValueRespon("Denda", i.formatRupiah( response.getJSONObject("CustomerData").getString("finedAmount"))));
        arrayList.add(new ValueRespon("Minimum", i.formatRupiah( response.getJSONObject("CustomerData").getString("minPayment"))));
        arrayList.add(new ValueRespon("Maximum", i.formatRupiah( response.getJSONObject("CustomerData").getString("maxPayment"))));
        arrayList.add(new ValueRespon("Total Nominal Angsuran", i.formatRupiah( response.getJSONObject("CustomerData").getString("totalInstallment"))));
        arrayList.add(new ValueRespon("Biaya Admin", i.formatRupiah( response.getJSONObject("CustomerData").getString("adminFee"))));
        // In this branch the total is data.amount alone, with no admin fee added. The company name
        // also comes from data.provider rather than from CustomerData.providerId.
        int total_angsuran = Integer.parseInt(response.getJSONObject("data").getString("amount"));
        arrayList.add(new ValueRespon("Total Pembayaran", i.formatRupiah(String.valueOf(total_angsuran))));
        arrayList.add(new ValueRespon("Tanggal dan Waktu Pembayaran", response.getJSONObject("CustomerData").getString("trxtime")));
        arrayList.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
        // This is the only branch that adds a footer-note row, keyed "khususNote".
        arrayList.add(new ValueRespon("khususNote", response.getJSONObject("data").getString("footerNote")));
       }else if(status.equalsIgnoreCase("SMS_FINANCE")){
        arrayList.add(new ValueRespon("Perusahaan",response.getJSONObject("CustomerData").getString("providerId")));
        arrayList.add(new ValueRespon("Nomor Kontrak", response.getJSONObject("data").getString("billingId")));
        arrayList.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
        arrayList.add(new ValueRespon("Nomor Polisi / Plat Kendaraan", response.getJSONObject("CustomerData").getString("policeNo")));
        arrayList.add(new ValueRespon("Jumlah Angsuran", response.getJSONObject("CustomerData").getString("installmentNo")));
        arrayList.add(new ValueRespon("Tanggal Jatuh Tempo", response.getJSONObject("CustomerData").getString("dueDate")));
        arrayList.add(new ValueRespon("Nominal Angsuran", i.formatRupiah( response.getJSONObject("CustomerData").getString("installmentAmount"))));
        arrayList.add(new ValueRespon("Minimum", i.formatRupiah( response.getJSONObject("CustomerData").getString("minPayment"))));
        arrayList.add(new ValueRespon("Maximum", i.formatRupiah( response.getJSONObject("CustomerData").getString("maxPayment"))));
        arrayList.add(new ValueRespon("Total Nominal Angsuran", i.formatRupiah( response.getJSONObject("CustomerData").getString("totalInstallment"))));
        arrayList.add(new ValueRespon("Biaya Admin", i.formatRupiah( response.getJSONObject("CustomerData").getString("adminFee"))));
        int total_pembayaran = Integer.parseInt(response.getJSONObject("CustomerData").getString("adminFee")) + Integer.parseInt(response.getJSONObject("data").getString("amount"));
        arrayList.add(new ValueRespon("Total Pembayaran", i.formatRupiah(String.valueOf(total_pembayaran))));
        arrayList.add(new ValueRespon("Tanggal dan Waktu Pembayaran", response.getJSONObject("CustomerData").getString("trxtime")));
        arrayList.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
       }else if(status.equalsIgnoreCase("FIF")){
        arrayList.add(new ValueRespon("Perusahaan",response.getJSONObject("CustomerData").getString("providerId")));
        arrayList.add(new ValueRespon("Nomor Kontrak", response.getJSONObject("data").getString("billingId")));
        arrayList.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
        arrayList.add(new ValueRespon("Jumlah Angsuran", response.getJSONObject("CustomerData").getString("installmentNo")));
        arrayList.add(new ValueRespon("Tanggal Jatuh Tempo", response.getJSONObject("CustomerData").getString("dueDate")));
        arrayList.add(new ValueRespon("Nominal Angsuran", i.formatRupiah( response.getJSONObject("CustomerData").getString("installmentAmount"))));
        arrayList.add(new ValueRespon("Denda / Ta’widh", i.formatRupiah( response.getJSONObject("CustomerData").getString("finedAmount"))));
        arrayList.add(new ValueRespon("Biaya Penagihan / Ta'zir", i.formatRupiah( response.getJSONObject("CustomerData").getString("outstandingAmount"))));
        arrayList.add(new ValueRespon("Total Nominal Angsuran", i.formatRupiah( response.getJSONObject("CustomerData").getString("totalInstallment"))));
        // The row labelled as the admin fee takes its value from CustomerData.interest.
        arrayList.add(new ValueRespon("Biaya Admin", i.formatRupiah( response.getJSONObject("CustomerData").getString("interest"))));
        int total_angsuran = Integer.parseInt(response.getJSONObject("CustomerData").getString("adminFee")) + Integer.parseInt(response.getJSONObject("data").getString("amount"));
        // The total row shows data.amount as it is, without any fee added.
        arrayList.add(new ValueRespon("Total Pembayaran", i.formatRupiah(response.getJSONObject("data").getString("amount"))));
        arrayList.add(new ValueRespon("Tanggal dan Waktu Pembayaran", response.getJSONObject("CustomerData").getString("trxtime")));
        arrayList.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
       }else if (status.equalsIgnoreCase("KREDITPLUS")){
        arrayList.add(new ValueRespon("Perusahaan",response.getJSONObject("CustomerData").getString("providerId")));
        arrayList.add(new ValueRespon("Nomor Kontrak", response.getJSONObject("data").getString("billingId")));
        arrayList.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
        arrayList.add(new ValueRespon("Nomor Polisi / Plat Kendaraan", response.getJSONObject("CustomerData").getString("policeNo")));
        arrayList.add(new ValueRespon("Jumlah Angsuran", response.getJSONObject("CustomerData").getString("installmentNo")));
        arrayList.add(new ValueRespon("Tanggal Jatuh Tempo", response.getJSONObject("CustomerData").getString("dueDate")));
        arrayList.add(new ValueRespon("Nominal Angsuran", i.formatRupiah( response.getJSONObject("CustomerData").getString("installmentAmount"))));
        arrayList.add(new ValueRespon("Denda / Ta’widh", i.formatRupiah( response.getJSONObject("CustomerData").getString("finedAmount"))));
        arrayList.add(new ValueRespon("Biaya Penagihan / Ta’zir", i.formatRupiah( response.getJSONObject("CustomerData").getString("collectionFee"))));
        arrayList.add(new ValueRespon("Total Nominal Angsuran", i.formatRupiah( response.getJSONObject("CustomerData").getString("totalInstallment"))));
        arrayList.add(new ValueRespon("Biaya Admin", i.formatRupiah( response.getJSONObject("CustomerData").getString("adminFee"))));
        int total_angsuran = Integer.parseInt(response.getJSONObject("CustomerData").getString("adminFee")) + Integer.parseInt(response.getJSONObject("data").getString("amount"));
        arrayList.add(new ValueRespon("Total Pembayaran", i.formatRupiah(String.valueOf(total_angsuran))));
        arrayList.add(new ValueRespon("Tanggal dan Waktu Pembayaran", response.getJSONObject("CustomerData").getString("trxtime")));
        arrayList.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
      }else {
       arrayList.add(new ValueRespon("Perusahaan","Astra Credit Company (ACC)"));
       arrayList.add(new ValueRespon("Nomor Kontrak", response.getJSONObject("data").getString("billingId")));
       arrayList.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
       arrayList.add(new ValueRespon("Tanggal Jatuh Tempo", response.getJSONObject("CustomerData").getString("dueDate")));
       arrayList.add(new ValueRespon("Nominal Angsuran", i.formatRupiah( response.getJSONObject("CustomerData").getString("installmentAmount"))));
       arrayList.add(new ValueRespon("Biaya Keterlambatan", i.formatRupiah( response.getJSONObject("CustomerData").getString("lateCharge"))));
       arrayList.add(new ValueRespon("Denda", i.formatRupiah( response.getJSONObject("CustomerData").getString("finedAmount"))));
       arrayList.add(new ValueRespon("Biaya Admin Bank", i.formatRupiah( response.getJSONObject("CustomerData").getString("bankadmin"))));
       arrayList.add(new ValueRespon("Biaya Admin Transaksi", i.formatRupiah( response.getJSONObject("CustomerData").getString("adminFee"))));
       // Here the total adds bankadmin to amount. adminFee is shown in its own row but is not part
       // of this sum.
       int total_angsuran = Integer.parseInt(response.getJSONObject("CustomerData").getString("bankadmin")) + Integer.parseInt(response.getJSONObject("data").getString("amount"));
       arrayList.add(new ValueRespon("Total Pembayaran", i.formatRupiah(String.valueOf(total_angsuran))));
       arrayList.add(new ValueRespon("Tanggal dan Waktu Pembayaran", response.getJSONObject("CustomerData").getString("trxtime")));
       arrayList.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The single header entry is built after the try block, so it is sent even when parsing
    // failed.
    ArrayList<ValueRespon2> arrayList2 = new ArrayList<>();
    arrayList2.add(new ValueRespon2("PEMBAYARAN MULTIFINANCE"));
    view.showHeaderList(jenisPaket,arrayList,arrayList2);
  }

  public void submitBillPayment(String jenis_produk,String bill_no,String bill_code,String txt_jenis_perusahaan,String comm_name,String paymentKey,String pay_method,String jml_transfer,String cardType,
                                String jml_transfer_emoney,String totalKurang,String totalLebih,String jmlTertarikTunai,String tipe_pembayaran,String kwitansi,String merch_name,String merch_address,String npwp
      ,String telpMedi,String tipePenerimaan,String partner_reff,String jap,String chat,String jurnal_bank,String tipeMerchant,String productCode) {
      // The request is sent only when the session check passes. The stored user is read fresh from
      // session prefs for each call.
      if (SessionChecker.checkSessionTimeout(context)) {
        interactor.requestPaymentFull(jenis_produk,bill_no,bill_code,txt_jenis_perusahaan,comm_name,paymentKey,pay_method,jml_transfer,cardType,jml_transfer_emoney,
        totalKurang,totalLebih,jmlTertarikTunai,tipe_pembayaran,kwitansi,merch_name,merch_address,npwp,telpMedi,
        tipePenerimaan,partner_reff,jap,chat,jurnal_bank,tipeMerchant,session.getUser(),productCode,context);
    }
  }

  @Override
  public void onBafBillReceived(String jenisPaket, JSONObject result) {
    InputValidator i = new InputValidator();
    // status stays null unless the provider matches. For any other provider the view receives an
    // empty row list and a null status.
    String status = null;
    ArrayList<ValueRespon> arrayList = new ArrayList<>();
    try {
      // Only providerId is read from CustomerData. Every row below reads from the data object.
      String provider = result.getJSONObject("CustomerData").getString("providerId");
      if (provider.equalsIgnoreCase("BAF")){
        arrayList.add(new ValueRespon("Nama Perusahaan",result.getJSONObject("data").getString("provider")));
        arrayList.add(new ValueRespon("No. Kontrak", result.getJSONObject("data").getString("billReffNum")));
        arrayList.add(new ValueRespon("Nama", result.getJSONObject("data").getString("customerName")));
        arrayList.add(new ValueRespon("Tgl Jth Tempo", result.getJSONObject("data").getString("dueDate")));
        arrayList.add(new ValueRespon("No. Polisi", result.getJSONObject("data").getString("policeNo")));
        arrayList.add(new ValueRespon("Tagihan", i.formatRupiah(result.getJSONObject("data").getString("amount"))));
        arrayList.add(new ValueRespon("Admin", i.formatRupiah(result.getJSONObject("data").getString("adminFee"))));
        // The same integer rule applies here as in onBillReceived. Amount "200000" plus adminFee
        // "5000" shows as 205000.
        int total_angsuran = Integer.parseInt(result.getJSONObject("data").getString("amount")) + Integer.parseInt(result.getJSONObject("data").getString("adminFee"));
        arrayList.add(new ValueRespon("Total Tagihan", i.formatRupiah(String.valueOf(total_angsuran))));
        arrayList.add(new ValueRespon("Angsuran Ke", result.getJSONObject("data").getString("installmentNo")));
        arrayList.add(new ValueRespon("No. Reff", result.getJSONObject("data").getString("reffNum")));
        status = "BAF Care 1500750";
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    // The header is added whatever the provider was, even when the row list is empty.
    ArrayList<ValueRespon2> arrayList2 = new ArrayList<>();
    arrayList2.add(new ValueRespon2("PEMBAYARAN MULTIFINANCE"));
    view.showDropdownLists(jenisPaket,arrayList,status,arrayList2);
  }

  public void submitBafPayment(String jenis_produk,String bill_no,String bill_code,String txt_jenis_perusahaan,String comm_name,String paymentKey,String pay_method,String jml_transfer,String cardType,
                               String jml_transfer_emoney,String totalKurang,String totalLebih,String jmlTertarikTunai,String tipe_pembayaran,String kwitansi,String merch_name,String merch_address,String npwp
      ,String telpMedi,String tipePenerimaan,String partner_reff,String jap,String chat,String jurnal_bank,String tipeMerchant,String productCode) {
    // This follows the same session gate as submitBillPayment but goes to the interactor's
    // separate submitBafPayment call.
    if (SessionChecker.checkSessionTimeout(context)) {
      interactor.requestPaymentFullAlt(jenis_produk,bill_no,bill_code,txt_jenis_perusahaan,comm_name,paymentKey,pay_method,jml_transfer,cardType,jml_transfer_emoney,
          totalKurang,totalLebih,jmlTertarikTunai,tipe_pembayaran,kwitansi,merch_name,merch_address,npwp,telpMedi,
          tipePenerimaan,partner_reff,jap,chat,jurnal_bank,tipeMerchant,session.getUser(),productCode,context);
    }
  }

  public void submitFinancePayment(String jenis_produk,String bill_no,String bill_code,String txt_jenis_perusahaan,String comm_name,String paymentKey,String pay_method,String jml_transfer,String cardType,
                                   String jml_transfer_emoney,String totalKurang,String totalLebih,String jmlTertarikTunai,String tipe_pembayaran,String kwitansi,String merch_name,String merch_address,String npwp
      ,String telpMedi,String tipePenerimaan,String partner_reff,String jap,String chat,String jurnal_bank,String tipeMerchant,String productCode) {
    // This follows the same session gate, routed to the interactor's submitFinancePayment.
    if (SessionChecker.checkSessionTimeout(context)) {
      interactor.requestPaymentFullCallback(jenis_produk,bill_no,bill_code,txt_jenis_perusahaan,comm_name,paymentKey,pay_method,jml_transfer,cardType,jml_transfer_emoney,
          totalKurang,totalLebih,jmlTertarikTunai,tipe_pembayaran,kwitansi,merch_name,merch_address,npwp,telpMedi,
          tipePenerimaan,partner_reff,jap,chat,jurnal_bank,tipeMerchant,session.getUser(),productCode,context);
    }
  }
}
