/*
 * Collects a BPJS Ketenagakerjaan payment type and month count from two spinners and a billing
 * code from a text field, then starts an inquiry through the presenter. The payment type decides
 * which of two presenter inquiry methods is called. The presenter answers through showMessage,
 * showBpjsTkData or showBpjsTkDataExtended; each of these runs on the UI thread, dismisses the
 * loading dialog shown by submit, and then shows an error or passes the bill to the host
 * activity's step two. The host must be PembayaranBpjsTKActivity, whose action button is wired to
 * submit in onActivityCreated.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranBpjsTK.UserInterface.presenter.PembayaranBpjsPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PembayaranBpjstkStepSatuBinding;

import java.util.ArrayList;

public class BpjsTkStepOneFragment extends Fragment
        implements AdapterView.OnItemSelectedListener, BpjsTkPaymentView{
    Spinner typeSpinner, monthSpinner;
    PembayaranBpjstkStepSatuBinding binding;
    PembayaranBpjsPresenter presenter;
    /**
     * The empty string means no spinner choice; the selection listeners set these fields.
     */
    String paymentType, billingNum, monthCount;
    LoadingDialog loadingDialog;
    FailureDialog messageDialog;


    /**
     * The billing code must be non-empty and both spinners must be past position 0; the loading
     * dialog then stays up until a presenter callback dismisses it.
     */
    public void submit() {
        InputValidator validator = new InputValidator();
        validator.reset();
        billingNum = validator.requireNotEmpty(binding.kodeBayar);
        // != compares references; the empty values come from the literal "" in the selection
        // listeners, and string literals are interned, so the check matches them.
        if(paymentType != "" && monthCount !=""){
            if (validator.isValid()) {

                    loadingDialog.show();



                    // BPU and TKI codes use the plain inquiry; every other code, PU and JAKON,
                    // uses the detail inquiry, whose reply comes back through
                    // showBpjsTkDataExtended.
                    if("BPJS_TKBPU".equalsIgnoreCase(paymentType) || "BPJS_TKTKI".equalsIgnoreCase(paymentType)) {
                        presenter.requestInquiry(paymentType, billingNum, monthCount);
                    }else{
                        presenter.requestDetailInquiry(paymentType, billingNum, monthCount);
                    }

            }
        }else if(paymentType == ""){
            Toast.makeText(getActivity(), "Pilih jenis pembayaran dan jumlah bulan", Toast.LENGTH_LONG).show();
        } else if(monthCount == ""){
            Toast.makeText(getActivity(), "Pilih jenis pembayaran dan jumlah bulan", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void showMessage(String type, final String messages) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A session-invalid text, matched ignoring case, is only toasted; any other text
                // opens a new FailureDialog.
                if (messages.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), messages, Toast.LENGTH_LONG).show();
                } else {
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(messages);
                }
            }
        });
    }

    @Override
    public void showBpjsTkData(final String type, final String keterangan, final String billingNum, final String billingPeriod,
                                  final String divisionCode, final String companyName, final String companyId, final String totalAmount,
                                  final String totalBPSJK, final String totalBPJSTK, final String amountJHT, final String amountJKK, final String amountJKM,
                                  final String amountJPK, final String amountJPN, final String fee, final String biayaLoket,
                                  final String totalPay, final String totalAmount_) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();

                ((PembayaranBpjsTKActivity) getActivity()).showBillDetail(paymentType, keterangan, billingNum, billingPeriod, divisionCode, companyName, companyId, totalAmount, totalBPSJK, totalBPJSTK, amountJHT, amountJKK, amountJKM, amountJPK, amountJPN, fee, biayaLoket, totalPay, totalAmount_);
            }
        });
    }

    @Override
    public void showBpjsTkDataExtended(final String type, final String keterangan, final String billingNum, final String requestId,
                                  final String expDate, final String effectiveDate, final String activeDate, final String countBillCode,
                                  final String contributionCode, final String amountJKM, final String amountJHT, final String amountJKK,
                                  final String totalBpjsTk, final String regFeeBpjsTk, final String trxFeeBpjsTk, final String program,
                                  final String companyName, final String fee, final String companyId, final String billingPeriod,
                                  final String biayaLoket, final String totalPay, final String totalAmount_) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((PembayaranBpjsTKActivity) getActivity()).showBillDetail(paymentType, keterangan, billingNum, requestId, expDate, effectiveDate, activeDate, countBillCode, contributionCode, amountJKM, amountJHT, amountJKK, totalBpjsTk, regFeeBpjsTk, trxFeeBpjsTk, program, companyName, fee, companyId, billingPeriod, biayaLoket, totalPay, totalAmount_);
            }
        });
    }

    @Override
    public void showOptionList(String title, ArrayList items, ArrayList values) {

    }

    @Override
    public void showOptionListAlt(String title, ArrayList items, ArrayList values) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Set up here rather than in onCreateView because the host activity is needed; it is cast
        // to PembayaranBpjsTKActivity, so any other host throws ClassCastException.
        presenter = new PembayaranBpjsPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((PembayaranBpjsTKActivity) getActivity()).getActionButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        ((PembayaranBpjsTKActivity) getActivity()).setBackListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Both spinners use array resources whose first entry acts as the no-choice placeholder.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pembayaran_bpjstk_step_satu, container, false);
        View view = binding.getRoot();
        typeSpinner = binding.jenisPembayaran;
        ArrayAdapter adapter = ArrayAdapter.createFromResource(this.getActivity(),
                R.array.jenis_pembayaran_bpjstk, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adapter);
        typeSpinner.setOnItemSelectedListener(this);

        monthSpinner = binding.jumlahBulan;
        ArrayAdapter monthAdapter = ArrayAdapter.createFromResource(this.getActivity(),
                R.array.jumlah_bulan_bpjstk, android.R.layout.simple_spinner_item);
        monthAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        monthSpinner.setAdapter(monthAdapter);
        monthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 clears the choice; any other position stores the item text itself as
                // the month count sent to the presenter.
                if (position == 0) {
                    monthCount = "";
                } else {
                    monthCount = monthSpinner.getSelectedItem().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions map by index to the codes submit sends, so this switch must follow the order
        // of the jenis_pembayaran_bpjstk entries; a position above 4 leaves the previous value in
        // place.
        switch (position) {

            case 0:
                paymentType = "";
                break;

            case 1:
                paymentType = "BPJS_TKBPU";
                break;
            case 2:
                paymentType = "BPJS_TKTKI";
                break;
            case 3:
                paymentType = "BPJSTK_PU";
                break;
            case 4:
                paymentType = "BPJSTK_JAKON";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
