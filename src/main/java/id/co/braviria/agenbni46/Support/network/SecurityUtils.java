/*
 * Helpers for request signing, payload encryption and timestamp strings, plus three logout entry
 * points. Encryption and decryption both derive an AES key by MD5-hashing a key string. The daily
 * variants use as that string an MD5 hex of a fixed prefix plus today's GMT date, so a value
 * encrypted with the daily key decrypts only while the GMT date is unchanged. Ciphertext is
 * carried as hex, written by toHex and read back by hexToBytes. Most time helpers use the device's
 * default zone; only the two gmt helpers use GMT.
 */
package id.co.braviria.agenbni46.Support.network;

import android.content.Context;

import id.co.braviria.agenbni46.Modules.Login.UserInterface.navigation.LoginNavigator;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class SecurityUtils
{
    // MD5 of the API key and the current GMT date
    public static String generateDailyKey() {

        // The prefix is joined to an eight-digit yyyyMMdd GMT date and hashed. The result is a
        // 32-character lowercase hex string that changes at GMT midnight, not at local midnight.
        String msg= String.format("%s%s", "YOUR_API_KEY", gmtDateCompact());
        return md5Hex(msg);
    }

    /**
     * Same hashing as the daily key, with the caller's value in place of the date; a null value is
     * formatted as the text "null".
     */
    public static String prefixedMd5(String paramVal) {
        String msg= String.format("%s%s", "YOUR_API_KEY", paramVal);
        return md5Hex(msg);
    }

    public static String encryptAes(String dataToEncrypt, String key) throws Exception {
        // The key string is hashed to 16 bytes, giving an AES-128 key. PKCS7 padding rounds the
        // plaintext up to whole 16-byte blocks, so 5 bytes encrypt to 16 and 16 bytes to 32, shown
        // as 32 and 64 uppercase hex characters.
        return toHex(aesEncrypt(md5Bytes(key.getBytes("UTF-8")), dataToEncrypt.getBytes()));
    }

    public static String currentDateTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static String encryptWithDailyKey(String dataToEncrypt) throws Exception {
        return encryptAes(dataToEncrypt, generateDailyKey());
    }

    public static String decryptHex(String hexString, String key) throws Exception {
        // Reverses encryptAes with the same key string: the hex is turned back into bytes and
        // decrypted with the same MD5-derived key. A wrong key or corrupted hex normally ends in
        // an exception from the cipher rather than in wrong text.
        return new String(aesDecrypt(md5Bytes(key.getBytes("UTF-8")), hexToBytes(hexString)));
    }

    public static String currentDateTimeDmy() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm");

        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static String decryptWithDailyKey(String hexString) throws Exception {
        return decryptHex(hexString, generateDailyKey());
    }

    public static String timestampToken() {
        // Epoch seconds with a "0" appended; for example, 12345678 ms gives "12345" and then
        // "123450".
        return String.format("%s%s", Long.toString(System.currentTimeMillis() / 1000L), "0");
    }

    public static String compactTimestamp() {

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String tgl1 = sdf.format(new Date(System.currentTimeMillis()));

        // Formats yyyyMMddHHmmss in the device zone, which is 14 digits, then adds a trailing "0"
        // for 15 characters.
        return String.format("%s%s", tgl1, "0");
    }

    public static String todayDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        return sdf.format(new Date(System.currentTimeMillis()));
    }

    public static String isoTimestamp() {

        // The Z pattern adds the numeric zone offset, such as +0700, for the device's default
        // zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

        return sdf.format(new Date(System.currentTimeMillis()));

    }

    public static String randomSixDigitCode() {

        Random rnd = new Random();
        String ret = "";
        // Each of the six digits is drawn independently from 0 to 9, so leading zeros are kept and
        // the result is always six characters long.
        for (int i=0; i<6; i++)
            ret += String.valueOf(rnd.nextInt(10));

        return ret;
    }

    public static String gmtDateCompact() {

        final long timestamp = System.currentTimeMillis();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        // Fixed to GMT so that every device derives the same date string, and therefore the same
        // daily key, whatever its own zone.
        sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));

        return sdf.format(new Date(timestamp));
    }

    public static String gmtDate() {

        final long timestamp = System.currentTimeMillis();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));

        return sdf.format(new Date(timestamp));
    }

    private static byte[] md5Bytes(byte[] data) throws Exception {
        return MessageDigest.getInstance("MD5").digest(data);
    }

    private static byte[] aesEncrypt(byte[] key, byte[] plaintext) throws Exception {

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES/ECB/PKCS7Padding");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);

        return cipher.doFinal(plaintext);
    }

    public static String toHex(byte[] data) {

        // Null input yields an empty string rather than an exception.
        if (data == null) {
            return "";
        }

        StringBuffer sb = new StringBuffer(data.length * 2);
        for (int i = 0; i < data.length; i++) {
            appendHexByte(sb, data[i]);
        }
        return sb.toString();
    }

    private static byte[] aesDecrypt(byte[] key, byte[] data) throws Exception {

        SecretKeySpec keySpec = new SecretKeySpec(key, "AES/ECB/PKCS7Padding");
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS7Padding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);

        return cipher.doFinal(data);
    }

    private static void appendHexByte(StringBuffer sb, byte data) {

        // Shifting a byte sign-extends it, so the mask keeps only the high nibble. For byte 0xF3,
        // which is -13, the high nibble gives 15 and then 'F', and the low nibble 3 gives '3'.
        int c1 = (data >> 4) & 0x0F;
        char d1 = "0123456789ABCDEF".charAt(c1);
        sb.append(d1);

        int c2 = data & 0x0F;
        char d2 = "0123456789ABCDEF".charAt(c2);
        sb.append(d2);
    }

    public static byte[] hexToBytes(String hexString) {

        // Two hex characters make one byte, and either letter case is accepted. With an odd length
        // the last character is ignored, and a non-hex pair throws NumberFormatException.
        byte[] ret = new byte[hexString.length() / 2];
        for (int i = 0; i < ret.length; i++) {
            ret[i] = Integer.valueOf(hexString.substring(i * 2, i * 2 + 2), 16).byteValue();
        }

        return ret;
    }

    private static String md5Hex(String msg) {

        String digest = null;
        try {

            MessageDigest md = MessageDigest.getInstance("MD5");
            md.update(msg.getBytes());
            byte[] bytes = md.digest();

            StringBuilder s = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xFF turns a negative byte into 0 to 255 before formatting, and the
                // loop pads single digits. So byte 10 becomes "0a", and every byte adds exactly
                // two lowercase characters.
                String h = Integer.toHexString(b & 0xFF);
                while (h.length() < 2)
                    h = "0" + h;
                s.append(h);
            }
            digest = s.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // If MD5 is unavailable the method returns an empty string instead of throwing, so callers
        // then receive an empty key or digest.
        return digest != null ? digest : "";
    }

    public static void logoutUser(Context context) {
        new LoginNavigator(context).openLoginScreen();
    }

    // logout used when the server reports the session as invalid (code "66")
    public static void logout(Context context) {
        logoutUser(context);
    }

    // logout used when the session has expired
    public static void logoutExpiredSession(Context context) {
        // All three logout methods end in the same openLoginScreen call on a new LoginNavigator.
        // logout goes through logoutUser, while this method builds its own navigator.
        new LoginNavigator(context).openLoginScreen();
    }

}
