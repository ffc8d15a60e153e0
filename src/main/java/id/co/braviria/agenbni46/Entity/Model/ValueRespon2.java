/*
 * Wraps a single title string, set in the constructor and read back.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class ValueRespon2 {
    String valueTitle;

    public ValueRespon2(String valueTitle) {
        this.valueTitle = valueTitle;
    }

    public String getValueTitle() {
        return valueTitle;
    }
}
