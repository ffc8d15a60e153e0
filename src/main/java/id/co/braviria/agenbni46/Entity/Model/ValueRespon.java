/*
 * Immutable-looking pair of a label and a value, both set in the constructor and exposed through
 * getters with no setters.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class ValueRespon {
    String nama_value;
    String value;

    public ValueRespon(String nama_value, String value) {
        this.nama_value = nama_value;
        this.value = value;
    }

    public String getNama_value() {
        return nama_value;
    }

    public String getValue() {
        return value;
    }
}
