/*
 * STAND-IN endpoints (see BankServer) of the Ultra Mikro credit (KUMI) and the LPG 3 kg orders.
 *
 * KUMI: the debtors of bills-kumi.json ("kumi", by NIK) each have a contract (nilaiakad), the part
 * of it distributed so far (disalurkan) and repaid (dibayar), a loan virtual account (va_debit, an
 * account whose balance is what may still be drawn) and a repayment virtual account (va_kredit).
 * inquiryDebiturKUMI answers a debtor for a type (general = penyaluran, pencairan, pembayaran) and
 * an amount, and for a pencairan of a debtor whose phone takes the OTP (flag_nomorhp "debitur")
 * texts it the OTP. vaTransferKUMI with flag Penyaluran moves the amount from the distributor's
 * account (debit) to the loan VA; with flag Pembayaran the agent pays the installment (amount +
 * admin fee debited, the amount credited to the repayment VA). pencairanKUMI pays the amount out
 * of the loan VA in cash at the agent (VA debited amount + fees, the agent's account credited the
 * amount and its counter fee). historyTransaksiKUMI lists a debtor's KUMI transactions. Inquiry
 * and history replies nest their details, errors included, under "data"; payment errors are flat.
 *
 * LPG: a retailer (pangkalan, "lpg3kg-pangkalan") orders tubes from its LPG agent
 * ("lpg3kg-agen": name, price, stock); the payment, valid while the stock is still the one its inquiry
 * answered, debits the agent of the bank the order and fee and takes the tubes from the stock.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

final class KumiApi {

    static final long ADM_FEE = 2500, COUNTER_FEE = 1000, LPG_FEE = 2500, LPG_COUNTER_FEE = 2000;

    private KumiApi() {
    }

    static void register(BankServer server, final Bank bank) {
        server.route("/inquiryDebiturKUMI", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return nested(Bank.sessionInvalid());
            }
            JsonObject debtor = debtor(bank, "nik", r.str("nik"));
            String type = String.valueOf(r.str("type"));
            long amount = Bank.amount(r.str("amount"));
            if (debtor == null) {
                return nested(Bank.error("25", "NIK debitur tidak terdaftar"));
            }
            boolean fees = !"general".equals(type);
            String limit = check(bank, debtor, type, amount, fees ? ADM_FEE + COUNTER_FEE : 0);
            if (limit != null) {
                return nested(Bank.error("61", limit));
            }
            JsonObject data = state(bank, debtor);
            data.addProperty("amount", String.valueOf(amount));
            data.addProperty("biaya_adm", String.valueOf(fees ? ADM_FEE : 0));
            data.addProperty("biaya_loket", String.valueOf(fees ? COUNTER_FEE : 0));
            JsonObject reply = Bank.ok();
            reply.addProperty("message", "Inquiry berhasil");
            if ("pencairan".equals(type) && "debitur".equals(Bank.str(debtor, "flag_nomorhp"))) {
                bank.sendOtp("kumi:" + Bank.str(debtor, "nik"), Bank.str(debtor, "nomorhp"));
                reply.addProperty("message", "Kode OTP telah dikirim ke nomor " + Bank.str(debtor, "nomorhp"));
            }
            reply.add("data", data);
            return reply;
        });

        server.route("/vaTransferKUMI", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject debtor = debtor(bank, "va_debit", r.str("va_debit"));
            boolean repay = "Pembayaran".equals(r.str("flag"));
            long amount = Bank.amount(r.str("amount"));
            if (debtor == null) {
                return Bank.error("25", "Virtual account debitur tidak terdaftar");
            }
            String limit = check(bank, debtor, repay ? "pembayaran" : "general", amount, 0);
            if (limit != null) {
                return Bank.error("61", limit);
            }
            JsonObject details = new JsonObject();
            if (repay) {
                JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "Pembayaran Kredit Ultra Mikro",
                        Bank.str(debtor, "nik"), Bank.str(debtor, "nama"), amount, ADM_FEE, details);
                if (paid.get("error").getAsBoolean()) {
                    return paid;
                }
                bank.credit(Bank.str(debtor, "va_kredit"), amount);
                debtor.addProperty("dibayar", debtor.get("dibayar").getAsLong() + amount);
                return receipt(bank, debtor, bank.transactions.get(bank.transactions.size() - 1), details, ADM_FEE, COUNTER_FEE);
            }
            if (!String.valueOf(r.str("pin_transaksi")).equals(Bank.str(agent, "pin"))) {
                return Bank.error("14", "PIN transaksi salah");
            }
            if (bank.balance(Bank.str(debtor, "debit")) < amount) {
                return Bank.error("51", "Saldo penyalur tidak cukup");
            }
            bank.credit(Bank.str(debtor, "debit"), -amount);
            bank.credit(Bank.str(debtor, "va_debit"), amount);
            debtor.addProperty("disalurkan", debtor.get("disalurkan").getAsLong() + amount);
            JsonObject txn = bank.record(agent, "Penyaluran Kredit Ultra Mikro", Bank.str(debtor, "nik"), Bank.str(debtor, "nama"), amount, 0, details);
            return receipt(bank, debtor, txn, details, 0, 0);
        });

        server.route("/pencairanKUMI", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject debtor = debtor(bank, "nik", r.str("nik"));
            long amount = Bank.amount(r.str("amount"));
            if (debtor == null || !Bank.str(debtor, "va_debit").equals(r.str("va_debit"))) {
                return Bank.error("25", "Debitur tidak terdaftar");
            }
            if (!String.valueOf(r.str("pin_transaksi")).equals(Bank.str(agent, "pin"))) {
                return Bank.error("14", "PIN transaksi salah");
            }
            if ("debitur".equals(Bank.str(debtor, "flag_nomorhp")) && !bank.checkOtp("kumi:" + Bank.str(debtor, "nik"), r.str("otp"))) {
                return Bank.error("15", "Kode OTP salah");
            }
            String limit = check(bank, debtor, "pencairan", amount, ADM_FEE + COUNTER_FEE);
            if (limit != null) {
                return Bank.error("51", limit);
            }
            bank.credit(Bank.str(debtor, "va_debit"), -(amount + ADM_FEE + COUNTER_FEE));
            bank.credit(Bank.str(agent, "accountNum"), amount + COUNTER_FEE);
            JsonObject details = new JsonObject();
            JsonObject txn = bank.record(agent, "Pencairan Kredit Ultra Mikro", Bank.str(debtor, "nik"), Bank.str(debtor, "nama"), amount, ADM_FEE, details);
            return receipt(bank, debtor, txn, details, ADM_FEE, COUNTER_FEE);
        });

        server.route("/historyTransaksiKUMI", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return nested(Bank.sessionInvalid());
            }
            JsonObject debtor = debtor(bank, "nik", r.str("nik"));
            if (debtor == null) {
                return nested(Bank.error("25", "NIK debitur tidak terdaftar"));
            }
            boolean byDate = "bydate".equals(r.str("type"));
            String from = String.valueOf(r.str("date_start")), to = String.valueOf(r.str("date_end"));
            long last = byDate ? Long.MAX_VALUE : Bank.amount(r.str("last_n"));
            JsonArray history = new JsonArray();
            List<JsonObject> txns = bank.transactions;
            for (int i = txns.size() - 1; i >= 0 && history.size() < last; i--) {
                JsonObject txn = txns.get(i);
                String day = Bank.str(txn, "time").substring(0, 10);
                if (!Bank.str(debtor, "nik").equals(Bank.str(txn, "customerNo")) || !Bank.str(txn, "product").endsWith("Kredit Ultra Mikro")
                        || byDate && (day.compareTo(from) < 0 || day.compareTo(to) > 0)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.addProperty("tanggal", Bank.str(txn, "time"));
                item.addProperty("virtual_account", Bank.str(txn.getAsJsonObject("details").getAsJsonObject("data"), "va"));
                item.addProperty("tipe_transaksi", Bank.str(txn, "product").split(" ")[0].toLowerCase());
                item.addProperty("nominal", Bank.str(txn, "amount"));
                item.addProperty("tipe_transaksi_desc", Bank.str(txn, "product"));
                history.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("nik", Bank.str(debtor, "nik"));
            data.addProperty("nama", Bank.str(debtor, "nama"));
            data.addProperty("nilai", Bank.str(debtor, "nilaiakad"));
            data.add("history", history);
            JsonObject reply = Bank.ok();
            reply.add("data", data);
            return reply;
        });

        server.route("/LPG3KGInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject order = order(bank, r);
            if (order.has("error")) {
                return order;
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", "Pembelian LPG 3 Kg");
            reply.addProperty("reffNum", r.str("reffNum"));
            for (String key : order.keySet()) {
                reply.add(key, order.get(key));
            }
            return reply;
        });

        server.route("/LPG3KGPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject order = order(bank, r);
            if (order.has("error")) {
                return order;
            }
            if (!Bank.str(order, "availableQuantity").equals(r.str("availableQuantity"))) {
                return Bank.error("62", "Stok agen LPG telah berubah, silahkan ulangi inquiry");
            }
            order.addProperty("ket", "Pembelian LPG 3 Kg");
            long quantity = Bank.amount(r.str("requestQuantity"));
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "LPG 3 Kg", r.str("retailerId"),
                    Bank.str(bank.bills.get("lpg3kg-pangkalan").get(r.str("retailerId")), "nama"),
                    Bank.amount(Bank.str(order, "amount")), LPG_FEE, order);
            if (paid.get("error").getAsBoolean()) {
                return paid;
            }
            JsonObject lpgAgent = bank.bills.get("lpg3kg-agen").get(r.str("agentLPGId"));
            lpgAgent.addProperty("stok", lpgAgent.get("stok").getAsLong() - quantity);
            order.addProperty("error", false);
            order.addProperty("reffNum", Bank.str(paid, "ref"));
            order.addProperty("financialJournal", Bank.str(paid, "ref"));
            JsonObject reply = Bank.ok();
            reply.add("data", order);
            reply.add("CustomerData", customerData(0));
            return reply;
        });
    }

    /** The reply's error copied under "data", where the inquiry and history parsers read it. */
    private static JsonObject nested(JsonObject reply) {
        reply.add("data", reply.deepCopy());
        return reply;
    }

    private static JsonObject debtor(Bank bank, String key, String value) {
        Map<String, JsonObject> debtors = bank.bills.get("kumi");
        for (JsonObject debtor : debtors.values()) {
            if (value != null && value.equals(Bank.str(debtor, key))) {
                return debtor;
            }
        }
        return null;
    }

    /** Why the amount (plus fees) can't be distributed, drawn or repaid now, or null when it can. */
    private static String check(Bank bank, JsonObject debtor, String type, long amount, long fees) {
        JsonObject state = state(bank, debtor);
        if (amount <= 0) {
            return "Nominal tidak valid";
        }
        if ("general".equals(type) && amount > Bank.amount(Bank.str(state, "sisa_penyaluran"))) {
            return "Nominal melebihi sisa penyaluran";
        }
        if ("pencairan".equals(type) && amount + fees > Bank.amount(Bank.str(state, "sisa_pencairan"))) {
            return "Saldo virtual account tidak cukup";
        }
        if ("pembayaran".equals(type) && amount > Bank.amount(Bank.str(state, "sisa_pembayaran"))) {
            return "Nominal melebihi sisa pembayaran";
        }
        return null;
    }

    /** The debtor's contract and what remains of it: to distribute, to draw (the loan VA) and to repay. */
    private static JsonObject state(Bank bank, JsonObject debtor) {
        JsonObject data = new JsonObject();
        for (String key : new String[]{"nik", "nama", "nomorhp", "noakad", "nilaiakad", "penyalur", "debit", "kredit", "va_debit", "va_kredit", "flag_nomorhp"}) {
            data.addProperty(key, Bank.str(debtor, key));
        }
        long contract = debtor.get("nilaiakad").getAsLong(), distributed = debtor.get("disalurkan").getAsLong();
        data.addProperty("sisa_penyaluran", String.valueOf(contract - distributed));
        data.addProperty("sisa_pencairan", String.valueOf(bank.balance(Bank.str(debtor, "va_debit"))));
        data.addProperty("sisa_pembayaran", String.valueOf(distributed - debtor.get("dibayar").getAsLong()));
        return data;
    }

    /** A KUMI payment's reply; its data and CustomerData also become the recorded transaction's details. */
    private static JsonObject receipt(Bank bank, JsonObject debtor, JsonObject txn, JsonObject details, long adm, long counter) {
        JsonObject data = state(bank, debtor);
        String product = Bank.str(txn, "product");
        data.addProperty("error", false);
        data.addProperty("reffNum", Bank.str(txn, "ref"));
        data.addProperty("ref", Bank.str(txn, "ref"));
        data.addProperty("coreJournal", Bank.str(txn, "ref"));
        data.addProperty("description", product);
        data.addProperty("va", Bank.str(debtor, product.startsWith("Pembayaran") ? "va_kredit" : "va_debit"));
        data.addProperty("amount", Bank.str(txn, "amount"));
        data.addProperty("biaya_loket", String.valueOf(counter));
        details.add("data", data);
        details.add("CustomerData", customerData(adm));
        JsonObject reply = Bank.ok();
        reply.add("data", data);
        reply.add("CustomerData", details.get("CustomerData"));
        return reply;
    }

    private static JsonObject customerData(long adm) {
        JsonObject customer = new JsonObject();
        customer.addProperty("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date()));
        customer.addProperty("biaya_adm", String.valueOf(adm));
        return customer;
    }

    /** The LPG order the request describes, priced from the LPG agent's list, or the error to answer. */
    private static JsonObject order(Bank bank, BankServer.Request r) {
        JsonObject retailer = bank.bills.get("lpg3kg-pangkalan").get(String.valueOf(r.str("retailerId")));
        JsonObject lpgAgent = bank.bills.get("lpg3kg-agen").get(String.valueOf(r.str("agentLPGId")));
        long quantity = Bank.amount(r.str("requestQuantity"));
        if (retailer == null) {
            return Bank.error("25", "ID pangkalan tidak terdaftar");
        }
        if (lpgAgent == null || !Bank.str(retailer, "agentLPGId").equals(r.str("agentLPGId"))) {
            return Bank.error("26", "ID agen LPG tidak sesuai dengan pangkalan");
        }
        if (quantity <= 0 || quantity > lpgAgent.get("stok").getAsLong()) {
            return Bank.error("61", "Jumlah tabung melebihi stok agen LPG (" + Bank.str(lpgAgent, "stok") + ")");
        }
        try {
            SimpleDateFormat compact = new SimpleDateFormat("yyyyMMdd");
            compact.setLenient(false);
            compact.parse(String.valueOf(r.str("deliveryDate")));
        } catch (ParseException e) {
            return Bank.error("30", "Tanggal pengiriman tidak valid");
        }
        long amount = quantity * lpgAgent.get("harga").getAsLong();
        JsonObject order = new JsonObject();
        order.addProperty("retailerId", r.str("retailerId"));
        order.addProperty("agentLPGId", r.str("agentLPGId"));
        order.addProperty("agentLPGName", Bank.str(lpgAgent, "nama"));
        order.addProperty("availableQuantity", Bank.str(lpgAgent, "stok"));
        order.addProperty("price", Bank.str(lpgAgent, "harga"));
        order.addProperty("deliveryDate", r.str("deliveryDate"));
        order.addProperty("requestQuantity", String.valueOf(quantity));
        order.addProperty("amount", String.valueOf(amount));
        order.addProperty("fee", String.valueOf(LPG_FEE));
        order.addProperty("biaya_loket", String.valueOf(LPG_COUNTER_FEE));
        order.addProperty("loket_totalBayar", String.valueOf(amount + LPG_FEE + LPG_COUNTER_FEE));
        return order;
    }
}
