/*
 * Shows the final step of the non-BNI card payment and rebinds the activity's shared buttons. Back
 * gets an empty listener, and Next calls the activity's onBackPressed, which finishes the
 * activity. The fragment must be hosted by KartuKreditNonBniActivity because it casts its activity
 * to reach those buttons.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.KartuKreditNonBni.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentKartuKreditNonBniStepTigaBinding;

public class CreditCardNonBniStepThreeFragment extends Fragment {
    FragmentEpaymentKartuKreditNonBniStepTigaBinding binding;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((KartuKreditNonBniActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back button does nothing on the last step
            }
        });

        ((KartuKreditNonBniActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((KartuKreditNonBniActivity) getActivity()).onBackPressed();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_epayment_kartu_kredit_non_bni_step_tiga, container, false);
        return binding.getRoot();
    }
}
