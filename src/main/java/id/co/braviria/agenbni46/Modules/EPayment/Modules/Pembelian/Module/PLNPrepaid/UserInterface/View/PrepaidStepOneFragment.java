/*
 * First purchase step for a PLN prepaid token. It shows the inquiry details passed in its
 * arguments, lets the user pick a token denomination from a spinner, and submits the payment
 * through PrepaidPresenter. onCreateView inflates the binding, then loadArguments fills the fields
 * and labels. onActivityCreated creates the loading dialog and presenter and wires the host
 * activity's shared submit button. The spinner listener keeps selectedValue in step with the
 * chosen item, and presenter results return through showError and showStruk, which run their work
 * on the UI thread.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPrepaid.UserInterface.Presenter.PrepaidPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog4;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PlnPrepaidStepOneBinding;

import java.util.ArrayList;

// Berisi view dan Fragment untuk tampilan bertoken
public class PrepaidStepOneFragment extends Fragment implements PrepaidView {

    String systemId,channelId,feeId,clientId,serviceId,responseData,meterNumber,customerId,idBillingPln,daya,servicePhone,identifierBy,customerNumber;
    String customerName,golongan,maxKwh,adminBank;
    PlnPrepaidStepOneBinding binding;
    Spinner spinner;
    /**
     * Parallel to dropdownItems: the value at index i belongs to the label at index i.
     */
    ArrayList<Integer> dropdownValues;
    ArrayList<String> dropdownItems;
    PrepaidPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog4 strukDialog;
    /**
     * "0" means no denomination chosen; it holds at start and whenever position 0 is picked, and
     * the submit listener refuses to pay while it holds.
     */
    String selectedValue = "0";

    // Menginflate Xml ke java object
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_pln_prepaid_step_one, container, false);
        View view = binding.getRoot();



        // Must run after binding is assigned, because loadArguments writes into the bound views,
        // and before the adapter is built, which needs dropdownItems.
        loadArguments();
        spinner = binding.tokenList;

        ArrayAdapter dataAdapter = new ArrayAdapter<String>(getActivity(), R.layout.support_simple_spinner_dropdown_item, dropdownItems);
        dataAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        spinner.setAdapter(dataAdapter);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // On selecting a spinner item
                if(position==0){
                    // Position 0 is the placeholder entry: it clears the choice and shows a zero
                    // total.
                    selectedValue="0";
                    binding.totalPayment.setText("Rp. "+"0,00");
                }else {
                    // Example: a value of 50000 with adminBank "2500" gives totalValue 52500,
                    // shown as formatRupiah("52500") + ",00". adminBank must parse as an int here.
                    // The label includes the fee, while selectedValue keeps only the denomination.
                    int currentspinnerValue = dropdownValues.get(position);

                    InputValidator nominal = new InputValidator();
                    int totalValue = currentspinnerValue+Integer.parseInt(adminBank);

                    selectedValue= Integer.toString(currentspinnerValue);
                    binding.totalPayment.setText(nominal.formatRupiah(String.valueOf(totalValue)) + ",00");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });

        return view;
    }

    //Mengambil data dari bundle dari Fragment sebelumnya
    public void loadArguments(){
        InputValidator nominal = new InputValidator();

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
        dropdownItems = getArguments().getStringArrayList("dropdown");
        dropdownValues = getArguments().getIntegerArrayList("dropdownValue");
        binding.meterNumber.setText(meterNumber);


        // Masks the name for display: spaces become '*', the first three characters stay visible,
        // and each character in the rest that the pattern matches becomes '*'. The name needs at
        // least three characters, or substring throws StringIndexOutOfBoundsException.
        String replaced = customerName.replace(" ","*");

        String first = replaced.substring(0, 3);

        String middle = replaced.substring(3);
        String newMiddle = middle.replaceAll("[[a-zA-Z0-9]-!$%^&*@()_+|~=`{}\\[\\]:\";'<>?,.\\/]","*");

        binding.customerName.setText(first+newMiddle);


        // Group and power are joined with no separator.
        binding.tariffPower.setText(golongan+daya);
        binding.adminBank.setText(nominal.formatRupiah(adminBank)+",00");

    }

    // Menampilkan error dari API
    @Override
    public void showError(String error) {
        final String msg = error;
        // Posted to the UI thread so the dialogs and toast are touched there whichever thread
        // invoked the callback; loadingDialog must already exist, so onActivityCreated has to have
        // run.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // "Session Invalid" is the fixed text PrepaidPresenter sends after logging out on
                // code 66 and gets a toast; every other message opens a FailureDialog.
                if(error.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();

                }else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(msg);
                }

            }
        });
    }

    /**
     * Left empty: this step already has the inquiry data from its arguments.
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
                loadingDialog.dismiss();
                // The rows and header come from PrepaidPresenter.handlePaymentResponse; infoStruk
                // may be null if parsing stopped early.
                strukDialog = new SuccessDialog4(getActivity(),Struk,Header);
                strukDialog.showDialog("STRUK PEMBELIAN LISTRIK PRABAYAR",infoStruk);
            }
        });
    }

    // Inisialisasi Component
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        // Created here, not in onCreateView; the submit listener and submitPayment rely on
        // presenter and loadingDialog being set. The host must be PembayaranPLNPrepaidActivity, as
        // the casts below assume.
        presenter = new PrepaidPresenter(this, getContext());

        ((PembayaranPLNPrepaidActivity)getActivity()).bindResetButton();

        ((PembayaranPLNPrepaidActivity)getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The submit button belongs to the activity and is shared. Setting this listener
                // replaces whatever a previous step attached. selectedValue is later sent as the
                // amount of the payment request.
                if(selectedValue=="0"){
                    Toast.makeText(getActivity(),"Pilih Stroom / Token Unsold Terlebih Dahulu", Toast.LENGTH_SHORT).show();
                }else{
                    submitPayment();
                }
            }
        });
    }

    // Fungsi request payment
    public void submitPayment(){
        InputValidator inputValidator = new InputValidator();
        // Only the PIN is checked here; the denomination check already ran in the submit listener.
        inputValidator.reset();

        EditText pin = binding.pinUser;
        String Pin = inputValidator.requireNotEmpty(pin);

        if (inputValidator.isValid()) {
            loadingDialog.show();
            // The loading dialog stays up until showError or showStruk dismisses it.
            presenter.requestPayment(Pin,systemId,channelId,feeId,clientId,responseData,meterNumber,customerId,idBillingPln,identifierBy,selectedValue,customerNumber);
        }

    }

}
