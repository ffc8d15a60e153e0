/*
 * Read-only record of one transaction history row, with thirteen string fields and a getter for
 * each. The class has no constructor or setter, so values can only arrive through same-package
 * access or reflection.
 */
package id.co.braviria.agenbni46.Entity.Model;

public class HistoryModel {
    String datetime,status,via,trxtype_id,transaksi_id,no_jurnal,nominal,requestId,
            biller_code,biller_name,no_rekening,kode_outlet,biller_type;


    public String getDatetime() {
        return datetime;
    }

    public String getStatus() {
        return status;
    }

    public String getVia() {
        return via;
    }

    public String getTrxtype_id() {
        return trxtype_id;
    }

    public String getTransaksi_id() {
        return transaksi_id;
    }

    public String getNo_jurnal() {
        return no_jurnal;
    }

    public String getNominal() {
        return nominal;
    }

    /**
     * The field name (requestId) and the getter name (getRequest_id) differ here, so anything that
     * fills fields by name must use requestId.
     */
    public String getRequest_id() {
        return requestId;
    }

    public String getBiller_code() {
        return biller_code;
    }

    public String getBiller_name() {
        return biller_name;
    }

    public String getNo_rekening() {
        return no_rekening;
    }

    public String getKode_outlet() {
        return kode_outlet;
    }

    public String getBiller_type() {
        return biller_type;
    }
}
