/*
 * Fetches the name list for one level of a nested address hierarchy at a time from the region
 * endpoint. Each deeper level sends the names of every level above it. Provinces go out as a form
 * field, and the other four levels as a JSON body holding a type and a param object of parent
 * names. Every method reports to the same AddressCallback. On success it passes a list of strings.
 * On failure it passes code "66" for a non-success HTTP status, or an empty code with a fixed
 * timeout text for every other failure. The success callback carries no level, so the receiver
 * must know which fetch it started.
 */
package id.co.braviria.agenbni46.Support.wilayah.api;

import android.content.Context;

import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddressApi implements AddressFetcher {
    /**
     * One callback serves all five fetches, so results from overlapping calls cannot be told apart
     * by the callback alone.
     */
    AddressCallback callback;

    /**
     * Shared by every JSON request body. The declared UTF-8 charset is what OkHttp uses to encode
     * the string body, so non-ASCII names go out as UTF-8.
     */
    static MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public AddressApi(AddressCallback callback) {
        this.callback = callback;
    }

    @Override
    public void fetchProvinces(Context context) {
        // Each call gets its own list, filled inside the response handler.
        final ArrayList<String> provinces = new ArrayList<>();

        // Unlike the deeper levels, provinces are requested as plain form data with no parent
        // parameters.
        FormBody formBody = new FormBody.Builder()
                .add("type", "propinsi")
                .build();

        SessionHttpClient.sendRequest(ApiUrls.getWilayahUrl(), context, formBody, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = new JSONObject(response.body().string());
                        // Any flag other than "false", compared case-insensitively, is reported
                        // with the fixed timeout text, and the server's own message is never read.
                        if (json.getString("error").equalsIgnoreCase("false")) {
                            JSONArray data = json.getJSONArray("data");

                            for (int i = 0; i < data.length(); i++) {
                                // Android's JSONArray.getString coerces non-string items, so a
                                // numeric entry arrives as its text form.
                                String province = data.getString(i);

                                provinces.add(province);
                            }

                            callback.onAddressesLoaded(provinces);
                        } else {
                            callback.onError("", "Connection timeout");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // A malformed body, or a missing error or data key, reports the same text
                        // as a network failure.
                        callback.onError("", "Connection timeout");
                    }
                } else {
                    // Any status outside 200–299 is treated as an ended session with code "66",
                    // and the body is closed unread.
                    response.close();
                    callback.onError("66", "Session anda telah berakhir");
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // Every IOException produces this message, not only timeouts.
                callback.onError("", "Connection timeout");
            }
        });

    }

    @Override
    public void fetchRegencies(String province, Context context) {
        final ArrayList<String> regencies = new ArrayList<>();

        try {
            // JSONObject.put with a null value removes the key, so a null province would be sent
            // as an empty param object.
            JSONObject param = new JSONObject().put("propinsi", province);

            final JSONObject jsonParam = new JSONObject()
                    .put("type", "kabupaten")
                    .put("param", param);

            // For province "X", the body carries type "kabupaten" with param {"propinsi":"X"}.
            RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonParam.toString());
            SessionHttpClient.sendRequest(ApiUrls.getWilayahUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            JSONObject json = new JSONObject(response.body().string());

                            // Writes the raw response to standard output.
                            System.out.print(json.toString());

                            // Success, error flag and data handling match fetchProvinces,
                            // including the fixed timeout text for a false flag.
                            if (json.getString("error").equalsIgnoreCase("false")) {
                                JSONArray data = json.getJSONArray("data");

                                for (int i = 0; i < data.length(); i++) {
                                    String kabupaten = data.getString(i);

                                    regencies.add(kabupaten);
                                }

                                callback.onAddressesLoaded(regencies);
                            } else {
                                callback.onError("", "Connection timeout");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError("", "Connection timeout");
                        }
                    } else {
                        response.close();
                        // The same "66" session-ended code as the province fetch, so a receiver
                        // can treat every level's HTTP failure alike.
                        callback.onError("66", "Session anda telah berakhir");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError("", "Connection timeout");
                }
            });
        } catch (JSONException e) {
            // If building the JSON throws, nothing is sent and the callback is never called, so a
            // caller waiting for a result receives none.
            e.printStackTrace();
        }
    }

    @Override
    public void fetchDistricts(String province, String regency, Context context) {
        final ArrayList<String> districts = new ArrayList<>();

        try {
            // For province "A" and regency "B", the request carries type "kecamatan" with param
            // {"propinsi":"A","kabupaten":"B"}.
            JSONObject param = new JSONObject()
                    .put("propinsi", province)
                    .put("kabupaten", regency);

            final JSONObject jsonParam = new JSONObject()
                    .put("type", "kecamatan")
                    .put("param", param);

            RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonParam.toString());
            SessionHttpClient.sendRequest(ApiUrls.getWilayahUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            JSONObject json = new JSONObject(response.body().string());
                            if (json.getString("error").equalsIgnoreCase("false")) {
                                JSONArray data = json.getJSONArray("data");

                                for (int i = 0; i < data.length(); i++) {
                                    String kecamatan = data.getString(i);

                                    districts.add(kecamatan);
                                }

                                // The list may be empty when the server returns no entries for the
                                // given pair of names.
                                callback.onAddressesLoaded(districts);
                            } else {
                                callback.onError("", "Connection timeout");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError("", "Connection timeout");
                        }
                    } else {
                        response.close();
                        callback.onError("66", "Session anda telah berakhir");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError("", "Connection timeout");
                }
            });
        } catch (JSONException e) {
            // As in fetchRegencies, a failure while building the body sends nothing and calls no
            // callback.
            e.printStackTrace();
        }
    }

    @Override
    public void fetchVillages(String province, String regency, String district, Context context) {
        final ArrayList<String> villages = new ArrayList<>();

        try {
            JSONObject param = new JSONObject()
                    .put("propinsi", province)
                    .put("kabupaten", regency)
                    .put("kecamatan", district);

            // The request carries type "kelurahan" with all three parent names in param.
            final JSONObject jsonParam = new JSONObject()
                    .put("type", "kelurahan")
                    .put("param", param);

            RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonParam.toString());
            SessionHttpClient.sendRequest(ApiUrls.getWilayahUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            JSONObject json = new JSONObject(response.body().string());
                            if (json.getString("error").equalsIgnoreCase("false")) {
                                JSONArray data = json.getJSONArray("data");

                                for (int i = 0; i < data.length(); i++) {
                                    String kelurahan = data.getString(i);

                                    villages.add(kelurahan);
                                }

                                // Delivered through the same onAddressesLoaded as every other
                                // level.
                                callback.onAddressesLoaded(villages);
                            } else {
                                callback.onError("", "Connection timeout");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError("", "Connection timeout");
                        }
                    } else {
                        response.close();
                        callback.onError("66", "Session anda telah berakhir");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError("", "Connection timeout");
                }
            });
        } catch (JSONException e) {
            // As in the other JSON fetches, a failure while building the body leaves the callback
            // uncalled.
            e.printStackTrace();
        }
    }

    @Override
    public void fetchPostalCodes(String province, String regency, String district, String village, Context context) {
        final ArrayList<String> postalCodes = new ArrayList<>();

        try {
            JSONObject param = new JSONObject()
                    .put("propinsi", province)
                    .put("kabupaten", regency)
                    .put("kecamatan", district)
                    .put("kelurahan", village);

            // The request carries type "kodepos" with province, regency, district and village in
            // param.
            final JSONObject jsonParam = new JSONObject()
                    .put("type", "kodepos")
                    .put("param", param);

            RequestBody requestBody = RequestBody.create(JSON_MEDIA_TYPE, jsonParam.toString());
            SessionHttpClient.sendRequest(ApiUrls.getWilayahUrl(), context, requestBody, new Callback() {
                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            JSONObject json = new JSONObject(response.body().string());
                            if (json.getString("error").equalsIgnoreCase("false")) {
                                JSONArray data = json.getJSONArray("data");

                                for (int i = 0; i < data.length(); i++) {
                                    // getString coerces numbers, so a code sent as the number
                                    // 40115 is collected as the string "40115".
                                    String kodepos = data.getString(i);

                                    postalCodes.add(kodepos);
                                }

                                callback.onAddressesLoaded(postalCodes);
                            } else {
                                callback.onError("", "Connection timeout");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.onError("", "Connection timeout");
                        }
                    } else {
                        response.close();
                        callback.onError("66", "Session anda telah berakhir");
                    }
                }

                @Override
                public void onFailure(Call call, IOException e) {
                    callback.onError("", "Connection timeout");
                }
            });
        } catch (JSONException e) {
            // As in the other JSON fetches, a failure while building the body sends no request and
            // calls no callback.
            e.printStackTrace();
        }
    }
}
