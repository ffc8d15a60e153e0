/*
 * First step of the TV subscription payment: the user picks a provider from a spinner and enters a
 * customer number, and the fragment sends the matching inquiry through TvBerlanggananPresenter.
 * Choosing a spinner entry sets selectedProvider, shows or hides the customer-number field and
 * rewires the activity's shared Next button to one of three inquire methods. Each inquiry opens a
 * loading dialog. The presenter answers through a TvBerlanggananView callback, which dismisses
 * that dialog on the UI thread and then either shows an error or asks TvBerlanggananActivity to
 * open that provider's bill-detail step. The receipt callbacks do nothing here.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.UserInterface.View;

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
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.TvSubscriptionStepOneBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.UserInterface.presenter.TvBerlanggananPresenter;

import java.util.ArrayList;

public class TvProviderFragment extends Fragment implements AdapterView.OnItemSelectedListener, TvBerlanggananView {
    
    /**
     * Assigned in onCreateView; the spinner handler and the inquire methods read its inputs.
     */
    TvSubscriptionStepOneBinding binding;
    
    /**
     * Built in onActivityCreated with this fragment as its view, so an inquiry made by a later
     * Next click finds it set.
     */
    TvBerlanggananPresenter presenter;
    
    LoadingDialog loadingDialog;
    
    /**
     * Provider code set by onItemSelected: "" for the prompt row, otherwise FIRSTMEDIA, INDOVISION
     * or TRANSVISION.
     */
    String selectedProvider;
    /**
     * Last value taken from the customer-number input by an inquire method.
     */
    String customerNumber;
    
    /**
     * All three inquire methods follow this pattern: validate the customer-number field, and only
     * when it is valid show loading and call the presenter. The Indovision and Transvision calls
     * also pass selectedProvider, while the FirstMedia call passes only the number to
     * requestInquiry.
     */
    public void inquireIndovision() {
        final InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        customerNumber = inputValidator.requireNotEmpty(binding.customerIdInput);
        if (inputValidator.isValid()) {
            loadingDialog.show();
            presenter.requestIndovisionInquiry(selectedProvider, customerNumber);
        }
    }
    
    public void inquireFirstMedia(){
        final InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        customerNumber = inputValidator.requireNotEmpty(binding.customerIdInput);
        if (inputValidator.isValid()){
            loadingDialog.show();
            presenter.requestInquiry(customerNumber);
        }
    }

    public void inquireTransvision(){
        final InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        customerNumber = inputValidator.requireNotEmpty(binding.customerIdInput);
        if (inputValidator.isValid()){
            loadingDialog.show();
            presenter.requestTransvisionInquiry(selectedProvider, customerNumber);
        }
    }
    
    /**
     * Dismisses loading, then shows a long Toast for "Session Invalid" (any case) or a new
     * FailureDialog for any other text. Nothing is shown when the fragment is detached.
     */
    @Override
    public void showMessage(final String message) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }
    
    /**
     * Indovision inquiry result: the eight values go to showIndovisionFragment, which opens step 2
     * and shows the back button.
     */
    @Override
    public void showBillDetail(final String amount,
                               final String customerId,
                               final String customNum,
                               final String npwp,
                               final String customerName,
                               final String telkomFlag,
                               final String numOfBill,
                               final String billAmount) {
        // Skipped when the fragment is detached, so the values are dropped and no step opens.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((TvBerlanggananActivity) getActivity()).showIndovisionFragment(amount,
                        customerId,
                        customNum,
                        npwp,
                        customerName,
                        telkomFlag,
                        numOfBill,
                        billAmount);
            }
        });
    }
    
    /**
     * FirstMedia inquiry result, passed in the same order to showFirstMediaFragment, which opens
     * step 5.
     */
    @Override
    public void showBillDetailWithAdmin(final String ket,
                                        final String systemId,
                                        final String amount,
                                        final String customerId,
                                        final String penalty,
                                        final String billReffNo,
                                        final String customerName,
                                        final String kandatelNum,
                                        final String fee) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((TvBerlanggananActivity) getActivity()).showFirstMediaFragment(ket,
                        systemId,
                        amount,
                        customerId,
                        penalty,
                        billReffNo,
                        customerName,
                        kandatelNum,
                        fee);
            }
        });
    }
    
    /**
     * Transvision inquiry result with admin fee and total, passed to showTransvisionFragment,
     * which opens step 6.
     */
    @Override
    public void showBillDetailFull(final String ket,
                                   final String amount,
                                   final String customerId,
                                   final String customNum,
                                   final String npwp,
                                   final String customerName,
                                   final String telkomFlag,
                                   final String numOfBill,
                                   final String billAmount,
                                   final String kandatelNum,
                                   final String billReffNum,
                                   final String adminFee,
                                   final String totalAmount) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((TvBerlanggananActivity) getActivity()).showTransvisionFragment(ket,
                        amount,
                        customerId,
                        customNum,
                        npwp,
                        customerName,
                        telkomFlag,
                        numOfBill,
                        billAmount,
                        kandatelNum,
                        billReffNum,
                        adminFee,
                        totalAmount);
            }
        });
    }
    
    /**
     * A new FailureDialog replaces it on each error message; only showMessage uses it.
     */
    FailureDialog errorDialog;
    
    /**
     * Receipts are shown by the PIN step, which sends the payment; on the provider step these
     * three callbacks are empty.
     */
    @Override
    public void showSummary(final String title,
                            final ArrayList displayValues,
                            final ArrayList headerValues) {
    }
    
    @Override
    public void showFirstMediaReceipt(final String title,
                                      final ArrayList displayValues,
                                      final ArrayList headerValues) {
    }
    
    @Override
    public void showTransvisionReceipt(final String title,
                                       final ArrayList displayValues,
                                       final ArrayList headerValues) {
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both objects are needed by the inquire methods, which run only when Next is clicked.
        presenter = new TvBerlanggananPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
    }
    
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_tv_berlangganan_step_satu, container, false);
        View view = binding.getRoot();
        
        Spinner spinner = binding.spinner;
        
        // Entries come from R.array.tv_provider, and their order must match the positions handled
        // in onItemSelected: 0 is the prompt, 1 FirstMedia, 2 Indovision and 3 Transvision.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.tv_provider, android.R.layout.simple_spinner_item);
        
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        
        spinner.setAdapter(adapter);
        // A Spinner also reports its initial selection through onItemSelected, so position 0's
        // handler installs the first Next listener once the view is laid out.
        spinner.setOnItemSelectedListener(this);
        
        return view;
    }
    
    @Override
    public void onItemSelected(final AdapterView<?> parent, final View selectedView, final int position, final long id) {
        switch (position) {
            // Prompt row: no provider is set, the number field is hidden, and Next only shows a
            // long Toast instead of starting an inquiry.
            case 0:
                selectedProvider = "";
                binding.nominalInput.setVisibility(View.GONE);
                binding.customerIdInput.setVisibility(View.GONE);
                ((TvBerlanggananActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        Toast.makeText(getActivity(), "Pilih provider TV", Toast.LENGTH_LONG).show();
                    }
                });
                break;
            
            // For example, choosing entry 1 sets FIRSTMEDIA, shows the number field and makes Next
            // call inquireFirstMedia, which sends the number through requestInquiry.
            case 1:
                selectedProvider = "FIRSTMEDIA";
                binding.nominalInput.setVisibility(View.GONE);
                binding.customerIdInput.setVisibility(View.VISIBLE);
                ((TvBerlanggananActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        inquireFirstMedia();
                    }
                });
                break;
            
            case 2:
                selectedProvider = "INDOVISION";
                binding.nominalInput.setVisibility(View.GONE);
                binding.customerIdInput.setVisibility(View.VISIBLE);
                ((TvBerlanggananActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        inquireIndovision();
                    }
                });
                break;
            
            case 3:
                selectedProvider = "TRANSVISION";
                binding.nominalInput.setVisibility(View.GONE);
                binding.customerIdInput.setVisibility(View.VISIBLE);
                ((TvBerlanggananActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        inquireTransvision();
                    }
                });
                break;
        }
    }
    
    /**
     * With nothing selected, the last provider and the last Next listener stay as they were.
     */
    @Override
    public void onNothingSelected(final AdapterView<?> parent) {
    }
}
