/*
 * First transfer screen: takes a destination account number and an amount, strips leading zeros
 * from the account and starts the account inquiry through TransferPresenter; only the account is
 * sent at this step. A successful inquiry makes openDetail ask DashboardActivity for screen 2 with
 * the returned name and fee, while errors show a toast for the session case and a FailureDialog
 * otherwise. Both callbacks return early when the fragment has no activity and do their work on
 * the UI thread. accountNumber and amount are public and keep the text from the last submit.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view2;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.presenter2.TransferPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.EpaymentTransferBinding;

import java.util.ArrayList;

public class TransferFragment extends Fragment implements TransferView {

    EpaymentTransferBinding binding;
    TransferPresenter presenter;

    public String accountNumber;
    public String amount;

    LoadingDialog progressDialog;
    FailureDialog errorDialog;

    public void submitTransfer() {
        String rekTujuan;

        InputValidator validator = new InputValidator();
        validator.reset();

        accountNumber = validator.requireNotEmpty(binding.accountNumberInput);
        amount = validator.requireNotEmpty(binding.amountInput);

        // Leading zeros are stripped only for the inquiry, so "000123" becomes "123". The accountNumber
        // field keeps the text as typed.
        rekTujuan = stripLeadingZeros(accountNumber);

        // Validity is checked only after stripping; the loading dialog is shown before the inquiry
        // starts so the view callbacks can dismiss it.
        if (validator.isValid()) {
            progressDialog.show();
            presenter.inquire(rekTujuan);
        }
    }

    @Override
    public void showError(final String errorMessage) {
        final FragmentActivity activity = getActivity();
        // A reply may arrive after the fragment has left its activity; with no activity there is
        // nothing to show, so the callback returns.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                if (errorMessage.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(activity, errorMessage, Toast.LENGTH_LONG).show();
                } else {
                    errorDialog = new FailureDialog(activity);
                    errorDialog.showMessage(errorMessage);
                }
            }
        });
    }

    @Override
    public void openDetail(final String tujuan, final String biayaTransfer) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Screen 2 with "open" receives the name and fee; the last three arguments are
                // null.
                progressDialog.dismiss();
                ((DashboardActivity)activity).showEPaymentTransfer(2, "open", tujuan, biayaTransfer, null, null, null);
            }
        });
    }

    @Override
    public void showResult(String message, ArrayList<ValueRespon> responses, ArrayList<ValueRespon2> headers) {
        // no implementation
    }

    // Returns null when the text holds only zeros
    public String stripLeadingZeros(String text) {
        // i counts the zeros passed, so the first non-zero character's index is where the kept
        // text starts; e.g. "0450" gives i = 1 and returns "450", keeping the inner zero.
        char check[] = text.toCharArray();
        int i = 0;

        for (char ch : check) {
            if (ch != '0') {
                return text.substring(i, text.length());
            }
            i++;
        }

        return null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here, after onCreateView has built binding, which the next line needs; the
        // binding's presenter variable receives this fragment.
        this.presenter = new TransferPresenter(this, getContext());
        binding.setPresenter(this);
        progressDialog = new LoadingDialog(getActivity(), "Loading");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_transfer, container, false);

        View view = binding.getRoot();

        return view;
    }
}
