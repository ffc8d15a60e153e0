/*
 * Payment step of the LPG purchase. It shows the inquiry values it receives as fragment arguments,
 * asks for the transaction PIN and sends the payment through TransactionPresenter. loadArguments
 * runs in onActivityCreated, after onCreateView has made the binding. It fills both the fields
 * kept for the request and the read-only texts. Results come back through showPaymentResult or
 * onError, each run on the main thread; a successful payment shows the receipt dialog and closes
 * the flow.
 */
package id.co.braviria.agenbni46.Modules.lpg.ui.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.lpg.ui.presenter.TransactionPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.DataDetailDialog;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.DeviceDateUtils;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.FragmentElpijiTwoBinding;

import java.util.ArrayList;

public class LpgPaymentFragment extends Fragment implements LpgView {
    FragmentElpijiTwoBinding binding;
    /**
     * Inquiry values as received; they are sent back unchanged with the payment.
     */
    String retailerId;
    String agentLpgId;
    String agentLpgName;
    String requestQuantity;
    String deliveryDate;
    String fee;
    String availableQuantity;
    String biayaLoket;
    String price;
    String amount;
    String totalBayar;
    /**
     * Set from the arguments, then replaced in submitPayment by the PIN the user types.
     */
    String pinTransaksi;
    String accountPin;

    LoadingDialog loadingDialog;
    FailureDialog alertDialog;
    DataDetailDialog resultDialog;

    TransactionPresenter presenter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter = new TransactionPresenter(this, getContext());
        binding.setPresenter(this);
        loadingDialog = new LoadingDialog(getActivity(), "Loading");
        loadArguments();
    }

    @Override
    public android.view.View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_elpiji_two, container, false);
        View view = binding.getRoot();
        return view;
    }

    /**
     * Reads the values the caller put into the arguments Bundle. Each key must match exactly,
     * because a missing key gives null. deliveryDate arrives in compact form, and only the
     * displayed copy is converted. totalBayar must be plain integer text, because TransactionApi
     * parses it before sending.
     */
    public void loadArguments(){
        InputValidator inputValidator = new InputValidator();
        DeviceDateUtils deviceDateUtils = new DeviceDateUtils();
        retailerId = getArguments().getString("retailerId");
        agentLpgId = getArguments().getString("agentLPGId");
        agentLpgName = getArguments().getString("agentLPGName");
        requestQuantity = getArguments().getString("requestQuantity");
        deliveryDate = getArguments().getString("deliveryDate");
        amount = getArguments().getString("amount");
        fee = getArguments().getString("fee");
        biayaLoket = getArguments().getString("biaya_loket");
        totalBayar = getArguments().getString("loket_totalbayar");
        price = getArguments().getString("price");
        availableQuantity = getArguments().getString("availableQuantity");
        pinTransaksi = getArguments().getString("pin_transaksi");

        binding.textIdPangkalan.setText(retailerId);
        binding.textIdAgenLpg.setText(agentLpgId);
        binding.textNamaAgenLpg.setText(agentLpgName);
        binding.textTanggalPengiriman.setText(deviceDateUtils.formatCompactToDisplayDate(deliveryDate));
        binding.textJumlahTabung.setText(requestQuantity);
        // Amounts are displayed through formatRupiah, but the fields keep the unformatted strings,
        // so the request carries the raw numbers.
        binding.textNominal.setText(inputValidator.formatRupiah(amount));
        binding.textAdminBank.setText(inputValidator.formatRupiah(fee));
        binding.textBiayaLoket.setText(inputValidator.formatRupiah(biayaLoket));
        binding.textTotal.setText(inputValidator.formatRupiah(totalBayar));
    }

    /**
     * Asks the activity to show the given step with the "back" action.
     */
    public void closePage(int step){
        ((DashboardActivity)getActivity()).showElpijiScreen(step, "back");
    }

    /**
     * Requires a non-empty PIN; the rest of the request comes from the stored inquiry values.
     */
    public void submitPayment(){
        InputValidator inputValidator = new InputValidator();
        inputValidator.reset();

        pinTransaksi = inputValidator.requireNotEmpty(binding.editPinUser);

        if(inputValidator.isValid()){
            // Shown before the request is handed off, because a request that fails before it is
            // sent calls onError at once. onError or showPaymentResult dismisses it on the main
            // thread.
            loadingDialog.show();
            presenter.requestPayment(retailerId, agentLpgId, agentLpgName,
                    availableQuantity, price, deliveryDate, requestQuantity, amount,
                    fee, biayaLoket, totalBayar, pinTransaksi, accountPin);
        }
    }

    @Override
    public void onError(final String errcode, final String errmsg) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // Same handling as the inquiry screen: the fixed "Session Invalid" text sent by
                // the presenter after logout gets a toast, and other messages get a failure
                // dialog.
                if(errmsg.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(), errmsg, Toast.LENGTH_LONG).show();
                } else {
                    alertDialog = new FailureDialog(getActivity());
                    alertDialog.showMessage(errmsg);
                }

            }
        });
    }

    @Override
    public void onInquirySuccess(String message, String reffNum, String retailerId, String agentLPGId, String agentLPGName, String availableQuantity, String price, String deliveryDate, String requestQuantity, String amount, String fee, String biayaLoket, String totalBayar) {

    }

    @Override
    public void showPaymentResult(final String reffMsg, final ArrayList values, final ArrayList headers) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                resultDialog = new DataDetailDialog(getActivity(), values, headers);
                resultDialog.showMessage(reffMsg);
                // Clears the entered PIN before the flow closes, so it is not left in the field.
                binding.editPinUser.setText("");
                ((DashboardActivity)getActivity()).showElpijiScreen(0, "close");
            }
        });

    }
}
