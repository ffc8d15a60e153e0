/*
 * Runs the summary step. It shows the package chosen earlier and asks for the PIN before
 * purchasing. populateFields copies values from the fragment arguments into fields and onto the
 * form, and submitPayment sends those fields with the PIN to presenter.purchase. The answer
 * arrives as showConfirmation, which opens a SuccessDialog2, or as showError; each closes the
 * loading dialog first. The back button asks the host activity to show the first page again.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ListPaketData;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PaketDataPrabayar.UserInterface.Presenter.PaketDataPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPaketDataPrabayarStepDuaBinding;

import java.util.ArrayList;

public class PaketDataStepTwoFragment extends Fragment implements PaketDataView {
    /**
     * Filled from the fragment arguments in populateFields, except pin, which submitPayment reads
     * from the form.
     */
    String description, providerId, packageCode, packageAmount, productCodeAgent, phoneNumber, productCode, totalAmount, pin;

    FragmentEpaymentPaketDataPrabayarStepDuaBinding binding;

    PaketDataPresenter presenter;

    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 confirmationDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_paket_data_prabayar_step_dua, container, false);

        View view = binding.getRoot();

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new PaketDataPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // Must run after the binding exists and the presenter is built, because the values it
        // loads are what submitPayment sends.
        populateFields();

        ((PaketDataPrabayarActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });

        ((PaketDataPrabayarActivity) getActivity()).setBackListener();
        ((PaketDataPrabayarActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Replaces any earlier back listener, so tapping back returns the host to the first
            // page.
            @Override
            public void onClick(View v) {
                ((PaketDataPrabayarActivity) getActivity()).showFirstPage();
            }
        });
    }


    /**
     * Needs arguments under keterangan, providerID, packageCode, productCodeAgent, kode_produk,
     * no_hp, packageAmount and totalAmount. A null arguments bundle throws here, and a missing key
     * leaves that field null.
     */
    public void populateFields() {
        InputValidator validator = new InputValidator();
        description = getArguments().getString("keterangan");
        providerId = getArguments().getString("providerID");
        packageCode = getArguments().getString("packageCode");
        productCodeAgent = getArguments().getString("productCodeAgent");
        productCode = getArguments().getString("kode_produk");
        phoneNumber = getArguments().getString("no_hp");
        packageAmount = getArguments().getString("packageAmount");
        totalAmount = getArguments().getString("totalAmount");

        binding.operator.setText(description);
        // The package row shows the kode_produk value, and the price row shows totalAmount, not
        // packageAmount, formatted as rupiah.
        binding.jenisPaket.setText(productCode);
        binding.nomorHandphone.setText(phoneNumber);
        binding.hargaPaket.setText(validator.formatRupiah(totalAmount));
    }

    /**
     * Validates the PIN; if it is present, starts the purchase with the stored values.
     */
    public void submitPayment() {
        InputValidator validator = new InputValidator();
        validator.reset();
        pin = validator.requireNotEmpty(binding.pinuser);
        // An empty PIN also moves focus to the PIN field.
        if (binding.pinuser.getText().toString().isEmpty()){
            binding.pinuser.requestFocus();
        }

        if (validator.isValid()) {
            // Stays up until showError or showConfirmation dismisses it.
            loadingDialog.show();
            // Sends phoneNumber as the fourth argument and productCode as the fifth.
            presenter.purchase(providerId, packageCode, packageAmount, phoneNumber, productCode, pin, totalAmount);
        }
    }

    @Override
    public void showError(final String title, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Session Invalid, ignoring case, becomes a toast; any other message opens a
                // FailureDialog.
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
    public void showConfirmation(final String value, final ArrayList names, final ArrayList codes) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The presenter's names and codes lists go straight into the dialog, with value as
                // its message.
                confirmationDialog = new SuccessDialog2(getActivity(), names, codes);
                confirmationDialog.showMessage(value);
            }
        });
    }

    @Override
    public void showInquiryResult(String ket, String providerId, String productCodeAgent, String packageDescription, String packageCode, String msisdn, String packageAmount, String totalAmount) {
        //Nothing to do here
    }

    @Override
    public void showPackages(ArrayList<ListPaketData> packages) {
        //Nothing to do here
    }

    @Override
    public void showMessage(String title, String message) {
        //Nothing to do here
    }
}
