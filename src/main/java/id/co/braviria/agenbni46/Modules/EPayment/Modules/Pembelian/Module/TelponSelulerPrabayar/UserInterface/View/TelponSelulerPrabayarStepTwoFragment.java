/*
 * Step two of the top-up flow. It shows the order summary from the arguments set by the activity's
 * showFragment, reads the PIN and asks the presenter to pay. The presenter answers through
 * onError, which shows a failure, or onListLoaded, which shows a SuccessDialog2 built from labels
 * and values. The shared next button is set to submitPayment, and the back button builds a new
 * step one.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ListTopUpPulsa;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TelponSelulerPrabayar.UserInterface.Presenter.TelponSelulerPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentTeleponSelulerPrabayarStepDuaBinding;

import java.util.ArrayList;

public class TelponSelulerPrabayarStepTwoFragment extends Fragment implements TelponSelulerPrabayarCallback {

    FailureDialog errorDialog;
    LoadingDialog loadingDialog;
    /**
     * Dialog that shows the list returned after a payment request.
     */
    SuccessDialog2 choiceListDialog;

    FragmentEpaymentTeleponSelulerPrabayarStepDuaBinding binding;

    TelponSelulerPresenter presenter;

    /**
     * All of these except pin come from the fragment arguments in bindOrderDetails; pin is read
     * from the PIN field at submit time.
     */
    String msisdn, providerCode, nominal, productCode, totalAmount, switcherTelco, pin;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new TelponSelulerPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // Needs binding, which exists here because onCreateView runs before onActivityCreated.
        bindOrderDetails();

        ((TelponSelulerPrabayarActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });

        ((TelponSelulerPrabayarActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TelponSelulerPrabayarActivity) getActivity()).showStepOne();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_telepon_seluler_prabayar_step_dua,
                container, false);

        View view = binding.getRoot();

        return view;
    }

    @Override
    public void onError(String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same handling as step one: dismiss loading, then show a toast for a
                // session-invalid message or a failure dialog for anything else.
                loadingDialog.dismiss();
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
    public void onErrorDetail(String code, String message) {

    }

    @Override
    public void onSelectionConfirmed(String ket, String reffNum, String msisdn, String providerId, String nominal, String productCode, String totalAmount) {

    }

    @Override
    public void onListLoaded(final String title, final ArrayList itemLabels, final ArrayList itemValues) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The labels and values from the presenter go to the dialog unchanged, and the
                // title becomes its message.
                choiceListDialog = new SuccessDialog2(getActivity(), itemLabels, itemValues);
                choiceListDialog.showMessage(title);
            }
        });
    }

    @Override
    public void onTopUpListLoaded(ArrayList<ListTopUpPulsa> topUp) {

    }

    public void bindOrderDetails() {

        InputValidator validator = new InputValidator();

        // The keys are the ones showFragment writes into the bundle.
        providerCode = getArguments().getString("providerId");
        nominal = getArguments().getString("nominal");
        msisdn = getArguments().getString("msisdn");
        totalAmount = getArguments().getString("totalAmount");
        productCode = getArguments().getString("productCode");
        switcherTelco = getArguments().getString("switcherTelco");

        // The provider code maps to a display label, compared case-insensitively; any code not
        // listed shows "-".
        binding.operator.setText(
                providerCode.equalsIgnoreCase("AS") ? "Voucher Telkomsel" :
                        providerCode.equalsIgnoreCase("INDOSAT_PREPAID") ? "Voucher Indosat " :
                                providerCode.equalsIgnoreCase("FREN") ? "Voucher Smartfren" :
                                        providerCode.equalsIgnoreCase("THREE") ? "Voucher Tri" :
                                                providerCode.equalsIgnoreCase("XL_REG") ? "Voucher XL" : "-"
        );

        // The nominal and total strings are shown through the validator's formatRupiah.
        binding.nominal.setText(validator.formatRupiah(nominal));
        binding.nomorHandphone.setText(msisdn);
        binding.harga.setText(validator.formatRupiah(totalAmount));

    }

    /**
     * The PIN must be non-empty. The request then carries the order details from the arguments,
     * and the loading dialog shown here is dismissed by onError or onListLoaded.
     */
    public void submitPayment() {
        InputValidator validator = new InputValidator();
        validator.reset();

        pin = validator.requireNotEmpty(binding.pinuser);

        if (validator.isValid()) {
            loadingDialog.show();
            presenter.requestPayment(msisdn, providerCode, productCode, nominal, totalAmount, pin);
        }
    }
}
