/*
 * Collects the customer's address for the account-opening flow. The street and RT/RW are typed in,
 * while province, regency, district, village and postal code are picked one level at a time from
 * lists that LocationDialog loads. Each selector opens the dialog only when every higher level is
 * already chosen. LocationDialog answers through onListLoaded, onSelected and onError, which move
 * to the UI thread before touching views. The five selected* fields are the shared state: a
 * changed choice at one level clears every level below it, and submit sends a new NasabaAlamat to
 * the host BukaRekeningMain activity.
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

import id.co.braviria.agenbni46.Entity.Model.NasabaAlamat;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.location.ui.LocationDialog;
import id.co.braviria.agenbni46.Support.location.ui.LocationDialogListener;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekThreeBinding;

import java.util.ArrayList;

/**
 * Implements LocationDialogListener so the dialog created here can call back into this fragment.
 * The host must be BukaRekeningMain, because submit and the back button cast getActivity() to it.
 */
public class BukaRekeningAlamatFragment extends Fragment implements LocationDialogListener {
    FragmentLakupandaiBukarekThreeBinding binding;
    // "none" until the user picks a value
    java.lang.String selectedProvinsi = "none";
    /**
     * The lower levels use the same sentinel, and resetFrom writes it back whenever a higher level
     * changes.
     */
    java.lang.String selectedKabupaten = "none";
    java.lang.String selectedKecamatan = "none";
    java.lang.String selectedKelurahan = "none";
    java.lang.String selectedKodePos = "none";
    /**
     * Must be non-null before onActivityCreated, which reads it to decide whether to prefill the
     * form. submit replaces it with a fresh object on each press.
     */
    NasabaAlamat alamat;
    /**
     * One dialog instance serves every level; it is created in initListeners.
     */
    LocationDialog presenter;

    String mode;

    public void initListeners() {
        // The dialog is built here, so initListeners must run before any touch or dialog callback
        // reaches presenter.
        presenter = new LocationDialog(this, getActivity());
        binding.editProvince.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus moves to a separate view before the list opens, so the province field
                // itself does not keep focus.
                binding.viewFocusThief.requestFocus();
                // Only ACTION_DOWN opens a list. Returning false leaves the event unconsumed, so
                // the field's normal touch handling still runs.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        presenter.showProvinces();
                        break;
                }
                return false;
            }
        });
        binding.editRegency.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // The regency list is loaded for the chosen province, so a province must
                        // be picked first.
                        if (selectedProvinsi.equals("none")) {
                            Toast.makeText(getContext(), "Harus memilih Provinsi terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else {
                            presenter.showRegencies(selectedProvinsi);
                        }
                        break;
                }
                return false;
            }
        });
        binding.editDistrict.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Checks run top-down, so with nothing chosen the toast names Provinsi,
                        // not Kabupaten.
                        if (selectedProvinsi.equals("none")) {
                            Toast.makeText(getContext(), "Harus memilih Provinsi terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else if (selectedKabupaten.equalsIgnoreCase("none")) {
                            Toast.makeText(getContext(), "Harus memilih Kabupaten terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else {
                            presenter.showDistricts(selectedProvinsi, selectedKabupaten);
                        }
                        break;
                }
                return false;
            }
        });
        binding.editVillage.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        if (selectedProvinsi.equals("none")) {
                            Toast.makeText(getContext(), "Harus memilih Provinsi terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else if (selectedKabupaten.equalsIgnoreCase("none")) {
                            Toast.makeText(getContext(), "Harus memilih Kabupaten terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else if (selectedKecamatan.equalsIgnoreCase("none")) {
                            Toast.makeText(getContext(), "Harus memilih Kecamatan terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else {
                            presenter.showVillages(selectedProvinsi, selectedKabupaten, selectedKecamatan);
                        }
                        break;
                }
                return false;
            }
        });
        binding.editPostalCode.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Postal codes need all four higher levels, and the toast names the first
                        // one that is unset.
                        if (selectedProvinsi.equals("none")) {
                            Toast.makeText(getContext(), "Harus memilih Provinsi terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else if (selectedKabupaten.equalsIgnoreCase("none")) {
                            Toast.makeText(getContext(), "Harus memilih Kabupaten terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else if (selectedKecamatan.equalsIgnoreCase("none")) {
                            Toast.makeText(getContext(), "Harus memilih Kecamatan terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else if (selectedKelurahan.equalsIgnoreCase("none")) {
                            Toast.makeText(getContext(), "Harus memilih Kelurahan terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else {
                            presenter.showPostalCodes(selectedProvinsi, selectedKabupaten, selectedKecamatan, selectedKelurahan);
                        }
                        break;
                }
                return false;
            }
        });
    }

    /**
     * showList updates views, so the loaded list is posted to the UI thread whichever thread
     * delivers it.
     */
    @Override
    public void onListLoaded(ArrayList<java.lang.String> items) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.showList(items);
            }
        });
    }

    /**
     * Restores a saved address into both the selection state and the visible fields. This lets the
     * selectors open lists for the stored parents at once instead of reporting a missing level.
     */
    public void fillForm() {
        selectedProvinsi = alamat.getProvinsi();
        selectedKabupaten = alamat.getKabupaten();
        selectedKelurahan = alamat.getKelurahan();
        selectedKecamatan = alamat.getKecamatan();
        selectedKodePos = alamat.getKodePos();

        binding.editAddressStreet.setText(alamat.getAlamat());
        binding.editRtRw.setText(alamat.getRt_rw());
        binding.editProvince.setText(selectedProvinsi);
        binding.editRegency.setText(selectedKabupaten);
        binding.editDistrict.setText(selectedKecamatan);
        binding.editVillage.setText(selectedKelurahan);
        binding.editPostalCode.setText(selectedKodePos);
    }

    /**
     * key names the level that value was picked for; an unknown key only dismisses the dialog.
     * Example: changing province A to B calls resetFrom(1), which blanks regency, district,
     * village and postal code, while picking A again keeps them.
     */
    @Override
    public void onSelected(java.lang.String value, java.lang.String key) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.dismiss();
                switch (key) {
                    case "Provinsi":
                        // The comparison uses the old value before it is overwritten, so resetFrom
                        // fires only on a real change.
                        if (!value.equals(selectedProvinsi)) resetFrom(1);
                        selectedProvinsi = value;
                        binding.editProvince.setText(selectedProvinsi);
                        break;
                    case "Kabupaten":
                        if (!value.equals(selectedKabupaten)) resetFrom(2);
                        selectedKabupaten = value;
                        binding.editRegency.setText(selectedKabupaten);
                        break;
                    case "Kecamatan":
                        if (!value.equals(selectedKecamatan)) resetFrom(3);
                        selectedKecamatan = value;
                        binding.editDistrict.setText(selectedKecamatan);
                        break;
                    case "Kelurahan":
                        if (!value.equals(selectedKelurahan)) resetFrom(4);
                        selectedKelurahan = value;
                        binding.editVillage.setText(selectedKelurahan);
                        break;
                    // The postal code is the last level, so nothing below it needs clearing.
                    case "Kode Pos":
                        selectedKodePos = value;
                        binding.editPostalCode.setText(selectedKodePos);
                        break;
                }
            }
        });
    }


    /**
     * Clears every level below the one given, using independent ifs as a cascade. For example,
     * level 3 resets village and postal code, and level 1 resets all four levels under province.
     * Province itself is never cleared here.
     */
    private void resetFrom(int level) {
        if (level <= 1) { selectedKabupaten = "none"; binding.editRegency.setText(""); }
        if (level <= 2) { selectedKecamatan = "none"; binding.editDistrict.setText(""); }
        if (level <= 3) { selectedKelurahan = "none"; binding.editVillage.setText(""); }
        if (level <= 4) { selectedKodePos = "none"; binding.editPostalCode.setText(""); }
    }

    /**
     * Each press builds a new NasabaAlamat. Street and RT/RW are validated first. Only if both
     * pass are the selections checked from province down, so each press shows at most one toast,
     * naming the highest unset level.
     */
    public void submit() {
        alamat = new NasabaAlamat();
        InputValidator in = new InputValidator();
        in.reset();
        // The bounds 0–60 and 4–60 go to InputValidator, which decides what they limit; the
        // returned strings are the values stored.
        java.lang.String addressStreet = in.validateAlphanumericRange(binding.editAddressStreet, 0, 60);
        java.lang.String addressRtRw = in.validateNumberSlashRange(binding.editRtRw, 4, 60);
        if (in.isValid()) {
            if (selectedProvinsi.equals("none")) {
                Toast.makeText(getContext(), "Harus memilih Provinsi terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else if (selectedKabupaten.equalsIgnoreCase("none")) {
                Toast.makeText(getContext(), "Harus memilih Kabupaten terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else if (selectedKecamatan.equalsIgnoreCase("none")) {
                Toast.makeText(getContext(), "Harus memilih Kecamatan terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else if (selectedKelurahan.equalsIgnoreCase("none")) {
                Toast.makeText(getContext(), "Harus memilih Kelurahan terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else if (selectedKodePos.equalsIgnoreCase("none")) {
                Toast.makeText(getContext(), "Harus memilih Kode Pos terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else {
                // Reached only when every level holds a real choice; the host activity takes over
                // from here.
                alamat.setNasabaAlamat(addressStreet, addressRtRw, selectedProvinsi, selectedKabupaten, selectedKecamatan, selectedKelurahan, selectedKodePos);
                ((BukaRekeningMain) getActivity()).saveAddress(alamat);
            }
        }
    }

    /**
     * Closes the dialog, then shows errorMessage, both on the UI thread.
     */
    @Override
    public void onError(java.lang.String errorCode, final java.lang.String errorMessage) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                presenter.dismiss();
                Toast.makeText(getContext(), errorMessage, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Runs after onCreateView, so binding exists here. Buttons and selectors are wired first; the
     * form is then prefilled only when alamat carries a street value, since a null street means
     * nothing was saved yet.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.buttonNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        // Back goes to step 2 of the host's flow without validating or saving this step.
        binding.imageButtonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((BukaRekeningMain) getActivity()).showStep(2, "back");
            }
        });
        initListeners();
        if (alamat.getAlamat() != null) {
            fillForm();
        }
    }

    /**
     * Inflates through data binding with attachToRoot false, because the fragment framework
     * attaches the returned root itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lakupandai_bukarek_three, container, false);
        return binding.getRoot();
    }
}
