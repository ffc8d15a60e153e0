/*
 * Step one of the top-up flow. It loads the top-up catalog through the presenter, sorts it into
 * per-provider nominal lists, lets the user pick a provider and a nominal with two spinners and
 * enter a phone number, then sends an inquiry. When the presenter answers in onSelectionConfirmed,
 * the activity moves to step two. Each provider has three parallel lists (names, codes, amounts),
 * and index 0 of each is a placeholder with an empty code, so an unchosen nominal fails the submit
 * check. Presenter callbacks post their UI work with runOnUiThread.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.UserInterface.View;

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

import id.co.braviria.agenbni46.Entity.Model.ListTopUpPulsa;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.UserInterface.Presenter.TelponSelulerPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.databinding.TeleponSelulerPrabayarStepSatuBinding;

import java.util.ArrayList;

public class TelponSelulerPrabayarStepOneFragment extends Fragment implements TelponSelulerPrabayarCallback, AdapterView.OnItemSelectedListener {

    FailureDialog errorDialog;
    /**
     * Created in onActivityCreated, shown by submitSelection and dismissed by the presenter
     * callbacks.
     */
    LoadingDialog loadingDialog;

    TeleponSelulerPrabayarStepSatuBinding binding;
    TelponSelulerPresenter presenter;

    Spinner providerSpinner;
    Spinner nominalSpinner;

    /**
     * For each provider, index i of its Names, Codes and Amounts lists describes the same
     * denomination. groupParamNames records the group name of every catalog entry in arrival
     * order, matched or not.
     */
    ArrayList<String> groupParamNames, telkomselNames,telkomselCodes,telkomselAmounts,indosatNames,indosatCodes,indosatAmounts,smartfrenNames,smartfrenCodes,smartfrenAmounts,threeCodes,xlNames,xlCodes,threeNames,threeAmounts,xlAmounts ;
    /**
     * An empty providerCode or nominalCode means no choice has been made yet; submitSelection
     * rejects that case.
     */
    String providerCode, nominalCode, nominalAmount;

    String msisdn;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter is built with this fragment as its callback; loadTopUpList delivers its
        // result to onTopUpListLoaded.
        presenter = new TelponSelulerPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        presenter.loadTopUpList();

        ((TelponSelulerPrabayarActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitSelection();
            }
        });

        ((TelponSelulerPrabayarActivity) getActivity()).setupBackButton();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_telepon_seluler_prabayar_step_satu,
                container, false);

        View view = binding.getRoot();

        // The lists are created anew with each view, so the catalog that onActivityCreated reloads
        // is added to empty lists plus the placeholders below.
        groupParamNames = new ArrayList<>();
        telkomselNames = new ArrayList<>();
        telkomselCodes = new ArrayList<>();
        telkomselAmounts = new ArrayList<>();
        indosatNames = new ArrayList<>();
        indosatCodes = new ArrayList<>();
        indosatAmounts = new ArrayList<>();
        smartfrenNames = new ArrayList<>();
        smartfrenCodes = new ArrayList<>();
        smartfrenAmounts = new ArrayList<>();
        threeNames = new ArrayList<>();
        threeCodes = new ArrayList<>();
        threeAmounts = new ArrayList<>();
        xlNames = new ArrayList<>();
        xlCodes = new ArrayList<>();
        xlAmounts = new ArrayList<>();

        providerSpinner = binding.operator;
        // The entries of R.array.provider must follow the order of positions 0 to 5 that
        // onItemSelected maps to provider codes.
        ArrayAdapter<CharSequence> providerAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.provider, android.R.layout.simple_spinner_item);
        providerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        providerSpinner.setAdapter(providerAdapter);
        providerSpinner.setOnItemSelectedListener(this);

        nominalSpinner = binding.nominal;
        // This fragment is the nominal spinner's first listener; picking a provider replaces it
        // with a listener for that provider.
        nominalSpinner.setOnItemSelectedListener(this);

        // Placeholder entry at position 0 of every nominal list
        telkomselNames.add("Pilih Nominal Telkomsel");
        // The empty code at index 0 makes nominalCode "" while the placeholder is selected, which
        // submitSelection treats as no nominal chosen.
        telkomselCodes.add("");
        telkomselAmounts.add("");
        indosatNames.add("Pilih Nominal Indosat");
        indosatCodes.add("");
        indosatAmounts.add("");
        smartfrenNames.add("Pilih Nominal Smartfren");
        smartfrenCodes.add("");
        smartfrenAmounts.add("");
        threeNames.add("Pilih Nominal Tri");
        threeCodes.add("");
        threeAmounts.add("");
        xlNames.add("Pilih Nominal XL / Axis");
        xlCodes.add("");
        xlAmounts.add("");


        return view;
    }

    @Override
    public void onError(String message) {
        // Errors without a code go through the same UI path with an empty code; the code itself is
        // not displayed.
        onErrorDetail("", message);
    }

    @Override
    public void onErrorDetail(String code, String message) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A session-invalid message (matched case-insensitively) is shown as a toast;
                // every other message opens a new FailureDialog.
                if ( message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else{
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });

    }

    @Override
    public void onSelectionConfirmed(String ket, String reffNum, String msisdn, String providerId, String nominal, String productCode, String totalAmount) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The loading dialog from submitSelection is closed before the activity replaces
                // this fragment with step two, which carries the inquiry result.
                loadingDialog.dismiss();
                ((TelponSelulerPrabayarActivity) getActivity()).showStepTwo(ket, reffNum, msisdn, providerId, nominal, productCode, totalAmount);
            }
        });
    }

    @Override
    public void onListLoaded(String title, ArrayList itemLabels, ArrayList itemValues) {

    }

    @Override
    public void onTopUpListLoaded(final ArrayList<ListTopUpPulsa> topUp) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Each entry is routed by its group name to one provider's three lists. An entry
                // with an unmatched group is recorded only in groupParamNames. Entries are
                // appended, so the placeholder stays at index 0.
                for (int i = 0; i < topUp.size(); i++) {
                    groupParamNames.add(topUp.get(i).getGroup_param_name());
                    if ( topUp.get(i).getGroup_param_name().equals("AS_nominal") ) {
                        telkomselNames.add(topUp.get(i).getDenom_name());
                        // The code and amount lists both receive the denomination value, so
                        // nominalCode and nominalAmount end up equal.
                        telkomselCodes.add(topUp.get(i).getDenom_value());
                        telkomselAmounts.add(topUp.get(i).getDenom_value());
                    }else if( topUp.get(i).getGroup_param_name().equals("INDOSAT_PREPAID_nominal") ){
                        indosatNames.add(topUp.get(i).getDenom_name());
                        indosatCodes.add(topUp.get(i).getDenom_value());
                        indosatAmounts.add(topUp.get(i).getDenom_value());
                    }else if( topUp.get(i).getGroup_param_name().equals("FREN_nominal") ){
                        smartfrenNames.add(topUp.get(i).getDenom_name());
                        smartfrenCodes.add(topUp.get(i).getDenom_value());
                        smartfrenAmounts.add(topUp.get(i).getDenom_value());
                    }else if( topUp.get(i).getGroup_param_name().equals("THREE_nominal") ){
                        threeNames.add(topUp.get(i).getDenom_name());
                        threeCodes.add(topUp.get(i).getDenom_value());
                        threeAmounts.add(topUp.get(i).getDenom_value());
                    }else if( topUp.get(i).getGroup_param_name().equals("XL_REG_nominal") ){
                        xlNames.add(topUp.get(i).getDenom_name());
                        xlCodes.add(topUp.get(i).getDenom_value());
                        xlAmounts.add(topUp.get(i).getDenom_value());
                    }
                }
                // If a provider is already chosen, its adapter wraps the same list that was just
                // filled, so the notification makes the new items appear.
                if (nominalSpinner.getAdapter() instanceof ArrayAdapter) {
                    ((ArrayAdapter) nominalSpinner.getAdapter()).notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position is the provider spinner index. Position 0 is the prompt: it hides the nominal
        // spinner and clears both codes.
        switch (position) {
            case 0:
                nominalSpinner.setVisibility(View.GONE);
                providerCode = "";
                nominalCode = "";
                break;
            case 1:
                // For example, choosing position 1 and then nominal index 2 sets nominalCode to
                // telkomselCodes.get(2), which is the second real denomination because index 0 is
                // the placeholder.
                providerCode = "AS";
                nominalSpinner.setVisibility(View.VISIBLE);
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, telkomselNames);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                nominalSpinner.setAdapter(adapter);
                // The listener is replaced on every provider change, so each index is read from
                // the lists of the provider currently chosen.
                nominalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        nominalCode = telkomselCodes.get(position).toString();
                        nominalAmount = telkomselAmounts.get(position).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
            // Cases 2 to 5 repeat case 1, each with its own provider code and its own lists.
            case 2:
                providerCode = "INDOSAT_PREPAID";
                nominalSpinner.setVisibility(View.VISIBLE);
                ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, indosatNames);
                adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                nominalSpinner.setAdapter(adapter2);
                nominalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        nominalCode = indosatCodes.get(position).toString();
                        nominalAmount = indosatAmounts.get(position).toString();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
            case 3:
                providerCode = "FREN";
                nominalSpinner.setVisibility(View.VISIBLE);
                ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, smartfrenNames);
                adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                nominalSpinner.setAdapter(adapter3);
                nominalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                        nominalCode = smartfrenCodes.get(position).toString();
                        nominalAmount = smartfrenAmounts.get(position).toString();

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
            case 4:
                providerCode = "THREE";
                nominalSpinner.setVisibility(View.VISIBLE);
                ArrayAdapter<String> adapter4 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, threeNames);
                adapter4.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                nominalSpinner.setAdapter(adapter4);
                nominalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        nominalCode = threeCodes.get(i).toString();
                        nominalAmount = threeAmounts.get(i).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
            case 5:
                providerCode = "XL_REG";
                nominalSpinner.setVisibility(View.VISIBLE);
                ArrayAdapter<String> adapter5 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, xlNames);
                adapter5.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                nominalSpinner.setAdapter(adapter5);
                nominalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        nominalCode = xlCodes.get(i).toString();
                        nominalAmount = xlAmounts.get(i).toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Validates input and sends the inquiry. requireNotEmpty returns the phone field's text and
     * records a failure in the validator when it is empty. A request goes out only if both codes
     * are set and the validator passes, and the loading dialog shown here is dismissed by
     * onSelectionConfirmed or onErrorDetail.
     */
    public void submitSelection() {

        InputValidator validator = new InputValidator();
        validator.reset();

        msisdn = validator.requireNotEmpty(binding.noHp);


        if (!providerCode.equalsIgnoreCase("") && !nominalCode.equalsIgnoreCase("")){
            if (validator.isValid()) {
                loadingDialog.show();
                presenter.requestInquiry(providerCode, nominalCode, msisdn);
            }
        }else{
            // Shown when the provider or the nominal is still at its placeholder, whatever the
            // phone field holds.
            Toast.makeText(getActivity(), "Pilih provider dan nominal", Toast.LENGTH_LONG).show();
        }
    }

}
