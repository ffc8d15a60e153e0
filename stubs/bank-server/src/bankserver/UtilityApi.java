/*
 * STAND-IN endpoints (see BankServer) of the utility bills: PLN postpaid, PLN non-taglis and PLN
 * manual advice, PDAM/IPL (the provider list comes from getParam type "pdam"), Telkom, Speedy
 * (internet), pay TV (First Media, MNC Vision/Indovision, Transvision) and postpaid mobile.
 * Inquiries look the bill up in bills-utility.json; payments check the PIN and the balance through
 * Bank.pay, debit the agent, mark the bill paid and record the transaction.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

final class UtilityApi {

    private UtilityApi() {
    }

    static void register(BankServer server, final Bank bank) {
        server.route("/plnInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("pln-postpaid", r.str("customerId"));
            if (bill == null) {
                return Bank.error("14", "IDPEL tidak terdaftar atau tagihan sudah lunas");
            }
            JsonArray periods = bill.getAsJsonArray("periods");
            JsonObject reply = Bank.ok();
            reply.addProperty("clientId", r.str("clientId"));
            reply.addProperty("billAmount", String.valueOf(sum(periods, "amount")));
            reply.addProperty("adminFeeParam", Bank.str(bill, "adminFee"));
            reply.addProperty("response", "PLN" + r.str("customerId") + r.str("reffNum"));
            reply.addProperty("customerId", r.str("customerId"));
            reply.addProperty("customerName", Bank.str(bill, "customerName"));
            reply.addProperty("customGroup1", Bank.str(bill, "tarif"));
            reply.addProperty("categoryUsed", Bank.str(bill, "daya"));
            reply.addProperty("SLALWBP1", Bank.str(periods.get(0).getAsJsonObject(), "slalwbp"));
            reply.addProperty("SAHLWBP1", Bank.str(periods.get(periods.size() - 1).getAsJsonObject(), "sahlwbp"));
            reply.addProperty("billStatus", String.valueOf(periods.size()));
            for (int i = 0; i < periods.size(); i++) {
                reply.addProperty("billPeriode" + (i + 1), Bank.str(periods.get(i).getAsJsonObject(), "periode"));
            }
            return reply;
        });

        server.route("/plnPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("pln-postpaid", r.str("customerId"));
            if (bill == null) {
                return Bank.error("88", "Tagihan sudah lunas atau tidak ditemukan");
            }
            JsonArray periods = bill.getAsJsonArray("periods");
            long amount = sum(periods, "amount");
            long fee = Bank.amount(Bank.str(bill, "adminFee"));
            JsonObject data = new JsonObject();
            data.addProperty("customerId", r.str("customerId"));
            data.addProperty("customerName", Bank.str(bill, "customerName"));
            data.addProperty("amount", String.valueOf(amount));
            data.addProperty("adminFeeParam", String.valueOf(fee));
            data.addProperty("billStatus", String.valueOf(periods.size()));
            JsonObject customer = new JsonObject();
            customer.addProperty("daya", Bank.str(bill, "tarif") + "/" + Bank.str(bill, "daya") + "VA");
            customer.addProperty("bl_th", r.str("bl_th"));
            customer.addProperty("stand_meter", Bank.str(periods.get(0).getAsJsonObject(), "slalwbp") + "-"
                    + Bank.str(periods.get(periods.size() - 1).getAsJsonObject(), "sahlwbp"));
            customer.addProperty("accountNum", Bank.str(agent, "accountNum"));
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "PLN POSTPAID", r.str("customerId"),
                    Bank.str(bill, "customerName"), amount, fee * periods.size(), data);
            if (!paid.get("error").getAsBoolean()) {
                data.addProperty("switcherRefNum", "0BNI" + Bank.str(paid, "ref"));
            }
            return settle(bill, paid, data, customer);
        });

        server.route("/plnNonTaglisInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("pln-nontaglis", r.str("registrationNum"));
            if (bill == null) {
                return Bank.error("14", "Nomor registrasi tidak terdaftar atau sudah dibayar");
            }
            JsonObject reply = Bank.ok();
            for (String key : new String[]{"transactionName", "transactionCode", "registrationDate", "expiryDate", "customerNumber",
                    "customerName", "amount", "bankAdmin", "areaCode", "serviceUnitAddress", "servicePhone"}) {
                reply.addProperty(key, Bank.str(bill, key));
            }
            reply.addProperty("ket", "PLN NON TAGLIS " + Bank.str(bill, "transactionName"));
            reply.addProperty("registrationNum", r.str("registrationNum"));
            reply.addProperty("languageCode", "0");
            reply.addProperty("PLNreffNum", "PLN" + r.str("registrationNum"));
            reply.addProperty("switcherReffNum", "");
            reply.addProperty("transactionAmountMinor", "0");
            reply.addProperty("transactionAmount", Bank.str(bill, "amount"));
            reply.addProperty("billMinorUnit", "0");
            reply.addProperty("billValue", Bank.str(bill, "amount"));
            reply.addProperty("adminChargeMinor", "0");
            reply.addProperty("adminCharge", Bank.str(bill, "bankAdmin"));
            reply.addProperty("mutationNum", "");
            reply.addProperty("segmentation", "");
            reply.addProperty("usedCategory", "");
            reply.addProperty("switcherCode", "BNI");
            reply.addProperty("receiptNote1", "");
            reply.addProperty("receiptNote2", "");
            reply.addProperty("receiptNote3", "");
            reply.addProperty("fee", Bank.str(bill, "bankAdmin"));
            reply.addProperty("response", "PLN" + r.str("registrationNum") + r.str("reffNum"));
            return reply;
        });

        server.route("/plnNonTaglisPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("pln-nontaglis", r.str("registrationNum"));
            if (bill == null) {
                return Bank.error("88", "Tagihan sudah lunas atau tidak ditemukan");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"customerNumber", "customerName", "amount"}) {
                data.addProperty(key, Bank.str(bill, key));
            }
            data.addProperty("registrationNum", r.str("registrationNum"));
            data.addProperty("fee", Bank.str(bill, "bankAdmin"));
            JsonObject customer = new JsonObject();
            customer.addProperty("transactionName", Bank.str(bill, "transactionName"));
            customer.addProperty("tgl_reg", Bank.str(bill, "registrationDate"));
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "PLN NON TAGLIS", r.str("registrationNum"),
                    Bank.str(bill, "customerName"), Bank.amount(Bank.str(bill, "amount")), Bank.amount(Bank.str(bill, "bankAdmin")), data);
            if (!paid.get("error").getAsBoolean()) {
                data.addProperty("switcherReffNum", "0BNI" + Bank.str(paid, "ref"));
            }
            JsonObject reply = settle(bill, paid, data, customer);
            JsonObject result = new JsonObject();
            result.addProperty("nama", Bank.str(bill, "customerName"));
            reply.add("result", result);
            return reply;
        });

        // A token purchase PLN took but never confirmed: the advice completes it (by its switcher
        // reference and the customer's IDPEL or meter number), debits the agent and gives the token.
        server.route("/plnPMA", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject advice = bank.bill("pln-advice", r.str("switcherReffNum"));
            if (advice == null || !r.str("customer").equals(Bank.str(advice, r.str("identifiedBy")))) {
                return Bank.error("63", "Data advice tidak ditemukan");
            }
            long amount = Bank.amount(Bank.str(advice, "amount"));
            long ppj = amount * 3 / 100;
            JsonObject data = new JsonObject();
            for (String key : new String[]{"customerId", "meterNumber", "custName", "daya", "amount", "adminBank", "tokenNumber"}) {
                data.addProperty(key, Bank.str(advice, key));
            }
            data.addProperty("stampDuty", "0");
            data.addProperty("valueAddedTax", "0");
            data.addProperty("publicLightingTax", String.valueOf(ppj));
            data.addProperty("custPayable", "0");
            data.addProperty("powerPurchase", String.valueOf(amount - ppj));
            data.addProperty("kwhAmount", String.format(java.util.Locale.ROOT, "%.1f", (amount - ppj) / Double.parseDouble(Bank.str(advice, "tariff"))));
            data.addProperty("information1", "Informasi Hubungi Call Center 123 Atau Hub PLN Terdekat");
            // The history keeps the token as a prepaid purchase's: tariff and power apart, money in hundredths.
            JsonObject kept = data.deepCopy();
            String[] tariff = Bank.str(advice, "daya").split("/", 2);
            kept.addProperty("golongan", tariff[0]);
            kept.addProperty("daya", tariff[tariff.length - 1]);
            kept.addProperty("switcherReffNumber", r.str("switcherReffNum"));
            kept.addProperty("publicLightingTax", String.valueOf(ppj * 100));
            kept.addProperty("powerPurchase", String.valueOf((amount - ppj) * 100));
            JsonObject details = new JsonObject();
            details.add("data", kept);
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "PLN PREPAID", Bank.str(advice, "customerId"),
                    Bank.str(advice, "custName"), amount, Bank.amount(Bank.str(advice, "adminBank")), details);
            if (paid.get("error").getAsBoolean()) {
                return paid;
            }
            advice.addProperty("paid", true);
            for (String key : data.keySet()) {
                paid.add(key, data.get(key));
            }
            return paid;
        });

        // Plain form: getParam type "pdam" (AuthApi) gives the providers; bills per provider id.
        server.route("/pdamInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("pdam-" + r.str("providerId"), r.str("billingId"));
            if (bill == null) {
                return Bank.error("14", "Nomor pelanggan tidak terdaftar atau tagihan sudah lunas");
            }
            long amount = Bank.amount(Bank.str(bill, "nominalTagihan")) + Bank.amount(Bank.str(bill, "penalti"));
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", r.str("providerId"));
            reply.addProperty("billingId", r.str("billingId"));
            for (String key : new String[]{"customerName", "bl_th", "penalti", "kubikasi", "adminFee", "nominalTagihan"}) {
                reply.addProperty(key, Bank.str(bill, key));
            }
            reply.addProperty("response", "PDAM" + r.str("billingId") + r.str("reffNum"));
            reply.addProperty("amount", String.valueOf(amount));
            reply.addProperty("totalTagihan", String.valueOf(amount + Bank.amount(Bank.str(bill, "adminFee"))));
            return reply;
        });

        server.route("/pdamPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("pdam-" + r.str("providerId"), r.str("billingId"));
            if (bill == null) {
                return Bank.error("88", "Tagihan sudah lunas atau tidak ditemukan");
            }
            long amount = Bank.amount(Bank.str(bill, "nominalTagihan")) + Bank.amount(Bank.str(bill, "penalti"));
            long fee = Bank.amount(Bank.str(bill, "adminFee"));
            JsonObject data = new JsonObject();
            data.addProperty("ket", r.str("providerId"));
            data.addProperty("billingId", r.str("billingId"));
            for (String key : new String[]{"bl_th", "kubikasi", "nominalTagihan", "penalti"}) {
                data.addProperty(key, Bank.str(bill, key));
            }
            data.addProperty("totalTagihan", String.valueOf(amount + fee));
            JsonObject customer = new JsonObject();
            customer.addProperty("namaPerusahaan", providerName(bank, r.str("providerId")));
            customer.addProperty("customerName", Bank.str(bill, "customerName"));
            return settle(bill, bank.pay(agent, r.str("pin_transaksi"), "PDAM", r.str("billingId"),
                    Bank.str(bill, "customerName"), amount, fee, data), data, customer);
        });

        server.route("/telkomInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("telkom", r.str("areaCode") + r.str("phoneNum"));
            if (bill == null) {
                return Bank.error("14", "Nomor telepon tidak terdaftar atau tagihan sudah lunas");
            }
            JsonObject reply = bills(Bank.ok(), bill, "billAmount", "billRef");
            reply.addProperty("ket", "TELKOM");
            reply.addProperty("reffNum", r.str("reffNum"));
            reply.addProperty("areaCode", r.str("areaCode"));
            for (String key : new String[]{"divreCode", "NPWP", "customerName", "datelCode"}) {
                reply.addProperty(key, Bank.str(bill, key));
            }
            reply.addProperty("biaya_adm", Bank.str(bill, "adminFee"));
            return reply;
        });

        server.route("/telkomPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            String phone = r.str("areaCode") + r.str("phoneNum");
            JsonObject bill = bank.bill("telkom", phone);
            if (bill == null) {
                return Bank.error("88", "Tagihan sudah lunas atau tidak ditemukan");
            }
            long amount = sum(bill.getAsJsonArray("bills"), "amount");
            JsonObject data = new JsonObject();
            data.addProperty("customerName", Bank.str(bill, "customerName"));
            data.addProperty("amount", String.valueOf(amount));
            JsonObject customer = new JsonObject();
            customer.addProperty("no_tel", phone);
            customer.addProperty("nominal", String.valueOf(amount));
            customer.addProperty("biaya_adm", Bank.str(bill, "adminFee"));
            return settle(bill, bank.pay(agent, r.str("pin_transaksi"), "TELKOM", phone, Bank.str(bill, "customerName"),
                    amount, Bank.amount(Bank.str(bill, "adminFee")), data), data, customer);
        });

        server.route("/speedyInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = "SPEEDY".equals(r.str("providerId")) ? bank.bill("speedy", r.str("billNo")) : null;
            if (bill == null) {
                return Bank.error("14", "Nomor billing tidak terdaftar atau tagihan sudah lunas");
            }
            JsonObject reply = bills(Bank.ok(), bill, "billAmount", "billRef");
            reply.addProperty("ket", "SPEEDY / INDIHOME");
            reply.addProperty("billNo", r.str("billNo"));
            for (String key : new String[]{"divreCode", "npwp", "customerName", "datelCode"}) {
                reply.addProperty(key, Bank.str(bill, key));
            }
            reply.addProperty("biaya_adm", Bank.str(bill, "adminFee"));
            reply.addProperty("total_amount", String.valueOf(Bank.amount(Bank.str(reply, "amount")) + Bank.amount(Bank.str(bill, "adminFee"))));
            return reply;
        });

        server.route("/speedyPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = "SPEEDY".equals(r.str("providerId")) ? bank.bill("speedy", r.str("billNo")) : null;
            if (bill == null) {
                return Bank.error("88", "Tagihan sudah lunas atau tidak ditemukan");
            }
            long amount = sum(bill.getAsJsonArray("bills"), "amount");
            long fee = Bank.amount(Bank.str(bill, "adminFee"));
            JsonObject data = new JsonObject();
            data.addProperty("ket", "SPEEDY / INDIHOME");
            data.addProperty("billNo", r.str("billNo"));
            data.addProperty("customerName", Bank.str(bill, "customerName"));
            data.addProperty("amount", String.valueOf(amount));
            data.addProperty("total_amount", String.valueOf(amount + fee));
            JsonObject customer = new JsonObject();
            customer.addProperty("biaya_adm", String.valueOf(fee));
            return settle(bill, bank.pay(agent, r.str("pin_transaksi"), "SPEEDY", r.str("billNo"), Bank.str(bill, "customerName"),
                    amount, fee, data), data, customer);
        });

        // First Media: its admin charge travels as "penalty".
        server.route("/FMInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("tv-FIRSTMEDIA", r.str("customerId"));
            if (bill == null) {
                return Bank.error("14", "ID pelanggan tidak terdaftar atau tagihan sudah lunas");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", "TV Berlangganan First Media");
            reply.addProperty("systemId", "FIRSTMEDIA");
            reply.addProperty("amount", Bank.str(bill, "amount"));
            reply.addProperty("customerId", r.str("customerId"));
            reply.addProperty("penalty", Bank.str(bill, "adminFee"));
            reply.addProperty("billReffNo", "FM" + r.str("reffNum"));
            reply.addProperty("customerName", Bank.str(bill, "customerName"));
            reply.addProperty("kandatelNum", Bank.str(bill, "kandatelNum"));
            reply.addProperty("fee", Bank.str(bill, "adminFee"));
            return reply;
        });

        server.route("/FMPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            JsonObject bill = bank.bill("tv-FIRSTMEDIA", r.str("customerId"));
            return agent == null ? Bank.sessionInvalid() : payTv(bank, agent, r, bill, "TV FIRSTMEDIA", "billReffNo");
        });

        server.route("/TVInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("tv-" + r.str("providerId"), r.str("customerId"));
            if (bill == null) {
                return Bank.error("14", "ID pelanggan tidak terdaftar atau tagihan sudah lunas");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("amount", Bank.str(bill, "amount"));
            reply.addProperty("customerId", r.str("customerId"));
            reply.addProperty("customNum", r.str("customerId"));
            reply.addProperty("ket", "MNC Vision/Indovision/TopTV/Okevision");
            reply.addProperty("customerName", Bank.str(bill, "customerName"));
            reply.addProperty("telkomFlag", "0");
            reply.addProperty("numOfBill", "1");
            reply.addProperty("billAmount", Bank.str(bill, "amount"));
            return reply;
        });

        server.route("/TVPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            JsonObject bill = bank.bill("tv-" + r.str("providerId"), r.str("customerId"));
            return agent == null ? Bank.sessionInvalid() : payTv(bank, agent, r, bill, "TV " + r.str("providerId"), "journal");
        });

        server.route("/TransvisionInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("tv-" + r.str("providerId"), r.str("customerId"));
            if (bill == null) {
                return Bank.error("14", "ID pelanggan tidak terdaftar atau tagihan sudah lunas");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", "TV Berlangganan Transvision");
            reply.addProperty("amount", Bank.str(bill, "amount"));
            reply.addProperty("customerId", r.str("customerId"));
            reply.addProperty("customNum", r.str("customerId"));
            reply.addProperty("npwp", "");
            reply.addProperty("customerName", Bank.str(bill, "customerName"));
            reply.addProperty("telkomFlag", "0");
            reply.addProperty("numOfBill", "1");
            reply.addProperty("billAmount", Bank.str(bill, "amount"));
            reply.addProperty("kandatelNum", Bank.str(bill, "kandatelNum"));
            reply.addProperty("billReffNum", "TV" + r.str("reffNum"));
            reply.addProperty("biaya_adm", Bank.str(bill, "adminFee"));
            reply.addProperty("total_amount", Bank.amount(Bank.str(bill, "amount")) + Bank.amount(Bank.str(bill, "adminFee")));
            return reply;
        });

        server.route("/TransvisionPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            JsonObject bill = bank.bill("tv-" + r.str("providerId"), r.str("customerId"));
            return agent == null ? Bank.sessionInvalid() : payTv(bank, agent, r, bill, "TV TRANSVISION", "billReffNum");
        });

        server.route("/mPostPaidInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("postpaid-" + r.str("providerId"), r.str("phoneNum"));
            if (bill == null) {
                return Bank.error("14", "Nomor handphone tidak terdaftar atau tagihan sudah lunas");
            }
            JsonObject reply = bills(Bank.ok(), bill, "billingAmount", "billingReff");
            reply.addProperty("ket", r.str("providerId"));
            reply.addProperty("clientId", r.str("clientId"));
            reply.addProperty("reffNum", r.str("reffNum"));
            reply.addProperty("phoneNum", r.str("phoneNum"));
            reply.addProperty("customerNum", r.str("phoneNum"));
            reply.addProperty("NPWP", "");
            reply.addProperty("customerName", Bank.str(bill, "customerName"));
            reply.addProperty("flag", "0");
            reply.addProperty("billStatCode", String.valueOf(bill.getAsJsonArray("bills").size()));
            reply.addProperty("kandatelNum", "");
            reply.addProperty("biaya_adm", Bank.str(bill, "adminFee"));
            reply.addProperty("loket_totalAmount", String.valueOf(Bank.amount(Bank.str(reply, "amount")) + Bank.amount(Bank.str(bill, "adminFee"))));
            return reply;
        });

        server.route("/mPostPaidPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject bill = bank.bill("postpaid-" + r.str("providerId"), r.str("phoneNum"));
            if (bill == null) {
                return Bank.error("88", "Tagihan sudah lunas atau tidak ditemukan");
            }
            long amount = sum(bill.getAsJsonArray("bills"), "amount");
            long fee = Bank.amount(Bank.str(bill, "adminFee"));
            JsonObject data = new JsonObject();
            data.addProperty("ket", r.str("providerId"));
            data.addProperty("amount", String.valueOf(amount));
            data.addProperty("loket_totalAmount", String.valueOf(amount + fee));
            JsonObject customer = new JsonObject();
            customer.addProperty("customerName", Bank.str(bill, "customerName"));
            customer.addProperty("no_tel", r.str("phoneNum"));
            customer.addProperty("biaya_adm", String.valueOf(fee));
            JsonObject reply = settle(bill, bank.pay(agent, r.str("pin_transaksi"), "POSTPAID " + r.str("providerId"), r.str("phoneNum"),
                    Bank.str(bill, "customerName"), amount, fee, data), data, customer);
            reply.addProperty("trxType", "PAYMENT");
            return reply;
        });
    }

    /** A TV bill paid: amount plus its admin charge; the reference goes in the reply's data under refKey. */
    private static JsonObject payTv(Bank bank, JsonObject agent, BankServer.Request r, JsonObject bill, String product, String refKey) {
        if (bill == null) {
            return Bank.error("88", "Tagihan sudah lunas atau tidak ditemukan");
        }
        long amount = Bank.amount(Bank.str(bill, "amount"));
        long fee = Bank.amount(Bank.str(bill, "adminFee"));
        JsonObject data = new JsonObject();
        data.addProperty("customerId", r.str("customerId"));
        data.addProperty("customerName", Bank.str(bill, "customerName"));
        data.addProperty("amount", String.valueOf(amount));
        data.addProperty("penalty", String.valueOf(fee));
        JsonObject customer = new JsonObject();
        customer.addProperty("biaya_adm", String.valueOf(fee));
        customer.addProperty("total_amount", String.valueOf(amount + fee));
        JsonObject reply = settle(bill, bank.pay(agent, r.str("pin_transaksi"), product, r.str("customerId"),
                Bank.str(bill, "customerName"), amount, fee, data), data, customer);
        if (!reply.get("error").getAsBoolean()) {
            data.addProperty(refKey, Bank.str(data, "journal"));
        }
        return reply;
    }

    /** The amount and the first three bills (amountKeyN/refKeyN, "0"/"" when fewer) of a bill with several months. */
    private static JsonObject bills(JsonObject reply, JsonObject bill, String amountKey, String refKey) {
        JsonArray months = bill.getAsJsonArray("bills");
        reply.addProperty("amount", String.valueOf(sum(months, "amount")));
        reply.addProperty("amountBill", String.valueOf(months.size()));
        reply.addProperty("paymentFlag", "1");
        for (int i = 0; i < 3; i++) {
            JsonObject month = i < months.size() ? months.get(i).getAsJsonObject() : null;
            reply.addProperty(amountKey + (i + 1), month == null ? "0" : Bank.str(month, "amount"));
            reply.addProperty(refKey + (i + 1), month == null ? "" : Bank.str(month, "ref"));
        }
        return reply;
    }

    /**
     * The reply to a payment: a refusal as Bank.pay gave it, or {error:false, CustomerData:{time,
     * ...}, data:{error:false, journal, financialJournal, reffNum, ...}} with the bill marked paid.
     */
    private static JsonObject settle(JsonObject bill, JsonObject paid, JsonObject data, JsonObject customer) {
        if (paid.get("error").getAsBoolean()) {
            return paid;
        }
        bill.addProperty("paid", true);
        data.addProperty("error", false);
        data.addProperty("journal", Bank.str(paid, "ref"));
        data.addProperty("financialJournal", Bank.str(paid, "ref"));
        if (!data.has("reffNum")) {
            data.addProperty("reffNum", Bank.str(paid, "ref"));
        }
        customer.addProperty("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date()));
        JsonObject reply = Bank.ok();
        reply.add("CustomerData", customer);
        reply.add("data", data);
        return reply;
    }

    private static long sum(JsonArray items, String key) {
        long total = 0;
        for (JsonElement item : items) {
            total += Bank.amount(Bank.str(item.getAsJsonObject(), key));
        }
        return total;
    }

    private static String providerName(Bank bank, String providerId) {
        for (JsonElement e : bank.params.get("pdam")) {
            if (providerId.equals(Bank.str(e.getAsJsonObject(), "provider_id"))) {
                return Bank.str(e.getAsJsonObject(), "provider_name");
            }
        }
        return providerId;
    }
}
