package id.co.braviria.agenbni46.Modules.history.presenter;

import android.app.Activity;

import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Entity.database.SessionPrefs;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the header shown on a reprinted transaction receipt, chosen from the transaction type id
 * in a history entry.
 */
public class ReprintTitles {

    User user;

    String trxTypeId;

    /**
     * Returns a list holding at most one ValueRespon2 title, because every branch tests a
     * different literal id. An id with no branch, or a JSON read that fails, gives an empty list
     * rather than null. The activity is only used to load the session user.
     */
    public ArrayList buildReprintTitles(JSONObject object, Activity activity) {
        // The session user is loaded again on every call, so the field reflects whoever is logged
        // in at that moment.
        user = new SessionPrefs(activity).getUser();

        ArrayList vList = new ArrayList();
        // Every read that can throw comes before the add in its branch. A JSONException is printed
        // and swallowed, so a failed read always leaves the list empty.
        try {
            // The id is compared as a string against literals such as "0", "10" and "205". The
            // field is overwritten on each call and keeps only the latest id.
            trxTypeId = object.getString("trxtype_id");
            // "keterangan" is required for every type, even those that never look at it. Without
            // it, the exception skips all branches and the list comes back empty.
            JSONObject values = object.getJSONObject("keterangan");
            // The checks are separate ifs, not an else-if chain, so their order does not matter. A
            // second branch reusing an existing id would add two titles to the list.
            if (trxTypeId.equalsIgnoreCase("0")) {
                // The "\n" splits the header so the reprint marker prints on its own line.
                ValueRespon2 vr = new ValueRespon2("BUKA REKENING \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("1")) {
                ValueRespon2 vr = new ValueRespon2("SETOR TUNAI \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("2")) {
                ValueRespon2 vr = new ValueRespon2("TARIK TUNAI \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("3")) {
                ValueRespon2 vr = new ValueRespon2("TRANSFER BNI \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("4")) {
                ValueRespon2 vr = new ValueRespon2("TRANSFER ANTAR BANK \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("10")) {
                ValueRespon2 vr = new ValueRespon2("PEMBELIAN PULSA PRABAYAR \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("11")) {
                ValueRespon2 vr = new ValueRespon2("PEMBELIAN PAKET DATA PRABAYAR \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("20")) {
                ValueRespon2 vr = new ValueRespon2("Telkom Pay \n(CETAK ULANG)");
                vList.add(vr);
            }
            // Type 30 needs a "data" object inside "keterangan". If it is missing, the read throws
            // and no title is added.
            if (trxTypeId.equalsIgnoreCase("30")) {
                // "ket" is optional; without it the generic ZIS & QURBAN title is used. Its value
                // is matched case-insensitively, e.g. "infaq_rumah_zakat" also selects the INFAQ
                // title.
                if (values.getJSONObject("data").has("ket")) {
                    if (values.getJSONObject("data").getString("ket").equalsIgnoreCase("INFAQ_RUMAH_ZAKAT")) {
                        ValueRespon2 vr = new ValueRespon2("INFAQ RUMAH ZAKAT \n(CETAK ULANG)");
                        vList.add(vr);
                    } else if (values.getJSONObject("data").getString("ket").equalsIgnoreCase("QURBAN_RUMAH_ZAKAT")) {
                        ValueRespon2 vr = new ValueRespon2("QURBAN RUMAH ZAKAT \n(CETAK ULANG)");
                        vList.add(vr);
                    } else if (values.getJSONObject("data").getString("ket").equalsIgnoreCase("ZAKAT_RUMAH_ZAKAT")) {
                        ValueRespon2 vr = new ValueRespon2("ZAKAT RUMAH ZAKAT \n(CETAK ULANG)");
                        vList.add(vr);
                    } else {
                        ValueRespon2 vr = new ValueRespon2("PEMBAYARAN ZIS & QURBAN \n(CETAK ULANG)");
                        vList.add(vr);
                    }
                } else {
                    ValueRespon2 vr = new ValueRespon2("PEMBAYARAN ZIS & QURBAN \n(CETAK ULANG)");
                    vList.add(vr);
                }
            }
            // Ids 39, 40 and 44 all print the same TV BERLANGGANAN header.
            if (trxTypeId.equalsIgnoreCase("39")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN TV BERLANGGANAN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("40")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN TV BERLANGGANAN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("41")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN KARTU KREDIT BNI \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("42")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN KARTU KREDIT NON BNI \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("44")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN TV BERLANGGANAN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("50")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN TIKET PESAWAT \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("52")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN BNI LIFE \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("61")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PRUDENTIAL \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("68")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN MULTIFINANCE \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("69")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN AIR/PDAM & IPL \n(CETAK ULANG)");
                vList.add(vr);
            }
            // Type 71 needs a "data" object inside "keterangan"; without it the read throws and
            // the list stays empty.
            if (trxTypeId.equalsIgnoreCase("71")) {
                Boolean hasItem;
                // "providerId" is optional; when it is absent, the PAJAK DAERAH title is used.
                hasItem = values.getJSONObject("data").has("providerId");
                if (hasItem) {
                    // Only PBB and PBB_OKB, in any letter case, get the PBB header. Every other
                    // provider prints PAJAK DAERAH.
                    if (values.getJSONObject("data").getString("providerId").equalsIgnoreCase("PBB") || values.getJSONObject("data").getString("providerId").equalsIgnoreCase("PBB_OKB")) {
                        ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PBB \n(CETAK ULANG)");
                        vList.add(vr);
                    } else {
                        ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PAJAK DAERAH \n(CETAK ULANG)");
                        vList.add(vr);
                    }
                } else {
                    ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PAJAK DAERAH \n(CETAK ULANG)");
                    vList.add(vr);
                }

            }
            if (trxTypeId.equalsIgnoreCase("72")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN ASURANSI JIWASRAYA \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("80")) {
                ValueRespon2 vr = new ValueRespon2("TRANSAKSI CASH IN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("81")) {
                ValueRespon2 vr = new ValueRespon2("TRANSAKSI CASH OUT \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("90")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PLN PASCABAYAR");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("91")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PLN NON TAGLIS");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("92")) {
                ValueRespon2 vr = new ValueRespon2("PEMBELIAN PLN PREPAID");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("101")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN BPJS \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("110")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN TIKET KERETA API \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("112")) {
                ValueRespon2 vr = new ValueRespon2("Top Up Tapcash");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("113")) {
                ValueRespon2 vr = new ValueRespon2("TOP UP G0-PAY \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("114")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN BPJS KETENAGAKERJAAN \n(CETAK ULANG)");
                vList.add(vr);
            }
            // Ids 114 and 115 share one header, so receipts for either type look identical.
            if (trxTypeId.equalsIgnoreCase("115")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN BPJS KETENAGAKERJAAN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("116")) {
                ValueRespon2 vr = new ValueRespon2("TOP UP GRABPAY \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("119")) {
                ValueRespon2 vr = new ValueRespon2("TOP UP LINKAJA \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("205")) {
                ValueRespon2 vr = new ValueRespon2("PENYALURAN KREDIT ULTRA MIKRO \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("206")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN KREDIT ULTRA MIKRO \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("207")) {
                ValueRespon2 vr = new ValueRespon2("PENCAIRAN KREDIT ULTRA MIKRO \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("208")) {
                ValueRespon2 vr = new ValueRespon2("PEMBELIAN LPG 3 KG \n(CETAK ULANG)");
                vList.add(vr);
            }
            // The ids are not in numeric order. A new type can be added anywhere in the sequence,
            // as long as its id does not already have a branch.
            if (trxTypeId.equalsIgnoreCase("117")) {
                ValueRespon2 vr = new ValueRespon2("TOP UP AGEN PENERBANGAN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("301")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN ASURANSI MIKRO BNI LIFE \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("403")) {
                ValueRespon2 vr = new ValueRespon2("REGISTRASI UNIKQU \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("404")) {
                ValueRespon2 vr = new ValueRespon2("TOP UP UANG I.SAKU \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("73")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN RAILINK \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("70")) {
                ValueRespon2 vr = new ValueRespon2("ASURANSI BUMIPUTERA \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("43")) {
                ValueRespon2 vr = new ValueRespon2("Pinjaman / Personal Loan \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("63")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN UTBK LTMPT \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("64")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN UMPTKIN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("21")) {
                ValueRespon2 vr = new ValueRespon2(" Pembayaran Internet \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("402")) {
                ValueRespon2 vr = new ValueRespon2("Virtual Account Billing \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("123")) {
                ValueRespon2 vr = new ValueRespon2("Pembuatan Kode Billing MPN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("122")) {
                ValueRespon2 vr = new ValueRespon2("Pembayaran MPN \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("22")) {
                ValueRespon2 vr = new ValueRespon2("PEMBAYARAN PASCABAYAR \n(CETAK ULANG)");
                vList.add(vr);
            }
            if (trxTypeId.equalsIgnoreCase("60")) {
                ValueRespon2 vr = new ValueRespon2("Pembayaran Biaya Pendidikan \n(CETAK ULANG)");
                vList.add(vr);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return vList;
    }

}
