/*
 * Second page of the flow: it shows the ticket returned by the inquiry, computes the amount due
 * and collects the PIN needed to pay. onCreateView inflates the layout and fills it straight away
 * from the fragment arguments, whose keys mirror the Bundle that the activity's showPage builds.
 * onActivityCreated then creates the presenter and loading dialog and rebinds the shared buttons:
 * back returns to the form, and pay calls submitPayment. submitPayment sends the PIN, the computed
 * total and every ticket field to payBilling. The presenter's answer arrives through showError or
 * showItemList, which show a failure toast or dialog or a result dialog.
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
import id.co.braviria.agenbni46.databinding.TrainTicketPaymentOneBinding;

import java.util.ArrayList;

public class TiketKeretaApiOneFragment extends Fragment implements BillingView {

    TrainTicketPaymentOneBinding binding;

    KeretaPaymentPresenter presenter;

    FailureDialog errorDialog;
    SuccessDialog2 itemListDialog;

    LoadingDialog loadingDialog;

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
     * Sum of totalBilling and adminFee as a decimal string, sent to payBilling as the amount to
     * pay.
     */
    String totalAmount;


    /**
     * Copies each argument into a field, then writes the display texts. The route joins the
     * stations with "," and no space, while date/time and class/seat are joined with ", "; for
     * example, class A and seat 12 display as "A, 12".
     */
    public void bindTicketData(){
        InputValidator validator = new InputValidator();

        // getArguments must be non-null here, so this fragment only works when created through
        // showPage, which attaches the Bundle.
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

        binding.kodeBayarText.setText(billingId);
        binding.kodeBookingText.setText(bookingCode);
        binding.namaPenumpangText.setText(passengerName);
        binding.jumlahPenumpangText.setText(totalPassenger);
        binding.namaKeretaText.setText(trainName);
        binding.jurusanText.setText(stationFrom+","+stationTo);
        binding.tanggalDanWaktuText.setText(departureDate+", "+departureTime);
        binding.tempatDudukText.setText(trainClass+", "+seatNumber);
        // Both amounts are formatted for display only; the raw strings stay in the fields for the
        // payment call.
        binding.jumlahTagihanText.setText(validator.formatRupiah(totalBilling));
        binding.adminBankText.setText(validator.formatRupiah(adminFee));

        // Integer sum of the raw strings: totalBilling "150000" plus adminFee "2500" gives
        // "152500". A null, blank or non-numeric value throws NumberFormatException during
        // onCreateView, and sums past Integer.MAX_VALUE wrap around.
        totalAmount = String.valueOf(Integer.parseInt(totalBilling)+Integer.parseInt(adminFee));

        binding.totalNominalText.setText(validator.formatRupiah(totalAmount));

    }

    /**
     * Requires a PIN and moves focus to the PIN field when it is empty. When the validator reports
     * valid, it shows the loader and calls payBilling with the PIN, totalAmount and all ticket
     * fields in the presenter's parameter order.
     */
    public void submitPayment(){
        InputValidator validator = new InputValidator();
        validator.reset();

        String pin = validator.requireNotEmpty(binding.pinUserInput);

        // Reads the field directly, separately from the validator, only to decide whether to focus
        // it.
        if(binding.pinUserInput.getText().toString().isEmpty()){
            binding.pinUserInput.requestFocus();
        }

        if(validator.isValid()){
            loadingDialog.show();
            presenter.payBilling(pin, totalAmount, referenceNumber, billingId, formatVersion, productIndicator, bookingCode,
                    trainName, passengerName, telkomFlag, kandNumber, stationFrom, stationTo, langCode, billValue, totalPassenger,
                    departureDate, totalBilling, departureTime, adminFee, trainClass, seatNumber);
        }
    }

    @Override
    public void showError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A "Session Invalid" message, in any letter case, gets only a toast; any other
                // message opens a fresh failure dialog.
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

    /**
     * Payment result: dismisses the loader, then opens a dialog titled with tittle that lists the
     * item and details collections.
     */
    @Override
    public void showItemList(final String tittle, final ArrayList item, final ArrayList details) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                itemListDialog = new SuccessDialog2(getActivity(), item, details);
                itemListDialog.showMessage(tittle);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new KeretaPaymentPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        ((TiketKeretaApiActivity)getActivity()).getCancelButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TiketKeretaApiActivity)getActivity()).showEmptyPage();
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
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_tiket_kereta_api_one, container, false);

        View view = binding.getRoot();

        // Must come after the inflate above because it writes into binding's views.
        bindTicketData();

        return view;
    }
}
