/*
 * Sends every request as an asynchronous POST through one shared OkHttp client, and the result
 * goes to the caller's Callback. While autoRefreshSession is true, each send first replaces that
 * client with one that pins host to the pin read from CertificateUtils. As a result, a changed pin
 * or host takes effect on the next request.
 */
package id.co.braviria.agenbni46.Support.network;

import okhttp3.RequestBody;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.CertificatePinner;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import android.content.Context;

import id.co.braviria.agenbni46.Support.Util.CertificateUtils;

import java.util.concurrent.TimeUnit;

public class SessionHttpClient {

    /**
     * Also shown by SessionChecker in its expiry toast.
     */
    public static String sessionExpiredMessage = "Session anda telah berakhir, silahkan melakukan login kembali";
    public static boolean autoRefreshSession = true;

    public static String host="agent-gateway.example";

    /**
     * Initial client without pinning. It stays in use only while no send has rebuilt it, which is
     * every send if autoRefreshSession is false from the start.
     */
    static OkHttpClient httpClient =
            new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(10, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static Call sendRequest(String url, Context context, RequestBody requestBody, Callback callback) {
        if (autoRefreshSession) {
            refreshClient(context);
        }
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        Call call = httpClient.newCall(request);
        // enqueue returns at once, and OkHttp runs the callback on its own background thread, so
        // the callback must not touch views directly. The returned Call lets the caller cancel the
        // request.
        call.enqueue(callback);
        return call;
    }


    // rebuilds the client with the certificate pin for the host
    private static void refreshClient(Context context) {

        String pin = CertificateUtils.getCertificatePin(context);

        // The pin guards only connections to host; URLs on other hosts are not pinned. OkHttp
        // expects pins in the "sha256/..." form and rejects other forms with
        // IllegalArgumentException.
        httpClient = new OkHttpClient.Builder()
                .certificatePinner(new CertificatePinner.Builder().add(host, pin).build())
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

}
