/*
 * Runs the first page of the postpaid electricity payment flow. It takes a customer number and
 * asks the presenter for the bill. It then hands the bill fields to the hosting activity, which
 * swaps in the confirmation page. A tap on the activity's shared submit button calls
 * submitInquiry. The presenter answers through showError or onStepOneData, and each of those
 * closes the loading dialog that submitInquiry opened.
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
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PlnPascabayarBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNPascaBayar.UserInterface.Presenter.PaymentPresenter;

public class PaymentInputFragment extends Fragment implements PaymentView{

    /**
     * presenter and loadingDialog are built in onActivityCreated, and the submit listener that
     * reaches submitInquiry is attached in that same method after them, so both exist before any
     * inquiry starts.
     */
    PaymentPresenter presenter;
    PlnPascabayarBinding binding;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;

    /**
     * Reads the customer number through InputValidator. Only when validation passes does it show
     * the loading dialog and start the inquiry; an empty field sends nothing and opens no dialog.
     */
    public void submitInquiry(){
        InputValidator validator = new InputValidator();
        validator.reset();
        String noPelanggan;

        noPelanggan = validator.requireNotEmpty(binding.noPelanggan);


        if(validator.isValid()){
            loadingDialog.show();
            presenter.inquire(noPelanggan);
        }

    }


    @Override
    public void showError(final String why){
        // Moves the work to the UI thread, so the presenter may call this from any thread while
        // the dialog and toast calls still run there.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // "Session Invalid", in any letter case, becomes a long toast. Every other message
                // gets a new FailureDialog, which replaces the one held in errorDialog.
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
    public void onStepOneData(final String systemId,
                              final String channelId,
                              final String feeId,
                              final String clientId,
                              final String amount,
                              final String adminFeeParam,
                              final String responseData,
                              final String customerId,
                              final String customerName,
                              final String customGroup2,
                              final String categoryUsed,
                              final String slaLwbp1,
                              final String sahLwbp1,
                              final String billPeriode1,
                              final String billStatus,
                              final String extraParam){
        // Closes the loading dialog and passes fifteen of the sixteen values to the activity,
        // which shows the confirmation page; extraParam is not forwarded.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((PembayaranPLNPascaBayarActivity)getActivity()).showStepOne(systemId, channelId, feeId, clientId, amount, adminFeeParam, responseData,
                        customerId, customerName, customGroup2, categoryUsed, slaLwbp1, sahLwbp1, billPeriode1, billStatus);
            }
        });
    }

    /**
     * Left empty because this page only inquires; payment results arrive on the later pages.
     */
    @Override
    public void onPaymentSuccess( String time,
                                  String customerId,
                                  String customerName,
                                  String power,
                                  String blth,
                                  String stand_meter,
                                  String amount,
                                  String switcherRefNum,
                                  String adminFeeParam,
                                  String billCount,
                                  String accountNum){
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The casts below require the host to be PembayaranPLNPascaBayarActivity. The close button
        // is set to leave the activity, and the shared submit button is claimed for the inquiry,
        // replacing any listener an earlier page set.
        presenter = new PaymentPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");

        ((PembayaranPLNPascaBayarActivity)getActivity()).setupBackListener();
        ((PembayaranPLNPascaBayarActivity)getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitInquiry();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the root view to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_pln_pascabayar, container, false);
        return binding.getRoot();
    }
}
