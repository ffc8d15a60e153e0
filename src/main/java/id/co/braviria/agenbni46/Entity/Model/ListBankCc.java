/*
 * Same shape as ListBank, with _id, bank_name and bank_code exposed read-only, but kept as a
 * separate type.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class ListBankCc {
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
