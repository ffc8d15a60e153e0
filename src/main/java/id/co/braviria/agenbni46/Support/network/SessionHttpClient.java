package id.co.braviria.agenbni46.Support.network;

import a.aa;
import a.e;
import a.f;
import a.g;
import a.w;
import a.z;

import android.content.Context;

import id.co.braviria.agenbni46.Support.Util.CertificateUtils;

import java.util.concurrent.TimeUnit;

public class SessionHttpClient {

    public static String sessionExpiredMessage = "Session anda telah berakhir, silahkan melakukan login kembali";
    public static boolean autoRefreshSession = true;

    public static String host="agent-gateway.example";

    static w httpClient =
            new w.a().a(10, TimeUnit.SECONDS)
            .c(10, TimeUnit.SECONDS)
            .b(30, TimeUnit.SECONDS)
            .a();

    public static e sendRequest(String url, Context context, aa requestBody, f callback) {
        if (autoRefreshSession) {
            refreshClient(context);
        }
        z request = new z.a()
                .a(url)
                .a(requestBody)
                .a();
        e call = httpClient.a(request);
        call.a(callback);
        return call;
    }


    // rebuilds the client with the certificate pin for the host
    private static void refreshClient(Context context) {

        String pin = CertificateUtils.getCertificatePin(context);

        httpClient = new w.a()
                .a(new g.a().a(host, pin).a())
                .a(10, TimeUnit.SECONDS)
                .c(10, TimeUnit.SECONDS)
                .b(30, TimeUnit.SECONDS)
                .a();
    }

}
