/*
 * Collects one person's details in three groups, each filled by its own setter. setDataNasaba
 * fills the nine fields from nama_depan to ktp_expired. setPhotoKtp and setPhotoNasaba fill the
 * two photo strings. setUpdateDataNasaba fills the five fields from nomer to pekerjaan_desc. The
 * setters are independent and may run in any order; the fields of a group never set remain null,
 * and each getter returns its field unchanged.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class NasabaData {
    String nama_depan,nama_tengah,nama_belakang,jenis_kelamin,status,tempat_lahir,tangga_lahir,ktp_no,ktp_expired,photoKtp,photoNasaba,
            nomer,pekerjaan,pekerjaan_code,penghasilan,pekerjaan_desc;

    /**
     * Replaces all nine identity fields on every call, so a null argument clears that field. The
     * photo fields and the fields set by setUpdateDataNasaba are left as they were.
     */
    public void setDataNasaba (String nama_depan, String nama_tengah, String nama_belakang, String jenis_kelamin,String status,String tempat_lahir,
                               String tangga_lahir, String ktp_no, String ktp_expired){
        this.nama_depan = nama_depan;
        this.nama_tengah = nama_tengah;
        this.nama_belakang = nama_belakang;
        this.jenis_kelamin = jenis_kelamin;
        this.status = status;
        this.tempat_lahir = tempat_lahir;
        this.tangga_lahir = tangga_lahir;
        this.ktp_no = ktp_no;
        this.ktp_expired = ktp_expired;
    }

    /**
     * The photo is held as an opaque string; the class never checks or converts its content.
     */
    public void setPhotoKtp(String photoKtp){
        this.photoKtp = photoKtp;
    }
    public void setPhotoNasaba(String photoNasaba){
        this.photoNasaba= photoNasaba;
    }
    /**
     * Argument position, not name, decides where a value goes: kode_pekerjaan is stored in
     * pekerjaan_code and pekerjaan_deskripsi in pekerjaan_desc. Swapping pekerjaan and
     * kode_pekerjaan at a call site would store them crosswise without any error.
     */
    public void setUpdateDataNasaba (String nomer, String pekerjaan, String kode_pekerjaan, String penghasilan, String pekerjaan_deskripsi){
        this.nomer = nomer;
        this.pekerjaan = pekerjaan;
        this.pekerjaan_code = kode_pekerjaan;
        this.penghasilan = penghasilan;
        this.pekerjaan_desc = pekerjaan_deskripsi;
    }

    public String getNama_depan() {
        return nama_depan;
    }
    public String getNama_tengah() {
        return nama_tengah;
    }
    public String getNama_belakang() {
        return nama_belakang;
    }
    public String getJenis_kelamin() {
        return jenis_kelamin;
    }
    public String getStatus() {
        return status;
    }
    public String getTempat_lahir() {
        return tempat_lahir;
    }
    public String getTangga_lahir() {
        return tangga_lahir;
    }
    public String getKtp_no() {
        return ktp_no;
    }
    public String getKtp_expired() {
        return ktp_expired;
    }
    public String getNomer() {
        return nomer;
    }
    public String getPekerjaan() {
        return pekerjaan;
    }
    public String getPekerjaan_code() {
        return pekerjaan_code;
    }
    public String getPenghasilan() {
        return penghasilan;
    }
    public String getPekerjaan_desc() {
        return pekerjaan_desc;
    }
    public String getPhotoKtp() {
        return photoKtp;
    }
    public String getPhotoNasaba() {
        return photoNasaba;
    }
}
