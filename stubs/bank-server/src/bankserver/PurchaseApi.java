/*
 * STAND-IN endpoints (see BankServer) of the prepaid purchases and top-ups: mobile credit (pulsa)
 * and data packages for the numbers the operators know (prices from the getParam lists), PLN
 * prepaid tokens by IDPEL or meter number, GO-PAY, GrabPay and i.saku wallets, and the deposit of
 * a flight agent. Inquiries look the customer up in bills-purchase.json; payments check the PIN
 * and the balance through Bank.pay, debit the agent, credit the wallet or deposit and record the
 * transaction.
 */
package bankserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

final class PurchaseApi {

    private PurchaseApi() {
    }

    static void register(BankServer server, final Bank bank) {
        // Inquiries a payment may follow: product + ":" + the reference the app sends back -> the inquiry.
        final Map<String, JsonObject> pending = new HashMap<>();
        final SecureRandom random = new SecureRandom();

        server.route("/topupGSMMultiInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject denom = param(bank, "parameter_pulsa", "group_param_name", r.str("providerId") + "_nominal", "denom_value", r.str("nominal"));
            String error = subscriber(bank, r.str("msisdn"), "pulsa", r.str("providerId"), denom);
            if (error != null) {
                return Bank.error("76", error);
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", "Voucher " + Bank.str(denom, "denom_name"));
            reply.addProperty("reffNum", r.str("reffNum"));
            reply.addProperty("msisdn", r.str("msisdn"));
            reply.addProperty("providerId", r.str("providerId"));
            reply.addProperty("nominal", Bank.str(denom, "denom_value"));
            reply.addProperty("productCode", Bank.str(denom, "product_code"));
            reply.addProperty("totalAmount", Bank.str(denom, "price"));
            return reply;
        });

        server.route("/topupGSMMultiPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject denom = param(bank, "parameter_pulsa", "product_code", r.str("productCode"), "group_param_name", r.str("providerId") + "_nominal");
            String error = subscriber(bank, r.str("msisdn"), "pulsa", r.str("providerId"), denom);
            if (error != null) {
                return Bank.error("76", error);
            }
            JsonObject data = new JsonObject();
            data.addProperty("ket", "Voucher " + Bank.str(denom, "denom_name"));
            data.addProperty("msisdn", r.str("msisdn"));
            data.addProperty("nominal", Bank.str(denom, "denom_value"));
            data.addProperty("totalAmount", Bank.str(denom, "price"));
            data.addProperty("status", "SUKSES");
            data.addProperty("reffCode", digits(random, 16));
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "PULSA", r.str("msisdn"),
                    Bank.str(bank.bill("prepaid-msisdn", r.str("msisdn")), "name"), Bank.amount(Bank.str(denom, "price")), 0, data);
            return receipt(paid, data, "journal");
        });

        server.route("/prepaidDataMultiInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject pack = param(bank, "parameter_paket_data", "group_param_name", r.str("providerId"), "product_code_agent", r.str("productCodeAgent"));
            String error = subscriber(bank, r.str("msisdn"), "data", r.str("providerId"), pack);
            if (error != null) {
                return Bank.error("76", error);
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", "Paket Data " + Bank.str(pack, "package_desc"));
            reply.addProperty("providerId", r.str("providerId"));
            reply.addProperty("productCodeAgent", Bank.str(pack, "product_code_agent"));
            reply.addProperty("msisdn", r.str("msisdn"));
            reply.addProperty("packageCode", Bank.str(pack, "package_code"));
            reply.addProperty("packageAmount", Bank.str(pack, "amount"));
            reply.addProperty("totalAmount", Bank.str(pack, "price"));
            return reply;
        });

        server.route("/prepaidDataMultiPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject pack = param(bank, "parameter_paket_data", "group_param_name", r.str("providerId"), "package_code", r.str("packageCode"));
            String error = subscriber(bank, r.str("msisdn"), "data", r.str("providerId"), pack);
            if (error != null) {
                return Bank.error("76", error);
            }
            JsonObject data = new JsonObject();
            data.addProperty("ket", "Paket Data " + Bank.str(pack, "package_desc"));
            data.addProperty("packageDescription", Bank.str(pack, "package_desc"));
            data.addProperty("msisdn", r.str("msisdn"));
            data.addProperty("packageAmount", Bank.str(pack, "amount"));
            data.addProperty("totalAmount", Bank.str(pack, "price"));
            data.addProperty("status", "SUKSES");
            data.addProperty("packageSerialNum", digits(random, 16));
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "PAKET DATA", r.str("msisdn"),
                    Bank.str(bank.bill("prepaid-msisdn", r.str("msisdn")), "name"), Bank.amount(Bank.str(pack, "price")), 0, data);
            return receipt(paid, data, "journal");
        });

        // The customer is found by IDPEL (identifiedBy customerId) or by meter number.
        server.route("/plnPrepaidInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            String idpel = meter(bank, r.str("identifiedBy"), r.str("customer"));
            if (idpel == null) {
                return Bank.error("14", "IDPEL / nomor meter tidak terdaftar");
            }
            JsonObject customer = bank.bill("pln-prepaid", idpel);
            JsonObject reply = Bank.ok();
            for (String key : new String[]{"daya", "servicePhone", "custName", "maxKwh", "adminBank", "meterNumber", "golongan", "minAmount", "maxAmount"}) {
                reply.addProperty(key, Bank.str(customer, key));
            }
            reply.addProperty("clientId", r.str("clientId"));
            reply.addProperty("serviceId", r.str("serviceId"));
            reply.addProperty("customerId", idpel);
            reply.addProperty("response", "PLN" + idpel);
            reply.addProperty("idBillingPln", "PLN" + idpel);
            reply.addProperty("tokenUnsoldTotal", "0");
            return reply;
        });

        server.route("/plnPrepaidPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            String idpel = meter(bank, r.str("identifiedBy"), r.str("customer"));
            if (idpel == null) {
                return Bank.error("14", "IDPEL / nomor meter tidak terdaftar");
            }
            JsonObject customer = bank.bill("pln-prepaid", idpel);
            long amount = Bank.amount(r.str("amount"));
            if (amount < Bank.amount(Bank.str(customer, "minAmount")) || amount > Bank.amount(Bank.str(customer, "maxAmount"))) {
                return Bank.error("13", "Nominal token di luar batas yang diizinkan");
            }
            // Street lighting tax 3% of the token; the rest buys power. Money in hundredths, as PLN sends it.
            long ppj = amount * 3 / 100;
            double kwh = (amount - ppj) / Double.parseDouble(Bank.str(customer, "tariff"));
            JsonObject data = new JsonObject();
            for (String key : new String[]{"meterNumber", "custName", "golongan", "daya", "adminBank"}) {
                data.addProperty(key, Bank.str(customer, key));
            }
            data.addProperty("customerId", idpel);
            data.addProperty("switcherReffNumber", digits(random, 32));
            data.addProperty("amount", String.valueOf(amount));
            data.addProperty("stampDuty", "0");
            data.addProperty("valueAddedTax", "0");
            data.addProperty("publicLightingTax", String.valueOf(ppj * 100));
            data.addProperty("custPayable", "0");
            data.addProperty("powerPurchase", String.valueOf((amount - ppj) * 100));
            data.addProperty("kwhAmount", String.format(java.util.Locale.ROOT, "%.1f", kwh));
            data.addProperty("tokenNumber", digits(random, 20).replaceAll("(\\d{4})(?=\\d)", "$1 "));
            data.addProperty("information1", "Informasi Hubungi Call Center 123 Atau Hub PLN Terdekat");
            JsonObject paid = bank.pay(agent, r.str("pin_transaksi"), "PLN PREPAID", idpel, Bank.str(customer, "custName"),
                    amount, Bank.amount(Bank.str(customer, "adminBank")), data);
            return receipt(paid, data, "financialJournal");
        });

        server.route("/gopayInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject wallet = bank.bill("gopay", r.str("billingId1"));
            if (wallet == null) {
                return Bank.error("76", "Nomor GO-PAY tidak terdaftar");
            }
            String reference = digits(random, 12);
            JsonObject reply = Bank.ok();
            reply.addProperty("PAYMENT_TYPE", "TOPUP");
            reply.addProperty("CHANNEL", "AGEN46");
            reply.addProperty("MCP_ID", r.str("MCP_ID"));
            reply.addProperty("h_customerName", Bank.str(wallet, "name"));
            reply.addProperty("h_currency", "IDR");
            reply.addProperty("h_totalAmount", String.valueOf(Bank.amount(r.str("amount"))));
            reply.addProperty("c_fee", Bank.str(wallet, "fee"));
            reply.addProperty("h_companyCode", "GOPAY");
            reply.addProperty("h_customerNumber", r.str("billingId1"));
            reply.addProperty("h_requestId", r.str("reffNum"));
            reply.addProperty("h_inquiryStatus", "00");
            reply.addProperty("h_inquiryReason", "SUKSES");
            reply.addProperty("h_reference", reference);
            reply.addProperty("biaya_loket", Bank.str(wallet, "biaya_loket"));
            pending.put("gopay:" + reference, reply);
            return reply;
        });

        server.route("/gopayPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject inquiry = pending.get("gopay:" + r.str("h_reference"));
            if (inquiry == null || !Bank.str(inquiry, "h_customerNumber").equals(r.str("h_customerNumber"))) {
                return Bank.error("76", "Data inquiry GO-PAY tidak ditemukan");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"h_reference", "h_customerNumber", "h_customerName", "h_totalAmount", "c_fee", "biaya_loket"}) {
                data.addProperty(key, Bank.str(inquiry, key));
            }
            data.addProperty("jenis_layanan", r.str("jenis_layanan"));
            data.addProperty("h_paidAmount", Bank.str(inquiry, "h_totalAmount"));
            data.addProperty("h_transactionDate", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
            return topUp(bank, pending, "gopay:" + r.str("h_reference"), agent, r.str("pin_transaksi"), "GOPAY",
                    bank.bill("gopay", Bank.str(inquiry, "h_customerNumber")), "h_customerNumber", "h_customerName", "h_totalAmount", "c_fee", data, "journal");
        });

        server.route("/grabpayInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject wallet = bank.bill("grabpay", r.str("billingId1"));
            if (wallet == null) {
                return Bank.error("76", "Nomor GrabPay tidak terdaftar");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", "Top Up GrabPay");
            reply.addProperty("h_companyCode", "GRABPAY");
            reply.addProperty("h_customerNumber", r.str("billingId1"));
            reply.addProperty("h_requestID", digits(random, 12));
            reply.addProperty("h_inquiryStatus", "00");
            reply.addProperty("h_inquiryReason", "SUKSES");
            reply.addProperty("h_customerName", Bank.str(wallet, "name"));
            reply.addProperty("c_fee", Bank.str(wallet, "fee"));
            reply.addProperty("biaya_loket", Bank.str(wallet, "biaya_loket"));
            pending.put("grabpay:" + Bank.str(reply, "h_requestID"), reply);
            return reply;
        });

        server.route("/grabpayPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject inquiry = pending.get("grabpay:" + r.str("h_requestId"));
            if (inquiry == null || !Bank.str(inquiry, "h_customerNumber").equals(r.str("h_customerNumber"))) {
                return Bank.error("76", "Data inquiry GrabPay tidak ditemukan");
            }
            long amount = Bank.amount(r.str("h_paidAmount"));
            if (amount < 10000 || amount > 500000) {
                return Bank.error("13", "Nominal top up di luar batas");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"ket", "h_customerNumber", "h_customerName", "c_fee", "biaya_loket"}) {
                data.addProperty(key, Bank.str(inquiry, key));
            }
            data.addProperty("h_reference", Bank.str(inquiry, "h_requestID"));
            data.addProperty("h_paidAmount", String.valueOf(amount));
            data.addProperty("h_transactionDate", new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date()));
            return topUp(bank, pending, "grabpay:" + r.str("h_requestId"), agent, r.str("pin_transaksi"), "GRABPAY",
                    bank.bill("grabpay", Bank.str(inquiry, "h_customerNumber")), "h_customerNumber", "h_customerName", "h_paidAmount", "c_fee", data, "journal");
        });

        server.route("/iSAKUInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject wallet = bank.bill("isaku", r.str("h_VANumber"));
            if (wallet == null) {
                return Bank.error("76", "Nomor i.saku tidak terdaftar");
            }
            long amount = Bank.amount(r.str("h_BillAmount"));
            long fee = Bank.amount(Bank.str(wallet, "fee"));
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", "Top Up i.saku");
            reply.addProperty("h_VANumber", r.str("h_VANumber"));
            reply.addProperty("h_BillAmount", String.valueOf(amount));
            reply.addProperty("h_BillName", Bank.str(wallet, "name"));
            reply.addProperty("reffNum", r.str("reffNum"));
            reply.addProperty("biaya_loket", Bank.str(wallet, "biaya_loket"));
            reply.addProperty("biaya_adm", String.valueOf(fee));
            for (int i = 1; i <= 5; i++) {
                reply.addProperty("h_Info" + i, "");
            }
            reply.addProperty("h_totalAmount", String.valueOf(amount + fee));
            reply.addProperty("loket_totalAmount", String.valueOf(amount + fee + Bank.amount(Bank.str(wallet, "biaya_loket"))));
            pending.put("isaku:" + r.str("h_VANumber"), reply);
            return reply;
        });

        server.route("/iSAKUPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject inquiry = pending.get("isaku:" + r.str("h_VANumber"));
            if (inquiry == null || !Bank.str(inquiry, "h_BillAmount").equals(r.str("h_BillAmount"))) {
                return Bank.error("76", "Data inquiry i.saku tidak ditemukan");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"ket", "reffNum", "h_VANumber", "h_BillName", "h_BillAmount", "biaya_adm", "biaya_loket"}) {
                data.addProperty(key, Bank.str(inquiry, key));
            }
            return topUp(bank, pending, "isaku:" + r.str("h_VANumber"), agent, r.str("pin_transaksi"), "ISAKU",
                    bank.bill("isaku", r.str("h_VANumber")), "h_VANumber", "h_BillName", "h_BillAmount", "biaya_adm", data, "financialJournal");
        });

        server.route("/topUpFlightAgentInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject flightAgent = bank.bill("flight-agent", r.str("agentCode"));
            if (flightAgent == null || !Bank.str(flightAgent, "provider").equals(r.str("providerId"))) {
                return Bank.error("76", "Kode agen tidak terdaftar");
            }
            long amount = Bank.amount(r.str("amount"));
            if (amount < Bank.amount(Bank.str(flightAgent, "minAmount"))) {
                return Bank.error("13", "Nominal kurang dari minimum top up");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("ket", Bank.str(flightAgent, "ket"));
            reply.addProperty("agentCode", r.str("agentCode"));
            reply.addProperty("mlpoRef", digits(random, 12));
            reply.addProperty("agentName", Bank.str(flightAgent, "agentName"));
            reply.addProperty("minAmount", Bank.str(flightAgent, "minAmount"));
            reply.addProperty("fee", Bank.str(flightAgent, "fee"));
            reply.addProperty("amount", String.valueOf(amount));
            reply.addProperty("total_amount", String.valueOf(amount + Bank.amount(Bank.str(flightAgent, "fee"))));
            pending.put("flight:" + Bank.str(reply, "mlpoRef"), reply);
            return reply;
        });

        server.route("/topUpFlightAgentPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject inquiry = pending.get("flight:" + r.str("mlpoRef"));
            if (inquiry == null || !Bank.str(inquiry, "agentCode").equals(r.str("agentCode"))) {
                return Bank.error("76", "Data inquiry top up agen tidak ditemukan");
            }
            JsonObject data = new JsonObject();
            for (String key : new String[]{"ket", "agentCode", "agentName", "amount", "fee", "mlpoRef"}) {
                data.addProperty(key, Bank.str(inquiry, key));
            }
            return topUp(bank, pending, "flight:" + r.str("mlpoRef"), agent, r.str("pin_transaksi"), "TOPUP AGEN PENERBANGAN",
                    bank.bill("flight-agent", r.str("agentCode")), "agentCode", "agentName", "amount", "fee", data, "financialJournal");
        });
    }

    /** The entry of a getParam list whose two fields have the given values, or null. */
    private static JsonObject param(Bank bank, String type, String key1, String value1, String key2, String value2) {
        for (JsonElement e : bank.params.containsKey(type) ? bank.params.get(type) : new com.google.gson.JsonArray()) {
            JsonObject entry = e.getAsJsonObject();
            if (Bank.str(entry, key1).equals(value1) && Bank.str(entry, key2).equals(value2)) {
                return entry;
            }
        }
        return null;
    }

    /** Null when the number is known to the operator of the product, else the error to show. */
    private static String subscriber(Bank bank, String msisdn, String kind, String provider, JsonObject product) {
        JsonObject number = bank.bill("prepaid-msisdn", msisdn);
        if (number == null || !Bank.str(number, kind).equals(provider)) {
            return "Nomor handphone tidak terdaftar pada operator ini";
        }
        return product == null ? "Produk tidak tersedia" : null;
    }

    /** The IDPEL of the PLN prepaid customer with this IDPEL (customerId) or meter number, or null. */
    private static String meter(Bank bank, String identifiedBy, String number) {
        if ("customerId".equals(identifiedBy)) {
            return bank.bill("pln-prepaid", number) == null ? null : number;
        }
        for (Map.Entry<String, JsonObject> e : bank.bills.get("pln-prepaid").entrySet()) {
            if (e.getValue().get("meterNumber").getAsString().equals(number)) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * A wallet or deposit top-up after its inquiry: the agent pays amount + fee; the wallet's
     * "balance" (or the agent's "deposit") grows by the amount; the inquiry is used up.
     */
    private static JsonObject topUp(Bank bank, Map<String, JsonObject> pending, String key, JsonObject agent, String pin, String product,
                                    JsonObject wallet, String numberKey, String nameKey, String amountKey, String feeKey,
                                    JsonObject data, String journalKey) {
        long amount = Bank.amount(Bank.str(data, amountKey));
        JsonObject paid = bank.pay(agent, pin, product, Bank.str(data, numberKey), Bank.str(data, nameKey), amount,
                Bank.amount(Bank.str(data, feeKey)), data);
        if (!paid.get("error").getAsBoolean()) {
            String balance = wallet.has("deposit") ? "deposit" : "balance";
            wallet.addProperty(balance, wallet.get(balance).getAsLong() + amount);
            pending.remove(key);
        }
        return receipt(paid, data, journalKey);
    }

    /** A paid purchase: {error:false, CustomerData:{time}, data:{error:false, ..., journal}}; a refusal as Bank.pay gave it. */
    private static JsonObject receipt(JsonObject paid, JsonObject data, String journalKey) {
        if (paid.get("error").getAsBoolean()) {
            return paid;
        }
        data.addProperty("error", false);
        data.addProperty(journalKey, Bank.str(paid, "ref"));
        if (!data.has("financialJournal")) {
            data.addProperty("financialJournal", Bank.str(paid, "ref"));
        }
        JsonObject customerData = new JsonObject();
        customerData.addProperty("time", new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").format(new Date()));
        JsonObject reply = Bank.ok();
        reply.add("CustomerData", customerData);
        reply.add("data", data);
        return reply;
    }

    private static String digits(SecureRandom random, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }
}
