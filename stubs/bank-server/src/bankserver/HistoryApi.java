/*
 * STAND-IN endpoints (see BankServer) of the transaction history and the income report, answered
 * from the transactions the other endpoints recorded (Bank.transactions): the history list of a
 * date range with its status and type filter, one transaction's detail for the reprinted receipt,
 * the transaction types for the filter, and the agent's fee income per day and type.
 *
 * A transaction's type id (trxtype_id, which titles its reprint) is details.trxtype_id when the
 * recording endpoint gave one, else the type whose name (or alias) its product names. For each
 * transaction a request records, BankServer has keep() store in its details what the bank keeps
 * for a reprint: the reply's data as "data", and as "CustomerData" what the app sent (without the
 * PIN) with the time and the reply's CustomerData. The detail ("keterangan") is the agent's branch
 * and address over the reply's "result" ("result"), details.data (else details) as "data",
 * details.CustomerData (else details) as "CustomerData", and the time, as 2019-04-12T10:30:00+0700.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

final class HistoryApi {

    /** Transaction type id -> name, as the bank's filter lists them. */
    static final Map<Integer, String> TYPES = new LinkedHashMap<>();

    static {
        String[] types = {"0", "Buka Rekening", "1", "Setor Tunai", "2", "Tarik Tunai", "3", "Transfer BNI",
                "4", "Transfer Antar Bank", "10", "Pulsa Prabayar", "11", "Paket Data Prabayar", "20", "Telkom Pay",
                "21", "Pembayaran Internet", "22", "Pascabayar", "30", "ZIS & Qurban", "39", "TV Berlangganan",
                "40", "TV Indovision", "41", "Kartu Kredit BNI", "42", "Kartu Kredit Non BNI", "43", "Personal Loan",
                "44", "TV Transvision", "50", "Tiket Pesawat",
                "52", "BNI Life", "60", "Biaya Pendidikan", "61", "Prudential", "63", "UTBK LTMPT", "64", "UMPTKIN",
                "68", "Multifinance", "69", "PDAM", "70", "Asuransi Bumiputera", "71", "Pajak Daerah",
                "72", "Asuransi Jiwasraya", "73", "Railink", "80", "Cash In", "81", "Cash Out", "90", "PLN Pascabayar",
                "91", "PLN Non Taglis", "92", "PLN Prepaid", "101", "BPJS Kesehatan", "110", "Tiket Kereta Api",
                "112", "Tapcash", "113", "GoPay", "114", "BPJS Ketenagakerjaan", "115", "BPJS Ketenagakerjaan PU",
                "116", "GrabPay",
                "117", "Agen Penerbangan", "119", "LinkAja", "122", "Pembayaran MPN", "123", "Kode Billing MPN",
                "205", "Penyaluran Kredit Ultra Mikro", "206", "Pembayaran Kredit Ultra Mikro",
                "207", "Pencairan Kredit Ultra Mikro", "208", "LPG 3 Kg", "301", "Asuransi Mikro BNI Life",
                "402", "Virtual Account Billing", "403", "Registrasi UnikQu", "404", "Uang I.Saku"};
        for (int i = 0; i < types.length; i += 2) {
            TYPES.put(Integer.valueOf(types[i]), types[i + 1]);
        }
    }

    private static final String[] STATUS = {"Berhasil", "Pending", "Gagal"};

    private HistoryApi() {
    }

    /** Other names the recording endpoints give products, -> their type id. */
    static final Map<String, Integer> ALIASES = new LinkedHashMap<>();

    static {
        for (Map.Entry<Integer, String> type : TYPES.entrySet()) {
            ALIASES.put(type.getValue().toLowerCase(), type.getKey());
        }
        String[] aliases = {"pulsa", "10", "paket data", "11", "telkom", "20", "speedy", "21", "postpaid", "22", "pln postpaid", "90",
                "zakat", "30", "qurban", "30", "infaq", "30", "wakaf", "30", "tv firstmedia", "39", "um ptkin", "64", "pajak", "71",
                "mpn", "122", "isaku", "404"};
        for (int i = 0; i < aliases.length; i += 2) {
            ALIASES.put(aliases[i], Integer.valueOf(aliases[i + 1]));
        }
    }

    /**
     * The type id of a recorded transaction: details.trxtype_id, else the type whose name (the
     * longest that matches) its product contains; null when none does.
     */
    static Integer typeOf(JsonObject txn) {
        String given = Bank.str(txn.getAsJsonObject("details"), "trxtype_id");
        if (given != null) {
            return Integer.valueOf(given);
        }
        String product = String.valueOf(Bank.str(txn, "product")).toLowerCase();
        String best = null;
        for (String name : ALIASES.keySet()) {
            if (product.contains(name) && (best == null || name.length() > best.length())) {
                best = name;
            }
        }
        return best == null ? null : ALIASES.get(best);
    }

    /** "0" success, "1" pending, "2" failed: details.status when given, else success. */
    static int statusOf(JsonObject txn) {
        String status = Bank.str(txn.getAsJsonObject("details"), "status");
        return status != null && status.matches("[012]") ? Integer.parseInt(status) : 0;
    }

    static String nameOf(JsonObject txn) {
        Integer type = typeOf(txn);
        return type == null ? Bank.str(txn, "product") : TYPES.get(type);
    }

    /** The day (yyyy-MM-dd) of a transaction lies within [from, to]; an empty bound is open. */
    static boolean within(JsonObject txn, String from, String to) {
        String day = Bank.str(txn, "time").substring(0, 10);
        return (from == null || from.isEmpty() || day.compareTo(from) >= 0) && (to == null || to.isEmpty() || day.compareTo(to) <= 0);
    }

    static String outlet(JsonObject agent) {
        return Bank.str(agent, "kode_mitra") + Bank.str(agent, "kode_cabang") + Bank.str(agent, "kode_loket");
    }

    static String orUndefined(JsonObject details, String key) {
        String value = Bank.str(details, key);
        return value == null ? "undefined" : value;
    }

    /** The time of a transaction as the bank writes it in a detail, such as 2019-04-12T10:30:00+0700. */
    static String isoTime(JsonObject txn) {
        try {
            Date time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(Bank.str(txn, "time"));
            return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(time);
        } catch (ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Copies the fields of from, when it is an object, into into. */
    static JsonObject over(JsonObject into, JsonElement from) {
        if (from != null && from.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : from.getAsJsonObject().entrySet()) {
                into.add(field.getKey(), field.getValue().deepCopy());
            }
        }
        return into;
    }

    /**
     * Keeps in the details of a transaction a request just recorded what its reprint reads: as
     * "data" the reply's data (else the reply) with the recorded data over it; as "CustomerData"
     * the request's fields (the PIN left out) and the time, with the recorded and the reply's
     * CustomerData over them; the reply's "result". The recording endpoint's other details stay.
     */
    static void keep(JsonObject txn, JsonObject request, JsonObject reply) {
        JsonObject details = txn.getAsJsonObject("details").deepCopy();
        JsonObject customer = over(new JsonObject(), request);
        customer.remove("pin_transaksi");
        customer.remove("session");
        customer.addProperty("time", isoTime(txn));
        over(customer, details.get("CustomerData"));
        details.add("CustomerData", over(customer, reply.get("CustomerData")));
        JsonElement data = reply.has("data") && reply.get("data").isJsonObject() ? reply.get("data") : reply;
        details.add("data", over(over(new JsonObject(), data), details.get("data")));
        if (reply.has("result")) {
            details.add("result", reply.get("result").deepCopy());
        }
        txn.add("details", details);
    }

    static void register(BankServer server, final Bank bank) {
        // The agent's transactions of a date range, newest first, narrowed by status and types.
        server.route("/getTransaksi", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            String status = r.str("type_status");
            java.util.Set<String> types = new java.util.HashSet<>();
            if (r.data().has("filterType") && r.data().get("filterType").isJsonArray()) {
                for (JsonElement type : r.data().getAsJsonArray("filterType")) {
                    types.add(type.getAsString());
                }
            }
            JsonArray rows = new JsonArray();
            for (int i = bank.transactions.size() - 1; i >= 0; i--) {
                JsonObject txn = bank.transactions.get(i);
                JsonObject details = txn.getAsJsonObject("details");
                Integer type = typeOf(txn);
                if (!Bank.str(agent, "username").equals(Bank.str(txn, "username")) || !within(txn, r.str("dari"), r.str("sampai"))
                        || (status != null && !status.isEmpty() && !status.equals(String.valueOf(statusOf(txn))))
                        || (!types.isEmpty() && !types.contains(String.valueOf(type)))) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("datetime", Bank.str(txn, "time"));
                row.addProperty("status", STATUS[statusOf(txn)]);
                row.addProperty("via", "Mobile");
                row.addProperty("trxtype_id", nameOf(txn));
                row.addProperty("transaksi_id", Bank.str(txn, "ref"));
                row.addProperty("no_jurnal", Bank.str(txn, "ref"));
                row.addProperty("nominal", "Rp. " + (txn.get("amount").getAsLong() + txn.get("fee").getAsLong()));
                row.addProperty("requestId", Bank.str(txn, "ref"));
                row.addProperty("biller_code", orUndefined(details, "biller_code"));
                row.addProperty("biller_name", orUndefined(details, "biller_name"));
                row.addProperty("biller_type", orUndefined(details, "biller_type"));
                row.addProperty("no_rekening", Bank.str(txn, "customerNo"));
                row.addProperty("kode_outlet", outlet(agent));
                rows.add(row);
            }
            JsonObject reply = Bank.ok();
            reply.add("data", rows);
            return reply;
        });

        // One of the agent's transactions, with what its reprinted receipt is built from.
        server.route("/getOneTransaksi", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            for (JsonObject txn : bank.transactions) {
                if (Bank.str(txn, "ref").equals(r.str("transaksi_id")) && Bank.str(agent, "username").equals(Bank.str(txn, "username"))) {
                    Integer type = typeOf(txn);
                    if (type == null) {
                        return Bank.error("-1", "Transaksi " + Bank.str(txn, "product") + " tidak dapat dicetak ulang");
                    }
                    JsonObject details = txn.getAsJsonObject("details");
                    JsonObject result = over(new JsonObject(), details.get("result"));
                    result.addProperty("kode_cabang", Bank.str(agent, "kode_cabang"));
                    result.addProperty("alamat", Bank.str(agent, "alamat_jalan") + ", " + Bank.str(agent, "alamat_kelurahan") + ", "
                            + Bank.str(agent, "alamat_kabupaten_kota"));
                    JsonObject keterangan = new JsonObject();
                    keterangan.add("result", result);
                    keterangan.add("data", details.has("data") ? details.get("data") : details);
                    keterangan.add("CustomerData", details.has("CustomerData") ? details.get("CustomerData") : details);
                    keterangan.addProperty("time", isoTime(txn));
                    JsonObject reply = Bank.ok();
                    reply.addProperty("trxtype_id", String.valueOf(type));
                    reply.addProperty("transaksi_id", Bank.str(txn, "ref"));
                    reply.addProperty("status", STATUS[statusOf(txn)]);
                    reply.add("keterangan", keterangan);
                    return reply;
                }
            }
            return Bank.error("-1", "Transaksi tidak ditemukan");
        });

        // The transaction types the history can be filtered by.
        server.route("/getFilterTransaksi", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonArray data = new JsonArray();
            for (Map.Entry<Integer, String> type : TYPES.entrySet()) {
                JsonObject item = new JsonObject();
                item.addProperty("nama", type.getValue());
                item.addProperty("trxtype_id", type.getKey());
                data.add(item);
            }
            JsonObject reply = Bank.ok();
            reply.add("data", data);
            return reply;
        });

        // The agent's fee income (the fees of its transactions) per day and transaction type, with
        // the total as footer. Empty dates take every day.
        server.route("/fee/booking-blm-terbayar", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            Map<String, long[]> groups = new LinkedHashMap<>();
            long total = 0;
            for (JsonObject txn : bank.transactions) {
                if (Bank.str(agent, "username").equals(Bank.str(txn, "username")) && statusOf(txn) == 0
                        && within(txn, r.str("start_date"), r.str("end_date"))) {
                    long fee = txn.get("fee").getAsLong();
                    long[] group = groups.computeIfAbsent(Bank.str(txn, "time").substring(0, 10) + "|" + nameOf(txn), k -> new long[2]);
                    group[0]++;
                    group[1] += fee;
                    total += fee;
                }
            }
            JsonArray rows = new JsonArray();
            for (Map.Entry<String, long[]> group : groups.entrySet()) {
                String[] key = group.getKey().split("\\|", 2);
                long[] sum = group.getValue();
                JsonObject row = new JsonObject();
                row.addProperty("kode_mitra", Bank.str(agent, "kode_mitra"));
                row.addProperty("kode_cabang", Bank.str(agent, "kode_cabang"));
                row.addProperty("kode_loket", Bank.str(agent, "kode_loket"));
                row.addProperty("trx_name", key[1]);
                row.addProperty("jumlah_transaksi", String.valueOf(sum[0]));
                row.addProperty("total_pendapatan", "Rp. " + sum[1]);
                row.addProperty("total_pendapatan_cr", String.valueOf(sum[1]));
                row.addProperty("total_pendapatan_db", "0");
                row.addProperty("pendapatan_per_transaksi", "Rp. " + sum[1] / sum[0]);
                row.addProperty("datetime", key[0]);
                row.addProperty("status", STATUS[0]);
                row.addProperty("via", "Mobile");
                rows.add(row);
            }
            JsonObject footer = new JsonObject();
            footer.addProperty("total_pendapatan_cr", String.valueOf(total));
            JsonArray footers = new JsonArray();
            footers.add(footer);
            JsonObject data = new JsonObject();
            data.add("rows", rows);
            data.add("footer", footers);
            JsonObject reply = Bank.ok();
            reply.addProperty("code", "00");
            reply.add("data", data);
            return reply;
        });
    }
}
