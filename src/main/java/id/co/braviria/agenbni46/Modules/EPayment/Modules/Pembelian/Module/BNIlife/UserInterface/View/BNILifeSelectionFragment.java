/*
 * First step of the BNI Life flow: the user picks a product from a spinner and enters a policy
 * number and, for some products, an amount. Next then sends an inquiry through
 * BNIlifePaymentPresenter. The spinner position sets productType and toggles the amount field, and
 * submit reads productType to decide which fields to validate and whether to send the amount. The
 * presenter answers through the BNILifeView methods: openPaymentStep dismisses the loading dialog
 * and asks the hosting BNILifeActivity for the payment step, while showError shows a toast or a
 * failure dialog. The fragment must be hosted by BNILifeActivity, whose buttons it wires in
 * onActivityCreated.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.BNIlife.UserInterface.presenter.BNIlifePaymentPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.EpaymentPembayaranBniLifeBinding;

import java.util.ArrayList;

public class BNILifeSelectionFragment extends Fragment implements AdapterView.OnItemSelectedListener, BNILifeView{

    EpaymentPembayaranBniLifeBinding binding;

    Spinner spinner;
    /**
     * Product code chosen in the spinner; "" for the placeholder at position 0.
     */
    String productType;
    LoadingDialog loadingDialog;
    BNIlifePaymentPresenter presenter;
    FailureDialog errorDialog;

    public BNILifeSelectionFragment() {
    }

    public void submit(){

        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        // Position 0 leaves productType empty, so no request is sent and the user is asked to
        // choose a type.
        if(productType.equals("")){
            Toast.makeText(getActivity(), "Pilih Jenis BNI Life", Toast.LENGTH_LONG).show();
        }
        else {
            // These two codes are exactly the ones whose amount field onItemSelected hides
            // (positions 3 and 6), so only the policy number is checked and an empty amount is
            // sent. Example: position 3 sets BNILIFE_PREMI_LANJUTAN, and the call becomes
            // requestInquiry("BNILIFE_PREMI_LANJUTAN", policy, "").
            if (productType.equalsIgnoreCase("BNILIFE_PREMI_LANJUTAN") || productType.equalsIgnoreCase("BNILIFE_CETAK_ULANG_POLIS")){
                String policyNumber = inputValidator.requireNotEmpty(binding.policyNumberInput);

                if(inputValidator.isValid()){
                    // The loading dialog opens only after validation passes; showError or
                    // openPaymentStep dismisses it.
                    loadingDialog.show();
                    presenter.requestInquiry(productType, policyNumber,"");
                }
            }
            else {
                // Every other product needs both the policy number and an amount before the
                // inquiry goes out.
                String policyNumber = inputValidator.requireNotEmpty(binding.policyNumberInput);
                String paymentAmount = inputValidator.requireNotEmpty(binding.amountInput);

                if(inputValidator.isValid()){
                    loadingDialog.show();
                    presenter.requestInquiry(productType, policyNumber, paymentAmount);
                }
            }

        }


    }


    @Override
    public void showError(final String message) {
        // runOnUiThread makes the dialog and toast work run on the UI thread, whichever thread
        // calls this.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A session-invalid message, in any letter case, gets a toast; any other message
                // gets a new FailureDialog each time.
                if (message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
                else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }


            }
        });
    }

    @Override
    public void showList(String title, ArrayList displayValues, ArrayList headerValues) {

    }

    @Override
    public void openPaymentStep(final String paymentType, final String paymentAmount, final String referenceNumber, final String amount, final String spajNumber, final String customerName, final String telkomFlag, final String billStatCode, final String productIndicator, final String product1, final String premiAmount1, final String product2, final String premiAmount2, final String product3, final String premiAmount3, final String installment, final String dueDate) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Closes the loading dialog opened in submit, then hands all seventeen values to
                // the activity, which bundles them for the payment step.
                loadingDialog.dismiss();
                        ((BNILifeActivity) getActivity()).showPaymentStep(paymentType, paymentAmount, referenceNumber, amount,
                                spajNumber, customerName, telkomFlag, billStatCode, productIndicator,
                                product1, premiAmount1, product2, premiAmount2, product3, premiAmount3,
                                installment, dueDate);
            }
        });
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        // The presenter and loading dialog are created here, and the Next listener is attached
        // only after both exist, because submit uses them; setBackListener then makes Close finish
        // the activity.
        presenter = new BNIlifePaymentPresenter(this, getContext());
        ((BNILifeActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ((BNILifeActivity) getActivity()).setBackListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_bni_life, container,false);
        View root = binding.getRoot();

        spinner = binding.paymentSpinner;

        // Spinner entries come from R.array.bnilife_list; their order must match the positions
        // decoded in onItemSelected.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.bnilife_list, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);

        return root;

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Maps position to product code. The amount field is hidden for positions 3 and 6, which
        // submit sends without an amount, and shown for 1, 2, 4 and 5. Position 0 sets an empty
        // code and leaves the field's visibility as it was.
        switch (position) {
            case 0: productType="";
                break;
            case 1: productType="BNILIFE_TOPUP_PREMI";
                binding.amountInput.setVisibility(View.VISIBLE);
                break;
            case 2: productType="BNILIFE_PREMI_PERTAMA";
                binding.amountInput.setVisibility(View.VISIBLE);
                break;
            case 3: productType="BNILIFE_PREMI_LANJUTAN";
                binding.amountInput.setVisibility(View.GONE);
                break;
            case 4: productType="BNILIFE_PINJAMAN_POLIS";
                binding.amountInput.setVisibility(View.VISIBLE);
                break;
            case 5: productType="BNILIFE_BIAYA_CETAK_ULANG_POLIS";
                binding.amountInput.setVisibility(View.VISIBLE);
                break;
            case 6: productType="BNILIFE_CETAK_ULANG_POLIS";
                binding.amountInput.setVisibility(View.GONE);
                break;

        }
    }

    /**
     * With nothing selected, productType keeps its previous value.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
