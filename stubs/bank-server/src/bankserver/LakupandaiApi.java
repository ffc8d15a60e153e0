/*
 * STAND-IN endpoints (see BankServer) of Laku Pandai: cash deposit (setorTunaiInquiry, setorTunai),
 * cash withdrawal (createOTP sends the customer an OTP, tarikTunai checks it with the agent's PIN),
 * and account opening (getWilayah, getPekerjaan, upload of the two photos, openCIF). The region
 * tree and the job list come from bills-lakupandai.json as the pseudo billers "wilayah" (province ->
 * regency -> district -> village -> [postal codes]) and "pekerjaan" (code -> {pekerjaan}).
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

final class LakupandaiApi {

    /** The agent's counter fee for a cash deposit, paid by the customer in cash. */
    static final long SETOR_FEE = 2500;

    private LakupandaiApi() {
    }

    /** An error in the shape the payment callers read: data.error with data.errorNum and data.message. */
    static JsonObject failed(String code, String message) {
        JsonObject reply = Bank.error(code, message);
        reply.add("data", Bank.error(code, message));
        return reply;
    }

    /** The account of a number, leading zeros not counted (the deposit screen strips them). */
    static JsonObject account(Bank bank, String number) {
        String wanted = number == null ? "" : number.replaceFirst("^0+", "");
        for (JsonObject account : bank.accounts.values()) {
            if (!wanted.isEmpty() && Bank.str(account, "accountNum").replaceFirst("^0+", "").equals(wanted)) {
                return account;
            }
        }
        return null;
    }

    static JsonObject success(JsonObject data, JsonObject customer) {
        JsonObject reply = Bank.ok();
        data.addProperty("error", false);
        reply.add("data", data);
        reply.add("CustomerData", customer);
        return reply;
    }

    static void register(BankServer server, final Bank bank) {
        final Set<String> uploads = new HashSet<>();

        server.route("/setorTunaiInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject account = account(bank, r.str("accountNum"));
            if (account == null) {
                return Bank.error("76", "Rekening tidak ditemukan");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("d_accountName", Bank.str(account, "accountName"));
            reply.addProperty("d_customerName", Bank.str(account, "accountName"));
            reply.addProperty("biaya_loket", String.valueOf(SETOR_FEE));
            return reply;
        });

        // The customer's cash stays with the agent; the agent's account pays it into the customer's.
        // The transfer to an account of this bank posts here too (trxType "transfer").
        server.route("/setorTunai", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject account = account(bank, r.str("customerAccountNum"));
            long amount = Bank.amount(r.str("amount"));
            String own = Bank.str(agent, "accountNum");
            if (!Bank.str(agent, "pin").equals(r.str("pin_transaksi"))) {
                return failed("14", "PIN transaksi salah");
            } else if (account == null) {
                return failed("76", "Rekening tidak ditemukan");
            } else if (amount <= 0) {
                return failed("13", "Nominal tidak valid");
            } else if (bank.balance(own) < amount) {
                return failed("51", "Saldo tidak cukup");
            }
            bank.credit(own, -amount);
            bank.credit(Bank.str(account, "accountNum"), amount);
            JsonObject data = new JsonObject();
            data.addProperty("biaya_loket", String.valueOf(Bank.amount(r.str("biaya_loket"))));
            JsonObject customer = new JsonObject();
            customer.addProperty("noRek", Bank.str(account, "accountNum"));
            customer.addProperty("namaNasabah", Bank.str(account, "accountName"));
            customer.addProperty("nominal", String.valueOf(amount));
            JsonObject reply = success(data, customer);
            JsonObject txn = bank.record(agent, "transfer".equals(r.str("trxType")) ? "Transfer BNI" : "Setor Tunai", Bank.str(account, "accountNum"), Bank.str(account, "accountName"),
                    amount, Bank.amount(r.str("biaya_loket")), reply.deepCopy());
            data.addProperty("transactionJournal", Bank.str(txn, "ref"));
            txn.getAsJsonObject("details").getAsJsonObject("data").addProperty("transactionJournal", Bank.str(txn, "ref"));
            return reply;
        });

        // Step one of a withdrawal: an OTP to the customer's phone for this account and amount (keyValue).
        server.route("/createOTP", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject account = account(bank, r.str("customerAccountNum"));
            if (account == null || Bank.str(account, "mobilePhone") == null) {
                return failed("76", "Rekening tidak ditemukan");
            } else if (Bank.amount(r.str("amount")) <= 0) {
                return failed("13", "Nominal tidak valid");
            }
            bank.sendOtp("tarik:" + r.str("keyValue"), Bank.str(account, "mobilePhone"));
            JsonObject data = new JsonObject();
            data.addProperty("mobilePhone", Bank.str(account, "mobilePhone"));
            data.addProperty("name", Bank.str(account, "accountName"));
            return success(data, new JsonObject());
        });

        // The cash goes from the agent to the customer; the customer's account pays it into the agent's.
        server.route("/tarikTunai", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject account = account(bank, r.str("customerAccountNum"));
            long amount = Bank.amount(r.str("amount"));
            if (!Bank.str(agent, "pin").equals(r.str("pin_transaksi"))) {
                return failed("14", "PIN transaksi salah");
            } else if (account == null) {
                return failed("76", "Rekening tidak ditemukan");
            } else if (!bank.checkOtp("tarik:" + r.str("customerAccountNum") + r.str("amount"), r.str("customerOtp"))) {
                return failed("16", "Kode OTP salah atau kedaluwarsa");
            } else if (bank.balance(Bank.str(account, "accountNum")) < amount) {
                return failed("51", "Saldo nasabah tidak cukup");
            }
            bank.credit(Bank.str(account, "accountNum"), -amount);
            bank.credit(Bank.str(agent, "accountNum"), amount);
            JsonObject customer = new JsonObject();
            customer.addProperty("noRek", Bank.str(account, "accountNum"));
            customer.addProperty("namaNasabah", Bank.str(account, "accountName"));
            customer.addProperty("nominal", String.valueOf(amount));
            JsonObject reply = success(new JsonObject(), customer);
            JsonObject txn = bank.record(agent, "Tarik Tunai", Bank.str(account, "accountNum"), Bank.str(account, "accountName"),
                    amount, 0, reply.deepCopy());
            reply.getAsJsonObject("data").addProperty("transactionJournal", Bank.str(txn, "ref"));
            txn.getAsJsonObject("details").getAsJsonObject("data").addProperty("transactionJournal", Bank.str(txn, "ref"));
            return reply;
        });

        // Plain: type=propinsi as a form, or {type, param: {propinsi, kabupaten, kecamatan, kelurahan}} as JSON.
        server.routePlain("/getWilayah", r -> {
            String type = r.form.containsKey("type") ? r.form.get("type") : Bank.str(r.json, "type");
            JsonObject param = r.json.has("param") ? r.json.getAsJsonObject("param") : new JsonObject();
            JsonObject tree = new JsonObject();
            bank.bills.get("wilayah").forEach(tree::add);
            JsonElement level = tree;
            String[] path = {"propinsi", "kabupaten", "kecamatan", "kelurahan", "kodepos"};
            for (int i = 0; level != null && i < path.length && !path[i].equals(type); i++) {
                String name = Bank.str(param, path[i]);
                level = name == null || !level.isJsonObject() ? null : level.getAsJsonObject().get(name);
            }
            if (level == null || !java.util.Arrays.asList(path).contains(type)) {
                JsonObject reply = Bank.error("-1", "Wilayah tidak ditemukan");
                reply.addProperty("error", "true");
                return reply;
            }
            JsonArray data = new JsonArray();
            if (level.isJsonArray()) {
                data = level.getAsJsonArray();
            } else {
                for (String name : level.getAsJsonObject().keySet()) {
                    data.add(name);
                }
            }
            JsonObject reply = Bank.ok();
            reply.add("data", data);
            return reply;
        });

        server.routePlain("/getPekerjaan", r -> {
            JsonArray data = new JsonArray();
            for (Map.Entry<String, JsonObject> job : bank.bills.get("pekerjaan").entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("_id", job.getKey());
                item.addProperty("pekerjaan", Bank.str(job.getValue(), "pekerjaan"));
                data.add(item);
            }
            JsonObject reply = Bank.ok();
            reply.add("data", data);
            return reply;
        });

        // Multipart: "file" (the photo) and "data" (encrypted {field, filename, session, user}); plain reply.
        server.routePlain("/upload", r -> {
            JsonObject meta = JsonParser.parseString(BankServer.decrypt(r.form.get("data"))).getAsJsonObject();
            JsonObject reply = new JsonObject();
            if (bank.agentOf(Bank.str(meta, "session")) == null) {
                reply.addProperty("code", Bank.SESSION_CODE);
                reply.addProperty("message", Bank.SESSION_INVALID);
            } else if (r.form.get("file") == null || r.form.get("file").isEmpty()) {
                reply.addProperty("code", "-1");
                reply.addProperty("message", "File foto kosong");
            } else {
                uploads.add(Bank.str(meta, "filename"));
                reply.addProperty("code", "1");
                reply.addProperty("message", "Upload berhasil");
            }
            return reply;
        });

        // A new customer (CIF) with a savings account, opened with the initial deposit from the agent's account.
        server.route("/openCIF", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject in = r.data();
            long deposit = Bank.amount(r.str("setoran_awal"));
            String own = Bank.str(agent, "accountNum");
            for (JsonObject account : bank.accounts.values()) {
                if (r.str("idNumber").equals(Bank.str(account, "idNumber"))) {
                    return failed("94", "Nasabah dengan No KTP ini sudah terdaftar");
                }
            }
            if (!Bank.str(agent, "pin").equals(r.str("pin_transaksi"))) {
                return failed("14", "PIN transaksi salah");
            } else if (!uploads.contains(r.str("image_foto")) || !uploads.contains(r.str("image_ktp"))) {
                return failed("30", "Foto nasabah dan foto KTP belum diunggah");
            } else if (bank.balance(own) < deposit) {
                return failed("51", "Saldo tidak cukup");
            }
            String number = String.format("%010d", 1100000000L + bank.accounts.size());
            String name = (r.str("firstName") + " " + r.str("middleName") + " " + r.str("lastName")).replaceAll(" +", " ").trim();
            JsonObject account = new JsonObject();
            account.addProperty("accountNum", number);
            account.addProperty("accountName", name.toUpperCase());
            account.addProperty("balance", 0);
            account.addProperty("type", "Tabungan");
            account.addProperty("mobilePhone", r.str("handPhone1") + r.str("handPhone2"));
            account.addProperty("idNumber", r.str("idNumber"));
            account.addProperty("cifNum", "9" + number.substring(1));
            account.add("cif", in.deepCopy());
            bank.accounts.put(number, account);
            bank.credit(own, -deposit);
            bank.credit(number, deposit);
            JsonObject data = new JsonObject();
            data.addProperty("cifNum", Bank.str(account, "cifNum"));
            data.addProperty("rekNum", number);
            JsonObject customer = new JsonObject();
            for (String key : new String[]{"firstName", "middleName", "lastName", "idNumber"}) {
                customer.addProperty(key, r.str(key));
            }
            customer.addProperty("handPhone1", Bank.str(account, "mobilePhone"));
            JsonObject reply = success(data, customer);
            JsonObject txn = bank.record(agent, "Buka Rekening", number, name, deposit, 0, reply.deepCopy());
            data.addProperty("coreJournal", Bank.str(txn, "ref"));
            return reply;
        });
    }
}
