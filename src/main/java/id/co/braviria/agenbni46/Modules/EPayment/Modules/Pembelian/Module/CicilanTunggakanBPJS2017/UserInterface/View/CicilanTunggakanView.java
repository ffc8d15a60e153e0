/*
 * Callbacks a presenter uses to report an inquiry back to a screen; both fragments of this flow
 * implement them.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CicilanTunggakanBPJS2017.UserInterface.View;

import id.co.braviria.agenbni46.Entity.Model.CicilanTunggakanBpjs2017Model;

import java.util.ArrayList;

public interface CicilanTunggakanView {

    public void showErrorMessage(String code, String message);
    /**
     * Carries the bill items with the VA details that the detail step shows.
     */
    public void showInquiryResult(ArrayList<CicilanTunggakanBpjs2017Model> data, String nomorVa, String namaVa,
                                  String jumlahVa, String companyname, String jumlah_trx);
    public void showFailure(final String code, final String message);
}
