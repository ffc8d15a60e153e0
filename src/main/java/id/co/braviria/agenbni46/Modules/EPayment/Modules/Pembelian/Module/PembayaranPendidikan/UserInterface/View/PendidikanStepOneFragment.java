/*
 * Runs the first payment step: the user picks a service type and a university, enters a billing
 * number and taps the activity's next button to send an inquiry. onActivityCreated wires the
 * spinner, the university picker and the next button, using the binding that onCreateView sets.
 * The inquiry goes through PendidikanPresenter, which is given this fragment when it is created.
 * showBill and showError switch to the UI thread and dismiss the loading dialog. showBill then
 * hands the reply to the activity's step two, and showError reports the message. The service type
 * and university code live in fields shared by the listeners and inquire.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ListUniversitas;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.universitas.ui.view.UniversityDialog;
import id.co.braviria.agenbni46.Support.universitas.ui.view.UniversityDialogCallback;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.UserInterface.presenter.PendidikanPresenter;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentPendidikanStepSatuBinding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PendidikanStepOneFragment extends Fragment implements PendidikanCallback, UniversityDialogCallback {

    PendidikanPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog failureDialog;

    // general
    FragmentEpaymentPendidikanStepSatuBinding binding;

    // step one variables
    String jenisLayanan, univCode, inquiryUrl, billingNumber;

    /**
     * Created in setupUniversityPicker. onError and onUniversitySelected dismiss it, so the picker
     * must be set up before they run.
     */
    UniversityDialog universityDialog;

    Spinner spinner;

    /**
     * A touch-down on the university field opens the dialog with the current jenisLayanan, which
     * the spinner listener sets. Returning false lets the field still handle the touch normally.
     */
    public void setupUniversityPicker() {
        universityDialog =
                new UniversityDialog(this, getActivity());

        binding.listUniv.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        universityDialog.show(jenisLayanan);
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Dialog work is posted to the UI thread. "Session Invalid", in any letter case, is shown as a
     * long toast; every other message gets a new failure dialog.
     */
    @Override
    public void showError(String message) {
        final String finalMessage = message;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if (finalMessage.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getActivity(), finalMessage, Toast.LENGTH_LONG).show();
                } else {
                    failureDialog = new FailureDialog(getActivity());
                    failureDialog.showMessage(finalMessage);
                }
            }
        });
    }

    /**
     * Does nothing here; this step moves on through showBill.
     */
    @Override
    public void showResult(String message, ArrayList displayValues, ArrayList headerValues) {

    }

    /**
     * On the UI thread it closes the picker, shows the chosen name and keeps the code for the next
     * inquiry.
     */
    @Override
    public void onUniversitySelected(String code, String name) {
        final String finalCode = code;
        final String finalName = name;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                universityDialog.dismiss();
                binding.listUniv.setText(finalName);
                univCode = finalCode;
            }
        });
    }

    /**
     * Hands the loaded list to the dialog on the UI thread.
     */
    @Override
    public void onUniversitiesLoaded(final ArrayList<ListUniversitas> universities) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                universityDialog.showUniversities(universities);
            }
        });
    }

    /**
     * Passes the whole inquiry reply to the activity, which copies it into step two's arguments.
     */
    @Override
    public void showBill(final JSONObject data) {
        // dismiss the loading dialog
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((PendidikanActivity) getActivity()).showStepTwo(data);
            }
        });
    }

    /**
     * InputValidator returns the billing number and records whether the field was empty. The
     * request is built from that number and the stored univCode. It is sent, with the loading
     * dialog shown, only when validation passes. If no university was chosen, univCode is null and
     * org.json's put leaves the key out.
     */
    public void inquire() {
        InputValidator validator = new InputValidator();
        validator.reset();

        // retrieve the values from the inputs
        billingNumber = validator.requireNotEmpty(binding.billingNumber);
        inquiryUrl = ApiUrls.spcInquiryUrl();
        try {
            JSONObject requestBody = new JSONObject().put("univCode", univCode).put("billingNumber", billingNumber);
            if (validator.isValid()) {
                loadingDialog.show();
                presenter.inquire(requestBody, inquiryUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * A picker failure only closes the university dialog.
     */
    @Override
    public void onError(String errorCode, String errorMessage) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                universityDialog.dismiss();
            }
        });
    }

    /**
     * Needs the binding from onCreateView and the host activity. It replaces any listener on the
     * activity's next button with one that calls inquire.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new PendidikanPresenter(this, getContext());

        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        spinner = binding.jenisLayanan;
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(),
                R.array.jenis_layanan, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // An item was selected
                switch (pos) {
                    case 0:
                        jenisLayanan = "";
                        binding.listUniv.setText("");
                        break;
                    case 1:
                        jenisLayanan = "Pembayaran";
                        break;
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        setupUniversityPicker();
        ((PendidikanActivity) getActivity()).setupCloseButton();

        ((PendidikanActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                inquire();
            }
        });
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflated without attaching to the container. The root becomes the fragment's view, and
        // binding must exist before onActivityCreated uses it.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_epayment_pendidikan_step_satu, container, false);

        return binding.getRoot();
    }
}
