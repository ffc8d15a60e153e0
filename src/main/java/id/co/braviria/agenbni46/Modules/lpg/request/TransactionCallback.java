package id.co.braviria.agenbni46.Modules.lpg.request;

import android.content.Context;

import id.co.braviria.agenbni46.Entity.Model.User;

/**
 * The LPG 3 kg requests. Both return nothing; results reach the PresenterView given to the
 * implementation.
 */
public interface TransactionCallback {
    void requestInquiry(String id_pangkalan, String id_agen_lpg, String jumlah_tabung, String tgl_kirim, User user, String session, Context context);

    void requestPayment(String id_pangkalan, String id_agen_lpg, String nama_agen_lpg, String tersedia,
                        String harga, String tgl_kirim, String jumlah_tabung, String nominal, String fee,
                        String biaya_loket, String total_bayar, String pin_transaksi, User user, Context context);
}
