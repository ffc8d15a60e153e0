/*
 * Collects an address in two independent steps. setNasabaAlamat stores seven address parts and
 * setLocation stores lat and log. Either may be called first, and fields from a step never called
 * stay null.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class NasabaAlamat {
    String alamat,rt_rw,provinsi,kabupaten,kecamatan,kelurahan,kodePos,lat,log;

    /**
     * Each call overwrites all seven parts, so passing null for one clears it. The parameter
     * kode_pos lands in the field kodePos.
     */
    public void setNasabaAlamat(String alamat, String rt_rw, String provinsi, String kabupaten, String kecamatan
            , String kelurahan, String kode_pos ){
        this.alamat = alamat;
        this.rt_rw = rt_rw;
        this.provinsi = provinsi;
        this.kabupaten = kabupaten;
        this.kecamatan = kecamatan;
        this.kelurahan = kelurahan;
        this.kodePos = kode_pos;
    }

    /**
     * Coordinates are kept as strings, not numbers; this class neither parses nor range-checks
     * them.
     */
    public void setLocation(String lat, String log){
        this.lat = lat;
        this.log = log;
    }

    public String getAlamat() {
        return alamat;
    }
    public String getKabupaten() {
        return kabupaten;
    }
    public String getKecamatan() {
        return kecamatan;
    }
    public String getKelurahan() {
        return kelurahan;
    }
    public String getKodePos() {
        return kodePos;
    }
    public String getProvinsi() {
        return provinsi;
    }
    public String getRt_rw() {
        return rt_rw;
    }

    public String getLat(){ return lat; }
    public String getLog(){ return log; }
}
