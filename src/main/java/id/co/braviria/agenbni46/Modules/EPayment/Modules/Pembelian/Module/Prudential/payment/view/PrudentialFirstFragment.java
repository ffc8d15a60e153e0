/*
 * First Prudential screen: it shows the provider title and collects a policy number and amount to
 * pay. Once both fields pass validation, it hands them to the activity's inquiry step along with
 * the payment type it received. The activity owns the next and back buttons, so this fragment
 * rebinds them each time it is attached.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.payment.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.Prudential.PrudentialMain.PrudentialActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.databinding.PrudentialPertamaBinding;

public class PrudentialFirstFragment extends Fragment{

    PrudentialPertamaBinding binding;

    String namaPrudential;
    String noPrudential;
    String tipePembayaran;

    String noPolis;
    String nominalBayar;

    /**
     * Requires the fragment to have been given arguments; a missing bundle makes getArguments()
     * null and throws here.
     */
    public void loadArguments(){
        namaPrudential = getArguments().getString("namaprudential");
        noPrudential = getArguments().getString("noprudential");
        tipePembayaran = getArguments().getString("tipepembayaran");
    }

    public void goToNextStep(){
        InputValidator validator = new InputValidator();
        validator.clearValid();

        // Both fields are checked before isValid is read, so a blank amount blocks the next step
        // even when the policy number is filled.
        noPolis = validator.requireNotEmpty(binding.nopembayaranInput);
        nominalBayar = validator.requireNotEmpty(binding.nominalPembayaranInput);

        // The payment type is not typed in here; it is passed through from this fragment's
        // arguments.
        if(validator.isValid())
            ((PrudentialActivity)getActivity()).showInquiryStep(noPolis, nominalBayar, tipePembayaran);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // setOnClickListener replaces whatever listener the previous step put on the shared
        // buttons, so this step's handlers take over.
        super.onActivityCreated(savedInstanceState);
        ((PrudentialActivity)getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToNextStep();
            }
        });
        ((PrudentialActivity)getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((PrudentialActivity)getActivity()).resetToFirstStep();
            }
        });
        ((PrudentialActivity)getActivity()).setBackListener();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = android.databinding.DataBindingUtil.inflate(inflater, R.layout.epayment_pembayaran_prudential_pertama, container, false);
        View v = binding.getRoot();

        String namaProvider = getArguments().getString("tampilnamaprovider");
        // The title comes from the "tampilnamaprovider" argument. The other values are read
        // afterwards, because the binding must exist before any text is set.
        binding.jdlPembayaranText.setText(namaProvider);

        loadArguments();

        return v;
    }
}
