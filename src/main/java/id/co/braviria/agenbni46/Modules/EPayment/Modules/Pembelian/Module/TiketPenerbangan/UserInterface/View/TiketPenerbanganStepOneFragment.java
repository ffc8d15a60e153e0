/*
 * First step of the flight ticket payment: the user picks an airline from a spinner and enters a
 * payment code, and the next button sends both to the presenter's checkBilling. onItemSelected
 * maps the spinner position to an airline code string and keeps it in a field that submit reads.
 * When the presenter reports the bill through showTiketResult, the fragment asks the activity to
 * open step two. It passes the airline, the code as billing id and the returned booking data.
 * Errors come back through showError.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.UserInterface.View;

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
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.UserInterface.Presenter.TiketPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.TiketPenerbanganStepSatuBinding;

import java.util.ArrayList;

public class TiketPenerbanganStepOneFragment extends Fragment implements AdapterView.OnItemSelectedListener, TiketPenerbanganView {

    TiketPenerbanganStepSatuBinding binding;

    TiketPresenter presenter;

    LoadingDialog loadingDialog;
    FailureDialog failureDialog;

    /**
     * Airline code chosen in the spinner; the first entry gives an empty string, which submit
     * treats as no airline chosen.
     */
    String maskapai;

    /**
     * Payment code read in submit and later handed to step two as its billingId.
     */
    String kodeBayar;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_tiket_penerbangan_step_satu, container, false);

        Spinner spinner = binding.maskapai;

        // Spinner entries come from the maskapai_penerbangan array; their order has to match the
        // position switch in onItemSelected.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.maskapai_penerbangan, android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);

        // This fragment is the listener, so each selection rewrites maskapai.
        spinner.setOnItemSelectedListener(this);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created once the activity exists; showTiketResult and showError are the callbacks this
        // presenter drives.
        presenter = new TiketPresenter(this, getContext());

        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((TiketPenerbanganActivity)getActivity()).setupCloseButton();
        ((TiketPenerbanganActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            // Replaces any next action left by another step, so the button runs this step's
            // submit.
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    /**
     * The code field is read first, but an empty airline takes precedence: it shows a toast and
     * stops before isValid is consulted. Only with an airline and a valid code does the loading
     * dialog appear and checkBilling start; showTiketResult or showError closes the dialog again.
     */
    public void submit()
    {
        InputValidator iv = new InputValidator();
        iv.reset();

        kodeBayar = iv.requireNotEmpty(binding.kodeBayar);

        if(maskapai.equalsIgnoreCase(""))
        {
            Toast.makeText(getActivity(), "Pilih maskapai terlebih dahulu", Toast.LENGTH_LONG).show();
        }
        else if(iv.isValid()) {
            loadingDialog.show();

            presenter.checkBilling(maskapai, kodeBayar);
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

        // Example: position 2 stores GARUDA; a position above 4 matches no case and keeps the
        // previous value.
        switch (pos)
        {
            case 0:
                maskapai = "";
                break;

            case 1:
                maskapai = "CITILINK";
                break;

            case 2:
                maskapai = "GARUDA";
                break;

            case 3:
                maskapai = "LIONAIR";
                break;

            case 4:
                maskapai = "SRIWIJAYA";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Runs on the UI thread; it closes the loading dialog, then a Session Invalid error, ignoring
     * case, gets a toast and any other error gets a FailureDialog.
     */
    @Override
    public void showError(final String error) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                loadingDialog.dismiss();

                if(error.equalsIgnoreCase("Session Invalid"))
                {
                    Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
                }
                else {

                    failureDialog = new FailureDialog(getActivity());

                    failureDialog.showMessage(error);

                }
            }
        });

    }

    /**
     * Closes the loading dialog and moves to step two, passing the maskapai and kodeBayar fields
     * ahead of the returned booking values; kodeBayar is the code read at submit time, while
     * maskapai is whatever the spinner holds when the result arrives.
     */
    @Override
    public void showTiketResult(final String pnrCode, final String passangerName, final String telkomFlag,
                                final String flightAmount, final String billerCode, final String flightInfo1,
                                final String flightInfoExtended1, final String flightInfo2,
                                final String flightInfoExtended2, final String flightInfo3,
                                final String flightInfoExtended3, final String amount) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                ((TiketPenerbanganActivity)getActivity()).showStepTwo(maskapai, kodeBayar, pnrCode, passangerName, telkomFlag,
                        flightAmount, billerCode, flightInfo1, flightInfoExtended1, flightInfo2,
                        flightInfoExtended2, flightInfo3, flightInfoExtended3, amount);

                Log.d("NAMAPEMESAN", passangerName);
            }
        });

    }

    /**
     * Does nothing here; this step only checks a bill and makes no pay call.
     */
    @Override
    public void showPaymentResult(String message, ArrayList details, ArrayList headers) {

    }
}
