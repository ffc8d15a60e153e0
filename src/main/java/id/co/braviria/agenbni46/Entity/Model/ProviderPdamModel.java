/*
 * Holds one provider entry as five string fields, each with a plain getter and setter and no
 * validation or derived values. The fields are package-private, so code in the same package can
 * also read and write them without the accessors.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class ProviderPdamModel {
    String provider_id;
    String provider_name;
    /**
     * Kept as text; nothing here reads it as a boolean or number, so callers decide what its
     * values mean.
     */
    String admin_fee_flag;
    String pdam_type;
    String biller_code;


    public String getAdmin_fee_flag() {
        return admin_fee_flag;
    }

    public String getBiller_code() {
        return biller_code;
    }

    public String getPdam_type() {
        return pdam_type;
    }

    public String getProvider_id() {
        return provider_id;
    }

    public String getProvider_name() {
        return provider_name;
    }

    public void setAdmin_fee_flag(String admin_fee_flag) {
        this.admin_fee_flag = admin_fee_flag;
    }

    public void setBiller_code(String biller_code) {
        this.biller_code = biller_code;
    }

    public void setPdam_type(String pdam_type) {
        this.pdam_type = pdam_type;
    }

    public void setProvider_id(String provider_id) {
        this.provider_id = provider_id;
    }

    public void setProvider_name(String provider_name) {
        this.provider_name = provider_name;
    }
}
