/*
 * Confirmation screen for an interbank transfer. It shows the inquiry results passed in its
 * arguments, collects the PIN and sends the transfer through its own InterbankTransferPresenter.
 * bindDetails fills the fields and the display in onCreateView, then onActivityCreated creates the
 * presenter and loading dialog that onConfirmClick uses. On success a StrukDialog receipt is built
 * from the stored fields and the reply, and DashboardActivity is asked to return to the transfer
 * page; errors go through showError.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.presenter.InterbankTransferPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.StrukDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.EpaymentTransferDetailAntarBankBinding;

import java.util.ArrayList;

public class TransferDetailFragment extends Fragment implements TransferView {
    EpaymentTransferDetailAntarBankBinding binding;
    InterbankTransferPresenter presenter;
    /**
     * From argument "nominal_baru"; sent as the transfer amount and shown as Nominal on the
     * receipt, while amount drives the totals.
     */
    String nominal;
    String accountNumber;
    String accountName;
    String bankName;
    String retrievalReference;
    /**
     * Holds the "accountName" argument; accountName holds "destinationAccountName".
     */
    String holderName;
    String customerReference;
    String bankCode;
    String channelId;
    String responseCode;
    /**
     * From argument "amount"; parsed as int for both totals, so it must be a whole-number string.
     */
    String amount;
    String fee;
    /**
     * The string form of the total computed in bindDetails.
     */
    String total;

    LoadingDialog loadingDialog;
    FailureDialog errorDialog;
    StrukDialog resultDialog;

    public void bindDetails(){
        InputValidator validator=new InputValidator();
        // getArguments must be non-null; a missing key gives a null string, and a null amount or
        // fee makes parseInt below throw NumberFormatException.
        nominal=getArguments().getString("nominal_baru");
        accountNumber=getArguments().getString("destinationAccountNum");
        accountName=getArguments().getString("destinationAccountName");
        bankName=getArguments().getString("destinationBankName");
        retrievalReference=getArguments().getString("retrievalReffNum");
        holderName=getArguments().getString("accountName");
        customerReference=getArguments().getString("customerReffNum");
        bankCode=getArguments().getString("destinationBankCode");
        channelId=getArguments().getString("userChannelId");
        responseCode=getArguments().getString("responseCode");
        amount=getArguments().getString("amount");
        fee=getArguments().getString("biaya_loket");

        binding.bankName.setText(bankName);
        // Shown as code, hyphen, name: code A and name B display as "A-B".
        binding.bankNameValue.setText(bankCode+ "-"+bankName);
        binding.accountNumberValue.setText(accountNumber);
        binding.accountName.setText(accountName);
        binding.nominalValue.setText(validator.formatRupiah(amount));

        // The admin fee is the fixed 6500 here and on the receipt, not a value from the arguments.
        binding.adminFee.setText(validator.formatRupiah("6500"));

        int admin=Integer.parseInt("6500");
        int biayaadmin=Integer.parseInt(fee);
        int nominal=Integer.parseInt(amount);
        // Total = 6500 + amount + fee, e.g. amount 100000 and fee 2500 give 109000; all are int,
        // so the sum must stay below Integer.MAX_VALUE.
        int result=admin+nominal+biayaadmin;
        total=String.valueOf(result);
        binding.loketFee.setText(validator.formatRupiah(fee));
        binding.totalNominalValue.setText(validator.formatRupiah(total));

    }


    public void navigateBack(int pageSelector){
        ((DashboardActivity)getActivity()).showEPaymentTransfer(pageSelector,"back",null,null,null,null,null);
    }

    @Override
    public void showError(final String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loadingDialog.dismiss();
                // The presenter's fixed logout text gets a toast; any other message gets a new
                // FailureDialog.
                if(message.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
                }else {
                    errorDialog = new FailureDialog(getActivity());
                    errorDialog.showMessage(message);
                }
            }
        });
    }

    @Override
    public void onTransferSuccess(String destinationBankName, String destinationAccountNum, String nominal, String biayaLoket, String destinationAccountName, String retrievalRefNum, String responseCode) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //Dismiss
                loadingDialog.dismiss();

                //Get Data
                InputValidator validator=new InputValidator();
                String accountNumber = destinationAccountNum;
                String bankName = destinationBankName;

                ArrayList<ValueRespon> finalValueRespons = new ArrayList<>();
                finalValueRespons.add(new ValueRespon("Nama Bank",bankName));
                finalValueRespons.add(new ValueRespon("No. Rekening",accountNumber));
                // The name comes from this fragment's arguments, not from the reply.
                finalValueRespons.add(new ValueRespon("Nama Nasabah",accountName));
                // Nominal shows the "nominal_baru" value, while the total below adds the reply's
                // biayaLoket to the amount argument.
                finalValueRespons.add(new ValueRespon("Nominal",validator.formatRupiah(TransferDetailFragment.this.nominal)));
                finalValueRespons.add(new ValueRespon("Biaya Admin","Rp 6.500"));
                finalValueRespons.add(new ValueRespon("Biaya Loket",validator.formatRupiah(biayaLoket)));
                int admin=Integer.parseInt("6500");
                // biayaLoket comes from the reply's CustomerData and must parse as an integer
                // here.
                int biayaadmin=Integer.parseInt(biayaLoket);
                int nominal=Integer.parseInt(amount);
                int result=admin+nominal+biayaadmin;

                finalValueRespons.add(new ValueRespon("Total Nominal",validator.formatRupiah(String.valueOf(result))));
                //Add Record Number
                if(retrievalRefNum.equalsIgnoreCase("")){
                    finalValueRespons.add(new ValueRespon("No Record","-"));
                }else {
                    finalValueRespons.add(new ValueRespon("No Record",retrievalRefNum));
                }


                ArrayList<ValueRespon2> finalValueRespon2s = new ArrayList<>();
                finalValueRespon2s.add(new ValueRespon2("TRANSFER ANTAR BANK"));

                //Setup State of Response
                if(responseCode.equalsIgnoreCase("68")){
                    resultDialog=new StrukDialog(getActivity(),finalValueRespons,finalValueRespon2s,"Transaksi sedang Diproses");
                    resultDialog.setDialogText("Transaksi sedang Diproses","");
                }else if(responseCode.equalsIgnoreCase("DY")||responseCode.equalsIgnoreCase("91")){
                    resultDialog=new StrukDialog(getActivity(),finalValueRespons,finalValueRespon2s,"Transaksi sedang Diproses");
                    resultDialog.setDialogText("Transaksi sedang Diproses","");
                }else{
                    resultDialog=new StrukDialog(getActivity(),finalValueRespons,finalValueRespon2s,"");
                    resultDialog.setDialogText("Transaksi berhasil dilakukan","");
                }
                ((DashboardActivity)getActivity()).showEPaymentTransfer(0,"back",null,null,null,null,null);

            }
        });
    }

    @Override
    public void onInquirySuccess(String destinationAccountNum, String destinationAccountName, String destinationBankName, String retrievalReffNum, String accountName, String customerReffNum, String destinationBankCode, String userChannelId, String responseCode, String nominal, String biayaLoket) {

    }

    public void setupSubmitButton(){
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirmClick();
            }
        });
    }

    /**
     * Only the PIN is read from the screen; every other value sent was stored by bindDetails from
     * the arguments.
     */
    public void onConfirmClick(){
        InputValidator validator=new InputValidator();
        validator.reset();
        String pin=validator.requireNotEmpty(binding.pinInput);

        if (validator.isValid()) {
            loadingDialog.show();
            // Argument order follows presenter.transfer: holderName fills the accountName slot and
            // nominal the amount slot.
            presenter.transfer(pin,accountNumber,accountName,bankName,retrievalReference,holderName,customerReference,bankCode,channelId,responseCode,nominal,fee);
        }
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        presenter =new InterbankTransferPresenter(this,getContext());
        loadingDialog =new LoadingDialog(getActivity(),"Loading");
        // Exposes this fragment to the layout as its presenter variable.
        binding.setPresenter(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater,R.layout.epayment_transfer_detail_antar_bank,container,false);
        View v=binding.getRoot();
        // Runs after inflation because it writes to binding, and before onActivityCreated, so it
        // touches neither presenter nor loading dialog.
        bindDetails();
        return v;
    }
}
