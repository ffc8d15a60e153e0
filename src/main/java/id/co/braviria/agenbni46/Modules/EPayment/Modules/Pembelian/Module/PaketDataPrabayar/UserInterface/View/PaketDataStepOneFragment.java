/*
 * Runs the first step of a prepaid data-package purchase. The user picks an operator, then a
 * package, and types a phone number. Once the activity exists, the presenter is asked for the
 * package list, and showPackages sorts the result into per-operator parallel lists; each list
 * already holds a placeholder at index 0 from onCreateView. Picking an operator swaps the package
 * spinner's adapter and listener, and that listener copies the entries at the chosen index into
 * the selected* fields. The host's submit button then validates and calls presenter.inquire, and a
 * successful inquiry goes to the host's showDetailPage. The host must be a
 * PaketDataPrabayarActivity, or the casts throw.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.View;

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

import id.co.braviria.agenbni46.Entity.Model.ListPaketData;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.Presenter.PaketDataPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPaketDataPrabayarStepSatuBinding;

import java.util.ArrayList;

/**
 * Receives operator-spinner events itself and gets presenter answers through PaketDataView.
 */
public class PaketDataStepOneFragment extends Fragment implements AdapterView.OnItemSelectedListener, PaketDataView {
    /**
     * Built in onActivityCreated; validateAndPurchase shows it and showError, showMessage or
     * showInquiryResult dismisses it.
     */
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;

    FragmentEpaymentPaketDataPrabayarStepSatuBinding binding;
    Spinner providerSpinner, packageSpinner;

    /**
     * Selection state written by the spinner listeners and read by validateAndPurchase when the
     * submit button is tapped.
     */
    String selectedProvider, selectedPackageDesc, selectedProductCode, selectedDescription, selectedAgentCode;
    String msisdn;

    PaketDataPresenter presenter;

    /**
     * Receives the group name of every loaded package in load order, whether or not the group
     * matches an operator.
     */
    ArrayList<String> groupNames;
    /**
     * For each operator the lists are parallel: index n of every list describes the same package,
     * and index 0 is the placeholder row. Anything added to one list of an operator must be added
     * to all of them, or get(position) in the package listeners goes out of range or mixes
     * packages.
     */
    ArrayList<String> telkomselNames, telkomselCodes,telkomselCodesB,telkomselCodesC;
    ArrayList<String> indosatNames, indosatCodes, indosatNamesB, indosatCodesB;
    ArrayList<String> triNames, triCodes, triNamesB, triCodesB;
    ArrayList<String> xlNames, xlCodes, xlNamesB, xlCodesB;
    ArrayList<String> smartNames, smartCodes,smartNamesB,smartCodesB;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The lists below are created here, so showPackages must not run before onCreateView;
        // onActivityCreated, which starts the load, comes after it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_paket_data_prabayar_step_satu, container, false);
        View view = binding.getRoot();

        groupNames = new ArrayList<>();
        telkomselNames = new ArrayList<>();
        telkomselCodes = new ArrayList<>();
        telkomselCodesB = new ArrayList<>();
        telkomselCodesC = new ArrayList<>();
        indosatNames = new ArrayList<>();
        indosatCodes = new ArrayList<>();
        indosatNamesB = new ArrayList<>();
        indosatCodesB = new ArrayList<>();
        triNames = new ArrayList<>();
        triCodes = new ArrayList<>();
        triNamesB = new ArrayList<>();
        triCodesB = new ArrayList<>();
        xlNames = new ArrayList<>();
        xlCodes = new ArrayList<>();
        xlNamesB = new ArrayList<>();
        xlCodesB = new ArrayList<>();
        smartNames = new ArrayList<>();
        smartCodes = new ArrayList<>();
        smartNamesB = new ArrayList<>();
        smartCodesB = new ArrayList<>();

        //Getting the instance of Spinner and applying OnItemSelectedListener on it
        providerSpinner = binding.operatorSpinner;

        /* set spinner provider */
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.paket_data_provider,
                                                                             android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // onItemSelected maps operator positions to providers, so the order of items in
        // paket_data_provider must match its cases: 1 Telkomsel, 2 XL, 3 Indosat, 4 Tri, 5 Smart.
        providerSpinner.setAdapter(adapter);
        providerSpinner.setOnItemSelectedListener(this);

        /* set spinner jenis paket */
        packageSpinner = binding.jenisPaketSpinner;

        // Until an operator is chosen, package-spinner events also reach this fragment's
        // onItemSelected and are handled by position like operator choices. Picking an operator
        // replaces this listener with one bound to that operator's lists.
        packageSpinner.setOnItemSelectedListener(this);

        // Index 0 of every operator list is the placeholder. Its label is the text
        // validateAndPurchase rejects and its codes are empty, so loaded packages start at index
        // 1.
        telkomselNames.add("Pilih paket data ...");
        telkomselCodes.add("");
        telkomselCodesB.add("");
        telkomselCodesC.add("");
        indosatNames.add("Pilih paket data ...");
        indosatCodes.add("");
        indosatNamesB.add("");
        indosatCodesB.add("");
        xlNames.add("Pilih paket data ...");
        xlCodes.add("");
        xlNamesB.add("");
        xlCodesB.add("");
        triNames.add("Pilih paket data ...");
        triCodes.add("");
        triNamesB.add("");
        triCodesB.add("");
        smartNames.add("Pilih paket data ...");
        smartCodes.add("");
        smartNamesB.add("");
        smartCodesB.add("");

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter gets this fragment as its view, so loadPackages answers through
        // showPackages and inquire answers through showInquiryResult, showError or showMessage.
        presenter = new PaketDataPresenter(this, getContext());
        presenter.loadPackages();

        // No loading dialog is shown for loadPackages; this one is used only by
        // validateAndPurchase.
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((PaketDataPrabayarActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndPurchase();
            }
        });

        ((PaketDataPrabayarActivity) getActivity()).setBackListener();
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, final int i, long l) {
        // i is the operator position. Each case sets selectedProvider, shows the package spinner,
        // wraps that operator's name list in a new adapter and installs a listener tied to that
        // operator's parallel lists.
        switch (i) {
            case(0):
                // Position 0 is the operator placeholder. Hiding the package spinner and blanking
                // provider and package makes validateAndPurchase show its toast.
                packageSpinner.setVisibility(View.GONE);
                selectedProvider = "";
                selectedPackageDesc = "";
                break;
            case(1):
                selectedProvider = "TELKOMSEL_DATA";
                packageSpinner.setVisibility(View.VISIBLE);
                // The adapter wraps telkomselNames itself, so row positions line up with the code
                // lists read in the listener below.
                final ArrayAdapter telkomselPackageAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, telkomselNames);
                telkomselPackageAdapter.setDropDownViewResource(R.layout.custom_spinner_layout);
                packageSpinner.setAdapter(telkomselPackageAdapter);

                packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Example: suppose a load added one TELKOMSEL_DATA package labeled A with
                        // agent code X. Then telkomselNames is [placeholder, A] and telkomselCodes
                        // is ["", X], so picking row 1 sets selectedPackageDesc to A and
                        // selectedProductCode to X.
                        selectedPackageDesc = telkomselNames.get(position).toString();
                        selectedProductCode = telkomselCodes.get(position).toString();
                        selectedDescription = telkomselCodesB.get(position).toString();
                        selectedAgentCode = telkomselCodesC.get(position).toString();
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                break;
            case(2):
                selectedProvider = "XL_DATA";
                packageSpinner.setVisibility(View.VISIBLE);
                final ArrayAdapter xlPackageAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, xlNames);
                xlPackageAdapter.setDropDownViewResource(R.layout.custom_spinner_layout);
                packageSpinner.setAdapter(xlPackageAdapter);

                packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Same index-aligned copy as for Telkomsel, here over the four XL lists.
                        selectedPackageDesc = xlNames.get(position).toString();
                        selectedProductCode = xlCodes.get(position).toString();
                        selectedDescription = xlNamesB.get(position).toString();
                        selectedAgentCode = xlCodesB.get(position).toString();
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                break;
            case(3):
                selectedProvider = "INDOSAT_DATA";
                packageSpinner.setVisibility(View.VISIBLE);
                final ArrayAdapter indosatPackageAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, indosatNames);
                indosatPackageAdapter.setDropDownViewResource(R.layout.custom_spinner_layout);
                packageSpinner.setAdapter(indosatPackageAdapter);

                packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        selectedPackageDesc = indosatNames.get(position).toString();
                        selectedProductCode = indosatCodes.get(position).toString();
                        selectedDescription = indosatNamesB.get(position).toString();
                        selectedAgentCode = indosatCodesB.get(position).toString();
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                break;
            case(4):
                selectedProvider = "TRI_DATA";
                packageSpinner.setVisibility(View.VISIBLE);
                final ArrayAdapter triPackageAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, triNames);
                triPackageAdapter.setDropDownViewResource(R.layout.custom_spinner_layout);
                packageSpinner.setAdapter(triPackageAdapter);

                packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        selectedPackageDesc = triNames.get(position).toString();
                        selectedProductCode = triCodes.get(position).toString();
                        selectedDescription = triNamesB.get(position).toString();
                        selectedAgentCode = triCodesB.get(position).toString();
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                break;
            case(5):
                selectedProvider = "SMART_DATA";
                packageSpinner.setVisibility(View.VISIBLE);
                final ArrayAdapter smartPackageAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, smartNames);
                smartPackageAdapter.setDropDownViewResource(R.layout.custom_spinner_layout);
                packageSpinner.setAdapter(smartPackageAdapter);

                packageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        selectedPackageDesc = smartNames.get(position).toString();
                        selectedProductCode = smartCodes.get(position).toString();
                        selectedDescription = smartNamesB.get(position).toString();
                        selectedAgentCode = smartCodesB.get(position).toString();
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Runs as the submit action on this step. It reads the phone number, checks both selections,
     * then starts an inquiry.
     */
    public void validateAndPurchase() {
        InputValidator validator = new InputValidator();
        validator.reset();

        // msisdn takes the value of the noHp field, and it is passed to inquire as the first
        // argument.
        msisdn = validator.requireNotEmpty(binding.noHp);

        // Example: with Telkomsel chosen but row 0 still selected, selectedPackageDesc holds the
        // placeholder label, so the toast appears and no inquiry is sent.
        if (selectedProvider.equalsIgnoreCase("") || selectedPackageDesc.equalsIgnoreCase("Pilih paket data ...") || selectedPackageDesc.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(), "Pilih provider dan paket data", Toast.LENGTH_LONG).show();
        }
        else {
            // The request goes out only when the phone-number check passed.
            if (validator.isValid()) {
                loadingDialog.show();
                // The loading dialog stays up until showError, showMessage or showInquiryResult
                // dismisses it.
                presenter.inquire(msisdn, selectedProvider, selectedProductCode, selectedPackageDesc);
            }
        }
    }

    @Override
    public void showError(final String title, final String message) {
        // Posted to the UI thread so the dialog and toast calls run there, whatever thread the
        // presenter calls from.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismissed first so the loading dialog does not stay up behind the error.
                loadingDialog.dismiss();
                // A message equal to Session Invalid, ignoring case, gets a toast instead of a
                // dialog; every other message opens a new FailureDialog.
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
    public void showConfirmation(String title, ArrayList ubp, ArrayList value) {
    }

    @Override
    public void showInquiryResult(final String ket, final String providerId, final String productCodeAgent, final String packageDescription, final String packageCode, final String msisdn, final String packageAmount, final String totalAmount) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Ends the wait started in validateAndPurchase, then the host moves to the detail
                // page with the inquiry's values.
                loadingDialog.dismiss();
                ((PaketDataPrabayarActivity) getActivity()).showDetailPage(ket, providerId, productCodeAgent, packageDescription, packageCode, msisdn, packageAmount, totalAmount);
            }
        });
    }

    @Override
    public void showPackages(final ArrayList<ListPaketData> packages) {
        // Runs on the UI thread because the lists it fills back the package spinner adapters.
        // Entries are appended, so a second call would add every package again after the first
        // batch.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i=0; i < packages.size(); i++) {
                    // Every package's group goes into groupNames. Only the five known group names,
                    // compared case-sensitively, also reach an operator's lists; any other group
                    // never appears in the spinners.
                    groupNames.add(packages.get(i).getGroup_param_name());
                    if (packages.get(i).getGroup_param_name().equals("TELKOMSEL_DATA")) {
                        // For Telkomsel the agent code fills all three code lists, which keeps
                        // them index-aligned with the names.
                        telkomselNames.add(packages.get(i).getPackage_desc());
                        telkomselCodes.add(packages.get(i).getProduct_code_agent());
                        telkomselCodesB.add(packages.get(i).getProduct_code_agent());
                        telkomselCodesC.add(packages.get(i).getProduct_code_agent());
                    } else if (packages.get(i).getGroup_param_name().equals("XL_DATA")) {
                        // For XL, and likewise for the operators below, the B name list repeats
                        // the package label and the B code list repeats the agent code.
                        xlNames.add(packages.get(i).getPackage_desc());
                        xlCodes.add(packages.get(i).getProduct_code_agent());
                        xlNamesB.add(packages.get(i).getPackage_desc());
                        xlCodesB.add(packages.get(i).getProduct_code_agent());
                    } else if (packages.get(i).getGroup_param_name().equals("INDOSAT_DATA")) {
                        indosatNames.add(packages.get(i).getPackage_desc());
                        indosatCodes.add(packages.get(i).getProduct_code_agent());
                        indosatNamesB.add(packages.get(i).getPackage_desc());
                        indosatCodesB.add(packages.get(i).getProduct_code_agent());
                    } else if (packages.get(i).getGroup_param_name().equals("TRI_DATA")) {
                        triNames.add(packages.get(i).getPackage_desc());
                        triCodes.add(packages.get(i).getProduct_code_agent());
                        triNamesB.add(packages.get(i).getPackage_desc());
                        triCodesB.add(packages.get(i).getProduct_code_agent());
                    } else if (packages.get(i).getGroup_param_name().equals("SMART_DATA")) {
                        smartNames.add(packages.get(i).getPackage_desc());
                        smartCodes.add(packages.get(i).getProduct_code_agent());
                        smartNamesB.add(packages.get(i).getPackage_desc());
                        smartCodesB.add(packages.get(i).getProduct_code_agent());
                    }
                }
            }
        });
    }

    @Override
    public void showMessage(final String title, final String message) {
        // Handled the same way as showError: the loading dialog is closed, then the message text
        // decides between a toast and a FailureDialog.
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
}
