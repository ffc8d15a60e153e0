/*
 * A single activity that hosts the whole account-opening wizard. It swaps step fragments into one
 * container and tracks the current step so back navigation can rebuild the previous one. Each step
 * fragment calls a save method, which copies its input into the activity-owned deposit,
 * nasabaData, address and pin and then calls showStep for the next step. saveLocation gives the
 * final input, after which the presenter submits everything. The presenter answers through
 * showSuccess or showError, which are switched onto the UI thread before they touch dialogs.
 */
package id.co.braviria.agenbni46.Modules.BukaRekening.Interface.View;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.NasabaAlamat;
import id.co.braviria.agenbni46.Entity.Model.NasabaData;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Modules.BukaRekening.Interface.presenter.BukaRekeningPresenter;
import id.co.braviria.agenbni46.databinding.FragmentLakupandaiBukarekBinding;

import java.lang.reflect.Method;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the seven-step account-opening flow in one container. The activity owns deposit,
 * nasabaData, address and pin. Each save method stores its step's input there and opens the
 * next step, and submitRegistration sends all of it.
 */
public class BukaRekeningMain extends AppCompatActivity implements BukaRekeningView {
    FragmentLakupandaiBukarekBinding binding;

    BukaRekeningPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog messageDialog;
    SuccessDialog2 resultDialog;
    NasabaData nasabaData;
    NasabaAlamat address;
    /**
     * The step whose fragment was last shown. onBackPressed derives the previous step from it.
     */
    int step;
    String deposit, pin;

    /**
     * Each call builds a new fragment and gives it the current saved state, so going back shows
     * earlier input again. Unknown step numbers leave fragment null and nothing changes.
     */
    public void showStep(int step, String mode) {
        Fragment fragment = null;
        switch (step) {
            case 1:
                BukaRekeningDepositFragment fg = new BukaRekeningDepositFragment();
                fg.mode = mode;
                fg.amount = deposit;
                fragment = fg;
                this.step = 1;
                break;
            case 2:
                BukaRekeningDataFragment dataFragment = new BukaRekeningDataFragment();
                dataFragment.mode = mode;
                dataFragment.nasabaData = nasabaData;
                fragment = dataFragment;
                this.step = 2;
                break;
            case 3:
                BukaRekeningAlamatFragment alamatFragment = new BukaRekeningAlamatFragment();
                alamatFragment.mode = mode;
                alamatFragment.alamat = address;
                fragment = alamatFragment;
                this.step = 3;
                break;
            case 4:
                BukaRekeningPekerjaanFragment pekerjaanFragment = new BukaRekeningPekerjaanFragment();
                pekerjaanFragment.data = nasabaData;
                pekerjaanFragment.mode = mode;
                fragment = pekerjaanFragment;
                this.step = 4;
                break;
            case 5:
                BukaRekeningFotoFragment fotoFragment = new BukaRekeningFotoFragment();
                // The ID number is passed on as fileTag for the photo steps, so step 2 must have
                // been saved before steps 5 and 6 open.
                fotoFragment.fileTag = nasabaData.getKtp_no();
                fotoFragment.photoPath = nasabaData.getPhotoNasaba();
                fotoFragment.mode = mode;
                fragment = fotoFragment;
                this.step = 5;
                break;
            case 6:
                BukaRekeningKtpFragment bukaRekeningKtpFragment = new BukaRekeningKtpFragment();
                bukaRekeningKtpFragment.fileTag = nasabaData.getKtp_no();
                bukaRekeningKtpFragment.photoPath = nasabaData.getPhotoKtp();
                bukaRekeningKtpFragment.mode = mode;
                fragment = bukaRekeningKtpFragment;
                this.step = 6;
                break;
            case 7:
                BukaRekeningFragment bukaRekeningFragment = new BukaRekeningFragment();
                bukaRekeningFragment.ktpFileName = nasabaData.getPhotoKtp();
                bukaRekeningFragment.profileFileName = nasabaData.getPhotoNasaba();
                fragment = bukaRekeningFragment;
                this.step = 7;
                break;
        }
        if (fragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // Only "open" and "back" commit a transaction. Any other mode builds the fragment and
            // sets step but shows nothing.
            if (mode.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.container.getId(), fragment);
                transaction.commit();
            } else if (mode.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.container.getId(), fragment);
                System.out.println("back");
                transaction.commit();
            }
        }
    }

    public void saveDeposit(String amount) {
        deposit = amount;
        showStep(2, "open");
    }

    public void saveData(NasabaData data) {
        // The saved fields are copied into the existing instance instead of replacing it, so
        // fragments already holding that reference see the same object.
        nasabaData.setDataNasaba(data.getNama_depan(), data.getNama_tengah(), data.getNama_belakang(),
                data.getJenis_kelamin(), data.getStatus(), data.getTempat_lahir(), data.getTangga_lahir(), data.getKtp_no(),
                data.getKtp_expired());
        showStep(3, "open");
    }

    public void saveAddress(NasabaAlamat adr) {
        address.setNasabaAlamat(adr.getAlamat(), adr.getRt_rw(), adr.getProvinsi(), adr.getKabupaten(),
                adr.getKecamatan(), adr.getKelurahan(), adr.getKodePos());
        showStep(4, "open");
    }

    public void saveOccupation(NasabaData data){
        // Adds the occupation fields to the same record without touching the identity fields saved
        // in step 2.
        nasabaData.setUpdateDataNasaba(data.getNomer(), data.getPekerjaan(), data.getPekerjaan_code(), data.getPenghasilan(), data.getPekerjaan_desc());
        showStep(5, "open");
    }

    public void savePhotoNasaba(String photoid) {
        nasabaData.setPhotoNasaba(photoid);
        showStep(6, "open");
    }

    public void savePhotoKtp(String photoid) {
        nasabaData.setPhotoKtp(photoid);
        showStep(7, "open");
    }

    public void submitRegistration() {
        // The loading dialog stays up until showSuccess or showError dismisses it.
        loadingDialog.show();
        presenter.submit(deposit, nasabaData, address, pin);
    }

    @Override
    public void showSuccess(final JSONObject json){
                // Wrapped in runOnUiThread so the presenter can report from any thread. The dialog
                // and view work always runs on the main thread.
                runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ArrayList<ValueRespon> box = new ArrayList<ValueRespon>();
                try {
                    // Full name is first, middle and last joined by single spaces. If any key is
                    // missing, the JSONException stops the remaining rows, but the dialog still
                    // opens with the rows already added.
                    box.add(new ValueRespon("Nama", json.getJSONObject("CustomerData").getString("firstName") + " " + json.getJSONObject("CustomerData").getString("middleName") + " " + json.getJSONObject("CustomerData").getString("lastName")));
                    box.add(new ValueRespon("No KTP", json.getJSONObject("CustomerData").getString("idNumber")));
                    box.add(new ValueRespon("No. HP", json.getJSONObject("CustomerData").getString("handPhone1")));
                    box.add(new ValueRespon("No CIF", json.getJSONObject("data").getString("cifNum")));
                    box.add(new ValueRespon("No. Rekening", json.getJSONObject("data").getString("rekNum")));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ArrayList<ValueRespon2> header = new ArrayList<>();
                header.add(new ValueRespon2("BUKA REKENING"));

                resultDialog = new SuccessDialog2(BukaRekeningMain.this,box,header);
                resultDialog.showMessage("Pendaftaran nasabah baru berhasil");
            }
        });
    }

    @Override
    public void showError(final String code, final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Matched ignoring case. This message gets a Toast instead of the dialog, and the
                // code is not shown.
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(BukaRekeningMain.this,message , Toast.LENGTH_LONG).show();
                } else {
                    // Other errors show the code and message on two lines in the failure dialog.
                    messageDialog.showMessage(code+"\n"+message);
                }
            }
        });

    }

    /**
     * Last step of the flow: stores the location and PIN, then submits.
     */
    public void saveLocation(String latitue, String longitude, String pin){
        // Coordinates are stored on the address, so presenter.submit receives them inside address,
        // not as separate arguments.
        address.setLocation(latitue, longitude);
        this.pin = pin;
        submitRegistration();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Calling super lets the support FragmentActivity route results back to step fragments
        // that started their own requests.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // For example, back on step 4 shows step 3 in "back" mode. On step 1 the result is 0, so
        // the activity closes.
        int curr_step = step - 1;
        if (curr_step == 0) {
            finish();
        } else {
            showStep(curr_step, "back");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.fragment_lakupandai_bukarek);
        presenter = new BukaRekeningPresenter(this, BukaRekeningMain.this.getApplicationContext());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        loadingDialog = new LoadingDialog(this, "Loading");
        messageDialog = new FailureDialog(this);
        // Both objects must exist before the first step, because the save methods copy into them
        // instead of creating them.
        nasabaData = new NasabaData();
        address = new NasabaAlamat();
        showStep(1, "open");
    }
}
