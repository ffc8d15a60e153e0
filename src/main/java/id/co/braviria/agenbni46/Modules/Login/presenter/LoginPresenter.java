/*
 * Sends the login module's server requests and turns each reply into one LoginCallback call. Every
 * method except fetchBranch builds a JSON object, encrypts its text with
 * SecurityUtils.encryptWithDailyKey and posts it as the single form field "data" through
 * SessionHttpClient. It then decrypts the reply with the matching daily-key routine before parsing
 * it, while fetchBranch posts and reads plain JSON. A reply is dispatched on its "code" field, or
 * on "error" for checkAccount. Any transport failure, non-successful HTTP status, decryption or
 * parse error, or missing field is reported as onError("none", "Connection timeout"). The callback
 * passed to the constructor receives every result.
 */
package id.co.braviria.agenbni46.Modules.Login.presenter;

import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.Util.DeviceDateUtils;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements LoginRepository {

    User user = new User();
    DeviceDateUtils dataHelper = new DeviceDateUtils();
    /**
     * Content type for fetchBranch, the only request here that is sent as a raw JSON body instead
     * of an encrypted form field.
     */
    static MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    /**
     * Must be non-null, since every reply path calls it without a check.
     */
    LoginCallback callback;

    public LoginPresenter(LoginCallback callback) {
        this.callback = callback;
    }

    /**
     * Looks up an account by number for the given session. The account number is nested under
     * "data", next to "session" and "id_api" = "mobile", and the whole wrapper is encrypted. If
     * the reply has "error" false, onAccountFound gets a User holding the balance, number and
     * name; if it is true, the server's "message" goes to onError with code "none".
     */
    @Override
    public void checkAccount(String accountNum, String Session, final Context context){

        try {
            JSONObject reqData = new JSONObject().put("accountNum", accountNum);

            Log.d("REQCHECKACC", "" + reqData);
            Log.d("DATA REQUEST CHECKACC", "" + reqData);

            JSONObject reqBody = new JSONObject()
                    .put("session", Session)
                    .put("data", reqData)
                    .put("id_api", "mobile");

            String encrypt = SecurityUtils.encryptWithDailyKey(reqBody.toString());

            FormBody.Builder builder = new FormBody.Builder()
                    .add("data", encrypt);

            FormBody formBody = builder.build();

            SessionHttpClient.sendRequest(ApiUrls.allTypeAccountInquiryUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    if (response.isSuccessful()) {
                        try {
                            // string() reads the entire body and closes it, so this path needs no
                            // separate close.
                            String respFinal = response.body().string().toString();
                            String responsLogin = SecurityUtils.decryptWithDailyKey(respFinal);
                            JSONObject jso = new JSONObject(responsLogin);
                            Log.d("RESPONCHECKACC", "" + jso);
                            Log.d("DATA RESPON CHECKACC", "" + jso);
                            // getBoolean throws if "error" is absent or not a boolean; that lands
                            // in the catch below and is reported as a timeout.
                            boolean checkError = jso.getBoolean("error");

                            if (!checkError) {
                                User user = new User();
                                user.setBalance(jso.getString("accountBalance"));
                                user.setNo_rekening(jso.getString("accountNum"));
                                user.setNama_rekening(jso.getString("accountName"));
                                // The value is discarded, but getString still throws when "ket" is
                                // missing, so a reply without it is handled as a failure.
                                jso.getString("ket");

                                callback.onAccountFound(user);

                            } else {

                                callback.onError("none", jso.getString("message"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            // Decryption errors, JSON parse errors and missing fields all end up
                            // here and are reported with the timeout message.
                            callback.onError("none", "Connection timeout");

                        }
                    } else {

                        // An unsuccessful status still holds an open body, so the response is
                        // closed before the error is reported.
                        response.close();
                        callback.onError("none", "Connection timeout");

                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {

                    // Network failures use the same code and message as unreadable replies.
                    callback.onError("none", "Connection timeout");

                }
            });

        } catch (JSONException e) {
            // If building or encrypting the request throws, the error is only printed and no
            // callback method runs, so the caller receives no result at all.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Authenticates with username, password and ssn, sent as a flat encrypted object with "id_api"
     * = "mobile". The reply's "code" picks the path, compared as text. "1" builds a full User from
     * "session" and the "dataUser" object, and "-32" calls onOtpRequired with the server's
     * "reason" and the username and ssn given here. Any other code goes to onError with the
     * server's "reason".
     */
    @Override
    public void login(String username, String pw, final Context context, String ssn) {

        try {
            JSONObject reqBody = new JSONObject()
                    .put("username", username)
                    .put("password", pw)
                    .put("ssn", ssn)
                    .put("id_api", "mobile");

            // The password is kept out of the log
            Log.d("REQAUTH", "username: " + username);

            String encrypt = SecurityUtils.encryptWithDailyKey(reqBody.toString());

            FormBody.Builder builder = new FormBody.Builder()
                    .add("data", encrypt);

            FormBody formBody = builder.build();

            SessionHttpClient.sendRequest(ApiUrls.authUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    if (response.isSuccessful()) {
                        try {

                            String respFinal = response.body().string().toString();
                            String responsLogin = SecurityUtils.decryptWithDailyKey(respFinal);
                            JSONObject jso = new JSONObject(responsLogin);
                            // The session token is kept out of the log
                            Log.d("RESPONAUTH", "code: " + jso.optString("code"));
                            String code = jso.getString("code");

                            if (code.equalsIgnoreCase("1")) {

                                JSONObject dataUser = jso.getJSONObject("dataUser");

                                User user = new User();
                                // The five address parts are joined by single spaces: for example
                                // "Jl A", "RT 1", "Kel B", "Kec C" and "Kota D" give "Jl A RT 1
                                // Kel B Kec C Kota D". alamat_propinsi is not part of this string;
                                // it is stored through setKota below.
                                String alamat = dataUser.getString("alamat_jalan") + " " +
                                        dataUser.getString("alamat_rt_perum") + " " +
                                        dataUser.getString("alamat_kelurahan") + " " +
                                        dataUser.getString("alamat_kecamatan") + " " +
                                        dataUser.getString("alamat_kabupaten_kota");
                                // kode_mitra, kode_cabang and kode_loket are joined with no
                                // separator, so "01", "123" and "45" give "0112345". The three
                                // parts are also stored one by one below.
                                String kodeagent = dataUser.getString("kode_mitra") +
                                        dataUser.getString("kode_cabang") +
                                        dataUser.getString("kode_loket");


                                // Every field is read with getString, so a reply that lacks any of
                                // them falls into the catch and is reported as a timeout, not as a
                                // login.
                                user.setSession(jso.getString("session"));
                                user.setAgenType(dataUser.getString("agent_type"));
                                user.setUsername(dataUser.getString("username"));
                                user.setName(dataUser.getString("nama"));
                                user.setAcc_num(dataUser.getString("accountNum"));
                                user.setKode_agen(kodeagent);
                                user.setKode_cabang(dataUser.getString("kode_cabang"));
                                user.setKode_loket(dataUser.getString("kode_loket"));
                                user.setKode_mitra(dataUser.getString("kode_mitra"));
                                user.setAlamat(alamat);
                                user.setKota(dataUser.getString("alamat_propinsi"));
                                user.setNomer(dataUser.getString("no_tlp_hp"));
                                user.setPhone(dataUser.getString("no_tlp_rmh"));
                                user.setEmail(dataUser.getString("email"));
                                user.setNo_ktp(dataUser.getString("no_ktp"));

                                callback.onLoginSuccess(user);

                            } else if (code.equalsIgnoreCase("-32")) {

                                callback.onOtpRequired(code, jso.getString("reason"), username, ssn);

                            } else {

                                callback.onError(code, jso.getString("reason"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("none", "Connection timeout");

                        }
                    } else {

                        response.close();
                        callback.onError("none", "Connection timeout");

                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {

                    callback.onError("none", "Connection timeout");

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Submits an activation with the OTP and the agent details. It encrypts the flat field object
     * itself, with no "id_api" field such as login and checkAccount send. Code "1" passes the
     * server's "message" to onRegisterSuccess and any other code passes it to onRegisterError;
     * transport and parse failures still go to onError.
     */
    @Override
    public void register(String username, String ssn, String otp, String msisdn,
                         String email, String kodeAgen, String namaAgen, String kodeCbg, final Context context) {
        try {
            JSONObject reqData = new JSONObject()
                    .put("username", username)
                    .put("ssn", ssn)
                    .put("otp", otp)
                    .put("msisdn", msisdn)
                    .put("email", email)
                    .put("kode_agen", kodeAgen)
                    .put("nama_agen", namaAgen)
                    .put("kode_cabang", kodeCbg);

            String encrypt = SecurityUtils.encryptWithDailyKey(reqData.toString());

            FormBody.Builder builder = new FormBody.Builder()
                    .add("data", encrypt);

            FormBody formBody = builder.build();

            SessionHttpClient.sendRequest(ApiUrls.agentActivationUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    if (response.isSuccessful()) {
                        try {

                            String respFinal = response.body().string().toString();
                            String responsLogin = SecurityUtils.decryptWithDailyKey(respFinal);
                            JSONObject jso = new JSONObject(responsLogin);
                            String code = jso.getString("code");

                            if (code.equalsIgnoreCase("1")) {

                                callback.onRegisterSuccess(jso.getString("message"));

                            } else {
                                callback.onRegisterError(jso.getString("message"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("none", "Connection timeout");
                        }
                    } else {
                        response.close();
                        callback.onError("none", "Connection timeout");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {

                    callback.onError("none", "Connection timeout");

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the agent details for a username and ssn. On code "1", onAgentFetched receives
     * msisdn, email, kode_agent, nama_agent, kode_cabang and two integers from the reply, together
     * with the username and ssn taken from the arguments. The parameters are final so that the
     * anonymous Callback can read them.
     */
    @Override
    public void fetchAgent(final String username, final String ssn, final Context context) {

        try {
            JSONObject reqData = new JSONObject()
                    .put("username", username)
                    .put("ssn", ssn);

            String encrypt = SecurityUtils.encryptWithDailyKey(reqData.toString());

            FormBody.Builder builder = new FormBody.Builder()
                    .add("data", encrypt);

            FormBody formBody = builder.build();

            SessionHttpClient.sendRequest(ApiUrls.reqAgentActivationUrl(), context, formBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    if (response.isSuccessful()) {
                        try {

                            String respFinal = response.body().string().toString();
                            String responsLogin = SecurityUtils.decryptWithDailyKey(respFinal);
                            JSONObject jso = new JSONObject(responsLogin);
                            String code = jso.getString("code");

                            if (code.equalsIgnoreCase("1")) {
                                // getInt throws if time_showup or interval_time is missing or not
                                // numeric, which sends the reply to the timeout path.
                                callback.onAgentFetched(jso.getString("msisdn"), username, ssn,
                                        jso.getString("email"), jso.getString("kode_agent"), jso.getString("nama_agent"),
                                        jso.getString("kode_cabang"), jso.getInt("time_showup"), jso.getInt("interval_time"));

                            } else {
                                callback.onFetchAgentError(jso.getString("message"));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("none", "Connection timeout");

                        }
                    } else {

                        response.close();
                        callback.onError("none", "Connection timeout");

                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {

                    callback.onError("none", "Connection timeout");

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the branch name for a session. Unlike the other requests, the body is plain JSON
     * posted with jsonMediaType and the reply is not decrypted. The query uses identifier "kode"
     * and parameter "session_" followed by the session, so session "abc123" gives
     * "session_abc123".
     */
    @Override
    public void fetchBranch(String Session, String kodeCabang, final Context context) {

        try {

            JSONObject reqBody = new JSONObject()
                    .put("identifier", "kode")
                    .put("parameter", "session_" + Session);

            // The session token is kept out of the log
            Log.d("REQGETCAB", "identifier: " + reqBody.optString("identifier"));

            RequestBody body = RequestBody.create(jsonMediaType, reqBody.toString());

            SessionHttpClient.sendRequest(ApiUrls.getCabangUrl(), context, body, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    if (response.isSuccessful()) {
                        try {

                            // This endpoint answers in plain JSON
                            String respFinal = response.body().string().toString();
                            JSONObject jso = new JSONObject(respFinal);
                            Log.d("RESPONGETCAB", "" + jso);
                            String code = jso.getString("code");

                            if (code.equalsIgnoreCase("1")) {

                                // Only the first element of "data" is read. An empty array makes
                                // getJSONObject(0) throw, and that is reported as a timeout.
                                JSONArray jsonArray = jso.getJSONArray("data");
                                JSONObject dataObj = jsonArray.getJSONObject(0);

                                // This User carries only the branch name taken from "nama_kcu".
                                User user = new User();
                                user.setNama_cabang(dataObj.getString("nama_kcu"));

                                callback.onBranchFound(user);

                            } else {

                                callback.onError(code, jso.getString("reason"));

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            callback.onError("none", "Connection timeout");

                        }
                    } else {

                        response.close();
                        callback.onError("none", "Connection timeout");

                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {

                    callback.onError("none", "Connection timeout 1");

                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
