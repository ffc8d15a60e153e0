/*
 * Step 2 of the account-opening flow, where the customer's identity is entered: names, birth place
 * and date, ID number and expiry, gender and marital status. The two spinners write coded values
 * into the gender and maritalStatus fields, and the date fields open pickers instead of the
 * keyboard. On "next", submitData validates everything, builds a NasabaData and passes it to
 * BukaRekeningMain.saveData, which stores it and opens the next step. When the shared NasabaData
 * already holds data, the form is refilled from it.
 */
package id.co.braviria.agenbni46.Modules.BukaRekening.Interface.View;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.NasabaData;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.databinding.LakupandaiBukarekTwoBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BukaRekeningDataFragment extends Fragment {
    LakupandaiBukarekTwoBinding binding;
    /**
     * Set by BukaRekeningMain.showStep before the fragment is committed. It starts as the
     * activity's own NasabaData instance, which is why fillForm can show values saved earlier.
     */
    NasabaData nasabaData;
    /**
     * "none" marks an unselected spinner and blocks submission. Picking an entry replaces it with
     * a one-letter code.
     */
    String gender = "none";
    String maritalStatus = "none";
    /**
     * Assigned by showStep but never read in this class.
     */
    String mode;

    /**
     * Must run before fillForm: setSelection only takes effect once a spinner has its adapter.
     */
    public void setupSpinners() {
        String[] gender_items = {"Pilih Jenis Kelamin", "Laki-laki", "Perempuan"};
        String[] marriage_items = {"Pilih Status Kawin", "Lajang", "Menikah", "Duda"};
        ArrayAdapter<String> gender_data = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, gender_items);
        gender_data.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.jenisKelamin.setAdapter(gender_data);

        ArrayAdapter<String> marriage_data = new ArrayAdapter<String>(getContext(), android.R.layout.simple_spinner_item, marriage_items);
        marriage_data.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.statusKawin.setAdapter(marriage_data);

        binding.jenisKelamin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the prompt row, so it maps back to "none". For example, picking
                // "Perempuan" at position 2 stores "F".
                switch (position) {
                    case 0:
                        gender = "none";
                        break;
                    case 1:
                        gender = "M";
                        break;
                    case 2:
                        gender = "F";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.statusKawin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 1 to 3 map to the codes S, M and W. Position 0, the prompt, resets the
                // value to "none".
                switch (position) {
                    case 0:
                        maritalStatus = "none";
                        break;
                    case 1:
                        maritalStatus = "S";
                        break;
                    case 2:
                        maritalStatus = "M";
                        break;
                    case 3:
                        maritalStatus = "W";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        binding.tanggalLahir.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    // The picker opens on the first touch-down. Moving focus to focusThief keeps
                    // the keyboard from appearing for this field.
                    case MotionEvent.ACTION_DOWN:
                        pickBirthDate(binding.tanggalLahir);
                        binding.focusThief.requestFocus();
                        break;
                }
                // Returning false leaves the touch unconsumed, so the EditText still does its
                // normal handling.
                return false;
            }
        });

        binding.idExpiry.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pickExpiryDate(binding.idExpiry);
                        binding.focusThiefBottom.requestFocus();
                        break;
                }
                return false;
            }
        });

    }

    /**
     * Copies saved values back into the fields when returning to this step. Gender and status also
     * restore the backing fields directly, because a saved code that matches no case leaves the
     * spinner on its prompt and the field at "none".
     */
    public void fillForm() {

        binding.namaDepan.setText(nasabaData.getNama_depan());
        binding.namaTengah.setText(nasabaData.getNama_tengah());
        binding.namaBelakang.setText(nasabaData.getNama_belakang());
        binding.tempatLahir.setText(nasabaData.getTempat_lahir());
        binding.tanggalLahir.setText(nasabaData.getTangga_lahir());
        binding.noKtp.setText(nasabaData.getKtp_no());
        binding.idExpiry.setText(nasabaData.getKtp_expired());

        switch (nasabaData.getJenis_kelamin()) {
            case "M":
                binding.jenisKelamin.setSelection(1);
                gender = "M";
                break;
            case "F":
                binding.jenisKelamin.setSelection(2);
                gender = "F";
                break;
        }

        switch (nasabaData.getStatus()) {
            case "S":
                binding.statusKawin.setSelection(1);
                maritalStatus = "S";
                break;
            case "M":
                binding.statusKawin.setSelection(2);
                maritalStatus = "M";
                break;
            case "W":
                binding.statusKawin.setSelection(3);
                maritalStatus = "W";
                break;
        }

    }

    public void pickBirthDate(final EditText field) {
        final Calendar c = Calendar.getInstance();
        // The dialog opens on today's date.
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // set day of month , month and year value in the edit text
                        String months, days;

                        // monthOfYear is zero-based, so 8 becomes "09" and 9 becomes "10". The day
                        // is padded at 9 or less because it is one-based.
                        if (monthOfYear < 9) {
                            months = "0" + String.valueOf((monthOfYear + 1));
                        } else {
                            months = String.valueOf(monthOfYear + 1);
                        }

                        if (dayOfMonth <= 9) {
                            days = "0" + String.valueOf(dayOfMonth);
                        } else {
                            days = String.valueOf(dayOfMonth);
                        }

//                        Get Today Date
                        Calendar calender = Calendar.getInstance();
                        // Formatting today and parsing it back drops the time of day, so both
                        // dates are at midnight and the difference is in whole days.
                        String d1 = new SimpleDateFormat("yyyy-MM-dd").format(calender.getTime());
                        SimpleDateFormat dates = new SimpleDateFormat("yyyy-MM-dd");

                        try {
                            Date date1 = dates.parse(d1);
                            Date date2 = dates.parse(year + "-" + months + "-" + days);
                            long diff = date1.getTime() - date2.getTime();
                            // 86,400,000 ms per day. Both dates are midnights in local time, so a
                            // daylight-saving shift can make a diff fall just short and truncate
                            // one day lower.
                            long diffDays = diff / (24 * 60 * 60 * 1000);
                            String ageInDaysText = Long.toString(diffDays);
                            int ageInDays = Integer.parseInt(ageInDaysText);

                            // 5840 is 16 × 365 days. A difference of 5839 days clears the field
                            // and shows the toast, while 5840 is accepted. A future date gives a
                            // negative difference and is rejected too.
                            if (ageInDays < 5840) {
                                field.setText("");
                                Toast.makeText(getActivity(), "Minimal Age 16", Toast.LENGTH_LONG).show();
                            } else {
                                // The field shows the date as dd-MM-yyyy, unlike the yyyy-MM-dd
                                // used only for the age check.
                                field.setText(days + "-" + months + "-" + year);
                            }


                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Same picker and padding as the birth date, with no range check. Any date, past or future, is
     * accepted.
     */
    public void pickExpiryDate(final EditText field) {
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // set day of month , month and year value in the edit text
                        String months, days;

                        if (monthOfYear < 9) {
                            months = "0" + String.valueOf((monthOfYear + 1));
                        } else {
                            months = String.valueOf(monthOfYear + 1);
                        }

                        if (dayOfMonth <= 9) {
                            days = "0" + String.valueOf(dayOfMonth);
                        } else {
                            days = String.valueOf(dayOfMonth);
                        }

                        // Written as dd-MM-yyyy, matching the birth-date field.
                        field.setText(days + "-" + months + "-" + year);
                    }
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    public void submitData() {
        // A fresh object is built for this submission. The activity copies its fields into its own
        // NasabaData, so the activity's instance stays the one later steps read.
        nasabaData = new NasabaData();
        InputValidator validator = new InputValidator();
        validator.reset();
        // Every text field goes through the validator before isValid is checked.
        String namaDepan = validator.validateNameRange(binding.namaDepan, 2, 40);
        String namaTengah = validator.validateNameRange(binding.namaTengah, 2, 40);
        String namaBelakang = validator.validateNameLength(binding.namaBelakang, 2, 40);
        String tempatLahir = validator.validateNameLength(binding.tempatLahir, 0, 30);
        String tanggalLahir = validator.requireNotEmpty(binding.tanggalLahir);
        String noKtp = validator.requireLength(binding.noKtp, 4, 20);
        String idExpiry = validator.requireNotEmpty(binding.idExpiry);

        // The spinners are only checked once the text fields pass. Gender is checked before
        // marital status, so at most one toast shows per tap.
        if (validator.isValid()) {
            if (gender.equalsIgnoreCase("none")) {
                Toast.makeText(getContext(), "Anda harus Memilih Jenis Kelamin terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else if (maritalStatus.equalsIgnoreCase("none")) {
                Toast.makeText(getContext(), "Anda harus Memilih status perkawinan terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else {
                // Here gender and maritalStatus hold the one-letter codes, never "none".
                nasabaData.setDataNasaba(namaDepan, namaTengah, namaBelakang, gender, maritalStatus, tempatLahir, tanggalLahir, noKtp, idExpiry);
                BukaRekeningMain activity = (BukaRekeningMain) getActivity();
                activity.saveData(nasabaData);
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupSpinners();
        // A non-null last name is taken as the sign that this step was submitted before, so the
        // form is refilled instead of left blank.
        if (nasabaData.getNama_belakang() != null) {
            fillForm();
        }
        binding.next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

        binding.imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BukaRekeningMain activity = (BukaRekeningMain) getActivity();
                // Going back to step 1 with mode "back" passes the saved deposit into the deposit
                // fragment and plays the reverse slide animation.
                activity.showStep(1, "back");
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lakupandai_bukarek_two, container, false);
        return binding.getRoot();
    }
}
