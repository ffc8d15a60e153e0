/*
 * STAND-IN endpoints (see BankServer) of the agent's account and settings: the profile (a plain
 * envelope whose "data" alone is encrypted), the OTP sent before a password or PIN change and
 * before a PIN reset (sendingOTPGen), the password and PIN change (changePassword), and the
 * forgotten PIN: a reset token mailed to the agent, then the new PIN with the token and an OTP
 * (forgotPassword).
 */
package bankserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

final class ProfileApi {

    private ProfileApi() {
    }

    static void register(BankServer server, final Bank bank) {
        // PIN reset tokens mailed to agents: token -> username.
        final Map<String, String> resetTokens = new HashMap<>();
        final SecureRandom random = new SecureRandom();

        server.routePlain("/getProfile", r -> {
            JsonObject request = JsonParser.parseString(BankServer.decrypt(r.form.get("data"))).getAsJsonObject();
            JsonObject agent = bank.agentOf(Bank.str(request, "session"));
            JsonObject reply = agent == null ? Bank.sessionInvalid() : Bank.ok();
            JsonObject profile = agent == null ? new JsonObject() : agent.deepCopy();
            profile.remove("password");
            profile.remove("pin");
            profile.remove("device");
            reply.addProperty("data", BankServer.encrypt(profile.toString()));
            return reply;
        });

        // fitur ubahpassword / ubahpin: the old password or PIN must be right; lupapin: the
        // mailed reset token must be the agent's. The OTP goes to the agent's phone.
        server.route("/sendingOTPGen", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            String fitur = r.str("fitur");
            String username = Bank.str(agent, "username");
            if ("ubahpassword".equals(fitur)) {
                if (!Bank.str(agent, "password").equals(r.str("old"))) {
                    return Bank.error("-1", "Password lama salah");
                }
                if (Bank.str(agent, "password").equals(r.str("password"))) {
                    JsonObject reply = Bank.error("-2", "Password baru tidak boleh sama dengan password lama");
                    reply.addProperty("ket", Bank.str(reply, "message"));
                    return reply;
                }
            } else if ("ubahpin".equals(fitur)) {
                if (!Bank.str(agent, "pin").equals(r.str("pin_transaksi"))) {
                    return Bank.error("-1", "PIN transaksi lama salah");
                }
            } else if ("lupapin".equals(fitur)) {
                if (!username.equals(resetTokens.get(r.str("forgot_token")))) {
                    return Bank.error("-1", "Token atur ulang PIN tidak valid");
                }
            } else {
                return Bank.error("-1", "Fitur tidak dikenal");
            }
            bank.sendOtp(fitur + ":" + username, Bank.str(agent, "no_tlp_hp"));
            JsonObject reply = Bank.ok();
            reply.addProperty("msisdn", Bank.str(agent, "no_tlp_hp"));
            return reply;
        });

        // The password (old, password, otp) or, with filter pin_transaksi, the PIN (pin_transaksi,
        // new_pin_transaksi, otp).
        server.route("/changePassword", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            boolean pin = "pin_transaksi".equals(r.str("filter"));
            String field = pin ? "pin" : "password";
            if (!Bank.str(agent, field).equals(r.str(pin ? "pin_transaksi" : "old"))) {
                return Bank.error("-1", pin ? "PIN transaksi lama salah" : "Password lama salah");
            }
            if (!bank.checkOtp((pin ? "ubahpin:" : "ubahpassword:") + Bank.str(agent, "username"), r.str("otp"))) {
                return Bank.error("-1", "Kode OTP salah");
            }
            agent.addProperty(field, r.str(pin ? "new_pin_transaksi" : "password"));
            return Bank.ok();
        });

        // Without a forgot_token: the agent's password and email ask for a reset token, mailed with
        // the reset link. With one: the token, the OTP and the new PIN set the PIN.
        server.route("/forgotPassword", r -> {
            JsonObject agent = bank.agentOf(Bank.str(r.json, "session"));
            if (agent == null) {
                return Bank.sessionInvalid();
            }
            String username = Bank.str(agent, "username");
            String token = r.str("forgot_token");
            if (token == null) {
                if (!Bank.str(agent, "password").equals(r.str("password"))
                        || !Bank.str(agent, "email").equalsIgnoreCase(r.str("email"))) {
                    return Bank.error("-1", "Kata sandi atau email yang diinput salah. Silahkan ulangi kembali.");
                }
                token = String.format("%08X", random.nextInt());
                resetTokens.put(token, username);
                bank.mail.add(new String[]{Bank.str(agent, "email"), "Token atur ulang PIN transaksi Anda " + token
                        + " (" + r.str("url") + token + ")"});
                JsonObject reply = Bank.ok();
                reply.addProperty("email", Bank.str(agent, "email"));
                reply.addProperty("forgot_token", token);
                return reply;
            }
            if (!username.equals(resetTokens.get(token))) {
                return Bank.error("-1", "Token atur ulang PIN tidak valid");
            }
            if (!bank.checkOtp("lupapin:" + username, r.str("otp"))) {
                return Bank.error("-1", "Kode OTP salah");
            }
            agent.addProperty("pin", r.str("new_pin_transaksi"));
            resetTokens.remove(token);
            return Bank.ok();
        });
    }
}
