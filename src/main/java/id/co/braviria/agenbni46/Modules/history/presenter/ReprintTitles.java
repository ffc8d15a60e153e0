/*
 * Turns one stored transaction-history record into the data for a reprinted receipt: a list of
 * label/value rows, and a separate one-item list holding the heading. Both public methods read the
 * record's "trxtype_id" and its "keterangan" object, reload the session user, and store the id and
 * user in shared fields, so those fields always hold the values from whichever call ran last.
 * buildReceipt runs through a chain of blocks keyed on the id. Each block reads fields from the
 * "result", "data" and "CustomerData" sub-objects, formats money through InputValidator and
 * formats timestamps through SimpleDateFormat or DeviceDateUtils. Each method catches a
 * JSONException from a missing key at its end, so the caller gets whatever was added before the
 * failure; number-format and index errors are not caught. Neither method calls the other, and
 * neither needs to run first.
 */
package id.co.braviria.agenbni46.Modules.history.presenter;

import android.app.Activity;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import id.co.braviria.agenbni46.Support.Util.DeviceDateUtils;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.NumberToWords;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds a reprinted receipt from one stored transaction-history record. buildReceipt gives its
 * label/value rows in print order, each transaction type id with its own fixed set of labels; most
 * types start with the same three header rows: branch code and address from "result", and branch
 * name from the session user. buildReprintTitles gives the header shown above the rows, chosen
 * from the transaction type id.
 */
public class ReprintTitles {
    /**
     * Holds the id of the record last handled. Both public methods overwrite it at the start of
     * each call, and every block choice in that call reads it. It is never reset, so after a call
     * it still holds that record's id, even if the id matched no block.
     */
    String trxTypeId;
    /**
     * Holds the session user, reloaded from SessionPrefs on every call to either method. Only its
     * branch name reaches the rows, plus its agent code and name for type 60. A reprint therefore
     * shows the branch name of the session user at reprint time, not a branch name from the
     * record.
     */
    User user;

    /**
     * Returns label/value rows in print order, or an empty list when the id matches no block. The
     * blocks are separate if statements rather than else-if, but each compares against a different
     * literal, so at most one runs. Rows are added as each field is read. When a key is missing,
     * the resulting JSONException skips every later row, and the list holds only the rows added
     * before that point. NumberFormatException and index errors from the parsing steps are not
     * caught and reach the caller with no list returned.
     */
    public ArrayList buildReceipt(JSONObject jsonObject, Activity activity){
        // This line runs before the try block, so nothing it throws is caught by the JSONException
        // handler at the end of the method.
        user = new SessionPrefs(activity).getUser();
        // One formatter serves every money row. formatRupiah receives the raw strings from the
        // record, or a sum turned back into a string. formatRupiahWithCents is used only by the
        // type 122 layouts.
        InputValidator inputValidator = new InputValidator();
        // Rows collect here in print order. The same list is returned whether the block finished
        // or stopped partway.
        ArrayList<ValueRespon> titles = new ArrayList<>() ;
        // This shared instance serves types 43, 60, 122, 123 and 208. Types 21 and 70 build their
        // own DeviceDateUtils for the same kind of calls.
        DeviceDateUtils deviceDateUtils = new DeviceDateUtils();
        new NumberToWords();
        // Every JSON read below sits inside this single try, so one missing key anywhere ends the
        // whole method, not just the current row.
        try {
                // The id is compared as a string, so "01" or " 1" matches no block and the method
                // returns an empty list. equalsIgnoreCase acts like equals for these all-digit
                // literals.
                trxTypeId = jsonObject.getString("trxtype_id");
                // Most blocks read three sub-objects of this object: "result" for branch code and
                // address, and "data" and "CustomerData" for transaction fields. Types 0 and 403
                // also read a "time" key placed directly on this object.
                JSONObject data = jsonObject.getJSONObject("keterangan");
                // In type 0 the journal and account number come from "data", the customer fields
                // from "CustomerData", and the timestamp from the "time" key on "keterangan"
                // itself. Date and time are cut out of that text by position instead of being
                // parsed.
                if(trxTypeId.equalsIgnoreCase("0")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Nomor Jurnal",data.getJSONObject("data").getString("coreJournal")));
                    // The full name joins three parts with single spaces and no trimming, so an
                    // empty middleName leaves two spaces between first and last name. If any of
                    // the three keys is missing, JSONException ends the list before the
                    // account-number row.
                    titles.add(new ValueRespon("Nama Nasabah",data.getJSONObject("CustomerData").getString("firstName") + " " + data.getJSONObject("CustomerData").getString("middleName") + " " + data.getJSONObject("CustomerData").getString("lastName")));
                    titles.add(new ValueRespon("Nomor Rekening",data.getJSONObject("data").getString("rekNum")));
                    titles.add(new ValueRespon("Nomor Handphone",data.getJSONObject("CustomerData").getString("handPhone1")));
                    // setoran_awal is only formatted here, never parsed or added, so any text
                    // formatRupiah accepts passes through without a NumberFormatException.
                    titles.add(new ValueRespon("Setoran Awal",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("setoran_awal"))));
                    // Splitting on "T" separates date from clock. For text such as
                    // yyyy-MM-ddTHH:mm:ss followed by a fraction or zone, time[0] is the date part
                    // and time[1] begins with the clock. Text with no "T" gives a one-element
                    // array, and reading time[1] then throws ArrayIndexOutOfBoundsException, which
                    // is not caught.
                    String[] time = data.getString("time").split("T");
                    String date = time[0];
                    // substring(0,8) keeps HH:mm:ss and drops any fraction or zone, so
                    // "10:15:30.000+0700" becomes "10:15:30". A clock part under eight characters
                    // throws StringIndexOutOfBoundsException. The clock prints as stored, with no
                    // zone conversion, and " WIB" is appended whatever zone the text carried.
                    String trxTime = time[1].substring(0,8);
                    titles.add(new ValueRespon("Tanggal Transaksi",date));
                    titles.add(new ValueRespon("Waktu Transaksi",trxTime+" WIB"));
                }
                // Types 1 and 3 add the same eight rows from the same keys and differ only in the
                // heading from buildReprintTitles. Type 2 leaves out the Nama Nasabah and Biaya
                // Loket rows, giving six rows.
                if(trxTypeId.equalsIgnoreCase("1")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("No. Rekening",data.getJSONObject("CustomerData").getString("noRek")));
                    titles.add(new ValueRespon("Nama Nasabah",data.getJSONObject("CustomerData").getString("namaNasabah")));
                    // Here biaya_loket comes from "data" while nominal comes from "CustomerData".
                    // Both are only formatted and never added together, so this receipt has no
                    // total row.
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("nominal"))));
                    // No. Record prints transactionJournal as stored, with no fallback. An empty
                    // value gives a row with an empty value, whereas type 4 substitutes "-".
                    titles.add(new ValueRespon("No. Record",data.getJSONObject("data").getString("transactionJournal")));
                }
                if(trxTypeId.equalsIgnoreCase("2")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("No. Rekening",data.getJSONObject("CustomerData").getString("noRek")));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("nominal"))));
                    titles.add(new ValueRespon("No. Record",data.getJSONObject("data").getString("transactionJournal")));
                }
                if(trxTypeId.equalsIgnoreCase("3")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("No. Rekening",data.getJSONObject("CustomerData").getString("noRek")));
                    titles.add(new ValueRespon("Nama Nasabah",data.getJSONObject("CustomerData").getString("namaNasabah")));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("nominal"))));
                    titles.add(new ValueRespon("No. Record",data.getJSONObject("data").getString("transactionJournal")));
                }
                // Type 4 takes the bank, account number and holder name from "data" but the three
                // amounts from "CustomerData". The same three amount strings are formatted for
                // display and then parsed again for the total below.
                if(trxTypeId.equalsIgnoreCase("4")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",    data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",    user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",    data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Nama Bank",    data.getJSONObject("data").getString("destinationBankName")));
                    titles.add(new ValueRespon("No. Rekening",    data.getJSONObject("data").getString("destinationAccountNum")));
                    titles.add(new ValueRespon("Nama Nasabah",    data.getJSONObject("data").getString("destinationAccountName")));
                    titles.add(new ValueRespon("Nominal",    inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("nominal"))));
                    titles.add(new ValueRespon("Biaya Admin",    inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                    titles.add(new ValueRespon("Biaya Loket",    inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_loket"))));
                    // the total uses the stored transfer admin fee
                    int totalNominal = Integer.parseInt(data.getJSONObject("CustomerData").getString("nominal"))+Integer.parseInt(data.getJSONObject("CustomerData").getString("biaya_adm"))+Integer.parseInt(data.getJSONObject("CustomerData").getString("biaya_loket"));
                    // Worked example: nominal 100000, biaya_adm 6500 and biaya_loket 2000 give
                    // 100000 + 6500 + 2000 = 108500. All three strings must be plain digits for
                    // Integer.parseInt; a separator such as "100.000" throws
                    // NumberFormatException, which is not caught.
                    String srtTotalNominal = String.valueOf(totalNominal);
                    titles.add(new ValueRespon("Total Nominal",    inputValidator.formatRupiah(srtTotalNominal)));
                    // retrievalReffNum must exist even when its value is empty. A missing key
                    // throws JSONException, which drops this row and the date row after it while
                    // keeping the total.
                    if (data.getJSONObject("data").getString("retrievalReffNum").equalsIgnoreCase("")){
                        titles.add(new ValueRespon("No. Record",    "-"));
                    }else {
                        titles.add(new ValueRespon("No. Record",    data.getJSONObject("data").getString("retrievalReffNum")));
                    }
                    // replace swaps every "T" for a space and leaves the rest unchanged, so any
                    // fraction or zone suffix in the stored text is printed too. Nothing is parsed
                    // here, so even a malformed timestamp prints without error.
                    titles.add(new ValueRespon("Tanggal Transaksi",    data.getJSONObject("CustomerData").getString("time").replace("T"," ")));
                }
                // Type 10 prints its formatted timestamp right after the header rows, then the
                // purchase rows. The serial row depends on the status text, and the status itself
                // is printed last.
                if(trxTypeId.equalsIgnoreCase("10")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",    data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",    user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",    data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time");
                    DateFormat formatter ;
                    Date date = null ;
                    // The trailing Z expects an RFC 822 zone offset such as +0700 after the
                    // seconds. If parsing fails, date stays null and the stored text is shown as
                    // it is.
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // newFormat has no time zone set, so it formats in the device's default zone.
                    // A stored "…T10:00:00+0000" prints its clock as 17:00:00 on a device set to
                    // UTC+7, so the printed clock can differ from the clock in the stored text.
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",    formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",    data.getJSONObject("data").getString("journal")));
                    titles.add(new ValueRespon("Pembelian",    data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("Nomor Handphone",    data.getJSONObject("data").getString("msisdn")));
                    // The status is compared, ignoring case, with one fixed phrase. While it
                    // matches, the serial row shows "-", so no reffCode is read. Any other status
                    // prints reffCode as stored, and a missing reffCode then ends the list with
                    // JSONException.
                    if(data.getJSONObject("data").getString("status").equalsIgnoreCase("TRANSAKSI SEDANG DIPROSES")){
                        titles.add(new ValueRespon("Serial Number",    "-"));
                    }else {
                        titles.add(new ValueRespon("Serial Number",    data.getJSONObject("data").getString("reffCode")));
                    }
                    // Nominal and Harga come from different keys, nominal and totalAmount. They
                    // are shown side by side and are never compared or added.
                    titles.add(new ValueRespon("Nominal",    inputValidator.formatRupiah(data.getJSONObject("data").getString("nominal"))));
                    titles.add(new ValueRespon("Harga",    inputValidator.formatRupiah(data.getJSONObject("data").getString("totalAmount"))));
                    titles.add(new ValueRespon("Jurnal Bank",    data.getJSONObject("data").getString("financialJournal")));
                    titles.add(new ValueRespon("Status",    data.getJSONObject("data").getString("status")));
                }
                // Type 11 follows type 10's order but adds the package description row. It takes
                // the serial from packageSerialNum and the nominal from packageAmount instead of
                // reffCode and nominal.
                if(trxTypeId.equalsIgnoreCase("11")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",    data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",    user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",    data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time");
                    DateFormat formatter ;
                    Date date = null ;
                    // Same parsing as type 10. A timestamp that fails to parse leaves date null,
                    // and the stored text is shown as it is.
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",    formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",    data.getJSONObject("data").getString("journal")));
                    titles.add(new ValueRespon("Pembelian",    data.getJSONObject("data").getString("ket")));
                    // Only the "&amp;" entity is decoded; any other HTML entity in the description
                    // prints as is.
                    titles.add(new ValueRespon("Jenis Paket",    data.getJSONObject("data").getString("packageDescription").replace("&amp;","&")));
                    titles.add(new ValueRespon("Nomor Handphone",    data.getJSONObject("data").getString("msisdn")));
                    // This uses the same status rule as type 10. A match on the fixed phrase
                    // prints "-" for the serial; otherwise packageSerialNum must exist, or
                    // JSONException ends the list here.
                    if(data.getJSONObject("data").getString("status").equalsIgnoreCase("TRANSAKSI SEDANG DIPROSES")){
                        titles.add(new ValueRespon("Serial Number",    "-"));
                    }else {
                        titles.add(new ValueRespon("Serial Number",    data.getJSONObject("data").getString("packageSerialNum")));
                    }
                    titles.add(new ValueRespon("Nominal",    inputValidator.formatRupiah(data.getJSONObject("data").getString("packageAmount"))));
                    titles.add(new ValueRespon("Harga",    inputValidator.formatRupiah(data.getJSONObject("data").getString("totalAmount"))));
                    titles.add(new ValueRespon("Jurnal Bank",    data.getJSONObject("data").getString("financialJournal")));
                    titles.add(new ValueRespon("Status",    data.getJSONObject("data").getString("status")));
                }
                // Type 30 builds one of two layouts, chosen by "ket" in "data". When "ket" is
                // absent neither layout runs, and only the three header rows are returned.
                if(trxTypeId.equalsIgnoreCase("30")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",    data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",    user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",    data.getJSONObject("result").getString("alamat")));
                    if(data.getJSONObject("data").has("ket")) {
                        String jenisZis = data.getJSONObject("data").getString("ket");
                        // The three keys tested here get the layout with a phone-number row and a
                        // stored total_amount. Every other ket value goes to the second layout,
                        // which computes its own total.
                        if (jenisZis.equalsIgnoreCase("INFAQ_RUMAH_ZAKAT")||jenisZis.equalsIgnoreCase("QURBAN_RUMAH_ZAKAT")||jenisZis.equalsIgnoreCase("ZAKAT_RUMAH_ZAKAT")) {
                            if (jenisZis.equalsIgnoreCase("INFAQ_RUMAH_ZAKAT")) {
                                titles.add(new ValueRespon("Jenis Layanan", "Infaq Rumah Zakat"));
                            } else if (jenisZis.equalsIgnoreCase("QURBAN_RUMAH_ZAKAT")) {
                                titles.add(new ValueRespon("Jenis Layanan", "Qurban Rumah Zakat"));
                            } else if (jenisZis.equalsIgnoreCase("ZAKAT_RUMAH_ZAKAT")) {
                                titles.add(new ValueRespon("Jenis Layanan", "Zakat Rumah Zakat"));
                            } else {
                                titles.add(new ValueRespon("Jenis Layanan", "-"));
                            }
                            titles.add(new ValueRespon("Nomor Telepon", data.getJSONObject("data").getString("billingId")));
                            titles.add(new ValueRespon("Nama Nasabah", data.getJSONObject("data").getString("customerName")));
                            titles.add(new ValueRespon("Nominal", inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                            // In this layout the admin fee and the total both come from "data",
                            // while the second layout reads biaya_adm from "CustomerData". The
                            // stored total_amount is printed as is and is not checked against
                            // amount plus fee.
                            titles.add(new ValueRespon("Biaya Admin", inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_adm"))));
                            titles.add(new ValueRespon("Total Nominal", inputValidator.formatRupiah(data.getJSONObject("data").getString("total_amount"))));
                            titles.add(new ValueRespon("Nomor Jurnal", data.getJSONObject("data").getString("financialJournal")));
                        } else {
                            // Five keys each map to a fixed service type plus the same second-row
                            // text. Any other value prints "-" in both rows, and the reference,
                            // amount, fee, total and journal rows are still added after it.
                            if (jenisZis.equalsIgnoreCase("INFAQ_ACT")) {
                                titles.add(new ValueRespon("Tipe Layanan", "Infaq / Shadaqah"));
                                titles.add(new ValueRespon("Badan Amil", "Aksi Cepat Tanggap (ACT)"));
                            } else if (jenisZis.equalsIgnoreCase("QURBAN_ACT")) {
                                titles.add(new ValueRespon("Tipe Layanan", "Qurban"));
                                titles.add(new ValueRespon("Badan Amil", "Aksi Cepat Tanggap (ACT)"));
                            } else if (jenisZis.equalsIgnoreCase("WAKAF_TUNAI_ACT")) {
                                titles.add(new ValueRespon("Tipe Layanan", "Wakaf Tunai"));
                                titles.add(new ValueRespon("Badan Amil", "Aksi Cepat Tanggap (ACT)"));
                            } else if (jenisZis.equalsIgnoreCase("ZAKAT_ACT")) {
                                titles.add(new ValueRespon("Tipe Layanan", "Zakat"));
                                titles.add(new ValueRespon("Badan Amil", "Aksi Cepat Tanggap (ACT)"));
                            } else if (jenisZis.equalsIgnoreCase("WAKAF_PRODUKTIF_ACT")) {
                                titles.add(new ValueRespon("Tipe Layanan", "Wakaf Produktif"));
                                titles.add(new ValueRespon("Badan Amil", "Aksi Cepat Tanggap (ACT)"));
                            } else {
                                titles.add(new ValueRespon("Tipe Layanan", "-"));
                                titles.add(new ValueRespon("Badan Amil", "-"));
                            }
                            titles.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("journal")));
                            titles.add(new ValueRespon("Nominal", inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                            titles.add(new ValueRespon("Biaya Admin", inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                            // Worked example: amount 100000 and biaya_adm 2500 give a Total Bayar
                            // of 102500. Both strings must be plain digits. An empty biaya_adm
                            // throws NumberFormatException here, which is not caught, after its
                            // Biaya Admin row has already been added.
                            int totalNominal = Integer.parseInt(data.getJSONObject("data").getString("amount")) + Integer.parseInt(data.getJSONObject("CustomerData").getString("biaya_adm"));
                            String srtTotalNominal = String.valueOf(totalNominal);
                            titles.add(new ValueRespon("Total Bayar", inputValidator.formatRupiah(srtTotalNominal)));
                            titles.add(new ValueRespon("Jurnal Bank", data.getJSONObject("data").getString("financialJournal")));
                        }
                    }
                }
                // Type 39 prints a fixed product label. The "penalty" key fills the Biaya Admin
                // row and is also the second term of the total below.
                if(trxTypeId.equalsIgnoreCase("39")){
                    titles.add(new ValueRespon("Kode Cabang Padanan", data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan", user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen", data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Pembayaran", "TV Berlangganan First Media"));
                    titles.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("billReffNo")));
                    titles.add(new ValueRespon("Nomor ID Pelanggan", data.getJSONObject("data").getString("customerId")));
                    titles.add(new ValueRespon("Nama Pelanggan", data.getJSONObject("data").getString("customerName")));
                    titles.add(new ValueRespon("Nominal", inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                    titles.add(new ValueRespon("Biaya Admin", inputValidator.formatRupiah(data.getJSONObject("data").getString("penalty"))));
                    // Worked example: amount 350000 plus penalty 5000 gives a Total Pembayaran of
                    // 355000. Both values go through Integer.parseInt, so each must be digits only
                    // and the sum must fit in an int.
                    int totalNominal = Integer.parseInt(data.getJSONObject("data").getString("amount")) + Integer.parseInt(data.getJSONObject("data").getString("penalty"));
                    String srtTotalNominal = String.valueOf(totalNominal);
                    titles.add(new ValueRespon("Total Pembayaran", inputValidator.formatRupiah(srtTotalNominal)));
                    titles.add(new ValueRespon("Nomor Jurnal", data.getJSONObject("data").getString("financialJournal")));
                }
                // Type 40 stops after the customer name. It prints only reference and identity
                // rows, with no amount, fee or total.
                if(trxTypeId.equalsIgnoreCase("40")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",    data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",    user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",    data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Pembayaran",    "MNC Vision/Indovision/TopTV/Okevision"));
                    titles.add(new ValueRespon("Nomor Referensi",    data.getJSONObject("data").getString("journal")));
                    titles.add(new ValueRespon("Nomor Jurnal",    data.getJSONObject("data").getString("financialJournal")));
                    titles.add(new ValueRespon("Nomor ID Pelanggan",    data.getJSONObject("data").getString("customerId")));
                    titles.add(new ValueRespon("Nama Pelanggan",    data.getJSONObject("data").getString("customerName")));
                }
                // Type 41 has no separate row for the amount. The "amount" value appears only
                // inside the total, which carries the label "Amount".
                if(trxTypeId.equalsIgnoreCase("41")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",    data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",    user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",    data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Pembayaran",    "Kartu Kredit BNI"));
                    titles.add(new ValueRespon("Nomor Referensi",    data.getJSONObject("data").getString("journal")));
                    titles.add(new ValueRespon("Nomor Jurnal",    data.getJSONObject("data").getString("financialJournal")));
                    titles.add(new ValueRespon("Card No",    data.getJSONObject("data").getString("cardNum")));
                    titles.add(new ValueRespon("Biaya Loket",    inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    // Worked example: biaya_loket 3000 and amount 1000000 give 1003000. That sum
                    // is printed under the label "Amount", so the row already includes the
                    // biaya_loket value shown just above it.
                    int totalNominal = Integer.parseInt(data.getJSONObject("data").getString("biaya_loket")) + Integer.parseInt(data.getJSONObject("data").getString("amount"));
                    String srtTotalNominal = String.valueOf(totalNominal);
                    titles.add(new ValueRespon("Amount", inputValidator.formatRupiah(srtTotalNominal)));
                }
                if(trxTypeId.equalsIgnoreCase("42")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",     data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",     user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",     data.getJSONObject("result").getString("alamat")));
                    // ket selects the payment label. The three known codes get fixed text, and any
                    // other code is added to the prefix as stored, so "XYZ" prints "Kartu Kredit
                    // XYZ".
                    String ket = data.getJSONObject("data").getString("ket") ;
                    if(ket.equalsIgnoreCase("SCB")){
                        titles.add(new ValueRespon("Pembayaran",     "Kartu Kredit Standard Chartered"));
                    }else if(ket.equalsIgnoreCase("GE")){
                        titles.add(new ValueRespon("Pembayaran",     "Kartu Kredit Permata/GE"));
                    }else if(ket.equalsIgnoreCase("ANZ")){
                        titles.add(new ValueRespon("Pembayaran",     "Kartu Kredit DBS"));
                    }else {
                        titles.add(new ValueRespon("Pembayaran",     "Kartu Kredit "+data.getJSONObject("data").getString("ket")));
                    }
                    // Type 42 ends with the two reference rows. No amount is read or printed for
                    // this type.
                    titles.add(new ValueRespon("Nomor Referensi",     data.getJSONObject("data").getString("journal")));
                    titles.add(new ValueRespon("Nomor Jurnal",     data.getJSONObject("data").getString("financialJournal")));
                }
                // Type 44 shows the amount from "data" but the fee and total from "CustomerData".
                // The total is the stored total_amount, not a sum computed here.
                if(trxTypeId.equalsIgnoreCase("44")){
                    titles.add(new ValueRespon("Kode Cabang Padanan", data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Pembayaran","TV Berlangganan Transvision"));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("billReffNum")));
                    titles.add(new ValueRespon("Nomor ID Pelanggan",data.getJSONObject("data").getString("customerId")));
                    titles.add(new ValueRespon("Nama Pelanggan",data.getJSONObject("data").getString("customerName")));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                    titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("total_amount"))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                }
                // Type 50 builds the payment row by adding ket after fixed text, so ket "ABC"
                // prints "Penerbangan ABC". Its remaining rows are references, billing id and
                // passenger name, with no amounts.
                if (trxTypeId.equalsIgnoreCase("50")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Pembayaran","Penerbangan "+data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("journal")));
                    titles.add(new ValueRespon("Nomor Jurnal",data.getJSONObject("data").getString("financialJournal")));
                    titles.add(new ValueRespon("Kode Bayar",data.getJSONObject("data").getString("billingId")));
                    titles.add(new ValueRespon("Nama Penumpang",data.getJSONObject("data").getString("passangerName")));
                }
                // Types 52 and 301 read the same keys in the same order and differ only in their
                // headings. ket is printed as the payment name without any mapping.
                if (trxTypeId.equalsIgnoreCase("52")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Pembayaran",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("journal")));
                    titles.add(new ValueRespon("Nomor Jurnal",data.getJSONObject("data").getString("financialJournal")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("name")));
                    titles.add(new ValueRespon("Amount",inputValidator.formatRupiah((data.getJSONObject("data").getString("amount")))));
                }
                // Type 61 has two layouts, chosen by whether "CustomerData" contains paramsId.
                // Their only difference is the Nama Pelanggan row from customName, which is added
                // only when paramsId is present.
                if(trxTypeId.equalsIgnoreCase("61")){
                    if(data.getJSONObject("CustomerData").has("paramsId")){
                        titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                        titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                        titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                        // These fixed offsets expect a 10-character date, one separator and then
                        // HH:mm:ss. Characters 0-9 give the date and 11-18 the clock, so a clock
                        // of "10:15:30" prints "10:15:30 WIB". Text under 19 characters throws
                        // StringIndexOutOfBoundsException, which is not caught.
                        String trxDate = data.getJSONObject("CustomerData").getString("time").substring(0,10);
                        titles.add(new ValueRespon("Tanggal Transaksi",trxDate));
                        String trxTime = data.getJSONObject("CustomerData").getString("time").substring(11,19)+" WIB";
                        titles.add(new ValueRespon("Waktu Transaksi",trxTime));
                        titles.add(new ValueRespon("Nomor Jurnal",data.getJSONObject("data").getString("financialJournal")));
                        titles.add(new ValueRespon("Kode Bayar", data.getJSONObject("data").getString("billingId")));
                        titles.add(new ValueRespon("Nama Pelanggan", data.getJSONObject("CustomerData").getString("customName"))) ;
                        // Jumlah Tagihan formats amount as text, while the total below reads the
                        // same key with getInt. org.json getInt accepts a number or a numeric
                        // string; anything else throws JSONException, which ends the list after
                        // the Biaya Admin row.
                        titles.add(new ValueRespon("Jumlah Tagihan",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                        // An empty biaya_adm prints the literal "Rp 0" without calling
                        // formatRupiah. A missing biaya_adm key throws JSONException instead.
                        if(data.getJSONObject("CustomerData").getString("biaya_adm").equalsIgnoreCase("")){
                            titles.add(new ValueRespon("Biaya Admin","Rp 0"));
                        }else {
                            titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                        }
                        // an empty admin fee counts as 0
                        int totalAmount = data.getJSONObject("data").getInt("amount") + data.getJSONObject("CustomerData").optInt("biaya_adm");
                        // Worked example: amount "150000" and biaya_adm "2000" give 152000. With
                        // biaya_adm "" the optInt fallback of 0 gives 150000.
                        titles.add(new ValueRespon("Total Bayar",inputValidator.formatRupiah(String.valueOf(totalAmount))));
                    }else {
                        titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                        titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                        titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                        // This layout uses the same timestamp offsets as the paramsId layout and
                        // differs only by leaving out the customer-name row.
                        String trxDate = data.getJSONObject("CustomerData").getString("time").substring(0,10);
                        titles.add(new ValueRespon("Tanggal Transaksi",trxDate));
                        String trxTime = data.getJSONObject("CustomerData").getString("time").substring(11,19)+" WIB";
                        titles.add(new ValueRespon("Waktu Transaksi",trxTime));
                        titles.add(new ValueRespon("Nomor Jurnal",data.getJSONObject("data").getString("financialJournal")));
                        titles.add(new ValueRespon("Kode Bayar", data.getJSONObject("data").getString("billingId")));
                        titles.add(new ValueRespon("Jumlah Tagihan",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                        if(data.getJSONObject("CustomerData").getString("biaya_adm").equalsIgnoreCase("")){
                            titles.add(new ValueRespon("Biaya Admin","Rp 0"));
                        }else {
                            titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                        }
                        // an empty admin fee counts as 0
                        int totalAmount = data.getJSONObject("data").getInt("amount") + data.getJSONObject("CustomerData").optInt("biaya_adm");
                        titles.add(new ValueRespon("Total Bayar",inputValidator.formatRupiah(String.valueOf(totalAmount))));
                    }
                }
                // Type 68 routes on providerId from "CustomerData". The outer test sends two ids
                // straight to the fallback layout at the end. The inner chain gives five ids their
                // own layouts, and every other id gets the default layout.
                if (trxTypeId.equalsIgnoreCase("68")){
                    // Each layout re-reads providerId where it needs it. A missing key here throws
                    // JSONException before any row is added, so the list comes back empty.
                    String provider = data.getJSONObject("CustomerData").getString("providerId");
                    if(!provider.equalsIgnoreCase("OTO_FINANCE") && !provider.equalsIgnoreCase("NSC_FINANCE")) {
                        // This layout prints "-" for an empty policeNo and adds minimum and
                        // maximum payment rows. It ends with a row labelled "khususNote" that
                        // holds footerNote from "data".
                        if (provider.equalsIgnoreCase("ADIRA_FINANCE")) {
                            titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                            titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                            titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                            titles.add(new ValueRespon("Perusahaan",data.getJSONObject("CustomerData").getString("providerId")));
                            titles.add(new ValueRespon("Nomor Kontrak",data.getJSONObject("data").getString("billingId")));
                            titles.add(new ValueRespon("Nama Pelanggan",data.getJSONObject("data").getString("customerName")));
                            if(data.getJSONObject("CustomerData").getString("policeNo").equalsIgnoreCase("")){
                                titles.add(new ValueRespon("Nomor Polisi / Plat Kendaraan","-"));
                            }else {
                                titles.add(new ValueRespon("Nomor Polisi / Plat Kendaraan",data.getJSONObject("CustomerData").getString("policeNo")));
                            }
                            titles.add(new ValueRespon("Jumlah Angsuran",data.getJSONObject("CustomerData").getString("installmentNo")));
                            titles.add(new ValueRespon("Tanggal Jatuh Tempo",data.getJSONObject("CustomerData").getString("dueDate")));
                            titles.add(new ValueRespon("Nominal Angsuran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("installmentAmount"))));
                            titles.add(new ValueRespon("Denda",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("finedAmount"))));
                            titles.add(new ValueRespon("Minimum",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("minPayment"))));
                            titles.add(new ValueRespon("Maximum",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("maxPayment"))));
                            titles.add(new ValueRespon("Total Nominal Angsuran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("totalInstallment"))));
                            titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("adminFee"))));
                            // This total is the stored amount alone, parsed and then reformatted.
                            // adminFee is shown above but not added, so amount 500000 with
                            // adminFee 5000 prints 500000.
                            int totalNominal = Integer.parseInt(data.getJSONObject("data").getString("amount"));
                            String srtNominal = String.valueOf(totalNominal);
                            titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(srtNominal)));
                            titles.add(new ValueRespon("Tanggal dan Waktu Pembayaran",data.getJSONObject("CustomerData").getString("trxtime")));
                            titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                            titles.add(new ValueRespon("khususNote",data.getJSONObject("data").getString("footerNote")));
                        } else if (provider.equalsIgnoreCase("SMS_FINANCE")) {
                            // This layout prints policeNo as stored, with no "-" fallback, and has
                            // no fine row. Its total adds adminFee to amount.
                            titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                            titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                            titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                            titles.add(new ValueRespon("Perusahaan",data.getJSONObject("CustomerData").getString("providerId")));
                            titles.add(new ValueRespon("Nomor Kontrak",data.getJSONObject("data").getString("billingId")));
                            titles.add(new ValueRespon("Nama Pelanggan",data.getJSONObject("data").getString("customerName")));
                            titles.add(new ValueRespon("Nomor Polisi / Plat Kendaraan",data.getJSONObject("CustomerData").getString("policeNo")));
                            titles.add(new ValueRespon("Jumlah Angsuran",data.getJSONObject("CustomerData").getString("installmentNo")));
                            titles.add(new ValueRespon("Tanggal Jatuh Tempo",data.getJSONObject("CustomerData").getString("dueDate")));
                            titles.add(new ValueRespon("Nominal Angsuran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("installmentAmount"))));
                            titles.add(new ValueRespon("Minimum",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("minPayment"))));
                            titles.add(new ValueRespon("Maximum",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("maxPayment"))));
                            titles.add(new ValueRespon("Total Nominal Angsuran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("totalInstallment"))));
                            titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("adminFee"))));
                            // Worked example: adminFee 5000 plus amount 750000 gives a Total
                            // Pembayaran of 755000. Both strings must be plain digits for
                            // Integer.parseInt.
                            int totalNominal = Integer.parseInt(data.getJSONObject("CustomerData").getString("adminFee")) + Integer.parseInt(data.getJSONObject("data").getString("amount")) ;
                            String srtNominal = String.valueOf(totalNominal);
                            titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(srtNominal)));
                            titles.add(new ValueRespon("Tanggal dan Waktu Pembayaran",data.getJSONObject("CustomerData").getString("trxtime")));
                            titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                        } else if (provider.equalsIgnoreCase("FIF")) {
                            // This layout has no policeNo row. It reads the second fee row from
                            // outstandingAmount, fills Biaya Admin from interest, and prints the
                            // stored amount as Total Pembayaran.
                            titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                            titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                            titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                            titles.add(new ValueRespon("Perusahaan",data.getJSONObject("CustomerData").getString("providerId")));
                            titles.add(new ValueRespon("Nomor Kontrak",data.getJSONObject("data").getString("billingId")));
                            titles.add(new ValueRespon("Nama Pelanggan",data.getJSONObject("data").getString("customerName")));
                            titles.add(new ValueRespon("Jumlah Angsuran",data.getJSONObject("CustomerData").getString("installmentNo")));
                            titles.add(new ValueRespon("Tanggal Jatuh Tempo",data.getJSONObject("CustomerData").getString("dueDate")));
                            titles.add(new ValueRespon("Nominal Angsuran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("installmentAmount"))));
                            titles.add(new ValueRespon("Denda / Ta\u2019widh",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("finedAmount"))));
                            titles.add(new ValueRespon("Biaya Penagihan / Ta'zir",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("outstandingAmount"))));
                            titles.add(new ValueRespon("Total Nominal Angsuran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("totalInstallment"))));
                            titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("interest"))));
                            int totalNominal = Integer.parseInt(data.getJSONObject("CustomerData").getString("adminFee")) + Integer.parseInt(data.getJSONObject("data").getString("amount")) ;
                            titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                            titles.add(new ValueRespon("Tanggal dan Waktu Pembayaran",data.getJSONObject("CustomerData").getString("trxtime")));
                            titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                        } else if (provider.equalsIgnoreCase("KREDITPLUS")) {
                            // This layout matches the fallback layout but adds a row from
                            // collectionFee. Its total is adminFee plus amount, for example 4000 +
                            // 250000 = 254000.
                            titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                            titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                            titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                            titles.add(new ValueRespon("Perusahaan",data.getJSONObject("CustomerData").getString("providerId")));
                            titles.add(new ValueRespon("Nomor Kontrak",data.getJSONObject("data").getString("billingId")));
                            titles.add(new ValueRespon("Nama Pelanggan",data.getJSONObject("data").getString("customerName")));
                            titles.add(new ValueRespon("Nomor Polisi / Plat Kendaraan",data.getJSONObject("CustomerData").getString("policeNo")));
                            titles.add(new ValueRespon("Jumlah Angsuran",data.getJSONObject("CustomerData").getString("installmentNo")));
                            titles.add(new ValueRespon("Tanggal Jatuh Tempo",data.getJSONObject("CustomerData").getString("dueDate")));
                            titles.add(new ValueRespon("Nominal Angsuran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("installmentAmount"))));
                            titles.add(new ValueRespon("Denda / Ta\u2019widh",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("finedAmount"))));
                            titles.add(new ValueRespon("Biaya Penagihan / Ta\u2019zir",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("collectionFee"))));
                            titles.add(new ValueRespon("Total Nominal Angsuran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("totalInstallment"))));
                            titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("adminFee"))));
                            int totalNominal = Integer.parseInt(data.getJSONObject("CustomerData").getString("adminFee")) + Integer.parseInt(data.getJSONObject("data").getString("amount")) ;
                            String srtNominal = String.valueOf(totalNominal);
                            titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(srtNominal)));
                            titles.add(new ValueRespon("Tanggal dan Waktu Pembayaran",data.getJSONObject("CustomerData").getString("trxtime")));
                            titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                        } else if (provider.equalsIgnoreCase("BAF")){
                            // This is the only layout that reads its contract fields from "data"
                            // instead of "CustomerData". It takes the company from data.provider
                            // and ends with a fixed information row.
                            titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                            titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                            titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                            titles.add(new ValueRespon("Nama Perusahaan",data.getJSONObject("data").getString("provider")));
                            titles.add(new ValueRespon("No. Kontrak",data.getJSONObject("data").getString("billReffNum")));
                            titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("customerName")));
                            titles.add(new ValueRespon("Tgl Jth Tempo",data.getJSONObject("data").getString("dueDate")));
                            titles.add(new ValueRespon("No. Polisi",data.getJSONObject("data").getString("policeNo")));
                            titles.add(new ValueRespon("Tagihan",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                            titles.add(new ValueRespon("Admin",inputValidator.formatRupiah(data.getJSONObject("data").getString("adminFee"))));
                            // Worked example: amount 1200000 and adminFee 7500 give a Total
                            // Tagihan of 1207500. That row is printed before the installment
                            // number and reference rows.
                            int totalNominal = Integer.parseInt(data.getJSONObject("data").getString("amount")) + Integer.parseInt(data.getJSONObject("data").getString("adminFee"));
                            String srtTotalNominal = String.valueOf(totalNominal) ;
                            titles.add(new ValueRespon("Total Tagihan" ,inputValidator.formatRupiah(srtTotalNominal)));
                            titles.add(new ValueRespon("Angsuran Ke",data.getJSONObject("data").getString("installmentNo")));
                            titles.add(new ValueRespon("No. Reff",data.getJSONObject("data").getString("reffNum")));
                            titles.add(new ValueRespon("Informasi","BAF Care 1500750"));
                        }else {
                            // This default layout serves any other providerId. It adds lateCharge
                            // and bankadmin rows, and its Total Nominal Angsuran row reads
                            // installmentAmount again instead of totalInstallment.
                            titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                            titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                            titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                            titles.add(new ValueRespon("Perusahaan",data.getJSONObject("CustomerData").getString("providerId")));
                            titles.add(new ValueRespon("Nomor Kontrak",data.getJSONObject("data").getString("billingId")));
                            titles.add(new ValueRespon("Nama Pelanggan",data.getJSONObject("data").getString("customerName")));
                            titles.add(new ValueRespon("Tanggal Jatuh Tempo",data.getJSONObject("CustomerData").getString("dueDate")));
                            titles.add(new ValueRespon("Nominal Angsuran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("installmentAmount"))));
                            titles.add(new ValueRespon("Biaya Keterlambatan",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("lateCharge"))));
                            titles.add(new ValueRespon("Denda",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("finedAmount"))));
                            titles.add(new ValueRespon("Total Nominal Angsuran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("installmentAmount"))));
                            titles.add(new ValueRespon("Biaya Admin Bank",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("bankadmin"))));
                            titles.add(new ValueRespon("Biaya Admin Transaksi",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("adminFee"))));
                            // The total adds bankadmin, not the adminFee shown in the row before
                            // it. bankadmin 2500 plus amount 400000 gives 402500.
                            int totalNominal = Integer.parseInt(data.getJSONObject("CustomerData").getString("bankadmin")) + Integer.parseInt(data.getJSONObject("data").getString("amount")) ;
                            String srtNominal = String.valueOf(totalNominal);
                            titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(srtNominal)));
                            titles.add(new ValueRespon("Tanggal dan Waktu Pembayaran",data.getJSONObject("CustomerData").getString("trxtime")));
                            titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                        }
                    }else {
                        // This fallback serves the two ids excluded by the outer test. Its rows
                        // match the common layout, and its total is adminFee plus amount, for
                        // example 6000 + 300000 = 306000.
                        titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                        titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                        titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                        titles.add(new ValueRespon("Perusahaan",data.getJSONObject("CustomerData").getString("providerId")));
                        titles.add(new ValueRespon("Nomor Kontrak",data.getJSONObject("data").getString("billingId")));
                        titles.add(new ValueRespon("Nama Pelanggan",data.getJSONObject("data").getString("customerName")));
                        titles.add(new ValueRespon("Nomor Polisi / Plat Kendaraan",data.getJSONObject("CustomerData").getString("policeNo")));
                        titles.add(new ValueRespon("Jumlah Angsuran",data.getJSONObject("CustomerData").getString("installmentNo")));
                        titles.add(new ValueRespon("Tanggal Jatuh Tempo",data.getJSONObject("CustomerData").getString("dueDate")));
                        titles.add(new ValueRespon("Nominal Angsuran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("installmentAmount"))));
                        titles.add(new ValueRespon("Denda / Ta\u2019widh",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("finedAmount"))));
                        titles.add(new ValueRespon("Total Nominal Angsuran",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("totalInstallment"))));
                        titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("adminFee"))));
                        int totalNominal = Integer.parseInt(data.getJSONObject("CustomerData").getString("adminFee")) + Integer.parseInt(data.getJSONObject("data").getString("amount")) ;
                        String srtNominal = String.valueOf(totalNominal);
                        titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(srtNominal)));
                        titles.add(new ValueRespon("Tanggal dan Waktu Pembayaran",data.getJSONObject("CustomerData").getString("trxtime")));
                        titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                    }
                }
                // Type 69 prints a fixed payment label first, then company and customer rows from
                // "CustomerData" and billing rows from "data".
                if(trxTypeId.equalsIgnoreCase("69")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Pembayaran","AIR/PDAM & IPL"));
                    titles.add(new ValueRespon("Nama Perusahaan",data.getJSONObject("CustomerData").getString("namaPerusahaan")));
                    titles.add(new ValueRespon("Nomor Pelanggan",data.getJSONObject("data").getString("billingId")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("CustomerData").getString("customerName")));
                    // ket decides which optional rows and notes appear. It is matched ignoring
                    // case and must exist, or JSONException ends the list after the Nama row.
                    String ket = data.getJSONObject("data").getString("ket") ;
                    // PDAM_BSD drops the billing-period row. The next test drops the usage row for
                    // both PDAM_BSD and PDAM_BANDUNG, so every other ket gets both rows.
                    if(!ket.equalsIgnoreCase("PDAM_BSD")) {
                        titles.add(new ValueRespon("Periode Tagihan", data.getJSONObject("data").getString("bl_th")));
                    }
                    if(!ket.equalsIgnoreCase("PDAM_BSD") && !ket.equalsIgnoreCase("PDAM_BANDUNG")) {
                        // Usage is the stored kubikasi with " m3" appended, so "12" prints "12
                        // m3". No unit conversion is done.
                        titles.add(new ValueRespon("Pemakaian", data.getJSONObject("data").getString("kubikasi") + " m3"));
                    }
                    titles.add(new ValueRespon("Nominal Tagihan",inputValidator.formatRupiah(data.getJSONObject("data").getString("nominalTagihan"))));
                    // replace("-","") removes every hyphen from the text formatRupiah returns, so
                    // a penalti stored with a leading minus prints without it.
                    titles.add(new ValueRespon("Penalti",inputValidator.formatRupiah(data.getJSONObject("data").getString("penalti")).replace("-","")));
                    titles.add(new ValueRespon("Admin Bank",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("adminFee"))));
                    // Total Nominal is the stored totalTagihan. It is not recomputed from the
                    // bill, penalty and admin rows above.
                    titles.add(new ValueRespon("Total Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("totalTagihan"))));
                    titles.add(new ValueRespon("Nomor Jurnal",data.getJSONObject("data").getString("financialJournal")));
                    // Only PDAM_SEMARANG adds the two closing note rows, labelled khususNote and
                    // simpanResi, after the journal row.
                    if(ket.equalsIgnoreCase("PDAM_SEMARANG")) {
                        titles.add(new ValueRespon("khususNote", "PERUMDA AIR MINUM KOTA SEMARANG MENYATAKAN STRUK INI SEBAGAI BUKTI PEMBAYARAN YANG SAH"));
                        titles.add(new ValueRespon("simpanResi", "Simpan resi ini sebagai tanda bukti yang sah"));
                    }
                }
                // Type 70 splits one stored time string into separate date and time rows through
                // DeviceDateUtils, with no SimpleDateFormat parsing.
                if(trxTypeId.equalsIgnoreCase("70")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DeviceDateUtils dateUtils = new DeviceDateUtils();
                    titles.add(new ValueRespon("Tanggal Transaksi",dateUtils.formatLongDate(time)));
                    titles.add(new ValueRespon("Waktu Transaksi",dateUtils.formatTimeWithZone(time)));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Jenis Layanan", "Pembayaran Asuransi Bumiputera")) ;
                    titles.add(new ValueRespon("Nomor SPAJ/Nomor Polis",data.getJSONObject("data").getString("billingId")));
                    String jenis = data.getJSONObject("data").getString("providerId") ;
                    // switch compares with String.equals, so providerId must match a case exactly,
                    // unlike the case-insensitive tests elsewhere. An unmatched value adds no Nama
                    // Tagihan row, and the remaining rows still print.
                    switch (jenis) {
                        case "BUMIPUTERA_PERTAMA":
                            titles.add(new ValueRespon("Nama Tagihan", "Premi Pertama"));
                            break;
                        case "BUMIPUTERA_LANJUTAN":
                            titles.add(new ValueRespon("Nama Tagihan", "Premi Lanjutan"));
                            break;
                        case "BUMIPUTERA_TOPUP":
                            titles.add(new ValueRespon("Nama Tagihan", "Top Up Premi"));
                            break;
                        default:
                            break;
                    }
                    titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("customerName")));
                    titles.add(new ValueRespon("Status",data.getJSONObject("data").getString("polisStatus")));
                    // The amount rows come from two objects: billAmount from "data", and biaya_adm
                    // and total_amount from "CustomerData". The total is stored, not summed here.
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("billAmount"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                    titles.add(new ValueRespon("Total Nominal",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("total_amount"))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                }
                // Type 21 uses the same DeviceDateUtils date and time rows as type 70, followed by
                // product, billing and customer rows. Its total is the stored total_amount from
                // "data".
                if(trxTypeId.equalsIgnoreCase("21")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DeviceDateUtils dateUtils = new DeviceDateUtils();
                    titles.add(new ValueRespon("Tanggal Transaksi",dateUtils.formatLongDate(time)));
                    titles.add(new ValueRespon("Waktu Transaksi",dateUtils.formatTimeWithZone(time)));
                    titles.add(new ValueRespon("No Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Jenis Layanan", "Pembayaran Internet"));
                    titles.add(new ValueRespon("Nama Produk",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("Nomor Billing",data.getJSONObject("data").getString("billNo")));
                    titles.add(new ValueRespon("Nama Pelanggan",data.getJSONObject("data").getString("customerName")));
                    titles.add(new ValueRespon("Jumlah Tagihan",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                    titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(data.getJSONObject("data").getString("total_amount"))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                }
                // Type 80 prints only the header rows and the stored message. No amount or
                // timestamp is read.
                if(trxTypeId.equalsIgnoreCase("80")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Message",data.getJSONObject("data").getString("message")));
                }
                // Type 43 prints one combined date-time row through formatDateTime, then a payment
                // label chosen from ket.
                if (trxTypeId.equalsIgnoreCase("43")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    titles.add(new ValueRespon("Waktu Transaksi",deviceDateUtils.formatDateTime(time)));
                    titles.add(new ValueRespon("No Referensi",data.getJSONObject("data").getString("reffNum")));
                    String ket = data.getJSONObject("data").getString("ket") ;
                    // This is an exact-case switch on ket. The four known codes add a Pembayaran
                    // row; any other code adds nothing, so the row count for this type can vary by
                    // one.
                    switch (ket){
                        case "ANZ_PL":
                            titles.add(new ValueRespon("Pembayaran", "Pinjaman DBS"));
                            break;
                        case "CITIBANK_PL":
                            titles.add(new ValueRespon("Pembayaran", "Pinjaman Citibank"));
                            break;
                        case "HSBC_PL":
                            titles.add(new ValueRespon("Pembayaran", "Pinjaman HSBC"));
                            break;
                        case "SCB_PL":
                            titles.add(new ValueRespon("Pembayaran", "Pinjaman Standard Chartered"));
                            break;
                        default:
                            break;
                    }
                    titles.add(new ValueRespon("Nomor Kartu Kredit",data.getJSONObject("CustomerData").getString("cardNum")));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("nominal"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                    titles.add(new ValueRespon("Total Bayar",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("nominal"))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                }
                if (trxTypeId.equalsIgnoreCase("20")) {
                    // Date and time are printed as two rows from one parsed value. A parse failure
                    // leaves date null: the date row then shows the stored text and the time row "-".
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy");
                    SimpleDateFormat newFormatTime = new SimpleDateFormat("HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    String formattedNewTime = date != null ? newFormatTime.format(date) : "-";
                    // The timestamp is parsed before the header rows, but parsing adds no rows, so
                    // the header rows still come first in the list.
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Tanggal Transaksi", formattedTime));
                    titles.add(new ValueRespon("Waktu Transaksi", formattedNewTime));
                    titles.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("journal")));
                    titles.add(new ValueRespon("No. Telepon",data.getJSONObject("CustomerData").getString("no_tel")));
                    titles.add(new ValueRespon("Nama Pelanggan",data.getJSONObject("data").getString("customerName")));
                    // Jumlah Tagihan shows CustomerData.nominal, while the total below starts from
                    // data.amount. The two keys are read separately and never compared.
                    titles.add(new ValueRespon("Jumlah Tagihan",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("nominal"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                    // Worked example: amount 120000 plus biaya_adm 2500 gives 122500. Both strings
                    // go through Integer.parseInt, so an empty fee throws NumberFormatException
                    // after the Biaya Admin row has been added.
                    int trxTotalAmount = (Integer.parseInt(data.getJSONObject("data").getString("amount"))+Integer.parseInt(data.getJSONObject("CustomerData").getString("biaya_adm")));
                    titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(String.valueOf(trxTotalAmount))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                }
                // Type 22 reads customerName before anything else, so a record without it throws
                // JSONException at once and the method returns an empty list.
                if(trxTypeId.equalsIgnoreCase("22")){
                    String customerName = data.getJSONObject("CustomerData").getString("customerName");
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("reffNum")));
                    String productType = data.getJSONObject("data").getString("ket");
                    // This is an exact-case switch on ket. The five known codes add a Jenis
                    // Layanan row, and any other code adds none.
                    switch (productType){
                        case "HALO":
                            titles.add(new ValueRespon("Jenis Layanan", "Pembayaran Telkomsel Halo"));
                            break;
                        case "INDOSAT_POSTPAID":
                            titles.add(new ValueRespon("Jenis Layanan", "Indosat Matrix"));
                            break;
                        case "FREN_POSTPAID":
                            titles.add(new ValueRespon("Jenis Layanan", "Smartfren"));
                            break;
                        case "THREE_POSTPAID":
                            titles.add(new ValueRespon("Jenis Layanan", "Tri"));
                            break;
                        case "XPLOR":
                            titles.add(new ValueRespon("Jenis Layanan", "XL XPLOR/AXIS"));
                            break;
                        default:
                            break;
                    }
                    titles.add(new ValueRespon("Nomor Handphone",data.getJSONObject("CustomerData").getString("no_tel")));
                    // An empty customerName prints "-". A missing key has already thrown above, so
                    // only the empty case reaches the else branch.
                    if (customerName != null && !customerName.isEmpty()){
                        titles.add(new ValueRespon("Nama Pelanggan",customerName));
                    }else
                        titles.add(new ValueRespon("Nama Pelanggan","-"));
                    titles.add(new ValueRespon("Jumlah Tagihan",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                    // Total Bayar prints the stored loket_totalAmount. No sum is computed for this
                    // type.
                    titles.add(new ValueRespon("Total Bayar",inputValidator.formatRupiah(data.getJSONObject("data").getString("loket_totalAmount"))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                }
                // Type 73 prints route, quota and ticket rows as stored, then billAmount, fee and
                // the stored totalAmount as the money rows.
                if(trxTypeId.equalsIgnoreCase("73")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("journal")));
                    titles.add(new ValueRespon("Pembayaran",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("Kode Bayar",data.getJSONObject("data").getString("billingId")));
                    titles.add(new ValueRespon("Tipe Tiket",data.getJSONObject("data").getString("ticketType")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("customerName")));
                    titles.add(new ValueRespon("Rute",data.getJSONObject("data").getString("RouteTerminalCode")));
                    titles.add(new ValueRespon("Kuota",data.getJSONObject("data").getString("quota")));
                    titles.add(new ValueRespon("Jumlah Pembayaran",inputValidator.formatRupiah(data.getJSONObject("data").getString("billAmount"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("data").getString("fee"))));
                    titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(data.getJSONObject("data").getString("totalAmount"))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                }
                // Type 71 splits on providerId in "data". PBB or PBB_OKB gets the first layout,
                // any other value gets the second, and a missing key leaves only the three header
                // rows.
                if (trxTypeId.equalsIgnoreCase("71")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    if(data.getJSONObject("data").has("providerId")) {
                        String jenisPbb = data.getJSONObject("data").getString("providerId");
                        if (jenisPbb.equalsIgnoreCase("PBB") || jenisPbb.equalsIgnoreCase("PBB_OKB")) {
                            titles.add(new ValueRespon("Jenis Layanan", data.getJSONObject("data").getString("ket")));
                            titles.add(new ValueRespon("NOP", data.getJSONObject("data").getString("nop")));
                            titles.add(new ValueRespon("Tahun Pajak", data.getJSONObject("data").getString("tahunPajak")));
                            titles.add(new ValueRespon("Nama PBB", data.getJSONObject("data").getString("namaPBB")));
                            titles.add(new ValueRespon("Nama", data.getJSONObject("data").getString("namaWp")));
                            // matches("") is a whole-string regex test against an empty pattern,
                            // so it is true only for an empty value. A value made of spaces is
                            // printed as is.
                            if (data.getJSONObject("data").getString("kecamatan").matches("")) {
                                titles.add(new ValueRespon("Kecamatan", "-"));
                            } else {
                                titles.add(new ValueRespon("Kecamatan", data.getJSONObject("data").getString("kecamatan")));
                            }
                            if (data.getJSONObject("data").getString("alamatWp").matches("")) {
                                titles.add(new ValueRespon("Alamat Objek", "-"));
                            } else {
                                titles.add(new ValueRespon("Alamat Objek", data.getJSONObject("data").getString("alamatWp")));
                            }
                            if (data.getJSONObject("data").getString("ntpd").matches("")) {
                                titles.add(new ValueRespon("NTPD", "-"));
                            } else {
                                titles.add(new ValueRespon("NTPD", data.getJSONObject("data").getString("ntpd")));
                            }
                            titles.add(new ValueRespon("Jumlah Tagihan", inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                            titles.add(new ValueRespon("Admin Bank", inputValidator.formatRupiah(data.getJSONObject("data").getString("fee"))));
                            titles.add(new ValueRespon("Biaya Loket", inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                            // total_amount is read with getInt, which accepts a JSON number or
                            // numeric text and keeps only the integer part of a decimal. Any other
                            // value throws JSONException, which ends the list before the journal
                            // row.
                            titles.add(new ValueRespon("Total Bayar", inputValidator.formatRupiah(String.valueOf(data.getJSONObject("data").getInt("total_amount")))));
                            titles.add(new ValueRespon("Jurnal Bank", data.getJSONObject("data").getString("financialJournal")));
                        } else {
                            // The second layout formats the timestamp the way type 10 does. It
                            // prints Kode Bayar from the same nop key that the first layout shows
                            // under NOP.
                            String time = data.getJSONObject("CustomerData").getString("time") ;
                            DateFormat formatter ;
                            Date date = null ;
                            formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                            try {
                                date = formatter.parse(time);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                            String formattedTime = date != null ? newFormat.format(date) : time;
                            titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                            titles.add(new ValueRespon("Nomor Referensi", data.getJSONObject("data").getString("journal")));
                            titles.add(new ValueRespon("Jenis Layanan", data.getJSONObject("data").getString("ket")));
                            titles.add(new ValueRespon("Kode Bayar", data.getJSONObject("data").getString("nop")));
                            titles.add(new ValueRespon("Tahun Pajak", data.getJSONObject("data").getString("tahunPajak")));
                            // For BPHTB the Jenis Pajak row repeats providerId itself. Every other
                            // value reads jenisPajakAtauKodya, which must then exist.
                            if (jenisPbb.equalsIgnoreCase("BPHTB")) {
                                titles.add(new ValueRespon("Jenis Pajak", data.getJSONObject("data").getString("providerId")));
                            } else {
                                titles.add(new ValueRespon("Jenis Pajak", data.getJSONObject("data").getString("jenisPajakAtauKodya")));
                            }
                            titles.add(new ValueRespon("Nama", data.getJSONObject("data").getString("namaWp")));
                            titles.add(new ValueRespon("Alamat Objek", data.getJSONObject("data").getString("alamatWp")));
                            if (data.getJSONObject("data").getString("ntpd").matches("")) {
                                titles.add(new ValueRespon("NTPD", "-"));
                            } else {
                                titles.add(new ValueRespon("NTPD", data.getJSONObject("data").getString("ntpd")));
                            }
                            titles.add(new ValueRespon("Jumlah Tagihan", inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                            // An empty jumlahDenda is replaced with "0" before formatting, so the
                            // Denda row always shows an amount. A missing key still throws.
                            if (data.getJSONObject("data").getString("jumlahDenda").matches("")) {
                                titles.add(new ValueRespon("Denda", inputValidator.formatRupiah("0")));
                            } else {
                                titles.add(new ValueRespon("Denda", inputValidator.formatRupiah(data.getJSONObject("data").getString("jumlahDenda"))));
                            }
                            titles.add(new ValueRespon("Admin Bank", inputValidator.formatRupiah(data.getJSONObject("data").getString("fee"))));
                            titles.add(new ValueRespon("Total Bayar", inputValidator.formatRupiah(String.valueOf(data.getJSONObject("data").getInt("total_amount")))));
                            titles.add(new ValueRespon("Jurnal Bank", data.getJSONObject("data").getString("financialJournal")));
                        }
                    }
                }
                // Type 72 prints the payment name before the date, then policy and billing fields
                // from "data". Its amount, fee and total are the stored h_billAmount, c_fee and
                // h_totalAmount.
                if(trxTypeId.equalsIgnoreCase("72")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Pembayaran",data.getJSONObject("data").getString("ket")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("billingName")));
                    titles.add(new ValueRespon("Nomor Polis",data.getJSONObject("data").getString("billingId")));
                    titles.add(new ValueRespon("ALT Nomor Polis",data.getJSONObject("data").getString("altBillingId")));
                    titles.add(new ValueRespon("Kode Billing",data.getJSONObject("data").getString("billingOption")));
                    titles.add(new ValueRespon("Nama Billing",data.getJSONObject("data").getString("billName")));
                    titles.add(new ValueRespon("Singkatan Tagihan",data.getJSONObject("data").getString("billShortName")));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("h_billAmount"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("data").getString("c_fee"))));
                    titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(data.getJSONObject("data").getString("h_totalAmount"))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                }
                // Type 81 uses shorter date labels and a Biaya Loket row whose value is a fixed
                // number, not one read from the record.
                if(trxTypeId.equalsIgnoreCase("81")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tgl. Transaksi",formattedTime));
                    titles.add(new ValueRespon("No. Handphone",data.getJSONObject("data").getString("no_hp")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("nama_lengkap")));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("nominal"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah("1500")));
                    // Worked example: nominal 50000 plus the fixed 1500 gives a Total Penarikan of
                    // 51500. The same 1500 is shown in the Biaya Loket row above.
                    int totalNominal = Integer.parseInt(data.getJSONObject("CustomerData").getString("nominal")) + 1500;
                    titles.add(new ValueRespon("Total Penarikan",inputValidator.formatRupiah(String.valueOf(totalNominal))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("coreJournal")));
                    // When "data" has no message key, a fixed text is printed. Otherwise the
                    // stored message is printed in its place.
                    if(!data.getJSONObject("data").has("message")){
                        titles.add(new ValueRespon("Keterangan","Cash Out UnikQu berhasil dilakukan.\nJika mengalami masalah hubungi 1500046"));
                    }else {
                        titles.add(new ValueRespon("Keterangan",data.getJSONObject("data").getString("message")));
                    }
                }
                // Type 90 prints its time string as stored, with no parsing, and computes both the
                // admin fee and the total itself.
                if(trxTypeId.equalsIgnoreCase("90")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Tanggal Pembayaran",data.getJSONObject("CustomerData").getString("time")));
                    titles.add(new ValueRespon("IDPEL",data.getJSONObject("data").getString("customerId")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("customerName")));
                    titles.add(new ValueRespon("Tarif/Daya",data.getJSONObject("CustomerData").getString("daya")));
                    titles.add(new ValueRespon("BL/TH",data.getJSONObject("CustomerData").getString("bl_th")));
                    titles.add(new ValueRespon("Stand Meter",data.getJSONObject("CustomerData").getString("stand_meter")));
                    titles.add(new ValueRespon("Rp Tag PLN",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                    if(data.getJSONObject("data").getString("switcherRefNum") == null){
                        titles.add(new ValueRespon("AJ REF","-"));
                    }else {
                        titles.add(new ValueRespon("AJ REF",data.getJSONObject("data").getString("switcherRefNum")));
                    }
                    // admin fee is charged per bill
                    int adminFee = Integer.parseInt(data.getJSONObject("data").getString("adminFeeParam")) * Integer.parseInt(data.getJSONObject("data").getString("billStatus"));
                    // Worked example: adminFeeParam 2500 and billStatus 2 give an admin fee of
                    // 5000. With amount 180000, the Total Bayar is 185000.
                    String srtAdminFee = String.valueOf(adminFee);
                    titles.add(new ValueRespon("Admin Bank",inputValidator.formatRupiah(srtAdminFee)));
                    String srtTotalNominal = String.valueOf(adminFee + Integer.parseInt(data.getJSONObject("data").getString("amount")));
                    titles.add(new ValueRespon("Total Bayar",inputValidator.formatRupiah(srtTotalNominal)));
                    titles.add(new ValueRespon("Rekening Debet",data.getJSONObject("CustomerData").getString("accountNum")));
                }
                // Type 91 prints its registration fields as stored and computes its total as
                // amount plus fee, for example 250000 + 2500 = 252500.
                if(trxTypeId.equalsIgnoreCase("91")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Tanggal dan Waktu",data.getJSONObject("CustomerData").getString("time")));
                    titles.add(new ValueRespon("Transaksi",data.getJSONObject("CustomerData").getString("transactionName")));
                    titles.add(new ValueRespon("Nomor Registrasi",data.getJSONObject("data").getString("registrationNum")));
                    titles.add(new ValueRespon("Tanggal Registrasi",data.getJSONObject("CustomerData").getString("tgl_reg")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("result").getString("nama")));
                    titles.add(new ValueRespon("IDPEL",data.getJSONObject("data").getString("customerName")));
                    titles.add(new ValueRespon("Bayar",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                    if(data.getJSONObject("data").getString("switcherReffNum") == null){
                        titles.add(new ValueRespon("No Ref.","-"));
                    }else {
                        titles.add(new ValueRespon("No Ref.",data.getJSONObject("data").getString("switcherReffNum")));
                    }
                    titles.add(new ValueRespon("Admin Bank",inputValidator.formatRupiah(data.getJSONObject("data").getString("fee"))));
                    String srtTotalNominal = String.valueOf(Integer.parseInt(data.getJSONObject("data").getString("amount")) + Integer.parseInt(data.getJSONObject("data").getString("fee")));
                    titles.add(new ValueRespon("Total Bayar",inputValidator.formatRupiah(srtTotalNominal)));
                }
                // Type 92 has three layouts. responseCode "DY" gives a short layout. Any other
                // responseCode gives a full layout with length guards. A missing responseCode key
                // gives a full layout without those guards.
                if(trxTypeId.equalsIgnoreCase("92")){
                    if(data.getJSONObject("data").has("responseCode")){
                        // The "DY" layout prints only meter, customer and reference rows plus a
                        // fixed information line. No amount is read.
                        if(data.getJSONObject("data").getString("responseCode").equalsIgnoreCase("DY")){
                            titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                            titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                            titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                            titles.add(new ValueRespon("NO METER",data.getJSONObject("data").getString("meterNumber")));
                            titles.add(new ValueRespon("IDPEL",data.getJSONObject("data").getString("customerId")));
                            titles.add(new ValueRespon("NAMA",data.getJSONObject("data").getString("custName")));
                            titles.add(new ValueRespon("NO REF",data.getJSONObject("data").getString("switcherReffNumber")));
                            titles.add(new ValueRespon("INFORMASI","TRANSAKSI ANDA SEDANG DIPROSES. SILAKAN GUNAKAN NO. REF PADA MENU CEK STATUS DI WEBSITE AGEN46 UNTUK MENDAPATKAN NOMOR STROOM / TOKEN ANDA"));
                        }else {
                            titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                            titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                            titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                            titles.add(new ValueRespon("NO METER",data.getJSONObject("data").getString("meterNumber")));
                            titles.add(new ValueRespon("IDPEL",data.getJSONObject("data").getString("customerId")));
                            titles.add(new ValueRespon("NAMA",data.getJSONObject("data").getString("custName")));
                            // Tariff and power are joined as golongan, "/", daya and then "VA", so
                            // golongan "R1" and daya "1300" print "R1/1300VA".
                            titles.add(new ValueRespon("TARIF / DAYA",data.getJSONObject("data").getString("golongan") + "/" + data.getJSONObject("data").getString("daya") + "VA"));
                            titles.add(new ValueRespon("NO REF",data.getJSONObject("data").getString("switcherReffNumber")));
                            String amount = data.getJSONObject("data").getString("amount");
                            String adminBank = data.getJSONObject("data").getString("adminBank");
                            // An empty amount or adminBank becomes "0" before parsing, so amount
                            // 20000 with adminBank "" gives RP BAYAR 20000.
                            String srtAmount = amount.equalsIgnoreCase("") ? "0" : amount;
                            String srtAdminBank = adminBank.equalsIgnoreCase("") ? "0" : adminBank;
                            int amountValue = Integer.parseInt(srtAmount);
                            int totalNominal = Integer.parseInt(srtAdminBank) + amountValue;
                            titles.add(new ValueRespon("RP BAYAR",inputValidator.formatRupiah(String.valueOf(totalNominal))));
                            String stampDuty = data.getJSONObject("data").getString("stampDuty");
                            String srtStampDuty = stampDuty.equalsIgnoreCase("") ? "0" : stampDuty;
                            titles.add(new ValueRespon("METERAI",inputValidator.formatRupiah(srtStampDuty)));
                            // tax and purchase amounts are sent in cents
                            if(data.getJSONObject("data").getString("valueAddedTax").length() != 0){
                                // Integer division drops the last two digits, so "1234567" becomes
                                // 12345 and any value under 100 prints as 0.
                                int tax = Integer.parseInt(data.getJSONObject("data").getString("valueAddedTax")) / 100;
                                titles.add(new ValueRespon("PPn",inputValidator.formatRupiah(String.valueOf(tax))));
                            }
                            if(data.getJSONObject("data").getString("publicLightingTax").length() != 0){
                                int tax = Integer.parseInt(data.getJSONObject("data").getString("publicLightingTax")) / 100;
                                titles.add(new ValueRespon("PPJ",inputValidator.formatRupiah(String.valueOf(tax))));
                            }
                            if(data.getJSONObject("data").getString("custPayable").length() != 0){
                                int tax = Integer.parseInt(data.getJSONObject("data").getString("custPayable")) / 100;
                                titles.add(new ValueRespon("ANGSURAN",inputValidator.formatRupiah(String.valueOf(tax))));
                            }
                            if(data.getJSONObject("data").getString("powerPurchase").length() != 0){
                                int tax = Integer.parseInt(data.getJSONObject("data").getString("powerPurchase")) / 100;
                                titles.add(new ValueRespon("RP STROOM / TOKEN",inputValidator.formatRupiah(String.valueOf(tax))));
                            }
                            titles.add(new ValueRespon("JML KWH",data.getJSONObject("data").getString("kwhAmount")));
                            titles.add(new ValueRespon("STROOM / TOKEN",data.getJSONObject("data").getString("tokenNumber")));
                            // ADMIN BANK formats the raw adminBank string, not the "0" substitute
                            // used in the sum above, so an empty adminBank reaches formatRupiah as
                            // an empty string.
                            titles.add(new ValueRespon("ADMIN BANK",inputValidator.formatRupiah(data.getJSONObject("data").getString("adminBank"))));
                            titles.add(new ValueRespon("INFORMASI",data.getJSONObject("data").getString("information1")));
                        }
                    }else {
                        titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                        titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                        titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                        titles.add(new ValueRespon("NO METER",data.getJSONObject("data").getString("meterNumber")));
                        titles.add(new ValueRespon("IDPEL",data.getJSONObject("data").getString("customerId")));
                        titles.add(new ValueRespon("NAMA",data.getJSONObject("data").getString("custName")));
                        titles.add(new ValueRespon("TARIF / DAYA",data.getJSONObject("data").getString("golongan") + "/" + data.getJSONObject("data").getString("daya") + "VA"));
                        titles.add(new ValueRespon("NO REF",data.getJSONObject("data").getString("switcherReffNumber")));
                        String amount = data.getJSONObject("data").getString("amount");
                        String adminBank = data.getJSONObject("data").getString("adminBank");
                        String srtAmount = amount.equalsIgnoreCase("") ? "0" : amount;
                        String srtAdminBank = adminBank.equalsIgnoreCase("") ? "0" : adminBank;
                        int amountValue = Integer.parseInt(srtAmount);
                        int totalNominal = Integer.parseInt(srtAdminBank) + amountValue;
                        titles.add(new ValueRespon("RP BAYAR",inputValidator.formatRupiah(String.valueOf(totalNominal))));
                        String stampDuty = data.getJSONObject("data").getString("stampDuty");
                        String srtStampDuty = stampDuty.equalsIgnoreCase("") ? "0" : stampDuty;
                        titles.add(new ValueRespon("METERAI",inputValidator.formatRupiah(srtStampDuty)));
                        // Unlike the guarded layout, these four parses always run. An empty tax
                        // string throws NumberFormatException, which is not caught, after the
                        // METERAI row has been added.
                        int valueAddedTax = Integer.parseInt(data.getJSONObject("data").getString("valueAddedTax")) / 100;
                        titles.add(new ValueRespon("PPn",inputValidator.formatRupiah(String.valueOf(valueAddedTax))));
                        int publicLightingTax = Integer.parseInt(data.getJSONObject("data").getString("publicLightingTax")) / 100;
                        titles.add(new ValueRespon("PPJ",inputValidator.formatRupiah(String.valueOf(publicLightingTax))));
                        int custPayable = Integer.parseInt(data.getJSONObject("data").getString("custPayable")) / 100;
                        titles.add(new ValueRespon("ANGSURAN",inputValidator.formatRupiah(String.valueOf(custPayable))));
                        int powerPurchase = Integer.parseInt(data.getJSONObject("data").getString("powerPurchase")) / 100;
                        titles.add(new ValueRespon("RP STROOM / TOKEN",inputValidator.formatRupiah(String.valueOf(powerPurchase))));
                        titles.add(new ValueRespon("JML KWH",data.getJSONObject("data").getString("kwhAmount")));
                        titles.add(new ValueRespon("STROOM / TOKEN",data.getJSONObject("data").getString("tokenNumber")));
                        titles.add(new ValueRespon("ADMIN BANK",inputValidator.formatRupiah(data.getJSONObject("data").getString("adminBank"))));
                        // This layout labels information1 as KETERANGAN, while the guarded layout
                        // above labels it INFORMASI.
                        titles.add(new ValueRespon("KETERANGAN",data.getJSONObject("data").getString("information1")));
                    }
                }
                // Type 101 adds rows only when "data" has h_billingId. Without it the receipt
                // holds only the three header rows.
                if(trxTypeId.equalsIgnoreCase("101")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    if(data.getJSONObject("data").has("h_billingId")){
                        titles.add(new ValueRespon("Nomor Va",data.getJSONObject("data").getString("h_billingId")));
                        titles.add(new ValueRespon("ID Transaksi",data.getJSONObject("data").getString("h_transactionId")));
                        titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("h_customerName")));
                        titles.add(new ValueRespon("Cabang",data.getJSONObject("data").getString("h_branchName")));
                        titles.add(new ValueRespon("Jumlah Bulan",data.getJSONObject("data").getString("h_numberOfMonthsOfBills") + " Bulan"));
                        titles.add(new ValueRespon("Jumlah Peserta",data.getJSONObject("data").getString("h_totalMember")));
                        titles.add(new ValueRespon("Total Iuran",inputValidator.formatRupiah(data.getJSONObject("data").getString("h_totalBills"))));
                        titles.add(new ValueRespon("Admin Bank",inputValidator.formatRupiah(data.getJSONObject("data").getString("c_fee"))));
                        titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                        // Worked example: h_totalBills 150000, c_fee 2500 and biaya_loket 2000
                        // give a Total Nominal of 154500.
                        int totalNominal = Integer.parseInt(data.getJSONObject("data").getString("h_totalBills")) + Integer.parseInt(data.getJSONObject("data").getString("c_fee")) + Integer.parseInt(data.getJSONObject("data").getString("biaya_loket"));
                        titles.add(new ValueRespon("Total Nominal",inputValidator.formatRupiah(String.valueOf(totalNominal))));
                        titles.add(new ValueRespon("Narasi / Deskripsi","" + data.getJSONObject("data").getString("c_description")));
                        titles.add(new ValueRespon("Jurnal",data.getJSONObject("data").getString("journal")));
                        titles.add(new ValueRespon("Status Pembayaran",data.getJSONObject("data").getString("status")));
                        // replaceAll takes a regex, and "<br \\/>" matches the literal text "<br
                        // />". Each such tag becomes a newline, while "<br>" and "<br/>" stay as
                        // they are.
                        titles.add(new ValueRespon("khususNote",data.getJSONObject("data").getString("footerMsg").replaceAll("<br \\/>", "\n")));
                    }
                }
                // Type 110 prints a fixed payment label. It joins the two stations with a bare
                // comma and the date and time with a comma and a space.
                if(trxTypeId.equalsIgnoreCase("110")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Pembayaran","KAI"));
                    titles.add(new ValueRespon("Kode Pembayaran",data.getJSONObject("data").getString("billingId")));
                    titles.add(new ValueRespon("Kode Booking",data.getJSONObject("data").getString("bookingCode")));
                    titles.add(new ValueRespon("Nama Penumpang",data.getJSONObject("data").getString("passengerName")));
                    titles.add(new ValueRespon("Jumlah Penumpang",data.getJSONObject("data").getString("totalPassenger")));
                    titles.add(new ValueRespon("Nama Kereta",data.getJSONObject("data").getString("trainName")));
                    titles.add(new ValueRespon("Jurusan (Dari - Ke)",data.getJSONObject("data").getString("stationFrom") + "," + data.getJSONObject("data").getString("stationTo")));
                    titles.add(new ValueRespon("Tanggal & Waktu Kedatangan",data.getJSONObject("data").getString("depatureDate") + ", " + data.getJSONObject("data").getString("depatureTime")));
                    titles.add(new ValueRespon("Tempat Duduk",data.getJSONObject("data").getString("class") + ", " + data.getJSONObject("data").getString("seatNo")));
                    titles.add(new ValueRespon("Jumlah Tagihan",inputValidator.formatRupiah(data.getJSONObject("data").getString("totalBilling"))));
                    titles.add(new ValueRespon("Admin Bank",inputValidator.formatRupiah(data.getJSONObject("data").getString("adminFee"))));
                    // Worked example: totalBilling 300000 plus adminFee 7500 gives 307500. Both
                    // must be digit strings for Integer.parseInt.
                    titles.add(new ValueRespon("Total Nominal",inputValidator.formatRupiah(String.valueOf(Integer.parseInt(data.getJSONObject("data").getString("totalBilling")) + Integer.parseInt(data.getJSONObject("data").getString("adminFee"))))));
                    titles.add(new ValueRespon("Jurnal",data.getJSONObject("data").getString("financialJournal")));
                }
                // Type 112 reads and sums its three amounts before any row is added, so a missing
                // key returns an empty list. It also prints no Alamat Agen row.
                if(trxTypeId.equalsIgnoreCase("112")){
                    String amount = data.getJSONObject("data").getString("amount");
                    String biayaAdmin = data.getJSONObject("CustomerData").getString("biaya_adm");
                    String biayaLoket = data.getJSONObject("data").getString("biaya_loket");
                    // Double.parseDouble accepts decimals, and String.valueOf on a double keeps a
                    // fraction, so 100000 + 2000 + 1500 gives "103500.0". formatRupiah receives
                    // that text, not an integer string.
                    String srtTotalNominal = String.valueOf(Double.parseDouble(amount) + Double.parseDouble(biayaAdmin) + Double.parseDouble(biayaLoket));
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("No Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Waktu Transaksi",data.getJSONObject("CustomerData").getString("time")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("Nomor Kartu Tapcash",data.getJSONObject("data").getString("tapcashNum")));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(amount)));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(biayaAdmin)));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(biayaLoket)));
                    titles.add(new ValueRespon("Total Bayar",inputValidator.formatRupiah(srtTotalNominal)));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                    titles.add(new ValueRespon("khususNote","Mohon lakukan update balance TapCash Anda melalui ATM BNI berlogo Tapcash atau melalui aplikasi BNI TapCash Go untuk HP dengan fasilitas NFC. Aplikasi BNI Tapcash Go dapat di download melalui Playstore. Info lebih lanjut hubungi BNI Call 1500046 "));
                }
                // Type 113 takes its date and amounts from "data". Its total adds h_totalAmount,
                // c_fee and biaya_loket, for example 100000 + 1000 + 1500 = 102500.
                if(trxTypeId.equalsIgnoreCase("113")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Tanggal Transaksi",data.getJSONObject("data").getString("h_transactionDate")));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("h_reference")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("jenis_layanan")));
                    titles.add(new ValueRespon("Nomor Telepon",data.getJSONObject("data").getString("h_customerNumber")));
                    titles.add(new ValueRespon("Nama Nasabah",data.getJSONObject("data").getString("h_customerName")));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("h_totalAmount"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("data").getString("c_fee"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    titles.add(new ValueRespon("Total Nominal",inputValidator.formatRupiah(String.valueOf(Integer.parseInt(data.getJSONObject("data").getString("h_totalAmount")) + Integer.parseInt(data.getJSONObject("data").getString("c_fee")) + Integer.parseInt(data.getJSONObject("data").getString("biaya_loket"))))));
                    titles.add(new ValueRespon("Nomor Jurnal",data.getJSONObject("data").getString("journal")));
                }
                // Type 114 formats the timestamp like type 10 and adds " Bulan" after the billing
                // period, so "3" prints "3 Bulan". Its total is the stored total_amount.
                if(trxTypeId.equalsIgnoreCase("114")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("Nomor Peserta",data.getJSONObject("data").getString("h_billingNum")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("h_companyName")));
                    titles.add(new ValueRespon("Program",data.getJSONObject("data").getString("h_program")));
                    titles.add(new ValueRespon("Periode",data.getJSONObject("data").getString("h_billingPeriod") + " Bulan"));
                    titles.add(new ValueRespon("Tanggal Efektif",data.getJSONObject("data").getString("h_effectiveDate")));
                    titles.add(new ValueRespon("Tanggal Akhir",data.getJSONObject("data").getString("h_expiredDate")));
                    titles.add(new ValueRespon("Total Iuran",inputValidator.formatRupiah(data.getJSONObject("data").getString("c_totalPay"))));
                    titles.add(new ValueRespon("Admin Bank",inputValidator.formatRupiah(data.getJSONObject("data").getString("c_fee"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(data.getJSONObject("data").getString("total_amount"))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("journal")));
                }
                // Type 115 reads h_billingNum for two rows, Kode Iuran and NPP. Its total is the
                // stored total_amount rather than a sum.
                if(trxTypeId.equalsIgnoreCase("115")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("Kode Iuran",data.getJSONObject("data").getString("h_billingNum")));
                    titles.add(new ValueRespon("Nama Perusahaan",data.getJSONObject("data").getString("h_companyName")));
                    titles.add(new ValueRespon("NPP",data.getJSONObject("data").getString("h_billingNum")));
                    titles.add(new ValueRespon("Bulan Iuran",data.getJSONObject("data").getString("h_billingPeriod")));
                    titles.add(new ValueRespon("Total Iuran BPJS Ketenagakerjaan",inputValidator.formatRupiah(data.getJSONObject("data").getString("h_totalBPJSTK"))));
                    titles.add(new ValueRespon("Admin Bank",inputValidator.formatRupiah(data.getJSONObject("data").getString("c_fee"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(data.getJSONObject("data").getString("total_amount"))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("journal")));
                }
                // Type 116 has no admin-fee row. Its total adds h_paidAmount and biaya_loket, for
                // example 50000 + 1500 = 51500.
                if(trxTypeId.equalsIgnoreCase("116")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Tanggal Transaksi",data.getJSONObject("data").getString("h_transactionDate")));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("h_reference")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("No. Telepon",data.getJSONObject("data").getString("h_customerNumber")));
                    titles.add(new ValueRespon("Nama Nasabah",data.getJSONObject("data").getString("h_customerName")));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("h_paidAmount"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(String.valueOf(Integer.parseInt(data.getJSONObject("data").getString("h_paidAmount")) + Integer.parseInt(data.getJSONObject("data").getString("biaya_loket"))))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("journal")));
                }
                // Type 119 prints "-" for an empty h_customerName. Its total is the stored
                // total_amount.
                if(trxTypeId.equalsIgnoreCase("119")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("No.Telepon",data.getJSONObject("data").getString("h_msisdn")));
                    if(data.getJSONObject("data").getString("h_customerName").equalsIgnoreCase("")){
                        titles.add(new ValueRespon("Nama Nasabah","-"));
                    }else {
                        titles.add(new ValueRespon("Nama Nasabah",data.getJSONObject("data").getString("h_customerName")));
                    }
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("h_amount"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("data").getString("c_fee"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(data.getJSONObject("data").getString("total_amount"))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                }
                // Types 205, 206 and 207 share the timestamp handling and most rows. 205 and 207
                // read the account from va_debit and 206 from va_kredit, and 207 takes its
                // reference from "ref" instead of reffNum.
                if(trxTypeId.equalsIgnoreCase("205")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("description")));
                    titles.add(new ValueRespon("Nomor VA",data.getJSONObject("data").getString("va_debit")));
                    titles.add(new ValueRespon("Nama Debitur",data.getJSONObject("data").getString("nama")));
                    titles.add(new ValueRespon("Nama Penyalur",data.getJSONObject("data").getString("penyalur")));
                    titles.add(new ValueRespon("Nominal Disalurkan",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                    titles.add(new ValueRespon("Sisa Penyaluran",inputValidator.formatRupiah(data.getJSONObject("data").getString("sisa_penyaluran"))));
                    // Type 205 prints only stored amounts, with no fee or total rows, and ends
                    // with coreJournal.
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("coreJournal")));
                }
                if(trxTypeId.equalsIgnoreCase("206")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("description")));
                    titles.add(new ValueRespon("Nomor VA",data.getJSONObject("data").getString("va_kredit")));
                    titles.add(new ValueRespon("Nama Debitur",data.getJSONObject("data").getString("nama")));
                    titles.add(new ValueRespon("Nama Penyalur",data.getJSONObject("data").getString("penyalur")));
                    titles.add(new ValueRespon("Nominal Bayar",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                    titles.add(new ValueRespon("Sisa Pembayaran",inputValidator.formatRupiah(data.getJSONObject("data").getString("sisa_pembayaran"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    // Worked example: amount 500000, biaya_adm 2500 and biaya_loket 1500 give
                    // 504000. Type 207 computes its total the same way.
                    int totalNominal = Integer.parseInt(data.getJSONObject("data").getString("amount")) + Integer.parseInt(data.getJSONObject("CustomerData").getString("biaya_adm")) + Integer.parseInt(data.getJSONObject("data").getString("biaya_loket"));
                    titles.add(new ValueRespon("Total Nominal",inputValidator.formatRupiah(String.valueOf(totalNominal))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("coreJournal")));
                }
                if(trxTypeId.equalsIgnoreCase("207")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("ref")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("description")));
                    titles.add(new ValueRespon("Nomor VA",data.getJSONObject("data").getString("va_debit")));
                    titles.add(new ValueRespon("Nama Debitur",data.getJSONObject("data").getString("nama")));
                    titles.add(new ValueRespon("Nama Penyalur",data.getJSONObject("data").getString("penyalur")));
                    // Type 207 prints the remaining amount before the nominal. It ends with the
                    // total and has no journal row.
                    titles.add(new ValueRespon("Sisa Pencairan",inputValidator.formatRupiah(data.getJSONObject("data").getString("sisa_pencairan"))));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("CustomerData").getString("biaya_adm"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    int totalNominal = Integer.parseInt(data.getJSONObject("data").getString("amount")) + Integer.parseInt(data.getJSONObject("CustomerData").getString("biaya_adm")) + Integer.parseInt(data.getJSONObject("data").getString("biaya_loket"));
                    titles.add(new ValueRespon("Total Nominal",inputValidator.formatRupiah(String.valueOf(totalNominal))));
                }
                // Type 117 starts with its own rows and prints no branch code, branch name or
                // address.
                if(trxTypeId.equalsIgnoreCase("117")){
                    titles.add(new ValueRespon("Maskapai Penerbangan",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("Nomor Tagihan",data.getJSONObject("data").getString("agentCode")));
                    titles.add(new ValueRespon("Nama Perusahaan",data.getJSONObject("data").getString("agentName")));
                    titles.add(new ValueRespon("Nominal Tagihan",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("data").getString("fee"))));
                    // Worked example: amount 1000000 plus fee 5000 gives a Total Nominal of
                    // 1005000.
                    titles.add(new ValueRespon("Total Nominal",inputValidator.formatRupiah(String.valueOf(Integer.parseInt(data.getJSONObject("data").getString("amount")) + Integer.parseInt(data.getJSONObject("data").getString("fee"))))));
                    titles.add(new ValueRespon("Nomor Jurnal",data.getJSONObject("data").getString("financialJournal")));
                    titles.add(new ValueRespon("MLPO Reff",data.getJSONObject("data").getString("mlpoRef")));
                }
                // Type 301 has the same rows and keys as type 52.
                if(trxTypeId.equalsIgnoreCase("301")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Pembayaran",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("journal")));
                    titles.add(new ValueRespon("Nomor Jurnal",data.getJSONObject("data").getString("financialJournal")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("name")));
                    titles.add(new ValueRespon("Amount",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                }
                // Type 403 reads its time from a "time" key placed directly on "keterangan", not
                // from "CustomerData" as the other parsed-time blocks do.
                if(trxTypeId.equalsIgnoreCase("403")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomor Handphone",data.getJSONObject("data").getString("noHp")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("nama")));
                    titles.add(new ValueRespon("Transaksi","Registrasi UnikQu"));
                    // One fixed ket text is replaced by a different fixed sentence. Any other ket
                    // is printed as stored.
                    if(data.getJSONObject("data").getString("ket").equalsIgnoreCase("Account UnikQu Berhasil Diupgrade")){
                        titles.add(new ValueRespon("Keterangan","Registrasi UnikQu telah berhasil dilakukan"));
                    }else {
                        titles.add(new ValueRespon("Keterangan",data.getJSONObject("data").getString("ket")));
                    }
                }
                // Type 404 prints "-" for an empty h_BillName. Its total adds h_BillAmount,
                // biaya_adm and biaya_loket from "data", for example 100000 + 1000 + 1500 =
                // 102500.
                if(trxTypeId.equalsIgnoreCase("404")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("Nomor Telepon",data.getJSONObject("data").getString("h_VANumber")));
                    if(data.getJSONObject("data").getString("h_BillName").equalsIgnoreCase("")){
                        titles.add(new ValueRespon("Nama","-"));
                    }else {
                        titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("h_BillName")));
                    }
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("h_BillAmount"))));
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_adm"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(String.valueOf(Integer.parseInt(data.getJSONObject("data").getString("h_BillAmount")) + Integer.parseInt(data.getJSONObject("data").getString("biaya_adm")) + Integer.parseInt(data.getJSONObject("data").getString("biaya_loket"))))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                }
                // Type 402 takes two row labels from the record itself: billingLabel names the
                // account row and feeAmountLabel names the fee row.
                if(trxTypeId.equalsIgnoreCase("402")){
                    new DeviceDateUtils();
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomer Reffrensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon(data.getJSONObject("data").getString("billingLabel"),data.getJSONObject("data").getString("virtualAccountNumber")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("virtualAccountName")));
                    // additional values are skipped when "-" or empty; numeric ones are shown as rupiah
                    if(!data.getJSONObject("data").getString("additionalValue1").equals("-") && !data.getJSONObject("data").getString("additionalValue1").isEmpty()){
                        // DeviceDateUtils.isNumeric decides the format: a numeric value goes
                        // through formatRupiah and anything else prints as stored. The label
                        // always comes from the matching additionalLabel key.
                        if(!DeviceDateUtils.isNumeric(data.getJSONObject("data").getString("additionalValue1"))){
                            titles.add(new ValueRespon(data.getJSONObject("data").getString("additionalLabel1"),data.getJSONObject("data").getString("additionalValue1")));
                        }else {
                            titles.add(new ValueRespon(data.getJSONObject("data").getString("additionalLabel1"),inputValidator.formatRupiah(data.getJSONObject("data").getString("additionalValue1"))));
                        }
                    }
                    // The three slots follow the same rule, and each can be skipped on its own, so
                    // zero to three extra rows appear.
                    if(!data.getJSONObject("data").getString("additionalValue2").equals("-") && !data.getJSONObject("data").getString("additionalValue2").isEmpty()){
                        if(!DeviceDateUtils.isNumeric(data.getJSONObject("data").getString("additionalValue2"))){
                            titles.add(new ValueRespon(data.getJSONObject("data").getString("additionalLabel2"),data.getJSONObject("data").getString("additionalValue2")));
                        }else {
                            titles.add(new ValueRespon(data.getJSONObject("data").getString("additionalLabel2"),inputValidator.formatRupiah(data.getJSONObject("data").getString("additionalValue2"))));
                        }
                    }
                    if(!data.getJSONObject("data").getString("additionalValue3").equals("-") && !data.getJSONObject("data").getString("additionalValue3").isEmpty()){
                        if(!DeviceDateUtils.isNumeric(data.getJSONObject("data").getString("additionalValue3"))){
                            titles.add(new ValueRespon(data.getJSONObject("data").getString("additionalLabel3"),data.getJSONObject("data").getString("additionalValue3")));
                        }else {
                            titles.add(new ValueRespon(data.getJSONObject("data").getString("additionalLabel3"),inputValidator.formatRupiah(data.getJSONObject("data").getString("additionalValue3"))));
                        }
                    }
                    // The total is computed before the fee rows are added, so a bad number throws
                    // NumberFormatException, which is not caught, with no fee rows in the list.
                    // Worked example: totalAmount 200000, biaya_loket 2000 and feeAmount 1000 give
                    // 203000.
                    Integer totalNominal = Integer.parseInt(data.getJSONObject("data").getString("totalAmount")) + Integer.parseInt(data.getJSONObject("data").getString("biaya_loket")) + Integer.parseInt(data.getJSONObject("data").getString("feeAmount"));
                    titles.add(new ValueRespon(data.getJSONObject("data").getString("feeAmountLabel"),inputValidator.formatRupiah(data.getJSONObject("data").getString("feeAmount"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    titles.add(new ValueRespon("Total Pembayaran",inputValidator.formatRupiah(String.valueOf(totalNominal))));
                    // The journal number comes from journalNum, a key that only this type reads.
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("journalNum")));
                }
                // Type 208 converts deliveryDate through formatCompactToDisplayDate and prints the
                // stored loket_totalBayar as its total.
                if(trxTypeId.equalsIgnoreCase("208")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("ID Pangkalan",data.getJSONObject("data").getString("retailerId")));
                    titles.add(new ValueRespon("ID Agen LPG",data.getJSONObject("data").getString("agentLPGId")));
                    titles.add(new ValueRespon("Jumlah Tabung",data.getJSONObject("data").getString("requestQuantity")));
                    titles.add(new ValueRespon("Tanggal Pengiriman",deviceDateUtils.formatCompactToDisplayDate(data.getJSONObject("data").getString("deliveryDate"))));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("amount"))));
                    titles.add(new ValueRespon("Admin Bank",inputValidator.formatRupiah(data.getJSONObject("data").getString("fee"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    titles.add(new ValueRespon("Total Bayar",inputValidator.formatRupiah(data.getJSONObject("data").getString("loket_totalBayar"))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("financialJournal")));
                }
                // Type 64 adds rows only when "data" has univName. Otherwise only the three header
                // rows appear.
                if(trxTypeId.equalsIgnoreCase("64")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    if(data.getJSONObject("data").has("univName")){
                        String time = data.getJSONObject("CustomerData").getString("time") ;
                        DateFormat formatter ;
                        Date date = null ;
                        formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                        try {
                            date = formatter.parse(time);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                        String formattedTime = date != null ? newFormat.format(date) : time;
                        titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                        titles.add(new ValueRespon("Jenis Layanan","Pembayaran UM PTKIN"));
                        titles.add(new ValueRespon("Nama Tagihan",data.getJSONObject("data").getString("univName")));
                        titles.add(new ValueRespon("No SIP",data.getJSONObject("data").getString("billingNumber")));
                        titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("studentName")));
                        titles.add(new ValueRespon("No HP",data.getJSONObject("data").getString("phoneNumber")));
                        titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("billAmount"))));
                        titles.add(new ValueRespon("Admin Bank",inputValidator.formatRupiah(data.getJSONObject("data").getString("fee"))));
                        // The Biaya Loket value is a fixed 2500, not read from the record.
                        // billAmount 300000 plus fee 5000 plus 2500 gives a Total Nominal of
                        // 307500.
                        titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah("2500")));
                        int totalNominal = Integer.parseInt(data.getJSONObject("data").getString("billAmount")) + Integer.parseInt(data.getJSONObject("data").getString("fee")) + Integer.parseInt("2500");
                        titles.add(new ValueRespon("Total Nominal",inputValidator.formatRupiah(String.valueOf(totalNominal))));
                        titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("journalNumber")));
                    }
                }
                // Type 63 uses the same timestamp handling and fixed 2500 as type 64, but it needs
                // no univName check and reads department, studentId and period.
                if(trxTypeId.equalsIgnoreCase("63")){
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    DateFormat formatter ;
                    Date date = null ;
                    formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ");
                    try {
                        date = formatter.parse(time);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    SimpleDateFormat newFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                    String formattedTime = date != null ? newFormat.format(date) : time;
                    titles.add(new ValueRespon("Tanggal Transaksi",formattedTime));
                    titles.add(new ValueRespon("Jenis Layanan","Pembayaran UTBK LTMPT"));
                    titles.add(new ValueRespon("Kode Pembayaran",data.getJSONObject("data").getString("billingNumber")));
                    titles.add(new ValueRespon("Jenis Ujian",data.getJSONObject("data").getString("department")));
                    titles.add(new ValueRespon("NISN",data.getJSONObject("data").getString("studentId")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("studentName")));
                    titles.add(new ValueRespon("Tanggal Lahir",data.getJSONObject("data").getString("period")));
                    titles.add(new ValueRespon("Nama Tagihan",data.getJSONObject("data").getString("univName")));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("billAmount"))));
                    titles.add(new ValueRespon("Admin Bank",inputValidator.formatRupiah(data.getJSONObject("data").getString("fee"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah("2500")));
                    // Worked example: billAmount 200000 and fee 4000 plus 2500 give a Total Bayar
                    // of 206500.
                    int totalNominal = Integer.parseInt(data.getJSONObject("data").getString("billAmount")) + Integer.parseInt(data.getJSONObject("data").getString("fee")) + Integer.parseInt("2500");
                    titles.add(new ValueRespon("Total Bayar",inputValidator.formatRupiah(String.valueOf(totalNominal))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("journalNumber")));
                }
                // Type 123 builds the tax period as taxPeriod, "/", taxYear before any row is
                // added, so a missing part returns an empty list. It has no total row, only the
                // stored trxAmt.
                if(trxTypeId.equalsIgnoreCase("123")){
                    String taxPeriod = data.getJSONObject("data").getString("taxPeriod") + "/" + data.getJSONObject("data").getString("taxYear");
                    titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    String time = data.getJSONObject("CustomerData").getString("time") ;
                    titles.add(new ValueRespon("Tanggal Transaksi",deviceDateUtils.formatLongDate(time)));
                    titles.add(new ValueRespon("Waktu Transaksi",deviceDateUtils.formatTimeWithZone(time)));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("NPWP",data.getJSONObject("data").getString("npwpNum")));
                    titles.add(new ValueRespon("Nama Wajib Pajak",data.getJSONObject("data").getString("wpName")));
                    titles.add(new ValueRespon("Alamat",data.getJSONObject("data").getString("wpAddress")));
                    titles.add(new ValueRespon("Jenis Pajak Masa Tertentu",data.getJSONObject("data").getString("mapDepositName")));
                    titles.add(new ValueRespon("Masa Pajak",taxPeriod));
                    titles.add(new ValueRespon("NPWP Penyetor",data.getJSONObject("data").getString("npwpDepositNum")));
                    titles.add(new ValueRespon("Nominal",inputValidator.formatRupiah(data.getJSONObject("data").getString("trxAmt"))));
                    titles.add(new ValueRespon("Kode Billing",data.getJSONObject("data").getString("billingId")));
                }
                // Type 122 reads ket and waktuTrx first, then picks one of three layouts by the
                // full ket text, ignoring case. Any other ket adds no rows, not even the header
                // rows.
                if(trxTypeId.equalsIgnoreCase("122")){
                    String ket = data.getJSONObject("data").getString("ket");
                    String waktuTrx = data.getJSONObject("data").getString("waktuTrx");
                    if(ket.equalsIgnoreCase("Pembayaran MPN - DJA")){
                        titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                        titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                        titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                        // This row and the one for Data Setoran carry an empty value, so they
                        // print only their label. All three layouts include both.
                        titles.add(new ValueRespon("Data Pembayaran",""));
                        titles.add(new ValueRespon("Tanggal dan Jam Bayar",deviceDateUtils.formatShortToLongDateTime(waktuTrx)));
                        titles.add(new ValueRespon("Tanggal Buku",data.getJSONObject("data").getString("tglBuku")));
                        titles.add(new ValueRespon("Kode Cabang Bank","0996 BNI 46"));
                        titles.add(new ValueRespon("NTB",data.getJSONObject("data").getString("h_ntb")));
                        // An NTPN that is empty or only whitespace prints "-". Otherwise the
                        // untrimmed value prints.
                        titles.add(new ValueRespon("NTPN",data.getJSONObject("data").getString("h_ntpn").trim().equals("") ? "-" : data.getJSONObject("data").getString("h_ntpn")));
                        titles.add(new ValueRespon("STAN",data.getJSONObject("data").getString("stan")));
                        titles.add(new ValueRespon("Data Setoran",""));
                        titles.add(new ValueRespon("Kode Billing",data.getJSONObject("data").getString("h_billingId")));
                        titles.add(new ValueRespon("Nama Wajib Bayar",data.getJSONObject("data").getString("h_nama")));
                        titles.add(new ValueRespon("Kementerian/Lembaga",data.getJSONObject("data").getString("h_kodeKL")));
                        titles.add(new ValueRespon("Unit Eselon I",data.getJSONObject("data").getString("h_unitEselonI")));
                        titles.add(new ValueRespon("Satuan Kerja",data.getJSONObject("data").getString("h_kdSatker")));
                        // Jumlah Setoran uses formatRupiahWithCents, while Terbilang parses the
                        // same c_totalBayar with Long.parseLong. A value with a decimal point, or
                        // empty text, throws NumberFormatException there, which is not caught.
                        titles.add(new ValueRespon("Jumlah Setoran",inputValidator.formatRupiahWithCents(data.getJSONObject("data").getString("c_totalBayar"))));
                        titles.add(new ValueRespon("Mata Uang",data.getJSONObject("data").getString("h_currency")));
                        // The words come from NumberToWords.toWords with " Rupiah" appended.
                        // Long.valueOf only boxes the value already parsed.
                        titles.add(new ValueRespon("Terbilang",NumberToWords.toWords(Long.valueOf(Long.parseLong(data.getJSONObject("data").getString("c_totalBayar")))) + " Rupiah"));
                    }else if(ket.equalsIgnoreCase("Pembayaran MPN - DJP")){
                        // In place of the first layout's three rows from h_kodeKL, h_unitEselonI
                        // and h_kdSatker, this layout reads h_npwp, h_alamat, h_nop, h_akun,
                        // h_kdJnsSetoran, h_masaPajak and h_nomorSK.
                        titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                        titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                        titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                        titles.add(new ValueRespon("Data Pembayaran",""));
                        titles.add(new ValueRespon("Tanggal dan Jam Bayar",deviceDateUtils.formatShortToLongDateTime(waktuTrx)));
                        titles.add(new ValueRespon("Tanggal Buku",data.getJSONObject("data").getString("tglBuku")));
                        titles.add(new ValueRespon("Kode Cabang Bank","0996 BNI 46"));
                        titles.add(new ValueRespon("NTB",data.getJSONObject("data").getString("h_ntb")));
                        titles.add(new ValueRespon("NTPN",data.getJSONObject("data").getString("h_ntpn").trim().equals("") ? "-" : data.getJSONObject("data").getString("h_ntpn")));
                        titles.add(new ValueRespon("STAN",data.getJSONObject("data").getString("stan")));
                        titles.add(new ValueRespon("Data Setoran",""));
                        titles.add(new ValueRespon("Kode Billing",data.getJSONObject("data").getString("h_billingId")));
                        titles.add(new ValueRespon("NPWP",data.getJSONObject("data").getString("h_npwp")));
                        titles.add(new ValueRespon("Nama Wajib Pajak",data.getJSONObject("data").getString("h_nama")));
                        titles.add(new ValueRespon("Alamat Wajib Pajak",data.getJSONObject("data").getString("h_alamat")));
                        titles.add(new ValueRespon("Nomor Objek Pajak",data.getJSONObject("data").getString("h_nop")));
                        titles.add(new ValueRespon("Mata Anggaran",data.getJSONObject("data").getString("h_akun")));
                        titles.add(new ValueRespon("Jenis Setoran",data.getJSONObject("data").getString("h_kdJnsSetoran")));
                        titles.add(new ValueRespon("Masa Pajak",data.getJSONObject("data").getString("h_masaPajak")));
                        titles.add(new ValueRespon("Nomor Ketetapan",data.getJSONObject("data").getString("h_nomorSK")));
                        titles.add(new ValueRespon("Jumlah Setoran",inputValidator.formatRupiahWithCents(data.getJSONObject("data").getString("c_totalBayar"))));
                        titles.add(new ValueRespon("Mata Uang",data.getJSONObject("data").getString("h_currency")));
                        titles.add(new ValueRespon("Terbilang",NumberToWords.toWords(Long.valueOf(Long.parseLong(data.getJSONObject("data").getString("c_totalBayar")))) + " Rupiah"));
                    }else if(ket.equalsIgnoreCase("Pembayaran MPN - DJBC")){
                        // This layout prints h_npwp under a different label from the second
                        // layout. It adds document type, number, date and office-code rows from h_
                        // keys.
                        titles.add(new ValueRespon("Kode Cabang Padanan",data.getJSONObject("result").getString("kode_cabang")));
                        titles.add(new ValueRespon("Nama Cabang Padanan",user.getNama_cabang()));
                        titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                        titles.add(new ValueRespon("Data Pembayaran",""));
                        titles.add(new ValueRespon("Tanggal dan Jam Bayar",deviceDateUtils.formatShortToLongDateTime(waktuTrx)));
                        titles.add(new ValueRespon("Tanggal Buku",data.getJSONObject("data").getString("tglBuku")));
                        titles.add(new ValueRespon("Kode Cabang Bank","0996 BNI 46"));
                        titles.add(new ValueRespon("NTB",data.getJSONObject("data").getString("h_ntb")));
                        titles.add(new ValueRespon("NTPN",data.getJSONObject("data").getString("h_ntpn").trim().equals("") ? "-" : data.getJSONObject("data").getString("h_ntpn")));
                        titles.add(new ValueRespon("STAN",data.getJSONObject("data").getString("stan")));
                        titles.add(new ValueRespon("Data Setoran",""));
                        titles.add(new ValueRespon("Kode Billing",data.getJSONObject("data").getString("h_billingId")));
                        titles.add(new ValueRespon("ID Wajib Bayar",data.getJSONObject("data").getString("h_npwp")));
                        titles.add(new ValueRespon("Nama Wajib Bayar",data.getJSONObject("data").getString("h_nama")));
                        titles.add(new ValueRespon("Jenis Dokumen",data.getJSONObject("data").getString("h_jnsDokumen")));
                        titles.add(new ValueRespon("Nomor Dokumen",data.getJSONObject("data").getString("h_nmrDokumen")));
                        titles.add(new ValueRespon("Tanggal Dokumen",data.getJSONObject("data").getString("h_tglDokumen")));
                        titles.add(new ValueRespon("Kode KPPBC",data.getJSONObject("data").getString("h_kdKpbc")));
                        titles.add(new ValueRespon("Jumlah Setoran",inputValidator.formatRupiahWithCents(data.getJSONObject("data").getString("c_totalBayar"))));
                        titles.add(new ValueRespon("Mata Uang",data.getJSONObject("data").getString("h_currency")));
                        titles.add(new ValueRespon("Terbilang",NumberToWords.toWords(Long.valueOf(Long.parseLong(data.getJSONObject("data").getString("c_totalBayar")))) + " Rupiah"));
                    }
                }
                // Type 60 uses a different header: agent code and name from the session user
                // first, then branch code, branch name and address under shorter labels.
                if(trxTypeId.equalsIgnoreCase("60")){
                    // The formatted date-time is split on spaces, and parts 1 and 2 are joined
                    // while part 0 is dropped. formatFullDateTime must therefore return at least
                    // three space-separated parts, or ArrayIndexOutOfBoundsException is thrown,
                    // which is not caught.
                    String[] dateParts = deviceDateUtils.formatFullDateTime(data.getJSONObject("CustomerData").getString("time")).split(" ");
                    // numberOfBills is parsed before any row is added, so a missing key returns an
                    // empty list and a non-digit value throws NumberFormatException.
                    int numberOfBills = Integer.parseInt(data.getJSONObject("data").getString("numberOfBills"));
                    titles.add(new ValueRespon("Kode Agen",user.getKode_agen()));
                    titles.add(new ValueRespon("Nama Agen",user.getName()));
                    titles.add(new ValueRespon("Kode Cabang",data.getJSONObject("result").getString("kode_cabang")));
                    titles.add(new ValueRespon("Nama Cabang",user.getNama_cabang()));
                    titles.add(new ValueRespon("Alamat Agen",data.getJSONObject("result").getString("alamat")));
                    titles.add(new ValueRespon("Tanggal Transaksi",dateParts[1] + " " + dateParts[2]));
                    titles.add(new ValueRespon("Nomor Referensi",data.getJSONObject("data").getString("reffNum")));
                    titles.add(new ValueRespon("Jenis Layanan",data.getJSONObject("data").getString("ket")));
                    titles.add(new ValueRespon("Institusi",data.getJSONObject("data").getString("univName")));
                    titles.add(new ValueRespon("Kode Bayar",data.getJSONObject("data").getString("billingNumber")));
                    titles.add(new ValueRespon("Nama",data.getJSONObject("data").getString("studentName")));
                    titles.add(new ValueRespon("Program Studi",data.getJSONObject("data").getString("major")));
                    titles.add(new ValueRespon("Strata",data.getJSONObject("data").getString("faculty")));
                    titles.add(new ValueRespon("Periode",data.getJSONObject("data").getString("period")));
                    titles.add(new ValueRespon("Rincian",""));
                    // bill lines are numbered billInfo1..billInfoN
                    for (int billIndex = 1; billIndex <= numberOfBills; billIndex++) {
                        // Worked example: numberOfBills 2 adds billInfo1 with billAmount1, then
                        // billInfo2 with billAmount2. A count of 0 or less adds none, and a
                        // missing key ends the list here through JSONException.
                        titles.add(new ValueRespon(data.getJSONObject("data").getString("billInfo" + billIndex),inputValidator.formatRupiah(data.getJSONObject("data").getString("billAmount" + billIndex))));
                    }
                    titles.add(new ValueRespon("Biaya Admin",inputValidator.formatRupiah(data.getJSONObject("data").getString("fee"))));
                    titles.add(new ValueRespon("Biaya Loket",inputValidator.formatRupiah(data.getJSONObject("data").getString("biaya_loket"))));
                    // Total Biaya is the stored totalAmount. The bill lines and the two fee rows
                    // are not added up here.
                    titles.add(new ValueRespon("Total Biaya",inputValidator.formatRupiah(data.getJSONObject("data").getString("totalAmount"))));
                    titles.add(new ValueRespon("Jurnal Bank",data.getJSONObject("data").getString("journalNumber")));
                }
        } catch (JSONException e) {
                // The error is only logged. The partial list is still returned, and nothing in it
                // tells the caller that rows are missing.
                e.printStackTrace();
        }
        return titles ;
    }

    /**
     * Returns a one-item list holding the heading for the record's type, or an empty list when the
     * id matches no block. Like buildReceipt, it reloads the session user and overwrites
     * trxTypeId. Only types 30 and 71 read anything inside "keterangan" to choose their heading.
     */
    public ArrayList buildReprintTitles(JSONObject object, Activity activity) {
        user = new SessionPrefs(activity).getUser();

        ArrayList vList = new ArrayList();
        try {
            trxTypeId = object.getString("trxtype_id");
            // This is read for every type, so a record without "keterangan" throws here and
            // returns an empty list, even for types whose heading needs nothing from it.
            JSONObject values = object.getJSONObject("keterangan");
            if (trxTypeId.equalsIgnoreCase("0")) {
                // Each heading is a single ValueRespon2 whose text has a line break before the
                // reprint marker.
                ValueRespon2 vr = new ValueRespon2("BUKA REKENING \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("1")) {
                ValueRespon2 vr = new ValueRespon2("SETOR TUNAI \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("2")) {
                ValueRespon2 vr = new ValueRespon2("TARIK TUNAI \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("3")) {
                ValueRespon2 vr = new ValueRespon2("TRANSFER BNI \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("4")) {
                ValueRespon2 vr = new ValueRespon2("TRANSFER ANTAR BANK \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("10")) {
                ValueRespon2 vr = new ValueRespon2("PEMBELIAN PULSA PRABAYAR \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("11")) {
                ValueRespon2 vr = new ValueRespon2("PEMBELIAN PAKET DATA PRABAYAR \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("20")) {
                ValueRespon2 vr = new ValueRespon2("Telkom Pay \n(CETAK ULANG)");
                vList.add(vr);
            }
            // Type 30 picks one of three specific headings from ket, matching the first layout in
            // buildReceipt. Any other ket, or no ket at all, gets the generic heading. A record
            // without ket therefore still gets a heading here, although buildReceipt gives it only
            // header rows.
            if (trxTypeId.equalsIgnoreCase("30")) {
                if (values.getJSONObject("data").has("ket")) {
                    if (values.getJSONObject("data").getString("ket").equalsIgnoreCase("INFAQ_RUMAH_ZAKAT")) {
                        ValueRespon2 vr = new ValueRespon2("INFAQ RUMAH ZAKAT \n(CETAK ULANG)");
                        vList.add(vr);
                    } else if (values.getJSONObject("data").getString("ket").equalsIgnoreCase("QURBAN_RUMAH_ZAKAT")) {
                        ValueRespon2 vr = new ValueRespon2("QURBAN RUMAH ZAKAT \n(CETAK ULANG)");
                        vList.add(vr);
                    } else if (values.getJSONObject("data").getString("ket").equalsIgnoreCase("ZAKAT_RUMAH_ZAKAT")) {
                        ValueRespon2 vr = new ValueRespon2("ZAKAT RUMAH ZAKAT \n(CETAK ULANG)");
                        vList.add(vr);
                    } else {
                        ValueRespon2 vr = new ValueRespon2("PEMBAYARAN ZIS & QURBAN \n(CETAK ULANG)");
                        vList.add(vr);
                    }
                } else {
                    ValueRespon2 vr = new ValueRespon2("PEMBAYARAN ZIS & QURBAN \n(CETAK ULANG)");
                    vList.add(vr);
                }
            }
            if (trxTypeId.equalsIgnoreCase("39")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN TV BERLANGGANAN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("40")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN TV BERLANGGANAN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("41")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN KARTU KREDIT BNI \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("42")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN KARTU KREDIT NON BNI \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("44")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN TV BERLANGGANAN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("50")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN TIKET PESAWAT \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("52")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN BNI LIFE \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("61")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PRUDENTIAL \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("68")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN MULTIFINANCE \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("69")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN AIR/PDAM & IPL \n(CETAK ULANG)");
                vList.add(vr);
            }
            // A missing providerId gets the same heading as any value other than PBB or PBB_OKB,
            // while buildReceipt prints only header rows for such a record.
            if (trxTypeId.equalsIgnoreCase("71")) {
                Boolean hasItem;
                hasItem = values.getJSONObject("data").has("providerId");
                if (hasItem) {
                    if (values.getJSONObject("data").getString("providerId").equalsIgnoreCase("PBB") || values.getJSONObject("data").getString("providerId").equalsIgnoreCase("PBB_OKB")) {
                        ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PBB \n(CETAK ULANG)");
                        vList.add(vr);
                    } else {
                        ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PAJAK DAERAH \n(CETAK ULANG)");
                        vList.add(vr);
                    }
                } else {
                    ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PAJAK DAERAH \n(CETAK ULANG)");
                    vList.add(vr);
                }

            }
            if (trxTypeId.equalsIgnoreCase("72")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN ASURANSI JIWASRAYA \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("80")) {
                ValueRespon2 vr = new ValueRespon2("TRANSAKSI CASH IN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("81")) {
                ValueRespon2 vr = new ValueRespon2("TRANSAKSI CASH OUT \n(CETAK ULANG)");
                vList.add(vr);
            }
            // The headings for types 90, 91, 92 and 112 have no line break or reprint marker,
            // unlike the others.
            if (trxTypeId.equalsIgnoreCase("90")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PLN PASCABAYAR");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("91")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PLN NON TAGLIS");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("92")) {
                ValueRespon2 vr = new ValueRespon2("PEMBELIAN PLN PREPAID");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("101")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN BPJS \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("110")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN TIKET KERETA API \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("112")) {
                ValueRespon2 vr = new ValueRespon2("Top Up Tapcash");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("113")) {
                ValueRespon2 vr = new ValueRespon2("TOP UP G0-PAY \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("114")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN BPJS KETENAGAKERJAAN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("115")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN BPJS KETENAGAKERJAAN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("116")) {
                ValueRespon2 vr = new ValueRespon2("TOP UP GRABPAY \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("119")) {
                ValueRespon2 vr = new ValueRespon2("TOP UP LINKAJA \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("205")) {
                ValueRespon2 vr = new ValueRespon2("PENYALURAN KREDIT ULTRA MIKRO \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("206")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN KREDIT ULTRA MIKRO \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("207")) {
                ValueRespon2 vr = new ValueRespon2("PENCAIRAN KREDIT ULTRA MIKRO \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("208")) {
                ValueRespon2 vr = new ValueRespon2("PEMBELIAN LPG 3 KG \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("117")) {
                ValueRespon2 vr = new ValueRespon2("TOP UP AGEN PENERBANGAN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("301")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN ASURANSI MIKRO BNI LIFE \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("403")) {
                ValueRespon2 vr = new ValueRespon2("REGISTRASI UNIKQU \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("404")) {
                ValueRespon2 vr = new ValueRespon2("TOP UP UANG I.SAKU \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("73")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN RAILINK \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("70")) {
                ValueRespon2 vr = new ValueRespon2("ASURANSI BUMIPUTERA \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("43")) {
                ValueRespon2 vr = new ValueRespon2("Pinjaman / Personal Loan \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("63")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN UTBK LTMPT \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("64")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN UMPTKIN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("21")) {
                ValueRespon2 vr = new ValueRespon2(" Pembayaran Internet \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("402")) {
                ValueRespon2 vr = new ValueRespon2("Virtual Account Billing \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("123")) {
                ValueRespon2 vr = new ValueRespon2("Pembuatan Kode Billing MPN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("122")) {
                ValueRespon2 vr = new ValueRespon2("Pembayaran MPN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("22")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PASCABAYAR \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("60")) {
                ValueRespon2 vr = new ValueRespon2("Pembayaran Biaya Pendidikan \n(CETAK ULANG)");
                vList.add(vr);
            }
        } catch (JSONException e) {
            // As in buildReceipt, the error is only logged. Each block reads its JSON before
            // adding its heading, so the list is either empty or holds one complete heading.
            e.printStackTrace();
        }
        return vList;
    }
}
