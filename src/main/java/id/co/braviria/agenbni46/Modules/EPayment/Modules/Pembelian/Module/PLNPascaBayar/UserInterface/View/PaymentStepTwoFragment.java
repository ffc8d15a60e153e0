/*
 * Holds the bill values from its arguments and sends a payment with the entered PIN. It passes the
 * presenter's success result to the activity's success page. The activity supplies the arguments,
 * readArguments copies them into fields when the view is created, and submitPayment forwards them.
 * The back button rebuilds the confirmation page from these same fields. The close button returns
 * to the input form.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PlnPostpaidStepTwoBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.Presenter.PaymentPresenter;

public class PaymentStepTwoFragment extends Fragment implements PaymentView {

    PlnPostpaidStepTwoBinding binding;
    String systemId;
    String channelId;
    String feeId;
    String clientId;
    String amount;
    String adminFeeParam;
    String responseData;
    String customerId;
    String customerName;
    String customGroup2;
    String categoryUsed;
    String slaLwbp1;
    String sahLwbp1;
    String billPeriode1;
    String billStatus;

    PaymentPresenter presenter;
    LoadingDialog loadingDialog;

    /**
     * Called from onCreateView. The keys match the ones the activity writes on page 3, and a
     * missing key leaves its field null.
     */
    public void readArguments(){
        systemId = getArguments().getString("systemId");
        channelId = getArguments().getString("channelId");
        feeId = getArguments().getString("feeId");
        clientId = getArguments().getString("cliendId");
        amount = getArguments().getString("amount");
        adminFeeParam = getArguments().getString("adminfreeparam");
        responseData = getArguments().getString("responedata");
        customerId = getArguments().getString("customerId");
        customerName = getArguments().getString("customerName");
        customGroup2 = getArguments().getString("customGroup2");
        categoryUsed = getArguments().getString("categoryUsed");
        slaLwbp1 = getArguments().getString("slalwbp1");
        sahLwbp1 = getArguments().getString("sahlwbp1");
        billPeriode1 = getArguments().getString("billPeriode1");
        billStatus = getArguments().getString("billStatus");
    }

    /**
     * Unlike the other pages, every error here, session or not, is shown as a long toast.
     */
    @Override
    public void showError(final String why){
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                Toast.makeText(getActivity(),why ,Toast.LENGTH_LONG).show();
            }
        });
    }
    @Override
    public void onPaymentSuccess(final String time,
                                 final String customerId,
                                 final String customerName,
                                 final String daya,
                                 final String bl_th,
                                 final String stand_meter,
                                 final String amount,
                                 final String switcherRefNum,
                                 final String adminFeeParam,
                                 final String billCount,
                                 final String accountNum){
        // switcherRefNum is not passed on, because showSuccess takes ten values.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the loading dialog before the activity replaces this page with the
                // success page.
                loadingDialog.dismiss();
                ((PembayaranPLNPascaBayarActivity)getActivity()).showSuccess(time, customerId, customerName, daya, bl_th, stand_meter, amount, adminFeeParam, billCount, accountNum);
            }
        });
    }

    /**
     * Left empty because this page never starts an inquiry.
     */
    @Override
    public void onStepOneData(String systemId, String channelId, String feeId, String clientId, String amount, String adminFeeParam, String responseData, String customerId, String customerName, String customGroup2, String categoryUsed, String slaLwbp1, String sahLwbp1, String billPeriode1, String billStatus, String extraParam) {

    }


    /**
     * No extra focus step here: an empty PIN only stops the call, and the loading dialog stays
     * hidden.
     */
    public void submitPayment(){
        InputValidator validator = new InputValidator();
        validator.reset();
        String pinUser;

        pinUser = validator.requireNotEmpty(binding.pinUser);

        if(validator.isValid()){
            loadingDialog.show();
            // adminFeeParam fills both the admin fee position and the last position of the call.
            presenter.pay(pinUser,systemId,channelId,feeId,clientId,amount,adminFeeParam,responseData,
                    customerId,customGroup2,categoryUsed,slaLwbp1,sahLwbp1,billPeriode1,billStatus,adminFeeParam);
        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        // The presenter is created after the loading dialog, which any callback dismisses.
        presenter = new PaymentPresenter(this,getContext());

        ((PembayaranPLNPascaBayarActivity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PembayaranPLNPascaBayarActivity)getActivity()).showStepOne(systemId,channelId,feeId,clientId,amount,adminFeeParam,responseData,
                        customerId,customerName,customGroup2,categoryUsed,slaLwbp1,sahLwbp1,billPeriode1,billStatus);
            }
        });
        ((PembayaranPLNPascaBayarActivity)getActivity()).setupResetListener();
        ((PembayaranPLNPascaBayarActivity)getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // readArguments runs only after the binding exists, which submitPayment later needs for
        // the PIN field.
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_pln_pascabayar_step_two, container, false);
        View mView = binding.getRoot();
        readArguments();

        return mView;
    }
}
