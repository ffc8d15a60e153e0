/*
 * STAND-IN endpoints (see BankServer) of BNI Cash: UnikQu e-money cash in (checkAccountVa, cashIn)
 * and cash out (getOtp sends the customer an OTP, cashOut checks it with the agent's PIN), TapCash
 * top-up (topUpBniTapcash), LinkAja top-up (linkAjaInquiry, linkAjaPayment) and the UnikQu
 * registration (inquiryUnikQu, sendOTPWithoutValidation, upgradeUnikQu). The e-money accounts come
 * from bills-bnicash.json as the pseudo billers "unikqu" (phone -> {nama, emoney_va, saldo,
 * status}), "tapcash" (card -> {nama, saldo}) and "linkaja" (phone -> {nama, saldo, maxSaldo}).
 */
package bankserver;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class BniCashApi {

    /** The agent's counter fee for a cash out, added to what the customer's e-money pays. */
    static final long CASHOUT_FEE = 1500;
    /** The bank's admin fee and the agent's counter fee of a TapCash and a LinkAja top-up. */
    static final long TOPUP_ADMIN = 1000;
    static final long TOPUP_COUNTER = 1500;

    private BniCashApi() {
    }

    /** An error in the shape the payment callers read: data.error with data.errorNum and data.message. */
    static JsonObject failed(String code, String message) {
        JsonObject reply = Bank.error(code, message);
        reply.add("data", Bank.error(code, message));
        return reply;
    }

    /** The UnikQu account of a phone number or of its e-money VA, or null. */
    static JsonObject unikqu(Bank bank, String number) {
        Map<String, JsonObject> accounts = bank.bills.get("unikqu");
        if (number == null || accounts == null) {
            return null;
        }
        for (Map.Entry<String, JsonObject> e : accounts.entrySet()) {
            if (e.getKey().equals(number) || number.equals(Bank.str(e.getValue(), "emoney_va"))) {
                e.getValue().addProperty("msisdn", e.getKey());
                return e.getValue();
            }
        }
        return null;
    }

    static JsonObject customer(Bank bank, String biller, String number) {
        Map<String, JsonObject> customers = bank.bills.get(biller);
        return customers == null || number == null ? null : customers.get(number);
    }

    static void addSaldo(JsonObject account, long amount) {
        account.addProperty("saldo", account.get("saldo").getAsLong() + amount);
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date());
    }

    static JsonObject success(JsonObject data, JsonObject customerData) {
        JsonObject reply = Bank.ok();
        reply.add("data", data);
        reply.add("CustomerData", customerData);
        return reply;
    }

    static void register(BankServer server, final Bank bank) {
        // Inquiries of LinkAja top-ups not paid yet: merchant trx id -> {msisdn, amount, session id}.
        final Map<String, JsonObject> linkAjaInquiries = new HashMap<>();

        server.route("/checkAccountVa", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject account = unikqu(bank, r.str("va"));
            if (account == null) {
                return Bank.error("76", "Akun UnikQu tidak ditemukan");
            }
            JsonObject data = new JsonObject();
            data.addProperty("nama_lengkap", Bank.str(account, "nama"));
            data.addProperty("emoney_va", Bank.str(account, "emoney_va"));
            JsonObject reply = Bank.ok();
            reply.add("data", data);
            return reply;
        });

        // The agent's account pays the amount into the customer's UnikQu; errors carry no "data".
        server.route("/cashIn", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject account = unikqu(bank, r.str("va"));
            long amount = Bank.amount(r.str("amount"));
            if (account == null) {
                return Bank.error("76", "Akun UnikQu tidak ditemukan");
            } else if (amount <= 0) {
                return Bank.error("13", "Nominal tidak valid");
            }
            JsonObject data = new JsonObject();
            JsonObject details = new JsonObject();
            details.add("data", data);
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "Cash In", Bank.str(account, "emoney_va"),
                    Bank.str(account, "nama"), amount, 0, details);
            if (paid.get("error").getAsBoolean()) {
                return paid;
            }
            addSaldo(account, amount);
            data.addProperty("emoney_va", Bank.str(account, "emoney_va"));
            data.addProperty("nama_lengkap", Bank.str(account, "nama"));
            data.addProperty("amount", String.valueOf(amount));
            data.addProperty("coreJournal", Bank.str(paid, "ref"));
            data.addProperty("message", "Cash In Rp " + amount + " ke UnikQu " + Bank.str(account, "emoney_va") + " a.n. "
                    + Bank.str(account, "nama") + " berhasil. No. Ref " + Bank.str(paid, "ref"));
            JsonObject reply = Bank.ok();
            reply.add("data", data);
            return reply;
        });

        // Step one of a cash out: the agent's PIN is checked and the customer gets an OTP by SMS.
        server.route("/getOtp", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject account = unikqu(bank, r.str("va"));
            if (!Bank.str(agent, "pin").equals(r.str("pin_transaksi"))) {
                return Bank.error("14", "PIN transaksi salah");
            } else if (account == null) {
                return Bank.error("76", "Akun UnikQu tidak ditemukan");
            }
            bank.sendOtp("cashout:" + Bank.str(account, "emoney_va"), Bank.str(account, "msisdn"));
            JsonObject data = new JsonObject();
            data.addProperty("nama_lengkap", Bank.str(account, "nama"));
            data.addProperty("msisdn", Bank.str(account, "msisdn"));
            data.addProperty("emoney_va", Bank.str(account, "emoney_va"));
            data.addProperty("biaya_loket", String.valueOf(CASHOUT_FEE));
            JsonObject reply = Bank.ok();
            reply.addProperty("message", "Kode OTP telah dikirim ke " + Bank.str(account, "msisdn"));
            reply.add("data", data);
            return reply;
        });

        // The customer's UnikQu pays amount + counter fee into the agent's account, who hands out the cash.
        server.route("/cashOut", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject account = unikqu(bank, r.str("va"));
            long amount = Bank.amount(r.str("amount"));
            if (!Bank.str(agent, "pin").equals(r.str("pin_transaksi"))) {
                return Bank.error("14", "PIN transaksi salah");
            } else if (account == null) {
                return Bank.error("76", "Akun UnikQu tidak ditemukan");
            } else if (amount <= 0) {
                return Bank.error("13", "Nominal tidak valid");
            } else if (account.get("saldo").getAsLong() < amount + CASHOUT_FEE) {
                return Bank.error("51", "Saldo UnikQu tidak cukup");
            } else if (!bank.checkOtp("cashout:" + Bank.str(account, "emoney_va"), r.str("otp"))) {
                return Bank.error("16", "Kode OTP salah atau kedaluwarsa");
            }
            addSaldo(account, -(amount + CASHOUT_FEE));
            bank.credit(Bank.str(agent, "accountNum"), amount + CASHOUT_FEE);
            JsonObject data = new JsonObject();
            JsonObject customerData = new JsonObject();
            JsonObject reply = success(data, customerData);
            JsonObject txn = bank.record(agent, "Cash Out", Bank.str(account, "msisdn"), Bank.str(account, "nama"),
                    amount, CASHOUT_FEE, reply);
            data.addProperty("code", "1");
            data.addProperty("no_hp", Bank.str(account, "msisdn"));
            data.addProperty("nama_lengkap", Bank.str(account, "nama"));
            data.addProperty("coreJournal", Bank.str(txn, "ref"));
            data.addProperty("message", "Cash Out UnikQu berhasil dilakukan.\nJika mengalami masalah hubungi 1500046");
            customerData.addProperty("nominal", String.valueOf(amount));
            customerData.addProperty("time", now());
            return reply.deepCopy();
        });

        server.route("/topUpBniTapcash", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject card = customer(bank, "tapcash", r.str("tapcashNum"));
            long amount = Bank.amount(r.str("amount"));
            if (card == null) {
                return failed("76", "Nomor kartu TapCash tidak ditemukan");
            } else if (amount <= 0) {
                return failed("13", "Nominal tidak valid");
            }
            JsonObject data = new JsonObject();
            JsonObject customerData = new JsonObject();
            JsonObject reply = success(data, customerData);
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "Tapcash", r.str("tapcashNum"), Bank.str(card, "nama"),
                    amount, TOPUP_ADMIN, reply);
            if (paid.get("error").getAsBoolean()) {
                return failed(Bank.str(paid, "code"), Bank.str(paid, "message"));
            }
            addSaldo(card, amount);
            data.addProperty("error", false);
            data.addProperty("ket", "Top Up TapCash");
            data.addProperty("reffNum", r.str("reffNum"));
            data.addProperty("tapcashNum", r.str("tapcashNum"));
            data.addProperty("amount", String.valueOf(amount));
            data.addProperty("biaya_loket", String.valueOf(TOPUP_COUNTER));
            data.addProperty("financialJournal", Bank.str(paid, "ref"));
            customerData.addProperty("biaya_adm", String.valueOf(TOPUP_ADMIN));
            customerData.addProperty("nama", Bank.str(card, "nama"));
            customerData.addProperty("time", now());
            return reply.deepCopy();
        });

        // The inquiry's fields sit at the top level; the payment hands them back with its merchant trx id.
        server.route("/linkAjaInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject customer = customer(bank, "linkaja", r.str("h_msisdn"));
            long amount = Bank.amount(r.str("h_amount"));
            if (customer == null) {
                return Bank.error("76", "Nomor LinkAja tidak terdaftar");
            }
            long limit = customer.get("maxSaldo").getAsLong() - customer.get("saldo").getAsLong();
            if (amount <= 0) {
                return Bank.error("13", "Nominal tidak valid");
            } else if (amount > limit) {
                return Bank.error("61", "Nominal melebihi batas saldo LinkAja, sisa Rp " + limit);
            }
            String trxId = "LA" + r.str("reffNum");
            JsonObject inquiry = new JsonObject();
            inquiry.addProperty("h_msisdn", r.str("h_msisdn"));
            inquiry.addProperty("amount", amount);
            inquiry.addProperty("h_sessionID", Long.toHexString(Double.doubleToLongBits(Math.random())));
            linkAjaInquiries.put(trxId, inquiry);
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", "Top Up LinkAja");
            reply.addProperty("payment_type", r.str("payment_type"));
            reply.addProperty("reffNum", r.str("reffNum"));
            reply.addProperty("h_customerName", Bank.str(customer, "nama"));
            reply.addProperty("h_msisdn", r.str("h_msisdn"));
            reply.addProperty("h_amount", String.valueOf(amount));
            reply.addProperty("c_fee", String.valueOf(TOPUP_ADMIN));
            reply.addProperty("h_cashInLimit", String.valueOf(limit));
            reply.addProperty("h_merchantTrxID", trxId);
            reply.addProperty("h_sessionID", Bank.str(inquiry, "h_sessionID"));
            reply.addProperty("biaya_loket", String.valueOf(TOPUP_COUNTER));
            reply.addProperty("total_amount", String.valueOf(amount + TOPUP_ADMIN + TOPUP_COUNTER));
            return reply;
        });

        server.route("/linkAjaPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject inquiry = linkAjaInquiries.get(r.str("h_merchantTrxID"));
            if (inquiry == null || !Bank.str(inquiry, "h_msisdn").equals(r.str("h_msisdn"))
                    || !Bank.str(inquiry, "h_sessionID").equals(r.str("h_sessionID"))) {
                return failed("12", "Transaksi tidak ditemukan, lakukan inquiry ulang");
            }
            JsonObject customer = customer(bank, "linkaja", r.str("h_msisdn"));
            long amount = inquiry.get("amount").getAsLong();
            JsonObject data = new JsonObject();
            JsonObject customerData = new JsonObject();
            JsonObject reply = success(data, customerData);
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "LinkAja", r.str("h_msisdn"), Bank.str(customer, "nama"),
                    amount, TOPUP_ADMIN, reply);
            if (paid.get("error").getAsBoolean()) {
                return failed(Bank.str(paid, "code"), Bank.str(paid, "message"));
            }
            linkAjaInquiries.remove(r.str("h_merchantTrxID"));
            addSaldo(customer, amount);
            data.addProperty("error", false);
            data.addProperty("reffNum", r.str("reffNum"));
            data.addProperty("ket", "Top Up LinkAja");
            data.addProperty("h_msisdn", r.str("h_msisdn"));
            data.addProperty("h_customerName", Bank.str(customer, "nama"));
            data.addProperty("h_amount", String.valueOf(amount));
            data.addProperty("c_fee", String.valueOf(TOPUP_ADMIN));
            data.addProperty("biaya_loket", String.valueOf(TOPUP_COUNTER));
            data.addProperty("total_amount", String.valueOf(amount + TOPUP_ADMIN + TOPUP_COUNTER));
            data.addProperty("financialJournal", Bank.str(paid, "ref"));
            customerData.addProperty("time", now());
            return reply.deepCopy();
        });

        // Registration step one: a basic UnikQu account, found by its phone number.
        server.route("/inquiryUnikQu", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject account = customer(bank, "unikqu", r.str("noHp"));
            if (account == null) {
                return Bank.error("76", "Nomor " + r.str("noHp") + " belum terdaftar di UnikQu");
            } else if ("full".equals(Bank.str(account, "status"))) {
                return Bank.error("77", "Akun UnikQu sudah teregistrasi");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", "Akun UnikQu Basic");
            reply.addProperty("date", Bank.str(account, "date"));
            reply.addProperty("noHp", r.str("noHp"));
            reply.addProperty("nama", Bank.str(account, "nama"));
            reply.addProperty("email", Bank.str(account, "email"));
            reply.addProperty("emoney_va", Bank.str(account, "emoney_va"));
            return reply;
        });

        // An OTP for a feature (flag) to a UnikQu phone; no PIN is asked.
        server.route("/sendOTPWithoutValidation", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            if (customer(bank, "unikqu", r.str("noHP")) == null) {
                return Bank.error("76", "Nomor " + r.str("noHP") + " belum terdaftar di UnikQu");
            }
            bank.sendOtp("otp:" + r.str("flag") + ":" + r.str("noHP"), r.str("noHP"));
            JsonObject reply = Bank.ok();
            reply.addProperty("message", "Kode OTP telah dikirim ke " + r.str("noHP"));
            return reply;
        });

        // Registration step two: the OTP and the agent's PIN upgrade the account with the customer's data.
        server.route("/upgradeUnikQu", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject account = customer(bank, "unikqu", r.str("noHp"));
            if (!Bank.str(agent, "pin").equals(r.str("pin_transaksi"))) {
                return failed("14", "PIN transaksi salah");
            } else if (account == null) {
                return failed("76", "Nomor " + r.str("noHp") + " belum terdaftar di UnikQu");
            } else if ("full".equals(Bank.str(account, "status"))) {
                return failed("77", "Akun UnikQu sudah teregistrasi");
            } else if (!bank.checkOtp("otp:upgradeUnikQu:" + r.str("noHp"), r.str("otp"))) {
                return failed("16", "Kode OTP salah atau kedaluwarsa");
            }
            account.addProperty("status", "full");
            for (String key : new String[]{"nama", "email", "tempatLahir", "tanggalLahir", "noKTP", "idExpiry", "alamat",
                    "rtrw", "prov", "kotaKab", "kecamatan", "desaKel", "kodePos"}) {
                account.addProperty(key, r.str(key));
            }
            JsonObject data = new JsonObject();
            JsonObject customerData = new JsonObject();
            JsonObject reply = success(data, customerData);
            JsonObject txn = bank.record(agent, "Registrasi UnikQu", r.str("noHp"), r.str("nama"), 0, 0, reply);
            data.addProperty("error", false);
            data.addProperty("noHp", r.str("noHp"));
            data.addProperty("nama", r.str("nama"));
            data.addProperty("ket", "Account UnikQu Berhasil Diupgrade");
            data.addProperty("coreJournal", Bank.str(txn, "ref"));
            customerData.addProperty("time", now());
            return reply.deepCopy();
        });
    }
}
