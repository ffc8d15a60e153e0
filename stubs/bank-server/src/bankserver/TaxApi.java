/*
 * STAND-IN endpoints (see BankServer) of the tax, state revenue, education, travel and charity
 * payments: regional tax and PBB (e-PBB), MPN billing codes (made from a known NPWP) and their
 * payment, UTBK and UM PTKIN fees, education fees (SPC) with the university list, KAI, flight and
 * Railink tickets, and ZIS & Qurban (ACT directly, Rumah Zakat after an inquiry). Inquiries look the
 * bill up in bills-tax.json; payments check the PIN and the balance through Bank.pay, debit the
 * agent, mark the bill paid and record the transaction. A refused payment also carries its error in
 * "data", where the payment callers look first.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class TaxApi {

    private static final SecureRandom RANDOM = new SecureRandom();
    /** The MPN account codes (mapCode) a billing code can be made for, as the app's picker lists them. */
    private static final Map<String, String> MAP_CODES = new HashMap<>();

    static {
        String[][] codes = {{"411121", "PPh Pasal 21"}, {"411122", "PPh Pasal 22"}, {"411124", "PPh Pasal 23"},
                {"411126", "PPh Pasal 25/29 Badan"}, {"411125", "PPh Pasal 25/29 Orang Pribadi"},
                {"411211", "PPN Dalam Negeri"}, {"411128", "PPh Final"}};
        for (String[] code : codes) {
            MAP_CODES.put(code[0], code[1]);
        }
    }

    private TaxApi() {
    }

    static void register(BankServer server, final Bank bank) {
        // ZIS inquiries a payment may follow, by their reffNumber.
        final Map<String, JsonObject> pending = new HashMap<>();

        // ---- regional tax (PAJAKDAERAH) and PBB ----
        server.route("/epbbInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = taxBill(bank, r);
            if (bill == null) {
                return Bank.error("76", "Kode bayar tidak ditemukan atau sudah lunas");
            }
            JsonObject reply = Bank.ok();
            copy(reply, bill, "namaWp", "tahunPajak", "kecamatan", "alamatWp", "kodeRekeningPokok", "jumlahPokok", "jenisPajakAtauKodya",
                    "kodeRekeningBunga", "kodeRekeningDenda", "kodeRekeningSanksi", "jumlahDenda", "jumlahSanksi", "fee", "ket", "providerId");
            reply.addProperty("nop", r.str("nop"));
            reply.addProperty("amount", Bank.str(bill, "jumlahPokok"));
            reply.addProperty("jumlahTagihan", String.valueOf(taxDue(bill)));
            reply.addProperty("namaPBB", bill.has("namaPBB") ? Bank.str(bill, "namaPBB") : "-");
            reply.addProperty("biaya_loket", bill.has("biaya_loket") ? Bank.str(bill, "biaya_loket") : "0");
            reply.addProperty("total_amount", String.valueOf(taxDue(bill) + Bank.amount(Bank.str(bill, "fee"))
                    + Bank.amount(Bank.str(reply, "biaya_loket"))));
            return reply;
        });

        server.route("/epbbPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = taxBill(bank, r);
            if (bill == null) {
                return refusal(Bank.error("88", "Tagihan pajak sudah lunas atau tidak ditemukan"));
            }
            JsonObject data = new JsonObject();
            copy(data, bill, "ket", "tahunPajak", "providerId", "jenisPajakAtauKodya", "namaWp", "alamatWp", "kecamatan", "jumlahDenda", "fee");
            data.addProperty("nop", r.str("nop"));
            data.addProperty("namaPBB", bill.has("namaPBB") ? Bank.str(bill, "namaPBB") : "-");
            data.addProperty("amount", Bank.str(bill, "jumlahPokok"));
            data.addProperty("biaya_loket", bill.has("biaya_loket") ? Bank.str(bill, "biaya_loket") : "0");
            data.addProperty("total_amount", taxDue(bill) + Bank.amount(Bank.str(bill, "fee")) + Bank.amount(Bank.str(data, "biaya_loket")));
            data.addProperty("ntpd", digits(16));
            return settle(bill, bank.pay(agent, r.str("pin_transaksi"), "PAJAK " + Bank.str(bill, "providerId"), r.str("nop"),
                    Bank.str(bill, "namaWp"), taxDue(bill), Bank.amount(Bank.str(bill, "fee")), data), data, "journal", "financialJournal");
        });

        // ---- MPN: a billing code made for a known NPWP, then paid like any other ----
        server.route("/createBillingMPNG2Inquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            String error = billingError(bank, r);
            if (error != null) {
                return Bank.error("76", error);
            }
            JsonObject reply = Bank.ok();
            copy(reply, r.data(), "reffNum", "npwpDepositNum", "npwpNum", "mapCode", "depositType", "trxAmt", "taxPeriod", "taxYear");
            copy(reply, bank.bills.get("npwp").get(r.str("npwpNum")), "wpName", "wpAddress");
            reply.addProperty("ket", "Pembuatan Kode Billing MPN");
            reply.addProperty("mapDepositName", MAP_CODES.get(r.str("mapCode")));
            return reply;
        });

        server.route("/createBillingMPNG2Payment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            String error = billingError(bank, r);
            if (error != null) {
                return refusal(Bank.error("76", error));
            }
            JsonObject taxpayer = bank.bills.get("npwp").get(r.str("npwpNum"));
            // DJP billing codes start with 0..3; the code lives until it is paid.
            String billingId = RANDOM.nextInt(4) + digits(14);
            JsonObject data = new JsonObject();
            copy(data, r.data(), "reffNum", "npwpNum", "npwpDepositNum", "mapCode", "depositType", "trxAmt", "taxPeriod", "taxYear");
            data.addProperty("ket", "Pembuatan Kode Billing MPN");
            copy(data, taxpayer, "wpName", "wpAddress");
            data.addProperty("mapDepositName", MAP_CODES.get(r.str("mapCode")));
            data.addProperty("billingId", billingId);
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "PEMBUATAN KODE BILLING MPN", r.str("npwpNum"), Bank.str(taxpayer, "wpName"), 0, 0, data);
            if (!paid.get("error").getAsBoolean()) {
                JsonObject bill = new JsonObject();
                bill.addProperty("ket", "Pembayaran MPN - DJP");
                bill.addProperty("h_npwp", r.str("npwpNum"));
                bill.addProperty("h_nama", Bank.str(taxpayer, "wpName"));
                bill.addProperty("h_alamat", Bank.str(taxpayer, "wpAddress"));
                bill.addProperty("h_akun", r.str("mapCode"));
                bill.addProperty("h_kdJnsSetoran", r.str("depositType"));
                bill.addProperty("h_masaPajak", r.str("taxPeriod") + r.str("taxPeriod") + r.str("taxYear"));
                for (String key : new String[]{"h_nomorSK", "h_nop", "h_jnsDokumen", "h_nmrDokumen", "h_tglDokumen", "h_kdKpbc", "h_kodeKL", "h_unitEselon", "h_kdSatker"}) {
                    bill.addProperty(key, "-");
                }
                bill.addProperty("h_currency", "IDR");
                bill.addProperty("h_tagihan", String.valueOf(Bank.amount(r.str("trxAmt"))));
                bank.bills.get("mpn").put(billingId, bill);
            }
            return receipt(paid, data, "journal");
        });

        server.route("/MPNG2Inquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("mpn", r.str("billingId"));
            if (bill == null) {
                return Bank.error("88", "Kode billing tidak ditemukan atau sudah dibayar");
            }
            JsonObject reply = bill.deepCopy();
            reply.remove("paid");
            reply.addProperty("error", false);
            reply.addProperty("reffNum", r.str("reffNum"));
            reply.addProperty("h_billingId", r.str("billingId"));
            reply.addProperty("c_adminBank", "0");
            reply.addProperty("c_totalBayar", Bank.str(bill, "h_tagihan"));
            return reply;
        });

        server.route("/MPNG2Payment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("mpn", r.str("h_billingId"));
            if (bill == null) {
                return refusal(Bank.error("88", "Kode billing tidak ditemukan atau sudah dibayar"));
            }
            JsonObject data = bill.deepCopy();
            data.addProperty("h_billingId", r.str("h_billingId"));
            data.addProperty("h_unitEselonI", Bank.str(bill, "h_unitEselon"));
            data.addProperty("c_totalBayar", Bank.str(bill, "h_tagihan"));
            data.addProperty("waktuTrx", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            data.addProperty("tglBuku", new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
            data.addProperty("h_ntpn", Long.toHexString(RANDOM.nextLong()).toUpperCase());
            data.addProperty("stan", digits(6));
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "MPN", r.str("h_billingId"), Bank.str(bill, "h_nama"),
                    Bank.amount(Bank.str(bill, "h_tagihan")), 0, data);
            data.addProperty("h_ntb", Bank.str(paid, "ref"));
            return settle(bill, paid, data, "journal");
        });

        // ---- UTBK (SBMPTN) and UM PTKIN fees ----
        server.route("/sbmptnInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = student(bank, "utbk", r.str("billingNumber"), r.str("studentId"));
            if (bill == null) {
                return Bank.error("76", "Kode pembayaran atau NISN tidak ditemukan");
            }
            JsonObject reply = fee(r, bill);
            copy(reply, bill, "period", "department");
            return reply;
        });

        server.route("/sbmptnPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            JsonObject bill = student(bank, "utbk", r.str("billingNumber"), r.str("studentId"));
            return agent == null ? Bank.sessionInvalid() : payFee(bank, agent, r, bill, "UTBK LTMPT", "period", "department");
        });

        server.route("/umptkinInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("umptkin", r.str("billingNumber"));
            if (bill == null) {
                return Bank.error("76", "Nomor SIP tidak ditemukan atau sudah dibayar");
            }
            JsonObject reply = fee(r, bill);
            copy(reply, bill, "studentId", "phoneNumber");
            reply.addProperty("narration", "UM PTKIN " + Bank.str(bill, "studentName"));
            reply.addProperty("hostTransactionId", digits(12));
            return reply;
        });

        server.route("/umptkinPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            JsonObject bill = student(bank, "umptkin", r.str("billingNumber"), r.str("studentId"));
            return agent == null ? Bank.sessionInvalid() : payFee(bank, agent, r, bill, "UM PTKIN", "phoneNumber");
        });

        // ---- education fees (SPC): the institution comes from getParam "listuniv" ----
        server.route("/SPCInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = student(bank, "spc", r.str("billingNumber"), null);
            if (bill == null || !Bank.str(bill, "univCode").equals(r.str("univCode"))) {
                return Bank.error("76", "Kode bayar tidak terdaftar pada institusi ini");
            }
            JsonObject reply = Bank.ok();
            education(reply, bill);
            copy(reply, bill, "univCode", "studentId", "department");
            reply.addProperty("ket", "Pembayaran Biaya Pendidikan");
            reply.addProperty("billingNumber", r.str("billingNumber"));
            reply.addProperty("reffNum", r.str("reffNum"));
            reply.addProperty("isRegistration", "0");
            reply.addProperty("transactionId", digits(10));
            reply.addProperty("paymentStatus", "0");
            return reply;
        });

        server.route("/SPCPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = student(bank, "spc", r.str("billingNumber"), null);
            if (bill == null || !Bank.str(bill, "univCode").equals(r.str("univCode"))) {
                return refusal(Bank.error("88", "Tagihan sudah lunas atau tidak ditemukan"));
            }
            JsonObject data = new JsonObject();
            long due = education(data, bill);
            data.addProperty("ket", "Pembayaran Biaya Pendidikan");
            data.addProperty("billingNumber", r.str("billingNumber"));
            data.addProperty("reffNum", r.str("reffNum"));
            data.addProperty("totalAmount", String.valueOf(due + Bank.amount(Bank.str(bill, "fee")) + Bank.amount(Bank.str(bill, "biaya_loket"))));
            JsonObject reply = settle(bill, bank.pay(agent, r.str("pin_transaksi"), "BIAYA PENDIDIKAN", r.str("billingNumber"),
                    Bank.str(bill, "studentName"), due, Bank.amount(Bank.str(bill, "fee")), data), data, "journalNumber");
            JsonObject result = new JsonObject();
            result.addProperty("kode_cabang", Bank.str(agent, "kode_cabang"));
            result.addProperty("alamat", Bank.str(agent, "alamat_jalan") + ", " + Bank.str(agent, "alamat_kabupaten_kota"));
            reply.add("result", result);
            return reply;
        });

        // ---- tickets: KAI, flights, Railink ----
        server.route("/keretaApiInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("kai", r.str("billingId"));
            if (bill == null) {
                return Bank.error("76", "Kode pembayaran tidak ditemukan atau sudah dibayar");
            }
            JsonObject reply = bill.deepCopy();
            reply.addProperty("error", false);
            reply.addProperty("reffNum", r.str("reffNum"));
            reply.addProperty("billingId", r.str("billingId"));
            reply.addProperty("formatVersion", "01");
            reply.addProperty("productIndicator", "KAI");
            reply.addProperty("telkomFlag", "0");
            reply.addProperty("kandNum", "0");
            reply.addProperty("langCode", "ID");
            reply.addProperty("billValue", Bank.str(bill, "totalBilling"));
            return reply;
        });

        server.route("/keretaApiPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("kai", r.str("billingId"));
            if (bill == null) {
                return refusal(Bank.error("88", "Kode pembayaran tidak ditemukan atau sudah dibayar"));
            }
            JsonObject data = bill.deepCopy();
            data.addProperty("billingId", r.str("billingId"));
            return settle(bill, bank.pay(agent, r.str("pin_transaksi"), "TIKET KERETA API", r.str("billingId"), Bank.str(bill, "passengerName"),
                    Bank.amount(Bank.str(bill, "totalBilling")), Bank.amount(Bank.str(bill, "adminFee")), data), data, "financialJournal");
        });

        server.route("/tiketInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = flight(bank, r);
            if (bill == null) {
                return Bank.error("76", "Kode bayar tidak ditemukan pada maskapai ini");
            }
            JsonObject reply = bill.deepCopy();
            reply.remove("provider");
            reply.addProperty("error", false);
            reply.addProperty("telkomFlag", "0");
            reply.addProperty("flightAmount", Bank.str(bill, "amount"));
            reply.addProperty("billerCode", r.str("providerId"));
            for (int i = 1; i <= 3; i++) {
                reply.addProperty("flightInfoExtended" + i, "");
            }
            return reply;
        });

        server.route("/tiketPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = flight(bank, r);
            if (bill == null) {
                return refusal(Bank.error("88", "Kode bayar tidak ditemukan atau sudah dibayar"));
            }
            JsonObject data = new JsonObject();
            copy(data, bill, "pnrCode", "passangerName", "amount");
            data.addProperty("ket", r.str("providerId"));
            data.addProperty("billingId", r.str("billingId"));
            return settle(bill, bank.pay(agent, r.str("pin_transaksi"), "TIKET PESAWAT " + r.str("providerId"), r.str("billingId"),
                    Bank.str(bill, "passangerName"), Bank.amount(Bank.str(bill, "amount")), 0, data), data, "journal", "financialJournal");
        });

        server.route("/railinkInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("railink", r.str("billingId"));
            if (bill == null) {
                return Bank.error("76", "Kode bayar Railink tidak ditemukan atau sudah dibayar");
            }
            JsonObject reply = bill.deepCopy();
            reply.addProperty("error", false);
            railink(reply, bill, r.str("billingId"));
            reply.addProperty("lengthData", "0");
            reply.addProperty("data", "");
            return reply;
        });

        server.route("/railinkPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("railink", r.str("billingId"));
            if (bill == null) {
                return refusal(Bank.error("88", "Kode bayar Railink tidak ditemukan atau sudah dibayar"));
            }
            JsonObject data = bill.deepCopy();
            railink(data, bill, r.str("billingId"));
            return settle(bill, bank.pay(agent, r.str("pin_transaksi"), "RAILINK", r.str("billingId"), Bank.str(bill, "customerName"),
                    Bank.amount(Bank.str(bill, "billAmount")), Bank.amount(Bank.str(bill, "fee")), data), data, "journal", "financialJournal");
        });

        // ---- ZIS & Qurban: ACT services are paid at once; Rumah Zakat ones after an inquiry by phone ----
        server.route("/zakatInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject donor = bank.bill("rumah-zakat", r.str("billingId"));
            long amount = Bank.amount(r.str("amount"));
            if (donor == null || !String.valueOf(r.str("providerId")).endsWith("_RUMAH_ZAKAT")) {
                return Bank.error("76", "Nomor telepon tidak terdaftar di Rumah Zakat");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", r.str("providerId"));
            reply.addProperty("reffNum", r.str("reffNum"));
            reply.addProperty("providerId", "RUMAH_ZAKAT");
            reply.addProperty("billingId", r.str("billingId"));
            reply.addProperty("regionCode", r.str("regionCode"));
            reply.addProperty("amount", String.valueOf(amount));
            reply.addProperty("customerName", Bank.str(donor, "customerName"));
            reply.addProperty("cardHolderName", Bank.str(donor, "customerName"));
            reply.addProperty("reffNumber", digits(12));
            reply.addProperty("textInfo", "");
            reply.addProperty("lengthData", "0");
            reply.addProperty("valueData", "");
            reply.addProperty("biaya_adm", "2500");
            reply.addProperty("total_amount", String.valueOf(amount + 2500));
            pending.put(Bank.str(reply, "reffNumber"), reply);
            return reply;
        });

        server.route("/zakatPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            String service = r.str("providerId");
            if ("RUMAH_ZAKAT".equals(service)) {
                JsonObject inquiry = pending.get(r.str("reffNumber"));
                if (inquiry == null || !Bank.str(inquiry, "billingId").equals(r.str("billingId"))) {
                    return refusal(Bank.error("76", "Data inquiry Rumah Zakat tidak ditemukan"));
                }
                JsonObject data = new JsonObject();
                copy(data, inquiry, "ket", "billingId", "customerName", "amount", "biaya_adm", "total_amount");
                JsonObject reply = receipt(bank.pay(agent, r.str("pin_transaksi"), Bank.str(inquiry, "ket"), r.str("billingId"), Bank.str(inquiry, "customerName"),
                        Bank.amount(Bank.str(inquiry, "amount")), 2500, data), data, "journal", "financialJournal");
                if (!reply.get("error").getAsBoolean()) {
                    pending.remove(r.str("reffNumber"));
                }
                return reply;
            }
            if (service == null || !service.endsWith("_ACT")) {
                return refusal(Bank.error("76", "Layanan tidak dikenal"));
            }
            long amount = Bank.amount(r.str("amount"));
            if (amount < 10000) {
                return refusal(Bank.error("13", "Nominal minimal Rp 10.000"));
            }
            JsonObject data = new JsonObject();
            data.addProperty("ket", service);
            data.addProperty("amount", String.valueOf(amount));
            JsonObject reply = receipt(bank.pay(agent, r.str("pin_transaksi"), service, service, "Aksi Cepat Tanggap (ACT)", amount, 0, data),
                    data, "journal", "financialJournal");
            if (reply.has("CustomerData")) {
                reply.getAsJsonObject("CustomerData").addProperty("biaya_adm", "0");
            }
            return reply;
        });
    }

    /** The unpaid regional tax (by payment code and region) or PBB (by NOP and year) the request names. */
    private static JsonObject taxBill(Bank bank, BankServer.Request r) {
        String provider = String.valueOf(r.str("providerId"));
        if (provider.startsWith("PBB")) {
            JsonObject bill = bank.bill("pbb", r.str("nop"));
            return bill != null && Bank.str(bill, "tahunPajak").equals(r.str("tahunPajak")) ? bill : null;
        }
        JsonObject bill = bank.bill("pajak-daerah", r.str("nop"));
        String region = r.data().has("daerah") ? r.str("daerah") : r.str("dearah");
        return bill != null && Bank.str(bill, "daerah").equals(region) ? bill : null;
    }

    private static long taxDue(JsonObject bill) {
        return Bank.amount(Bank.str(bill, "jumlahPokok")) + Bank.amount(Bank.str(bill, "jumlahDenda")) + Bank.amount(Bank.str(bill, "jumlahSanksi"));
    }

    /** Null when a billing code can be made from the request, else why not. */
    private static String billingError(Bank bank, BankServer.Request r) {
        if (!bank.bills.get("npwp").containsKey(r.str("npwpNum"))) {
            return "NPWP tidak terdaftar";
        }
        if (!MAP_CODES.containsKey(r.str("mapCode"))) {
            return "Jenis pajak tidak dikenal";
        }
        int month = (int) Bank.amount(r.str("taxPeriod"));
        return month < 1 || month > 12 ? "Masa pajak tidak valid" : Bank.amount(r.str("trxAmt")) <= 0 ? "Nominal harus lebih dari 0" : null;
    }

    /** An unpaid student bill; when studentId is given it must be the bill's. */
    private static JsonObject student(Bank bank, String biller, String number, String studentId) {
        JsonObject bill = bank.bill(biller, number);
        return bill == null || (studentId != null && !studentId.equals(Bank.str(bill, "studentId"))) ? null : bill;
    }

    /** The inquiry reply of a UTBK or UM PTKIN fee: the request's codes and the bill. */
    private static JsonObject fee(BankServer.Request r, JsonObject bill) {
        JsonObject reply = Bank.ok();
        copy(reply, r.data(), "billerCode", "univCode", "billingNumber", "flexiField");
        copy(reply, bill, "univName", "studentId", "studentName", "billAmount", "fee");
        reply.addProperty("isRegistration", "1");
        reply.addProperty("numberOfBills", "1");
        reply.addProperty("billInfo", Bank.str(bill, "univName"));
        reply.addProperty("billCode", "01");
        reply.addProperty("totalAmount", String.valueOf(Bank.amount(Bank.str(bill, "billAmount")) + Bank.amount(Bank.str(bill, "fee"))));
        reply.addProperty("transactionId", digits(10));
        reply.addProperty("paymentStatus", "0");
        return reply;
    }

    private static JsonObject payFee(Bank bank, JsonObject agent, BankServer.Request r, JsonObject bill, String product, String... keys) {
        if (bill == null) {
            return refusal(Bank.error("88", "Tagihan sudah lunas atau tidak ditemukan"));
        }
        JsonObject data = new JsonObject();
        copy(data, bill, "univName", "studentId", "studentName", "billAmount", "fee");
        copy(data, bill, keys);
        data.addProperty("billingNumber", r.str("billingNumber"));
        return settle(bill, bank.pay(agent, r.str("pin_transaksi"), product, r.str("billingNumber"), Bank.str(bill, "studentName"),
                Bank.amount(Bank.str(bill, "billAmount")), Bank.amount(Bank.str(bill, "fee")), data), data, "journalNumber");
    }

    /** Puts an education bill's fields and items (billInfoN, billAmountN, billCodeN) on the object; returns the items' sum. */
    private static long education(JsonObject to, JsonObject bill) {
        copy(to, bill, "univName", "studentName", "major", "faculty", "period", "fee", "biaya_loket");
        JsonArray items = bill.getAsJsonArray("bills");
        long sum = 0;
        for (int i = 0; i < items.size(); i++) {
            JsonObject item = items.get(i).getAsJsonObject();
            to.addProperty("billInfo" + (i + 1), Bank.str(item, "info"));
            to.addProperty("billAmount" + (i + 1), Bank.str(item, "amount"));
            to.addProperty("billCode" + (i + 1), Bank.str(item, "code"));
            sum += Bank.amount(Bank.str(item, "amount"));
        }
        to.addProperty("numberOfBills", String.valueOf(items.size()));
        to.addProperty("loket_totalAmount", String.valueOf(sum + Bank.amount(Bank.str(bill, "fee")) + Bank.amount(Bank.str(bill, "biaya_loket"))));
        return sum;
    }

    /** The unpaid flight booking of the request's billing code at the chosen airline. */
    private static JsonObject flight(Bank bank, BankServer.Request r) {
        JsonObject bill = bank.bill("flight", r.str("billingId"));
        return bill != null && Bank.str(bill, "provider").equals(r.str("providerId")) ? bill : null;
    }

    private static void railink(JsonObject to, JsonObject bill, String billingId) {
        long total = Bank.amount(Bank.str(bill, "billAmount")) + Bank.amount(Bank.str(bill, "fee"));
        to.addProperty("ket", "Pembayaran Railink");
        to.addProperty("billingId", billingId);
        to.addProperty("amount", String.valueOf(total));
        to.addProperty("totalAmount", String.valueOf(total));
    }

    /** A payment's reply (receipt) that also marks the bill paid when it went through. */
    private static JsonObject settle(JsonObject bill, JsonObject paid, JsonObject data, String... journalKeys) {
        JsonObject reply = receipt(paid, data, journalKeys);
        if (!reply.get("error").getAsBoolean()) {
            bill.addProperty("paid", true);
        }
        return reply;
    }

    /** {error:false, CustomerData:{time}, data:{error:false, ..., journal keys = ref}}; a refusal as refusal() gives it. */
    private static JsonObject receipt(JsonObject paid, JsonObject data, String... journalKeys) {
        if (paid.get("error").getAsBoolean()) {
            return refusal(paid);
        }
        data.addProperty("error", false);
        for (String key : journalKeys) {
            data.addProperty(key, Bank.str(paid, "ref"));
        }
        JsonObject customerData = new JsonObject();
        customerData.addProperty("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date()));
        JsonObject reply = Bank.ok();
        reply.add("CustomerData", customerData);
        reply.add("data", data);
        return reply;
    }

    /** A refused payment: the error at the top and again in "data", where the payment callers read it. */
    private static JsonObject refusal(JsonObject error) {
        JsonObject data = new JsonObject();
        copy(data, error, "errorNum", "message");
        data.addProperty("error", true);
        error.add("data", data);
        return error;
    }

    private static void copy(JsonObject to, JsonObject from, String... keys) {
        for (String key : keys) {
            JsonElement value = from.get(key);
            to.addProperty(key, value == null || value.isJsonNull() ? "" : value.getAsString());
        }
    }

    private static String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
