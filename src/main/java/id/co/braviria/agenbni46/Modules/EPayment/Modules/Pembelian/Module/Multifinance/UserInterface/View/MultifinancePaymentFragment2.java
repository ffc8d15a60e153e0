/*
 * Shows the second step of a multifinance bill payment and sends it once the user enters a PIN.
 * onCreateView inflates the layout binding. onActivityCreated then builds the presenter and
 * loading dialog, reads the provider code and calls populateView, which copies the inquiry values
 * from the fragment arguments into fields and shows them. It then points the host activity's next
 * button at the submit method for that provider. Each submit method checks the PIN, shows the
 * loading dialog and hands the stored fields to the presenter. The presenter answers through the
 * MultifinanceView callbacks, which dismiss that dialog on the UI thread.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Multifinance.UserInterface.presenter.MultifinancePaymentPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.SuccessDialog3;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentMultifinanceStepDuaBinding;

import java.util.ArrayList;

import org.json.JSONObject;

public class MultifinancePaymentFragment2 extends Fragment implements MultifinanceView {
    /**
     * paymentCode and endPoint are read for every provider; amount is filled only by the FIF and
     * fallback branches of populateView.
     */
    String multifinanceProvider, amount, paymentCode, endPoint;
    /**
     * Created in onActivityCreated with this fragment as its view, so its results come back
     * through the MultifinanceView methods below.
     */
    MultifinancePaymentPresenter presenter;
    /**
     * The baf-prefixed fields are filled only when the provider is BAF, and submitBaf forwards
     * them to the presenter.
     */
    String bafProvider;
    String bafProviderId;
    String bafReffNum;
    String bafBillingId;
    String bafAdminFee;
    String bafCollectionFee;
    String bafLangCode;
    String bafTransactionName;
    String bafCutOffDate;
    String bafBillingInfo;
    String bafTotalBill;
    String bafCustomerName;
    String bafCustomerType;
    String bafInstallmentNo;
    String bafDueDate;
    String bafPoliceNo;
    String bafMainDebt;
    String bafInterest;
    String bafInstallmentAmount;
    String bafFinedAmount;
    String bafOutstandingAmount;
    String bafTotalInstallment;
    String bafMaxPayment;
    String bafMinPayment;
    String bafBillReffNum;
    String bafAmount;
    /**
     * The acc-prefixed fields are filled only for ACC_FINANCE; accAdminFee2, accTelkomFlag and
     * accRegionCode are not displayed and are only forwarded by submitAcc.
     */
    String accBillingId;
    String accAdminFee;
    String accAdminFee2;
    String accCustomerName;
    String accDueDate;
    String accInstallmentAmount;
    String accFinedAmount;
    String accTelkomFlag;
    String accRegionCode;
    String accLateCharge;
    String accAmount;
    /**
     * Shared by the FIF branch and the fallback branch of populateView, and read later by
     * submitFif and submitDefault.
     */
    String adminFee, collectionFee, langCode, transactionName, cutOffDate, billingInfo, totalBill,
            customerName, customerType, installmentNo, dueDate, policeNo, mainDebt, interest,
            installmentAmount, finedAmount, outstandingAmount, totalInstallment, maxPayment,
            minPayment, billReffNum;
    /**
     * Shown by each submit method just before the presenter call and dismissed in showError,
     * showDropdownLists and showHeaderList.
     */
    LoadingDialog loadingDialog;
    FragmentEpaymentMultifinanceStepDuaBinding binding;
    SuccessDialog2 selectionDialog;
    SuccessDialog3 itemListDialog;
    FailureDialog messageDialog;
    /**
     * Overwritten on every submit with the text returned by the validator for the PIN field.
     */
    String pin;

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // The presenter needs a Context, so it is built here and not in a constructor.
        presenter = new MultifinancePaymentPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        // The arguments must carry this key: Bundle.getString returns null for a missing key, and
        // the equalsIgnoreCase calls below would then throw.
        multifinanceProvider = getArguments().getString("provider_multifinance");
        // populateView writes to binding, so it relies on onCreateView having run first; it also
        // fills the fields before any click handler can read them.
        populateView();
        // Matching ignores case, and any provider not named here, such as OTO_FINANCE or
        // ADIRA_FINANCE, falls through to submitDefault.
        if (multifinanceProvider.equalsIgnoreCase("ACC_FINANCE")) {
            ((MultifinanceActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitAcc();
                }
            });
        } else if (multifinanceProvider.equalsIgnoreCase("FIF")) {
            ((MultifinanceActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitFif();
                }
            });
        } else if (multifinanceProvider.equalsIgnoreCase("BAF")) {
            ((MultifinanceActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitBaf();
                }
            });
        } else {
            ((MultifinanceActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitDefault();
                }
            });
        }
        ((MultifinanceActivity) getActivity()).bindCloseButton();
        ((MultifinanceActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MultifinanceActivity) getActivity()).showFirstStep();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment returns the root view itself and the
        // framework adds it to the container.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_epayment_multifinance_step_dua, viewGroup, false);
        return binding.getRoot();
    }

    /**
     * Runs two separate if-chains. The first reads the arguments into fields and fills the shared
     * views for one of four groups: ACC, FIF, BAF, or all others. The second sets visibility and
     * the total for each named provider, so FIF, ACC and BAF pass through both chains.
     */
    public void populateView() {

        InputValidator validator = new InputValidator();
        paymentCode = getArguments().getString("kode_pembayaran");
        endPoint = getArguments().getString("end_point_payment");
        if (multifinanceProvider.equalsIgnoreCase("ACC_FINANCE")) {
            accBillingId = getArguments().getString("billingIdAcc");
            accCustomerName = getArguments().getString("customerNameAcc");
            accDueDate = getArguments().getString("dueDateAcc");
            accInstallmentAmount = getArguments().getString("installmentAmountAcc");
            accFinedAmount = getArguments().getString("finedAmountAcc");
            accLateCharge = getArguments().getString("lateChargeAcc");
            accAmount = getArguments().getString("amountAcc");
            accAdminFee = getArguments().getString("adminFeeAcc");
            accAdminFee2 = getArguments().getString("adminFee2Acc");
            accTelkomFlag = getArguments().getString("telkomFlagAcc");
            accRegionCode = getArguments().getString("regionCodeAcc");

            // The company name is a fixed label, not the provider code.
            binding.perusahaan.setText("Astra Credit Company (ACC)");
            binding.namaPelanggan.setText(accCustomerName);
            binding.nomorKontrak.setText(accBillingId);

            //konfigurasi layout
            binding.noPolisPremiSpajHeader.setText("Tanggal Jatuh Tempo");
            // ACC reuses views built for other fields and only relabels their headers, so the
            // plate-number view here shows the due date.
            binding.nomorPolisiPlatKendaraan.setText(accDueDate);

            binding.jumlahAngsuranHeader.setText("Nominal Angsuran");
            // Parsing and reprinting removes leading zeros, so "0150000" becomes "150000" before
            // formatting; a null or non-numeric value throws NumberFormatException.
            binding.jumlahAngsuran.setText(validator.formatRupiah(String.valueOf(Integer.parseInt(accInstallmentAmount))));

            binding.tanggalJatuhTempoHeader.setText("Biaya Keterlambatan");
            binding.tanggalJatuhTempo.setText(validator.formatRupiah(String.valueOf(Integer.parseInt(accLateCharge))));

            binding.nominalAngsuranHeader.setText("Denda");
            binding.nominalAngsuran.setText(validator.formatRupiah(String.valueOf(Integer.parseInt(accFinedAmount))));
            binding.layoutDendaTawid.setVisibility(View.GONE);

            binding.totalNominalAngsuranHeader.setText("Biaya Admin Bank");
            // This fixed bank fee text matches the literal 5000 that is added to the total below.
            binding.totalNominalAngsuran.setText("Rp 5.000");

            binding.biayaAdminHeader.setText("Biaya Admin Transaksi");
            binding.biayaAdmin.setText(validator.formatRupiah(String.valueOf(Integer.parseInt(accAdminFee))));

            //hitung total pembayaran
            int total = 0;
            // Example: installment 1500000, late charge 0, fine 25000 and admin fee 2500 give
            // 1500000 + 0 + 25000 + 5000 + 2500 = 1532500.
            total = Integer.parseInt(accInstallmentAmount) + Integer.parseInt(accLateCharge) + Integer.parseInt(accFinedAmount) + 5000 + Integer.parseInt(accAdminFee);
            binding.totalPembayaran.setText(validator.formatRupiah(String.valueOf(total)));

        } else if (multifinanceProvider.equalsIgnoreCase("FIF")) {
            adminFee = getArguments().getString("adminFee");
            collectionFee = getArguments().getString("collectionFee");
            langCode = getArguments().getString("langCode");
            transactionName = getArguments().getString("transactionName");
            cutOffDate = getArguments().getString("cutOffDate");
            billingInfo = getArguments().getString("billingInfo");
            totalBill = getArguments().getString("totalBill");
            customerName = getArguments().getString("customerName");
            customerType = getArguments().getString("customerType");
            installmentNo = getArguments().getString("installmentNo");
            dueDate = getArguments().getString("dueDate");
            policeNo = getArguments().getString("policeNo");
            mainDebt = getArguments().getString("mainDebt");
            interest = getArguments().getString("interest");
            installmentAmount = getArguments().getString("installmentAmount");
            finedAmount = getArguments().getString("finedAmount");
            outstandingAmount = getArguments().getString("outstandingAmount");
            totalInstallment = getArguments().getString("totalInstallment");
            maxPayment = getArguments().getString("maxPayment");
            minPayment = getArguments().getString("minPayment");
            billReffNum = getArguments().getString("billReffNum");
            amount = getArguments().getString("amount");

            // The raw provider code is shown as the company, and the payment code entered in step
            // one is shown as the contract number.
            binding.perusahaan.setText(multifinanceProvider);
            binding.nomorKontrak.setText(paymentCode);
            binding.namaPelanggan.setText(customerName);
            binding.nomorPolisiPlatKendaraan.setText(policeNo);
            binding.jumlahAngsuran.setText(installmentNo);
            binding.tanggalJatuhTempo.setText(dueDate);
            binding.nominalAngsuran.setText(validator.formatRupiah(installmentAmount));
            binding.dentaAtauTaqwid.setText(validator.formatRupiah(finedAmount));
            binding.totalNominalAngsuran.setText(validator.formatRupiah(totalInstallment));
            // For FIF, the admin view shows interest and the collection view shows
            // outstandingAmount; the fallback branch fills the admin view from adminFee.
            binding.biayaAdmin.setText(validator.formatRupiah(interest));
            binding.biayaPenagihanTazir.setText(validator.formatRupiah(outstandingAmount));
        } else if (multifinanceProvider.equalsIgnoreCase("BAF")) {
            // BAF reads the same unprefixed argument keys as the other branches, plus provider,
            // providerId, reffNum and billingId, and stores them in its own fields.
            bafProvider = getArguments().getString("provider");
            bafProviderId = getArguments().getString("providerId");
            bafReffNum = getArguments().getString("reffNum");
            bafBillingId = getArguments().getString("billingId");
            bafAdminFee = getArguments().getString("adminFee");
            bafCollectionFee = getArguments().getString("collectionFee");
            bafLangCode = getArguments().getString("langCode");
            bafTransactionName = getArguments().getString("transactionName");
            bafCutOffDate = getArguments().getString("cutOffDate");
            bafBillingInfo = getArguments().getString("billingInfo");
            bafTotalBill = getArguments().getString("totalBill");
            bafCustomerName = getArguments().getString("customerName");
            bafCustomerType = getArguments().getString("customerType");
            bafInstallmentNo = getArguments().getString("installmentNo");
            bafDueDate = getArguments().getString("dueDate");
            bafPoliceNo = getArguments().getString("policeNo");
            bafMainDebt = getArguments().getString("mainDebt");
            bafInterest = getArguments().getString("interest");
            bafInstallmentAmount = getArguments().getString("installmentAmount");
            bafFinedAmount = getArguments().getString("finedAmount");
            bafOutstandingAmount = getArguments().getString("outstandingAmount");
            bafTotalInstallment = getArguments().getString("totalInstallment");
            bafMaxPayment = getArguments().getString("maxPayment");
            bafMinPayment = getArguments().getString("minPayment");
            bafBillReffNum = getArguments().getString("billReffNum");
            bafAmount = getArguments().getString("amount");

            // These views sit in the BAF-only layout, which becomes visible at the end of
            // populateView.
            binding.namaPerusahaanBAF.setText(bafProvider);
            binding.noKontrakBAF.setText(bafBillingId);
            binding.namaBAF.setText(bafCustomerName);
            binding.tglJthTempoBAF.setText(bafDueDate);
            binding.noPolisiBAF.setText(bafPoliceNo);
            binding.tagihanBAF.setText(validator.formatRupiah(bafAmount));
            binding.adminBAF.setText(validator.formatRupiah(bafAdminFee));
            binding.totalTagihanBAF.setText(validator.formatRupiah(bafTotalBill));
            binding.angsuranKeBAF.setText(bafInstallmentNo);
        } else {
            // Reads the same keys as the FIF branch and serves every provider that is not ACC, FIF
            // or BAF.
            adminFee = getArguments().getString("adminFee");
            collectionFee = getArguments().getString("collectionFee");
            langCode = getArguments().getString("langCode");
            transactionName = getArguments().getString("transactionName");
            cutOffDate = getArguments().getString("cutOffDate");
            billingInfo = getArguments().getString("billingInfo");
            totalBill = getArguments().getString("totalBill");
            customerName = getArguments().getString("customerName");
            customerType = getArguments().getString("customerType");
            installmentNo = getArguments().getString("installmentNo");
            dueDate = getArguments().getString("dueDate");
            policeNo = getArguments().getString("policeNo");
            mainDebt = getArguments().getString("mainDebt");
            interest = getArguments().getString("interest");
            installmentAmount = getArguments().getString("installmentAmount");
            finedAmount = getArguments().getString("finedAmount");
            outstandingAmount = getArguments().getString("outstandingAmount");
            totalInstallment = getArguments().getString("totalInstallment");
            maxPayment = getArguments().getString("maxPayment");
            minPayment = getArguments().getString("minPayment");
            billReffNum = getArguments().getString("billReffNum");
            amount = getArguments().getString("amount");

            binding.perusahaan.setText(multifinanceProvider);
            binding.nomorKontrak.setText(paymentCode);
            binding.namaPelanggan.setText(customerName);
            binding.nomorPolisiPlatKendaraan.setText(policeNo);
            binding.jumlahAngsuran.setText(installmentNo);
            binding.tanggalJatuhTempo.setText(dueDate);
            binding.nominalAngsuran.setText(validator.formatRupiah(installmentAmount));
            binding.dentaAtauTaqwid.setText(validator.formatRupiah(finedAmount));
            binding.totalNominalAngsuran.setText(validator.formatRupiah(totalInstallment));
            binding.biayaAdmin.setText(validator.formatRupiah(adminFee));
        }

        // A provider that matches none of these names keeps the default layout visibility, and no
        // total is set for it here.
        if (multifinanceProvider.equalsIgnoreCase("OTO_FINANCE")) {
            binding.layoutPenagihanTazir.setVisibility(View.GONE);
            binding.layoutMinimum.setVisibility(View.GONE);
            binding.layoutMaksimum.setVisibility(View.GONE);

            // Unlike the other branches, this total is not passed through formatRupiah, so amount
            // 1000000 plus admin 5000 shows as "Rp 1005000".
            int total = Integer.parseInt(amount) + Integer.parseInt(adminFee);
            binding.totalPembayaran.setText("Rp " + total);

        } else if (multifinanceProvider.equalsIgnoreCase("ADIRA_FINANCE")) {
            binding.minimum.setText(validator.formatRupiah(minPayment));
            binding.maximum.setText(validator.formatRupiah(maxPayment));
            binding.layoutPenagihanTazir.setVisibility(View.GONE);

            // For Adira the total is amount alone, with no admin fee added.
            int total = Integer.parseInt(amount);
            binding.totalPembayaran.setText(validator.formatRupiah(String.valueOf(total)));

        } else if (multifinanceProvider.equalsIgnoreCase("FIF")) {
            binding.layoutMinimum.setVisibility(View.GONE);
            binding.layoutMaksimum.setVisibility(View.GONE);
            binding.layoutPenagihanTazir.setVisibility(View.VISIBLE);

            // The FIF total is amount formatted as received, with no parsing and no fees added.
            binding.totalPembayaran.setText(validator.formatRupiah(amount));

        } else if (multifinanceProvider.equalsIgnoreCase("KREDITPLUS")) {
            binding.layoutMinimum.setVisibility(View.GONE);
            binding.layoutMaksimum.setVisibility(View.GONE);
            // The collection fee is displayed, but the total is only amount plus admin fee, for
            // example 800000 + 5000 = 805000.
            binding.biayaPenagihanTazir.setText(validator.formatRupiah(collectionFee));

            int total = Integer.parseInt(amount) + Integer.parseInt(adminFee);
            binding.totalPembayaran.setText(validator.formatRupiah(String.valueOf(total)));

        } else if (multifinanceProvider.equalsIgnoreCase("NSC_FINANCE")) {
            binding.layoutMinimum.setVisibility(View.GONE);
            binding.layoutMaksimum.setVisibility(View.GONE);
            binding.layoutPenagihanTazir.setVisibility(View.GONE);

            int total = Integer.parseInt(amount) + Integer.parseInt(adminFee);
            binding.totalPembayaran.setText(validator.formatRupiah(String.valueOf(total)));
        } else if (multifinanceProvider.equalsIgnoreCase("SMS_FINANCE")) {
            // SMS shows the minimum and maximum payment and adds the admin fee to amount for the
            // total.
            binding.minimum.setText(validator.formatRupiah(minPayment));
            binding.maximum.setText(validator.formatRupiah(maxPayment));
            binding.layoutPenagihanTazir.setVisibility(View.GONE);

            int total = Integer.parseInt(amount) + Integer.parseInt(adminFee);
            binding.totalPembayaran.setText(validator.formatRupiah(String.valueOf(total)));
        } else if (multifinanceProvider.equalsIgnoreCase("ACC_FINANCE")) {
            // ACC's total was already computed in the first chain, so this branch only hides the
            // rows ACC does not use.
            binding.layoutMinimum.setVisibility(View.GONE);
            binding.layoutMaksimum.setVisibility(View.GONE);
            binding.layoutPenagihanTazir.setVisibility(View.GONE);
        } else if (multifinanceProvider.equalsIgnoreCase("BAF")) {
            // BAF swaps the generic layout for its own, because its values were written only to
            // the BAF views.
            binding.linearLayoutLainnya.setVisibility(View.GONE);
            binding.linearLayoutBAF.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(final String message) {
        // Presenter callbacks can arrive off the main thread, so the dialog and toast work is
        // posted to the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                loadingDialog.dismiss();
                // A "Session Invalid" message in any letter case shows only a long toast; every
                // other message opens a FailureDialog.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                } else {
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void showInquiryResultShort(String adminFee, String collectionFee, String langCode, String transactionName, String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount) {

    }

    @Override
    public void showInquiryResultFull(String provider, String providerId, String reffNum, String billingId, String adminFee, String collectionFee, String langCode, String transactionName, String cutOffDate, String billingInfo, String totalBill, String customerName, String customerType, String installmentNo, String dueDate, String policeNo, String mainDebt, String interest, String installmentAmount, String finedAmount, String outstandingAmount, String totalInstallment, String maxPayment, String minPayment, String billReffNum, String amount) {

    }

    @Override
    public void showDropdownLists(final String message, final ArrayList data, final String targetActivity, final ArrayList data2) {
        // Replaces the loading dialog with a list dialog that holds both lists and the target
        // activity name passed back by the presenter.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                loadingDialog.dismiss();
                itemListDialog = new SuccessDialog3(getActivity(), data, data2);
                itemListDialog.showResult(message, targetActivity);
            }
        });
    }

    @Override
    public void showHeaderList(final String message, final ArrayList data, final ArrayList data2) {
        // Like showDropdownLists, but uses the two-list SuccessDialog2 with no target activity.
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                loadingDialog.dismiss();
                selectionDialog = new SuccessDialog2(getActivity(), data, data2);
                selectionDialog.showMessage(message);
            }
        });
    }

    @Override
    public void showJsonResult(JSONObject result) {

    }

    /**
     * Used for every provider without its own submit path. requireNotEmpty returns the PIN text
     * and records whether it was blank. An empty PIN only moves focus to the field, and the
     * presenter is called only when the validator reports valid. The shared unprefixed fields
     * filled by populateView are passed in.
     */
    public void submitDefault() {
        InputValidator validator = new InputValidator();
        // A fresh validator is created on each click, so reset only clears its own state before
        // the single check below.
        validator.reset();
        pin = validator.requireNotEmpty(binding.pinuser);

        if (binding.pinuser.getText().toString().isEmpty()) {
            binding.pinuser.requestFocus();
        }

        if (validator.isValid()) {
            loadingDialog.show();
            presenter.submitBillPayment(pin, multifinanceProvider, paymentCode, adminFee, collectionFee,  langCode,  transactionName,  cutOffDate,  billingInfo,  totalBill, customerName,  customerType,  installmentNo,  dueDate,  policeNo,  mainDebt,  interest,  installmentAmount,  finedAmount,  outstandingAmount,  totalInstallment,  maxPayment,  minPayment,  billReffNum, amount, endPoint);
        }
    }

    /**
     * Same checks as submitDefault, but sends the shared fields to the presenter's FIF payment
     * call.
     */
    public void submitFif() {
        InputValidator validator = new InputValidator();
        validator.reset();
        pin = validator.requireNotEmpty(binding.pinuser);

        if (binding.pinuser.getText().toString().isEmpty()) {
            binding.pinuser.requestFocus();
        }

        if (validator.isValid()) {
            loadingDialog.show();
            presenter.submitFifPayment(pin, multifinanceProvider, paymentCode, adminFee, collectionFee,  langCode,  transactionName,  cutOffDate,  billingInfo,  totalBill, customerName,  customerType,  installmentNo,  dueDate,  policeNo,  mainDebt,  interest,  installmentAmount,  finedAmount,  outstandingAmount,  totalInstallment,  maxPayment,  minPayment,  billReffNum, amount, endPoint);
        }
    }

    public void submitBaf() {
        InputValidator validator = new InputValidator();
        validator.reset();
        pin = validator.requireNotEmpty(binding.pinuser);

        if (binding.pinuser.getText().toString().isEmpty()) {
            binding.pinuser.requestFocus();
        }

        if (validator.isValid()) {
            loadingDialog.show();
            // BAF passes bafBillingId where the other paths pass paymentCode, along with its own
            // prefixed fields.
            presenter.submitBafPayment(pin, multifinanceProvider, bafBillingId, bafAdminFee, bafCollectionFee,  bafLangCode,  bafTransactionName,  bafCutOffDate,  bafBillingInfo,  bafTotalBill, bafCustomerName,  bafCustomerType,  bafInstallmentNo,  bafDueDate,  bafPoliceNo,  bafMainDebt,  bafInterest,  bafInstallmentAmount,  bafFinedAmount,  bafOutstandingAmount,  bafTotalInstallment,  bafMaxPayment,  bafMinPayment,  bafBillReffNum, bafAmount, endPoint);
        }
    }

    /**
     * Handles ACC_FINANCE with its shorter argument set. The empty-field focus check runs before
     * requireNotEmpty, and submitPayment receives the acc fields, including the undisplayed second
     * admin fee, flag and region code.
     */
    private void submitAcc() {
        InputValidator validator = new InputValidator();
        validator.reset();

        if (binding.pinuser.getText().toString().isEmpty()) {
            binding.pinuser.requestFocus();
        }

        pin = validator.requireNotEmpty(binding.pinuser);

        if (validator.isValid()) {
            loadingDialog.show();
            presenter.submitPayment(pin, multifinanceProvider, accBillingId, accAdminFee, accAdminFee2, accCustomerName, accDueDate, accInstallmentAmount, accFinedAmount, accTelkomFlag, accRegionCode, accLateCharge, accAmount, endPoint);
        }
    }
}
