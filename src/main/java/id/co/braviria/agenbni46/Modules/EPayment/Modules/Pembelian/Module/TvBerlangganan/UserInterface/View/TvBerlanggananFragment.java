/*
 * Runs the second step of a subscription-TV bill payment. It reads the bill fields passed in its
 * arguments, shows them, takes a PIN and sends one of three payment requests through the
 * presenter. The "nama_tv" argument picks the branch in onCreateView, and that branch decides
 * which argument keys are read and which pay method the host activity's action button calls.
 * onCreateView fills the fields the pay methods send, and onActivityCreated creates the presenter
 * and loading dialog they use, so a click works only after both have run. The presenter replies
 * through the TvBerlanggananView callbacks, and each reply closes the loading dialog before it
 * shows a toast, a failure dialog or a receipt.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.UserInterface.View;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TvBerlangganan.UserInterface.presenter.TvBerlanggananPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.TvSubscriptionStepTwoBinding;

import java.util.ArrayList;

public class TvBerlanggananFragment extends Fragment implements TvBerlanggananView {

    /**
     * Filled from the arguments in onCreateView. Which fields get a value depends on the nama_tv
     * branch taken, and fields that belong only to other branches stay null.
     */
    String systemId;
    String amount;
    String customerId;
    String penalty;
    String billReffNo;
    String customerName;
    String kandatelNum;
    String fee;

    /**
     * The PIN, read again from pinInput on each pay attempt and sent with the request.
     */
    String secureCode;

    /**
     * Fields used by the TRANSVISION and default branches. adminFee and totalAmount come from the
     * "biaya_adm" and "total_amount" argument keys.
     */
    String description;
    String customNum;
    String npwp;
    String telkomFlag;
    String numOfBill;
    String billAmount;
    String billReffNum;
    String adminFee;
    String totalAmount;

    /**
     * presenter and loadingDialog are created in onActivityCreated. messageDialog and resultDialog
     * get a new instance on each callback.
     */
    TvBerlanggananPresenter presenter;
    TvSubscriptionStepTwoBinding binding;
    LoadingDialog loadingDialog;
    FailureDialog messageDialog;
    SuccessDialog2 resultDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_tv_berlangganan_step_dua, container, false);
        final InputValidator validator = new InputValidator();

        // The provider match ignores case. The arguments must contain "nama_tv", because its value
        // is dereferenced here and again in the else-if.
        if(getArguments().getString("nama_tv").equalsIgnoreCase("FIRSTMEDIA")){

            description = getArguments().getString("ket");
            systemId = getArguments().getString("systemId");
            amount = getArguments().getString("amount");
            customerId = getArguments().getString("customerId");
            penalty= getArguments().getString("penalty");
            billReffNo = getArguments().getString("billReffNo");
            customerName = getArguments().getString("customerName");
            kandatelNum = getArguments().getString("kandatelNum");
            fee = getArguments().getString("fee");

            binding.adminFeeLayout.setVisibility(View.VISIBLE);
            binding.totalPaymentLayout.setVisibility(View.VISIBLE);

            binding.payment.setText(description);
            binding.accountNo.setText(customerId);
            binding.customerName.setText(customerName);
            binding.amount.setText(validator.formatRupiah(amount));
            binding.adminFee.setText(validator.formatRupiah(penalty));
            // The total is worked out here from two integer strings. For example, amount "150000"
            // and penalty "2500" give "152500" before rupiah formatting, so both must be plain
            // decimal integer text.
            String totalPayment =  String.valueOf(Integer.parseInt(amount) + Integer.parseInt(penalty));
            binding.totalPayment.setText(validator.formatRupiah(totalPayment));

            ((TvBerlanggananActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payFirstMedia();
                }
            });

        }
        else if(getArguments().getString("nama_tv").equalsIgnoreCase("TRANSVISION")){

            description = getArguments().getString("ket");
            amount = getArguments().getString("amount");
            customerId = getArguments().getString("customerId");
            customNum = getArguments().getString("customNum");
            npwp = getArguments().getString("npwp");
            customerName = getArguments().getString("customerName");
            telkomFlag = getArguments().getString("telkomFlag");
            numOfBill = getArguments().getString("numOfBill");
            billAmount = getArguments().getString("billAmount");
            kandatelNum = getArguments().getString("kandatelNum");
            billReffNum = getArguments().getString("billReffNum");
            adminFee = getArguments().getString("biaya_adm");
            totalAmount = getArguments().getString("total_amount");

            binding.adminFeeLayout.setVisibility(View.VISIBLE);
            binding.totalPaymentLayout.setVisibility(View.VISIBLE);

            binding.payment.setText(description);
            binding.accountNo.setText(customerId);
            binding.customerName.setText(customerName);
            binding.amount.setText(validator.formatRupiah(amount));
            binding.adminFee.setText(validator.formatRupiah(adminFee));
            // Unlike the FIRSTMEDIA branch, this branch takes the total as given in total_amount
            // and does not add amount and fee together.
            String totalPayment = totalAmount;
            binding.totalPayment.setText(validator.formatRupiah(totalPayment));

            ((TvBerlanggananActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payTransvision();
                }
            });

        }else{
            // Any other provider name comes here. This branch sets no description and does not
            // change the visibility of the admin fee and total layouts.
            amount = getArguments().getString("amount");
            customerId = getArguments().getString("customerId");
            customNum = getArguments().getString("customNum");
            npwp = getArguments().getString("npwp");
            customerName = getArguments().getString("customerName");
            telkomFlag = getArguments().getString("telkomFlag");
            numOfBill = getArguments().getString("numOfBill");
            billAmount = getArguments().getString("billAmount");

            binding.accountNo.setText(customerId);
            binding.customerName.setText(customerName);
            binding.amount.setText(validator.formatRupiah(amount));
            binding.payment.setText(npwp);

            ((TvBerlanggananActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    payDefaultBill();
                }
            });

        }

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The pay listeners set in onCreateView call into the presenter and loading dialog, so
        // both have to exist before the first click.
        presenter = new TvBerlanggananPresenter(this, this.getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((TvBerlanggananActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TvBerlanggananActivity) getActivity()).showProviderStep(); }
        });
    }

    /**
     * The request goes out only when pinInput is not empty. The loading dialog stays up until
     * showMessage or a receipt callback dismisses it. This path uses the presenter's
     * Indovision payment request.
     */
    public void payDefaultBill(){
        final InputValidator validator = new InputValidator();
        validator.reset();
        secureCode = validator.requireNotEmpty(binding.pinInput);
        if(validator.isValid()){
            loadingDialog.show();
            presenter.requestIndovisionPayment(secureCode, amount, customerId, customNum, npwp, customerName, telkomFlag, numOfBill, billAmount);
        }
    }

    /**
     * Uses the same PIN check as payDefaultBill. It sends the FIRSTMEDIA fields with the PIN last,
     * and shows the loading dialog first so that showMessage or showFirstMediaReceipt can close
     * it.
     */
    public void payFirstMedia(){
        final InputValidator validator = new InputValidator();
        validator.reset();
        secureCode = validator.requireNotEmpty(binding.pinInput);
        if(validator.isValid()){
            loadingDialog.show();
            presenter.requestFirstMediaPayment(customerId, amount, penalty, billReffNo, customerName, kandatelNum, secureCode);
        }
    }

    /**
     * Uses the same PIN check. It sends the PIN first, then all twelve TRANSVISION fields. The
     * reply arrives through showMessage or showTransvisionReceipt.
     */
    public void payTransvision(){

        final InputValidator validator = new InputValidator();
        validator.reset();
        secureCode = validator.requireNotEmpty(binding.pinInput);
        if(validator.isValid()){
            loadingDialog.show();
            presenter.requestTransvisionPaymentFull(secureCode, amount, customerId, customNum, npwp, customerName, telkomFlag,
                    numOfBill, billAmount, kandatelNum, billReffNum, adminFee, totalAmount);
        }
    }

    /**
     * Returns without doing anything when the fragment has no activity, so a late reply after
     * detach shows nothing. Otherwise the dialog work runs on the UI thread, whichever thread the
     * callback came from.
     */
    @Override
    public void showMessage(final String message) {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // "Session Invalid" is the exact text the presenter sends after logging out on
                // error code 66. That case gets a long toast instead of a failure dialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                } else {
                    messageDialog = new FailureDialog(activity);
                    messageDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * This payment step does nothing with inquiry results. The three inquiry callbacks exist only
     * because the interface requires them.
     */
    @Override
    public void showBillDetail(String amount, String customerId, String customNum, String npwp, String customerName, String telkomFlag, String numOfBill, final String billAmount) {}
    @Override
    public void showBillDetailWithAdmin(String ket, String systemId, String amount, String customerId, String penalty, String billReffNo, String customerName, String kandatelNum, String fee) {}
    @Override
    public void showBillDetailFull(String ket, String amount, String customerId, String customNum, String npwp, String customerName, String telkomFlag, String numOfBill, String billAmount,
                                   String kandatelNum, String billReffNum, String adminFee, String totalAmount) {}

    /**
     * Receipt for the default (Indovision) payment path. headers holds the detail rows and values
     * holds the title rows, both passed to SuccessDialog2.
     */
    @Override
    public void showSummary(final String message, final ArrayList headers, final ArrayList values) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                resultDialog = new SuccessDialog2(getActivity(), headers, values);
                resultDialog.showMessage(message);
            }
        });
    }

    /**
     * Works like showSummary but is called after a FIRSTMEDIA payment, with title as the dialog
     * message.
     */
    @Override
    public void showFirstMediaReceipt(final String title, final ArrayList headers, final ArrayList values) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                resultDialog = new SuccessDialog2(getActivity(), headers, values);
                resultDialog.showMessage(title);
            }
        });
    }

    /**
     * Works like showSummary but is called after a TRANSVISION payment.
     */
    @Override
    public void showTransvisionReceipt(final String title, final ArrayList headers, final ArrayList values) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                resultDialog = new SuccessDialog2(getActivity(), headers, values);
                resultDialog.showMessage(title);
            }
        });
    }

}
