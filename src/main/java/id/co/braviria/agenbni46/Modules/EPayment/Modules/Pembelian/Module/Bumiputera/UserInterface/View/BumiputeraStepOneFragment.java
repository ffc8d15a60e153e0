/*
 * First step of the Bumiputera payment flow. The user picks a payment type from a spinner and
 * enters a policy number, and submit sends both to BumiputeraPaymentPresenter as an inquiry. The
 * fragment uses the host PembayaranBumiputeraActivity's next and close buttons, so it must be
 * attached to that activity. Presenter results return through showError or showInquiryDetails,
 * which dismiss the loading dialog on the UI thread. A successful inquiry asks the activity to
 * switch to the payment form.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.databinding.PembayaranBumiputeraStepSatuBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Bumiputera.UserInterface.Presenter.BumiputeraPaymentPresenter;

import java.util.ArrayList;

public class BumiputeraStepOneFragment extends Fragment implements AdapterView.OnItemSelectedListener, BumiputeraPaymentView{
    PembayaranBumiputeraStepSatuBinding binding;
    /**
     * Set by onItemSelected; empty for the spinner's first entry.
     */
    String paymentType;
    String policyNumber;
    BumiputeraPaymentPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog alertDialog;
    Spinner typeSpinner;

    /**
     * Runs from the activity's next button, wired in onActivityCreated.
     */
    public void submit(){
        InputValidator iv = new InputValidator();
        iv.reset();

        // The number typed in nomorPolis is kept as policyNumber and sent as the second inquiry
        // argument.
        policyNumber = iv.requireNotEmpty(binding.nomorPolis);

        // The policy number is read and checked first, then the type. The loading dialog is shown
        // and the inquiry sent only when a type is chosen and validation passed.
        if(paymentType == ""){
            Toast.makeText(this.getActivity(),"Pilih tipe pembayaran",Toast.LENGTH_LONG).show();
        }else if(iv.isValid()) {
            // Dismissed again only in showError or showInquiryDetails.
            loadingDialog.show();
            presenter.requestInquiry(paymentType, policyNumber);
        }
    }

    @Override
    public void showError(final String tag, final String msg){
        final FragmentActivity activity = this.getActivity();
        // A detached fragment has no activity, so the result is dropped and no dialog is shown.
        if(activity == null){
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run(){
                loadingDialog.dismiss();
                // The session-invalid text gets a toast rather than a failure dialog. The tag
                // argument plays no part in the choice.
                if(msg.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(activity, msg, Toast.LENGTH_LONG).show();
                }else {
                    alertDialog = new FailureDialog(activity);
                    alertDialog.showMessage(msg);
                }
            }
        });
    }

    @Override
    public void showInquiryDetails(final String paymentType,
                            final String amount,
                            final String billingId,
                            final String currCode,
                            final String frequency,
                            final String customerName,
                            final String billInfo,
                            final String prodCode,
                            final String dueDateMonth,
                            final String billAmount,
                            final String billPremi,
                            final String billPremiPolis,
                            final String dueDateYear,
                            final String minValue,
                            final String polisStatus,
                            final String payProof,
                            final String errorNum,
                            final String fee,
                            final String total_amount){
        final FragmentActivity activity = this.getActivity();
        if(activity == null){
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run(){
                // The cast requires the host to be PembayaranBumiputeraActivity. The type sent on
                // is this fragment's own paymentType field, the spinner choice, not the
                // paymentType argument.
                loadingDialog.dismiss();
                ((PembayaranBumiputeraActivity)activity).showPaymentForm(
                        BumiputeraStepOneFragment.this.paymentType,
                        amount,
                        billingId,
                        currCode,
                        frequency,
                        customerName,
                        billInfo,
                        prodCode,
                        dueDateMonth,
                        billAmount,
                        billPremi,
                        billPremiPolis,
                        dueDateYear,
                        minValue,
                        polisStatus,
                        payProof,
                        errorNum,
                        fee,
                        total_amount);
            }
        });
    }

    @Override
    public void showPaymentReceipt(String msg, ArrayList<ValueRespon> detail, ArrayList<ValueRespon2> info){}

    @Override
    public void onActivityCreated(Bundle savedInstanceState){
        super.onActivityCreated(savedInstanceState);
        // The presenter and loading dialog are created here, once the activity exists, because
        // both take its context.
        this.presenter = new BumiputeraPaymentPresenter(BumiputeraStepOneFragment.this, this.getContext());
        loadingDialog = new LoadingDialog(this.getActivity(),"Loading");

        ((PembayaranBumiputeraActivity)this.getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next button belongs to the activity, so this listener replaces any set
                // before it and the active step decides what next does.
                BumiputeraStepOneFragment.this.submit();
            }
        });

        ((PembayaranBumiputeraActivity) getActivity()).setBackListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pembayaran_bumiputera_step_satu, container, false);
        View view = binding.getRoot();

        // Spinner entries come from R.array.tipe_pembayaran_bumiputera, and their order must match
        // the positions handled in onItemSelected.
        typeSpinner = binding.tipePembayaran;
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this.getActivity(), R.array.tipe_pembayaran_bumiputera, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(this);

        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id){
        // Position 0 clears the choice, so submit asks for a type. Positions 1 to 3 map to fixed
        // codes; for example, position 2 gives "BUMIPUTERA_LANJUTAN". Any other position leaves
        // paymentType as it was.
        switch (position){
            case 0 :
                paymentType = "";
                break;
            case 1 :
                paymentType = "BUMIPUTERA_PERTAMA";
                break;
            case 2 :
                paymentType = "BUMIPUTERA_LANJUTAN";
                break;
            case 3 :
                paymentType = "BUMIPUTERA_TOPUP";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent){
        // if no item is selected
    }
}
