/*
 * Collects the first step of a ZIS and qurban payment: the service-type spinner chooses which
 * option array fills the sub-spinner and installs a listener that maps each sub-position to a
 * service code and an amil label. The fields serviceType, badanAmil and serviceCode are written by
 * those spinner listeners and only read later, when the host activity's submit button is clicked,
 * so a selection must come before the submit. On submit, the three *_RUMAH_ZAKAT codes go through
 * validateAndSubmit, which sends an inquiry through the presenter. Every other code goes through
 * goToNextStep, which hands the chosen fields straight to the activity. The presenter answers
 * through showError or showSuccess, and both of them dismiss the loading dialog on the UI thread.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.UserInterface.View;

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
import id.co.braviria.agenbni46.databinding.ZisQurbanStepOneBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.ZISdanQurban.UserInterface.presenter.ZisQurbanPresenter;

import java.util.ArrayList;

/**
 * Acts as the item listener for the service spinner and as the PaymentView that the presenter
 * reports back to.
 */
public class ZisQurbanStepOneFragment extends Fragment implements AdapterView.OnItemSelectedListener, PaymentView {
    ZisQurbanStepOneBinding binding;
    ZisQurbanPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog messageDialog;

    /**
     * subSpinner is reused for every service type; only its adapter and listener are swapped when
     * the type changes.
     */
    Spinner serviceSpinner, subSpinner;
    /**
     * A new adapter is assigned on every type change; the old one is discarded.
     */
    ArrayAdapter<CharSequence> subAdapter;

    /**
     * serviceType, badanAmil and serviceCode are set by the spinner callbacks, while amount,
     * accountNumber and info are set at submit time. An empty serviceType or badanAmil means
     * nothing has been chosen yet.
     */
    String
            accountNumber,
            info,
            serviceType,
            badanAmil,
            amount,
            serviceCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_zis_dan_qurban_step_satu, container, false);
        final View view = binding.getRoot();

        serviceSpinner = binding.serviceSpinner;
        // The positions in this array must line up with the cases in onItemSelected: position 0
        // clears the selection and positions 1 to 5 each pick a type.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.tipe_layanan_zis_dan_qurban, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        serviceSpinner.setAdapter(adapter);
        // The fragment itself handles the service spinner, while each type installs its own
        // anonymous listener on the sub-spinner.
        serviceSpinner.setOnItemSelectedListener(this);

        // Choosing service position 1–5 gives this spinner a listener for that type, so
        // sub-spinner positions then map to that type's service codes.
        subSpinner = binding.amilSpinner;

        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // For any position outside 0 to 5, nothing changes.
        switch (position) {
            // Position 0 resets serviceType and badanAmil to "" and loads the BadanAmil array, but
            // installs no sub-spinner listener, so the listener from the previous type stays
            // attached. serviceCode is also left as it was.
            case 0:
                // Every type change hides the phone input first; only a later sub-choice with a
                // *_RUMAH_ZAKAT code shows it again.
                binding.phoneInput.setVisibility(View.GONE);
                serviceType = "";
                badanAmil = "";
                subAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.BadanAmil,
                        android.R.layout.simple_spinner_item);
                subAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                subSpinner.setAdapter(subAdapter);
                break;
            case 1:
                binding.phoneInput.setVisibility(View.GONE);
                serviceType = "Infaq / Shadaqah";
                // The sub-spinner is made visible only here and in the other typed cases; case 0
                // leaves its visibility untouched.
                subSpinner.setVisibility(View.VISIBLE);
                subAdapter = ArrayAdapter.createFromResource(getActivity(),
                        R.array.infaq, android.R.layout.simple_spinner_item);
                subAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                subSpinner.setAdapter(subAdapter);
                // Sub-position 0 clears only badanAmil, which is enough to block submit. Position
                // 1 selects INFAQ_ACT, and position 2 selects INFAQ_RUMAH_ZAKAT and reveals the
                // phone input.
                subSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                badanAmil = "";
                                binding.phoneInput.setVisibility(View.GONE);
                                break;
                            case 1:
                                serviceCode = "INFAQ_ACT";
                                badanAmil = "Aksi Cepat Tanggap (ACT)";
                                binding.phoneInput.setVisibility(View.GONE);
                                break;
                            case 2:
                                serviceCode = "INFAQ_RUMAH_ZAKAT";
                                badanAmil = "Rumah Zakat";
                                // The phone input is revealed because validateAndSubmit, which
                                // this code is routed to, requires it to be filled.
                                binding.phoneInput.setVisibility(View.VISIBLE);
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            case 2:
                binding.phoneInput.setVisibility(View.GONE);
                serviceType = "Qurban";
                subSpinner.setVisibility(View.VISIBLE);
                subAdapter = ArrayAdapter.createFromResource(getActivity(),
                        R.array.qurban, android.R.layout.simple_spinner_item);
                subAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                subSpinner.setAdapter(subAdapter);
                // Works the same as the infaq listener, but sets the QURBAN_ codes.
                subSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                badanAmil = "";
                                binding.phoneInput.setVisibility(View.GONE);
                                break;
                            case 1:
                                serviceCode = "QURBAN_ACT";
                                badanAmil = "Aksi Cepat Tanggap (ACT)";
                                binding.phoneInput.setVisibility(View.GONE);
                                break;
                            case 2:
                                serviceCode = "QURBAN_RUMAH_ZAKAT";
                                badanAmil = "Rumah Zakat";
                                binding.phoneInput.setVisibility(View.VISIBLE);
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            // This array only gets mappings for sub-positions 0 and 1, so no *_RUMAH_ZAKAT code
            // can be picked and submit always goes through goToNextStep.
            case 3:
                binding.phoneInput.setVisibility(View.GONE);
                serviceType = "Wakaf Tunai";
                subSpinner.setVisibility(View.VISIBLE);
                subAdapter = ArrayAdapter.createFromResource(getActivity(),
                        R.array.wakaf_tunai, android.R.layout.simple_spinner_item);
                subAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                subSpinner.setAdapter(subAdapter);
                subSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        switch (position){
                            case 0:
                                badanAmil = "";
                                binding.phoneInput.setVisibility(View.GONE);
                                break;
                            case 1:
                                serviceCode = "WAKAF_TUNAI_ACT";
                                badanAmil = "Aksi Cepat Tanggap (ACT)";
                                binding.phoneInput.setVisibility(View.GONE);
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            case 4:
                binding.phoneInput.setVisibility(View.GONE);
                serviceType = "Zakat";
                subSpinner.setVisibility(View.VISIBLE);
                subAdapter = ArrayAdapter.createFromResource(getActivity(),
                        R.array.zakat, android.R.layout.simple_spinner_item);
                subAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                subSpinner.setAdapter(subAdapter);
                // Works the same as the infaq listener, but sets the ZAKAT_ codes.
                subSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                badanAmil = "";
                                binding.phoneInput.setVisibility(View.GONE);
                                break;
                            case 1:
                                serviceCode = "ZAKAT_ACT";
                                badanAmil = "Aksi Cepat Tanggap (ACT)";
                                binding.phoneInput.setVisibility(View.GONE);
                                break;
                            case 2:
                                serviceCode = "ZAKAT_RUMAH_ZAKAT";
                                badanAmil = "Rumah Zakat";
                                binding.phoneInput.setVisibility(View.VISIBLE);
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            // Like the case for type 3, this has only the ACT mapping, so the phone input never
            // appears for this type.
            case 5:
                binding.phoneInput.setVisibility(View.GONE);
                serviceType = "Wakaf Produktif";
                subSpinner.setVisibility(View.VISIBLE);
                subAdapter = ArrayAdapter.createFromResource(getActivity(),
                        R.array.wakaf_produktif, android.R.layout.simple_spinner_item);
                subAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                subSpinner.setAdapter(subAdapter);
                subSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                badanAmil = "";
                                binding.phoneInput.setVisibility(View.GONE);
                                break;
                            case 1:
                                serviceCode = "WAKAF_PRODUKTIF_ACT";
                                badanAmil = "Aksi Cepat Tanggap (ACT)";
                                binding.phoneInput.setVisibility(View.GONE);
                                break;
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;

        }
    }

    /**
     * The presenter and loadingDialog are created here, after onCreateView, and the presenter
     * callbacks depend on loadingDialog existing. The cast requires the host to be a
     * ZISdanQurbanActivity.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new ZisQurbanPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((ZISdanQurbanActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rumah Zakat services go through an inquiry first
                if ("INFAQ_RUMAH_ZAKAT".equalsIgnoreCase(serviceCode) ||
                        "QURBAN_RUMAH_ZAKAT".equalsIgnoreCase(serviceCode) ||
                        "ZAKAT_RUMAH_ZAKAT".equalsIgnoreCase(serviceCode)) {
                    validateAndSubmit();
                } else {
                    goToNextStep();
                }
            }
        });
        ((ZISdanQurbanActivity) getActivity()).setupBackButton();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * runOnUiThread lets this callback be invoked from any thread.
     */
    @Override
    public void showError(final String responseCode, final String message) {
        this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A "Session Invalid" message is only toasted; every other message opens a
                // FailureDialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * Forwards the inquiry result to the activity. The slots that goToNextStep fills with
     * serviceType and badanAmil get null here, and the provider ID takes the first slot, where
     * goToNextStep passes serviceCode.
     */
    @Override
    public void showSuccess(final String serviceCodeIntent, final String reffNumIntent, final String providerIdIntent, final String phoneIntent,
                            final String regionCodeIntent, final String amountIntent, final String customerNameIntent, final String cardHolderName,
                            final String reffNumber, final String textInfo, final String lengthData, final String valueData,
                            final String biayaAdm, final String totalAmount) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((ZISdanQurbanActivity) getActivity()).showResultFragment(
                        providerIdIntent,
                        amountIntent,
                        null,
                        null,
                        serviceCodeIntent,
                        reffNumIntent,
                        phoneIntent,
                        regionCodeIntent,
                        customerNameIntent,
                        cardHolderName,
                        reffNumber,
                        textInfo,
                        lengthData,
                        valueData,
                        biayaAdm,
                        totalAmount
                );
            }
        });
    }

    /**
     * Left empty, because option lists are handled by the second step.
     */
    @Override
    public void showOptions(String dialogTitle, ArrayList optValues, ArrayList inquiryValues) {

    }

    /**
     * Handles the non-inquiry path. It requires a non-empty amount, a chosen type and a chosen
     * amil body, and sends no request of its own.
     */
    public void goToNextStep() {
        try {
            InputValidator validator = new InputValidator();

            validator.reset();

            // The typed text is kept in amount whatever it holds; validator.isValid() below
            // decides whether to go on.
            amount = validator.requireNotEmpty(binding.amountInput);

            // For example, choosing Qurban and then sub-position 0 leaves badanAmil as "", so this
            // toast appears instead of advancing.
            if (serviceType.equalsIgnoreCase("") || badanAmil.equalsIgnoreCase("")) {
                Toast.makeText(getActivity(), "Pilih Tipe Layanan dan Badan Amil", Toast.LENGTH_LONG).show();
            } else if (validator.isValid()) {
                ((ZISdanQurbanActivity) getActivity()).showResultFragment(
                        serviceCode,
                        amount,
                        serviceType,
                        badanAmil,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null,
                        null
                );
            }
        } catch (NumberFormatException e) {
            // Any NumberFormatException is only printed, and the form stays as it is.
            e.printStackTrace();
        }
    }

    /**
     * Handles the inquiry path. It requires amount and phone to be filled, then applies the range
     * checks in order, so only the first failing check shows an error.
     */
    public void validateAndSubmit() {
        InputValidator validator = new InputValidator();

        validator.reset();

        amount = validator.requireNotEmpty(binding.amountInput);
        accountNumber = validator.requireNotEmpty(binding.phoneInput);
        // The inquiry is always sent with an empty info string.
        info = "";

        // An amount that is not a whole number within int range counts as out of range.
        int nominal;
        try {
            nominal = Integer.parseInt(amount);
        } catch (NumberFormatException e) {
            nominal = 0;
        }
        if (serviceType.equalsIgnoreCase("") || badanAmil.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Pilih Tipe Layanan dan Badan Amil", Toast.LENGTH_LONG).show();
        } else if (validator.isValid()) {

            // Only the character count is checked, within 9 to 12 inclusive; for example, a
            // 13-character entry gets the maximum error.
            if (accountNumber.length() < 9) {
                binding.phoneInput.setError("Isi dengan minimum 9 digit angka");
            } else if (accountNumber.length() > 12) {
               binding.phoneInput.setError("Isi dengan maksimum 12 digit angka");
            } else if (nominal < 10000) {
                binding.amountInput.setError("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 999.000.000");
            } else if (nominal > 999000000) {
                binding.amountInput.setError("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 999.000.000");
            } else {
                // The dialog shown here is dismissed by showError or showSuccess once the
                // presenter answers.
                loadingDialog.show();
                presenter.submitInquiry(serviceCode, accountNumber, info, amount);
            }
        }
    }
}
