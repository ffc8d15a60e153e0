/*
 * Bank entry whose _id, bank_name and bank_code strings are exposed by getters only; nothing in
 * the class assigns them.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class ListBank {
    String _id,bank_name,bank_code;

    public String get_id() {
        return _id;
    }

    public String getBank_code() {
        return bank_code;
    }

    public String getBank_name() {
        return bank_name;
    }
}
