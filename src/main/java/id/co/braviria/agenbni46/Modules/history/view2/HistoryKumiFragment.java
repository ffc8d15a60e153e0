/*
 * Lets the user look up KUMI transaction history for a NIK, either as the last transactions or
 * over a chosen period. A radio group sets historyType. Choosing the period opens a bottom dialog
 * whose date pickers fill two fields; on submit, the range is checked and the dates are copied
 * into the main screen. searchHistory validates the NIK input and the mode, shows the loading
 * dialog and calls the presenter. Results come back through the HistoryView methods, which either
 * ask DashboardActivity to open the detail screen or show an error.
 */
package id.co.braviria.agenbni46.Modules.history.view2;

import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.HistoryKUMIModel;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.history.presenter2.HistoryPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FilterHistoryDialogBinding;
import id.co.braviria.agenbni46.databinding.FragmentUltramikroHistoryKumiBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class HistoryKumiFragment extends Fragment implements HistoryView{

    FragmentUltramikroHistoryKumiBinding binding;
    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    HistoryPresenter presenter;
    /**
     * searchHistory overwrites both dates from dariText and keText, then treats "YYYY/MM/DD" in
     * both as no period chosen.
     */
    String startDate = "YYYY/MM/DD";
    String endDate = "YYYY/MM/DD";
    String nik;
    /**
     * Hold the dialog's entries during submit; they are copied to the main fields only when the
     * range passes every check.
     */
    String dialogStartDate;
    String dialogEndDate;
    RadioGroup periodRadioGroup;

    /**
     * The mode is "0" until a radio button is picked, "1" for last transactions and "2" for a
     * period.
     */
    String historyType = "0";
    public void setupFilterListener(){
        periodRadioGroup.setOnCheckedChangeListener(
                new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group,int checkedId){
                        // Any other checked id leaves historyType unchanged. Picking the period
                        // opens the dialog each time that button becomes checked.
                        switch (checkedId){
                            case R.id.radioButton_limatrxterakhir:
                                historyType = "1";
                                break;
                            case R.id.radioButton_pilihperiode:
                                historyType = "2";
                                showFilterDialog();
                                break;
                            default:
                                break;
                        }
                    }
                }
        );
    }

    public  void closeDashboard(int visibility) {
        ((DashboardActivity)getActivity()).showHistoryKumi(visibility, "close");
    }

    public void showDatePicker(final EditText editText){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        // Today's fields are read before the calendar is moved back a year. The picker therefore
        // opens on today, while the moved calendar supplies the minimum date.
        calendar.add(Calendar.YEAR, -1);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                new DatePickerDialog.OnDateSetListener(){
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day){
                        // month is zero-based; pad month and day to two digits
                        if (day > 9 && month >= 9) {
                            editText.setText(year + "-" + (month + 1) + "-" + day);
                        }else if(day <= 9 && month < 9){
                            editText.setText(year + "-0" + (month + 1) + "-0" + day);
                        }else if( month < 9 && day > 9){
                            editText.setText(year + "-0" + (month + 1) + "-" + day);
                        }else if( day <= 9 && month >= 9){
                            editText.setText(year + "-" + (month + 1) + "-0" + day);
                        }
                        else{
                            editText.setText(year + "-0" + (month + 1) + "-0" + day);
                        }
                    }
                }, year, month, day);
        // Selection is limited to the past year up to the current moment.
        datePickerDialog.getDatePicker().setMinDate(calendar.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(new Date().getTime());

        datePickerDialog.show();
    }

    @Override
    public void showError(String errorCode, String errorMessage) {
        final String errMessage = errorMessage;
        final FragmentActivity activity = this.getActivity();
        // getActivity() is null when the fragment is detached; the message is then dropped and the
        // loading dialog is left open.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // This matches the message text, not the code, because HistoryPresenter sends
                // "Session Invalid" with an empty code after logging out.
                if(errMessage.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(activity,errMessage,Toast.LENGTH_LONG).show();
                }else {
                    // A new FailureDialog is created for each error and kept in errorDialog.
                    errorDialog = new FailureDialog(activity);
                    errorDialog.showMessage(errMessage);
                }
            }
        });
    }

    @Override
    public void showHistory(final ArrayList<HistoryKUMIModel> history, final String name, final String nik, final String saldo) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                ((DashboardActivity)activity).showHistoryKumiDetail(0,"open",history,name,nik,saldo);
            }
        });
    }

    public void searchHistory(){
        InputValidator validator = new InputValidator();
        validator.reset();
        // These fields are filled only by the filter dialog's submit, so they keep their initial
        // text until a valid range is submitted.
        startDate = binding.dariText.getText().toString();
        endDate = binding.keText.getText().toString();
        // nik holds the text from nomorKtpInput, which is later passed on as the NIK.
        nik = validator.requireNotEmpty(binding.nomorKtpInput);
        // This toast shows when validation fails, as long as no mode is chosen.
        if(historyType.equals("0") && !validator.isValid()){
            Toast.makeText(getActivity(),"Pilih tipe history transaksi terlebih dahulu",Toast.LENGTH_LONG).show();
        }
        // Together with the check above, mode "0" always shows the toast, whether or not the NIK
        // is filled in.
        if(validator.isValid()){
            if(historyType.equals("0")){
                Toast.makeText(getActivity(),"Pilih tipe history transaksi terlebih dahulu",Toast.LENGTH_LONG).show();

            }else if(historyType.equals("1")){
                // The loading dialog is shown before the request; the HistoryView callbacks
                // dismiss it.
                loadingDialog.show();
                presenter.fetchDetail(nik);
            }else if(historyType.equals("2")){
                // The search is refused only when both fields still hold the placeholder.
                if(startDate.equalsIgnoreCase("YYYY/MM/DD") && endDate.equalsIgnoreCase("YYYY/MM/DD")){
                    Toast.makeText(getActivity(),"Pilih periode terlebih dahulu",Toast.LENGTH_LONG).show();
                }else{
                    loadingDialog.show();
                    presenter.fetchHistory(nik,startDate,endDate);
                }
            }
        }
    }

    @Override
    public void showFailure(String errorCode, String errorMessage) {
        final String errMessage = errorMessage;
        final FragmentActivity activity = this.getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                if(errMessage.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(activity,errMessage,Toast.LENGTH_LONG).show();
                }else {
                    errorDialog = new FailureDialog(activity);
                    errorDialog.showMessage(errMessage);
                }
            }
        });
    }

    public void showFilterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final FilterHistoryDialogBinding dialogBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(), R.layout.dialog_filter_history, null, false);
        builder.setView(dialogBinding.getRoot());
        final AlertDialog dialog = builder.create();

        // A transparent window background and bottom gravity make the dialog sit as a sheet at the
        // foot of the screen.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);

        dialog.show();
        // The width is set after show() so that the dialog's own layout does not replace it.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialogBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.etTglAwal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        showDatePicker(dialogBinding.etTglAwal);
                        break;
                }
                // Returning false lets the touch continue to the EditText's normal handling after
                // the picker is opened.
                return false;
            }
        });

        dialogBinding.etTglAkhir.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()){
                    case MotionEvent.ACTION_DOWN:
                        showDatePicker(dialogBinding.etTglAkhir);
                        break;
                }
                return false;
            }
        });

        dialogBinding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputValidator validator = new InputValidator();
                validator.reset();
                // An empty field yields text that sdf.parse rejects, so the ParseException path
                // runs and the dialog stays open.
                dialogStartDate = validator.requireNotEmpty(dialogBinding.etTglAwal);
                dialogEndDate = validator.requireNotEmpty(dialogBinding.etTglAkhir);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date dateStart = sdf.parse(dialogStartDate);
                    Log.d("TGLAWAL",""+dateStart);
                    Date dateEnd = sdf.parse(dialogEndDate);
                    Log.d("TGLAKHIR",""+dateEnd);
                    // Math.abs makes the size check independent of order. For example, dates 93
                    // days apart give 93 × 86,400,000 ms, which divides back to 93 and is
                    // rejected, while 92 is accepted.
                    long selisih = Math.abs(dateStart.getTime()-dateEnd.getTime());
                    Log.d("PERBEDAAN",""+selisih);
                    long selisihHari = selisih/(24* 60*60*1000);
                    Log.d("PERBEDAANHARI",""+selisihHari);
                    String totalHari = Long.toString(selisihHari);
                    Log.d("BEDA HARI",""+totalHari);
                    if (Integer.parseInt(totalHari) > 92){
                        Toast.makeText(getActivity(),"Maksimal Rentang 3 Bulan",Toast.LENGTH_SHORT).show();
                    }else if (dateStart.after(dateEnd)){
                        Toast.makeText(getActivity(),"Range Tanggal Tidak Valid",Toast.LENGTH_SHORT).show();
                    }else if(validator.isValid()){
                        binding.dariText.setText(dialogStartDate);
                        binding.keText.setText(dialogEndDate);
                        dialog.dismiss();
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The layout's viewModel variable is this fragment.
        binding.setViewModel(this);
        presenter = new HistoryPresenter(this,getContext(),getActivity());
        loadingDialog = new LoadingDialog(getActivity(),"Loading");
        // The filter button is hidden; the period is chosen through the radio group instead.
        binding.filterButton.setVisibility(View.GONE);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_ultramikro_history_kumi, container,false);
        View view = binding.getRoot();

        // Must be assigned before setupFilterListener, which dereferences it.
        periodRadioGroup = binding.historyGroup;

        setupFilterListener();

        return view;
    }
}
