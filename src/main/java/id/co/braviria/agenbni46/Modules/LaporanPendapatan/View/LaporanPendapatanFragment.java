/*
 * Shows the income report list and its total, and lets the user pick a date range to reload it.
 * onCreateView inflates the binding. onActivityCreated then creates the loading dialog and
 * presenter, requests the unfiltered report and wires the filter button, so the binding must exist
 * before that call. The filter dialog fills two date fields through a date picker, checks the
 * range and asks the presenter for the filtered report. The LaporanPendapatanView callbacks post
 * their work with runOnUiThread and update the list, total, message area and loading indicators.
 */
package id.co.braviria.agenbni46.Modules.LaporanPendapatan.View;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.LaporanPendapatanModel;
import id.co.braviria.agenbni46.Entity.ViewHolder.LaporanPendapatanViewHolder;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Modules.LaporanPendapatan.Presenter.LaporanPendapatanPresenter;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.DialogFilterLaporanPendapatanBinding;
import id.co.braviria.agenbni46.databinding.LaporanPendapatanBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class LaporanPendapatanFragment extends Fragment implements LaporanPendapatanView {

    LaporanPendapatanBinding binding;
    LoadingDialog loadingDialog;
    LaporanPendapatanPresenter presenter;
    FailureDialog messageDialog;

    /**
     * Kept as a field, so when the footer lacks "total_pendapatan_cr" the value from an earlier
     * response stays in place.
     */
    String totalPendapatan;

    /**
     * Builds the filter dialog at the bottom of the screen with a transparent background, and
     * sizes its window to full width after show().
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showFilterDialog() {
        final AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());

        final DialogFilterLaporanPendapatanBinding filterBinding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_filter_laporan_pendapatan,null,false);
        dialog.setView(filterBinding.getRoot());

        final AlertDialog alertDialog = dialog.create();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setGravity(Gravity.BOTTOM);
        alertDialog.show();
        alertDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);



        filterBinding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });

        // The picker opens on ACTION_DOWN; returning false lets the field keep handling the touch
        // as usual.
        filterBinding.tglAwal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showDatePicker(filterBinding.tglAwal);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;

                }
                return false;
            }
        });

        // Same touch handling as the start field, writing into the end-date field.
        filterBinding.tglAkhir.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showDatePicker(filterBinding.tglAkhir);
                        break;
                    case MotionEvent.ACTION_UP:
                        break;

                }
                return false;
            }
        });

        filterBinding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The requireNotEmpty results are checked through isValid only at the end, after
                // the dates have been parsed and compared.
                InputValidator validator = new InputValidator();
                validator.reset();
                String stringStart = validator.requireNotEmpty(filterBinding.tglAwal);
                String stringEnd = validator.requireNotEmpty(filterBinding.tglAkhir);

                // Matches the yyyy-MM-dd text written by showDatePicker.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date dateStart = format.parse(stringStart);
                    Date dateEnd = format.parse(stringEnd);

                    // The gap is an absolute count of whole days, truncated by integer division:
                    // dates 30 days apart give 30 and pass, dates 31 days apart give 31 and are
                    // rejected.
                    long difference = Math.abs(dateStart.getTime() - dateEnd.getTime());
                    long differenceDates = difference / (24 * 60 * 60 * 1000);

                    String differenceStrings = Long.toString(differenceDates);

                    int differenceValue = Integer.parseInt(differenceStrings);
                    if (differenceValue > 30) {
                        Toast.makeText(LaporanPendapatanFragment.this.getActivity(), "Maksimal Rentang 30 Hari", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // Because the gap above is absolute, a reversed range of up to 30 days gets
                    // past the first check and is rejected here.
                    if (dateStart.after(dateEnd)) {
                        Toast.makeText(LaporanPendapatanFragment.this.getActivity(), "Range Tanggal Tidak Valid", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    if (validator.isValid()){
                        loadingDialog.show();
                        // Filtered requests send empty offset, limit and order, so only the dates
                        // differ from the initial request.
                        presenter.requestReportFiltered(stringStart, stringEnd,"","", "");
                        alertDialog.dismiss();
                        return;
                    }

                } catch (ParseException e) {
                    // A date that does not parse leaves the dialog open with no message.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens a date picker starting on today and writes the chosen date into field as yyyy-MM-dd.
     */
    public void showDatePicker(final EditText field) {
        Calendar cal = Calendar.getInstance();

        int yearNow = cal.get(Calendar.YEAR);
        int monthNow = cal.get(Calendar.MONTH);
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        // Today's year, month and day are read before this shift. The picker therefore starts on
        // today, while cal now marks the earliest selectable day, 30 days back. The maximum below
        // is set just before the current time.
        cal.add(Calendar.DATE,-30);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                String setMonth;
                String setDay;

                // month is zero-based, so values 0 to 8 are months 1 to 9 and get a leading zero:
                // month 8 becomes "09", month 9 becomes "10".
                if (month < 9) {
                    setMonth = "0" + (month+1);
                } else {
                    setMonth = String.valueOf(month+1);
                }
                // Days 1 to 9 get a leading zero, so month and day are always two digits.
                if (dayOfMonth <= 9) {
                    setDay = "0" + dayOfMonth;
                } else {
                    setDay = String.valueOf(dayOfMonth);
                }
                field.setText(year + "-" + setMonth + "-" + setDay);
            }

        },yearNow,monthNow,dayOfMonthNow);
        datePickerDialog.getDatePicker().setMinDate(cal.getTimeInMillis());
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    /**
     * Code "66" only shows a toast, as the presenter logs out for that code. Any other error hides
     * the list and total and shows the message text inline.
     */
    @Override
    public void showError(final String code, final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (code.equalsIgnoreCase("66")) {
                    loadingDialog.dismiss();
                    Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();
                } else {
                    loadingDialog.dismiss();
                    binding.list.setVisibility(View.GONE);
                    binding.message.setText(message);
                    binding.totalPendapatanWrap.setVisibility(View.GONE);
                    binding.loading.setVisibility(View.GONE);
                    binding.message.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Builds a new layout manager and adapter on each call. Each row is bound by
     * LaporanPendapatanViewHolder, which also receives the presenter and activity.
     */
    public void showReportList(ArrayList<LaporanPendapatanModel> rows) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        BaseRecyclerAdapter listItemAdapter = new BaseRecyclerAdapter<LaporanPendapatanModel, LaporanPendapatanViewHolder>
                (R.layout.layout_list_laporan_pendapatan, LaporanPendapatanViewHolder.class,LaporanPendapatanModel.class,rows) {

            @Override
            protected void bindItem(LaporanPendapatanViewHolder holder, LaporanPendapatanModel model, int position) {
                holder.onBind(model, presenter,getActivity());
            }

        };
        binding.list.setLayoutManager(linearLayoutManager);
        binding.list.setAdapter(listItemAdapter);
    }

    /**
     * Dismisses the loading dialog, then shows the total formatted by formatRupiah unless the
     * value is the text "null". If footer is null or lacks the key, the exception is printed and
     * totalPendapatan keeps its earlier value.
     */
    @Override
    public void showTotal(final org.json.JSONObject footer) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InputValidator inputValidator = new InputValidator();
                loadingDialog.dismiss();


                try {
                    totalPendapatan = footer.getString("total_pendapatan_cr");
                }
                catch (Exception e) {
                    e.printStackTrace();
                }

                if (!"null".equals(totalPendapatan)) {
                    binding.totalPendapatanWrap.setVisibility(View.VISIBLE);
                    binding.totalPendapatan.setText(inputValidator.formatRupiah(totalPendapatan));
                }
            }
        });
    }


    /**
     * Code "66" gets a toast. Other failures open a FailureDialog and hide the inline loading
     * view, leaving the current list in place.
     */
    @Override
    public void showErrorDialog(final String code,final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (code.equalsIgnoreCase("66")) {
                    loadingDialog.dismiss();
                    Toast.makeText(getContext(),message,Toast.LENGTH_SHORT).show();

                } else {
                    loadingDialog.dismiss();
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                    binding.loading.setVisibility(View.GONE);

                }
            }
        });
    }

    /**
     * Hides the loading indicators and message, then shows the list. The total is set separately
     * by showTotal, which the repository triggers right after this.
     */
    @Override
    public void showData(final ArrayList<LaporanPendapatanModel> datas) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                loadingDialog.dismiss();
                binding.loading.setVisibility(View.GONE);
                binding.message.setVisibility(View.GONE);
                binding.list.setVisibility(View.VISIBLE);
                showReportList(datas);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The loading dialog must exist before requestReport, because the view callbacks dismiss
        // it.
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        presenter = new LaporanPendapatanPresenter(this,getContext(),getActivity());
        // The first load is unfiltered; later loads go through the filter button and
        // showFilterDialog.
        presenter.requestReport();

        binding.filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The binding is kept in a field for onActivityCreated and the view callbacks.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_laporan_pendapatan, container, false);
        return binding.getRoot();
    }

}
