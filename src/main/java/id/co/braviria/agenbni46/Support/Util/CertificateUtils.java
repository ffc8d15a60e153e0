package id.co.braviria.agenbni46.Support.Util;

import android.content.Context;

/**
 * The certificate pin (OkHttp form, "sha256/" + base64 of the SHA-256 of the server key) that
 * SessionHttpClient pins for its host.
 */
public class CertificateUtils {

    // SHA-256 pin of the agent gateway's public key
    static final String HOST_PIN = "sha256/AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=";

    public static String getCertificatePin(Context context) {
        return HOST_PIN;
    }
}
