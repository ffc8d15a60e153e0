/*
 * Shows a Telkom bill summary taken from the fragment's arguments, and sends the payment when the
 * host activity's pay button is pressed. onCreateView inflates the layout and fills it from the
 * arguments. onActivityCreated then creates the presenter and the loading dialog and attaches the
 * button listener, and that listener uses both of them. The argument values stay in fields and are
 * passed unchanged to TelkomPresenter.requestPayment together with the typed PIN. The presenter
 * answers through showPaymentResult or showError, and each of these posts its work to the UI
 * thread and dismisses the loading dialog there.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Telkom.UserInterface.presenter.TelkomPresenter;
import id.co.braviria.agenbni46.databinding.TelkomPaymentStepOneBinding;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class TelkomInquiryFragment extends Fragment implements TelkomPaymentView {


    LoadingDialog progressDialog;
    TelkomPresenter presenter;
    TelkomPaymentStepOneBinding binding;
    FailureDialog dialog;
    /**
     * Values copied from the arguments in showInputForm. adminFee and fullPhoneNumber are used
     * only for display, and the rest are passed on to requestPayment in a fixed order.
     */
    String phoneNumber, areaCode, customerName, amount, adminFee, fullPhoneNumber, divreCode, npwp, paymentFlag, amountBill, dateCode, billAmount1, billRef1, billAmount2, billRef2, billAmount3, billRef3;
    SuccessDialog2 resultDialog;

    public TelkomInquiryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept in a field because showInputForm and the pay-button handler both
        // read views through it after this method returns.
        binding = DataBindingUtil.inflate(inflater,R.layout.epayment_pembayaran_telkom_step_one,container,false);
        View view = binding.getRoot();
        // Runs before onActivityCreated, so the form is filled before the presenter exists. A
        // fragment created without an arguments bundle fails here with a NullPointerException from
        // getArguments().
        showInputForm();
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter gets this fragment as its view, so its replies come back through
        // showPaymentResult and showError below.
        presenter = new TelkomPresenter(this, getContext());
        // The host must be a TelkomActivity or the cast throws ClassCastException.
        // setOnClickListener replaces any listener already on that shared button.
        progressDialog = new LoadingDialog(getActivity(),"Loading");
        ((TelkomActivity)getActivity()).getPayButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the request is sent. showError and showPaymentResult
                // dismiss it.
                progressDialog.show();
                // The PIN is whatever the field holds at click time. The other values are the
                // fields read in showInputForm, in the parameter order requestPayment expects.
                presenter.requestPayment(binding.pinUserInput.getText().toString(),amount, customerName, phoneNumber, areaCode,divreCode,npwp, paymentFlag, amountBill, dateCode, billAmount1, billRef1, billAmount2, billRef2, billAmount3, billRef3);
            }
        });
    }

    public void showInputForm() {
        InputValidator validator = new InputValidator();
        // Bundle.getString returns null for a missing key, so each key must match the one used
        // when the arguments were built.
        amount = getArguments().getString("amount");
        customerName = getArguments().getString("customername");
        phoneNumber = getArguments().getString("nomortelpon");
        areaCode = getArguments().getString("codearea");
        // Plain concatenation, so areaCode "021" and phoneNumber "5551234" give "0215551234". A
        // null part shows up as the text "null".
        fullPhoneNumber = areaCode + phoneNumber;
        divreCode = getArguments().getString("divreCode");
        paymentFlag = getArguments().getString("paymentFlag");
        amountBill = getArguments().getString("amountBill");
        // The bundle key is "datelCode" even though the field is named dateCode.
        dateCode = getArguments().getString("datelCode");
        billAmount1 = getArguments().getString("billAmount1");
        billRef1 = getArguments().getString("billRef1");
        billAmount2 = getArguments().getString("billAmount2");
        billRef2 = getArguments().getString("billRef2");
        billAmount3 = getArguments().getString("billAmount3");
        billRef3 = getArguments().getString("billRef3");
        adminFee = getArguments().getString("biayaAdmin");
        binding.pembayaranText.setText("Pembayaran Telkom");
        binding.noTeleponText.setText(fullPhoneNumber);
        binding.namaPelangganText.setText(customerName);
        binding.jumlahTagihanText.setText(validator.formatRupiah(amount));
        binding.biayaAdminText.setText(validator.formatRupiah(adminFee));
        // Both strings must be plain integers within int range, or parseInt throws
        // NumberFormatException. For example, amount "150000" and biayaAdmin "2500" become
        // "152500" before formatRupiah.
        binding.totalBayarText.setText(validator.formatRupiah(String.valueOf(Integer.parseInt(amount)+Integer.parseInt(adminFee))));
    }




    /**
     * No-op here, because this fragment gets its bill data through arguments and not through an
     * inquiry callback.
     */
    @Override
    public void showInquiryResult(String description, String referenceNum, String npwp, String amount, String customerName, String phoneNumber, String areaCode, String divreCode, String paymentFlag, String amountBill, String dateCode, String billAmount1, String billRef1, String billAmount2, String billRef2, String billAmount3, String billRef3, String adminFee) {

    }

    @Override
    public void showPaymentResult(String description,final JSONObject response) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                final InputValidator validator = new InputValidator();
                final ArrayList<ValueRespon> list = new ArrayList<>();

                try {
                    // time, no_tel and biaya_adm come from "CustomerData". journal, customerName,
                    // amount and financialJournal come from "data". A missing key throws
                    // JSONException, and then the result dialog shows the fields read so far.
                    String transactionTime = response.getJSONObject("CustomerData").getString("time");
                    // Z in SimpleDateFormat expects a trailing numeric offset such as +0700. If
                    // parsing fails, date stays null and the fallback below is used.
                    String inputPattern = "yyyy-MM-dd'T'HH:mm:ssZ";
                    DateFormat inputFormat = new SimpleDateFormat(inputPattern);
                    Date date = null;
                    try {
                        date = inputFormat.parse(transactionTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // These formatters use the device's default time zone, so the parsed time is
                    // shown converted to that zone.
                    SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
                    SimpleDateFormat outputFormat2 = new SimpleDateFormat("HH:mm:ss");

                    // When parsing failed, the date row shows the raw time string and the time row
                    // is left empty.
                    String tanggal = date != null ? outputFormat.format(date) : transactionTime;
                    String waktu = date != null ? outputFormat2.format(date) : "";

                    list.add(new ValueRespon("Tanggal Transaksi", tanggal));
                    list.add(new ValueRespon("Waktu Transaksi", waktu));
                    list.add(new ValueRespon("Nomor Referensi", response.getJSONObject("data").getString("journal")));
                    list.add(new ValueRespon("Jenis Layanan", "Pembayaran Telkom"));
                    list.add(new ValueRespon("No.Telepon", response.getJSONObject("CustomerData").getString("no_tel")));
                    list.add(new ValueRespon("Nama Pelanggan", response.getJSONObject("data").getString("customerName")));
                    list.add(new ValueRespon("Jumlah Tagihan", validator.formatRupiah(response.getJSONObject("data").getString("amount"))));
                    list.add(new ValueRespon("Biaya Admin", validator.formatRupiah(response.getJSONObject("CustomerData").getString("biaya_adm"))));
                    // The total is worked out again from the reply rather than the arguments, for
                    // example amount "150000" plus biaya_adm "2500" gives "152500". A non-integer
                    // value throws NumberFormatException, which the JSONException handler below
                    // does not catch.
                    list.add(new ValueRespon("Total Pembayaran", validator.formatRupiah(String.valueOf(Integer.parseInt(response.getJSONObject("data").getString("amount")) + Integer.parseInt(response.getJSONObject("CustomerData").getString("biaya_adm"))))));
                    list.add(new ValueRespon("Jurnal Bank", response.getJSONObject("data").getString("financialJournal")));

                    final ArrayList<ValueRespon2> list2 = new ArrayList<>();
                    // The second list passed to SuccessDialog2 holds this single entry.
                    list2.add(new ValueRespon2("Telkom Pay"));
                    // run() is already on the UI thread here, so Activity.runOnUiThread runs this
                    // block at once rather than queuing it.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            resultDialog = new SuccessDialog2(getActivity(),list,list2);
                            resultDialog.showMessage("Transaksi Berhasil Dilakukan");
                        }
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                    ArrayList<ValueRespon2> list2 = new ArrayList<>();
                    list2.add(new ValueRespon2("Telkom Pay"));
                    // Built from the rows added before the failing key, so the dialog may show
                    // only part of the receipt.
                    resultDialog = new SuccessDialog2(getActivity(),list,list2);
                    resultDialog.showMessage("Transaksi Berhasil Dilakukan");
                }
            }
        });
    }

    @Override
    public void showError(final String title,final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                progressDialog.dismiss();
                // A case-insensitive match on "Session Invalid" shows only a toast. Any other
                // message opens a FailureDialog, and a new one is created for each error.
                if (message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
                }
                else {
                    dialog = new FailureDialog(getActivity());
                    dialog.showMessage(message);
                }

            }
        });
    }

}
