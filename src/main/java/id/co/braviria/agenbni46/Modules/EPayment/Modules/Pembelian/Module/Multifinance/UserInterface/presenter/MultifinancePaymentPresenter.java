/*
 * Presents a multifinance bill-payment screen by relaying inquiry and payment requests from a view
 * to an interactor, and by turning the interactor's callback results back into view calls. Each
 * outgoing request first passes a session-timeout check and carries the user read from the session
 * preferences; when the check is false, nothing is sent. The interactor is built with this
 * presenter as its callback, so responses return through the overridden callback methods. Those
 * methods either pass values straight to the view or build labelled display rows from a JSON
 * payment response, choosing the row layout by the provider id it contains.
 */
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
 * Sits between the view and the interactor. It implements the interactor's callback, so it is both
 * the sender of requests and the receiver of their results.
 */
public class MultifinancePaymentPresenter implements MultifinanceCallback {
  /**
   * Target of every result and error. It is given once in the constructor and used by all callback
   * methods.
   */
  MultifinanceView view;
  /**
   * Source of the user passed with every request. It is created from the same context the
   * presenter was given.
   */
  SessionPrefs session;
  Context context;
  MultifinanceInteractor interactor;
  User user;

  public MultifinancePaymentPresenter(MultifinanceView view, Context context) {
    this.view = view;
    this.context = context;
    // Passing this presenter to the service is what routes its results back into showError,
    // showResponse, showReceipt, showFullReceipt, onBillReceived and onBafBillReceived.
    this.interactor = new MultifinancePaymentService(this);
    this.session = new SessionPrefs(this.context);
    this.user = new User();
  }

  /**
   * Chooses between a forced logout and a plain error message by comparing the response code
   * case-insensitively against the session-invalid code.
   */
  @Override
  public void showError(String responseCode,String response) {
    // response code 66 means the session is no longer valid
    if (responseCode.equalsIgnoreCase("66")){
      // The logout runs before the view is told, so the session is already ended when the message
      // appears.
      SecurityUtils.logout(context);
      // A fixed text is shown here instead of the server's response text.
      view.showError("Session Invalid");
    }else {
      // Any other code, including an empty one, shows the server's response text unchanged.
      view.showError(response);
    }
  }

  /**
   * Starts a bill inquiry for one provider and billing id against the given endpoint. Its result
   * comes back later through one of the callback methods, not as a return value.
   */
  public void requestInquiry(String providerId, String billingId, String endPoint) {
    // When the timeout check returns false, the request is dropped silently and no callback
    // follows.
    if (SessionChecker.checkSessionTimeout(context)) {
      // The user is read from the session at call time, so a change to the stored session between
      // calls is picked up here.
      interactor.requestInquiry(providerId, billingId, endPoint, session.getUser(), context);
    }
  }

  /**
   * Sends a payment using the shorter parameter set. All values arrive as strings from the caller
   * and are forwarded in the same order, with the session user and context appended.
   */
  public void submitPayment(String pin,String providerId,String billingId,String adminFee,String adminFee2
  ,String customerName, String dueDate,String installmentAmount ,String finedAmount,String telkomFlag,String regionCode
  ,String lateCharge,String amount,String endPoint) {
    if (SessionChecker.checkSessionTimeout(context)) {
      // The argument order must match requestPaymentShort exactly, because every parameter is a
      // String. A swapped pair would compile and send the wrong fields.
      interactor.requestPaymentShort(pin,providerId,billingId,adminFee,adminFee2,customerName,dueDate,installmentAmount,finedAmount,telkomFlag,regionCode,lateCharge,amount,session.getUser(),endPoint,context);
    }
  }

  /**
   * Passes a raw JSON response to the view without reading or checking it.
   */
  @Override
  public void showResponse(JSONObject object) {
    view.showJsonResult(object);
  }

  /**
   * Relays the short inquiry result to the view field for field. The parameter order here and in
   * showInquiryResultShort must stay in step, since all values are strings.
   */
  @Override
  public void showReceipt(String adminFee,String collectionFee, String langCode, String transactionName, String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate
  , String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount) {
    view.showInquiryResultShort(adminFee,collectionFee,langCode,transactionName,cutOffDate,billingInfo,totalBill,customerName,customerType,installmentNo,dueDate,policeNo,mainDebt,interest,installmentAmount,finedAmount,
    outstandingAmount,totalInstallment,maxPayment,minPayment,billReffNum,amount);
  }

  /**
   * Relays the full inquiry result, which adds provider, provider id, reference number and billing
   * id in front of the short set, to the view in the same order.
   */
  @Override
  public void showFullReceipt(String provider, String providerId,String reffNum, String billingId, String adminFee, String collectionFee, String langCode, String transactionName, String cutOffDate
  , String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate, String policeNo, String mainDebt, String interest
  , String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount) {
    view.showInquiryResultFull(provider, providerId,reffNum, billingId, adminFee, collectionFee, langCode, transactionName, cutOffDate
        , billingInfo, totalBill, customerName, customerType, installmentNo, dueDate, policeNo, mainDebt, interest
        , installmentAmount, finedAmount, outstandingAmount, totalInstallment, maxPayment, minPayment, billReffNum, amount);
  }

  /**
   * Builds the receipt rows for a completed payment. It reads CustomerData.providerId, picks one
   * of six row layouts by comparing that id case-insensitively, and always ends by sending the
   * rows and a single header to the view. Values come from either the data or the CustomerData
   * object, depending on the row.
   */
  @Override
  public void onBillReceived(String message, JSONObject response) {
    // formatRupiah is applied only to money rows. Ids, names, dates and counts are shown as
    // received.
    InputValidator validator = new InputValidator();
    ArrayList<ValueRespon> arrayList = new ArrayList<>();
    try {
      // If CustomerData or providerId is absent, getJSONObject or getString throws JSONException
      // before any row is added. The view then receives an empty list.
      String providerId = response.getJSONObject("CustomerData").getString("providerId");

      // The first branch covers two provider ids with the same layout. The company row shows the
      // raw provider id from CustomerData rather than a display name.
      if(providerId.equalsIgnoreCase("OTO_FINANCE")||providerId.equalsIgnoreCase("NSC_FINANCE")){
        arrayList.add(new ValueRespon("Perusahaan",response.getJSONObject("CustomerData").getString("providerId")));
        arrayList.add(new ValueRespon("Nomor Kontrak", response.getJSONObject("data").getString("billingId")));
        arrayList.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
        arrayList.add(new ValueRespon("Nomor Polisi / Plat Kendaraan", response.getJSONObject("CustomerData").getString("policeNo")));
        arrayList.add(new ValueRespon("Jumlah Angsuran", response.getJSONObject("CustomerData").getString("installmentNo")));
        arrayList.add(new ValueRespon("Tanggal Jatuh Tempo", response.getJSONObject("CustomerData").getString("dueDate")));
        arrayList.add(new ValueRespon("Nominal Angsuran", validator.formatRupiah( response.getJSONObject("CustomerData").getString("installmentAmount"))));
        arrayList.add(new ValueRespon("Denda / Ta’widh", validator.formatRupiah( response.getJSONObject("CustomerData").getString("finedAmount"))));
        arrayList.add(new ValueRespon("Total Nominal Angsuran", validator.formatRupiah( response.getJSONObject("CustomerData").getString("totalInstallment"))));
        arrayList.add(new ValueRespon("Biaya Admin", validator.formatRupiah( response.getJSONObject("CustomerData").getString("adminFee"))));
        // The total adds CustomerData.adminFee to data.amount as whole numbers before formatting.
        // For example, adminFee "2500" and amount "500000" give 502500. Both strings must be plain
        // integers for parseInt.
        int total_pembayaran = Integer.parseInt(response.getJSONObject("CustomerData").getString("adminFee")) + Integer.parseInt(response.getJSONObject("data").getString("amount"));
        arrayList.add(new ValueRespon("Total Pembayaran", validator.formatRupiah(String.valueOf(total_pembayaran))));
        arrayList.add(new ValueRespon("Tanggal dan Waktu Pembayaran", response.getJSONObject("CustomerData").getString("trxtime")));
        arrayList.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
      }else if (providerId.equalsIgnoreCase("ADIRA_FINANCE")){
        // This branch takes the company name from data.provider instead of
        // CustomerData.providerId. It also adds Minimum and Maximum rows for the payment range.
        arrayList.add(new ValueRespon("Perusahaan", response.getJSONObject("data").getString("provider")));
        arrayList.add(new ValueRespon("Nomor Kontrak", response.getJSONObject("data").getString("billingId")));
        arrayList.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
        arrayList.add(new ValueRespon("Nomor Polisi / Plat Kendaraan", response.getJSONObject("CustomerData").getString("policeNo")));
        arrayList.add(new ValueRespon("Jumlah Angsuran", response.getJSONObject("CustomerData").getString("installmentNo")));
        arrayList.add(new ValueRespon("Tanggal Jatuh Tempo", response.getJSONObject("CustomerData").getString("dueDate")));
        arrayList.add(new ValueRespon("Nominal Angsuran", validator.formatRupiah( response.getJSONObject("CustomerData").getString("installmentAmount"))));
        arrayList.add(new ValueRespon("Denda", validator.formatRupiah( response.getJSONObject("CustomerData").getString("finedAmount"))));
        arrayList.add(new ValueRespon("Minimum", validator.formatRupiah( response.getJSONObject("CustomerData").getString("minPayment"))));
        arrayList.add(new ValueRespon("Maximum", validator.formatRupiah( response.getJSONObject("CustomerData").getString("maxPayment"))));
        arrayList.add(new ValueRespon("Total Nominal Angsuran", validator.formatRupiah( response.getJSONObject("CustomerData").getString("totalInstallment"))));
        arrayList.add(new ValueRespon("Biaya Admin", validator.formatRupiah( response.getJSONObject("CustomerData").getString("adminFee"))));
        // In this branch the total is data.amount alone, with no admin fee added. For example,
        // amount "500000" gives 500000 even if adminFee is "2500".
        int total_angsuran = Integer.parseInt(response.getJSONObject("data").getString("amount"));
        arrayList.add(new ValueRespon("Total Pembayaran", validator.formatRupiah(String.valueOf(total_angsuran))));
        arrayList.add(new ValueRespon("Tanggal dan Waktu Pembayaran", response.getJSONObject("CustomerData").getString("trxtime")));
        arrayList.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
        // Only this branch adds a footer-note row, read from data.footerNote, under a label key
        // rather than a display label.
        arrayList.add(new ValueRespon("khususNote", response.getJSONObject("data").getString("footerNote")));
       }else if(providerId.equalsIgnoreCase("SMS_FINANCE")){
        // This layout has no fine row but keeps the Minimum and Maximum rows. Its total is
        // adminFee plus amount, as in the first branch.
        arrayList.add(new ValueRespon("Perusahaan",response.getJSONObject("CustomerData").getString("providerId")));
        arrayList.add(new ValueRespon("Nomor Kontrak", response.getJSONObject("data").getString("billingId")));
        arrayList.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
        arrayList.add(new ValueRespon("Nomor Polisi / Plat Kendaraan", response.getJSONObject("CustomerData").getString("policeNo")));
        arrayList.add(new ValueRespon("Jumlah Angsuran", response.getJSONObject("CustomerData").getString("installmentNo")));
        arrayList.add(new ValueRespon("Tanggal Jatuh Tempo", response.getJSONObject("CustomerData").getString("dueDate")));
        arrayList.add(new ValueRespon("Nominal Angsuran", validator.formatRupiah( response.getJSONObject("CustomerData").getString("installmentAmount"))));
        arrayList.add(new ValueRespon("Minimum", validator.formatRupiah( response.getJSONObject("CustomerData").getString("minPayment"))));
        arrayList.add(new ValueRespon("Maximum", validator.formatRupiah( response.getJSONObject("CustomerData").getString("maxPayment"))));
        arrayList.add(new ValueRespon("Total Nominal Angsuran", validator.formatRupiah( response.getJSONObject("CustomerData").getString("totalInstallment"))));
        arrayList.add(new ValueRespon("Biaya Admin", validator.formatRupiah( response.getJSONObject("CustomerData").getString("adminFee"))));
        int total_pembayaran = Integer.parseInt(response.getJSONObject("CustomerData").getString("adminFee")) + Integer.parseInt(response.getJSONObject("data").getString("amount"));
        arrayList.add(new ValueRespon("Total Pembayaran", validator.formatRupiah(String.valueOf(total_pembayaran))));
        arrayList.add(new ValueRespon("Tanggal dan Waktu Pembayaran", response.getJSONObject("CustomerData").getString("trxtime")));
        arrayList.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
       }else if(providerId.equalsIgnoreCase("FIF")){
        // This layout has no vehicle plate row. Its collection-fee row reads
        // CustomerData.outstandingAmount.
        arrayList.add(new ValueRespon("Perusahaan",response.getJSONObject("CustomerData").getString("providerId")));
        arrayList.add(new ValueRespon("Nomor Kontrak", response.getJSONObject("data").getString("billingId")));
        arrayList.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
        arrayList.add(new ValueRespon("Jumlah Angsuran", response.getJSONObject("CustomerData").getString("installmentNo")));
        arrayList.add(new ValueRespon("Tanggal Jatuh Tempo", response.getJSONObject("CustomerData").getString("dueDate")));
        arrayList.add(new ValueRespon("Nominal Angsuran", validator.formatRupiah( response.getJSONObject("CustomerData").getString("installmentAmount"))));
        arrayList.add(new ValueRespon("Denda / Ta’widh", validator.formatRupiah( response.getJSONObject("CustomerData").getString("finedAmount"))));
        arrayList.add(new ValueRespon("Biaya Penagihan / Ta'zir", validator.formatRupiah( response.getJSONObject("CustomerData").getString("outstandingAmount"))));
        arrayList.add(new ValueRespon("Total Nominal Angsuran", validator.formatRupiah( response.getJSONObject("CustomerData").getString("totalInstallment"))));
        // The admin row in this branch reads CustomerData.interest, not CustomerData.adminFee.
        arrayList.add(new ValueRespon("Biaya Admin", validator.formatRupiah( response.getJSONObject("CustomerData").getString("interest"))));
        int total_angsuran = Integer.parseInt(response.getJSONObject("CustomerData").getString("adminFee")) + Integer.parseInt(response.getJSONObject("data").getString("amount"));
        // The displayed total here is data.amount formatted directly, so the sum computed on the
        // line above does not reach the view.
        arrayList.add(new ValueRespon("Total Pembayaran", validator.formatRupiah(response.getJSONObject("data").getString("amount"))));
        arrayList.add(new ValueRespon("Tanggal dan Waktu Pembayaran", response.getJSONObject("CustomerData").getString("trxtime")));
        arrayList.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
       }else if (providerId.equalsIgnoreCase("KREDITPLUS")){
        // This layout shows both a fine row and a collection-fee row, the latter read from
        // CustomerData.collectionFee. Its total is adminFee plus amount.
        arrayList.add(new ValueRespon("Perusahaan",response.getJSONObject("CustomerData").getString("providerId")));
        arrayList.add(new ValueRespon("Nomor Kontrak", response.getJSONObject("data").getString("billingId")));
        arrayList.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
        arrayList.add(new ValueRespon("Nomor Polisi / Plat Kendaraan", response.getJSONObject("CustomerData").getString("policeNo")));
        arrayList.add(new ValueRespon("Jumlah Angsuran", response.getJSONObject("CustomerData").getString("installmentNo")));
        arrayList.add(new ValueRespon("Tanggal Jatuh Tempo", response.getJSONObject("CustomerData").getString("dueDate")));
        arrayList.add(new ValueRespon("Nominal Angsuran", validator.formatRupiah( response.getJSONObject("CustomerData").getString("installmentAmount"))));
        arrayList.add(new ValueRespon("Denda / Ta’widh", validator.formatRupiah( response.getJSONObject("CustomerData").getString("finedAmount"))));
        arrayList.add(new ValueRespon("Biaya Penagihan / Ta’zir", validator.formatRupiah( response.getJSONObject("CustomerData").getString("collectionFee"))));
        arrayList.add(new ValueRespon("Total Nominal Angsuran", validator.formatRupiah( response.getJSONObject("CustomerData").getString("totalInstallment"))));
        arrayList.add(new ValueRespon("Biaya Admin", validator.formatRupiah( response.getJSONObject("CustomerData").getString("adminFee"))));
        int total_angsuran = Integer.parseInt(response.getJSONObject("CustomerData").getString("adminFee")) + Integer.parseInt(response.getJSONObject("data").getString("amount"));
        arrayList.add(new ValueRespon("Total Pembayaran", validator.formatRupiah(String.valueOf(total_angsuran))));
        arrayList.add(new ValueRespon("Tanggal dan Waktu Pembayaran", response.getJSONObject("CustomerData").getString("trxtime")));
        arrayList.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
      }else {
       // Every provider id not matched above falls into this layout, with a fixed company label
       // instead of any value from the response.
       arrayList.add(new ValueRespon("Perusahaan","Astra Credit Company (ACC)"));
       arrayList.add(new ValueRespon("Nomor Kontrak", response.getJSONObject("data").getString("billingId")));
       arrayList.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
       arrayList.add(new ValueRespon("Tanggal Jatuh Tempo", response.getJSONObject("CustomerData").getString("dueDate")));
       arrayList.add(new ValueRespon("Nominal Angsuran", validator.formatRupiah( response.getJSONObject("CustomerData").getString("installmentAmount"))));
       // Only this layout reads lateCharge and bankadmin. A response for another provider that
       // lacks them ends the row list here through JSONException.
       arrayList.add(new ValueRespon("Biaya Keterlambatan", validator.formatRupiah( response.getJSONObject("CustomerData").getString("lateCharge"))));
       arrayList.add(new ValueRespon("Denda", validator.formatRupiah( response.getJSONObject("CustomerData").getString("finedAmount"))));
       arrayList.add(new ValueRespon("Biaya Admin Bank", validator.formatRupiah( response.getJSONObject("CustomerData").getString("bankadmin"))));
       arrayList.add(new ValueRespon("Biaya Admin Transaksi", validator.formatRupiah( response.getJSONObject("CustomerData").getString("adminFee"))));
       // The total here adds CustomerData.bankadmin, not adminFee, to data.amount. For example,
       // bankadmin "3000" and amount "750000" give 753000, while the transaction admin fee is
       // shown but not added.
       int total_angsuran = Integer.parseInt(response.getJSONObject("CustomerData").getString("bankadmin")) + Integer.parseInt(response.getJSONObject("data").getString("amount"));
       arrayList.add(new ValueRespon("Total Pembayaran", validator.formatRupiah(String.valueOf(total_angsuran))));
       arrayList.add(new ValueRespon("Tanggal dan Waktu Pembayaran", response.getJSONObject("CustomerData").getString("trxtime")));
       arrayList.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));
      }
    } catch (JSONException e) {
      // After a JSON failure, the rows added before the missing key stay in the list, and the view
      // is still called below with that partial list.
      e.printStackTrace();
    }
    // A single header entry is built on every path, including after an exception.
    ArrayList<ValueRespon2> arrayList2 = new ArrayList<>();
    arrayList2.add(new ValueRespon2("PEMBAYARAN MULTIFINANCE"));
    // The message from the interactor is passed through unchanged alongside the rows.
    view.showHeaderList(message,arrayList,arrayList2);
  }

  /**
   * Sends a full payment using the long parameter set through requestPaymentFull. The caller
   * supplies every inquiry field as a string, and the interactor decides what it sends.
   */
  public void submitBillPayment(String pin,String providerId,String billingId,String adminFee,String collectionFee,String langCode,String transactionName,String cutOffDate,String billingInfo,
                                String totalBill,String customerName,String customerType,String installmentNo,String dueDate,String policeNo,String mainDebt,String interest,String installmentAmount
      ,String finedAmount,String outstandingAmount,String totalInstallment,String maxPayment,String minPayment,String billReffNum,String amount,String endPoint) {
      if (SessionChecker.checkSessionTimeout(context)) {
        // The session user and endpoint are placed after amount and before context, an order that
        // differs from submitPayment, where endPoint follows the user.
        interactor.requestPaymentFull(pin,providerId,billingId,adminFee,collectionFee,langCode,transactionName,cutOffDate,billingInfo,totalBill,
        customerName,customerType,installmentNo,dueDate,policeNo,mainDebt,interest,installmentAmount,finedAmount,
        outstandingAmount,totalInstallment,maxPayment,minPayment,billReffNum,amount,session.getUser(),endPoint,context);
    }
  }

  /**
   * Builds receipt rows for one specific provider id. It also sets a status text that the view
   * receives separately from the rows.
   */
  @Override
  public void onBafBillReceived(String message, JSONObject result) {
    InputValidator validator = new InputValidator();
    // The status stays null unless the provider id matches below. The view must therefore accept a
    // null status.
    String status = null;
    ArrayList<ValueRespon> arrayList = new ArrayList<>();
    try {
      // Only CustomerData.providerId is read from CustomerData; every displayed value below comes
      // from the data object.
      String provider = result.getJSONObject("CustomerData").getString("providerId");
      // For any other provider id, no rows are added. The view still gets an empty list, a null
      // status and the header.
      if (provider.equalsIgnoreCase("BAF")){
        arrayList.add(new ValueRespon("Nama Perusahaan",result.getJSONObject("data").getString("provider")));
        arrayList.add(new ValueRespon("No. Kontrak", result.getJSONObject("data").getString("billReffNum")));
        arrayList.add(new ValueRespon("Nama", result.getJSONObject("data").getString("customerName")));
        arrayList.add(new ValueRespon("Tgl Jth Tempo", result.getJSONObject("data").getString("dueDate")));
        arrayList.add(new ValueRespon("No. Polisi", result.getJSONObject("data").getString("policeNo")));
        arrayList.add(new ValueRespon("Tagihan", validator.formatRupiah(result.getJSONObject("data").getString("amount"))));
        arrayList.add(new ValueRespon("Admin", validator.formatRupiah(result.getJSONObject("data").getString("adminFee"))));
        // The total is data.amount plus data.adminFee, for example "400000" plus "5000" giving
        // 405000, then formatted. The contract number row reads billReffNum, not billingId.
        int total_angsuran = Integer.parseInt(result.getJSONObject("data").getString("amount")) + Integer.parseInt(result.getJSONObject("data").getString("adminFee"));
        arrayList.add(new ValueRespon("Total Tagihan", validator.formatRupiah(String.valueOf(total_angsuran))));
        arrayList.add(new ValueRespon("Angsuran Ke", result.getJSONObject("data").getString("installmentNo")));
        arrayList.add(new ValueRespon("No. Reff", result.getJSONObject("data").getString("reffNum")));
        // The status is assigned only after every row succeeds. A JSONException partway through
        // leaves it null while some rows remain in the list.
        status = "BAF Care 1500750";
      }
    } catch (JSONException e) {
      e.printStackTrace();
    }
    ArrayList<ValueRespon2> arrayList2 = new ArrayList<>();
    arrayList2.add(new ValueRespon2("PEMBAYARAN MULTIFINANCE"));
    // Unlike onBillReceived, this sends the result through showDropdownLists with the extra status
    // argument.
    view.showDropdownLists(message,arrayList,status,arrayList2);
  }

  /**
   * Takes the same parameters as submitBillPayment and forwards them in the same order. Only the
   * interactor method differs, so callers choose the path by which submit method they call.
   */
  public void submitFifPayment(String pin,String providerId,String billingId,String adminFee,String collectionFee,String langCode,String transactionName,String cutOffDate,String billingInfo,
                               String totalBill,String customerName,String customerType,String installmentNo,String dueDate,String policeNo,String mainDebt,String interest,String installmentAmount
      ,String finedAmount,String outstandingAmount,String totalInstallment,String maxPayment,String minPayment,String billReffNum,String amount,String endPoint) {
    // This follows the same session gate as submitBillPayment but goes to the interactor's
    // separate requestPaymentFullAlt call.
    if (SessionChecker.checkSessionTimeout(context)) {
      interactor.requestPaymentFullAlt(pin,providerId,billingId,adminFee,collectionFee,langCode,transactionName,cutOffDate,billingInfo,totalBill,
          customerName,customerType,installmentNo,dueDate,policeNo,mainDebt,interest,installmentAmount,finedAmount,
          outstandingAmount,totalInstallment,maxPayment,minPayment,billReffNum,amount,session.getUser(),endPoint,context);
    }
  }

  /**
   * Takes the same parameter list as the other full-payment submits, so any change to that list
   * must be made in all three methods and their interactor calls together.
   */
  public void submitBafPayment(String pin,String providerId,String billingId,String adminFee,String collectionFee,String langCode,String transactionName,String cutOffDate,String billingInfo,
                                   String totalBill,String customerName,String customerType,String installmentNo,String dueDate,String policeNo,String mainDebt,String interest,String installmentAmount
      ,String finedAmount,String outstandingAmount,String totalInstallment,String maxPayment,String minPayment,String billReffNum,String amount,String endPoint) {
    // This follows the same session gate, routed to the interactor's requestPaymentFullCallback.
    if (SessionChecker.checkSessionTimeout(context)) {
      // Like the other submits, it passes the session user and context last. The result returns
      // through this presenter's callbacks, not as a return value.
      interactor.requestPaymentFullCallback(pin,providerId,billingId,adminFee,collectionFee,langCode,transactionName,cutOffDate,billingInfo,totalBill,
          customerName,customerType,installmentNo,dueDate,policeNo,mainDebt,interest,installmentAmount,finedAmount,
          outstandingAmount,totalInstallment,maxPayment,minPayment,billReffNum,amount,session.getUser(),endPoint,context);
    }
  }
}
