/*
 * First Railink step: it takes a customer number and sends it to RailinkPresenter.inquiry. When
 * the presenter answers through forwardToDetail, it asks the activity to show step two with the
 * returned bill values. Errors come back through showError, and list results are not used here.
 * Both callbacks that act post to the UI thread and dismiss the loading dialog shown at submit
 * time.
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
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Railink.UserInterface.Presenter.RailinkPresenter;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentRailinkStepSatuBinding;

import java.util.ArrayList;

public class RailinkStepOneFragment extends Fragment implements RailinkView {

    FragmentEpaymentRailinkStepSatuBinding binding;

    RailinkPresenter presenter;

    String customerNumber;

    LoadingDialog loadingDialog;
    FailureDialog messageDialog;

    /**
     * Sends the inquiry only when the validator accepts the customer number field; the loading
     * dialog then stays up until a callback dismisses it.
     */
    public void submitCustomerNumber() {
        InputValidator iv = new InputValidator();
        iv.reset();
        customerNumber = iv.requireNotEmpty(binding.kodeBayar);
        if (iv.isValid()) {
            loadingDialog.show();
            presenter.inquiry(customerNumber);
        }
    }

    @Override
    public void showError(final String title, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // "Session Invalid" in any letter case is shown as a toast, and any other message
                // opens a failure dialog.
                if(message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else {
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                }
            }
        });
    }

    /**
     * Passes the presenter's values straight to showDetailStep, which shows the back button and
     * builds step two with them as arguments.
     */
    @Override
    public void forwardToDetail(final String desc, final String amount, final String billingId, final String regionCode, final String customerName, final String ticketType,final String billAmount,final String fee,final String totalAmount,final String routeTerminalCode,final String quota,final String lengthData, final String data) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((RailinkActivity) getActivity()).showDetailStep(desc, amount, billingId, regionCode, customerName, ticketType, billAmount, fee, totalAmount, routeTerminalCode, quota, lengthData, data);
            }
        });
    }

    /**
     * Left empty because this step expects only an inquiry result or an error.
     */
    @Override
    public void showList(String title, ArrayList rows, ArrayList headers) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Rebinds the activity's shared next button to this step, replacing any earlier step's
        // listener, and makes close finish the activity.
        super.onActivityCreated(savedInstanceState);
        presenter = new RailinkPresenter(this, getContext());

        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((RailinkActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitCustomerNumber();
            }
        });
        ((RailinkActivity) getActivity()).bindBackListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Takes no arguments, which is why showInitialStep can pass nulls.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_railink_step_satu, container, false);

        return binding
                .getRoot();
    }
}
