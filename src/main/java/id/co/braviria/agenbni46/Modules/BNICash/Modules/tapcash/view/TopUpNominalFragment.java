/*
 * First step of the top-up. It shows a spinner of nominals loaded from the server and a
 * card-number field. Loading starts with a loading dialog, and the dialog is dismissed when the
 * list or an error arrives. A spinner selection maps its position into the parallel value list.
 * proceed checks the card number and the choice before handing both to the activity for the
 * confirm step.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.presenter.TopUpPresenter;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentBniTapcashBinding;

import java.util.ArrayList;

public class TopUpNominalFragment extends Fragment implements AdapterView.OnItemSelectedListener, TopUpView {
    TopUpPresenter presenter;
    LoadingDialog loadingDialog;

    FailureDialog errorDialog;
    FragmentBniTapcashBinding binding;
    Spinner nominalSpinner;
    /**
     * Parallel to the spinner entries, so a spinner position indexes the value list directly. It
     * is empty until showNominals replaces it.
     */
    ArrayList<String> nominalValues = new ArrayList<String>();


    String tapcashNum;
    /**
     * Null before any selection and empty when the placeholder is selected. proceed rejects both.
     */
    String nominal;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bni_tapcash, container, false);
        View view = binding.getRoot();
        nominalSpinner =  binding.nominal;
        // The listener is set here and again when the adapter arrives. Both point at this
        // fragment.
        nominalSpinner.setOnItemSelectedListener(this);

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new TopUpPresenter(this, getContext());

        binding.setPresenter(this);
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // The loading dialog is shown before the request, and only showNominals or showError
        // dismiss it.
        loadingDialog.show();
        presenter.loadNominals();
    }


    public void closePage(int type){
        ((DashboardActivity) getActivity()).showBniCashScreen(type, "close");
    }

    public void proceed(){
        InputValidator pref = new InputValidator();
        // reset clears any earlier result on this validator before the field is checked.
        pref.reset();

        tapcashNum = pref.requireNotEmpty(binding.nomorKartuTapcash);

        // The nominal check comes first, so a missing choice only shows a toast even when the card
        // number is also empty.
        if(nominal == null || nominal.isEmpty()) {
            Toast.makeText(getActivity(), "Pilih nominal", Toast.LENGTH_LONG).show();
        }else if (pref.isValid()) {
            // Passes the card number and the chosen value, not its display text, to the activity,
            // which opens the confirm step.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((DashboardActivity) getActivity()).showBniCashDetail(2, "open", null, tapcashNum, null, nominal, null, null);
                }
            });
        }
    }

    @Override
    public void showNominals(final ArrayList<String> nominals, final ArrayList<String> nominalValues) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                // The spinner shows the display list, including the placeholder at position 0.
                ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, nominals);

                // Drop down layout style - list view with radio button
                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // attaching data adapter to spinner
                nominalSpinner.setAdapter(dataAdapter);
                nominalSpinner.setOnItemSelectedListener(TopUpNominalFragment.this);
                // Replaces the field with the list from the presenter. This keeps it aligned with
                // the adapter just set, which onItemSelected relies on.
                TopUpNominalFragment.this.nominalValues = nominalValues;
            }
        });
    }

    @Override
    public void showError(final String message) {
        // Runs on the UI thread for the same reason as showNominals. It also ends the initial
        // loading state.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * This step never submits, so it never receives a receipt.
     */
    @Override
    public void showDetail(String message, ArrayList servResult, ArrayList servResult2) {

    }


    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
        // position 0 is the "Pilih Nominal" placeholder
        if(position == 0 ) {
            nominal = "";
        }else{
            // Example: with values ["Pilih Nominal","20000"], choosing position 1 sets nominal to
            // "20000".
            nominal = nominalValues.get(position);
        }

    }
}
