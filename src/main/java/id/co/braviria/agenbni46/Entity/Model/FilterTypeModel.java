/*
 * Represents one filter option whose nama and trxtypeId Gson maps from the JSON keys nama and
 * trxtype_id. It also carries a checked flag that the app reads and toggles through isChecked and
 * setChecked. The flag has no Gson annotations and starts false on each new instance.
 */
package id.co.braviria.agenbni46.Entity.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FilterTypeModel {

    @SerializedName("nama")
    @Expose
    private String nama;

    private boolean isChecked = false;

    /**
     * This is a boxed Integer, so it is null when the JSON lacks trxtype_id; unboxing the getter's
     * result into an int would then throw a NullPointerException.
     */
    @SerializedName("trxtype_id")
    @Expose
    private Integer trxtypeId;

    /**
     *
     * @return
     * The nama
     */
    public String getNama() {
        return nama;
    }

    /**
     *
     * @param nama
     * The nama
     */
    public void setNama(String nama) {
        this.nama = nama;
    }

    /**
     *
     * @return
     * The isChecked
     */
    public boolean isChecked() {
        return isChecked;
    }

    /**
     *
     * @param isChecked
     * The ischecked
     */
    public void setChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    /**
     *
     * @return
     * The trxtypeId
     */
    public Integer getTrxtypeId() {
        return trxtypeId;
    }

    /**
     *
     * @param trxtypeId
     * The trxtype_id
     */
    public void setTrxtypeId(Integer trxtypeId) {
        this.trxtypeId = trxtypeId;
    }
}
