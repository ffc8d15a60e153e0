/*
 * STAND-IN endpoints (see BankServer) of the transfers and the virtual account billing: the name
 * of an account of this bank (transferBNIInquiry; the transfer to it posts the cash deposit's
 * request, trxType "transfer", to LakupandaiApi's /setorTunai); the transfer to another bank
 * (tfinquiry, tfPayment) to the accounts of bills-transfer.json ("bank-<code>": {accountNum:
 * {name}}), its banks the /getParam "bank" list; and the VA bills ("va": {number: bill}): inquiry
 * and payment, credited to the bill's creditAccount (the biller's account here). The agent's
 * counter fee (biaya_loket) is recorded as the transaction's fee, the agent's income; it is not
 * debited.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

final class TransferApi {

    /** The counter fee the agent charges for a transfer. */
    static final long BIAYA_LOKET = 2500;
    /** The bank's fee for a transfer to another bank (the app shows it as a fixed Rp 6.500). */
    static final long ADMIN_ANTAR_BANK = 6500;

    private TransferApi() {
    }

    /** A bank of the "bank" list by its code, or null. */
    static JsonObject otherBank(Bank bank, String code) {
        for (JsonElement e : bank.params.containsKey("bank") ? bank.params.get("bank") : new JsonArray()) {
            if (Bank.str(e.getAsJsonObject(), "bank_code").equals(code)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Moves amount + bankFee from the agent's account after checking the PIN and the balance,
     * credits the receiving account of this bank (if any) and records the transaction with the
     * counter fee. Returns the recorded transaction, or the error reply (it has "error": true).
     */
    static JsonObject move(Bank bank, JsonObject agent, String pin, String product, String trxType, String customerNo,
                           String customerName, long amount, long bankFee, long counterFee, String creditTo, JsonObject details) {
        String from = Bank.str(agent, "accountNum");
        if (pin == null || !pin.equals(Bank.str(agent, "pin"))) {
            return Bank.error("14", "PIN transaksi salah");
        }
        if (amount <= 0) {
            return Bank.error("13", "Nominal tidak valid");
        }
        if (bank.balance(from) < amount + bankFee) {
            return Bank.error("51", "Saldo tidak cukup");
        }
        bank.credit(from, -(amount + bankFee));
        if (creditTo != null) {
            bank.credit(creditTo, amount);
        }
        details.addProperty("trxtype_id", trxType);
        return bank.record(agent, product, customerNo, customerName, amount + bankFee, counterFee, details);
    }

    static void register(BankServer server, final Bank bank) {
        // The name of an account of this bank, and the counter fee of a transfer to it.
        server.route("/transferBNIInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject account = LakupandaiApi.account(bank, r.str("accountNum"));
            if (account == null) {
                return Bank.error("76", "Rekening tujuan tidak ditemukan");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("d_accountNum", Bank.str(account, "accountNum"));
            reply.addProperty("d_accountName", Bank.str(account, "accountName"));
            reply.addProperty("d_customerName", Bank.str(account, "accountName"));
            reply.addProperty("biaya_loket", String.valueOf(BIAYA_LOKET));
            return reply;
        });

        // The name of an account at another bank.
        server.route("/tfinquiry", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject other = otherBank(bank, r.str("destinationBankCode"));
            if (other == null) {
                return Bank.error("15", "Bank tujuan tidak dikenal");
            }
            Map<String, JsonObject> accounts = bank.bills.get("bank-" + r.str("destinationBankCode"));
            JsonObject account = accounts == null ? null : accounts.get(r.str("destinationAccountNum"));
            if (account == null) {
                return Bank.error("76", "Rekening tujuan tidak ditemukan");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("destinationAccountNum", r.str("destinationAccountNum"));
            reply.addProperty("destinationAccountName", Bank.str(account, "name"));
            reply.addProperty("destinationBankName", Bank.str(other, "bank_name"));
            reply.addProperty("retrievalReffNum", String.valueOf(System.currentTimeMillis() % 1000000000000L));
            reply.addProperty("accountName", Bank.str(bank.accounts.get(Bank.str(agent, "accountNum")), "accountName"));
            reply.addProperty("customerReffNum", Bank.str(agent, "kode_loket") + System.currentTimeMillis() % 100000000L);
            reply.addProperty("userChannelId", Bank.str(agent, "username"));
            reply.addProperty("responseCode", "00");
            reply.addProperty("biaya_loket", String.valueOf(BIAYA_LOKET));
            return reply;
        });

        // The transfer to another bank: debits the agent the amount and the bank's fee.
        server.route("/tfPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject other = otherBank(bank, r.str("destinationBankCode"));
            Map<String, JsonObject> accounts = bank.bills.get("bank-" + r.str("destinationBankCode"));
            JsonObject account = other == null || accounts == null ? null : accounts.get(r.str("destinationAccountNum"));
            if (account == null) {
                return Bank.error("76", "Rekening tujuan tidak ditemukan");
            }
            long amount = Bank.amount(r.str("amount"));
            long fee = Bank.amount(r.str("biaya_loket"));
            JsonObject data = new JsonObject();
            data.addProperty("error", false);
            data.addProperty("destinationBankName", Bank.str(other, "bank_name"));
            data.addProperty("destinationAccountNum", r.str("destinationAccountNum"));
            data.addProperty("destinationAccountName", Bank.str(account, "name"));
            data.addProperty("responseCode", "00");
            JsonObject customer = new JsonObject();
            customer.addProperty("nominal", String.valueOf(amount));
            customer.addProperty("biaya_loket", String.valueOf(fee));
            JsonObject details = new JsonObject();
            details.add("data", data);
            details.add("CustomerData", customer);
            JsonObject txn = move(bank, agent, r.str("pin_transaksi"), "Transfer Antar Bank", "4", r.str("destinationAccountNum"),
                    Bank.str(account, "name"), amount, ADMIN_ANTAR_BANK, fee, null, details);
            if (txn.has("error")) {
                return txn;
            }
            data.addProperty("retrievalReffNum", Bank.str(txn, "ref"));
            // The reprint also reads the bank's fee and the time, which it prints as given (its T a space).
            customer.addProperty("biaya_adm", String.valueOf(ADMIN_ANTAR_BANK));
            customer.addProperty("time", Bank.str(txn, "time").replace(' ', 'T'));
            JsonObject reply = Bank.ok();
            reply.add("data", data);
            reply.add("CustomerData", customer);
            return reply;
        });

        // A VA bill, with all that its payment sends back.
        server.route("/vaBillingInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            String number = r.str("billingNumber");
            JsonObject bill = bank.bill("va", number);
            if (bill == null) {
                return vaMissing(bank, number);
            }
            JsonObject reply = Bank.ok();
            for (Map.Entry<String, JsonElement> field : bill.entrySet()) {
                reply.add(field.getKey(), field.getValue());
            }
            reply.addProperty("billingNumber", number);
            reply.addProperty("virtualAccountNumber", number);
            reply.addProperty("trxId", "VA" + System.currentTimeMillis());
            reply.addProperty("biaya_loket", String.valueOf(BIAYA_LOKET));
            return reply;
        });

        // Pays a VA bill: a closed one ("c") its billed amount, and it is paid then; an open one the
        // amount typed.
        server.route("/vaBillingPayment", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            String number = r.str("billingNumber");
            JsonObject bill = bank.bill("va", number);
            if (bill == null) {
                return vaMissing(bank, number);
            }
            boolean closed = "c".equalsIgnoreCase(Bank.str(bill, "virtualAccountTrxType"));
            long amount = closed ? Bank.amount(Bank.str(bill, "billedAmount")) : Bank.amount(r.str("amount"));
            long adminFee = Bank.amount(Bank.str(bill, "feeAmount"));
            long fee = Bank.amount(r.str("biaya_loket"));
            JsonObject data = bill.deepCopy();
            data.addProperty("error", false);
            data.addProperty("virtualAccountNumber", number);
            data.addProperty("totalAmount", String.valueOf(amount));
            data.addProperty("biaya_loket", String.valueOf(fee));
            JsonObject details = new JsonObject();
            details.add("data", data);
            JsonObject txn = move(bank, agent, r.str("pin_transaksi"), "Virtual Account Billing", "402", number,
                    Bank.str(bill, "virtualAccountName"), amount, adminFee, fee, Bank.str(bill, "creditAccount"), details);
            if (txn.has("error")) {
                return txn;
            }
            if (closed) {
                bill.addProperty("paid", true);
            }
            data.addProperty("reffNum", Bank.str(txn, "ref"));
            data.addProperty("journalNum", Bank.str(txn, "ref"));
            JsonObject reply = Bank.ok();
            reply.add("data", data);
            return reply;
        });
    }

    private static JsonObject vaMissing(Bank bank, String number) {
        Map<String, JsonObject> bills = bank.bills.get("va");
        return bills != null && bills.containsKey(number) ? Bank.error("88", "Tagihan sudah dibayar")
                : Bank.error("76", "Nomor Virtual Account tidak ditemukan");
    }
}
