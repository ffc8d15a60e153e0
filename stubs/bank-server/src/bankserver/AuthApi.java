/*
 * STAND-IN endpoints (see BankServer) of the start and login: auth with the unregistered-device
 * branch (code -32) and the suspension after five wrong passwords, the device's activation by OTP,
 * account inquiry (also the agent's balance), the branch name and the running text.
 */
package bankserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

final class AuthApi {

    private AuthApi() {
    }

    static void register(BankServer server, final Bank bank) {
        // Wrong passwords per agent; the fifth in a row suspends the agent for 30 minutes.
        final Map<String, Integer> failures = new HashMap<>();
        final Map<String, Long> suspendedUntil = new HashMap<>();
        server.route("/auth", r -> {
            String username = r.str("username");
            JsonObject agent = bank.agents.get(username);
            if (agent != null && suspendedUntil.getOrDefault(username, 0L) > System.currentTimeMillis()) {
                return Bank.error("-3", "Suspend user 30 minute");
            }
            if (agent == null || !Bank.str(agent, "password").equals(r.str("password"))) {
                if (agent != null && failures.merge(username, 1, Integer::sum) >= 5) {
                    failures.remove(username);
                    suspendedUntil.put(username, System.currentTimeMillis() + 30 * 60000L);
                    return Bank.error("-3", "Suspend user 30 minute");
                }
                return Bank.error("-1", "Username atau password salah");
            }
            failures.remove(username);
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
            // OtpDialog's resend countdown, in milliseconds: a minute, ticking each second.
            reply.addProperty("time_showup", 60000);
            reply.addProperty("interval_time", 1000);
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

        // Plain form: type=runningtext -> the running text lines; another type (or param_group_value) -> its list in Bank.params.
        server.routePlain("/getParam", r -> {
            String type = r.form.containsKey("type") ? r.form.get("type") : r.form.get("param_group_value");
            JsonArray list = "runningtext".equals(type) ? bank.runningText : bank.params.get(type);
            if (list == null) {
                return Bank.error("-1", "Parameter tidak dikenal");
            }
            JsonObject reply = Bank.ok();
            reply.addProperty("error", "false");
            reply.add("data", list);
            return reply;
        });
    }
}
