/*
 * Final PIN screen of the Railink flow: it receives the thirteen bill values as arguments, asks
 * only for a PIN, and sends the values with the PIN to RailinkPresenter.pay. Results come back
 * through the RailinkView callbacks, which post to the UI thread, close the loading dialog and
 * show a toast, a failure dialog or a list dialog. The activity's back button returns to step two
 * with the same values, and the next button submits.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.UserInterface.View;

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
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.UserInterface.Presenter.RailinkPresenter;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPinBinding;

import java.util.ArrayList;

public class RailinkPinFragment extends Fragment implements RailinkView {
    FragmentEpaymentPinBinding binding;

    RailinkPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog alertDialog;
    SuccessDialog2 listDialog;
    /**
     * Filled from the arguments in onCreateView and kept so that both the payment call and the
     * back navigation can reuse them.
     */
    String description, amount, billingId, regionCode, customerName,ticketType,billAmount,fee,totalAmount,routeTerminalCode,quota,lengthData, data;
    String pin;

    /**
     * Sends the payment only when the validator accepts the PIN field, and otherwise makes no
     * request; the loading dialog then stays up until showError or showList dismisses it.
     */
    public void submitPin() {
        InputValidator iv = new InputValidator();
        iv.reset();
        pin = iv.requireNotEmpty(binding.pin);
        if (iv.isValid()) {
            loadingDialog.show();

            // amount comes after data here, not in the position it has in showStep, and pin comes
            // last.
            presenter.pay(billingId, regionCode, customerName, ticketType, billAmount  ,fee , totalAmount, routeTerminalCode , quota , lengthData , data, amount, pin);
        }
    }

    @Override
    public void showError(final String title, final String message) {
        // Posted with runOnUiThread so that the dialogs are touched on the main thread whichever
        // thread calls this.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A message equal to "Session Invalid", ignoring case, gets a long toast instead
                // of a failure dialog; a null message would throw here.
                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else {
                    alertDialog = new FailureDialog(getActivity());
                    alertDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * Left empty because this screen never moves on to a detail step.
     */
    @Override
    public void forwardToDetail(final String desc, final String amount,final String billingId,final String regionCode,final String customerName,final String ticketType,final String billAmount,final String fee,final String totalAmount,final String routeTerminalCode,final String quota,final String lengthData,final String data) {

    }

    /**
     * Shows the payment result rows under the given headers in a SuccessDialog2 titled with title.
     */
    @Override
    public void showList(final String title, final ArrayList rows, final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                listDialog = new SuccessDialog2(getActivity(), rows, headers);
                listDialog.showMessage(title);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The presenter and the loading dialog must exist before the next button can call
        // submitPin.
        presenter = new RailinkPresenter(this, getContext());

        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((RailinkActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {

            // Back rebuilds step two from the stored values, because step two reads everything
            // from its arguments.
            @Override
            public void onClick(View view) {
                ((RailinkActivity) getActivity()).showDetailStep(description, amount, billingId, regionCode, customerName, ticketType, billAmount, fee, totalAmount, routeTerminalCode, quota, lengthData, data);
            }
        });

        ((RailinkActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                submitPin();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pin, container, false);
        View view = binding
                .getRoot();
        // The amount field is hidden on this screen, which takes only the PIN.
        binding.nominal.setVisibility(view.GONE);

        // Reads the keys written by RailinkActivity.showStep; a fragment created without arguments
        // would throw a NullPointerException here.
        Bundle arguments = getArguments();
        description = arguments.getString("ket");
        amount = arguments.getString("amount");
        billingId = arguments.getString("billingId");
        regionCode = arguments.getString("regionCode");
        customerName = arguments.getString("customerName");
        ticketType = arguments.getString("ticketType");
        billAmount = arguments.getString("billAmount");
        fee = arguments.getString("fee");
        totalAmount = arguments.getString("totalAmount");
        routeTerminalCode = arguments.getString("routeTerminalCode");
        quota = arguments.getString("quota");
        lengthData = arguments.getString("lengthData");
        data = arguments.getString("data");

        return view;
    }
}
