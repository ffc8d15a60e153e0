/*
 * STAND-IN for the bank's agent API server, which can't be had here. A small working replacement:
 * a JDK HttpServer on 127.0.0.1 speaking the app's protocol (an HTTP POST whose form field "data"
 * holds the JSON request, AES-encrypted with the day's key as SecurityUtils.encryptWithDailyKey
 * does; the reply body encrypted the same way; a few endpoints plain), answering from in-memory state
 * (Bank) loaded from bank-data.json in this folder. Each *Api class registers the endpoints of one
 * area.
 */
package bankserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class BankServer {

    /** One endpoint: takes the request (decrypted), returns the reply object. */
    public interface Handler {
        JsonObject handle(Request request) throws Exception;
    }

    /** A decoded request: the JSON the app sent (the decrypted "data", or a plain JSON body) and the form fields. */
    public static final class Request {
        public final String path;
        public final JsonObject json;
        public final Map<String, String> form;

        Request(String path, JsonObject json, Map<String, String> form) {
            this.path = path;
            this.json = json;
            this.form = form;
        }

        /** The inner "data" object of an enveloped request ({session, data, id_api}), else the request itself. */
        public JsonObject data() {
            return json.has("data") && json.get("data").isJsonObject() ? json.getAsJsonObject("data") : json;
        }

        public String str(String key) {
            return Bank.str(data(), key);
        }
    }

    private Bank bank;
    private final Map<String, Handler> encrypted = new HashMap<>();
    private final Map<String, Handler> plain = new HashMap<>();
    private HttpServer http;

    public BankServer(Bank bank) {
        reload(bank);
    }

    /** Serves from this state from now on (the endpoints of every area, registered anew). */
    public synchronized void reload(Bank bank) {
        this.bank = bank;
        encrypted.clear();
        plain.clear();
        AuthApi.register(this, bank);
        HistoryApi.register(this, bank);
        ProfileApi.register(this, bank);
        LakupandaiApi.register(this, bank);
        PurchaseApi.register(this, bank);
        TransferApi.register(this, bank);
        BniCashApi.register(this, bank);
        KumiApi.register(this, bank);
        UtilityApi.register(this, bank);
        InsuranceApi.register(this, bank);
        TaxApi.register(this, bank);
    }

    public Bank bank() {
        return bank;
    }

    /** An endpoint whose request and reply are encrypted with the day's key. */
    public void route(String path, Handler handler) {
        encrypted.put(path, handler);
    }

    /** An endpoint that takes a plain form or JSON body and answers plain JSON. */
    public void routePlain(String path, Handler handler) {
        plain.put(path, handler);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. Returns the port. */
    public int start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        return http.getAddress().getPort();
    }

    public void stop() {
        if (http != null) {
            http.stop(0);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String reply;
        try {
            String body = readAll(exchange.getRequestBody());
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            Map<String, String> form = type.contains("json") ? new HashMap<String, String>()
                    : type.contains("multipart/form-data") ? parseMultipart(body, type) : parseForm(body);
            Handler handler;
            synchronized (this) {
                handler = encrypted.get(path);
            }
            if (handler != null) {
                String data = form.get("data");
                JsonObject json = data != null ? JsonParser.parseString(decrypt(data)).getAsJsonObject()
                        : type.contains("json") ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
                reply = encrypt(answer(handler, new Request(path, json, form)).toString());
            } else if ((handler = plainHandler(path)) != null) {
                JsonObject json = type.contains("json") && !body.isEmpty()
                        ? JsonParser.parseString(body).getAsJsonObject() : new JsonObject();
                reply = answer(handler, new Request(path, json, form)).toString();
            } else {
                status = 404;
                reply = "{\"error\":true,\"message\":\"Unknown endpoint " + path + "\"}";
            }
        } catch (Exception e) {
            status = 400;
            reply = "{\"error\":true,\"message\":\"Bad request\"}";
        }
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The handler's reply; a transaction it recorded also keeps what its reprint reads (HistoryApi.keep). */
    private synchronized JsonObject answer(Handler handler, Request request) throws Exception {
        int made = bank.transactions.size();
        JsonObject reply = handler.handle(request);
        for (int i = made; i < bank.transactions.size(); i++) {
            HistoryApi.keep(bank.transactions.get(i), request.data(), reply);
        }
        return reply;
    }

    private synchronized Handler plainHandler(String path) {
        return plain.get(path);
    }

    private static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The parts of a multipart form by name; a file part also gives "<name>.filename". */
    private static Map<String, String> parseMultipart(String body, String type) {
        Map<String, String> form = new HashMap<>();
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
        for (String part : body.split(java.util.regex.Pattern.quote(boundary))) {
            int end = part.indexOf("\r\n\r\n");
            java.util.regex.Matcher name = java.util.regex.Pattern.compile(" name=\"([^\"]*)\"").matcher(part);
            if (end < 0 || !name.find() || name.start() > end) {
                continue;
            }
            form.put(name.group(1), part.substring(end + 4, Math.max(end + 4, part.length() - 2)));
            java.util.regex.Matcher file = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, end));
            if (file.find()) {
                form.put(name.group(1) + ".filename", file.group(1));
            }
        }
        return form;
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    // The day's key, as the app makes it: MD5 hex of the API key and today's GMT date (yyyyMMdd).
    static String dailyKey() throws Exception {
        SimpleDateFormat day = new SimpleDateFormat("yyyyMMdd");
        day.setTimeZone(TimeZone.getTimeZone("Etc/GMT"));
        return hex(md5(("YOUR_API_KEY" + day.format(new Date())).getBytes(StandardCharsets.UTF_8))).toLowerCase();
    }

    public static String encrypt(String text) throws Exception {
        return hex(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decrypt(String hexText) throws Exception {
        byte[] data = new byte[hexText.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hexText.substring(i * 2, i * 2 + 2), 16);
        }
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(data), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        // PKCS5 and PKCS7 padding are the same for AES's 16-byte blocks.
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(md5(dailyKey().getBytes(StandardCharsets.UTF_8)), "AES"));
        return cipher;
    }

    private static byte[] md5(byte[] data) throws Exception {
        return MessageDigest.getInstance("MD5").digest(data);
    }

    private static String hex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format("%02X", b & 0xFF));
        }
        return sb.toString();
    }

    /** Runs the stand-in: java bankserver.BankServer [port] [data file]. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8046;
        File data = new File(args.length > 1 ? args[1] : "stubs/bank-server/bank-data.json");
        BankServer server = new BankServer(Bank.load(data));
        System.out.println("bank stand-in on http://127.0.0.1:" + server.start(port));
    }
}
