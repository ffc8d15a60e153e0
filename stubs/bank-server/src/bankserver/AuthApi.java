/*
 * STAND-IN endpoints (see BankServer) of the start and login: auth with the unregistered-device
 * branch (code -32), the device's activation by OTP, account inquiry (also the agent's balance),
 * the branch name and the running text.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

final class AuthApi {

    private AuthApi() {
    }

    static void register(BankServer server, final Bank bank) {
        server.route("/auth", r -> {
            JsonObject agent = bank.agents.get(r.str("username"));
            if (agent == null || !Bank.str(agent, "password").equals(r.str("password"))) {
                return Bank.error("-1", "Username atau password salah");
            }
            String ssn = r.str("ssn");
            if (ssn == null || !ssn.equals(Bank.str(agent, "device"))) {
                return Bank.error("-32", "Perangkat belum terdaftar, lakukan aktivasi");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("session", bank.openSession(Bank.str(agent, "username")));
            JsonObject user = agent.deepCopy();
            user.remove("password");
            user.remove("pin");
            user.remove("device");
            reply.add("dataUser", user);
            return reply;
        });

        // Step one of a device's activation: the agent's contact data, and an OTP sent to the phone.
        server.route("/reqAgentActivation", r -> {
            JsonObject agent = bank.agents.get(r.str("username"));
            if (agent == null) {
                return Bank.error("-1", "Agen tidak ditemukan");
            }
            bank.sendOtp("activation:" + Bank.str(agent, "username"), Bank.str(agent, "no_tlp_hp"));
            JsonObject reply = Bank.ok();
            reply.addProperty("msisdn", Bank.str(agent, "no_tlp_hp"));
            reply.addProperty("email", Bank.str(agent, "email"));
            reply.addProperty("kode_agent", Bank.str(agent, "kode_mitra") + Bank.str(agent, "kode_cabang") + Bank.str(agent, "kode_loket"));
            reply.addProperty("nama_agent", Bank.str(agent, "nama"));
            reply.addProperty("kode_cabang", Bank.str(agent, "kode_cabang"));
            reply.addProperty("time_showup", 60);
            reply.addProperty("interval_time", 1);
            return reply;
        });

        // Step two: the OTP from the SMS binds the device (ssn) to the agent.
        server.route("/agentActivation", r -> {
            JsonObject agent = bank.agents.get(r.str("username"));
            if (agent == null) {
                return Bank.error("-1", "Agen tidak ditemukan");
            }
            if (!bank.checkOtp("activation:" + Bank.str(agent, "username"), r.str("otp"))) {
                return Bank.error("-2", "Kode OTP salah");
            }
            agent.addProperty("device", r.str("ssn"));
            JsonObject reply = Bank.ok();
            reply.addProperty("message", "Aktivasi perangkat berhasil, silahkan login kembali");
            return reply;
        });

        server.route("/allTypeAccountInquiry", r -> {
            if (bank.agentOf(Bank.str(r.json, "session")) == null) {
                return Bank.sessionInvalid();
            }
            JsonObject account = bank.accounts.get(r.str("accountNum"));
            if (account == null) {
                return Bank.error("76", "Rekening tidak ditemukan");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("accountNum", Bank.str(account, "accountNum"));
            reply.addProperty("accountName", Bank.str(account, "accountName"));
            reply.addProperty("accountBalance", bank.balance(Bank.str(account, "accountNum")) + ".00");
            reply.addProperty("ket", Bank.str(account, "type"));
            return reply;
        });

        // Plain JSON: {identifier: "kode", parameter: "session_<token>"} -> the agent's branch.
        server.routePlain("/getCabang", r -> {
            String parameter = Bank.str(r.json, "parameter");
            JsonObject agent = parameter == null ? null : bank.agentOf(parameter.replaceFirst("^session_", ""));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            JsonObject branch = new JsonObject();
            branch.addProperty("kode_cabang", Bank.str(agent, "kode_cabang"));
            branch.addProperty("nama_kcu", bank.branches.get(Bank.str(agent, "kode_cabang")));
            JsonArray data = new JsonArray();
            data.add(branch);
            JsonObject reply = Bank.ok();
            reply.add("data", data);
            return reply;
        });

        // Plain form: type=runningtext -> the running text lines.
        server.routePlain("/getParam", r -> {
            if (!"runningtext".equals(r.form.get("type"))) {
                return Bank.error("-1", "Parameter tidak dikenal");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("error", "false");
            reply.add("data", bank.runningText);
            return reply;
        });
    }
}
