/*
 * Collects the customer's phone number, job, income and job description for the account-opening
 * flow. The job is chosen in JobDialog, which reports loaded items, a selection or an error
 * through JobDialogListener. Each callback switches to the UI thread before touching the dialog or
 * views. submit validates the text fields, requires a chosen job code and hands a new NasabaData
 * to the host BukaRekeningMain activity.
 */
package id.co.braviria.agenbni46.Modules.BukaRekening.Interface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.NasabaData;
import id.co.braviria.agenbni46.Entity.Model.NasabaPekerjaan;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.job.ui.JobDialog;
import id.co.braviria.agenbni46.Support.job.ui.JobDialogListener;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekFourBinding;

import java.util.ArrayList;

public class BukaRekeningPekerjaanFragment extends Fragment implements JobDialogListener {
    FragmentLakupandaiBukarekFourBinding binding;
    /**
     * Created in initListeners, which must run before any callback arrives.
     */
    JobDialog presenter;
    /**
     * Must be non-null before onActivityCreated, which reads it to decide whether to prefill.
     * submit replaces it with a fresh object on each press.
     */
    NasabaData data;
    java.lang.String mode;
    /**
     * Both hold "none" until a job is picked or restored, and submit checks only the code.
     */
    java.lang.String selectedPekerjaanCode = "none", selectedPekerjaanName = "none";

    public void initListeners() {
        presenter = new JobDialog(this, getActivity());
        // Opens the list on ACTION_DOWN only, then moves focus off the job field. Returning false
        // lets the field's own touch handling continue.
        binding.editJob.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        presenter.show();
                        binding.viewFocusThief.requestFocus();
                        break;
                }
                return false;
            }
        });
    }

    /**
     * Only closes the dialog; unlike the address step, no message is shown.
     */
    @Override
    public void onError(java.lang.String errorCode, final java.lang.String errorMessage) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.dismiss();
            }
        });
    }

    @Override
    public void onItemsLoaded(ArrayList<NasabaPekerjaan> items) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.showList(items);
            }
        });
    }

    /**
     * Restores the text fields together with the job code and name, so resubmitting without
     * reopening the dialog still passes the job check.
     */
    public void fillForm() {
        binding.editPhoneNumber.setText(data.getNomer());
        binding.editJob.setText(data.getPekerjaan());
        binding.editIncome.setText(data.getPenghasilan());
        binding.editJobDescription.setText(data.getPekerjaan_desc());
        selectedPekerjaanCode = data.getPekerjaan_code();
        selectedPekerjaanName = data.getPekerjaan();
    }

    /**
     * The label is what the field shows, and the code is what submit checks; both are stored in
     * the result.
     */
    @Override
    public void onSelected(final java.lang.String pekerjaanId, final java.lang.String pekerjaanLabel) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.dismiss();
                selectedPekerjaanCode = pekerjaanId;
                selectedPekerjaanName = pekerjaanLabel;
                binding.editJob.setText(pekerjaanLabel);
            }
        });
    }


    /**
     * Each press builds a new NasabaData. The phone is checked with bounds 0–20, and income and
     * description must not be empty; the job toast can appear only after all of these pass.
     */
    public void submit() {
        data = new NasabaData();
        InputValidator in = new InputValidator();
        in.reset();
        java.lang.String editPhoneNumber = in.validateNumericRange(binding.editPhoneNumber, 0, 20);
        java.lang.String editIncome = in.requireNotEmpty(binding.editIncome);
        java.lang.String editJobDescription = in.requireNotEmpty(binding.editJobDescription);
        if (in.isValid()) {
            if (selectedPekerjaanCode.equalsIgnoreCase("none")) {
                Toast.makeText(getContext(), "Anda harus memilih pekerjaan terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else {
                data.setUpdateDataNasaba(editPhoneNumber, selectedPekerjaanName, selectedPekerjaanCode, editIncome, editJobDescription);
                ((BukaRekeningMain) getActivity()).saveOccupation(data);
            }
        }
    }


    /**
     * initListeners runs first so presenter exists before any touch. Back returns to step 3
     * without saving.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initListeners();
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        binding.imageButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BukaRekeningMain) getActivity()).showStep(3, "back");
            }
        });
        // A null job name means nothing was saved, so the form stays blank.
        if (data.getPekerjaan() != null) {
            fillForm();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lakupandai_bukarek_four, container, false);
        return binding.getRoot();
    }
}
