/*
 * Third step of the flight ticket payment: it takes the booking data passed as arguments, asks for
 * a PIN and sends the whole set to the presenter's pay call. onActivityCreated builds the
 * presenter and loading dialog, reads the arguments and then sets new handlers on the activity's
 * shared back, next and close buttons, replacing those of the previous step. Presenter callbacks
 * arrive through showError or showPaymentResult. Each one moves to the UI thread, closes the
 * loading dialog and shows a toast, a failure dialog or a success dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketPenerbangan.UserInterface.Presenter.TiketPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;

import java.util.ArrayList;

public class PinFragment extends Fragment implements TiketPenerbanganView {

    /**
     * Created in onCreateView; the PIN field and the nominal view used later both come from this
     * binding.
     */
    FragmentEpaymentPinBinding binding;

    TiketPresenter presenter;

    LoadingDialog loadingDialog;
    FailureDialog failureDialog;

    SuccessDialog2 successDialog;

    /**
     * Booking data copied from the arguments bundle by readArguments; it is sent unchanged both
     * back to step two and to presenter.pay on submit.
     */
    String maskapai;
    String billingId;
    String pnrCode;
    String passangerName;
    String telkomFlag;
    String flightAmount;
    String billerCode;
    String flightInfo1;
    String flightInfoExtended1;
    String flightInfo2;
    String flightInfoExtended2;
    String flightInfo3;
    String flightInfoExtended3;
    String amount;

    /**
     * Set by submitPayment from the PIN field just before pay is called.
     */
    String pin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pin, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter reports back through this fragment as its TiketPenerbanganView, so it must
        // exist before the next button can call submitPayment.
        presenter = new TiketPresenter(this, getContext());

        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // The nominal view of the PIN layout is hidden on this screen.
        binding.nominal.setVisibility(View.GONE);

        // Must run before the back listener below is used, since that listener rebuilds step two
        // from the fields it fills.
        readArguments();

        ((TiketPenerbanganActivity)getActivity()).setupCloseButton();
        ((TiketPenerbanganActivity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Back opens a new step two fragment with the same fourteen values, so the data
            // survives the round trip without relying on the back stack.
            @Override
            public void onClick(View v) {

                ((TiketPenerbanganActivity)getActivity()).showStepTwo(maskapai, billingId, pnrCode, passangerName,
                        telkomFlag, flightAmount, billerCode, flightInfo1, flightInfoExtended1, flightInfo2,
                        flightInfoExtended2, flightInfo3, flightInfoExtended3, amount);

            }
        });

        ((TiketPenerbanganActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
    }

    /**
     * Expects the bundle built by the activity's step three branch; a null arguments bundle would
     * throw here, and a missing key leaves its field null.
     */
    public void readArguments()
    {
        maskapai = getArguments().getString("maskapai");
        billingId = getArguments().getString("billingId");
        pnrCode = getArguments().getString("pnrCode");
        passangerName = getArguments().getString("passangerName");
        telkomFlag = getArguments().getString("telkomFlag");
        flightAmount = getArguments().getString("flightAmount");
        billerCode = getArguments().getString("billerCode");
        flightInfo1 = getArguments().getString("flightInfo1");
        flightInfoExtended1 = getArguments().getString("flightInfoExtended1");
        flightInfo2 = getArguments().getString("flightInfo2");
        flightInfoExtended2 = getArguments().getString("flightInfoExtended2");
        flightInfo3 = getArguments().getString("flightInfo3");
        flightInfoExtended3 = getArguments().getString("flightInfoExtended3");
        amount = getArguments().getString("amount");

        Log.d("TERIMADATAFRAG3", maskapai+"-"+billingId+"-"+pnrCode);
    }

    /**
     * Wrapped in runOnUiThread so the presenter may call it off the main thread; the loading
     * dialog is closed in both branches, then an error equal to Session Invalid, ignoring case,
     * gets only a long toast and any other text gets a new FailureDialog.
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
     * Does nothing on this screen; only errors and payment results change it.
     */
    @Override
    public void showTiketResult(String pnrCode, String passangerName, String telkomFlag, String flightAmount,
                                String billerCode, String flightInfo1, String flightInfoExtended1,
                                String flightInfo2, String flightInfoExtended2, String flightInfo3,
                                   String flightInfoExtended3, String amount) {

    }

    /**
     * After closing the loading dialog, shows a new SuccessDialog2 built from the details and
     * headers lists, with message as its text.
     */
    @Override
    public void showPaymentResult(final String message, final ArrayList details, final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                successDialog = new SuccessDialog2(getActivity(), details, headers);

                successDialog.showMessage(message);
            }
        });

    }

    /**
     * A new validator is reset and checks only the PIN field; only when isValid passes is the
     * loading dialog shown and pay called, so a failed check sends no request and opens no dialog.
     */
    public void submitPayment()
    {
        InputValidator iv = new InputValidator();
        iv.reset();

        pin = iv.requireNotEmpty(binding.pin);

        if(iv.isValid()) {
            loadingDialog.show();

            presenter.pay(maskapai, billingId, pnrCode, passangerName, telkomFlag, flightAmount,
                    billerCode, flightInfo1, flightInfoExtended1, flightInfo2,
                    flightInfoExtended2, flightInfo3, flightInfoExtended3, amount, pin);
        }
    }
}
