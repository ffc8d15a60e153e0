/*
 * Parameter row of seven string fields, each with a getter and none with a setter, so values
 * arrive only through same-package access or reflection.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class ListPajakDaerah {
    /**
     * param_parent is a plain string; the caller must resolve any link between rows by comparing
     * these values.
     */
    String _id,group_param_name,param_name,param_value,param_parent,param_detail1,param_detail2;

    public String get_id() {
        return _id;
    }

    public String getGroup_param_name() {
        return group_param_name;
    }

    public String getParam_detail1() {
        return param_detail1;
    }

    public String getParam_detail2() {
        return param_detail2;
    }

    public String getParam_name() {
        return param_name;
    }

    public String getParam_parent() {
        return param_parent;
    }

    public String getParam_value() {
        return param_value;
    }
}
