/*
 * Sends the PLN prepaid inquiry and payment requests for an agent user and reports the server
 * replies through a PLNPrepaidView. Each method builds a JSON request from its arguments and the
 * User fields. It wraps the request with the session and id_api "mobile", encrypts it with
 * SecurityUtils' daily key, and posts it as the single form field "data" through
 * SessionHttpClient. Each reply is decrypted with the same daily key and checked first for an
 * invalid session, then for the server's error flag. Success goes to showPaymentData or
 * handlePaymentResponse, and every failure goes to onError.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.interactor;

import okhttp3.Response;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.Presenter.PrepaidPresenter;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Support.network.SecurityUtils;
import id.co.braviria.agenbni46.Support.network.SessionHttpClient;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results are delivered only through the view field, never as return values, so callers learn the
 * outcome from the view callbacks alone.
 */
public class PLNPrepaidApi implements PrepaidUseCase {
    /**
     * Set once in the constructor and shared by the callbacks of both requests.
     */
    PLNPrepaidView view;

    /**
     * The presenter is stored as the view, so the presenter type must itself be a PLNPrepaidView.
     */
    public PLNPrepaidApi(PrepaidPresenter prepaidPresenter) {
        this.view = prepaidPresenter;
    }

    @Override
    public void inquiry(String customerNumber, String tipe, User user, final Context context) {
        try {
            // The inquiry body holds the agent codes from user, fixed system, channel, fee,
            // service and client identifiers, and a fixed amount of "3000". It also carries the
            // typed customer number with its identification type, and a reference number made of
            // compactTimestamp followed by kode_loket, so two inquiries from the same counter
            // differ only by the timestamp part.
            JSONObject jObj = new JSONObject().put("kode_mitra", user.getKode_mitra()).put("kode_loket", user.getKode_loket()).put("kode_cabang", user.getKode_cabang()).put("systemId", "PREPAID").put("channelId", "NEWIBANK").put("feeId", "00545100").put("serviceId", "PLNPAYMENT").put("clientId", "NEWIBANK").put("amount", "3000").put("customer", customerNumber).put("identifiedBy", tipe).put("accountNum", user.getAcc_num()).put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket());
            // Session and id_api sit beside the data object inside the encrypted string, so the
            // form field carries only ciphertext.
            String encrypted = SecurityUtils.encryptWithDailyKey(new JSONObject().put("session", user.getSession()).put("data", jObj).put("id_api", "mobile").toString());
            SessionHttpClient.sendRequest(ApiUrls.plnPrepaidInquiryUrl(), context, new FormBody.Builder().add("data", encrypted).build(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // A transport failure reaches the view with an empty code and a fixed timeout
                    // message that points the user to the transaction report.
                    e.printStackTrace();
                    view.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            // string() reads the whole body once; the text is decrypted with the
                            // same daily key used to encrypt the request.
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jObj = new JSONObject(decryptedResponse);
                            System.out.println(decryptedResponse);
                            // The session check comes before the error flag: the view gets the
                            // server's code with an empty message, and nothing else runs for this
                            // reply.
                            if (jObj.has("reason") && jObj.getString("reason").equalsIgnoreCase("Session invalid")) {
                                view.onError(jObj.getString("code"), "");
                                return;
                            }

                            // A false error flag leads to the payment data path; a missing "error"
                            // key makes getBoolean throw, which ends in the generic failure
                            // message below.
                            if (!jObj.getBoolean("error")) {
                                //variabel fetch data untuk diterima oleh view
                                String clientId = jObj.getString("clientId");
                                String serviceId = jObj.getString("serviceId");
                                String daya = jObj.getString("daya");
                                String servicePhone = jObj.getString("servicePhone");
                                String custName = jObj.getString("custName");
                                String maxKwh = jObj.getString("maxKwh");
                                String adminBank = jObj.getString("adminBank");
                                String customerId = jObj.getString("customerId");
                                String meterNumber = jObj.getString("meterNumber");
                                String responseValue = jObj.getString("response");

                                String idBillingPln = jObj.getString("idBillingPln");

                                String golongan = jObj.getString("golongan");

                                String minAMount = jObj.getString("minAmount");
                                String maxAmount = jObj.getString("maxAmount");
                                String tgUnsoldTotal = jObj.getString("tokenUnsoldTotal");
                                String[] tokenStr = {"Rp 20.000,00", "Rp 50.000,00", "Rp 100.000,00", "Rp 200.000,00", "Rp 500.000,00", "Rp 1.000.000,00", "Rp 5.000.000,00", "Rp 10.000.000,00", "Rp 50.000.000,00"};
                                //token price
                                Integer[] tokenPrice = new Integer[]{20000, 50000, 100000, 200000, 500000, 1000000, 5000000, 10000000, 50000000};

                                // The two lists stay index-aligned. Entry 0 is the "Stroom / Token
                                // Unsold" choice with price 0, followed by each denomination that
                                // the server's range allows.
                                ArrayList<String> pilihanTokenStr = new ArrayList();
                                pilihanTokenStr.add("Stroom / Token Unsold");
                                ArrayList<Integer> pilihanTokenPrice = new ArrayList();
                                pilihanTokenPrice.add(0);

                                // These values must parse as integers; otherwise the
                                // NumberFormatException is caught below and the user sees the
                                // generic failure message.
                                int tokenUnsoldCount = Integer.parseInt(tgUnsoldTotal);
                                int _minAmount = Integer.parseInt(minAMount);
                                int _maxAmount = Integer.parseInt(maxAmount);

                                for (int i = 0; i < tokenUnsoldCount; i++) {
                                    if (jObj.has("tokenUnsold" + i)) {
                                        jObj.getString("tokenUnsold" + i);
                                    }
                                }

                                // Keeps each fixed denomination whose price lies within minAmount
                                // and maxAmount inclusive. For example, minAmount 20000 and
                                // maxAmount 500000 keep the first five denominations, giving six
                                // entries with the token-unsold choice. tokenStr and tokenPrice
                                // must keep the same length and order.
                                for (int mi = 0; mi < tokenPrice.length; mi++) {
                                    int tokenHarga;
                                    int price;
                                    price = tokenHarga = tokenPrice[mi];

                                    if (price >= _minAmount && price <= _maxAmount) {
                                        pilihanTokenStr.add(tokenStr[mi]);
                                        pilihanTokenPrice.add(tokenPrice[mi]);
                                    }
                                }
                                // Passes fixed system, channel and fee identifiers ahead of the
                                // inquiry values and the two choice lists; this fee identifier
                                // differs from the one sent in the inquiry request.
                                view.showPaymentData("PREPAID", "NEWIBANK", "00545300", clientId, serviceId, daya, servicePhone, custName, maxKwh, adminBank, customerId, meterNumber, responseValue, idBillingPln, golongan, pilihanTokenStr, pilihanTokenPrice);
                            } else {
                                // A server-side failure shows the server's own message.
                                view.onError("", jObj.getString("message"));
                            }
                        } catch (Exception e) {
                            // Decryption errors, parse errors and missing fields end here with the
                            // generic message. So does any exception thrown by the view callbacks
                            // above.
                            e.printStackTrace();
                            view.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        // A non-2xx reply's body is closed unread so the connection is released,
                        // and the reply is then reported like a timeout.
                        response.body().close();
                        view.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }
            });

        } catch (JSONException e) {
            // Errors while building or encrypting the request are only printed, so the view
            // receives no callback for them.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void payment(String pin, String systemId, String channelId, String feeId, String clientId, String responseData, String meterNumber, String customerId, String idBillingPln, String identifiedBy, String amount, String customer, User user, final Context context) {
        try {
            // The payment body keeps the inquiry layout but takes system, channel, fee, client and
            // amount from the caller. It adds responseData, meterNumber and the transaction PIN,
            // keeps serviceId fixed, and builds a fresh reference number.
            JSONObject jObj = new JSONObject().put("kode_mitra", user.getKode_mitra()).put("kode_loket", user.getKode_loket()).put("kode_cabang", user.getKode_cabang()).
                    put("systemId", systemId)
                    .put("channelId", channelId)
                    .put("amount", amount)
                    .put("feeId", feeId)
                    .put("clientId", clientId)
                    .put("reffNum", SecurityUtils.compactTimestamp() + user.getKode_loket())
                    .put("serviceId", "PLNPAYMENT")
                    .put("response", responseData)
                    .put("meterNumber", meterNumber)
                    .put("customer", customer)
                    .put("identifiedBy", identifiedBy)
                    .put("pin_transaksi", pin)
                    .put("accountNum", user.getAcc_num());
            String encrypted = SecurityUtils.encryptWithDailyKey(new JSONObject().put("session", user.getSession()).put("data", jObj).put("id_api", "mobile").toString());
            SessionHttpClient.sendRequest(ApiUrls.plnPrepaidPaymentUrl(), context, new FormBody.Builder().add("data", encrypted).build(), new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    e.printStackTrace();
                    view.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    if (response.isSuccessful()) {
                        try {
                            String decryptedResponse = SecurityUtils.decryptWithDailyKey(response.body().string().toString());
                            JSONObject jObj = new JSONObject(decryptedResponse);
                            System.out.println(decryptedResponse);
                            if (jObj.has("reason") && jObj.getString("reason").equalsIgnoreCase("Session invalid")) {
                                view.onError(jObj.getString("code"), "");
                                return;
                            }

                            // A reply with a "data" object carries the result inside it. Its error
                            // flag decides between handing financialJournal plus the whole reply
                            // to the view and showing the nested message.
                            if (jObj.has("data")) {
                                if (!jObj.getJSONObject("data").getBoolean("error")) {
                                    String financialjournal = jObj.getJSONObject("data").getString("financialJournal");
                                    view.handlePaymentResponse(financialjournal, jObj);
                                } else {
                                    view.onError("", jObj.getJSONObject("data").getString("message"));
                                }
                            } else {
                                // Without "data", the top-level message is shown, prefixed by
                                // errorNum when present: errorNum "14" and message "Failed" give
                                // "14:Failed".
                                String errorMessage = jObj.getString("message");
                                if (jObj.has("errorNum")) {
                                    String errorNumber = jObj.getString("errorNum");
                                    view.onError("", errorNumber + ":" + errorMessage);
                                } else {
                                    view.onError("", errorMessage);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            view.onError("", "Transaksi tidak dapat dilakukan.");
                        }
                    } else {
                        response.body().close();
                        view.onError("", "Connection Timeout. Silahkan cek laporan transaksi");
                    }
                }
            });

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
