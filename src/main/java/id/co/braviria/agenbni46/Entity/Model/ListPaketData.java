/*
 * Read-only package entry holding _id, group_param_name, product_code_agent and package_desc as
 * strings, with getters only.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class ListPaketData {
    String _id,group_param_name,product_code_agent,package_desc;

    public String get_id() {
        return _id;
    }

    public String getGroup_param_name() {
        return group_param_name;
    }

    public String getPackage_desc() {
        return package_desc;
    }

    public String getProduct_code_agent() {
        return product_code_agent;
    }
}
