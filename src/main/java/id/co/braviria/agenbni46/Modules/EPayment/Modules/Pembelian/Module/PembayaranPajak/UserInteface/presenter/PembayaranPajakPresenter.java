/*
 * Sits between the tax payment screen and its repository. The view calls an inquiry or payment
 * method, which goes ahead only if SessionChecker.checkSessionTimeout passes. It then hands the
 * request, the user stored in SessionPrefs and the context to the repository. The repository is a
 * TaxPaymentPresenter built with this object as its PembayaranPajakCallback, so results come back
 * through the overridden methods here. Those methods turn response JSON into labelled receipt
 * rows, forward bill details and region lists, and log the user out when a response carries code
 * 66.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.presenter;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.ListPajakDaerah;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.UserInteface.View.PaymentStepTwoView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.interactor.PembayaranPajakCallback;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.interactor.PembayaranPajakRepository;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPajak.data.TaxPaymentPresenter;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionChecker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class PembayaranPajakPresenter implements PembayaranPajakCallback {
    PaymentStepTwoView view;
    PembayaranPajakRepository repository;
    SessionPrefs deviceInfo;
    User user;
    Context context;

    /**
     * The repository gets this presenter as its callback, and deviceInfo supplies the user sent
     * with every request.
     */
    public PembayaranPajakPresenter(PaymentStepTwoView view, Context context) {
        this.view = view;
        this.context = context;
        repository = new TaxPaymentPresenter(this);
        deviceInfo = new SessionPrefs(this.context);
        user = new User();
    }

    /**
     * Asks the repository for regional taxes; showRegions passes any list it receives straight to
     * the view.
     */
    public void loadRegions() {
        repository.loadRegionalTaxes(context);
    }

    @Override
    public void handleError(String code, String message) {
        // Code 66 logs the user out and replaces the server message with "Session Invalid", which
        // the fragment shows as a toast. Any other code passes the server message on to a failure
        // dialog. The title is always empty.
        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
            view.showError("", "Session Invalid");
        } else {
            view.showError("", message);
        }
    }

    public void requestTaxInquiry(String nop, String providerId, String region, String taxYear, String billerCode) {
        // If the session check fails, no request is sent and nothing is reported to the view from
        // here.
        if (SessionChecker.checkSessionTimeout(context)) {
            repository.inquireTax(nop, providerId, region, taxYear, billerCode, deviceInfo.getUser(), context);
        }
    }

    @Override
    public void showPaymentDetails(String amount, String nop, String taxpayerName, String taxYear, String billTotal, String subdistrict, String taxpayerAddress, String regionalAccountCode, String principalAmount, String taxType, String interestAccountCode, String penaltyAccountCode, String sanctionAccountCode, String penaltyAmount, String sanctionAmount, String adminFee, String pbbName, String totalAmount, String note, String loketFee, String providerId) {
        view.showPaymentDetails(amount, nop, taxpayerName, taxYear, billTotal, subdistrict, taxpayerAddress, regionalAccountCode,
                principalAmount, taxType, interestAccountCode, penaltyAccountCode,
                sanctionAccountCode, penaltyAmount, sanctionAmount, adminFee, pbbName, totalAmount, note,
                loketFee, providerId);

    }

    @Override
    public void showBillDetails(String amount, String nop, String taxpayerName, String taxYear, String billTotal, String subdistrict, String taxpayerAddress, String regionalAccountCode, String principalAmount, String taxType, String interestAccountCode, String penaltyAccountCode, String sanctionAccountCode, String penaltyAmount, String sanctionAmount, String adminFee, String pbbName, String totalAmount, String note, String providerId) {
        // This callback has no loketFee parameter, so the view receives null in its loketFee
        // position.
        view.showPaymentDetails(amount, nop, taxpayerName, taxYear, billTotal, subdistrict, taxpayerAddress, regionalAccountCode,
                principalAmount, taxType, interestAccountCode, penaltyAccountCode,
                sanctionAccountCode, penaltyAmount, sanctionAmount, adminFee, pbbName, totalAmount, note,
                null, providerId);
    }

    /**
     * The parameter order differs from the fragment's field order, and pin is the eighth argument.
     * The repository also receives the stored user and the context.
     */
    public void payFullBill(String amount, String nop, String taxYear, String pbbName, String subdistrict, String providerId, String adminFee, String pin, String regionalAccountCode, String interestAccountCode, String penaltyAccountCode, String sanctionAccountCode, String region, String note, String taxpayerAddress, String taxpayerName, String taxType, String principalAmount, String billTotal, String penaltyAmount, String sanctionAmount, String totalAmount, String billerCode) {
        if (SessionChecker.checkSessionTimeout(context)) {
            repository.payTax(amount, nop, taxYear, pbbName, subdistrict, providerId, adminFee, pin, regionalAccountCode, interestAccountCode, penaltyAccountCode, sanctionAccountCode, region, note, taxpayerAddress, taxpayerName, taxType, principalAmount, billTotal, penaltyAmount, sanctionAmount, totalAmount, billerCode, deviceInfo.getUser(), context);
        }
    }

    /**
     * Same as payFullBill plus loketFee, which goes to payTaxWithFee just before the user.
     */
    public void payFullBillWithLoket(String amount, String nop, String taxYear, String pbbName, String subdistrict, String providerId, String adminFee, String pin, String regionalAccountCode, String interestAccountCode, String penaltyAccountCode, String sanctionAccountCode, String region, String note, String taxpayerAddress, String taxpayerName, String taxType, String principalAmount, String billTotal, String penaltyAmount, String sanctionAmount, String totalAmount, String billerCode, String loketFee) {
        if (SessionChecker.checkSessionTimeout(context)) {
            repository.payTaxWithFee(amount, nop, taxYear, pbbName, subdistrict, providerId, adminFee, pin, regionalAccountCode, interestAccountCode, penaltyAccountCode, sanctionAccountCode, region, note, taxpayerAddress, taxpayerName, taxType, principalAmount, billTotal, penaltyAmount, sanctionAmount, totalAmount, billerCode, loketFee, deviceInfo.getUser(), context);
        }
    }

    /**
     * Differs from requestTaxInquiry only in calling inquireTaxByNop.
     */
    public void requestPbbInquiry(String nop, String providerId, String region, String taxYear, String billerCode) {
        if (SessionChecker.checkSessionTimeout(context)) {
            repository.inquireTaxByNop(nop, providerId, region, taxYear, billerCode, deviceInfo.getUser(), context);
        }
    }

    @Override
    public void showFailure(String code, String message) {
        // The view is told before logout. Unlike handleError, the view gets the code, and the
        // message is not replaced.
        view.showFailure(code, message);

        if (code.equalsIgnoreCase("66")) {
            SecurityUtils.logout(context);
        }
    }

    /**
     * Builds the receipt for a non-PBB payment from CustomerData.time and the data object, then
     * shows the rows under a fixed header.
     */
    @Override
    public void showReceipt(String message, JSONObject respon) {
        InputValidator validator = new InputValidator();
        ArrayList<ValueRespon> data = new ArrayList<>();
        try {
            String date = respon.getJSONObject("CustomerData").getString("time");
            // The pattern needs a numeric zone offset such as +0700. If parsing fails, date1 stays
            // null and the raw string is shown.
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
            Date date1 = null;
            try {
                date1 = formatter1.parse(date);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A parsed time is printed as day/month/year with the time, in the device's default
            // time zone.
            String dateResult = date1 != null ? (new SimpleDateFormat("dd/MM/yyyy HH:mm:ss")).format(date1) : date;
            data.add(new ValueRespon("Tanggal Transaksi", dateResult));
            data.add(new ValueRespon("Nomor Referensi", respon.getJSONObject("data").getString("journal")));
            data.add(new ValueRespon("Jenis Layanan", respon.getJSONObject("data").getString("ket")));
            data.add(new ValueRespon("Kode Bayar", respon.getJSONObject("data").getString("nop")));
            data.add(new ValueRespon("Tahun Pajak", respon.getJSONObject("data").getString("tahunPajak")));
            // For BPHTB the tax type row shows providerId; other providers show
            // jenisPajakAtauKodya.
            if (respon.getJSONObject("data").getString("providerId").equalsIgnoreCase("BPHTB")) {
                data.add(new ValueRespon("Jenis Pajak", respon.getJSONObject("data").getString("providerId")));
            } else {
                data.add(new ValueRespon("Jenis Pajak", respon.getJSONObject("data").getString("jenisPajakAtauKodya")));
            }
            data.add(new ValueRespon("Nama", respon.getJSONObject("data").getString("namaWp")));
            data.add(new ValueRespon("Alamat Objek", respon.getJSONObject("data").getString("alamatWp")));
            // An empty NTPD is shown as "-".
            if (respon.getJSONObject("data").getString("ntpd").matches("")) {
                data.add(new ValueRespon("NTPD", "-"));
            } else {
                data.add(new ValueRespon("NTPD", respon.getJSONObject("data").getString("ntpd")));
            }
            data.add(new ValueRespon("Jumlah Tagihan", validator.formatRupiah(respon.getJSONObject("data").getString("amount"))));
            // An empty penalty is formatted from "0", so the row still shows a rupiah value.
            if (respon.getJSONObject("data").getString("jumlahDenda").matches("")) {
                data.add(new ValueRespon("Denda", validator.formatRupiah("0")));
            } else {
                data.add(new ValueRespon("Denda", validator.formatRupiah(respon.getJSONObject("data").getString("jumlahDenda"))));
            }
            data.add(new ValueRespon("Admin Bank", validator.formatRupiah(respon.getJSONObject("data").getString("fee"))));
            // total_amount is read with getInt and turned back into a String before formatting,
            // unlike the other amounts, which are read as strings.
            data.add(new ValueRespon("Total Bayar", validator.formatRupiah(String.valueOf(respon.getJSONObject("data").getInt("total_amount")))));
            data.add(new ValueRespon("Jurnal Bank", respon.getJSONObject("data").getString("financialJournal")));
        } catch (JSONException e) {
            // A missing key stops the list at that row. The rows added so far are still shown,
            // because the view call comes after the catch.
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> header = new ArrayList<>();
        header.add(new ValueRespon2("PEMBAYARAN PAJAK DAERAH"));

        // The fragment receives the message, rows and header and opens a SuccessDialog2 with them.
        view.showDetailList(message, data, header);
    }

    @Override
    public void showRegions(ArrayList<ListPajakDaerah> regions) {
        view.showRegions(regions);
    }

    /**
     * Builds the PBB receipt. It has no transaction date or penalty row but adds the PBB name,
     * subdistrict and counter fee. An empty subdistrict, address or NTPD shows "-".
     */
    @Override
    public void showPbbReceipt(String message, JSONObject respon) {
        InputValidator validator = new InputValidator();
        ArrayList<ValueRespon> data = new ArrayList<>();
        try {
            data.add(new ValueRespon("Jenis Layanan", respon.getJSONObject("data").getString("ket")));
            data.add(new ValueRespon("NOP", respon.getJSONObject("data").getString("nop")));
            data.add(new ValueRespon("Tahun Pajak", respon.getJSONObject("data").getString("tahunPajak")));
            data.add(new ValueRespon("Nama PBB", respon.getJSONObject("data").getString("namaPBB")));
            data.add(new ValueRespon("Nama", respon.getJSONObject("data").getString("namaWp")));
            if (respon.getJSONObject("data").getString("kecamatan").matches("")) {
                data.add(new ValueRespon("Kecamatan", "-"));
            } else {
                data.add(new ValueRespon("Kecamatan", respon.getJSONObject("data").getString("kecamatan")));
            }
            if (respon.getJSONObject("data").getString("alamatWp").matches("")) {
                data.add(new ValueRespon("Alamat Objek", "-"));

            } else {
                data.add(new ValueRespon("Alamat Objek", respon.getJSONObject("data").getString("alamatWp")));
            }
            if (respon.getJSONObject("data").getString("ntpd").matches("")) {
                data.add(new ValueRespon("NTPD", "-"));
            } else {
                data.add(new ValueRespon("NTPD", respon.getJSONObject("data").getString("ntpd")));
            }
            data.add(new ValueRespon("Jumlah Tagihan", validator.formatRupiah(respon.getJSONObject("data").getString("amount"))));
            data.add(new ValueRespon("Admin Bank", validator.formatRupiah(respon.getJSONObject("data").getString("fee"))));
            // biaya_loket must be present; if it is missing, the list ends before this row.
            data.add(new ValueRespon("Biaya Loket", validator.formatRupiah(respon.getJSONObject("data").getString("biaya_loket"))));
            data.add(new ValueRespon("Total Bayar", validator.formatRupiah(String.valueOf(respon.getJSONObject("data").getInt("total_amount")))));
            data.add(new ValueRespon("Jurnal Bank", respon.getJSONObject("data").getString("financialJournal")));
        } catch (JSONException e) {
            // As in showReceipt, a JSONException leaves a partial list that is still shown.
            e.printStackTrace();
        }

        ArrayList<ValueRespon2> header = new ArrayList<>();
        header.add(new ValueRespon2("PEMBAYARAN PBB"));

        view.showDetailList(message, data, header);
    }
}
