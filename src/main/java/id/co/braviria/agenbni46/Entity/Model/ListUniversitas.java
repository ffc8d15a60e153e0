/*
 * Holds a university entry of three strings that can be both set and read through paired
 * accessors.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class ListUniversitas {
    String kode_univ,nama_univ,jenisLayanan;

    /**
     * The accessors use the name jenis_layanan, but the field is jenisLayanan, so code that maps
     * by field name sees only jenisLayanan.
     */
    public void setJenis_layanan(String jenis_layanan) {
        this.jenisLayanan = jenis_layanan;
    }

    public void setKode_univ(String kode_univ) {
        this.kode_univ = kode_univ;
    }

    public void setNama_univ(String nama_univ) {
        this.nama_univ = nama_univ;
    }

    public String getJenis_layanan() {
        return jenisLayanan;
    }

    public String getKode_univ() {
        return kode_univ;
    }

    public String getNama_univ() {
        return nama_univ;
    }
}
