/*
 * Second step of the flight ticket payment: it shows the airline, payment code, formatted amount
 * and passenger name from its arguments and takes the PIN that authorizes payment. readArguments
 * fills the fourteen booking fields and also writes the summary into the layout, so it has to run
 * after onCreateView has made the binding. Next sends the booking data and PIN to the presenter's
 * pay, and back rebuilds step one from scratch. The result comes back through showPaymentResult or
 * showError on the UI thread.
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
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPenerbanganStepDuaBinding;

import java.util.ArrayList;

public class TiketPenerbanganStepTwoFragment extends Fragment implements TiketPenerbanganView {


    FragmentEpaymentPenerbanganStepDuaBinding binding;

    TiketPresenter presenter;

    LoadingDialog loadingDialog;
    FailureDialog failureDialog;

    SuccessDialog2 successDialog;

    /**
     * Booking data from the bundle built by the activity's showStep; all fourteen values are
     * passed unchanged to pay.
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
     * Filled by submitPayment from the pinuser field right before pay is called.
     */
    String pin;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_penerbangan_step_dua, container, false);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter calls back into this fragment, so errors and payment results land in
        // showError and showPaymentResult.
        presenter = new TiketPresenter(this, getContext());

        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // Runs in onActivityCreated, after onCreateView, so the binding fields it writes already
        // exist.
        readArguments();

        ((TiketPenerbanganActivity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Back opens a fresh step one, so the airline and code entered earlier are not
            // restored there.
            @Override
            public void onClick(View v) {

                ((TiketPenerbanganActivity)getActivity()).showStepOne();

            }
        });

        ((TiketPenerbanganActivity)getActivity()).setupCloseButton();

        ((TiketPenerbanganActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            // Overrides whatever next action the previous step left on the shared button.
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
    }

    /**
     * A missing key leaves its field null; the amount is shown after formatRupiah formats it,
     * while the raw string is what goes to pay.
     */
    public void readArguments()
    {
        InputValidator iv = new InputValidator();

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

        Log.d("TERIMADATAFRAG2", maskapai+"-"+billingId+"-"+passangerName);

        binding.maskapai.setText(maskapai);
        binding.kodeBayar.setText(billingId);
        binding.jumlahTagihan.setText(iv.formatRupiah(amount));
        binding.namaPenumpang.setText(passangerName);
    }

    /**
     * Runs on the UI thread and closes the loading dialog first; a Session Invalid error, ignoring
     * case, gets a long toast and any other error gets a new FailureDialog.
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
     * Does nothing here; this step reacts only to payment results and errors.
     */
    @Override
    public void showTiketResult(String pnrCode, String passangerName, String telkomFlag, String flightAmount,
                                String billerCode, String flightInfo1, String flightInfoExtended1,
                                String flightInfo2, String flightInfoExtended2, String flightInfo3,
                                   String flightInfoExtended3, String amount) {

    }

    /**
     * After closing the loading dialog, builds a new SuccessDialog2 from the details and headers
     * lists and shows message in it.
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
     * A fresh validator checks only the pinuser field; when isValid fails, no dialog or request
     * starts, otherwise the loading dialog stays open until a presenter callback closes it.
     */
    public void submitPayment()
    {
        InputValidator iv = new InputValidator();
        iv.reset();

        pin = iv.requireNotEmpty(binding.pinuser);

        if(iv.isValid()) {
            loadingDialog.show();

            presenter.pay(maskapai, billingId, pnrCode, passangerName, telkomFlag, flightAmount,
                    billerCode, flightInfo1, flightInfoExtended1, flightInfo2,
                    flightInfoExtended2, flightInfo3, flightInfoExtended3, amount, pin);
        }
    }
}
