/*
 * Shows the transaction history list and a filter dialog. On creation it builds the presenter,
 * which loads today's history and the list of filter types. The filter dialog lets the user choose
 * a date range of at most seven days, a status and transaction types, then asks the presenter for
 * that history. Results arrive through the HistoryView methods. Each one returns early when the
 * fragment has no activity; otherwise it switches to the UI thread to update the list, the message
 * text or a dialog.
 */
package id.co.braviria.agenbni46.Modules.history.view;

import android.databinding.DataBindingUtil;
import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.FilterTypeModel;
import id.co.braviria.agenbni46.Entity.Model.HistoryModel;
import id.co.braviria.agenbni46.Entity.ViewHolder.FilterTypeViewHolder;
import id.co.braviria.agenbni46.Entity.ViewHolder.HistoryViewHolder;
import id.co.braviria.agenbni46.Modules.history.presenter.HistoryPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.ReceiptDialog;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FilterHistoryDialogBinding;
import id.co.braviria.agenbni46.databinding.HistoryBinding;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;

public class HistoryFragment extends Fragment implements HistoryView {
    HistoryBinding binding;
    /**
     * Created in onActivityCreated. The history rows also receive it so they can act on the
     * presenter.
     */
    HistoryPresenter presenter;
    FailureDialog messageDialog;
    private FilterTypeViewHolder filterAdapter;
    /**
     * Replaced, not added to, by showFilterTypes. It stays empty until the server answers, so a
     * dialog opened before then lists no types.
     */
    ArrayList<FilterTypeModel> filterTypes = new ArrayList<>();
    /**
     * Search results, rebuilt from filterTypes on every text change in the dialog's search field.
     */
    ArrayList<FilterTypeModel> filteredFilterTypes = new ArrayList<>();
    /**
     * The fragment's own loading dialog. It is shown when a filtered search is submitted and
     * dismissed by whichever view method reports the outcome.
     */
    LoadingDialog loadingDialog;
    private ArrayList<FilterTypeModel> filterTypeItems = new ArrayList<>();
    ReceiptDialog transactionResultDialog;

    @SuppressLint("ClickableViewAccessibility")
    public void showFilterDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        FilterHistoryDialogBinding binding = DataBindingUtil.inflate(getActivity().getLayoutInflater(),
                R.layout.dialog_filter_history, null, false);
        ArrayList<String> typeTrx = new ArrayList<>();
        builder.setView(binding.getRoot());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        filterAdapter = new FilterTypeViewHolder(getActivity(), filterTypeItems);
        binding.recyclerView.setLayoutManager(manager);
        binding.recyclerView.setAdapter(filterAdapter);
        // Each time the dialog opens, it starts from the full filterTypes list, even if a search
        // narrowed it last time.
        filterAdapter.setFilterType(filterTypes);
        AlertDialog dialog = builder.create();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        // The size is set after show() so the bottom dialog spans the full width and its height
        // wraps the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        binding.etTglAwal.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    // Only the first touch of a press opens the picker. Returning false lets the
                    // field handle the touch as usual.
                    case MotionEvent.ACTION_DOWN:
                        showDatePicker(binding.etTglAwal);
                        break;
                }
                return false;
            }
        });

        binding.etTglAkhir.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        showDatePicker(binding.etTglAkhir);
                        break;
                }
                return false;
            }
        });

        binding.etSearchFilter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Matching is a case-insensitive substring test on the name. An empty string
                // matches every item, so clearing the field brings back the full list.
                String searchString = s.toString().toLowerCase();
                filteredFilterTypes.clear();
                for (FilterTypeModel filterType : filterTypes) {
                    if(filterType.getNama().toLowerCase().contains(searchString)) {
                        filteredFilterTypes.add(filterType);
                    }
                }
                // The adapter gets a new list, so notifyDataSetChanged is needed to redraw the
                // rows.
                filterAdapter.setFilterType(filteredFilterTypes);
                filterAdapter.notifyDataSetChanged();
            }
        });

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clearing the search text triggers afterTextChanged with an empty string, which
                // resets the adapter to every filter type.
                binding.etSearchFilter.setText("");
                InputValidator validator = new InputValidator();
                validator.reset();
                // Both dates are checked through the same validator. Its isValid result is only
                // used once the range check passes.
                String formattedDateFrom = validator.requireNotEmpty(binding.etTglAwal);
                String formattedDateTo = validator.requireNotEmpty(binding.etTglAkhir);
                ArrayList<String> listFilterType = new ArrayList<>();
                // Status codes sent to the server: "0" for Berhasil, "1" for Pending, "2" for
                // Gagal, and empty when no radio button is checked.
                String typeStatus;
                //Check Status
                if (binding.groupStatus.getCheckedRadioButtonId() == binding.rbBerhasil.getId()) {
                    typeStatus = "0";
                } else if (binding.groupStatus.getCheckedRadioButtonId() == binding.rbPending.getId()){
                    typeStatus = "1";
                }else if (binding.groupStatus.getCheckedRadioButtonId() == binding.rbGagal.getId()){
                    typeStatus = "2";
                }
                else {
                    typeStatus = "";
                }
                //Check Filter
                if (filterAdapter.getSelected().size() > 0) {
                    // Selected types are sent by their trxtype id as strings. With nothing
                    // selected the array is empty.
                    for (int i = 0; i < filterAdapter.getSelected().size(); i++) {
                        listFilterType.add(filterAdapter.getSelected().get(i).getTrxtypeId().toString());
                    }
                }
                JSONArray arrayFilter = new JSONArray(listFilterType);

                // Uses the same yyyy-MM-dd pattern that showDatePicker writes into the fields.
                SimpleDateFormat myFormat = new SimpleDateFormat("yyyy-MM-dd");
                try {
                    Date tglAwal = myFormat.parse(formattedDateFrom);
                    Log.d("TGLAWAL", ""+tglAwal);
                    Date tglAkhir = myFormat.parse(formattedDateTo);
                    Log.d("TGLAKHIR", ""+tglAkhir);
                    // abs makes the order of the two dates irrelevant. Dividing milliseconds by
                    // 86,400,000 gives whole days: the 1st to the 9th gives 8 and is rejected,
                    // while the 1st to the 8th gives 7 and passes.
                    long perbedaan = Math.abs(tglAwal.getTime() - tglAkhir.getTime());
                    Log.d("PERBEDAAN", ""+perbedaan);
                    long perbedaanHari = perbedaan / (24 * 60 * 60 * 1000);
                    Log.d("PERBEDAANHARI", ""+perbedaanHari);
                    String Jumlahhari = Long.toString(perbedaanHari);
                    Log.d("BEDA HARI", ""+Jumlahhari);

                    // The toast leaves the dialog open so the user can change the dates. No
                    // request is sent.
                    if (Integer.parseInt(Jumlahhari) > 7) {
                        Toast.makeText(getActivity(),"Maksimal Rentang 7 Hari",Toast.LENGTH_SHORT).show();
                    }else{
                        // Only when the validator accepts both dates is the loading dialog shown,
                        // the request sent and the filter dialog closed.
                        if (validator.isValid()) {
                            loadingDialog.show();
                            presenter.loadHistory(formattedDateFrom, formattedDateTo, typeStatus, arrayFilter);
                            dialog.dismiss();
                        }
                    }
                }catch (ParseException e){
                    // Date text that does not parse only prints the stack trace. No request is
                    // sent and no message is shown.
                    e.printStackTrace();
                }
                // clearSelected runs after every submit, whether or not a request was sent.
                filterAdapter.clearSelected(filterTypes);
            }
        });
    }

    // Shows a date picker that writes the chosen date as yyyy-MM-dd into the given field
    public void showDatePicker(EditText editText){
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
                // Calendar months start at zero, so i1 is incremented and zero-padded along with
                // the day. Picking the 5th of March writes the year followed by -03-05.
                editText.setText(i + "-" + String.format("%02d", (i1 + 1)) + "-" + String.format("%02d", i2));
            }
        }, year, month, dayOfMonth);
        datePickerDialog.show();
    }

    //History View
    @Override
    public void showEmptyState(String rc, String message) {
    }

    /**
     * Builds a new adapter for every result, replacing the previous list. Each row is bound with
     * the presenter and the activity.
     */
    public void showHistoryList(ArrayList<HistoryModel> list) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        BaseRecyclerAdapter adapter = new BaseRecyclerAdapter<HistoryModel, HistoryViewHolder>(R.layout.layout_list_history,
                HistoryViewHolder.class, HistoryModel.class, list) {
            @Override
            protected void bindItem(HistoryViewHolder holder, HistoryModel item, int position) {
                holder.onBind(item, presenter, getActivity());
            }
        };
        binding.list.setLayoutManager(manager);
        binding.list.setAdapter(adapter);
    }

    @Override
    public void showTransactionResult(ArrayList receiptGroup, ArrayList titlesGroup, String statusMenu) {
        // A result can arrive after the fragment is detached. In that case getActivity is null and
        // the result is dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String message;
                // "3" is the status the presenter substitutes for type 4 with response code 91 or
                // DY. Any status outside "0" to "3" gets the plain title Transaksi.
                if (statusMenu.equalsIgnoreCase("0")) {
                    message = "Transaksi Berhasil Dilakukan";
                } else if (statusMenu.equalsIgnoreCase("1")){
                    message = "Transaksi Sedang Diproses";
                } else if (statusMenu.equalsIgnoreCase("2")){
                    message = "Transaksi Gagal";
                } else if (statusMenu.equalsIgnoreCase("3")){
                    message = "Transaksi sedang Diproses";
                }
                else {
                    message = "Transaksi";
                }

                transactionResultDialog = new ReceiptDialog(getActivity(),
                        receiptGroup, titlesGroup, message);
                transactionResultDialog.showMessage(message);
            }
        });

    }

    @Override
    public void showErrorMessage(String rc, String message) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // For rc 66 only a toast appears, because the presenter logs out right after.
                // Other errors hide the list and show the message text in its place.
                if (rc.equalsIgnoreCase("66")) {
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }else{
                    loadingDialog.dismiss();
                    binding.list.setVisibility(View.GONE);
                    binding.messageText.setText(message);
                    binding.loadingIndicator.setVisibility(View.GONE);
                    binding.messageText.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void showFilterTypes(ArrayList<FilterTypeModel> filterTypes) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Only the field reference is swapped. Later dialogs and searches read the new
                // list.
                HistoryFragment.this.filterTypes = filterTypes;
            }
        });

    }

    @Override
    public void showDialogMessage(String rc, String message) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The same split as showTimeoutError: rc 66 gets a toast, any other rc gets a
                // failure dialog and hides the loading indicator.
                if (rc.equalsIgnoreCase("66")) {
                    loadingDialog.dismiss();
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }else{
                    loadingDialog.dismiss();
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                    binding.loadingIndicator.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void showHistory(ArrayList<HistoryModel> historyModels) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Hides the loading indicator and message text before showing the list, undoing
                // what an earlier error had shown.
                loadingDialog.dismiss();
                binding.loadingIndicator.setVisibility(View.GONE);
                binding.messageText.setVisibility(View.GONE);
                binding.list.setVisibility(View.VISIBLE);
                showHistoryList(historyModels);
                Log.d("DATALISTHISTORI",historyModels.toString());
            }
        });
    }

    @Override
    public void showTimeoutError(String rc, String message) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The repository sends an empty rc on every timeout, so those calls take the
                // failure-dialog branch.
                if (rc.equalsIgnoreCase("66")) {
                    loadingDialog.dismiss();
                    Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
                }else{
                    loadingDialog.dismiss();
                    messageDialog = new FailureDialog(getActivity());
                    messageDialog.showMessage(message);
                    binding.loadingIndicator.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        // onCreateView has already set binding by this point. The result methods and the filter
        // button use it.
        presenter = new HistoryPresenter(this, getContext(), getActivity());

        // The two requests are sent one after the other without waiting, so their answers can
        // arrive in either order.
        presenter.loadDefaultHistory();
        presenter.loadFilterTypes();

        binding.filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFilterDialog();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Keeps the binding so the result methods can reach the list, message text and loading
        // indicator.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history, container, false);
        return binding.getRoot();
    }
}
