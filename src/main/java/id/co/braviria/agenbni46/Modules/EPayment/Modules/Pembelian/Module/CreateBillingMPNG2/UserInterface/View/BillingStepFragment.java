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
 * Form for step one and, with a prefilled number and hidden scan button, for step three. Validates
 * input and asks BillingPresenter for the billing inquiry.
 */
@SuppressLint("ValidFragment")
public class BillingStepFragment extends Fragment implements AdapterView.OnItemSelectedListener, BillingStepView {
    FragmentEpaymentCreateBillingMpng2StepSatuBinding binding;
    BillingPresenter presenter;

    FailureDialog errorDialog;
    LoadingDialog loadingDialog;
    Spinner taxTypeSpinner;

    @SuppressLint("ValidFragment")
    public BillingStepFragment(String reffNum, int VisibilityCloseButton) {
        this.reffNum = reffNum;
        this.buttonVisibility = VisibilityCloseButton;
    }

    String npwpNum;
    String reffNum;
    String wpName;
    String periodYear;
    String mapCode;
    String trxAmount;
    String taxPeriod;
    String taxYear;
    String billingDate;
    String logTag = "BillingMPNG2StepOne";
    int buttonVisibility = 0;

    /**
     * Each validator call checks one field, with the NPWP fields checked against length 15. The
     * request goes out only if every check passed.
     */
    public void submitBilling(){
        InputValidator validator = new InputValidator();
        validator.reset();
        reffNum = validator.validateNumericLength(binding.editNpwpNum,15);
        wpName = validator.validateNumeric(binding.editTrxAmt);
        reffNum = validator.validateNumericLength(binding.editNpwpNum, 15);
        periodYear = validator.validateMonthYear(binding.editTaxDateTime);
        npwpNum = validator.validateNumericLength(binding.editNpwpDepo, 15);
        billingDate = ApiUrls.createBillingMpng2InquiryUrl();

        if(validator.isValid()){
            // e.g. "03/2017" gives taxPeriod "03" and taxYear "2017".
            String[] s = periodYear.split("/");
            taxPeriod = s[0];
            taxYear = s[1];
            // The dialog is dismissed by showError or showResult.
            loadingDialog.show();
            // mapCode and trxAmount come from the tax-type spinner, not from text fields.
            presenter.requestBilling(npwpNum, reffNum, taxPeriod, taxYear, wpName, mapCode, trxAmount, billingDate);
        }

    }

    @Override
    public void showErrorMessage(final String message) {
        // Posted to the main thread, so the presenter may call this from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The match is on exact text, ignoring case. A session-invalid result gets a toast
                // instead of the failure dialog.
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
        // Hands the inquiry result to the activity, which opens step two.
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
    public void showBillingList(String jenisPajak, ArrayList pilihanPajak, ArrayList masaPajak) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new BillingPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        taxTypeSpinner = binding.spinnerJenisPajak;

        ArrayAdapter<CharSequence> stateAdapter = ArrayAdapter.createFromResource(
                getActivity(), R.array.jenis_pajak_mpng2, android.R.layout.simple_spinner_item);
        stateAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        taxTypeSpinner.setAdapter(stateAdapter);
        // Attaching the listener makes the spinner report its initial position 0, so mapCode and
        // trxAmount are set before any submit.
        taxTypeSpinner.setOnItemSelectedListener(this);

        ((BillingMPNG2Activity) getActivity()).setupBackListener();
        ((BillingMPNG2Activity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            // The button belongs to the activity. setOnClickListener replaces the previous
            // handler, so the newest step fragment handles submits.
            @Override
            public void onClick(View v) {
                submitBilling();
            }
        });

        Log.d(logTag, "onActivityCreated: "+reffNum);
        binding.btnScanKartin.setVisibility(buttonVisibility);

        // Step three passes the card number here; both NPWP fields get the same value.
        if(reffNum!=null && !reffNum.isEmpty()){
            binding.editNpwpNum.setText(reffNum);
            binding.editNpwpDepo.setText(reffNum);
        }

        // The scan panel and the form panel toggle, so only one is visible at a time.
        binding.btnScanKartin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
            // Positions follow the order of R.array.jenis_pajak_mpng2. A position past 6 leaves
            // the earlier values in place.
            case 0:
                mapCode = "411121";
                trxAmount = "100";
                break;
            case 1:
                mapCode = "411122";
                trxAmount = "100";
                break;
            case 2:
                mapCode = "411124";
                trxAmount = "100";
                break;
            case 3:
                mapCode = "411126";
                trxAmount = "100";
                break;
            case 4:
                mapCode = "411125";
                trxAmount = "100";
                break;
            case 5:
                mapCode = "411211";
                trxAmount = "100";
                break;
            case 6:
                mapCode = "411128";
                trxAmount = "420";
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
