/*
 * Read-only denomination entry of four strings with getters only.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class ListTopUpPulsa {
    String _id,denom_name,group_param_name,denom_value;

    public String getDenom_name() {
        return denom_name;
    }

    /**
     * The value is a string; parse it before any arithmetic, and handle null or non-numeric text.
     */
    public String getDenom_value() {
        return denom_value;
    }

    public String getGroup_param_name() {
        return group_param_name;
    }

    public String get_id() {
        return _id;
    }
}
