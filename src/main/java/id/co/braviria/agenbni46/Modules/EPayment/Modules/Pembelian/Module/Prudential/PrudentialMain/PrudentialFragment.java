/*
 * Lets the user pick one of six payment types from a radio group and hands the choice to the
 * hosting PrudentialActivity. onCreateView inflates the data-bound layout, takes its radio group
 * and attaches the listener before the view is returned. On each check, the listener fills the
 * four shared fields (provider name, product code, product name, payment code) and asks the
 * activity to open the step screen that belongs to that type. onActivityCreated later builds the
 * loading dialog and asks the activity to install its back handling, so the host must be a
 * PrudentialActivity or the casts fail.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.PrudentialPaymentMainBinding;

public class PrudentialFragment extends Fragment {

    /**
     * Set from the binding in onCreateView and used only by setupRadioGroup.
     */
    RadioGroup radioGroup;
    PrudentialPaymentMainBinding binding;

    /**
     * These four fields hold the last choice and are read by the Runnables below when they run,
     * not when they are posted.
     */
    String providerName;
    String productCode;
    String productName;
    String paymentCode;
    LoadingDialog loadingDialog;

    public PrudentialFragment() {
    }

    /**
     * Requires radioGroup to be set already, which is why onCreateView assigns it before calling
     * this.
     */
    public void setupRadioGroup() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // Each case sets product codes "1" to "6" in radio order. The first option goes to
                // showNextStep, and the other five go to showStepThree through showStepSeven, one
                // method per option.
                switch (id) {
                    case R.id.prudentialpremipertama:
                        providerName = "PRUDENTIAL";
                        productCode = "1";
                        productName = "Prudential Premi Pertama";
                        paymentCode = "7250 Premi Pertama";
                        // The Runnable reads the fields rather than copies of them, so it passes
                        // whatever values they hold when it executes.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((PrudentialActivity)getActivity()).showNextStep(providerName,productCode, productName, paymentCode);
                            }
                        });
                        break;
                    case R.id.prudentialpremilanjutan:
                        providerName = "PRUDENTIAL";
                        productCode = "2";
                        productName = "Prudential Premi Lanjutan";
                        paymentCode = "7251 Premi Lanjutan";
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((PrudentialActivity)getActivity()).showStepThree(providerName,productCode, productName, paymentCode);
                            }
                        });
                        break;
                    case R.id.prudentialtopupPremi:
                        providerName = "PRUDENTIAL";
                        productCode = "3";
                        productName = "Prudential TopUp Premi";
                        paymentCode = "7252 Top up Premi";
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((PrudentialActivity)getActivity()).showStepFour(providerName,productCode, productName, paymentCode);
                            }
                        });
                        break;
                    case R.id.prudentialiayacetakulangpolis :
                        providerName = "PRUDENTIAL";
                        productCode = "4";
                        productName = "Prudential Biaya Cetak Ulang Polis";
                        paymentCode="7253 Biaya Cetak Ulang Polis";
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((PrudentialActivity)getActivity()).showStepFive(providerName,productCode, productName, paymentCode);
                            }
                        });
                        break;
                    case R.id.prudentialbiayaperubahanpolis :
                        providerName = "PRUDENTIAL";
                        productCode = "5";
                        productName = "Prudential Biaya Perubahan Polis";
                        paymentCode = "7254 Biaya Perubahan Polis";
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((PrudentialActivity)getActivity()).showStepSix(providerName,productCode, productName, paymentCode);
                            }
                        });
                        break;
                    case R.id.prudentialbiayacetakkartu :
                        providerName = "PRUDENTIAL";
                        productCode = "6";
                        productName = "Prudential Biaya Cetak Kartu";
                        paymentCode = "7255 Biaya Cetak Kartu";
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ((PrudentialActivity)getActivity()).showStepSeven(providerName,productCode, productName, paymentCode);
                            }
                        });
                        break;
                    // Any other id leaves the fields and the screen unchanged, including the -1
                    // reported when the selection is cleared.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Created here rather than in the constructor because getActivity() is only attached once
        // the activity exists.
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        ((PrudentialActivity)getActivity()).setBackListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_prudential_utama, container, false);
        View view = binding.getRoot();

        // prudentialGroup is the radio group generated from the layout by data binding.
        radioGroup = binding.prudentialGroup;
        setupRadioGroup();
        return view;
    }
}
