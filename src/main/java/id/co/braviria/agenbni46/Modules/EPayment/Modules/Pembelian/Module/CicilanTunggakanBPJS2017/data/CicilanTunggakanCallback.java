/*
 * Receives the outcome of a virtual-account inquiry. showResult carries parsed detail rows plus
 * account header fields; showError and showFailure carry an error number and a message.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.data;

import id.co.braviria.agenbni46.Entity.Model.CicilanTunggakanBpjs2017Model;

import java.util.ArrayList;

public interface CicilanTunggakanCallback {
    void showError(String errNum, String message);
    void showResult(ArrayList<CicilanTunggakanBpjs2017Model> listCicilan, String AccountNum,String accName, String accBalance, String companyName, String trxCount);
    void showFailure(String errNum, String message);
}
