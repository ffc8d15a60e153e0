/*
 * Second step of the Jiwasraya payment: shows the bill details handed in through the fragment
 * arguments, lets the user pick one of two bills with a radio group, and submits the chosen bill
 * with the entered PIN through the presenter. onCreateView binds the layout, registers the radio
 * listener and fills the fields, defaulting to the first bill. onActivityCreated then creates the
 * presenter and the loading dialog and wires the host activity's submit and home buttons. The
 * chosen bill lives in the "Low Level" fields plus billCode and totalAmount, which submitPayment
 * sends. Results arrive through showError and showReceipt, which switch to the UI thread and
 * dismiss the loading dialog.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentJiwasrayaStepDuaBinding;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Jiwasraya.UserInterface.Presenter.JiwasrayaPaymentPresenter;

import java.util.ArrayList;

public class JiwasrayaPaymentFragment extends Fragment implements JiwasrayaView {
  JiwasrayaPaymentPresenter presenter;
  FragmentEpaymentJiwasrayaStepDuaBinding binding;
  LoadingDialog loadingDialog;
  FailureDialog errorDialog;
  SuccessDialog2 resultDialog;

  /**
   * Same view as binding.radioGroupBilling, kept in its own field for the listener.
   */
  RadioGroup billingOptionGroup;

  // High Level
  String billingName, billingId, altBillingId;
  String billCode, billName1, billAmount1;
  String billName2, billAmount2;
  String fee;
  String totalAmount;
  String transDateTime;

  // Low Level
  String billShortName;
  String billName;
  String billAmount;

  String pin;


  /**
   * Reads every bill value from the arguments bundle under the inquiry response key names.
   * h_billAmount1 and c_fee must be decimal integer strings within int range, or the total below
   * throws NumberFormatException.
   */
  public void bindBillingData() {
    InputValidator formValidator = new InputValidator();

    // HighLevel
    billingName = getArguments().getString("h_billingName");
    billingId   = getArguments().getString("h_billingId");
    altBillingId = getArguments().getString("h_altBillingId");
    billName1 = getArguments().getString("h_billName1");
    billAmount1 = getArguments().getString("h_billAmount1");
    billName2 = getArguments().getString("h_billName2");
    billAmount2 = getArguments().getString("h_billAmount2");
    fee = getArguments().getString("c_fee");
    transDateTime = getArguments().getString("h_origTransDateTime");

    binding.textBillingName.setText(billingName);
    binding.textBillingId.setText(billingId);

    binding.textBillName1.setText(billName1);
    binding.textBillAmount1.setText(formValidator.formatRupiah(billAmount1));

    binding.textBillName2.setText(billName2);
    binding.textBillAmount2.setText(formValidator.formatRupiah(billAmount2));

    binding.textCFee.setText(formValidator.formatRupiah(fee));

    // Defaulting
    billName = getArguments().getString("h_billName1");
    billShortName = getArguments().getString("h_billShortName1");
    billAmount = getArguments().getString("h_billAmount1");
    // Example: h_billAmount1 "150000" and c_fee "2500" give totalAmount "152500"; the amounts are
    // summed as whole numbers before rupiah formatting.
    totalAmount = String.valueOf(Integer.parseInt(billAmount1) + Integer.parseInt(fee));
    billCode = getArguments().getString("h_billCode1");

    binding.textBillAmount.setText(formValidator.formatRupiah(billAmount1));
    binding.textTotalPembayaran.setText(formValidator.formatRupiah(String.valueOf(Integer.parseInt(billAmount1) + Integer.parseInt(fee))));
  }

  @Override
  public void showError(String errorNum, final String message) {
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        // Dismissing here relies on onActivityCreated having created the dialog and on
        // submitPayment having shown it.
        loadingDialog.dismiss();
        // The presenter sends exactly this text after logging out on error number "66", and it
        // gets a short toast instead of a failure dialog.
        if(message.equalsIgnoreCase("Session Invalid")) {
          Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        } else {
          errorDialog = new FailureDialog(getActivity());
          errorDialog.showMessage(message);
        }
      }
    });
  }

  @Override
  public void onInquirySuccess(String h_ket, String h_billingId, String h_billingName, String h_altBillingId, String h_billCode1, String h_billName1, String h_billShortName1, String h_billAmount1, String h_billCode2, String h_billName2, String h_billShortName2, String h_billAmount2, String c_fee, String h_origTransDateTime) {

  }

  @Override
  public void showReceipt(final String message, final ArrayList values, final ArrayList headers) {
    getActivity().runOnUiThread(new Runnable() {
      @Override
      public void run() {
        loadingDialog.dismiss();
        resultDialog = new SuccessDialog2(getActivity(), values, headers);
        resultDialog.showMessage(message);
      }
    });

  }


  /**
   * Uses the billAmount1 and fee fields set by bindBillingData, so it must not run before that
   * method.
   */
  public void applyFirstBill() {
    InputValidator formValidator = new InputValidator();

    billName = getArguments().getString("h_billName1");
    billShortName = getArguments().getString("h_billShortName1");
    billAmount = getArguments().getString("h_billAmount1");
    totalAmount = String.valueOf(Integer.parseInt(billAmount1) + Integer.parseInt(fee));
    billCode = getArguments().getString("h_billCode1");

    binding.textBillAmount.setText(formValidator.formatRupiah(billAmount));
    binding.textTotalPembayaran.setText(formValidator.formatRupiah(totalAmount));
  }

  public void applySecondBill() {
    InputValidator formValidator = new InputValidator();

    billName = getArguments().getString("h_billName2");
    billShortName = getArguments().getString("h_billShortName2");
    billAmount = getArguments().getString("h_billAmount2");
    // Example: h_billAmount2 "200000" with c_fee "2500" gives totalAmount "202500".
    totalAmount = String.valueOf(Integer.parseInt(billAmount2) + Integer.parseInt(fee));
    billCode = getArguments().getString("h_billCode2");

    binding.textBillAmount.setText(formValidator.formatRupiah(billAmount));
    binding.textTotalPembayaran.setText(formValidator.formatRupiah(totalAmount));
  }

  public void listenBillingOption() {
    Log.d("AGEN46", "onCheckedChanged ");
    billingOptionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Ids other than the two options leave the current selection unchanged.
        switch (checkedId) {
          case R.id.radiobillingOption1 :
            Log.d("AGEN46", "onCheckedChanged:radiobillingOption1 ");
            applyFirstBill();
            break;
          case R.id.radiobillingOption2 :
            Log.d("AGEN46", "onCheckedChanged:radiobillingOption2 ");
            applySecondBill();
            break;
        }
      }
    });
  }

  /**
   * The PIN is the only required field. An empty PIN moves focus to its field and sends nothing.
   * On success, the loading dialog stays up until showError or showReceipt dismisses it.
   */
  public void submitPayment() {
    InputValidator formValidator = new InputValidator();
    formValidator.reset();
    pin = formValidator.requireNotEmpty(binding.editPinUser);

    if(binding.editPinUser.getText().toString().isEmpty()) {
      binding.editPinUser.requestFocus();
    }

    if(formValidator.isValid()) {
      loadingDialog.show();
      presenter.requestPayment(
          billingId, altBillingId, billCode, billingName, billName, billShortName, billAmount, fee, totalAmount, transDateTime, pin
      );
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Created here rather than in onCreateView, so submitPayment and the presenter callbacks need
    // the activity to have been created first.
    presenter = new JiwasrayaPaymentPresenter(this, getContext());
    loadingDialog = new LoadingDialog(getActivity(), "Loading");

    ((JiwasrayaActivity) getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        submitPayment();
      }
    });

    ((JiwasrayaActivity)getActivity()).setupBackButton();

    (((JiwasrayaActivity)getActivity())).getHomeButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        ((JiwasrayaActivity) getActivity()).showFirstStep();
      }
    });

  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_jiwasraya_step_dua, container, false);
    View view = binding.getRoot();

    billingOptionGroup = binding.radioGroupBilling;

    // bindBillingData runs after the listener is attached and sets the first bill's values as the
    // starting selection.
    listenBillingOption();
    bindBillingData();
    return view;
  }

}
