/*
 * Read-only pair of an _id and a pekerjaan string, exposed by getters only.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class NasabaPekerjaan {
    String _id, pekerjaan;

    public String get_id(){
        return _id;
    }
    public String getPekerjaan(){
        return pekerjaan;
    }

}
