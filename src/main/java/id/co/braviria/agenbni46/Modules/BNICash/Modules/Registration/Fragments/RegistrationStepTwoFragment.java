/*
 * Runs the confirmation step of the registration: it displays every value step one collected,
 * read-only, from its arguments, then asks for a PIN and OTP. submit() sends all collected values
 * with the OTP and PIN through UnikQuPresenter.submitRegistration. The refresh button re-requests
 * the upgrade to get a new OTP, with that result reported through onSuccess or onFailure. A
 * successful registration shows a result list and closes the flow back to the BNI cash menu.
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
import id.co.braviria.agenbni46.Support.SuccessDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentBniRegistrasiUnikquStepDuaBinding;

import java.util.ArrayList;

public class RegistrationStepTwoFragment extends Fragment implements RegistrationView {

    UnikQuPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog successDialog;
    SuccessDialog2 listDialog;
    FragmentBniRegistrasiUnikquStepDuaBinding binding;

    /**
     * Every field is filled from the fragment arguments by loadArguments() and is never edited on
     * this screen.
     */
    String description, date, phoneNumber, fullName, email, emoneyVa, birthPlace, birthDate, idNumber, idExpiry, streetAddress, rtRw, province, regency, district, village, postalCode;
    /**
     * Filled by submit() from the PIN and OTP inputs.
     */
    String pin, otp;

    /**
     * Re-opens step one with only the values step one itself received as arguments, not the
     * details entered there.
     */
    public void navigateBack(final int step) {
        DashboardActivity act = (DashboardActivity) getActivity();
        act.showDataRegistrasiStepOne(step, "back", description, date, phoneNumber, fullName, email, emoneyVa);
    }

    /**
     * Each key must match what the host activity put into the Bundle. A missing key yields null
     * and an empty view.
     */
    public void loadArguments() {
        description = getArguments().getString("ket");
        date = getArguments().getString("date");
        phoneNumber = getArguments().getString("noHp");
        fullName = getArguments().getString("nama");
        email = getArguments().getString("email");
        birthPlace = getArguments().getString("tempatLahir");
        birthDate = getArguments().getString("tanggalLahir");
        idNumber = getArguments().getString("noKTP");
        idExpiry = getArguments().getString("idExpiry");
        streetAddress = getArguments().getString("alamat");
        rtRw = getArguments().getString("rtrw");
        province = getArguments().getString("prov");
        regency = getArguments().getString("kotaKab");
        district = getArguments().getString("kecamatan");
        village = getArguments().getString("desaKel");
        postalCode = getArguments().getString("kodePos");
        emoneyVa = getArguments().getString("emoney_va");

        binding.tvNoHp.setText(phoneNumber);
        binding.tvNama.setText(fullName);
        binding.etEmail.setText(email);
        binding.tvTempatLahir.setText(birthPlace);
        binding.tvTanggalLahir.setText(birthDate);
        binding.tvNomorKtp.setText(idNumber);
        binding.tvIdExpiry.setText(idExpiry);
        binding.tvAlamat.setText(streetAddress);
        binding.tvRtRw.setText(rtRw);
        binding.tvPropinsi.setText(province);
        binding.tvKotaKabupaten.setText(regency);
        binding.tvKecamatan.setText(district);
        binding.tvDesaKelurahan.setText(village);
        binding.tvKodePos.setText(postalCode);

        // Repeats the step-one upgrade request with the same phone and ID numbers to get a new
        // OTP. Its result arrives through onSuccess or onFailure.
        binding.btnRefreshOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadingDialog.show();
                presenter.requestUpgrade(phoneNumber, idNumber);
            }
        });
    }

    public void submit() {
        InputValidator in = new InputValidator();

        in.reset();

        // Both inputs only need to be non-empty, with no format or length check here.
        pin = in.requireNotEmpty(binding.etPin);
        otp = in.requireNotEmpty(binding.etRefreshOtp);

        if (in.isValid()) {
            loadingDialog.show();
            // The OTP goes before the PIN in the argument list.
            presenter.submitRegistration(description, date, phoneNumber, fullName, email, birthPlace, birthDate, idNumber, idExpiry, streetAddress, rtRw, province, regency, district, village, postalCode, emoneyVa, otp, pin);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bni_registrasi_unikqu_step_dua, container, false);
        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.setPresenter(this);

        presenter = new UnikQuPresenter(this, getContext());

        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack(0);
            }
        });

        // Runs after the presenter and loading dialog exist, because the refresh button listener
        // set up here uses both.
        loadArguments();
    }

    @Override
    public void onRegistrationSuccess(final String message, final ArrayList param, final ArrayList result) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // param and result are passed straight to SuccessDialog2 to show the registration
                // outcome.
                listDialog = new SuccessDialog2(getActivity(), param, result);
                listDialog.showMessage(message);

                // Only the OK button leaves the screen, by closing the dialog and returning to the
                // BNI cash menu with "close".
                listDialog.getOkButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        listDialog.dismissDialog();
                        DashboardActivity act = (DashboardActivity) getActivity();
                        act.showBniCashMenu(0, "close");
                    }
                });
            }
        });
    }

    @Override
    public void onFailure(final String code, final String message) {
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
        // On this screen only the OTP refresh leads here, so the success dialog is shown without
        // moving on.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                successDialog = new SuccessDialog(getActivity());
                successDialog.showMessage(message);
            }
        });
    }

    @Override
    public void onInquirySuccess(String description, String date, String phoneNumber, String name, String email, String emoneyVa) {
    }
}
