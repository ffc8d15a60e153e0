/*
 * First step of the internet payment flow: the user picks a product from a spinner and enters a
 * billing number, and the host activity's primary button submits both to
 * InternetPaymentPresenter.inquire. The presenter answers through this fragment's
 * InternetStepListener methods. These switch to the UI thread, close the loading dialog, and
 * either hand the inquiry values to PembayaranInternetActivity.showPaymentStep or show the error.
 * onItemSelected keeps selectedProduct in step with the spinner.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.UserInterface.View;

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
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Internet.UserInterface.Presenter.InternetPaymentPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PembayaranInternetStepSatuBinding;

import java.util.ArrayList;

public class PembayaranInternetStepOneFragment extends Fragment implements AdapterView.OnItemSelectedListener, InternetStepListener{
    PembayaranInternetStepSatuBinding binding;
    InternetPaymentPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    /**
     * Holds "" for the placeholder row or "SPEEDY" for row 1, and is sent as the provider id of
     * the inquiry.
     */
    String selectedProduct;
    Spinner productSpinner;
    String customerNumber;

    /**
     * The billing number is read and checked before the product test. The inquiry is sent only
     * when a product is chosen and the validator passes; the loading dialog opened first is closed
     * by showError or showInquiryResult.
     */
    public void submitForm() {
        InputValidator validator = new InputValidator();
        validator.reset();

        customerNumber = validator.requireNotEmpty(binding.nomorBilling);

        // The placeholder row stores the empty literal, which this check matches, so no request is
        // sent until a product is picked.
        if(selectedProduct == "") {
            Toast.makeText(getActivity(), "Pilih nama produk", Toast.LENGTH_LONG).show();
        } else if(validator.isValid()) {
            loadingDialog.show();
            presenter.inquire(selectedProduct, customerNumber);
        }

    }

    @Override
    public void showList(String title, ArrayList items, ArrayList values){

    }

    @Override
    public void showError(final String errorCode, final String message) {
        // The reply may arrive after the fragment has left its activity; returning here avoids
        // touching a missing activity.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A message equal to "Session Invalid", in any case, is shown as a toast; every
                // other message opens a FailureDialog.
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
    public void showInquiryResult(final String providerId, final String ket, final String amount, final String billNo, final String divreCode, final String npwp, final String customerName, final String paymentFlag, final String datelCode, final String amountBill, final String billAmount1, final String billAmount2, final String billAmount3, final String billRef1, final String billRef2, final String billRef3, final String biaya_adm, final String amount_total) {
        // The cast holds only while PembayaranInternetActivity hosts this fragment. A null
        // activity means the fragment is detached, and the result is dropped.
        final PembayaranInternetActivity activity = (PembayaranInternetActivity) getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                activity.showPaymentStep(providerId, ket, amount, billNo, divreCode, npwp, customerName, paymentFlag, datelCode, amountBill, billAmount1, billAmount2, billAmount3, billRef1, billRef2, billRef3, biaya_adm, amount_total);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A presenter is created for this fragment and reports back to it. The shared primary
        // button is then taken over for submitForm, until step two installs its own handler.
        presenter = new InternetPaymentPresenter(this, this.getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((PembayaranInternetActivity)getActivity()).getPrimaryButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitForm();
            }
        });
        ((PembayaranInternetActivity)getActivity()).setupBackListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_pembayaran_internet_step_satu, container, false);
        View view = binding.getRoot();
        productSpinner = binding.namaProduk;

        // Rows come from the nama_produk_internet array; onItemSelected maps only rows 0 and 1.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.nama_produk_internet, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        productSpinner.setAdapter(adapter);
        productSpinner.setOnItemSelectedListener(this);
        return view;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Positions above 1 leave selectedProduct as it was.
        switch(position) {
            case 0:
                selectedProduct = "";
                break;
            case 1:
                selectedProduct = "SPEEDY";
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
