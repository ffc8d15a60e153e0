/*
 * Collects the GO-PAY service type, the phone number and the amount, and starts the inquiry
 * through TopUpGoPayPresenter. The spinner choice sets mcpId, and submit validates the inputs and
 * the amount range before calling inquire. The presenter's reply arrives through the callbacks. A
 * successful inquiry moves the activity to its confirmation step with every returned value; an
 * error shows a toast or a failure dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.UserInterface.View;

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
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TopUpGoPay.UserInterface.presenter.TopUpGoPayPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.TopupGopayStepSatuBinding;

import java.util.ArrayList;

public class TopUpGoPayStepOneFragment extends Fragment
        implements TopUpGoPayCallback, AdapterView.OnItemSelectedListener {
    TopupGopayStepSatuBinding binding;
    String phoneNumber;
    String amount;
    TopUpGoPayPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    /**
     * Set only by onItemSelected: "" for the first spinner entry, otherwise one of three GO-PAY
     * service ids.
     */
    String mcpId;

    /**
     * Both fields are checked for emptiness before the service check, so field errors can appear
     * alongside the service-type toast. When mcpId is empty, the toast branch wins and no request
     * is sent.
     */
    public void submit() {
        InputValidator validInput = new InputValidator();
        validInput.reset();
        phoneNumber = validInput.requireNotEmpty(binding.noHp);
        amount = validInput.requireNotEmpty(binding.nominal);

        if (mcpId.equalsIgnoreCase("")) {
            Toast.makeText(getActivity(),"Pilih jenis layanan terlebih dahulu",
                    Toast.LENGTH_LONG).show();
        } else if (validInput.isValid()) {

            // The allowed amount is 10000 to 2000000 inclusive, so both ends pass. An amount that
            // does not parse as an int (non-digits or outside the int range) counts as out of range.
            int nominal;
            try {
                nominal = Integer.parseInt(amount);
            } catch (NumberFormatException e) {
                nominal = 0;
            }
            if (nominal < 10000) {
                binding.nominal.setError
                        ("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 2.000.000");
            } else if (nominal > 2000000) {
                binding.nominal.setError
                        ("Minimal Nominal Rp. 10.000 dan Maksimal Nominal Rp. 2.000.000");
            } else {
                loadingDialog.show();
                // The amount is sent as the typed string, not as the parsed int, so "050000"
                // passes the range check as 50000 but goes out as typed.
                presenter.inquire(mcpId, phoneNumber, amount);
            }
        }

    }

    @Override
    public void onError(final String code, final String message) {
        // Dialog and toast work is posted to the UI thread. A "Session Invalid" message, in any
        // letter case, gets a toast; anything else gets a new FailureDialog.
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                loadingDialog.dismiss();
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG)
                            .show();
                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onTopUpDataReady(final String payment_type, final String channel, final String mcp_id, final String customerName, final String currency, final String totalAmount,
                                 final String fee, final String companyCode, final String customerNumber, final String requestId,
                                 final String inquiryStatus, final String inquiryReason, final String reference, final String biaya_loket
    ) {
        // Dismisses the loading dialog shown by submit and passes every inquiry value unchanged to
        // the activity's step two.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((TopUpGoPayActivity) getActivity())
                        .showConfirmation(payment_type, channel, mcp_id, customerName, currency,
                                totalAmount, fee, companyCode, customerNumber, requestId,
                                inquiryStatus, inquiryReason, reference, biaya_loket);
            }
        });
    }

    /**
     * Does nothing here; the summary is handled by the PIN step.
     */
    @Override
    public void onSummaryReady(String summaryTitle,
                               ArrayList items, ArrayList headers) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new TopUpGoPayPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((TopUpGoPayActivity) getActivity()).getActionButton()
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        submit();
                    }
                });
        ((TopUpGoPayActivity) getActivity()).setupBackButton();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_topup_gopay_step_satu, container, false);
        View view = binding.getRoot();

        Spinner spinner = binding.jenisLayanan;
        // Spinner entries come from R.array.jenis_layanan_gopay, and their positions must line up
        // with the cases in onItemSelected.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.jenis_layanan_gopay, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setOnItemSelectedListener(this);
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
        // Position 0 leaves mcpId empty, which submit rejects. Positions 1 to 3 map to the driver,
        // customer and merchant ids, which the PIN step also uses to pick its title.
        switch (pos) {
            case 0:
                mcpId = "";
                break;
            case 1:
                mcpId = "GOPAY_DRIVER";
                break;
            case 2:
                mcpId = "GOPAY_CUSTOMER";
                break;
            case 3:
                mcpId = "GOPAY_MERCHANT";
                break;
            // Any position past 3 keeps the previous mcpId.
            default:
                break;
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
