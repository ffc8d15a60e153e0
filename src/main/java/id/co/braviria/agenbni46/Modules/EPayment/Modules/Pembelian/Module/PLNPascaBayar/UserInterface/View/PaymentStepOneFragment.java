/*
 * Shows the bill returned by the inquiry for confirmation and sends the payment once a PIN is
 * entered. The activity supplies the bill values as arguments, and bindArgumentsToViews copies
 * them into fields while the view is created. submitPayment later forwards those same fields with
 * the PIN to the presenter. The presenter replies through showError or onPaymentSuccess; both run
 * on the UI thread and close the loading dialog. A success builds a receipt dialog rather than
 * moving to another page.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PlnPostpaidStepOneBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.Presenter.PaymentPresenter;

import java.util.ArrayList;

public class PaymentStepOneFragment extends Fragment implements PaymentView {

    PaymentPresenter presenter;
    PlnPostpaidStepOneBinding binding;
    LoadingDialog loadingDialog;
    /**
     * Copied from the arguments and sent back unchanged in presenter.pay. The exception is
     * adminFee, which is computed from two of the arguments.
     */
    String customerId;
    String customerName;
    String adminFeeParam;
    String adminFee;
    String amount;
    String systemId;
    String categoryUsed;
    String channelId;
    String feeId;
    String clientId;
    String responseData;
    String customGroup2;
    String slaLwbp1;
    String sahLwbp1;
    String billPeriode1;
    String billStatus;

    FailureDialog errorDialog;
    SuccessDialog2 resultDialog;

    /**
     * Called from onCreateView right after the binding is inflated, because it writes into the
     * binding's views.
     */
    public void bindArgumentsToViews(){

        InputValidator inputValidator = new InputValidator();

        // Each key must match what the activity's showFragment writes for page 2, spelling
        // included; a key that is absent gives null.
        systemId = getArguments().getString("systemId");
        channelId = getArguments().getString("channelId");
        feeId = getArguments().getString("feeId");
        clientId = getArguments().getString("cliendId");
        amount = getArguments().getString("amount");
        responseData = getArguments().getString("responedata");
        customerId = getArguments().getString("customerId");
        customerName = getArguments().getString("customerName");
        customGroup2 = getArguments().getString("customGroup2");
        categoryUsed = getArguments().getString("categoryUsed");
        slaLwbp1 = getArguments().getString("slalwbp1");
        sahLwbp1 = getArguments().getString("sahlwbp1");
        billPeriode1 = getArguments().getString("billPeriode1");
        billStatus = getArguments().getString("billStatus");
        // The admin fee is billStatus times adminfreeparam, as integers. For example, billStatus
        // "2" and adminfreeparam "2500" give "5000". Either value being null or non-numeric makes
        // parseInt throw.
        adminFee = Integer.toString((Integer.parseInt(getArguments().getString("billStatus")) * Integer.parseInt(getArguments().getString("adminfreeparam"))));
        adminFeeParam = getArguments().getString("adminfreeparam");
        Log.d("Info Nilai -->", billPeriode1);
        Double dAmount = Double.parseDouble(amount);
        Double dAdminFree = Double.parseDouble(adminFee);
        // With amount "150000" and an admin fee of "5000", totalBayar is 155000.0.
        Double totalBayar = dAmount + dAdminFree;

        // "%.0f" drops the fraction and rounds, so 155000.0 becomes "155000" before formatRupiah
        // is applied.
        String fAmount = String.format("%.0f",dAmount);
        String fAdminFree = String.format("%.0f",dAdminFree);
        String fTotalBayar = String.format("%.0f",totalBayar);

        binding.customerNumber.setText(customerId);

        // Masks the name for display. Spaces become '*', the first three characters stay, and in
        // the rest every character in the class below becomes '*'. The name needs at least three
        // characters, or substring throws.
        String labelString = customerName.replace(" ", "*");
        String firstThree = labelString.substring(0,3);
        String afterFirstThree = labelString.substring(3);

        // The outer class is a union of letters, digits and the listed punctuation, so after the
        // first three characters almost every character is shown as '*'.
        String maskedRest = afterFirstThree.replaceAll("[[a-zA-Z0-9]-!$%^&*@()_+|~=`{}\\[\\]:\";'<>?,.\\/]", "*");
        afterFirstThree = maskedRest;

        binding.customerName.setText(firstThree+afterFirstThree);

        binding.adminFee.setText(inputValidator.formatRupiah(fAdminFree));
        binding.paymentAmount.setText(inputValidator.formatRupiah(fAmount));
        binding.totalPayment.setText(inputValidator.formatRupiah(fTotalBayar));
        binding.billStatus.setText(billStatus);
        binding.monthYear.setText(billPeriode1);

    }

    /**
     * Same handling as on the input page: a session message goes to a toast, and anything else
     * goes to a FailureDialog.
     */
    @Override
    public void showError(final String why){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if(why.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(),why ,Toast.LENGTH_LONG).show();
                }else{

                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(why);
                }
            }
        });
    }
    @Override
    public void
    onPaymentSuccess(final String time,
                     final String customerId,
                     final String customername,
                     final String power,
                     final String blth,
                     final String stand_meter,
                     final String amount,
                     final String switcherRefNum,
                     final String adminFeeParam,
                     final String billCount,
                     final String accountNum
    ){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the dialog that submitPayment opened, then turns the payment result into
                // labelled receipt rows.
                loadingDialog.dismiss();

                InputValidator inputValidator = new InputValidator();

                ArrayList<ValueRespon> valueResponArrayList = new ArrayList<>();

                // The rows are added in the order they appear in the dialog.
                valueResponArrayList.add(new ValueRespon("Tanggal Pembayaran",time));
                valueResponArrayList.add(new ValueRespon("IDPEL",customerId));
                valueResponArrayList.add(new ValueRespon("Nama",customername));
                valueResponArrayList.add(new ValueRespon("Tarif/Daya",power));
                valueResponArrayList.add(new ValueRespon("BL/TH",blth));
                valueResponArrayList.add(new ValueRespon("Stand Meter",stand_meter));


                Double dAmount = Double.parseDouble(amount);
                Double dFee = Double.parseDouble(adminFeeParam);
                Double dBill = Double.parseDouble(billCount);
                // Unlike bindArgumentsToViews, this uses the billCount and adminFeeParam that come
                // back with the result. For example, amount 150000, fee 2500 and billCount 2 give
                // an admin fee of 5000 and a total of 155000.
                Double dAdminFree = (dBill * dFee);
                Double totalBayar = dAmount + dAdminFree;

                String fAmount = String.format("%.0f",dAmount);
                String fAdminFree = String.format("%.0f",dAdminFree);
                String fTotalBayar = String.format("%.0f",totalBayar);

                valueResponArrayList.add(new ValueRespon("Rp Tag PLN",inputValidator.formatRupiah(fAmount)));
                // A reference that is null is shown as "-".
                if(switcherRefNum==null){
                    valueResponArrayList.add(new ValueRespon("NO REF","-"));
                }else{
                    valueResponArrayList.add(new ValueRespon("NO REF",switcherRefNum));
                }
                valueResponArrayList.add(new ValueRespon("Admin Bank",inputValidator.formatRupiah(fAdminFree)));
                valueResponArrayList.add(new ValueRespon("Total Bayar",inputValidator.formatRupiah(fTotalBayar)));
                valueResponArrayList.add(new ValueRespon("Rekening Debet",accountNum));

                ArrayList<ValueRespon2> valueRespon2ArrayList = new ArrayList<>();
                valueRespon2ArrayList.add(new ValueRespon2("PEMBAYARAN PLN PASCABAYAR"));

                // The second list holds only the title line for the dialog.
                resultDialog = new SuccessDialog2(getActivity(),valueResponArrayList,valueRespon2ArrayList);
                resultDialog.showMessage("Transaksi Berhasil Dilakukan");

            }
        });
    }


    /**
     * Reads the PIN through InputValidator. The presenter is called only when validation passes.
     */
    public void submitPayment(){
        InputValidator validator = new InputValidator();
        validator.reset();
        String pinUser;

        pinUser = validator.requireNotEmpty(binding.pinUser);
        // When the PIN is empty, focus moves to it so the user can type at once.
        if(binding.pinUser.getText().toString().isEmpty()){
            binding.pinUser.requestFocus();
        }

        if(validator.isValid()){
            loadingDialog.show();
            // The PIN is followed by the stored bill fields. The seventh value is the computed
            // adminFee, and the raw adminFeeParam goes last.
            presenter.pay(pinUser,systemId,channelId,feeId,clientId,amount,adminFee,responseData,
                    customerId,customGroup2,categoryUsed,slaLwbp1,sahLwbp1,billPeriode1,billStatus,adminFeeParam);
        }

    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        // The presenter is created after the loading dialog; any callback it makes dismisses that
        // dialog.
        presenter = new PaymentPresenter(this, getContext());

        ((PembayaranPLNPascaBayarActivity)getActivity()).setupResetListener();
        ((PembayaranPLNPascaBayarActivity)getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });


    }

    /**
     * Left empty because the inquiry result is used only by the input page.
     */
    @Override
    public void onStepOneData(String systemId, String channelId, String feeId, String clientId, String amount, String adminFeeParam, String responseData, String customerId, String customerName, String customGroup2, String categoryUsed, String slaLwbp1, String sahLwbp1, String billPeriode1, String billStatus, String extraParam) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater,R.layout.epayment_pembayaran_pln_pascabayar_step_one, container, false);
        View mView = binding.getRoot();
        // Fills the views before returning them, so the page first appears with the bill values.
        bindArgumentsToViews();

        return  mView;
    }
}
