/*
 * Second purchase step for a PLN prepaid token, where the amount comes from the jumlahtoken
 * argument instead of a spinner. onCreateView inflates the binding, and loadArguments copies the
 * inquiry data into fields. onActivityCreated creates the loading dialog and presenter and rewires
 * the host activity's back and submit buttons. Submitting checks only the PIN. On success, the
 * activity's showSuccess screen is built from this fragment's own fields, not from the receipt
 * rows the presenter produces.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.Presenter.PrepaidPresenter;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PlnPrepaidStepTwoBinding;

import java.util.ArrayList;

// Berisi view dan Fragment untuk langkah kedua pembelian
public class PrepaidStepTwoFragment extends Fragment implements PrepaidView {

    /**
     * Filled only from the arguments bundle, then reused for the payment request, the back
     * navigation and the success screen.
     */
    String systemId,channelId,feeId,clientId,serviceId,responseData,meterNumber,customerId,idBillingPln,daya,servicePhone,tokenCount,identifierBy,customerNumber;
    String customerName,golongan,maxKwh,adminBank;
    PlnPrepaidStepTwoBinding binding;
    PrepaidPresenter presenter;
    LoadingDialog loadingDialog;
    ArrayList<String> dropdownItems;

    // Menginflate Xml ke java object
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_pln_prepaid_step_two, container, false);
        View view = binding.getRoot();

        // Runs once binding is set; unlike step one it writes nothing into the views.
        loadArguments();

        return view;
    }

    //Mengambil data dari bundle dari Fragment sebelumnya
    public void loadArguments(){

        systemId = getArguments().getString("systemId");
        channelId = getArguments().getString("channelId");
        feeId = getArguments().getString("feeId");
        clientId = getArguments().getString("clientId");
        serviceId = getArguments().getString("serviceId");
        daya = getArguments().getString("daya");
        servicePhone = getArguments().getString("servicePhone");
        customerName = getArguments().getString("custName");
        maxKwh = getArguments().getString("maxKwh");
        adminBank= getArguments().getString("adminBank");
        customerId= getArguments().getString("customerId");
        meterNumber= getArguments().getString("meterNumber");
        responseData= getArguments().getString("respon");
        idBillingPln= getArguments().getString("idBillingPln");
        golongan= getArguments().getString("golongan");
        identifierBy= getArguments().getString("identifierBy");
        customerNumber= getArguments().getString("nopelanggan");
        // Only the labels are kept; this step reads no dropdownValue list.
        dropdownItems= getArguments().getStringArrayList("dropdown");
        // tokenCount is what this step sends as the amount of the payment request, in place of
        // a dropdown selection.
        tokenCount= getArguments().getString("jumlahtoken");

    }

    // Menampilkan error dari API
    @Override
    public void showError(String error) {
        final String msg = error;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Every error, including the presenter's "Session Invalid" text, is shown as a
                // toast here.
                Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();

            }
        });
    }

    /**
     * Empty, as in step one; the inquiry data arrives through the arguments.
     */
    @Override
    public void showPaymentData(String systemId, String channelId, String feeId,  String clientId,String serviceId , String daya,String servicePhone,String custName, String maxKwh,String adminBank,String customerId,String meterNumber,String respon,String idBillingPln, String golongan, ArrayList<String> dropdown,ArrayList<Integer>dropdownValue) {

    }

    // Menampilkan Bukti Transaksi
    @Override
    public void showStruk(final String refNumber, final ArrayList Struk , final String infoStruk, ArrayList Header) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Struk, infoStruk and Header are not used; the activity's success view gets
                // refNumber plus the fields loaded from the arguments.
                loadingDialog.dismiss();

                ((PembayaranPLNPrepaidActivity)getActivity()).showSuccess(refNumber, meterNumber, customerName, golongan, daya, tokenCount, adminBank);
            }
        });
    }

    // Inisialisasi Component
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        // Created before the buttons are wired, since the submit handler calls it. The casts below
        // require the host to be PembayaranPLNPrepaidActivity.
        presenter = new PrepaidPresenter(this, getContext());

        ((PembayaranPLNPrepaidActivity)getActivity()).bindResetButton();

        ((PembayaranPLNPrepaidActivity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Back returns to the input form with the stored data and dropdown labels, passing
            // null as the final argument.
            @Override
            public void onClick(View view) {
                ((PembayaranPLNPrepaidActivity)getActivity()).showInputForm(systemId,channelId,feeId,clientId,serviceId,daya ,servicePhone ,customerName ,maxKwh ,adminBank,customerId,meterNumber,responseData,idBillingPln,golongan,identifierBy,customerNumber,dropdownItems,null);

            }
        });

        ((PembayaranPLNPrepaidActivity)getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No selection check here, unlike step one; whatever jumlahtoken held is sent.
                submitPayment();
            }
        });

    }

    // Fungsi request payment
    public void submitPayment(){
        InputValidator inputValidator = new InputValidator();
        // isValid below reflects the requireNotEmpty check on the PIN field, so an empty PIN sends
        // nothing and leaves the loading dialog hidden.
        inputValidator.reset();

        EditText pin = binding.pinUser;
        String Pin = inputValidator.requireNotEmpty(pin);

        if (inputValidator.isValid()) {
            loadingDialog.show();
            // tokenCount takes the amount position that step one fills with selectedValue.
            presenter.requestPayment(Pin,systemId,channelId,feeId,clientId,responseData,meterNumber,customerId,idBillingPln,identifierBy,tokenCount,customerNumber);
        }

    }

}
