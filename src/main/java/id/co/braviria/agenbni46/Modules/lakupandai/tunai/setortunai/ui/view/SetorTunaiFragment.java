/*
 * Second step of a cash deposit. It shows the name, counter fee, amount and account passed in as
 * fragment arguments, takes the agent's PIN and sends the deposit through the presenter. A
 * successful reply shows the receipt in a DataDetailDialog, clears the PIN and closes the cash
 * transaction view through DashboardActivity. Errors show a toast for an ended session, or a
 * failure dialog otherwise. Setup runs in onCreateView and then onActivityCreated, which also
 * fills the form from the arguments.
 */
package id.co.braviria.agenbni46.Modules.lakupandai.tunai.setortunai.ui.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.ValueRespon;
import id.co.braviria.agenbni46.Entity.Model.ValueRespon2;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.lakupandai.tunai.setortunai.ui.presenter.SetorTunaiPresenter;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.DataDetailDialog;
import id.co.braviria.agenbni46.Support.FailureDialog;
import id.co.braviria.agenbni46.Support.Util.InputValidator;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;
import id.co.braviria.agenbni46.databinding.SetorTunai2Binding;

import java.util.ArrayList;

public class SetorTunaiFragment extends Fragment implements SetorTunaiViewCallback {
    SetorTunai2Binding binding;
    SetorTunaiPresenter presenter;

        /**
         * The argument values are kept raw, so submit sends them as received; only the displayed
         * copies go through formatRupiah.
         */
        String name;
        String nominal;
        String biayaLoket;
        String account;
        String pin;
        LoadingDialog loading;
        DataDetailDialog resultDialog;
        FailureDialog dialog;


    /**
     * Reads the keys "nama", "biaya_loket", "nominal" and "rekening". It writes to the binding's
     * views, so it must run after onCreateView.
     */
    public void loadArguments() {
        InputValidator validator = new InputValidator();
        this.name = this.getArguments().getString("nama");
        this.biayaLoket = this.getArguments().getString("biaya_loket");
        this.nominal = this.getArguments().getString("nominal");
        this.account = this.getArguments().getString("rekening");

        binding.name.setText(name);
        binding.biayaLoket.setText(validator.formatRupiah(biayaLoket));
        binding.nominal.setText(validator.formatRupiah(nominal));
        binding.nomer.setText(account);
    }

    /**
     * Passes "back" where the confirm step passes "close".
     */
    public void goBack(int i) {
        ((DashboardActivity) this.getActivity()).showCashTransaction(i, "back");
    }

    @Override
    public void showError(String messageError) {
        final FragmentActivity activity = getActivity();
        // A callback that arrives after the fragment has left its activity is dropped, since there
        // is nowhere to show it.
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading.dismiss();

                if(messageError.equalsIgnoreCase("Session Invalid")){
                    Toast.makeText(activity, messageError, Toast.LENGTH_LONG).show();
                }else {
                    dialog = new FailureDialog(activity);
                    dialog.showMessage(messageError);
                }
            }
        });
    }

    /**
     * Inquiry results produce no action on this screen, which only submits.
     */
    @Override
    public void showSuccess(String customerName, String biayaLoket) {

    }

    @Override
    public void showList(String messageSuccess, ArrayList<ValueRespon> list, ArrayList<ValueRespon2> list2) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                loading.dismiss();
                // Shows the receipt under the message from the presenter, which is "Transaksi
                // berhasil dilakukan" on the success path.
                resultDialog = new DataDetailDialog(activity, list, list2);
                resultDialog.showMessage(messageSuccess);
                // The PIN field is cleared so the PIN does not stay in the form after the deposit.
                binding.pinUser.setText("");
                ((DashboardActivity) activity).showCashTransaction(0,"close");
            }
        });
    }

    public void submit() {
        InputValidator validator = new InputValidator();
        validator.reset();

        // Only the PIN is checked here; the other values come from the arguments.
        this.pin = validator.requireNotEmpty(binding.pinUser);

        if(validator.isValid()) {
            loading.show();
            this.presenter.submit(this.name, this.account, this.biayaLoket, this.nominal, this.pin);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.presenter = new SetorTunaiPresenter(this, this.getContext());
        this.binding.setPresenter(this);
        // The loading dialog is created before loadArguments runs and before any submit can show
        // it.
        this.loading = new LoadingDialog(this.getActivity(), "Loading");
        loadArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceSate) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lakupandai_setor_tunai2, container, false);
        return binding.getRoot();
    }
}
