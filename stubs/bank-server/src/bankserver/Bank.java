/*
 * STAND-IN state of the bank's agent API server (see BankServer): agents with their password, PIN,
 * registered device, session and OTP; accounts with balances; customers' bills per biller and
 * customer number; branches; the running text; the transactions made, from which history and
 * reports are answered. Loaded from bank-data.json; all changes stay in memory.
 */
package bankserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Bank {

    public static final String SESSION_INVALID = "Session invalid";
    public static final String SESSION_CODE = "66";

    /** Minutes a session lives without use. */
    public long sessionMinutes = 30;

    public final Map<String, JsonObject> agents = new LinkedHashMap<>();
    public final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    public final Map<String, String> branches = new LinkedHashMap<>();
    public final JsonArray runningText;
    /** The lists /getParam answers by its form's "type", from the data files' "params": {type: [...]}. */
    public final Map<String, JsonArray> params = new LinkedHashMap<>();
    /** biller -> customer number -> bill (its fields as the data file gives them, plus "paid"). */
    public final Map<String, Map<String, JsonObject>> bills = new LinkedHashMap<>();
    public final List<JsonObject> transactions = new ArrayList<>();
    /** The SMS gateway's outbox: what would have gone to a phone (msisdn, text). */
    public final List<String[]> sms = new ArrayList<>();
    /** The mail gateway's outbox: what would have gone to an email address (address, text). */
    public final List<String[]> mail = new ArrayList<>();

    private final Map<String, String> sessions = new HashMap<>();
    private final Map<String, Long> lastUse = new HashMap<>();
    private final Map<String, String> otps = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextRef = 100000;

    Bank(JsonObject data) {
        for (JsonElement e : data.getAsJsonArray("agents")) {
            agents.put(str(e.getAsJsonObject(), "username"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("accounts")) {
            accounts.put(str(e.getAsJsonObject(), "accountNum"), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("branches")) {
            branches.put(str(e.getAsJsonObject(), "kode_cabang"), str(e.getAsJsonObject(), "nama_kcu"));
        }
        runningText = data.getAsJsonArray("runningText");
        JsonObject lists = data.has("params") ? data.getAsJsonObject("params") : new JsonObject();
        for (String type : lists.keySet()) {
            params.put(type, lists.getAsJsonArray(type));
        }
        JsonObject billers = data.getAsJsonObject("bills");
        for (String biller : billers.keySet()) {
            Map<String, JsonObject> byCustomer = new LinkedHashMap<>();
            JsonObject customers = billers.getAsJsonObject(biller);
            for (String customer : customers.keySet()) {
                byCustomer.put(customer, customers.getAsJsonObject(customer));
            }
            bills.put(biller, byCustomer);
        }
    }

    /**
     * Loads the data file and, beside it, each area's bills-*.json: {"bills": {biller: {customer:
     * bill}}, "accounts": [...], "params": {type: [...]}} joined into the same state.
     */
    public static Bank load(File file) throws IOException {
        JsonObject data = read(file);
        File[] parts = file.getAbsoluteFile().getParentFile().listFiles((dir, name) -> name.startsWith("bills-") && name.endsWith(".json"));
        if (parts != null) {
            java.util.Arrays.sort(parts);
            for (File part : parts) {
                JsonObject more = read(part);
                if (more.has("bills")) {
                    for (String biller : more.getAsJsonObject("bills").keySet()) {
                        data.getAsJsonObject("bills").add(biller, more.getAsJsonObject("bills").get(biller));
                    }
                }
                if (more.has("params")) {
                    if (!data.has("params")) {
                        data.add("params", new JsonObject());
                    }
                    for (String type : more.getAsJsonObject("params").keySet()) {
                        data.getAsJsonObject("params").add(type, more.getAsJsonObject("params").get(type));
                    }
                }
                if (more.has("accounts")) {
                    data.getAsJsonArray("accounts").addAll(more.getAsJsonArray("accounts"));
                }
            }
        }
        return new Bank(data);
    }

    private static JsonObject read(File file) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    // ---- sessions and OTP ----

    public String openSession(String username) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, username);
        lastUse.put(token, System.currentTimeMillis());
        return token;
    }

    /** The agent a live session belongs to, or null when it is unknown or has expired. */
    public JsonObject agentOf(String session) {
        String username = session == null ? null : sessions.get(session);
        if (username == null) {
            return null;
        }
        if (System.currentTimeMillis() - lastUse.get(session) > sessionMinutes * 60000L) {
            sessions.remove(session);
            return null;
        }
        lastUse.put(session, System.currentTimeMillis());
        return agents.get(username);
    }

    /** Ends every session of an agent, as the bank does when it expires them. */
    public void expireSessions(String username) {
        sessions.values().removeIf(username::equals);
    }

    /** Makes a six-digit OTP for the key (an agent, a phone number ...) and "sends" it by SMS. */
    public String sendOtp(String key, String msisdn) {
        String otp = String.format("%06d", random.nextInt(1000000));
        otps.put(key, otp);
        sms.add(new String[]{msisdn, "Kode OTP Anda " + otp});
        return otp;
    }

    /** True once for the OTP last sent for the key. */
    public boolean checkOtp(String key, String otp) {
        if (otp != null && otp.equals(otps.get(key))) {
            otps.remove(key);
            return true;
        }
        return false;
    }

    // ---- money ----

    public long balance(String accountNum) {
        JsonObject account = accounts.get(accountNum);
        return account == null ? 0 : account.get("balance").getAsLong();
    }

    public void credit(String accountNum, long amount) {
        JsonObject account = accounts.get(accountNum);
        account.addProperty("balance", account.get("balance").getAsLong() + amount);
    }

    /**
     * A payment from the agent's account: checks the PIN and the balance, debits amount + fee and
     * records the transaction. Returns the reply to send: {error:false, ref, ...} or the error.
     */
    public JsonObject pay(JsonObject agent, String pin, String product, String customerNo, String customerName,
                          long amount, long fee, JsonObject details) {
        if (pin == null || !pin.equals(str(agent, "pin"))) {
            return error("14", "PIN transaksi salah");
        }
        String account = str(agent, "accountNum");
        if (balance(account) < amount + fee) {
            return error("51", "Saldo tidak cukup");
        }
        credit(account, -(amount + fee));
        JsonObject txn = record(agent, product, customerNo, customerName, amount, fee, details);
        JsonObject reply = ok();
        reply.addProperty("ref", str(txn, "ref"));
        reply.addProperty("balance", String.valueOf(balance(account)));
        return reply;
    }

    /** Records a transaction of the agent and returns it (with its reference number and time). */
    public JsonObject record(JsonObject agent, String product, String customerNo, String customerName,
                             long amount, long fee, JsonObject details) {
        JsonObject txn = new JsonObject();
        txn.addProperty("ref", String.valueOf(nextRef++));
        txn.addProperty("username", str(agent, "username"));
        txn.addProperty("product", product);
        txn.addProperty("customerNo", customerNo);
        txn.addProperty("customerName", customerName);
        txn.addProperty("amount", amount);
        txn.addProperty("fee", fee);
        txn.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        txn.add("details", details == null ? new JsonObject() : details);
        transactions.add(txn);
        return txn;
    }

    /** The unpaid bill of a customer at a biller, or null. */
    public JsonObject bill(String biller, String customerNo) {
        Map<String, JsonObject> byCustomer = bills.get(biller);
        JsonObject bill = byCustomer == null || customerNo == null ? null : byCustomer.get(customerNo);
        return bill == null || (bill.has("paid") && bill.get("paid").getAsBoolean()) ? null : bill;
    }

    // ---- replies ----

    public static JsonObject ok() {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", false);
        reply.addProperty("code", "1");
        return reply;
    }

    public static JsonObject error(String code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("error", true);
        reply.addProperty("code", code);
        reply.addProperty("errorNum", code);
        reply.addProperty("message", message);
        reply.addProperty("reason", message);
        return reply;
    }

    public static JsonObject sessionInvalid() {
        return error(SESSION_CODE, SESSION_INVALID);
    }

    public static String str(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
        return value == null || value.isJsonNull() ? null : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static long amount(String text) {
        return text == null || text.trim().isEmpty() ? 0 : Long.parseLong(text.replaceAll("[^0-9]", ""));
    }

    static final Gson GSON = new Gson();
}
