/*
 * Read-only report row of fifteen string fields with one getter each. Nothing in the class assigns
 * them, so they are filled only through same-package access or reflection.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class LaporanPendapatanModel {
    /**
     * Counts and totals such as jumlah_transaksi are strings, so a direct comparison puts "10"
     * before "9". Callers must parse them before arithmetic or sorting, and must handle null or
     * non-numeric text.
     */
    String kode_mitra, kode_cabang, trx_name, jumlah_transaksi, total_pendapatan,
    total_pendapatan_db, total_pendapatan_cr, industri, datetime,status,via,transaksi_id,pendapatan_per_transaksi,
            flag_fee_loket,kode_loket;

    public String getKode_mitra() {
        return kode_mitra;
    }

    public String getKode_cabang() {
        return kode_cabang;
    }

    public String getTrx_name() {
        return trx_name;
    }

    public String getJumlah_transaksi() {
        return jumlah_transaksi;
    }

    public String getTotal_pendapatan() {
        return total_pendapatan;
    }

    public String getTotal_pendapatan_db() {
        return total_pendapatan_db;
    }

    public String getTotal_pendapatan_cr() {
        return total_pendapatan_cr;
    }

    public String getIndustri() {
        return industri;
    }

    public String getDatetime() {
        return datetime;
    }

    public String getStatus() {
        return status;
    }

    public String getVia() {
        return via;
    }

    public String getTransaksi_id() {
        return transaksi_id;
    }

    public String getPendapatan_per_transaksi() {
        return pendapatan_per_transaksi;
    }

    public String getFlag_fee_loket() {
        return flag_fee_loket;
    }

    public String getKode_loket() {
        return kode_loket;
    }
}
