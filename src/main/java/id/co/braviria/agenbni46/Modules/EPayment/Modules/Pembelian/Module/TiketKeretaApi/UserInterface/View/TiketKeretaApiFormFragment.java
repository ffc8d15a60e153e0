/*
 * First page of the train-ticket flow: it reads a payment code, asks the presenter to look up the
 * bill and, on success, hands the returned ticket fields to the activity, which opens the detail
 * page. Setup runs in lifecycle order: onCreateView inflates the form, then onActivityCreated
 * builds the presenter and loading dialog and claims the activity's pay button. The presenter gets
 * this fragment as its view. The callbacks showError and displayTicketDetails switch to the UI
 * thread and dismiss the loading dialog before doing anything else.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.UserInterface.Presenter.KeretaPaymentPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.TrainTicketPaymentBinding;

import java.util.ArrayList;

public class TiketKeretaApiFormFragment extends Fragment implements BillingView {

    TrainTicketPaymentBinding binding;

    KeretaPaymentPresenter presenter;

    FailureDialog errorDialog;

    LoadingDialog loadingDialog;

    /**
     * Reads the code through requireNotEmpty. Only when the validator then reports valid does it
     * show the loader and start the inquiry; otherwise no request is made.
     */
    public void submitPayment(){
        InputValidator validator = new InputValidator();
        validator.reset();

        String kdPembayaran = validator.requireNotEmpty(binding.kdPembayaranInput);

        if(validator.isValid()){
            // The loader stays visible until showError or displayTicketDetails dismisses it.
            loadingDialog.show();
            presenter.inquireBilling(kdPembayaran);
        }
    }

    @Override
    public void showError(final String message) {
        // The UI work is posted to the main thread through runOnUiThread, so this callback can be
        // invoked from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A "Session Invalid" message, matched in any letter case, shows only a long
                // toast; every other message opens a new failure dialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else{
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void displayTicketDetails(final String reffNum, final String billingId, final String formatVersion, final String prodInd,
                                     final String bookCode, final String trainName, final String passName, final String telFlag,
                                     final String kandNum, final String stationFrom, final String stationTo, final String langCode,
                                     final String billVal, final String totalPass, final String departDate, final String totalBilling,
                                     final String departTime, final String adminFee, final String className, final String seatNo) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dismisses the loader, then the activity swaps in page two with the fields passed
                // to this callback, all twenty in the same order.
                loadingDialog.dismiss();

                ((TiketKeretaApiActivity)getActivity()).showTicketPage(reffNum, billingId, formatVersion, prodInd,
                        bookCode, trainName, passName, telFlag, kandNum, stationFrom, stationTo, langCode,
                        billVal, totalPass, departDate, totalBilling, departTime, adminFee, className, seatNo);
            }
        });
    }

    @Override
    public void showItemList(String tittle, ArrayList item, ArrayList details){
        //do nothing
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Created here rather than in onCreateView because the dialog and the button lookup need
        // the activity; the presenter receives this fragment as its view.
        presenter = new KeretaPaymentPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((TiketKeretaApiActivity)getActivity()).getPayButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPayment();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_tiket_kereta_api, container, false);

        View view = binding.getRoot();

        return view;
    }
}
