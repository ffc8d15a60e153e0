/*
 * Runs the first payment step: the user picks a provider from ProviderPdamDialog and enters a
 * customer id, then Next sends an inquiry through PdamPresenter. The provider's id, name, type,
 * biller code and admin-fee flag arrive in showPaymentDetails and are stored in fields.
 * submitProvider reads those fields. After the inquiry, navigateToBill passes the stored name,
 * biller code and type, along with the inquiry result, to PdamActivity.showBillDetail. A provider
 * must be chosen before submitting, and the "none" default of providerId enforces that.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ProviderPdamModel;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.provider.ui.pdam.ProviderPdamDialog;
import id.co.braviria.agenbni46.Support.provider.ui.pdam.ProviderPdamView;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Pdam.UserInterface.Presenter.PdamPresenter;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPdamStepSatuBinding;

import java.util.ArrayList;

public class ProviderFragment extends Fragment
    implements PdamView, ProviderPdamView {

    FragmentEpaymentPdamStepSatuBinding binding;

    PdamPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;

    /**
     * Provider picker, created in setupProviderPicker and dismissed from the callbacks below.
     */
    ProviderPdamDialog providerPresenter;
    String customerId;

    /**
     * Stays "none" until a provider is picked; submitProvider will not send an inquiry while it
     * holds this value.
     */
    String providerId = "none";
    String providerName;
    String pdamType;
    String billerCode;
    String adminFeeFlag;

    /**
     * Opens the picker when the provider field receives a touch-down. The listener returns false,
     * so the field still handles the event itself.
     */
    public void setupProviderPicker() {
        providerPresenter = new ProviderPdamDialog(this, getActivity());
        binding.provider.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            providerPresenter.show();
                            break;
                }
                return false;
            }
        });

    }

    /**
     * Runs on the UI thread and dismisses the loading dialog. "Session Invalid", ignoring case,
     * shows a long toast; any other message opens a FailureDialog.
     */
    @Override
    public void showError(String title, String message) {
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

    @Override
    public void showReceipt(String message, ArrayList rows, ArrayList headers) {
    }

    /**
     * Closes the picker, shows the provider name in the field and saves all five values for
     * submitProvider and navigateToBill. It runs on the UI thread because it touches views.
     */
    @Override
    public void showPaymentDetails(final String providerName, final String providerId, final String pdamType, final String billerCode, final String adminFeeFlag) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                providerPresenter.dismiss();
                binding.provider.setText(providerName);
                ProviderFragment.this.providerName = providerName;
                ProviderFragment.this.providerId = providerId;
                ProviderFragment.this.pdamType = pdamType;
                ProviderFragment.this.billerCode = billerCode;
                ProviderFragment.this.adminFeeFlag = adminFeeFlag;
                Log.d("PROVIDER NAME",providerName);
                Log.d("PROVIDER ID",ProviderFragment.this.providerId);
                Log.d("PDAM TIPE",ProviderFragment.this.pdamType);
                Log.d("BILLER CODE",ProviderFragment.this.billerCode);
                Log.d("ADMIN FEE FLAG",ProviderFragment.this.adminFeeFlag);
            }
        });
    }

    /**
     * On inquiry success, closes the loading dialog and moves to step 2. The bill values come from
     * the presenter, while providerName, billerCode and pdamType come from this fragment's fields,
     * so they reflect the provider chosen before the inquiry.
     */
    @Override
    public void navigateToBill(final String providerId, final String billingId, final String customerName, final String response, final String bl_th,
                               final String penalti, final String kubikasi, final String amount, final String adminFee, final String nominalTagihan, final String totalTagihan) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((PdamActivity)getActivity()).showBillDetail(providerId, billingId, customerName, response, bl_th, penalti, kubikasi, amount,
                        adminFee, nominalTagihan, totalTagihan, providerName, billerCode, pdamType);
            }
        });
    }

    /**
     * Hands the loaded provider list to the picker on the UI thread.
     */
    @Override
    public void showProviders(final ArrayList<ProviderPdamModel> providers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                providerPresenter.showProviders(providers);
            }
        });
    }

    /**
     * Without a chosen provider, it only shows a toast. Otherwise the customer id must be
     * non-empty. Then the loading dialog opens and an inquiry is sent, answered through
     * navigateToBill or showError.
     */
    public void submitProvider() {
        InputValidator inputValidator = new InputValidator();

        inputValidator.reset();
        if (providerId.equalsIgnoreCase("none")) {
            Toast.makeText(getActivity(), "Pilih provider terlebih dahulu", Toast.LENGTH_LONG).show();
        }
        else {
            customerId = inputValidator.requireNotEmpty(binding.billingId);
            if (inputValidator.isValid()) {
                loadingDialog.show();
                // For the AGGREGATOR type (case ignored), the last two characters of the biller
                // code are put in front of the id. For example, biller code "120345" and customer
                // id "9988" give "459988". The biller code must be at least two characters long.
                if (pdamType.equalsIgnoreCase("AGGREGATOR")){
                    // Aggregator billers expect the last two digits of the biller code in front of the customer id
                    String prefixedCustomerId = billerCode.substring(billerCode.length() - 2) + customerId;
                    presenter.requestInquiry(providerId, prefixedCustomerId, adminFeeFlag, pdamType);
                }
                else {
                    presenter.requestInquiry(providerId, customerId, adminFeeFlag, pdamType);
                }
            }
        }
    }

    /**
     * Only closes the picker; the stored provider fields are set in showPaymentDetails, not here.
     */
    @Override
    public void onProviderChosen(final String providerId, final String providerName) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                providerPresenter.dismiss();
            }
        });

    }


    /**
     * The presenter and loading dialog are created before the picker and the Next listener, so any
     * callback finds them ready. This step attaches no back listener, and PdamActivity keeps back
     * hidden on it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.presenter = new PdamPresenter(this, this.getContext() );
        this.loadingDialog = new LoadingDialog(getActivity(), "Loading");
        setupProviderPicker();
        ((PdamActivity)getActivity()).setupBackButton();
        ((PdamActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitProvider();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pdam_step_satu, container, false);
        return binding.getRoot();
    }
}
