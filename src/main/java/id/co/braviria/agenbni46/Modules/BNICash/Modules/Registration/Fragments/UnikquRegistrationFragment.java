/*
 * Runs the entry screen of the registration: the user types a phone number, and submit() sends it
 * to UnikQuPresenter.requestInquiry. A successful inquiry arrives in onInquirySuccess, which opens
 * step one through the host DashboardActivity, passing along the returned description, date,
 * phone, name, email and e-money VA. A failure dismisses the loading dialog and shows the message.
 * The close button returns to the BNI cash screen.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.Registration.Fragments;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.BNICash.Modules.unikqu.ui.presenter.UnikQuPresenter;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentBniRegistrasiUnikquBinding;

import java.util.ArrayList;

public class UnikquRegistrationFragment extends Fragment implements RegistrationView {

    UnikQuPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    /**
     * Holds the phone number from the latest submit().
     */
    String noHp;
    FragmentBniRegistrasiUnikquBinding binding;

    public void submit() {
        InputValidator in = new InputValidator();

        in.reset();

        // The only check is that the field is non-empty.
        noHp = in.requireNotEmpty(binding.etNoHp);

        if (in.isValid()) {
            loadingDialog.show();
            // The reply arrives through onInquirySuccess or onFailure, and either one dismisses
            // the loading dialog.
            presenter.requestInquiry(noHp);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bni_registrasi_unikqu, container, false);
        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setPresenter(this);

        presenter = new UnikQuPresenter(this, getContext());

        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack(1);
            }
        });
    }

    @Override
    public void onFailure(String code, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A "Session Invalid" message, in any case, gets only a toast, and any other
                // message opens a FailureDialog.
                if (message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                }else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onSuccess(final String message) {
    }

    @Override
    public void onRegistrationSuccess(String code, ArrayList param, ArrayList result) {
    }

    @Override
    public void onInquirySuccess(final String description, final String date, final String phoneNumber, final String name, final String email, final String emoneyVa) {
        // The values from the inquiry reply, not the typed number, are passed to step one with
        // step 0 and "open".
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                DashboardActivity act = (DashboardActivity) getActivity();
                act.showDataRegistrasiStepOne(0, "open", description, date, phoneNumber, name, email, emoneyVa);
            }
        });
    }

    /**
     * The host must be a DashboardActivity, because the cast throws otherwise. The close button
     * passes step 1.
     */
    public void navigateBack(final int step) {
        DashboardActivity act = (DashboardActivity) getActivity();
        act.showBniCashScreen(step, "back");
    }
}
