/*
 * Shows the PLN manual advice form, submits it through the presenter and displays the outcome. The
 * user picks meter number or customer id with the radio group, which sets searchKey. submitForm
 * validates the reference, customer and PIN fields and calls requestPayment while a loading dialog
 * is shown. The presenter later calls showError or showReceipt, and each of them dismisses that
 * dialog on the UI thread. The submit, close and back buttons live in the host activity, so the
 * fragment must be hosted by PembayaranPLNManualAdvice.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.UserInterface.View;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PLNManualAdvice.UserInterface.Presenter.PLNManualAdvicePresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.ReceiptHtml;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PlnPrepaidMainBinding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PLNManualAdviceFragment extends Fragment implements PLNManualAdviceView {


    LoadingDialog loadingDialog;

    PlnPrepaidMainBinding binding;
    PLNManualAdvicePresenter presenter;
    FailureDialog errorDialog;
    ReceiptHtml resultDialog;

    /**
     * JSON key name chosen by the radio group; it stays null until a button is checked, which
     * blocks submission.
     */
    String searchKey;
    String inputValue;
    /**
     * Kept from the last submit and printed on the receipt as No. Ref.
     */
    String referenceNumber;


    void submitForm(){
        try {
            InputValidator validator = new InputValidator();
            validator.reset();

            referenceNumber = validator.requireNotEmpty(binding.etNoRef);

            inputValue = validator.requireNotEmpty(binding.etNoPelanggan);



            // Only searchKey, referenceNumber and a checked radio button gate this branch. The
            // customer field is not tested here and is checked only through validator.isValid
            // below.
            if(searchKey != null && referenceNumber != null && binding.radioGroup.getCheckedRadioButtonId() != View.NO_ID){


                String pin = validator.requireNotEmpty(binding.etPinUser);
                // An empty PIN moves focus to the PIN field so the user can fill it in.
                if(binding.etPinUser.getText().toString().isEmpty()){
                    binding.etPinUser.requestFocus();
                }

                if(validator.isValid()){
                    // The dialog opened here is closed only by showError or showReceipt.
                    loadingDialog.show();

                    presenter.requestPayment( searchKey,  inputValue,  referenceNumber,  pin, "");
                }

            }
            else {
                // The failure path also clears the customer field.
                Toast.makeText(getActivity(),"Pastikan semua form terisi",Toast.LENGTH_LONG).show();
                binding.etNoPelanggan.setText("");

            }

        } catch(NumberFormatException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showError(final String tag, final String message) {
        final Activity activity = getActivity();
        // The callback can arrive after the fragment is detached; with no activity there is
        // nothing to show, so the message is dropped.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Matches the fixed text the presenter sends for error code "66". Any other
                // message, including the service's timeout and failure texts, goes to a new
                // FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(activity,message,Toast.LENGTH_LONG).show();
                }else{
                    errorDialog = new FailureDialog(activity);
                    errorDialog.showMessage(message);
                }



            }
        });
    }

    @Override
    public void showReceipt(String tag, final JSONObject result) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Used here only for formatRupiah on the money fields.
                InputValidator validator = new InputValidator();

                ArrayList<ValueRespon> values = new ArrayList<>();
                ArrayList<ValueRespon2> headings = new ArrayList<>();

                // Rows are added in receipt order. If a key is missing, the JSONException stops
                // filling, the rows added so far are kept and the heading is not added, yet the
                // receipt is still built below.
                try {

                    values.add(new ValueRespon("NO METER", result.getString("meterNumber")));
                    values.add(new ValueRespon("IDPEL", result.getString("customerId")));
                    values.add(new ValueRespon("NAMA", result.getString("custName")));
                    values.add(new ValueRespon("TARIF/DAYA", result.getString("daya")));
                    // Taken from the form, not from the reply.
                    values.add(new ValueRespon("No. Ref",referenceNumber));
                    values.add(new ValueRespon("RP BAYAR", validator.formatRupiah(result.getString("amount"))));
                    values.add(new ValueRespon("MATERAI", validator.formatRupiah(result.getString("stampDuty"))));
                    values.add(new ValueRespon("PPN", validator.formatRupiah(result.getString("valueAddedTax"))));
                    values.add(new ValueRespon("PPJ", validator.formatRupiah(result.getString("publicLightingTax"))));
                    values.add(new ValueRespon("Angsuran", validator.formatRupiah(result.getString("custPayable"))));
                    values.add(new ValueRespon("JML KWH", result.getString("kwhAmount")));
                    values.add(new ValueRespon("RP STROOM/TOKEN", validator.formatRupiah(result.getString("powerPurchase"))));
                    values.add(new ValueRespon("ADMIN BANK", validator.formatRupiah(result.getString("adminBank"))));
                    values.add(new ValueRespon("STROOM/TOKEN", result.getString("tokenNumber")));
                    values.add(new ValueRespon("information1", result.getString("information1")));

                    headings.add(new ValueRespon2("PLN Manual Advice"));

                } catch (JSONException e) {
                    e.printStackTrace();
                } catch(NumberFormatException e) {
                    e.printStackTrace();
                }
                // Dismissed after parsing, whether or not parsing failed.
                loadingDialog.dismiss();
                resultDialog = new ReceiptHtml(getActivity(), values, headings);
                // The dialog cannot be cancelled, so its OK button is the way out, and it calls
                // printReceipt on the rows built above.
                AlertDialog.Builder alert = new AlertDialog.Builder(getContext());
                alert.setCancelable(false);
                alert.setIcon(R.drawable.ic_alertinfo);
                alert.setTitle("Informasi");
                alert.setMessage("Layar ini sengaja tidak menampilkan detil informasi dari hasil pembelian PLN Prabayar. Silahkan download tanda terima untuk melihat informasi yang sesuai."+"Receipt is being gererated.");
                alert.setNeutralButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        resultDialog.printReceipt();

                    }
                });
                alert.show();

            }
        });
    }

    void setupSearchKeyToggle(){
        binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.no_meter:
                        // The key names match the reply fields meterNumber and customerId and are
                        // sent as identifiedBy. Switching also clears the input, so a value typed
                        // for one key is not sent as the other.
                        searchKey = "meterNumber";
                        binding.etNoPelanggan.setHint("No Meter");
                        binding.etNoPelanggan.setText("");
                        break;

                    case R.id.idpel:
                        searchKey = "customerId";
                        binding.etNoPelanggan.setHint("IDPEL");
                        binding.etNoPelanggan.setText("");
                        break;

                    // Any other id leaves searchKey and the field unchanged.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The toggle listener is attached after this line because it needs binding assigned.
        binding = DataBindingUtil.inflate(inflater, R.layout.pln_prepaid_main, container, false);
        View view =binding.getRoot();

        Log.d("test", "test_12");

        setupSearchKeyToggle();


        return view;
    }



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The dialog and presenter are created here, and submitForm runs only from the button
        // wired below, so both exist before it is used.
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        presenter = new PLNManualAdvicePresenter(getContext(), this);

        ((PembayaranPLNManualAdvice)getActivity()).getSubmitButton().setOnClickListener(new View.OnClickListener() {
            // Submit lives in the activity's layout, so the fragment wires it; any other host
            // activity makes the cast above throw ClassCastException.
            @Override
            public void onClick(View v) {
                submitForm();
            }
        });

        ((PembayaranPLNManualAdvice)getActivity()).setupCloseListener();
        ((PembayaranPLNManualAdvice)getActivity()).getBackButton().setVisibility(View.GONE);
    }


}
