/*
 * Second transfer screen: shows the fee, amount, account and recipient name from the fragment
 * arguments, asks for the PIN and sends the transfer through TransferPresenter. onCreateView fills
 * the fields and wires the button, then onActivityCreated creates the presenter and loading dialog
 * that the button uses when clicked. Replies arrive through the TransferView methods, each posted
 * to the UI thread; a successful transfer switches the dashboard back and opens a dialog with the
 * result rows.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view2;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.presenter2.TransferPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.DataDetailDialog;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.EpaymentTransferDetailBinding;

import java.util.ArrayList;

public class TransferDetailFragment extends Fragment implements TransferView {

    EpaymentTransferDetailBinding binding;
    TransferPresenter presenter;

    LoadingDialog progressDialog;
    FailureDialog errorDialog;
    SuccessDialog infoDialog;
    DataDetailDialog resultDialog;

    String recipientName;

    /**
     * Both amounts are formatted with formatRupiah for display only; the click handler later sends
     * the raw argument strings. The arguments must be set before the view is created.
     */
    private void populateFields() {
        InputValidator validator = new InputValidator();
        binding.feeValue.setText(validator.formatRupiah(getArguments().getString("biaya_loket")));
        binding.nominalValue.setText(validator.formatRupiah(getArguments().getString("nominal_input")));
        binding.userIdValue.setText(getArguments().getString("no_rekening_input"));
        // Kept in a field because the click handler sends it as tujuan.
        recipientName = getArguments().getString("nama_penerima");
        binding.nameValue.setText(recipientName);
    }

    private void bindListeners() {
        binding.proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String rekTujuan;
                String biayaTransfer;
                String nominal;
                String pinInput;

                InputValidator validator = new InputValidator();
                validator.reset();

                rekTujuan = getArguments().getString("no_rekening_input");
                biayaTransfer = getArguments().getString("biaya_loket");
                nominal = getArguments().getString("nominal_input");
                // Only the PIN is validated; the other three values are sent as the arguments hold
                // them.
                pinInput = validator.requireNotEmpty(binding.pinInput);

                if (validator.isValid()) {
                    presenter.transfer(recipientName, rekTujuan, biayaTransfer, nominal, pinInput);
                    // Every view callback below dismisses this dialog.
                    progressDialog.show();
                }
            }
        });
    }

    /**
     * Same dashboard call that showResult makes, with the caller's screen index.
     */
    public void navigateDashboard(int fragmentIndex) {
        ((DashboardActivity)getActivity()).showEPaymentTransfer(fragmentIndex, "back", null, null, null, null, null);
    }

    @Override
    public void showError(final String errorMessage) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // Matches the fixed text TransferPresenter.onError sends for code 66, which gets a
                // toast instead of a dialog.
                if (errorMessage.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();

                } else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(errorMessage);
                }
            }
        });
    }

    @Override
    public void openDetail(final String tujuan, final String biayaTransfer) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                infoDialog = new SuccessDialog(getActivity());
                // Only tujuan is shown; biayaTransfer is not used here.
                infoDialog.showMessage(tujuan);
            }
        });
    }

    @Override
    public void showResult(final String message, final ArrayList<ValueRespon> responses, final ArrayList<ValueRespon2> headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After loading is dismissed, the dashboard is switched to screen 0 with "back",
                // then the result dialog opens on the same activity.
                progressDialog.dismiss();
                ((DashboardActivity)getActivity()).showEPaymentTransfer(0, "back", null, null, null, null, null);
                resultDialog = new DataDetailDialog(getActivity(), responses, headers);
                resultDialog.showMessage(message);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding already exists here because onCreateView runs earlier in the fragment lifecycle.
        presenter = new TransferPresenter(this, getContext());
        progressDialog = new LoadingDialog(getActivity(), "Loading");
        // The layout's presenter variable receives this fragment, not the TransferPresenter.
        binding.setPresenter(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_transfer_detail, container, false);
        View view = binding.getRoot();

        populateFields();
        bindListeners();

        return view;
    }
}
