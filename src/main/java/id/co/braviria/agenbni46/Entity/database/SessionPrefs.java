/*
 * Keeps the signed-in agent's profile in the private UserSession SharedPreferences file and
 * rebuilds a User from it. saveSession, saveBalance and saveBranchName each store part of the
 * profile. Some values are encrypted with SecurityUtils.encryptAes and others are kept as plain
 * text. getUser reads everything back and decodes the encrypted keys with
 * SecurityUtils.decryptHex. One Editor, made in the constructor, serves every write, so puts left
 * pending by one method are written by whichever commit comes next.
 */
package id.co.braviria.agenbni46.Entity.database;

import android.content.Context;
import android.content.SharedPreferences;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;

public class SessionPrefs {
    SharedPreferences prefs;
    /**
     * The editor is shared by all save methods. A commit writes everything pending in it, not just
     * the caller's own puts.
     */
    SharedPreferences.Editor editor;

    public SessionPrefs(Context ctx) {
        this.prefs = ctx.getSharedPreferences("UserSession", Context.MODE_PRIVATE);
        this.editor = prefs.edit();
    }

    public void clear() {
        // Removes every key in the file, including last and the whole profile, when commit runs.
        editor.clear();
        editor.commit();
    }

    public void saveSession(User user) {
        try {
            // Commit comes only after every put succeeds. If any encryption throws, this call
            // commits nothing, but its earlier puts stay pending in the editor.
            editor.putString("session", SecurityUtils.encryptAes(user.getSession(), SecurityUtils.prefixedMd5("")));
            editor.putString("agenType", SecurityUtils.encryptAes(user.getAgenType(), SecurityUtils.prefixedMd5("")));
            editor.putString("name", SecurityUtils.encryptAes(user.getName(), SecurityUtils.prefixedMd5("")));
            // The kodeCabang key stores the value from getKode_agen, and getUser reads it back
            // into setKode_agen. The value from getKode_cabang is kept in plain text under cabang.
            editor.putString("kodeCabang", SecurityUtils.encryptAes(user.getKode_agen(), SecurityUtils.prefixedMd5("")));
            // The login's other fields are kept as plain text, under the keys getUser reads.
            editor.putString("accNum", user.getAcc_num());
            editor.putString("username", user.getUsername());
            editor.putString("alamat", user.getAlamat());
            editor.putString("email", user.getEmail());
            editor.putString("kota", user.getKota());
            editor.putString("nomer", user.getNomer());
            editor.putString("phone", user.getPhone());
            editor.putString("cabang", user.getKode_cabang());
            editor.putString("mitra", user.getKode_mitra());
            editor.putString("loket", user.getKode_loket());
            editor.putString("no_ktp", user.getNo_ktp());
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveBranchName(String nama) {
        try {
            editor.putString("nama_cabang", SecurityUtils.encryptAes(nama, SecurityUtils.prefixedMd5("")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This commit sits outside the try, so it runs even when encryption throws, and it still
        // writes any puts left pending in the shared editor.
        editor.commit();
    }

    public String getLast() {
        // saveLast stores this value as plain text. An empty string means nothing has been saved
        // yet.
        return prefs.getString("last", "");
    }

    public void saveBalance(User user) {
        try {
            // Balance and account fields are saved apart from saveSession, so they can be
            // refreshed without rewriting the login data.
            editor.putString("balance", SecurityUtils.encryptAes(user.getBalance(), SecurityUtils.prefixedMd5("")));
            editor.putString("rekening", SecurityUtils.encryptAes(user.getNo_rekening(), SecurityUtils.prefixedMd5("")));
            editor.putString("namaRekening", SecurityUtils.encryptAes(user.getNama_rekening(), SecurityUtils.prefixedMd5("")));
            editor.commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveLast(String last) {
        editor.putString("last", last);
        editor.commit();
    }

    public User getUser() {
        User user = new User();
        try {
            // A missing key yields "0", which is still passed to decryptHex. All eight decryptions
            // share one try, so if one throws, the encrypted fields after it stay unset, while the
            // plain-text fields below are still filled.
            user.setSession(SecurityUtils.decryptHex(prefs.getString("session", "0"), SecurityUtils.prefixedMd5("")));
            user.setAgenType(SecurityUtils.decryptHex(prefs.getString("agenType", "0"), SecurityUtils.prefixedMd5("")));
            user.setName(SecurityUtils.decryptHex(prefs.getString("name", "0"), SecurityUtils.prefixedMd5("")));
            user.setKode_agen(SecurityUtils.decryptHex(prefs.getString("kodeCabang", "0"), SecurityUtils.prefixedMd5("")));
            user.setBalance(SecurityUtils.decryptHex(prefs.getString("balance", "0"), SecurityUtils.prefixedMd5("")));
            user.setNo_rekening(SecurityUtils.decryptHex(prefs.getString("rekening", "0"), SecurityUtils.prefixedMd5("")));
            user.setNama_rekening(SecurityUtils.decryptHex(prefs.getString("namaRekening", "0"), SecurityUtils.prefixedMd5("")));
            user.setNama_cabang(SecurityUtils.decryptHex(prefs.getString("nama_cabang", "0"), SecurityUtils.prefixedMd5("")));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // These keys are read as plain text, and a missing one comes back as "0". saveSession
        // writes them.
        user.setAcc_num(prefs.getString("accNum", "0"));
        user.setUsername(prefs.getString("username", "0"));
        user.setAlamat(prefs.getString("alamat", "0"));
        user.setEmail(prefs.getString("email", "0"));
        user.setKota(prefs.getString("kota", "0"));
        user.setNomer(prefs.getString("nomer", "0"));
        user.setPhone(prefs.getString("phone", "0"));
        user.setKode_cabang(prefs.getString("cabang", "0"));
        user.setKode_mitra(prefs.getString("mitra", "0"));
        user.setKode_loket(prefs.getString("loket", "0"));
        user.setNo_ktp(prefs.getString("no_ktp", "0"));
        return user;
    }
}
