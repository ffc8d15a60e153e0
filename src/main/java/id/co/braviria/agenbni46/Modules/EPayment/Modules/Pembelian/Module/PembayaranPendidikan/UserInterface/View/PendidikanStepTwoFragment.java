/*
 * Runs the second payment step: it shows the bill from step one's inquiry and sends the payment
 * with the user's PIN. populateDetails runs from onActivityCreated. It reads the arguments that
 * PendidikanActivity built into fields, formats the amounts as rupiah and fills the bill list. pay
 * later reuses several of those fields and re-reads the rest from the arguments. The activity's
 * next button is rebound to pay, and its back button to show step one again. The callback methods
 * post to the UI thread, close the loading dialog and show either a failure dialog or a
 * SuccessDialog2.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.ViewHolder.DialogListDetailsViewHolder;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.SuccessDialog2;
import id.co.braviria.agenbni46.Support.Util.BaseRecyclerAdapter;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.Support.network.ApiUrls;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.PembayaranPendidikan.UserInterface.presenter.PendidikanPresenter;
import id.co.braviria.agenbni46.databinding.PendidikanStepDuaBinding;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PendidikanStepTwoFragment extends Fragment implements PendidikanCallback {

    PendidikanPresenter presenter;
    LoadingDialog loadingDialog;
    FailureDialog failureDialog;
    SuccessDialog2 successDialog;

    // general
    PendidikanStepDuaBinding binding;

    // step two variables
    String ket, univName, billingNumber, studentName, major, faculty, period,
            fee, biayaLoket, totalAmount, reffNum, univCode, isRegistration,
            studentId, department, transactionId, paymentStatus, loketTotalAmount,
            pin, paymentUrl;

    /**
     * Set by populateDetails. pay reuses it to send the count and to loop over the bill entries.
     */
    int numberOfBills;

    /**
     * Reads the arguments set by showStep(2, ...). After this runs, fee, biayaLoket and
     * totalAmount hold formatted rupiah strings, while the plain strings stay in the arguments.
     */
    public void populateDetails() {
        InputValidator validator = new InputValidator();
        ArrayList<ValueRespon> billList = new ArrayList<>();

        // get the arguments
        ket = getArguments().getString("ket");
        univName = getArguments().getString("univName");
        billingNumber = getArguments().getString("billingNumber");
        studentName = getArguments().getString("studentName");
        major = getArguments().getString("major");
        faculty = getArguments().getString("faculty");
        period = getArguments().getString("period");

        fee = validator.formatRupiah(getArguments().getString("fee"));
        biayaLoket = validator.formatRupiah(getArguments().getString("biaya_loket"));
        totalAmount = validator.formatRupiah(getArguments().getString("loket_totalAmount"));

        // Rows are numbered from 1, as in the activity. For example, "2" builds rows from
        // billInfo1/billAmount1 and billInfo2/billAmount2, each amount formatted. billCode values
        // are not listed.
        numberOfBills = Integer.parseInt(getArguments().getString("numberOfBills"));
        for (int i = 1; i <= numberOfBills; i++) {
            billList.add(new ValueRespon(getArguments().getString("billInfo" + i), validator.formatRupiah(getArguments().getString("billAmount" + i))));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // Each row is bound through DialogListDetailsViewHolder.OnBinding with its ValueRespon
        // label and formatted amount.
        BaseRecyclerAdapter<ValueRespon, DialogListDetailsViewHolder> adapter =
                new BaseRecyclerAdapter<ValueRespon, DialogListDetailsViewHolder>
                        (R.layout.layout_list_details, DialogListDetailsViewHolder.class, ValueRespon.class,
                                billList) {
                    @Override
                    protected void bindItem(DialogListDetailsViewHolder viewHolder, ValueRespon model,
                                            int position) {
                        viewHolder.OnBinding(model);
                    }
                };

        // show on the screen
        binding.ket.setText(ket);
        binding.univName.setText(univName);
        binding.billingNumber.setText(billingNumber);
        binding.studentName.setText(studentName);
        binding.major.setText(major);
        binding.faculty.setText(faculty);
        binding.period.setText(period);
        binding.fee.setText(fee);
        binding.biayaLoket.setText(biayaLoket);
        binding.totalAmount.setText(totalAmount);

        binding.list.setLayoutManager(layoutManager);
        binding.list.setAdapter(adapter);
    }

    /**
     * Same handling as step one: a long toast for "Session Invalid" in any case, otherwise a new
     * failure dialog.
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
     * On the UI thread it closes the loading dialog and opens a new SuccessDialog2, passing
     * displayValues before headerValues.
     */
    @Override
    public void showResult(String message, ArrayList displayValues, ArrayList headerValues) {
        final String finalMessage = message;
        final ArrayList headerValues2 = headerValues;
        final ArrayList displayValues2 = displayValues;
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                successDialog = new SuccessDialog2(getActivity(), displayValues2, headerValues2);
                successDialog.showMessage(finalMessage);
            }
        });
    }

    @Override public void showBill(JSONObject data) {
        // do nothing
    }

    /**
     * Collects the PIN and every field the payment body needs. billingNumber, univName,
     * studentName, faculty, major, period and numberOfBills come from populateDetails, so it must
     * run first. fee, biayaLoket and totalAmount are re-read from the arguments, overwriting the
     * formatted display strings, so the body carries the unformatted values.
     */
    public void pay() {
        InputValidator validator = new InputValidator();
        validator.reset();

        pin = validator.requireNotEmpty(binding.pinUser);

        // receive arguments
        reffNum = getArguments().getString("reffNum");
        univCode = getArguments().getString("univCode");
        isRegistration = getArguments().getString("isRegistration");
        studentId = getArguments().getString("studentId");
        department = getArguments().getString("department");
        transactionId = getArguments().getString("transactionId");
        paymentStatus = getArguments().getString("paymentStatus");

        fee = getArguments().getString("fee");
        biayaLoket = getArguments().getString("biaya_loket");
        totalAmount = getArguments().getString("loket_totalAmount");
        loketTotalAmount = getArguments().getString("loket_totalAmount");

        // An empty PIN only moves focus to the PIN field. The validator check below is what keeps
        // the request from being sent.
        if (binding.pinUser.getText().toString().isEmpty()) {
            binding.pinUser.requestFocus();
        }

        paymentUrl = ApiUrls.spcPaymentUrl();

        try {
            // totalAmount and loket_totalAmount both take the loket_totalAmount argument, and
            // numberOfBills is sent as a string.
            JSONObject requestBody = new JSONObject().put("reffNum", reffNum)
                    .put("univCode", univCode).put("billingNumber", billingNumber).put("univName", univName)
                    .put("isRegistration", isRegistration).put("studentId", studentId).put("studentName", studentName)
                    .put("faculty", faculty).put("department", department).put("major", major).put("period", period)
                    .put("numberOfBills", Integer.toString(numberOfBills)).put("totalAmount", totalAmount)
                    .put("transactionId", transactionId).put("paymentStatus", paymentStatus).put("fee", fee)
                    .put("biaya_loket", biayaLoket).put("loket_totalAmount", loketTotalAmount);

            // Bill entries are copied from the arguments by index, including billCode, which the
            // screen never displays.
            for (int i = 1; i <= numberOfBills; i++) {
                requestBody.put("billInfo" + i, getArguments().getString("billInfo" + i))
                        .put("billAmount" + i, getArguments().getString("billAmount" + i))
                        .put("billCode" + i, getArguments().getString("billCode" + i));
            }
            // Only a valid form shows the loading dialog and passes the body, the PIN and the
            // payment URL to the presenter.
            if (validator.isValid()) {
                loadingDialog.show();
                presenter.payWithPin(requestBody, pin, paymentUrl);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        presenter = new PendidikanPresenter(this, getContext());
        loadingDialog = new LoadingDialog(getActivity(), "Loading");

        // Runs before the next button is rebound, so any pay call finds the fields that
        // populateDetails fills.
        populateDetails();
        ((PendidikanActivity) getActivity()).getNextButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pay();
            }
        });
        ((PendidikanActivity) getActivity()).setupCloseButton();
        ((PendidikanActivity) getActivity()).getBackButton().setOnClickListener(new View.OnClickListener() {
            // The back button shows a fresh step one fragment rather than popping the back stack.
            @Override
            public void onClick(View v) {
                ((PendidikanActivity) getActivity()).showStepOne();
            }
        });
    }

    @Override public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        // Inflates the step two layout. binding must be set before onActivityCreated calls
        // populateDetails.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_epayment_pendidikan_step_dua, container, false);

        return binding.getRoot();
    }
}
