/*
 * Provider-selection step of the multifinance flow: the user picks a provider, enters a number,
 * and Next sends an inquiry. Picking a provider sets providerCode, inquiryUrl and paymentUrl and
 * toggles between the card-number and contract-number fields. submitInquiry validates the field
 * for that code and passes the code, the input and inquiryUrl to the presenter. The presenter
 * answers through one of three result callbacks, each of which closes the loading dialog and hands
 * providerCode, inputValue and paymentUrl with the result to the activity's showSecondStep;
 * failures go to showError.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.UserInterface.View;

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
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.UserInterface.presenter.MultifinancePaymentPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentMultifinanceStepSatuBinding;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * This fragment serves as both the spinner's listener and the presenter's view. Every activity
 * call casts getActivity() to MultifinanceActivity.
 */
public class MultifinanceProviderFragment extends Fragment implements AdapterView.OnItemSelectedListener, MultifinanceView {

    FragmentEpaymentMultifinanceStepSatuBinding binding;
    MultifinancePaymentPresenter presenter;
    /**
     * Replaced by a new FailureDialog on each error other than "Session Invalid".
     */
    FailureDialog errorDialog;
    LoadingDialog loadingDialog;
    /**
     * inquiryUrl is sent with this step's request. paymentUrl is only carried forward to the
     * second step. The spinner selection always sets both together.
     */
    String inquiryUrl, paymentUrl;
    /**
     * Set by onItemSelected; an empty value means the placeholder row is selected, and
     * submitInquiry then sends nothing.
     */
    String providerCode;
    /**
     * Holds what the validator returned at the last submit and is read again in the result
     * callbacks, so it reflects that submit, not the field's current text.
     */
    String inputValue;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_multifinance_step_satu,container, false);
        return binding.getRoot();
    }

    /**
     * Maps spinner position to a provider, so the cases must follow the order of entries in
     * R.array.provider_multifinance. Positions 1 to 7 show the card-number field and position 8
     * the contract field; for example, position 8 sets "BAF", hides noKartuKredit and loads the
     * BAF URLs. Position 0 only clears providerCode and keeps the URLs and field visibility of the
     * previous pick; a position above 8 changes nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (position){
            case 0: providerCode = ""; break;
            case 1: providerCode = "OTO_FINANCE";
                binding.noKartuKredit.setVisibility(View.VISIBLE);
                binding.noKontrakBAF.setVisibility(View.GONE);
                inquiryUrl = ApiUrls.multifinanceOtoInquiryUrl();
                paymentUrl = ApiUrls.multifinanceOtoPaymentUrl();
                break;
            case 2: providerCode = "ADIRA_FINANCE";
                binding.noKartuKredit.setVisibility(View.VISIBLE);
                binding.noKontrakBAF.setVisibility(View.GONE);
                inquiryUrl = ApiUrls.multifinanceAdiraInquiryUrl();
                paymentUrl = ApiUrls.multifinanceAdiraPaymentUrl();
                break;
            case 3: providerCode = "FIF";
                binding.noKartuKredit.setVisibility(View.VISIBLE);
                binding.noKontrakBAF.setVisibility(View.GONE);
                inquiryUrl = ApiUrls.multifinanceFifInquiryUrl();
                paymentUrl = ApiUrls.multifinanceFifPaymentUrl();
                break;
            case 4: providerCode = "KREDITPLUS";
                binding.noKartuKredit.setVisibility(View.VISIBLE);
                binding.noKontrakBAF.setVisibility(View.GONE);
                inquiryUrl = ApiUrls.multifinanceKreditplusInquiryUrl();
                paymentUrl = ApiUrls.multifinanceKreditplusPaymentUrl();
                break;
            case 5: providerCode = "NSC_FINANCE";
                binding.noKartuKredit.setVisibility(View.VISIBLE);
                binding.noKontrakBAF.setVisibility(View.GONE);
                inquiryUrl = ApiUrls.multifinanceNscInquiryUrl();
                paymentUrl = ApiUrls.multifinanceNscPaymentUrl();
                break;
            case 6: providerCode = "SMS_FINANCE";
                binding.noKartuKredit.setVisibility(View.VISIBLE);
                binding.noKontrakBAF.setVisibility(View.GONE);
                inquiryUrl = ApiUrls.multifinanceSmsInquiryUrl();
                paymentUrl = ApiUrls.multifinanceSmsPaymentUrl();
                break;
            case 7: providerCode = "ACC_FINANCE";
                binding.noKartuKredit.setVisibility(View.VISIBLE);
                binding.noKontrakBAF.setVisibility(View.GONE);
                inquiryUrl = ApiUrls.multifinanceAccInquiryUrl();
                paymentUrl = ApiUrls.multifinanceAccPaymentUrl();
                break;
            case 8: providerCode = "BAF";
                binding.noKartuKredit.setVisibility(View.GONE);
                binding.noKontrakBAF.setVisibility(View.VISIBLE);
                inquiryUrl = ApiUrls.multifinanceBafInquiryUrl();
                paymentUrl = ApiUrls.multifinanceBafPaymentUrl();
                break;
        }
    }

    /**
     * Empty, so the code and URLs of the last selection stay in force.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter reports back through this fragment's MultifinanceView methods.
        presenter = new MultifinancePaymentPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");

        // The adapter takes its rows from R.array.provider_multifinance, whose order
        // onItemSelected depends on.
        Spinner providerSpinner = binding.daftarProviderMultifinance;
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.provider_multifinance, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        providerSpinner.setAdapter(adapter);
        providerSpinner.setOnItemSelectedListener(this);
        ((MultifinanceActivity)getActivity()).bindCloseButton();
        ((MultifinanceActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            // Replaces any earlier Next listener, so the button submits this step's inquiry while
            // this fragment is shown.
            @Override
            public void onClick(View v) {
                submitInquiry();
            }
        });

    }

    /**
     * Reads the input for the current provider and sends the inquiry only when a provider is
     * chosen and the validator accepts. Only "BAF" reads noKontrakBAF; every other code, including
     * an empty or unknown one, reads noKartuKredit. Each branch re-applies the matching field
     * visibility before reading.
     */
    public void submitInquiry(){
        InputValidator validator = new InputValidator();
        validator.reset();

        if (providerCode.equalsIgnoreCase("BAF")){
            binding.noKartuKredit.setVisibility(View.GONE);
            binding.noKontrakBAF.setVisibility(View.VISIBLE);

            // inputValue takes whatever requireNotEmpty returns; whether the text passed is
            // checked later through isValid().
            inputValue = validator.requireNotEmpty(binding.noKontrakBAF);

        } else if (providerCode.equalsIgnoreCase("OTO_FINANCE")){
            binding.noKontrakBAF.setVisibility(View.GONE);
            binding.noKartuKredit.setVisibility(View.VISIBLE);

            inputValue = validator.requireNotEmpty(binding.noKartuKredit);

        } else if (providerCode.equalsIgnoreCase("ADIRA_FINANCE")){
            binding.noKontrakBAF.setVisibility(View.GONE);
            binding.noKartuKredit.setVisibility(View.VISIBLE);

            inputValue = validator.requireNotEmpty(binding.noKartuKredit);

        } else if (providerCode.equalsIgnoreCase("FIF")){
            binding.noKontrakBAF.setVisibility(View.GONE);
            binding.noKartuKredit.setVisibility(View.VISIBLE);

            inputValue = validator.requireNotEmpty(binding.noKartuKredit);

        } else if (providerCode.equalsIgnoreCase("KREDITPLUS")){
            binding.noKontrakBAF.setVisibility(View.GONE);
            binding.noKartuKredit.setVisibility(View.VISIBLE);

            inputValue = validator.requireNotEmpty(binding.noKartuKredit);

        } else if (providerCode.equalsIgnoreCase("NSC_FINANCE")){
            binding.noKontrakBAF.setVisibility(View.GONE);
            binding.noKartuKredit.setVisibility(View.VISIBLE);

            inputValue = validator.requireNotEmpty(binding.noKartuKredit);

        } else if (providerCode.equalsIgnoreCase("SMS_FINANCE")){
            binding.noKontrakBAF.setVisibility(View.GONE);
            binding.noKartuKredit.setVisibility(View.VISIBLE);

            inputValue = validator.requireNotEmpty(binding.noKartuKredit);

        } else if (providerCode.equalsIgnoreCase("ACC_FINANCE")){
            binding.noKontrakBAF.setVisibility(View.GONE);
            binding.noKartuKredit.setVisibility(View.VISIBLE);

            inputValue = validator.requireNotEmpty(binding.noKartuKredit);

        } else {
            // Fallback for an empty or unlisted code; it reads the card-number field like the
            // named non-BAF providers.
            binding.noKontrakBAF.setVisibility(View.GONE);
            binding.noKartuKredit.setVisibility(View.VISIBLE);

            inputValue = validator.requireNotEmpty(binding.noKartuKredit);
        }

        // The provider check comes first, so with no provider chosen the user sees only the toast,
        // even when the field is also empty.
        if (providerCode.equalsIgnoreCase("")){
            Toast.makeText(getActivity(), "Pilih provider terlebih dahulu", Toast.LENGTH_LONG).show();
        } else if (validator.isValid()){
            // Shown before the request and closed by whichever callback answers: showError or one
            // of the three result methods.
            loadingDialog.show();
            presenter.requestInquiry(providerCode, inputValue, inquiryUrl);
        }
    }

    /**
     * Runs on the main thread because it touches dialogs. "Session Invalid", ignoring case, gets a
     * long toast; any other message gets a new FailureDialog.
     */
    @Override
    public void showError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if (message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message,Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * A raw JSON answer is forwarded unchanged to the JSON form of showSecondStep. providerCode,
     * inputValue and paymentUrl are read when this runs, so a spinner change during loading would
     * forward the new values.
     */
    @Override
    public void showJsonResult(final JSONObject result) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((MultifinanceActivity)getActivity()).showSecondStep(providerCode,
                        inputValue, paymentUrl, result);
            }
        });
    }

    /**
     * Empty; this step's answers arrive through the three inquiry callbacks instead.
     */
    @Override
    public void showHeaderList(String title, ArrayList headers, ArrayList values) {

    }

    /**
     * Answer without provider, providerId, reffNum and billingId. Its 22 values follow the three
     * step values into showSecondStep in the same order. The parameters are final so the Runnable
     * can capture them.
     */
    @Override
    public void showInquiryResultShort(final String adminFee, final String collectionFee, final String langCode,
                                       final String transactionName, final String cutOffDate, final String billingInfo,
                                       final String totalBill, final String customerName, final String customerType,
                                       final String installmentNo, final String dueDate, final String policeNo,
                                       final String mainDebt, final String interest, final String installmentAmount,
                                       final String finedAmount, final String outstandingAmount, final String totalInstallment,
                                       final String maxPayment, final String minPayment, final String billReffNum, final String amount) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((MultifinanceActivity)getActivity()).showSecondStep(providerCode,
                        inputValue, paymentUrl, adminFee, collectionFee, langCode,
                        transactionName, cutOffDate, billingInfo, totalBill, customerName,
                        customerType, installmentNo, dueDate, policeNo, mainDebt, interest,
                        installmentAmount, finedAmount, outstandingAmount, totalInstallment,
                        maxPayment, minPayment, billReffNum, amount);
            }
        });
    }

    /**
     * Full answer with those four extra leading values, 26 in all, forwarded the same way; the
     * argument count picks the matching showSecondStep overload.
     */
    @Override
    public void showInquiryResultFull(final String provider, final String providerId, final String reffNum,
                                      final String billingId, final String adminFee, final String collectionFee,
                                      final String langCode, final String transactionName, final String cutOffDate,
                                      final String billingInfo, final String totalBill, final String customerName,
                                      final String customerType, final String installmentNo, final String dueDate,
                                      final String policeNo, final String mainDebt, final String interest,
                                      final String installmentAmount, final String finedAmount, final String outstandingAmount,
                                      final String totalInstallment, final String maxPayment, final String minPayment,
                                      final String billReffNum, final String amount) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((MultifinanceActivity)getActivity()).showSecondStep(providerCode,
                        inputValue, paymentUrl, provider, providerId, reffNum, billingId, adminFee,
                        collectionFee, langCode, transactionName, cutOffDate, billingInfo, totalBill,
                        customerName, customerType, installmentNo, dueDate, policeNo, mainDebt, interest,
                        installmentAmount, finedAmount, outstandingAmount, totalInstallment, maxPayment,
                        minPayment, billReffNum, amount);
            }
        });
    }

    /**
     * Empty, as in showHeaderList.
     */
    @Override
    public void showDropdownLists(String header, ArrayList items, String submit, ArrayList subItems) {

    }
}
