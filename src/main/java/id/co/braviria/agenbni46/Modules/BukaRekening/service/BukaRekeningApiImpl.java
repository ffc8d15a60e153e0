/*
 * Sends the flow's two requests through SessionHttpClient and turns the replies into
 * BukaRekeningCallback calls. uploadPhoto posts a multipart form with the image and an encrypted
 * description, and reports onUploadSuccess with the caller's nextStep when the reply code is "1".
 * register builds one JSON record from user, customer and address data and wraps it with session
 * and id_api. It passes the whole string through encryptWithDailyKey and decrypts the reply the
 * same way before reading it. Both report a non-2xx status or a network failure as code "1" with
 * "Connection timeout".
 */
package id.co.braviria.agenbni46.Modules.BukaRekening.service;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.Response;

import android.content.Context;
import android.util.Log;

import id.co.braviria.agenbni46.Entity.Model.NasabaAlamat;
import id.co.braviria.agenbni46.Entity.Model.NasabaData;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class BukaRekeningApiImpl implements BukaRekeningApi{
    BukaRekeningCallback callback;
    /**
     * Written by each register call and kept on the instance between calls.
     */
    String pekerjaanCode;
    public BukaRekeningApiImpl(BukaRekeningCallback callback) {
        this.callback = callback;
    }

    @Override
    public void register(final String session, User user, String deposit, NasabaData nasabaData, NasabaAlamat address, String pin,final Context context) {

        // The job code must be a numeric string; parseInt runs before the try, so a non-numeric
        // value throws NumberFormatException to the caller instead of reaching onError.
        int pekerjaanCO = Integer.parseInt(nasabaData.getPekerjaan_code());
        // Pads to two digits: "7" becomes "07", "12" stays "12", and "007" is parsed to 7 and
        // becomes "07".
        if(pekerjaanCO < 10) {
            pekerjaanCode = "0" + pekerjaanCO;
        }else{
            pekerjaanCode = String.valueOf(pekerjaanCO);
        }

        try {
            // Values are normalized before sending: backslashes are removed from the three name
            // parts, dashes from the ID expiry and birth date, and spaces from the area names.
            // address2 joins RT/RW without slashes to the kabupaten value, e.g. "001/002" and
            // "Kota A" give "001002KotaA". The phone is split after four characters, so
            // "0812345678" gives "0812" and "345678"; a shorter one throws
            // StringIndexOutOfBoundsException, which the outer catch reports. image_foto and
            // image_ktp carry the raw names, slashes included, that the presenter used as upload
            // filenames.
            JSONObject data = new JSONObject()
                    .put("kode_loket",user.getKode_loket())
                    .put("kode_cabang",user.getKode_cabang())
                    .put("kode_mitra",user.getKode_mitra())
                    .put("branch",user.getKode_cabang())
                    .put("firstName",nasabaData.getNama_depan().replace("\\",""))
                    .put("lastName",nasabaData.getNama_belakang().replace("\\",""))
                    .put("adrress1",address.getAlamat())
                    .put("address2",address.getRt_rw().replace("/","")+address.getKabupaten().replace(" ",""))
                    .put("address3",address.getKelurahan().replace(" ",""))
                    .put("address4",address.getKecamatan().replace(" ","")+"/"+address.getKabupaten().replace(" ",""))
                    .put("zipCode",address.getKodePos())
                    .put("homePhone1","9999")
                    .put("homePhone2","9999")
                    .put("noFax1","999")
                    .put("noFax2","999")
                    .put("officePhone1","9999")
                    .put("officePhone2","9999")
                    .put("handPhone1",nasabaData.getNomer().substring(0,4))
                    .put("handPhone2",nasabaData.getNomer().substring(4))
                    .put("idNumber",nasabaData.getKtp_no())
                    .put("jobCode",pekerjaanCode)
                    .put("middleName",nasabaData.getNama_tengah().replace("\\",""))
                    .put("idDueDate",nasabaData.getKtp_expired().replace("-",""))
                    .put("placeOfBirth",nasabaData.getTempat_lahir())
                    .put("dateOfBirth",nasabaData.getTangga_lahir().replace("-",""))
                    .put("gender",nasabaData.getJenis_kelamin())
                    .put("isMaried",nasabaData.getStatus())
                    .put("income",nasabaData.getPenghasilan())
                    .put("nominal","1")
                    .put("setoran_awal",deposit)
                    .put("lat",address.getLat())
                    .put("lng",address.getLog())
                    .put("accountNum",user.getAcc_num())
                    .put("pin_transaksi",pin)
                    .put("image_foto",nasabaData.getPhotoNasaba())
                    .put("image_ktp",nasabaData.getPhotoKtp());
            // The record is nested under "data" beside session and id_api, and the serialized
            // envelope is what encryptWithDailyKey receives; its result is the only form field
            // sent.
            String chipers = SecurityUtils.encryptWithDailyKey(new JSONObject()
                    .put("session",session)
                    .put("id_api","mobile")
                    .put("data",data)
                    .toString());
            FormBody requestBody = new FormBody.Builder()
                    .add("data",chipers)
                    .build();

            // The request is asynchronous: register returns before any reply, and the result comes
            // only through the callback methods below.
            SessionHttpClient.sendRequest(ApiUrls.openCifUrl(),context,requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()){
                        try {
                            // body().string() reads and closes the body; a reply that fails to
                            // decrypt or parse lands in the catch and is reported as a failed
                            // transaction with an empty code.
                            String responses = SecurityUtils.decryptWithDailyKey(response.body().string());
                            JSONObject jsonObject = new JSONObject(responses);
                            Log.d("RESPONDAFTAR",""+jsonObject);
                            if(jsonObject.has("reason")){
                                // A session error stops processing here. Other reasons fall through
                                // to the data or errorNum branch below.
                                if(jsonObject.getString("reason").equalsIgnoreCase("Session invalid")) {
                                    // The server's code is forwarded unchanged, so the presenter
                                    // clears the session only if it is "66".
                                    callback.onError(jsonObject.getString("code"), "");
                                    return;
                                }
                            }
                            if(jsonObject.has("data")){
                                // error is compared as the string "false"; any other value builds
                                // "Error: <errorNum>\n<message>" from the data object, and a
                                // missing key throws into the catch.
                                if (jsonObject.getJSONObject("data").getString("error").equalsIgnoreCase("false")) {
                                    callback.onSuccess(jsonObject);
                                } else {
                                    String errorNum = jsonObject.getJSONObject("data").getString("errorNum");
                                    String message = jsonObject.getJSONObject("data").getString("message");
                                    callback.onError("", "Error: " + errorNum + "\n" + message);
                                }
                            }else{
                                // Without a data object, errorNum and message are read from the
                                // top level, as for a reason other than a session error.
                                String errorNum = jsonObject.getString("errorNum");
                                String message = jsonObject.getString("message");
                                callback.onError("", "Error: " + errorNum + "\n" + message);
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                            callback.onError("","Transaksi tidak dapat dilakukan.");
                        }
                    }else{
                        // The unread body is closed here; a non-2xx status gets the same code "1"
                        // and message as a network failure in onFailure, so the caller cannot tell
                        // them apart.
                        response.close();
                        callback.onError("1","Connection timeout");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError("1","Connection timeout");
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
            callback.onError("","Transaksi tidak dapat dilakukan.");
        }catch (Exception e){
            e.printStackTrace();
            callback.onError("","Transaksi tidak dapat dilakukan.");
        }
    }

    @Override
    public void uploadPhoto(String session, File imageFile, String fileName, String username, final String nextStep, Context context) {
        // A wildcard image type is sent whatever the file's actual format.
        final MediaType MEDIA_TYPE = MediaType.parse("image/*");
        try {
            // Unlike register, the description has no id_api envelope and carries session and user
            // directly before it is passed to encryptWithDailyKey.
            JSONObject data = new JSONObject()
                    .put("field","photo")
                    .put("filename",fileName)
                    .put("session",session)
                    .put("user",username);
            String chipers = SecurityUtils.encryptWithDailyKey(data.toString());

            MultipartBody requestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("file",fileName, RequestBody.create(MEDIA_TYPE,imageFile))
                    .addFormDataPart("data",chipers)
                    .build();

            SessionHttpClient.sendRequest(ApiUrls.uploadUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if(response.isSuccessful()){
                        try {
                            // The upload reply is parsed as plain JSON, without the decryption
                            // that register applies.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            Log.d("RESPONUPLAOD",""+jsonObject);
                            String success = jsonObject.getString("code");
                            // Only code "1" counts as success and moves the presenter to nextStep;
                            // any other code, such as "66", is forwarded with the server's
                            // message.
                            if(success.equalsIgnoreCase("1")){
                                callback.onUploadSuccess(nextStep);
                            }else{
                                String message = jsonObject.getString("message");
                                callback.onUploadError(success,message);
                            }

                        }catch (JSONException e){
                            e.printStackTrace();
                            callback.onUploadError("","Transaksi tidak dapat dilakukan.");
                        }
                    }else{
                        response.close();
                        // An HTTP failure is reported as code "1", the same value that means
                        // success in a parsed reply; the presenter only checks for "66", so this
                        // reaches the view as an ordinary error.
                        callback.onUploadError("1","Connection timeout");
                    }
                }
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    callback.onUploadError("1","Connection timeout");
                }
            });
        }catch (JSONException e){
            e.printStackTrace();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

}
