/*
 * Another PIN entry page for the same ticket, created by the activity as page three. It reads the
 * same twenty argument keys as the detail page but writes none of them into its layout;
 * onCreateView only loads them into fields and sums the bill and the admin fee into totalAmount.
 * Its back button reopens the detail page by passing these fields back to showTicketPage. Its pay
 * button calls submitPayment, which sends the PIN and the ticket fields to payBilling. The PIN
 * field is cleared after a result dialog is shown.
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
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.TrainTicketPaymentTwoBinding;

import java.util.ArrayList;

public class TiketKeretaApiTwoFragment extends Fragment implements BillingView {

    TrainTicketPaymentTwoBinding binding;

    KeretaPaymentPresenter presenter;

    FailureDialog errorDialog;
    SuccessDialog2 itemListDialog;

    LoadingDialog loadingDialog;

    /**
     * Integer sum of totalBilling and adminFee, set by loadTicketArguments; for example, 150000 +
     * 2500 = 152500.
     */
    int totalAmount;
    /**
     * Amount string that submitPayment passes to payBilling as the total.
     */
    String totalAmountText;
    String referenceNumber;
    String billingId;
    String formatVersion;
    String productIndicator;
    String bookingCode;
    String trainName;
    String passengerName;
    String telkomFlag;
    String kandNumber;
    String stationFrom;
    String stationTo;
    String langCode;
    String billValue;
    String totalPassenger;
    String departureDate;
    String totalBilling;
    String departureTime;
    String adminFee;
    String trainClass;
    String seatNumber;

    /**
     * Requires the Bundle that showPage case 3 attaches; the keys must match those written there,
     * including the "depatureDate" and "depatureTime" spellings.
     */
    public void loadTicketArguments(){
        referenceNumber = getArguments().getString("reffNum");
        billingId = getArguments().getString("billingId");
        formatVersion = getArguments().getString("formatVersion");
        productIndicator = getArguments().getString("productIndicator");
        bookingCode = getArguments().getString("bookingCode");
        trainName = getArguments().getString("trainName");
        passengerName = getArguments().getString("passengerName");
        telkomFlag = getArguments().getString("telkomFlag");
        kandNumber = getArguments().getString("kandNum");
        stationFrom = getArguments().getString("stationFrom");
        stationTo = getArguments().getString("stationTo");
        langCode = getArguments().getString("langCode");
        billValue = getArguments().getString("billValue");
        totalPassenger = getArguments().getString("totalPassenger");
        departureDate = getArguments().getString("depatureDate");
        totalBilling = getArguments().getString("totalBilling");
        departureTime = getArguments().getString("depatureTime");
        adminFee = getArguments().getString("adminFee");
        trainClass = getArguments().getString("class1");
        seatNumber = getArguments().getString("seatNo");

        // Throws NumberFormatException if either string is null or not a plain integer, which
        // aborts onCreateView; sums past Integer.MAX_VALUE wrap around.
        totalAmount = Integer.parseInt(totalBilling)+Integer.parseInt(adminFee);
    }

    @Override
    public void showError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A "Session Invalid" message, in any letter case, gets only a toast; any other
                // message opens a new failure dialog.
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
        //do nothing
    }

    @Override
    public void showItemList(final String tittle, final ArrayList item, final ArrayList details) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                itemListDialog = new SuccessDialog2(getActivity(), item, details);
                itemListDialog.showMessage(tittle);

                // Clearing the PIN after the result dialog means the next payment needs the PIN
                // typed again.
                binding.pinUserInput.setText("");
            }
        });
    }

    /**
     * Same check as the detail page: only when the validator reports the PIN as non-empty does it
     * show the loader and call payBilling, passing totalAmountText as the amount.
     */
    public void submitPayment(){
        InputValidator validator = new InputValidator();
        validator.reset();

        String pin = validator.requireNotEmpty(binding.pinUserInput);

        if(validator.isValid()){
            loadingDialog.show();
            presenter.payBilling(pin, totalAmountText, referenceNumber, billingId, formatVersion, productIndicator, bookingCode,
                    trainName, passengerName, telkomFlag, kandNumber, stationFrom, stationTo, langCode, billValue, totalPassenger,
                    departureDate, totalBilling, departureTime, adminFee, trainClass, seatNumber);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new KeretaPaymentPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((TiketKeretaApiActivity)getActivity()).getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((TiketKeretaApiActivity)getActivity()).showTicketPage(referenceNumber, billingId, formatVersion, productIndicator,
                        bookingCode, trainName, passengerName, telkomFlag, kandNumber, stationFrom, stationTo, langCode,
                        billValue, totalPassenger, departureDate, totalBilling, departureTime, adminFee, trainClass, seatNumber);
            }
        });

        ((TiketKeretaApiActivity)getActivity()).getPayButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitPayment();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_tiket_kereta_api_two, container, false);

        View view = binding.getRoot();

        // Runs after inflation but touches no views, only the arguments and the total.
        loadTicketArguments();

        return view;

    }
}
