/*
 * Read-only record of three message strings plus id and audit strings, each with a getter and none
 * with a setter.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class ListRunningText {
    /**
     * pesan1 to pesan3 are fixed separate fields, so a fourth message would need a new field and
     * getter. created_at and updated_at stay unparsed strings.
     */
    String _id,pesan1,pesan2,pesan3,created_at,created_by,updated_at,update_by;

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_by() {
        return created_by;
    }

    public String getPesan1() {
        return pesan1;
    }

    public String getPesan2() {
        return pesan2;
    }

    public String getPesan3() {
        return pesan3;
    }

    public String getUpdate_by() {
        return update_by;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public String get_id() {
        return _id;
    }
}
