/*
 * Final PIN step of the TV subscription payment: it takes the bill values handed over in its
 * arguments, collects the PIN and sends a payment request through TvBerlanggananPresenter.
 * onCreateView copies the arguments into fields, and onActivityCreated then builds the presenter
 * and loading dialog and takes over the activity's shared Next and back buttons. The presenter
 * answers through the TvBerlanggananView callbacks. An error message or any of the three receipt
 * callbacks dismisses the loading dialog on the UI thread and opens a dialog, while the
 * bill-detail callbacks are empty here.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.UserInterface.presenter.TvBerlanggananPresenter;

import java.util.ArrayList;

public class TvPinFragment extends Fragment implements TvBerlanggananView {

    FragmentEpaymentPinBinding binding;
    /**
     * Built in onActivityCreated together with loadingDialog; submitPayment and every callback
     * depend on both.
     */
    TvBerlanggananPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog2 resultDialog;

    /**
     * Copied from the arguments in onCreateView under the keys that showStep writes; a key missing
     * from the bundle leaves its field null.
     */
    String amount;
    String customerNumberId;
    String customNum;
    String npwp;
    String customerName;
    String telkomFlag;
    String numOfBill;
    String billAmount;
    /**
     * Holds the last value taken from the PIN input by submitPayment.
     */
    String pin;
    String ket;
    String kandatelNum;
    String billReffNum;
    String adminFee;
    String totalAmount;

    /**
     * Uses a fresh validator on each call: reset runs before requireNotEmpty checks the PIN field,
     * and isValid gates the request. The loading dialog opens before the call so that the later
     * callback has something to dismiss. The request goes to requestIndovisionPayment with the PIN
     * and the eight Indovision-shaped bill values.
     */
    public void submitPayment() {
        final InputValidator inputValidator = new InputValidator();
        inputValidator.reset();
        pin = inputValidator.requireNotEmpty(binding.pin);
        if (inputValidator.isValid()) {
            loadingDialog.show();
            presenter.requestIndovisionPayment(pin, amount, customerNumberId, customNum, npwp, customerName, telkomFlag, numOfBill, billAmount);
        }
    }

    @Override
    public void showMessage(final String message) {
        // A detached fragment has no activity to post to, so the message is dropped.
        if (getActivity() == null) {
            return;
        }
        // runOnUiThread lets the presenter call this from a worker thread, since dialogs and
        // toasts must be touched on the main thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A "Session Invalid" message, matched without regard to case, gets a long Toast;
                // any other text opens a new FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }
                else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * The bill-detail callbacks serve the provider step; on the PIN screen they do nothing.
     */
    @Override
    public void showBillDetail(final String amount,
                               final String customerId,
                               final String customNum,
                               final String npwp,
                               final String customerName,
                               final String telkomFlag,
                               final String numOfBill,
                               final String billAmount) {

    }

    @Override
    public void showBillDetailWithAdmin(final String ket,
                                        final String systemId,
                                        final String amount,
                                        final String customerId,
                                        final String penalty,
                                        final String billReffNo,
                                        final String customerName,
                                        final String kandatelNum,
                                        final String fee) {}

    @Override
    public void showBillDetailFull(final String ket,
                                   final String amount,
                                   final String customerId,
                                   final String customNum,
                                   final String npwp,
                                   final String customerName,
                                   final String telkomFlag,
                                   final String numOfBill,
                                   final String billAmount,
                                   final String kandatelNum,
                                   final String billReffNum,
                                   final String adminFee,
                                   final String totalAmount) {

    }

    /**
     * Dismisses loading, then shows a SuccessDialog2 built from the display and header lists, with
     * the title as its message.
     */
    @Override
    public void showSummary(final String title,
                            final ArrayList displayValues,
                            final ArrayList headerValues) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                resultDialog = new SuccessDialog2(getActivity(), displayValues, headerValues);
                resultDialog.showMessage(title);

            }
        });
    }

    /**
     * Same steps as showSummary, for the FirstMedia receipt.
     */
    @Override
    public void showFirstMediaReceipt(final String title,
                                      final ArrayList displayValues,
                                      final ArrayList headerValues) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                resultDialog = new SuccessDialog2(getActivity(), displayValues, headerValues);
                resultDialog.showMessage(title);

            }
        });
    }

    /**
     * Same steps as showSummary, for the Transvision receipt.
     */
    @Override
    public void showTransvisionReceipt(final String title,
                                       final ArrayList displayValues,
                                       final ArrayList headerValues) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                resultDialog = new SuccessDialog2(getActivity(), displayValues, headerValues);
                resultDialog.showMessage(title);

            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter gets this fragment as its view, so its answers come back through the
        // callbacks above; the casts below assume the host is TvBerlanggananActivity.
        presenter = new TvBerlanggananPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((TvBerlanggananActivity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // Back builds a new Indovision bill-detail step (step 2) from the values this fragment
            // received, rather than popping the back stack.
            @Override
            public void onClick(View v) {
                ((TvBerlanggananActivity)getActivity()).showIndovisionFragment(amount, customerNumberId, customNum, npwp, customerName, telkomFlag, numOfBill, billAmount);
            }
        });

        ((TvBerlanggananActivity)getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
            // Next now submits the PIN, overriding the listener that the provider step had set.
            @Override
            public void onClick(View v) {
                submitPayment();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pin, container, false);
        View view = binding.getRoot();
        // The nominal field is hidden, since the amount comes from the arguments.
        binding.nominal.setVisibility(View.GONE);
        // The arguments come from showStep step 3 or step 7. Step 3's bundle has no ket,
        // kandatelNum, billReffNum, biaya_adm or total_amount, so getString returns null for
        // those.
        amount = getArguments().getString("amount");
        customerNumberId = getArguments().getString("customerId");
        customNum = getArguments().getString("customNum");
        npwp = getArguments().getString("npwp");
        customerName = getArguments().getString("customerName");
        telkomFlag = getArguments().getString("telkomFlag");
        numOfBill = getArguments().getString("numOfBill");
        billAmount = getArguments().getString("billAmount");
        ket = getArguments().getString("ket");
        kandatelNum = getArguments().getString("kandatelNum");
        billReffNum = getArguments().getString("billReffNum");
        adminFee = getArguments().getString("biaya_adm");
        totalAmount = getArguments().getString("total_amount");

        return view;
    }
}
