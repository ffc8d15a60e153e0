/*
 * Form fragment for the first and third steps of the billing flow. It reads npwpNum, a deposit
 * npwp number, an amount and a month/year period and validates them. It then asks BillingPresenter
 * for billing details, using a map code and type chosen through a spinner. On success the
 * presenter calls showBillingDetails, which hands every field to the host activity's showStepTwo;
 * errors arrive through showErrorMessage. The fragment casts its host to BillingMPNG2Activity and
 * wires that activity's shared Next and Close buttons in onActivityCreated.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.UserInterface.View;

import android.annotation.SuppressLint;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.CreateBillingMPNG2.UserInterface.Presenter.BillingPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentCreateBillingMpng2StepSatuBinding;

import java.util.ArrayList;

/**
 * npwpNum and the scan-button visibility come through the constructor and are kept in fields
 * rather than in an arguments Bundle.
 */
@SuppressLint("ValidFragment")
public class BillingStepFragment extends Fragment implements AdapterView.OnItemSelectedListener, BillingStepView {
    FragmentEpaymentCreateBillingMpng2StepSatuBinding binding;
    BillingPresenter presenter;

    FailureDialog errorDialog;
    LoadingDialog loadingDialog;
    Spinner taxTypeSpinner;

    @SuppressLint("ValidFragment")
    public BillingStepFragment(String npwpNum, int scanButtonVisibility) {
        this.npwpNum = npwpNum;
        this.buttonVisibility = scanButtonVisibility;
    }

    String npwpDepositNum;
    String npwpNum;
    String trxAmount;
    String periodYear;
    String mapCode;
    String depositType;
    String taxPeriod;
    String taxYear;
    String inquiryUrl;
    String logTag = "BillingMPNG2StepOne";
    /**
     * Defaults to visible, but the constructor always overwrites it with the value it is given.
     */
    int buttonVisibility = View.VISIBLE;

    /**
     * isValid is read only after all fields are checked, and only when it returns true is the
     * period split and the request sent. The number fields require 15 digits.
     */
    public void submitBilling(){
        InputValidator validator = new InputValidator();
        validator.reset();
        npwpNum = validator.validateNumericLength(binding.editNpwpNum,15);
        trxAmount = validator.validateNumeric(binding.editTrxAmt);
        npwpNum = validator.validateNumericLength(binding.editNpwpNum, 15);
        periodYear = validator.validateMonthYear(binding.editTaxDateTime);
        npwpDepositNum = validator.validateNumericLength(binding.editNpwpDepo, 15);
        inquiryUrl = ApiUrls.createBillingMpng2InquiryUrl();

        if(validator.isValid()){
            // For a value of the form "MM/YYYY", s[0] becomes taxPeriod and s[1] becomes taxYear.
            // This relies on validateMonthYear having accepted text that contains a slash.
            String[] s = periodYear.split("/");
            taxPeriod = s[0];
            taxYear = s[1];
            // The dialog is dismissed later by showErrorMessage or showBillingDetails, whichever
            // the presenter calls.
            loadingDialog.show();
            // mapCode and depositType come from the tax-type spinner, not from text fields.
            presenter.requestBilling(npwpDepositNum, npwpNum, taxPeriod, taxYear, trxAmount, mapCode, depositType, inquiryUrl);
        }

    }

    @Override
    public void showErrorMessage(final String message) {
        // Runs on the UI thread so the presenter may report from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // "Session Invalid" gets only a short toast; any other message opens a new
                // FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    //receive result from presenter request
    @Override
    public void showBillingDetails(final String ket, final String reffNum, final String npwpDepositNum, final String npwpNum, final String mapCode, final String depositType, final String trxAmount, final String taxPeriod, final String taxYear,
                           final String wpName, final String wpAddress, final String mapDepositName) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                //show step 2 fragment
                ((BillingMPNG2Activity)getActivity()).showStepTwo(ket,reffNum,npwpDepositNum,npwpNum, mapCode,depositType,trxAmount,taxPeriod,taxYear,wpName,wpAddress, mapDepositName);
            }
        });
    }


    @Override
    public void showBillingList(String message, ArrayList displayValues, ArrayList headerValues) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Presenter, dialog and spinner are set up here, after onCreateView has inflated the
        // binding they use.
        presenter = new BillingPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        taxTypeSpinner = binding.spinnerJenisPajak;

        ArrayAdapter<CharSequence> stateAdapter = ArrayAdapter.createFromResource(
                getActivity(), R.array.jenis_pajak_mpng2, android.R.layout.simple_spinner_item);
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        taxTypeSpinner.setAdapter(stateAdapter);
        // Attaching the listener makes the spinner report its initial position 0, so mapCode and
        // depositType are set before any submit.
        taxTypeSpinner.setOnItemSelectedListener(this);

        ((BillingMPNG2Activity) getActivity()).setupBackListener();
        ((BillingMPNG2Activity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitBilling();
            }
        });

        Log.d(logTag, "onActivityCreated: "+npwpNum);
        // GONE when the activity builds this fragment for step three, so no second scan can start
        // from there.
        binding.btnScanKartin.setVisibility(buttonVisibility);

        // The same number fills both npwp fields; a null or empty value leaves both blank, as in
        // step one.
        if(npwpNum!=null && !npwpNum.isEmpty()){
            binding.editNpwpNum.setText(npwpNum);
            binding.editNpwpDepo.setText(npwpNum);
        }

        binding.btnScanKartin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scanning swaps layoutLinear1 for layoutLinear2 in place, without any fragment
                // change; the close button swaps them back.
                binding.layoutLinear1.setVisibility(View.GONE);
                binding.layoutLinear2.setVisibility(View.VISIBLE);
            }
        });

        binding.btnCloseLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.layoutLinear2.setVisibility(View.GONE);
                binding.layoutLinear1.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_createbillingmpng2_step_satu, container,false);
        return binding.getRoot();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long Id) {
        // the selected tax type decides the map code and the accompanying code value
        switch(position){
            // Positions follow the order of R.array.jenis_pajak_mpng2. Position 6 is the only one
            // that sets depositType "420"; positions 0 to 5 set "100" with their own mapCode.
            case 0:
                mapCode = "411121";
                depositType = "100";
                break;
            case 1:
                mapCode = "411122";
                depositType = "100";
                break;
            case 2:
                mapCode = "411124";
                depositType = "100";
                break;
            case 3:
                mapCode = "411126";
                depositType = "100";
                break;
            case 4:
                mapCode = "411125";
                depositType = "100";
                break;
            case 5:
                mapCode = "411211";
                depositType = "100";
                break;
            case 6:
                mapCode = "411128";
                depositType = "420";
                break;
            // A position past 6 keeps whatever mapCode and depositType were set before.
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
