/*
 * Runs the first data-entry step of a registration: it shows the phone number, name and email
 * passed in as arguments, collects birth, ID and address details, and lets the user pick a
 * location one level at a time through a LocationDialog. submit() validates the text fields and
 * checks that every location level is chosen, then asks UnikQuPresenter for an upgrade using only
 * the phone and ID numbers. The presenter and LocationDialog report back through the callbacks at
 * the end of the class. On success, the host DashboardActivity opens step two with every value
 * collected here.
 */
package id.co.braviria.agenbni46.Modules.BNICash.Modules.Registration.Fragments;

import android.databinding.DataBindingUtil;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.BNICash.Modules.unikqu.ui.presenter.UnikQuPresenter;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.location.ui.LocationDialog;
import id.co.braviria.agenbni46.Support.location.ui.LocationDialogListener;
import id.co.braviria.agenbni46.databinding.FragmentBniRegistrasiUnikquStepSatuBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class RegistrationStepOneFragment extends Fragment implements RegistrationView, LocationDialogListener {

    UnikQuPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    SuccessDialog successDialog;
    FragmentBniRegistrasiUnikquStepSatuBinding binding;

    /**
     * The first six values come from the fragment arguments. The rest are filled by submit() and
     * forwarded unchanged to step two from onSuccess.
     */
    String description, date, phoneNumber, fullName, email, emoneyVa, birthPlace, birthDate, idNumber, idExpiry, streetAddress, neighborhood;
    /**
     * "none" means that level has not been chosen yet. The touch listeners and submit() compare
     * against it to enforce the province, regency, district, village and postal code order, and
     * onSelected writes it back to the lower levels when the province changes.
     */
    String province = "none";
    String regency = "none";
    String district = "none";
    String village = "none";
    String postalCode = "none";

    /**
     * Created in setupListeners(). onListLoaded, onError and onSelected all call it, so they rely
     * on setupListeners() having run first.
     */
    LocationDialog addressPresenter;

    /**
     * Copies the held location values into the five address fields. onActivityCreated only calls
     * it once a province is held.
     */
    public void showSelectedLocation() {
        binding.propinsi.setText(province);
        binding.kotaKabupaten.setText(regency);
        binding.kecamatan.setText(district);
        binding.desaKelurahan.setText(village);
        binding.kodePos.setText(postalCode);
    }

    /**
     * The host must be a DashboardActivity, because the cast throws otherwise. Step 2 with "back"
     * is what the back button passes.
     */
    public void navigateBack(int step) {
        DashboardActivity act = (DashboardActivity) getActivity();
        act.showBniCashMenu(step, "back");
    }

    /**
     * Needs both the arguments Bundle and the inflated binding, so it can only run after
     * onCreateView. A missing key leaves the field null and the view empty.
     */
    public void loadArguments() {
        description = getArguments().getString("ket");
        date = getArguments().getString("date");
        phoneNumber = getArguments().getString("noHp");
        fullName = getArguments().getString("nama");
        email = getArguments().getString("email");
        emoneyVa = getArguments().getString("emoney_va");

        binding.noHp.setText(phoneNumber);
        binding.nama.setText(fullName);
        binding.email.setText(email);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_bni_registrasi_unikqu_step_satu, container, false);
        // Inflate the layout for this fragment
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Gives the layout's data-binding expressions access to this fragment.
        binding.setPresenter(this);

        // The presenter reports results through the RegistrationView callbacks that this fragment
        // implements.
        presenter = new UnikQuPresenter(this, getContext());

        // The same loading dialog is shown by submit() and dismissed in onSuccess or onFailure.
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                navigateBack(2);
            }
        });

        // Listeners are attached after the arguments are shown, and setupListeners() also creates
        // addressPresenter before any location field can be touched.
        loadArguments();
        setupListeners();

        // The address fields are cleared first, then refilled from the held values if a province
        // was already picked, as happens when this instance is shown again.
        binding.propinsi.setText("");
        binding.kotaKabupaten.setText("");
        binding.kecamatan.setText("");
        binding.desaKelurahan.setText("");
        binding.kodePos.setText("");

        // province still holds its initial "none" literal until a province is selected.
        if (province != "none") {
            showSelectedLocation();
        }
    }

    /**
     * Opens on today's date. A pick is kept only if it is at least 5840 days before today;
     * otherwise the field is cleared and a toast is shown.
     */
    public void showBirthDatePicker(final EditText tanggalLahir) {
        final Calendar currentCalendar = Calendar.getInstance();
        int year = currentCalendar.get(Calendar.YEAR);
        int month = currentCalendar.get(Calendar.MONTH);
        int day = currentCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, so one is added and single digits are
                        // zero-padded. For example, monthOfYear 2 gives "03", monthOfYear 11 gives
                        // "12", and dayOfMonth 7 gives "07".
                        String M = monthOfYear < 9 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                        String D = (dayOfMonth <= 9) ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);

                        Calendar c = Calendar.getInstance();
                        // Today is formatted to yyyy-MM-dd and parsed back so both dates fall at
                        // midnight, and the time of day does not shift the day count.
                        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                        String formattedDate = df.format(c.getTime());
                        SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd");
                        Date d1 = null;
                        Date d2 = null;
                        try {
                            d1 = dfs.parse(formattedDate);
                            d2 = dfs.parse(year + "-" + M + "-" + D);
                            long diff = d1.getTime() - d2.getTime();
                            // Integer division by 86,400,000 ms floors to whole days. A date 5839
                            // days back is rejected, while 5840 or more is accepted.
                            long diffDays = diff / (24 * 60 * 60 * 1000);

                            // 5840 days is the 16-year minimum age
                            if (Integer.parseInt(Long.toString(diffDays)) < 5840) {
                                tanggalLahir.setText("");
                                Toast.makeText(getActivity(), "Minimal Age 16", Toast.LENGTH_LONG).show();
                            } else {
                                // The field shows dd-MM-yyyy, which differs from the yyyy-MM-dd
                                // form used for the age comparison.
                                tanggalLahir.setText(D + "-" + M + "-" + String.valueOf(year));
                            }
                        } catch (ParseException e) {
                            // If parsing fails, the field keeps whatever text it had before.
                            e.printStackTrace();
                        }

                    }
                }, year, month, day);
        dialog.show();
    }

    /**
     * Uses the same dd-MM-yyyy output as the birth date picker, but accepts any picked date, with
     * no range check.
     */
    public void showExpiryDatePicker(final EditText idExpiry) {
        final Calendar currentCalendar = Calendar.getInstance();
        int year = currentCalendar.get(Calendar.YEAR);
        int month = currentCalendar.get(Calendar.MONTH);
        int day = currentCalendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String M = (monthOfYear < 9) ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1);
                        String D = (dayOfMonth <= 9) ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth);
                        idExpiry.setText(D + "-" + M + "-" + String.valueOf(year));
                    }
                }, year, month, day);
        dialog.show();
    }

    public void submit() {
        // A fresh validator is used for each submit, so earlier failures do not carry over.
        InputValidator in = new InputValidator();

        in.reset();

        // Each validator call reads one bound field and returns its text, and the result is stored
        // even when that field fails. isValid() then decides whether anything is sent.
        birthPlace = in.validateNameLength(binding.tempatLahir, 0, 30);
        birthDate = in.requireNotEmpty(binding.tanggalLahir);
        idNumber = in.requireLength(binding.nomorKtp, 4, 20);
        idExpiry = in.requireNotEmpty(binding.idExpiry);
        streetAddress = in.validateAlphanumericRange(binding.address, 0, 60);
        neighborhood = in.validateNumberSlashRange(binding.rtRw, 4, 60);

        // Location is checked only after the text fields pass. The levels are tested from province
        // down, and only the first missing one is reported.
        if (in.isValid()) {
            if (province.equals("none")) {
                Toast.makeText(getContext(), "Harus memilih Provinsi terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else if (regency.equalsIgnoreCase("none")) {
                Toast.makeText(getContext(), "Harus memilih Kabupaten terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else if (district.equalsIgnoreCase("none")) {
                Toast.makeText(getContext(), "Harus memilih Kecamatan terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else if (village.equalsIgnoreCase("none")) {
                Toast.makeText(getContext(), "Harus memilih Kelurahan terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else if (postalCode.equalsIgnoreCase("none")) {
                Toast.makeText(getContext(), "Harus memilih Kode Pos terlebih dahulu", Toast.LENGTH_SHORT).show();
            } else {
                // The loading dialog stays up until onSuccess or onFailure dismisses it.
                loadingDialog.show();
                // Only the phone and ID numbers go to the presenter here. The other values stay in
                // fields until onSuccess forwards them.
                presenter.requestUpgrade(phoneNumber, idNumber);
            }
        }
    }

    public void setupListeners() {
        // Acts only on ACTION_DOWN, so a single tap opens one picker rather than one per move or
        // up event. Returning false lets the field handle the touch as well.
        binding.tanggalLahir.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        showBirthDatePicker(binding.tanggalLahir);
                        // Moves focus to focusThief, away from the date field.
                        binding.focusThief.requestFocus();
                        break;
                    }
                }

                return false;
            }
        });

        binding.idExpiry.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        showExpiryDatePicker(binding.idExpiry);
                        // The expiry field moves focus to focusThiefBottom, unlike the birth date
                        // field, which uses focusThief.
                        binding.focusThiefBottom.requestFocus();
                        break;
                    }
                }

                return false;
            }
        });

        addressPresenter = new LocationDialog(this, getActivity());

        binding.propinsi.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Focus moves on every touch event, while the province list is requested only on
                // ACTION_DOWN.
                binding.focusThief.requestFocus();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        addressPresenter.showProvinces();
                        break;
                    }
                }

                return false;
            }
        });

        // Each lower-level field opens its list only when all higher levels are chosen, and
        // otherwise toasts the first missing one. The chosen higher levels are passed to
        // addressPresenter to filter the list.
        binding.kotaKabupaten.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (province.equals("none")) {
                            Toast.makeText(getContext(), "Harus memilih Provinsi terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else {
                            addressPresenter.showRegencies(province);
                        }
                        break;
                    }
                }

                return false;
            }
        });

        binding.kecamatan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (province.equals("none")) {
                            Toast.makeText(getContext(), "Harus memilih Provinsi terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else if (regency.equalsIgnoreCase("none")) {
                            Toast.makeText(getContext(), "Harus memilih Kabupaten terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else {
                            addressPresenter.showDistricts(province, regency);
                        }
                        break;
                    }
                }

                return false;
            }
        });

        binding.desaKelurahan.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (province.equals("none")) {
                            Toast.makeText(getContext(), "Harus memilih Provinsi terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else if (regency.equalsIgnoreCase("none")) {
                            Toast.makeText(getContext(), "Harus memilih Kabupaten terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else if (district.equalsIgnoreCase("none")) {
                            Toast.makeText(getContext(), "Harus memilih Kecamatan terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else {
                            addressPresenter.showVillages(province, regency, district);
                        }
                        break;
                    }
                }

                return false;
            }
        });

        binding.kodePos.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        if (province.equals("none")) {
                            Toast.makeText(getContext(), "Harus memilih Provinsi terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else if (regency.equalsIgnoreCase("none")) {
                            Toast.makeText(getContext(), "Harus memilih Kabupaten terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else if (district.equalsIgnoreCase("none")) {
                            Toast.makeText(getContext(), "Harus memilih Kecamatan terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else if (village.equalsIgnoreCase("none")) {
                            Toast.makeText(getContext(), "Harus memilih Kelurahan terlebih dahulu", Toast.LENGTH_SHORT).show();
                        } else {
                            addressPresenter.showPostalCodes(province, regency, district, village);
                        }
                        break;
                    }
                }

                return false;
            }
        });
    }

    @Override
    public void onFailure(String code, final String message) {
        // Results can arrive after the fragment has left its activity, and the callback then does
        // nothing.
        if (getActivity() == null) {
            return;
        }
        // Dialogs and views must be touched on the main thread, so the work is posted there with
        // runOnUiThread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // A "Session Invalid" message, in any letter case, only gets a toast. Every other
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
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // After the success dialog, step two is opened with "open" and step 0, along with
                // the values captured by the last submit().
                loadingDialog.dismiss();
                successDialog = new SuccessDialog(getActivity());
                successDialog.showMessage(message);
                DashboardActivity act = (DashboardActivity) getActivity();
                act.showRegistrasiStepTwo(0, "open", description, date, phoneNumber, fullName, email, birthPlace, birthDate, idNumber, idExpiry, streetAddress, neighborhood, province, regency, district, village, postalCode, emoneyVa);
            }
        });
    }

    @Override
    public void onInquirySuccess(String description, String date, String phoneNumber, String name, String email, String emoneyVa) {
    }

    @Override
    public void onRegistrationSuccess(String code, ArrayList param, ArrayList result) {
    }

    /**
     * Fills the open location dialog with the list the last show… call requested.
     */
    @Override
    public void onListLoaded(final ArrayList<String> dataResponse) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addressPresenter.showList(dataResponse);
            }
        });
    }

    @Override
    public void onError(String code, final String message) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A list load error closes the location dialog, and the reason is shown as a
                // toast.
                addressPresenter.dismiss();
                Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onSelected(final String dataPlace, final String typePlace) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addressPresenter.dismiss();
                // typePlace selects the field to update; an unknown type only dismisses the
                // dialog. Picking a province again clears the lower selections; picking another
                // level again leaves the levels below it as they were.
                switch (typePlace) {
                    case "Provinsi": {
                        province = dataPlace;
                        binding.propinsi.setText(province);
                        regency = district = village = postalCode = "none";
                        binding.kotaKabupaten.setText("");
                        binding.kecamatan.setText("");
                        binding.desaKelurahan.setText("");
                        binding.kodePos.setText("");
                        break;
                    }
                    case "Kabupaten": {
                        regency = dataPlace;
                        binding.kotaKabupaten.setText(regency);
                        break;
                    }
                    case "Kecamatan": {
                        district = dataPlace;
                        binding.kecamatan.setText(district);
                        break;
                    }
                    case "Kelurahan": {
                        village = dataPlace;
                        binding.desaKelurahan.setText(village);
                        break;
                    }
                    case "Kode Pos": {
                        postalCode = dataPlace;
                        binding.kodePos.setText(postalCode);
                        break;
                    }
                }
            }
        });
    }
}
