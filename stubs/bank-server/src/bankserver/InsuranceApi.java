/*
 * STAND-IN endpoints (see BankServer) of the insurance, BPJS, financing and credit card payments:
 * BNI Life, BPJS Kesehatan (and the VA list of its 2017 arrears instalments), BPJS
 * Ketenagakerjaan (BPU/TKI by member, PU/JAKON by contribution bill), Bumiputera, Jiwasraya,
 * Prudential (first premium by SPAJ, continuation, top up and the fees), the multifinance
 * providers, personal loans and BNI / other banks' credit cards. Policies, members, contracts and
 * cards come from bills-insurance.json (the bank pickers from its "params"); payments check the
 * PIN and the balance through Bank.pay, debit the agent, update or mark the bill paid and record
 * the transaction.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

final class InsuranceApi {

    /** BPJS: the bank's admin fee and the counter's fee of a payment. */
    static final long BPJS_FEE = 2500, BPJS_COUNTER = 1000;
    /** ACC: the bank's admin fee on top of the contract's own. */
    static final long ACC_BANK_ADMIN = 5000;

    private InsuranceApi() {
    }

    /** A policy, member, contract or card of a biller whatever its state, or null. */
    static JsonObject find(Bank bank, String biller, String number) {
        Map<String, JsonObject> all = bank.bills.get(biller);
        return all == null || number == null ? null : all.get(number);
    }

    static long num(JsonObject object, String key) {
        return Bank.amount(Bank.str(object, key));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date());
    }

    static String rupiah(long amount) {
        return "Rp " + NumberFormat.getIntegerInstance(new Locale("id", "ID")).format(amount);
    }

    /** A refusal in the shape the callers that read only the nested "data" check. */
    static JsonObject nested(String code, String message) {
        JsonObject reply = Bank.error(code, message);
        reply.add("data", Bank.error(code, message));
        return reply;
    }

    /**
     * The reply to a payment: Bank.pay's refusal as it is, or {error:false, data:{error:false,
     * journal, financialJournal, reffNum, ...}, CustomerData:{time, ...}}.
     */
    static JsonObject done(JsonObject paid, JsonObject data, JsonObject customer) {
        if (paid.get("error").getAsBoolean()) {
            return paid;
        }
        data.addProperty("error", false);
        data.addProperty("journal", Bank.str(paid, "ref"));
        data.addProperty("financialJournal", Bank.str(paid, "ref"));
        if (!data.has("reffNum")) {
            data.addProperty("reffNum", Bank.str(paid, "ref"));
        }
        customer.addProperty("time", now());
        JsonObject reply = Bank.ok();
        reply.add("data", data);
        reply.add("CustomerData", customer);
        return reply;
    }

    static JsonObject copy(JsonObject into, JsonObject from, String... keys) {
        for (String key : keys) {
            into.addProperty(key, from.has(key) ? Bank.str(from, key) : "0");
        }
        return into;
    }

    // ---- BNI Life ----

    /** The amount of a BNI Life payment: the policy's for a continuation premium or a reprint, else the one typed. */
    static long bniLifeAmount(JsonObject policy, String type, String typed) {
        return "BNILIFE_PREMI_LANJUTAN".equals(type) ? num(policy, "premium")
                : "BNILIFE_CETAK_ULANG_POLIS".equals(type) ? num(policy, "reprintFee") : Bank.amount(typed);
    }

    static final String[] BNILIFE_KEYS = {"name", "telkomFlag", "billStatCode", "productIndicator", "product1", "premiAmount1",
            "product2", "premiAmount2", "product3", "premiAmount3", "installment", "dueDate"};

    // ---- BPJS ----

    static int months(String text) {
        int months = (int) Bank.amount(text);
        return months >= 1 && months <= 12 ? months : 0;
    }

    /** A BPJS Kesehatan family's bill for some months: the reply fields of the inquiry. */
    static JsonObject bpjsKs(JsonObject family, String va, int months, String reffNum) {
        JsonArray members = family.getAsJsonArray("members");
        long premi = num(family, "premi");
        StringBuilder ids = new StringBuilder(), premis = new StringBuilder(), names = new StringBuilder();
        for (JsonElement m : members) {
            String sep = ids.length() == 0 ? "" : "|";
            ids.append(sep).append(Bank.str(m.getAsJsonObject(), "va"));
            premis.append(sep).append(premi * months);
            names.append(sep).append(Bank.str(m.getAsJsonObject(), "name"));
        }
        JsonObject bill = new JsonObject();
        bill.addProperty("PAYMENT_TYPE", "VA_BPJS_KS");
        bill.addProperty("CHANNEL", "AGEN46");
        bill.addProperty("MCP_ID", "BNI");
        bill.addProperty("h_billingId", va);
        bill.addProperty("h_numberOfMonthsOfBills", String.valueOf(months));
        bill.addProperty("h_customerName", Bank.str(family, "customerName"));
        bill.addProperty("h_branchCode", Bank.str(family, "branchCode"));
        bill.addProperty("h_branchName", Bank.str(family, "branchName"));
        bill.addProperty("h_currency", "IDR");
        bill.addProperty("h_totalBills", String.valueOf(premi * months * members.size()));
        bill.addProperty("c_fee", String.valueOf(BPJS_FEE));
        bill.addProperty("h_memberNumber", Bank.str(members.get(0).getAsJsonObject(), "va"));
        bill.addProperty("h_totalMember", String.valueOf(members.size()));
        bill.addProperty("h_detailBillingId", ids.toString());
        bill.addProperty("h_detailPremi", premis.toString());
        bill.addProperty("h_detailName", names.toString());
        bill.addProperty("h_inquiryTransId", "INQ" + reffNum);
        bill.addProperty("h_transactionId", reffNum);
        bill.addProperty("biaya_loket", String.valueOf(BPJS_COUNTER));
        return bill;
    }

    /** A BPJS Ketenagakerjaan BPU/TKI member's contribution for some months from the paid-up date. */
    static JsonObject bpjsTkBpu(JsonObject member, String type, String number, int months) {
        long jkk = num(member, "jkk") * months, jkm = num(member, "jkm") * months, jht = num(member, "jht") * months;
        long total = jkk + jkm + jht + num(member, "regFee");
        LocalDate from = LocalDate.parse(Bank.str(member, "effectiveDate"));
        JsonObject bill = new JsonObject();
        bill.addProperty("ket", "BPJS KETENAGAKERJAAN " + ("BPJS_TKTKI".equals(type) ? "TKI" : "BPU"));
        bill.addProperty("h_billingNum", number);
        bill.addProperty("h_effectiveDate", from.toString());
        bill.addProperty("h_expiredDate", from.plusMonths(months).minusDays(1).toString());
        bill.addProperty("h_activeDate", Bank.str(member, "activeDate"));
        bill.addProperty("h_countBillCode", String.valueOf(months));
        bill.addProperty("h_contributionCode", type);
        bill.addProperty("h_amountJKM", String.valueOf(jkm));
        bill.addProperty("h_amountJHT", String.valueOf(jht));
        bill.addProperty("h_amountJKK", String.valueOf(jkk));
        bill.addProperty("h_totalBPJSTK", String.valueOf(total));
        bill.addProperty("h_regFeeBPJSTK", Bank.str(member, "regFee"));
        bill.addProperty("h_trxFeeBPJSTK", String.valueOf(BPJS_FEE));
        bill.addProperty("h_program", Bank.str(member, "program"));
        bill.addProperty("h_companyName", Bank.str(member, "companyName"));
        bill.addProperty("c_fee", String.valueOf(BPJS_FEE));
        bill.addProperty("h_companyId", Bank.str(member, "companyId"));
        bill.addProperty("h_billingPeriod", String.valueOf(months));
        bill.addProperty("biaya_loket", String.valueOf(BPJS_COUNTER));
        bill.addProperty("c_totalPay", String.valueOf(total));
        bill.addProperty("total_amount", String.valueOf(total + BPJS_FEE + BPJS_COUNTER));
        return bill;
    }

    /** A company's (PU / JAKON) contribution bill: the reply fields of the inquiry. */
    static JsonObject bpjsTkPu(JsonObject company, String type, String number) {
        long total = num(company, "jht") + num(company, "jkk") + num(company, "jkm") + num(company, "jpk") + num(company, "jpn");
        JsonObject bill = new JsonObject();
        bill.addProperty("ket", "BPJS KETENAGAKERJAAN " + ("BPJSTK_JAKON".equals(type) ? "JAKON" : "PU"));
        bill.addProperty("h_billingNum", number);
        bill.addProperty("h_billingPeriod", Bank.str(company, "billingPeriod"));
        bill.addProperty("h_divisionCode", Bank.str(company, "divisionCode"));
        bill.addProperty("h_companyName", Bank.str(company, "companyName"));
        bill.addProperty("h_companyId", Bank.str(company, "companyId"));
        bill.addProperty("h_totalAmount", String.valueOf(total));
        bill.addProperty("h_totalBPJSK", "0");
        bill.addProperty("h_totalBPJSTK", String.valueOf(total));
        for (String program : new String[]{"JHT", "JKK", "JKM", "JPK", "JPN"}) {
            bill.addProperty("h_amount" + program, Bank.str(company, program.toLowerCase()));
        }
        bill.addProperty("c_fee", String.valueOf(BPJS_FEE));
        bill.addProperty("biaya_loket", String.valueOf(BPJS_COUNTER));
        bill.addProperty("c_totalPay", String.valueOf(total));
        bill.addProperty("total_amount", String.valueOf(total + BPJS_FEE + BPJS_COUNTER));
        return bill;
    }

    // ---- Jiwasraya ----

    /** The unpaid bills of a Jiwasraya policy, at most two, as the app offers them. */
    static JsonArray jiwasrayaBills(JsonObject policy) {
        JsonArray open = new JsonArray();
        for (JsonElement bill : policy.getAsJsonArray("bills")) {
            JsonObject b = bill.getAsJsonObject();
            if (!(b.has("paid") && b.get("paid").getAsBoolean()) && open.size() < 2) {
                open.add(b);
            }
        }
        return open;
    }

    // ---- Prudential ----

    /** path -> product ("2" continuation, "3" top up, "4" policy reprint, "5" policy change, "6" card). */
    static final Map<String, String> PRU_INQUIRY = new LinkedHashMap<>(), PRU_PAYMENT = new LinkedHashMap<>();

    static {
        String[] paths = {"2", "/prudentialInquiry2", "/prudentialPayment2", "3", "/prudentialTopUpPreInquiry", "/prudentialTopUpPrePayment",
                "4", "/prudentialCetPolInquiry", "/prudentialCetPolPayment", "5", "/prudentialUbahPolInquiry", "/prudentialUbahPolPayment",
                "6", "/prudentialCeTuInquiry", "/prudentialCeTuPayment"};
        for (int i = 0; i < paths.length; i += 3) {
            PRU_INQUIRY.put(paths[i + 1], paths[i]);
            PRU_PAYMENT.put(paths[i + 2], paths[i]);
        }
    }

    /** The least a Prudential payment of this product may be; the most is topupMax for a top up. */
    static long pruMinimum(JsonObject policy, String product) {
        String key = "2".equals(product) ? "premium" : "3".equals(product) ? "topupMin"
                : "4".equals(product) ? "reprintFee" : "5".equals(product) ? "changeFee" : "cardFee";
        return num(policy, key);
    }

    // ---- Multifinance ----

    /** path -> provider code, inquiry and payment. */
    static final Map<String, String> MF_INQUIRY = new LinkedHashMap<>(), MF_PAYMENT = new LinkedHashMap<>();
    static final Map<String, String> MF_NAME = new LinkedHashMap<>();

    static {
        String[] providers = {"OTO_FINANCE", "MultifinanceOto", "OTO Finance", "ADIRA_FINANCE", "MultifinanceAdira", "Adira Finance",
                "FIF", "MultifinanceFIF", "FIF", "KREDITPLUS", "MultifinanceKreditplus", "Kredit Plus",
                "NSC_FINANCE", "MultifinanceNSC", "NSC Finance", "SMS_FINANCE", "MultifinanceSMS", "SMS Finance",
                "ACC_FINANCE", "MultifinanceACC", "Astra Credit Company", "BAF", "multifinanceBAF", "Bussan Auto Finance"};
        for (int i = 0; i < providers.length; i += 3) {
            MF_INQUIRY.put("/" + providers[i + 1] + "Inquiry", providers[i]);
            MF_PAYMENT.put("/" + providers[i + 1] + "Payment", providers[i]);
            MF_NAME.put(providers[i], providers[i + 2]);
        }
    }

    /**
     * A contract's instalment as the provider bills it: {amount, debit} where amount is what the
     * provider reports as the bill (ADIRA and FIF include their admin fee in it, ACC its own) and
     * debit what the agent pays (amount plus the admin fee where it is not included, plus the
     * bank's admin for ACC).
     */
    static long[] mfBill(String provider, JsonObject c) {
        long base = num(c, "installmentAmount") + num(c, "finedAmount"), admin = num(c, "adminFee");
        switch (provider) {
            case "ADIRA_FINANCE":
                return new long[]{base + admin, base + admin};
            case "FIF":
                return new long[]{base + num(c, "outstandingAmount") + admin, base + num(c, "outstandingAmount") + admin};
            case "ACC_FINANCE":
                return new long[]{base + num(c, "lateCharge") + admin, base + num(c, "lateCharge") + admin + ACC_BANK_ADMIN};
            default:
                return new long[]{base + num(c, "collectionFee"), base + num(c, "collectionFee") + admin};
        }
    }

    static JsonObject mfFields(String provider, String number, JsonObject c, String reffNum) {
        long[] bill = mfBill(provider, c);
        String amount = String.valueOf(bill[0]);
        JsonObject f = copy(new JsonObject(), c, "customerName", "policeNo", "installmentNo", "dueDate", "installmentAmount",
                "finedAmount", "adminFee", "collectionFee", "outstandingAmount", "lateCharge", "telkomFlag", "regionCode");
        f.addProperty("provider", MF_NAME.get(provider));
        f.addProperty("providerId", provider);
        f.addProperty("reffNum", reffNum);
        f.addProperty("billingId", number);
        f.addProperty("langCode", "ID");
        f.addProperty("transactionName", "ANGSURAN " + MF_NAME.get(provider).toUpperCase());
        f.addProperty("cutOffDate", Bank.str(c, "dueDate"));
        f.addProperty("billingInfo", "ANGSURAN KE-" + Bank.str(f, "installmentNo"));
        f.addProperty("totalBill", String.valueOf(bill[1]));
        f.addProperty("customerType", "PERORANGAN");
        f.addProperty("mainDebt", Bank.str(c, "installmentAmount"));
        f.addProperty("interest", "FIF".equals(provider) ? Bank.str(c, "adminFee") : "0");
        f.addProperty("totalInstallment", String.valueOf(num(c, "installmentAmount") + num(c, "finedAmount")
                + num(c, "collectionFee") + num(c, "outstandingAmount")));
        f.addProperty("maxPayment", c.has("maxPayment") ? Bank.str(c, "maxPayment") : amount);
        f.addProperty("minPayment", c.has("minPayment") ? Bank.str(c, "minPayment") : amount);
        f.addProperty("billReffNum", number);
        f.addProperty("amount", amount);
        f.addProperty("adminFee2", String.valueOf(ACC_BANK_ADMIN));
        f.addProperty("bankadmin", String.valueOf(ACC_BANK_ADMIN));
        return f;
    }

    static void register(BankServer server, final Bank bank) {
        // ---- BNI Life ----
        server.route("/bniLifeInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject policy = find(bank, "bnilife", r.str("spajNumber"));
            if (policy == null) {
                return Bank.error("14", "Nomor polis/SPAJ tidak terdaftar");
            }
            long amount = bniLifeAmount(policy, r.str("providerId"), r.str("amount"));
            if (amount <= 0) {
                return Bank.error("13", "Nominal pembayaran tidak valid");
            }
            JsonObject reply = copy(Bank.ok(), policy, BNILIFE_KEYS);
            reply.addProperty("reffNum", r.str("reffNum"));
            reply.addProperty("amount", String.valueOf(amount));
            reply.addProperty("spajNumber", r.str("spajNumber"));
            return reply;
        });

        server.route("/bniLifePayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject policy = find(bank, "bnilife", r.str("spajNumber"));
            String type = String.valueOf(r.str("providerId"));
            long amount = policy == null ? 0 : bniLifeAmount(policy, type, r.str("amount"));
            if (amount <= 0) {
                return Bank.error("14", "Nomor polis/SPAJ tidak terdaftar atau nominal tidak valid");
            }
            JsonObject data = new JsonObject();
            data.addProperty("ket", "BNI LIFE " + type.replace("BNILIFE_", "").replace('_', ' '));
            data.addProperty("name", Bank.str(policy, "name"));
            data.addProperty("spajNumber", r.str("spajNumber"));
            data.addProperty("amount", String.valueOf(amount));
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "BNI Life", r.str("spajNumber"), Bank.str(policy, "name"), amount, 0, data);
            if (!paid.get("error").getAsBoolean() && "BNILIFE_PREMI_LANJUTAN".equals(type)) {
                policy.addProperty("installment", String.valueOf(num(policy, "installment") + 1));
            }
            return done(paid, data, new JsonObject());
        });

        // ---- BPJS Kesehatan ----
        server.route("/vabpjsInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject family = find(bank, "bpjs-ks", r.str("billingId"));
            if (family == null) {
                return Bank.error("14", "Nomor VA tidak terdaftar");
            }
            int months = months(r.str("numberOfMonthsOfBills"));
            if (months == 0) {
                return Bank.error("13", "Jumlah bulan tidak valid");
            }
            JsonObject reply = Bank.ok();
            JsonObject bill = bpjsKs(family, r.str("billingId"), months, r.str("reffNum"));
            for (String key : bill.keySet()) {
                reply.add(key, bill.get(key));
            }
            return reply;
        });

        server.route("/vabpjsPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject family = find(bank, "bpjs-ks", r.str("h_billingId"));
            int months = months(r.str("h_numberOfMonthsOfBills"));
            if (family == null || months == 0) {
                return Bank.error("14", "Nomor VA tidak terdaftar");
            }
            JsonObject data = bpjsKs(family, r.str("h_billingId"), months, r.str("h_transactionId"));
            data.addProperty("c_description", r.str("c_description"));
            data.addProperty("status", "LUNAS");
            data.addProperty("footerMsg", "BPJS Kesehatan menyatakan struk ini sebagai bukti pembayaran yang sah.<br />Rincian tagihan dapat diakses di www.bpjs-kesehatan.go.id");
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "BPJS Kesehatan", r.str("h_billingId"), Bank.str(family, "customerName"),
                    num(data, "h_totalBills"), BPJS_FEE + BPJS_COUNTER, data);
            if (!paid.get("error").getAsBoolean()) {
                family.addProperty("paidMonths", num(family, "paidMonths") + months);
            }
            return done(paid, data, new JsonObject());
        });

        // The VA of an arrears instalment plan (2017): its instalments in the date range, each with
        // the arrears left after it, and what is left now.
        server.route("/inquiryTrxVA", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return nested(Bank.SESSION_CODE, Bank.SESSION_INVALID);
            }
            JsonObject plan = find(bank, "bpjs-cicilan", r.str("virtualAccountNum"));
            if (plan == null) {
                return nested("14", "Nomor VA tidak terdaftar");
            }
            LocalDate from = LocalDate.parse(r.str("fromDate")), to = LocalDate.parse(r.str("toDate"));
            java.time.format.DateTimeFormatter day = java.time.format.DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH);
            long left = num(plan, "arrears");
            JsonArray rows = new JsonArray();
            for (JsonElement e : plan.getAsJsonArray("instalments")) {
                JsonObject row = e.getAsJsonObject().deepCopy();
                left -= num(row, "Amount");
                row.addProperty("Amount", rupiah(num(row, "Amount")));
                row.addProperty("Balance", rupiah(left));
                LocalDate date = LocalDate.parse(Bank.str(row, "TransactionDate").substring(0, 11), day);
                if (!date.isBefore(from) && !date.isAfter(to)) {
                    rows.add(row);
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("error", "false");
            data.addProperty("virtualAccountNum", r.str("virtualAccountNum"));
            data.addProperty("virtualAccountName", Bank.str(plan, "name"));
            data.addProperty("virtualAccountBalance", rupiah(left));
            data.addProperty("companyName", Bank.str(plan, "companyName"));
            data.addProperty("trxVirtualAccountCount", String.valueOf(rows.size()));
            data.add("contentDetails_output", rows);
            JsonObject reply = Bank.ok();
            reply.add("data", data);
            return reply;
        });

        // ---- BPJS Ketenagakerjaan ----
        server.route("/bpjstkbpuInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject member = find(bank, "bpjstk-bpu", r.str("billingId1"));
            if (member == null) {
                return Bank.error("14", "Nomor peserta tidak terdaftar");
            }
            int months = months(r.str("numberOfMonthsOfBills"));
            if (months == 0) {
                return Bank.error("13", "Jumlah bulan tidak valid");
            }
            JsonObject reply = Bank.ok();
            JsonObject bill = bpjsTkBpu(member, r.str("payment_type"), r.str("billingId1"), months);
            bill.addProperty("h_requestId", "REQ" + r.str("reffNum"));
            for (String key : bill.keySet()) {
                reply.add(key, bill.get(key));
            }
            return reply;
        });

        server.route("/bpjstkbpuPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject member = find(bank, "bpjstk-bpu", r.str("h_billingNum"));
            int months = months(r.str("h_billingPeriod"));
            if (member == null || months == 0) {
                return Bank.error("14", "Nomor peserta tidak terdaftar");
            }
            JsonObject data = bpjsTkBpu(member, r.str("payment_type"), r.str("h_billingNum"), months);
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "BPJS Ketenagakerjaan", r.str("h_billingNum"),
                    Bank.str(member, "companyName"), num(data, "c_totalPay"), BPJS_FEE + BPJS_COUNTER, data);
            if (!paid.get("error").getAsBoolean()) {
                member.addProperty("effectiveDate", LocalDate.parse(Bank.str(data, "h_expiredDate")).plusDays(1).toString());
            }
            return done(paid, data, new JsonObject());
        });

        server.route("/bpjstkInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject company = bank.bill("bpjstk-pu", r.str("billingId1"));
            if (company == null) {
                return Bank.error("14", "Kode iuran tidak terdaftar atau sudah dibayar");
            }
            JsonObject reply = Bank.ok();
            JsonObject bill = bpjsTkPu(company, r.str("payment_type"), r.str("billingId1"));
            for (String key : bill.keySet()) {
                reply.add(key, bill.get(key));
            }
            return reply;
        });

        server.route("/bpjstkPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject company = bank.bill("bpjstk-pu", r.str("h_billingNum"));
            if (company == null) {
                return Bank.error("88", "Tagihan sudah dibayar atau tidak ditemukan");
            }
            JsonObject data = bpjsTkPu(company, r.str("payment_type"), r.str("h_billingNum"));
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "BPJS Ketenagakerjaan PU", r.str("h_billingNum"),
                    Bank.str(company, "companyName"), num(data, "c_totalPay"), BPJS_FEE + BPJS_COUNTER, data);
            if (!paid.get("error").getAsBoolean()) {
                company.addProperty("paid", true);
            }
            return done(paid, data, new JsonObject());
        });

        // ---- Bumiputera: a policy's open bill of the chosen kind (first, continuation, top up) ----
        server.route("/bumiputeraInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject policy = find(bank, "bumiputera", r.str("billingId"));
            JsonObject bill = policy == null ? null : bumiputeraBill(policy, r.str("providerId"));
            if (bill == null) {
                return Bank.error(policy == null ? "14" : "88", policy == null ? "Nomor polis tidak terdaftar" : "Tidak ada tagihan untuk tipe pembayaran ini");
            }
            JsonObject reply = copy(Bank.ok(), policy, "currCode", "frequency", "customerName", "prodCode", "polisStatus", "fee");
            copy(reply, bill, "billAmount", "dueDateMonth", "dueDateYear");
            for (String key : new String[]{"amount", "billPremi", "billPremiPolis", "minValue"}) {
                reply.addProperty(key, Bank.str(bill, "billAmount"));
            }
            reply.addProperty("billInfo", r.str("providerId").replace("BUMIPUTERA_", "PREMI ") + " " + Bank.str(bill, "dueDateMonth") + "/" + Bank.str(bill, "dueDateYear"));
            reply.addProperty("payProof", "0");
            reply.addProperty("errorNum", "00");
            reply.addProperty("total_amount", String.valueOf(num(bill, "billAmount") + num(policy, "fee")));
            return reply;
        });

        server.route("/bumiputeraPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject policy = find(bank, "bumiputera", r.str("billingId"));
            JsonObject bill = policy == null ? null : bumiputeraBill(policy, r.str("providerId"));
            if (bill == null) {
                return Bank.error("88", "Tagihan sudah dibayar atau tidak ditemukan");
            }
            long amount = num(bill, "billAmount"), fee = num(policy, "fee");
            JsonObject data = copy(new JsonObject(), policy, "customerName", "polisStatus");
            data.addProperty("billingId", r.str("billingId"));
            data.addProperty("providerId", r.str("providerId"));
            data.addProperty("billAmount", String.valueOf(amount));
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "Asuransi Bumiputera", r.str("billingId"), Bank.str(policy, "customerName"), amount, fee, data);
            if (!paid.get("error").getAsBoolean()) {
                bill.addProperty("paid", true);
            }
            JsonObject customer = new JsonObject();
            customer.addProperty("biaya_adm", String.valueOf(fee));
            customer.addProperty("total_amount", String.valueOf(amount + fee));
            JsonObject reply = done(paid, data, customer);
            JsonObject result = copy(new JsonObject(), agent, "kode_loket", "nama", "kode_cabang");
            result.addProperty("alamat", Bank.str(agent, "alamat_jalan"));
            reply.add("result", result);
            return reply;
        });

        // ---- Jiwasraya: a policy's open bills, the agent pays one of them ----
        server.route("/jiwasrayaInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject policy = find(bank, "jiwasraya", r.str("billingId"));
            JsonArray open = policy == null ? new JsonArray() : jiwasrayaBills(policy);
            if (open.size() == 0) {
                return Bank.error(policy == null ? "14" : "88", policy == null ? "Nomor polis tidak terdaftar" : "Tidak ada tagihan");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", "ASURANSI JIWASRAYA");
            reply.addProperty("h_billingId", r.str("billingId"));
            reply.addProperty("h_billingName", Bank.str(policy, "billingName"));
            reply.addProperty("h_altBillingId", Bank.str(policy, "altBillingId"));
            for (int i = 1; i <= 2; i++) {
                JsonObject bill = i <= open.size() ? open.get(i - 1).getAsJsonObject() : new JsonObject();
                reply.addProperty("h_billCode" + i, bill.has("code") ? Bank.str(bill, "code") : "");
                reply.addProperty("h_billName" + i, bill.has("name") ? Bank.str(bill, "name") : "");
                reply.addProperty("h_billShortName" + i, bill.has("shortName") ? Bank.str(bill, "shortName") : "");
                reply.addProperty("h_billAmount" + i, bill.has("amount") ? Bank.str(bill, "amount") : "0");
            }
            reply.addProperty("c_fee", Bank.str(policy, "fee"));
            reply.addProperty("h_origTransDateTime", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()));
            return reply;
        });

        server.route("/jiwasrayaPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject policy = find(bank, "jiwasraya", r.str("h_billingId"));
            JsonObject bill = null;
            for (JsonElement e : policy == null ? new JsonArray() : jiwasrayaBills(policy)) {
                if (Bank.str(e.getAsJsonObject(), "code").equals(r.str("h_billingOption"))) {
                    bill = e.getAsJsonObject();
                }
            }
            if (bill == null) {
                return Bank.error("88", "Tagihan sudah dibayar atau tidak ditemukan");
            }
            long amount = num(bill, "amount"), fee = num(policy, "fee");
            JsonObject data = copy(new JsonObject(), policy, "billingName", "altBillingId");
            data.addProperty("ket", "ASURANSI JIWASRAYA");
            data.addProperty("billingId", r.str("h_billingId"));
            data.addProperty("billingOption", Bank.str(bill, "code"));
            data.addProperty("billName", Bank.str(bill, "name"));
            data.addProperty("billShortName", Bank.str(bill, "shortName"));
            data.addProperty("h_billAmount", String.valueOf(amount));
            data.addProperty("c_fee", String.valueOf(fee));
            data.addProperty("h_totalAmount", String.valueOf(amount + fee));
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "Asuransi Jiwasraya", r.str("h_billingId"), Bank.str(policy, "billingName"), amount, fee, data);
            if (!paid.get("error").getAsBoolean()) {
                bill.addProperty("paid", true);
            }
            return done(paid, data, new JsonObject());
        });

        // ---- Prudential ----
        server.route("/prudentialPayment1", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject spaj = bank.bill("prudential-spaj", r.str("billingId"));
            if (spaj == null) {
                return Bank.error("14", "Nomor SPAJ tidak terdaftar atau premi pertama sudah dibayar");
            }
            long amount = Bank.amount(r.str("amount"));
            if (amount != num(spaj, "premium")) {
                return Bank.error("13", "Nominal premi pertama harus " + rupiah(num(spaj, "premium")));
            }
            JsonObject data = new JsonObject();
            data.addProperty("billingId", r.str("billingId"));
            data.addProperty("amount", String.valueOf(amount));
            JsonObject customer = new JsonObject();
            customer.addProperty("customName", Bank.str(spaj, "customerName"));
            customer.addProperty("nominal", String.valueOf(amount));
            customer.addProperty("biaya_adm", "0");
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "Prudential", r.str("billingId"), Bank.str(spaj, "customerName"), amount, 0, data);
            if (!paid.get("error").getAsBoolean()) {
                spaj.addProperty("paid", true);
            }
            return done(paid, data, customer);
        });

        for (Map.Entry<String, String> route : PRU_INQUIRY.entrySet()) {
            final String product = route.getValue();
            server.route(route.getKey(), r -> {
                if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                    return Bank.sessionInvalid();
                }
                JsonObject policy = find(bank, "prudential", r.str("billingId"));
                if (policy == null) {
                    return Bank.error("14", "Nomor polis tidak terdaftar");
                }
                long minimum = pruMinimum(policy, product);
                JsonObject reply = copy(Bank.ok(), policy, "customeName");
                reply.addProperty("billingId", r.str("billingId"));
                reply.addProperty("flag", "0");
                reply.addProperty("productIndicator", "PRU");
                reply.addProperty("billStatOut", Bank.str(policy, "status"));
                reply.addProperty("customeGroup", "INDIVIDU");
                reply.addProperty("adm", Bank.str(policy, "frequency"));
                reply.addProperty("reffNum1", r.str("reffNum"));
                reply.addProperty("amount1", String.valueOf("3".equals(product) ? 0 : minimum));
                reply.addProperty("billIndicator1", Bank.str(policy, "premium"));
                reply.addProperty("minAmount", String.valueOf(minimum));
                reply.addProperty("standMeter", Bank.str(policy, "period"));
                if ("3".equals(product)) {
                    reply.addProperty("maxAmount", Bank.str(policy, "topupMax"));
                }
                return reply;
            });
        }

        for (Map.Entry<String, String> route : PRU_PAYMENT.entrySet()) {
            final String product = route.getValue();
            server.route(route.getKey(), r -> {
                JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
                if (agent == null) {
                    return Bank.sessionInvalid();
                }
                JsonObject policy = find(bank, "prudential", r.str("billingId"));
                if (policy == null) {
                    return Bank.error("14", "Nomor polis tidak terdaftar");
                }
                long amount = Bank.amount(r.str("amount")), minimum = pruMinimum(policy, product);
                if (amount < minimum || ("3".equals(product) && amount > num(policy, "topupMax"))) {
                    return Bank.error("13", "Nominal pembayaran minimal " + rupiah(minimum)
                            + ("3".equals(product) ? " dan maksimal " + rupiah(num(policy, "topupMax")) : ""));
                }
                JsonObject data = new JsonObject();
                data.addProperty("billingId", r.str("billingId"));
                data.addProperty("amount", String.valueOf(amount));
                JsonObject customer = new JsonObject();
                customer.addProperty("customName", Bank.str(policy, "customeName"));
                customer.addProperty("nominal", String.valueOf(amount));
                customer.addProperty("biaya_adm", "0");
                return done(bank.pay(agent, r.str("pin_transaksi"), "Prudential", r.str("billingId"), Bank.str(policy, "customeName"), amount, 0, data),
                        data, customer);
            });
        }

        // ---- Multifinance: one inquiry and one payment path per provider ----
        for (Map.Entry<String, String> route : MF_INQUIRY.entrySet()) {
            final String provider = route.getValue();
            server.route(route.getKey(), r -> {
                if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                    return Bank.sessionInvalid();
                }
                JsonObject contract = bank.bill("mf-" + provider, r.str("billingId"));
                if (contract == null) {
                    return Bank.error("14", "Nomor kontrak tidak terdaftar atau angsuran sudah dibayar");
                }
                JsonObject reply = Bank.ok();
                JsonObject fields = mfFields(provider, r.str("billingId"), contract, r.str("reffNum"));
                for (String key : fields.keySet()) {
                    reply.add(key, fields.get(key));
                }
                return reply;
            });
        }

        for (Map.Entry<String, String> route : MF_PAYMENT.entrySet()) {
            final String provider = route.getValue();
            server.route(route.getKey(), r -> {
                JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
                if (agent == null) {
                    return Bank.sessionInvalid();
                }
                JsonObject contract = bank.bill("mf-" + provider, r.str("billingId"));
                if (contract == null) {
                    return Bank.error("88", "Angsuran sudah dibayar atau tidak ditemukan");
                }
                long[] bill = mfBill(provider, contract);
                JsonObject fields = mfFields(provider, r.str("billingId"), contract, r.str("reffNum"));
                JsonObject data = copy(new JsonObject(), fields, "provider", "billingId", "customerName", "amount", "billReffNum", "dueDate",
                        "policeNo", "adminFee", "installmentNo", "reffNum");
                data.addProperty("footerNote", "Simpan struk ini sebagai bukti pembayaran angsuran " + MF_NAME.get(provider));
                fields.addProperty("trxtime", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
                JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "Multifinance", r.str("billingId"), Bank.str(contract, "customerName"),
                        bill[0], bill[1] - bill[0], data);
                if (!paid.get("error").getAsBoolean()) {
                    contract.addProperty("paid", true);
                }
                return done(paid, data, fields);
            });
        }

        // ---- Personal loan and credit cards ----
        server.route("/personalLoanPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject loan = find(bank, "loan-" + r.str("bankCode"), r.str("cardNum"));
            if (loan == null) {
                return Bank.error("14", "Nomor pinjaman tidak terdaftar");
            }
            long amount = Bank.amount(r.str("amount"));
            if (amount <= 0 || amount > num(loan, "outstanding")) {
                return Bank.error("13", "Nominal melebihi sisa pinjaman " + rupiah(num(loan, "outstanding")));
            }
            JsonObject data = new JsonObject();
            data.addProperty("bankCode", r.str("bankCode"));
            data.addProperty("ket", r.str("bankCode"));
            JsonObject customer = new JsonObject();
            customer.addProperty("bankCode", r.str("bankCode"));
            customer.addProperty("cardNum", r.str("cardNum"));
            customer.addProperty("nominal", String.valueOf(amount));
            customer.addProperty("biaya_adm", "0");
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "Personal Loan", r.str("cardNum"), Bank.str(loan, "name"), amount, 0, data);
            if (!paid.get("error").getAsBoolean()) {
                loan.addProperty("outstanding", String.valueOf(num(loan, "outstanding") - amount));
            }
            return done(paid, data, customer);
        });

        server.route("/kreditInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject card = find(bank, "cc-bni", r.str("cardNum"));
            if (card == null) {
                return Bank.error("14", "Nomor kartu kredit tidak terdaftar");
            }
            JsonObject reply = copy(Bank.ok(), card, "cardHolder", "lastBillAmount", "minPayment", "statementDate", "dueDate", "biaya_loket");
            reply.addProperty("cardNum", r.str("cardNum"));
            reply.addProperty("ket", "KARTU KREDIT BNI");
            return reply;
        });

        server.route("/kreditPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject card = find(bank, "cc-bni", r.str("cardNum"));
            long amount = Bank.amount(r.str("amount"));
            if (card == null || amount <= 0) {
                return Bank.error("14", card == null ? "Nomor kartu kredit tidak terdaftar" : "Nominal pembayaran tidak valid");
            }
            JsonObject data = copy(new JsonObject(), card, "biaya_loket");
            data.addProperty("cardNum", r.str("cardNum"));
            data.addProperty("amount", String.valueOf(amount));
            JsonObject customer = new JsonObject();
            customer.addProperty("nominal", String.valueOf(amount));
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "Kartu Kredit BNI", r.str("cardNum"), Bank.str(card, "cardHolder"),
                    amount, num(card, "biaya_loket"), data);
            if (!paid.get("error").getAsBoolean()) {
                card.addProperty("lastBillAmount", String.valueOf(Math.max(0, num(card, "lastBillAmount") - amount)));
            }
            return done(paid, data, customer);
        });

        server.route("/kreditNonBPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject card = find(bank, "cc-" + r.str("bankCode"), r.str("cardNum"));
            long amount = Bank.amount(r.str("amount"));
            if (card == null || amount <= 0) {
                return Bank.error("14", card == null ? "Nomor kartu kredit tidak terdaftar pada bank ini" : "Nominal pembayaran tidak valid");
            }
            JsonObject data = new JsonObject();
            data.addProperty("ket", r.str("bankCode"));
            data.addProperty("cardNum", r.str("cardNum"));
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "Kartu Kredit Non BNI", r.str("cardNum"), Bank.str(card, "cardHolder"), amount, 0, data);
            if (!paid.get("error").getAsBoolean()) {
                card.addProperty("lastBillAmount", String.valueOf(Math.max(0, num(card, "lastBillAmount") - amount)));
            }
            return done(paid, data, new JsonObject());
        });
    }

    /** The open bill of this kind of a Bumiputera policy, or null. */
    static JsonObject bumiputeraBill(JsonObject policy, String type) {
        JsonObject bill = type != null && policy.has(type) ? policy.getAsJsonObject(type) : null;
        return bill == null || (bill.has("paid") && bill.get("paid").getAsBoolean()) ? null : bill;
    }
}
