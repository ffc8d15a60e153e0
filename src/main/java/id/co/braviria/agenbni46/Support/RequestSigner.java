/*
 * Builds a request signature from the current time in seconds and a message. The reversed
 * timestamp and the message are joined with a dot, each byte is shifted by the characters of
 * secret and then by those of salt, and the result is Base64-encoded in URL-safe form without
 * padding.
 */
package id.co.braviria.agenbni46.Support;

import android.util.Base64;

import java.util.Date;

public class RequestSigner {

    /**
     * Keeps the first ten digits of the millisecond time, which equals whole seconds while the
     * value has 13 digits; for example "1234567890123" gives "1234567890".
     */
    protected static String currentTimeSeconds() {
        String timeMillis = String.valueOf((new Date()).getTime());
        return timeMillis.substring(0, Math.min(timeMillis.length(), 10));
    }

    public static String signRequest(String msg, String secret, String salt) {
        StringBuilder builder = new StringBuilder(currentTimeSeconds());
        // For example "1234567890" becomes "0987654321", so the signed text is "0987654321."
        // followed by msg.
        String reversedTimestamp = builder.reverse().toString();
        return encodeSignature(reversedTimestamp + "." + msg, secret, salt);
    }

    // Adds to each byte a character of the key, taken one position behind the byte index
    protected static byte[] shiftBytes(byte[] msg, String secret) {
        int lenMsg = msg.length;
        byte[] shifted = new byte[lenMsg];
        for (int i = 0; i < lenMsg; i++) {
            // With secret "abc", byte 0 uses 'c' and byte 1 uses 'a'; 'A' (65) + 'c' (99) = 164,
            // and 164 % 128 = 36. An empty secret gives a division by zero.
            shifted[i] = (byte) ((msg[i] + secret.charAt((i + secret.length() - 1) % secret.length())) % 128);
        }
        return shifted;
    }

    protected static String encodeSignature(String msg, String secret, String salt) {
        byte[] bytes = new byte[msg.length()];
        // getBytes uses the platform default charset, so non-ASCII text yields negative bytes, and
        // those can leave a negative remainder after the shift.
        bytes = msg.getBytes();

        byte[] encrypted = shiftBytes(bytes, secret);
        // The salt shift is applied on top of the secret shift, so the order of the two calls
        // changes the output.
        encrypted = shiftBytes(encrypted, salt);

        // Trailing '=' padding is removed and '+' and '/' become '-' and '_', so the signature can
        // be placed in a URL.
        String urlSafeEncoded = Base64.encodeToString(encrypted, Base64.NO_WRAP)
                .replaceAll("=+$", "")
                .replace('+', '-').replace('/', '_');
        return urlSafeEncoded;
    }
}
