/*
 * Hosts an agent dashboard that swaps feature screens in and out of one container view. Each show
 * method picks a fragment by a mode number and fills its arguments Bundle. It records a string key
 * in currentScreen and commits a replace, animated by the action string: "open" slides in from the
 * right, while "back" and "close" slide in from the left, and "close" shows the section's parent
 * menu instead of the chosen fragment. No transaction is added to a back stack, so onBackPressed
 * rebuilds the previous screen from the currentScreen key alone. DashboardPresenter supplies the
 * user, balance and running texts.
 */
package id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Toast;

import id.co.braviria.agenbni46.Entity.Model.HistoryKUMIModel;
import id.co.braviria.agenbni46.Entity.Model.ListRunningText;
import id.co.braviria.agenbni46.Entity.Model.User;
import id.co.braviria.agenbni46.Modules.BNICash.View.CashFragment;
import id.co.braviria.agenbni46.Modules.BNICash.View.CashSubTapFragment;
import id.co.braviria.agenbni46.Modules.BNICash.View.CashSubUnikFragment;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashin.view.CashInConfirmFragment;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashin.view.CashInFragment;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.View.CashOutDetailFragment;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.cashout.View.CashOutFragment;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.Registration.Fragments.RegistrationStepOneFragment;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.Registration.Fragments.RegistrationStepTwoFragment;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.Registration.Fragments.UnikquRegistrationFragment;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.view.TopUpConfirmFragment;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.tapcash.view.TopUpNominalFragment;
import id.co.braviria.agenbni46.Modules.BNICash.Modules.TopUpLinkAja.UserInterface.View.TopUpLinkAjaActivity;
import id.co.braviria.agenbni46.Modules.BukaRekening.Interface.navigation.BukaRekeningNavigator;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.presenter.DashboardPresenter;
import id.co.braviria.agenbni46.Modules.EPayment.Main.EPaymentFragment;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.UserInterface.View.PembelianTabFragment;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view.TransferDetailFragment;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.Tabs.EPaymentTransferFragment;
import id.co.braviria.agenbni46.Modules.EPayment.Modules.virtualaccount.inquiry.view.VaDetailFragment;
import id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View.EcommerceFragment;
import id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View.EcommerceMenuFragment;
import id.co.braviria.agenbni46.Modules.Ecommerce.UserInterface.View.PaketUmrohFragment;
import id.co.braviria.agenbni46.Modules.UltraMikro.UltraMikroFragment;
import id.co.braviria.agenbni46.Modules.history.view2.HistoryDetailFragment;
import id.co.braviria.agenbni46.Modules.history.view2.HistoryKumiFragment;
import id.co.braviria.agenbni46.Modules.UltraMikro.pencairan.view.PencairanInquiryFragment;
import id.co.braviria.agenbni46.Modules.UltraMikro.pencairan.view.PencairanPaymentFragment;
import id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.view.InquiryFragment;
import id.co.braviria.agenbni46.Modules.UltraMikro.disbursement.view.PaymentFragment;
import id.co.braviria.agenbni46.Modules.lakupandai.LakupandaiFragment;
import id.co.braviria.agenbni46.Modules.lakupandai.tunai.setortunai.ui.view.SetorTunaiConfirmFragment;
import id.co.braviria.agenbni46.Modules.lakupandai.tunai.setortunai.ui.view.SetorTunaiFragment;
import id.co.braviria.agenbni46.Modules.Withdrawal.View.WithdrawalOtpFragment;
import id.co.braviria.agenbni46.Modules.Withdrawal.View.WithdrawalPinFragment;
import id.co.braviria.agenbni46.Modules.lpg.ui.view.LpgInquiryFragment;
import id.co.braviria.agenbni46.Modules.lpg.ui.view.LpgMenuFragment;
import id.co.braviria.agenbni46.Modules.lpg.ui.view.LpgPaymentFragment;
import id.co.braviria.agenbni46.Modules.Notifikasi.NotifikasiFragment;
import id.co.braviria.agenbni46.Modules.subsidi.ui.SubsidiFragment;
import id.co.braviria.agenbni46.Modules.subsidi.process.ui.SubsidiProsesFragment;
import id.co.braviria.agenbni46.Modules.subsidi.stock.ui.SubsidiStockFragment;
import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.slider.SlideDialog;
import id.co.braviria.agenbni46.databinding.ActivityMainBinding;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The presenter calls back through the DashboardView methods, showError and showInfo. Both of
 * them, and the other presenter-facing callbacks, wrap their view work in runOnUiThread, so they
 * can be called from a worker thread.
 */
public class DashboardActivity extends AppCompatActivity implements DashboardView {

    /**
     * Created in onCreate by DataBindingUtil. It gives typed access to the header views (name,
     * agent code, balance, progress) and to containerLayout, whose id every fragment transaction
     * targets.
     */
    ActivityMainBinding binding;

    /**
     * Points at the same container as binding.containerLayout. The transactions in this class do
     * not read it and use the binding's view id directly.
     */
    public FrameLayout frameLayout;
    /**
     * Only showEPaymentDetailFragment reads and writes this. Because it is a field, a mode that
     * does not assign it keeps whatever value an earlier call left.
     */
    String navAction = null;
    /**
     * The last DashboardFragment built by showMenuFragment. Since it is a field, it stays non-null
     * after the first build, and later calls reuse it when their mode builds nothing new.
     */
    Fragment currentFragment = null;
    /**
     * Built in onCreate before any method that reads the user or reloads data. Every balance and
     * running-text request goes through it.
     */
    DashboardPresenter presenter;
    /**
     * Set by showNotification(1). showNotification(0) asks the fragment manager whether the
     * notification screen is already open, as back or a menu change can also remove it.
     */
    int notifMode = 1;
    /**
     * Key of the screen now shown, written by the show methods and read by onBackPressed to decide
     * where back goes. The empty string means the dashboard root, where back asks whether to exit.
     * Keys with no branch in onBackPressed, such as "lpg" or "ElpijiStepOne", make back do
     * nothing.
     */
    String currentScreen = "";
    /**
     * Starts as "dialogShow" so that the first back press dismisses the intro slider. It is then
     * cleared, so the slider is dismissed at most once.
     */
    String dialogState = "dialogShow";

    /**
     * Receives the id of every running-text entry that loadRunningTexts gets, whether or not that
     * id is "runtext".
     */
    ArrayList<String> allRunTextIds;
    /**
     * This list and the seven after it are parallel. One index holds one "runtext" entry's id,
     * three messages, timestamps and authors, appended in arrival order.
     */
    ArrayList<String> runTextIdList;
    ArrayList<String> runTextPesan1List;
    ArrayList<String> runTextPesan2List;
    ArrayList<String> runTextPesan3List;
    ArrayList<String> runTextCreatedAtList;
    ArrayList<String> runTextUpdatedAtList;
    ArrayList<String> runTextCreatedByList;
    ArrayList<String> runTextUpdateByList;

    /**
     * Copies of the latest "runtext" entry, taken from the parallel lists. They stay null until
     * loadRunningTexts finds a match, and showMenuFragment passes them to DashboardFragment as
     * arguments.
     */
    String runTextId;
    String runTextPesan1;
    String runTextPesan2;
    String runTextPesan3;
    String runTextCreatedAt;
    String runTextUpdatedAt;
    String runTextCreatedBy;
    String runTextUpdateBy;

    /**
     * Intro slider shown once at the end of onCreate, under the "introSlider" name. onBackPressed
     * dismisses it the first time back is pressed.
     */
    SlideDialog introSliderPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass must run first so that the support fragment manager exists before any
        // transaction below is committed.
        super.onCreate(savedInstanceState);

        // Inflates activity_main and binds it. Passing the activity to the layout lets its
        // expressions call the public methods here.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        binding.setActivity(this);
        // The header's logo opens the notifications, which nothing else starts.
        binding.logoImage.setOnClickListener(v -> showNotification(0));

        // Kept as a public reference to the host container for code that needs the view itself
        // rather than its id.
        frameLayout = binding.containerLayout;

        // Built with this activity as both the view and a context, plus the application context.
        // It must exist before refreshData and updateBalanceView, which both call into it.
        presenter = new DashboardPresenter(this, this, getApplicationContext());
        refreshData();

        // The running-text lists must exist before loadRunningTexts appends to them. They are
        // created once here and are not cleared later, so each load adds to what earlier loads
        // stored.
        allRunTextIds = new ArrayList<String>();
        runTextIdList = new ArrayList<String>();
        runTextPesan1List = new ArrayList<String>();
        runTextPesan2List = new ArrayList<String>();
        runTextPesan3List = new ArrayList<String>();
        runTextCreatedAtList = new ArrayList<String>();
        runTextUpdatedAtList = new ArrayList<String>();
        runTextCreatedByList = new ArrayList<String>();
        runTextUpdateByList = new ArrayList<String>();

        // Mode 0 replaces the container with no animation. No running text has been loaded yet, so
        // the dashboard gets null for every running-text argument. loadRunningTexts rebuilds it
        // later with real values.
        showMenuFragment(0, 0);
        // Shows the agent's name, code and balance from the presenter's user right away, before
        // any refreshed balance arrives.
        updateBalanceView();

        // Shown last, over the dashboard that was just committed. dialogState is already
        // "dialogShow", so the first back press closes it.
        introSliderPrefs = new SlideDialog(this, "introSlider");
        introSliderPrefs.show();
    }

    // Navigates one level up according to the screen that is currently shown
    @Override
    public void onBackPressed() {
        // This check runs before the screen mapping and does not return. The same press that
        // dismisses the slider also goes back one screen, or shows the exit dialog on the root.
        if (dialogState.equalsIgnoreCase("dialogShow")) {
            introSliderPrefs.dismiss();
            dialogState = "";
        }

        // A section menu returns to the dashboard with the fade of mode 1. The key is cleared here
        // again even though showMenuFragment already clears it.
        if (currentScreen.equalsIgnoreCase("laku_pandai")) {
            showMenuFragment(1, 0);
            currentScreen = "";
        }

        else if (currentScreen.equalsIgnoreCase("setor_tunai")) {
            // Mode 0 of showCashTransaction records "setor_tunai", but "close" shows
            // LakupandaiFragment. The key is therefore overwritten afterwards, and it must come
            // after the call or the callee's value would win.
            showCashTransaction(0, "close");
            currentScreen = "laku_pandai";
        }

        else if (currentScreen.equalsIgnoreCase("setor_tunai_detail")) {
            // Going back from the deposit confirmation reopens SetorTunaiConfirmFragment, and
            // showCashTransaction sets "setor_tunai" itself.
            showCashTransaction(0, "back");
        }

        else if (currentScreen.equalsIgnoreCase("tarik_tunai")) {
            showCashTransaction(0, "close");
            currentScreen = "laku_pandai";
        }

        else if (currentScreen.equalsIgnoreCase("tarik_tunai_detail")) {
            // Reopens WithdrawalPinFragment with the back animation, and showCashTransaction
            // records "tarik_tunai" itself.
            showCashTransaction(1, "back");
        }

        else if (currentScreen.equalsIgnoreCase("bni_cash")) {
            showMenuFragment(1, 0);
            currentScreen = "";
        }

        else if(currentScreen.equalsIgnoreCase("bni_cashin")){
            // Mode 1 of showBniCashScreen reopens the UnikQu tab and records "sub_unikqu".
            showBniCashScreen(1,"back");
        }

        else if(currentScreen.equalsIgnoreCase("bni_cashin_detail")){
            // From the cash-in confirmation, back reopens CashInFragment, and showBniCashMenu
            // records "bni_cashin".
            showBniCashMenu(0, "back");
        }

        else if(currentScreen.equalsIgnoreCase("bni_cashout")){
            showBniCashScreen(1,"back");
        }

        else if(currentScreen.equalsIgnoreCase("bni_cashout_detail")){
            // Both cash-out detail keys lead back to CashOutFragment, and showBniCashMenu records
            // "bni_cashout".
            showBniCashMenu(1, "back");
        }

        else if(currentScreen.equalsIgnoreCase("bni_cashout_detail1")){
            showBniCashMenu(1, "back");
        }

        else if(currentScreen.equalsIgnoreCase("bni_registrasi_unikqu")){
            showBniCashScreen(1,"back");
        }

        else if(currentScreen.equalsIgnoreCase("bni_topup_tapcash")){
            // From the TapCash top-up nominal screen, back reopens the TapCash tab and records
            // "sub_tapcash".
            showBniCashScreen(0,"back");
        }

        else if(currentScreen.equalsIgnoreCase("bni_dataRegistrasiStepOne")){
            // Both registration steps return to UnikquRegistrationFragment rather than to the step
            // before, and the key becomes "bni_registrasi_unikqu".
            showBniCashMenu(2, "back");
        }

        else if(currentScreen.equalsIgnoreCase("bni_dataRegistrasiStepTwo")){
            showBniCashMenu(2, "back");
        }

        else if(currentScreen.equalsIgnoreCase("epayment")){
            showMenuFragment(1, 0);
            currentScreen = "";
        }

        else if(currentScreen.equalsIgnoreCase("epayment_transfer")){
            // Mode 0 sets "epayment_transfer", but "close" shows EPaymentFragment. So the key is
            // reset to "epayment", and back from there returns to the dashboard. The null detail
            // arguments are not read by mode 0.
            showEPaymentTransfer(0, "close", null, null, null, null, null);
            currentScreen = "epayment";
        }

        else if(currentScreen.equalsIgnoreCase("epayment_pembelian")){
            showEPaymentTransfer(0, "close", null, null, null, null, null);
            currentScreen = "epayment";
        }

        else if(currentScreen.equalsIgnoreCase("epayment_transfer_detail")){
            // From the transfer detail, mode 0 with "back" rebuilds EPaymentTransferFragment. The
            // assignment after the call repeats the key that mode 0 already recorded.
            showEPaymentTransfer(0, "back", null, null, null, null, null);
            currentScreen = "epayment_transfer";
        }

        else if (currentScreen.equalsIgnoreCase("ecommerce")) {
            showMenuFragment(1, 0);
            currentScreen = "";
        }

        else if (currentScreen.equalsIgnoreCase("kumi")) {
            // Leaving the KUMI section menu returns to the dashboard root.
            showMenuFragment(1, 0);
            currentScreen = "";
        }

        else if (currentScreen.equalsIgnoreCase("penyaluran_kumi")) {
            // For example, on "penyaluran_kumi" back calls showPenyaluranKumi(0, "close"). That
            // records "penyaluran_kumi" but shows UltraMikroFragment, so the key is then set to
            // "kumi", and a second back reaches the dashboard.
            showPenyaluranKumi(0, "close");
            currentScreen = "kumi";
        }

        else if (currentScreen.equalsIgnoreCase("penyaluran_kumi_detail")) {
            // The detail screens of the four KUMI flows (here and in the branches below) use mode
            // 1 with "back". None of those show methods builds a fragment for mode 1, so these
            // branches commit no transaction and leave currentScreen unchanged.
            showPenyaluranKumi(1, "back");
        }

        else if (currentScreen.equalsIgnoreCase("pencairan_kumi")) {
            showPencairanKumi(0, "close");
            currentScreen = "kumi";
        }

        else if (currentScreen.equalsIgnoreCase("pencairan_kumi_detail")) {
            showPencairanKumi(1, "back");
        }

        else if (currentScreen.equalsIgnoreCase("pembayaran_kumi")) {
            showPembayaranKumi(0, "close");
            currentScreen = "kumi";
        }

        else if (currentScreen.equalsIgnoreCase("pembayaran_kumi_detail")) {
            showPembayaranKumi(1, "back");
        }

        else if (currentScreen.equalsIgnoreCase("history_kumi")) {
            showHistoryKumi(0, "close");
            currentScreen = "kumi";
        }

        else if (currentScreen.equalsIgnoreCase("history_kumi_detail")) {
            showHistoryKumi(1, "back");
        }

        else if (currentScreen.equalsIgnoreCase("sub_tapcash")) {
            // The TapCash tab closes to CashFragment. showBniCashMenu(0, ...) records
            // "bni_cashin", which would be wrong for the menu, so the key is overwritten with
            // "bni_cash".
            showBniCashMenu(0, "close");
            currentScreen = "bni_cash";
        }

        else if(currentScreen.equalsIgnoreCase("mentimun")){
            // Both ecommerce detail screens return to the ecommerce menu, and mode 4 of
            // showTransactionMenu already records "ecommerce".
            showTransactionMenu(4);
            currentScreen = "ecommerce";
        }

        else if(currentScreen.equalsIgnoreCase("waqara")){
            showTransactionMenu(4);
            currentScreen = "ecommerce";
        }

        else if (currentScreen.equalsIgnoreCase("sub_unikqu")) {
            showBniCashMenu(0, "close");
            currentScreen = "bni_cash";
        }

        else if (currentScreen.equalsIgnoreCase("")) {
            // Only the root key reaches this dialog. It cannot be dismissed by tapping outside,
            // and only the positive button finishes the activity. "Batal" just closes the dialog.
            new AlertDialog.Builder(this)
                    .setMessage("Apakah Anda yakin ingin keluar?")
                    .setCancelable(false)
                    .setPositiveButton("Keluar", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            DashboardActivity.this.finish();
                        }
                    })
                    .setNegativeButton("Batal", null)
                    .show();
        }
    }

    public void refreshData(){
        // Asks the presenter to reload the menu data; no view is touched directly here.
        presenter.reloadMenu();
    }

    /**
     * Used by showEPaymentDetail with mode 1, which builds TransferDetailFragment with all twelve
     * values as string arguments. Mode 2 only sets navAction and builds no fragment, so nothing is
     * committed. For mode 1 navAction is always "open", so the fragment slides in from the right.
     */
    private void showEPaymentDetailFragment(int mode, String nominalBaru, String destinationAccountNum, String destinationAccountName, String destinationBankName,
                                            String retrievalReffNum, String accountName, String customerReffNum, String destinationBankCode, String userChannelId,
                                            String responseCode, String amount, String biayaLoket) {

        Fragment nextFragment = null;

        // The fee argument biayaLoket is stored under "biaya_loket" and nominalBaru under
        // "nominal_baru". The other keys match the parameter names.
        switch (mode) {
            case 1:
                nextFragment = new TransferDetailFragment();
                Bundle transferBundle = new Bundle();

                transferBundle.putString("nominal_baru", nominalBaru);
                transferBundle.putString("destinationAccountNum", destinationAccountNum);
                transferBundle.putString("destinationAccountName", destinationAccountName);
                transferBundle.putString("destinationBankName", destinationBankName);
                transferBundle.putString("retrievalReffNum", retrievalReffNum);
                transferBundle.putString("accountName", accountName);
                transferBundle.putString("customerReffNum", customerReffNum);
                transferBundle.putString("destinationBankCode", destinationBankCode);
                transferBundle.putString("userChannelId", userChannelId);
                transferBundle.putString("responseCode", responseCode);
                transferBundle.putString("amount", amount);
                transferBundle.putString("biaya_loket", biayaLoket);

                nextFragment.setArguments(transferBundle);
                navAction = "open";
                break;
            case 2:
                navAction = "open";
                break;

            default:
                break;
        }

        // The check is on the local fragment, so a mode that built nothing commits no transaction
        // whatever value navAction holds.
        if (nextFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (navAction.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (navAction.equalsIgnoreCase("close")) {
                EPaymentFragment epaymentFragment = new EPaymentFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), epaymentFragment);
                transaction.commit();
            } else if (navAction.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            }
        }
    }

    public void updateBalanceView() {
        // The presenter's user must be available here, because the name, agent code and balance
        // are read from it with no null check.
        binding.agenNameText.setText(presenter.getUser().getName());
        binding.agenKodeText.setText(presenter.getUser().getKode_agen());

        String temBalance = presenter.getUser().getBalance();
        // The last three characters of the balance string are cut off before display. For example,
        // "150000.00" has length 9, so sub is 6 and the header shows "Rp 150000". The string must
        // have at least three characters, because substring throws on a negative end.
        int sub = temBalance.length() - 3;

        temBalance = temBalance.substring(0, sub);
        binding.agenSaldoText.setText("Rp " + temBalance);
    }

    /**
     * Mode 0 lays the notification screen over the current fragment. Mode 1 removes it and records
     * the mode in notifMode. Any other mode commits nothing. Both modes fade in and out.
     */
    public void showNotification(int mMode) {
        NotifikasiFragment notifikasiFragment = new NotifikasiFragment();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

        transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);

        switch (mMode) {
            case 0:
                // Runs queued transactions first, so that a notification fragment added by a tap
                // that has not been executed yet is found by its tag. Without this, two quick taps
                // could add it twice.
                getSupportFragmentManager().executePendingTransactions();
                if (getSupportFragmentManager().findFragmentByTag("notif") == null) {
                    // add, not replace: the current fragment stays in the container underneath.
                    // The "notif" tag is what mode 0 and mode 1 look the fragment up by.
                    transaction.add(binding.containerLayout.getId(), notifikasiFragment, "notif");
                    transaction.commit();
                }

                break;
            case 1:
                notifMode = mMode;

                // Expects the "notif" fragment to be present, which holds when this is called from
                // the notification screen that mode 0 added.
                transaction.remove(getSupportFragmentManager().findFragmentByTag("notif"));
                transaction.commit();

                break;
        }
    }

    /**
     * Modes 0 and 1 build the same DashboardFragment. It gets mCode as "menu_code", plus the
     * latest running-text fields, and the key is reset to root. Mode 0 replaces with no animation,
     * as at startup and after running texts load. Mode 1 fades, as when leaving a section.
     */
    public void showMenuFragment(int mode, int mCode) {
        Bundle menuBundle = new Bundle();

        switch (mode) {
            case 0:
                currentFragment = new DashboardFragment();
                menuBundle.putInt("menu_code", mCode);

                menuBundle.putString("runTextID", runTextId);
                menuBundle.putString("runTextPesan1", runTextPesan1);
                menuBundle.putString("runTextPesan2", runTextPesan2);
                menuBundle.putString("runTextPesan3", runTextPesan3);
                menuBundle.putString("runTextCreatedAt", runTextCreatedAt);
                menuBundle.putString("runTextUpdatedAt", runTextUpdatedAt);
                menuBundle.putString("runTextCreatedBy", runTextCreatedBy);
                menuBundle.putString("runTextUpdateBy", runTextUpdateBy);

                currentScreen = "";
                currentFragment.setArguments(menuBundle);
                break;
            case 1:
                currentFragment = new DashboardFragment();
                menuBundle.putInt("menu_code", mCode);

                menuBundle.putString("runTextID", runTextId);
                menuBundle.putString("runTextPesan1", runTextPesan1);
                menuBundle.putString("runTextPesan2", runTextPesan2);
                menuBundle.putString("runTextPesan3", runTextPesan3);
                menuBundle.putString("runTextCreatedAt", runTextCreatedAt);
                menuBundle.putString("runTextUpdatedAt", runTextUpdatedAt);
                menuBundle.putString("runTextCreatedBy", runTextCreatedBy);
                menuBundle.putString("runTextUpdateBy", runTextUpdateBy);

                currentScreen = "";
                currentFragment.setArguments(menuBundle);
                break;
        }

        if (currentFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // Only mode 0 skips the animation. Any other mode, including one that built nothing
            // new and so reuses the previous currentFragment, gets the fade.
            if (mode == 0) {
                transaction.replace(binding.containerLayout.getId(), currentFragment);
                transaction.commit();
            } else {
                transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
                transaction.replace(binding.containerLayout.getId(), currentFragment);
                transaction.commit();
            }
        }
    }

    /**
     * Hides the balance text behind the progress indicator, then asks the presenter for running
     * texts. showInfo reverses the visibility when a balance arrives.
     */
    public void showBalanceLoading() {
        binding.agenSaldoText.setVisibility(View.GONE);
        binding.loadingProgress.setVisibility(View.VISIBLE);

        presenter.loadRunningText();
    }

    /**
     * Mode 0 is the TapCash tab and records "sub_tapcash", mode 1 the UnikQu tab ("sub_unikqu").
     * Mode 2 starts TopUpLinkAjaActivity and builds no fragment, so the action is ignored and
     * currentScreen is left alone. A "close" shows CashFragment but still records the tab's key.
     */
    public void showBniCashScreen(int mode, String action) {
        Fragment nextFragment = null;

        switch (mode) {
            case 0:
                nextFragment = new CashSubTapFragment();
                currentScreen = "sub_tapcash";
                break;

            case 1:
                nextFragment = new CashSubUnikFragment();
                currentScreen = "sub_unikqu";
                break;

            case 2:
                // Starting an Activity leaves this one and its current fragment underneath.
                // nextFragment stays null, so no transaction follows.
                startActivity(new Intent(DashboardActivity.this, TopUpLinkAjaActivity.class));
                break;

            default:
                break;
        }

        if (nextFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            }
            else if (action.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            }

            else if (action.equalsIgnoreCase("close")) {
                CashFragment cashFragment = new CashFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), cashFragment);

                transaction.commit();
            }
        }
    }

    /**
     * Mode 0 opens the cash-deposit detail with the name, account, fee and amount and records
     * "setor_tunai_detail". Mode 1 opens the withdrawal OTP screen with the name, account and
     * amount, without the fee, and records "tarik_tunai_detail".
     */
    public void showCashTransactionDetail(int mode, String action, String cashNama, String cashRekening, String cashNominal, String cash_loket) {
        Fragment nextFragment = null;
        Bundle bundle = new Bundle();

        switch (mode) {
            case 0:
                nextFragment = new SetorTunaiFragment();
                bundle.putString("nama", cashNama);
                bundle.putString("rekening", cashRekening);
                bundle.putString("biaya_loket", cash_loket);
                bundle.putString("nominal", cashNominal);
                nextFragment.setArguments(bundle);

                currentScreen = "setor_tunai_detail";
                break;
            case 1:
                nextFragment = new WithdrawalOtpFragment();
                bundle.putString("nama", cashNama);
                bundle.putString("rekening", cashRekening);
                bundle.putString("nominal", cashNominal);
                nextFragment.setArguments(bundle);

                currentScreen = "tarik_tunai_detail";
                break;
            default:
                break;
        }

        if (nextFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("close")) {
                // "close" from either detail lands on EPaymentFragment, not on the
                // LakupandaiFragment that showCashTransaction closes to.
                EPaymentFragment ePaymentFragment = new EPaymentFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), ePaymentFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            }
        }
    }

    /**
     * Mode 0 opens the transfer tabs, mode 1 the purchase tabs, and mode 2 the transfer detail
     * from the view2 package. Mode 2 reads its amount and account number from the input views on
     * screen, and takes only the name and fee from the arguments.
     */
    public void showEPaymentTransfer(int mode, String action,
                                     String nama,
                                     String biayaLoket,
                                     String nomorRekening,
                                     String nominal,
                                     User user) {

        Fragment tempatFragment = null;

        switch (mode){
            case 0:
                tempatFragment = new EPaymentTransferFragment();
                currentScreen = "epayment_transfer";
                break;

            case 1:
                tempatFragment = new PembelianTabFragment();
                currentScreen = "epayment_pembelian";
                break;

            case 2:
                tempatFragment = new id.co.braviria.agenbni46.Modules.EPayment.Modules.transfer.view2.TransferDetailFragment();

                // The transfer form with nominal_input and no_rekening_input must be attached to
                // the activity when mode 2 runs, because the found views are used without a null
                // check.
                EditText edtNominalEPayment = (EditText) findViewById(R.id.nominal_input);
                EditText edtNorekEPayment = (EditText) findViewById(R.id.no_rekening_input);
                String nominalEPayment = edtNominalEPayment.getText().toString();
                String norekEPayment = edtNorekEPayment.getText().toString();
                // Leading zeros are stripped before the account number is stored. For example,
                // "00123456" becomes "123456", and an all-zero or empty entry becomes null under
                // "no_rekening_input".
                norekEPayment = trimLeadingZeros(norekEPayment);

                Log.d("NAMAAAAA", "" + nama);

                Bundle transferDetailBundle = new Bundle();

                transferDetailBundle.putString("biaya_loket", biayaLoket);
                transferDetailBundle.putString("nominal_input", nominalEPayment);
                transferDetailBundle.putString("no_rekening_input", norekEPayment);
                transferDetailBundle.putString("nama_penerima", nama);
                tempatFragment.setArguments(transferDetailBundle);

                // This key makes back rebuild the transfer tabs through mode 0 with "back".
                currentScreen = "epayment_transfer_detail";

                break;
        }

        if(tempatFragment != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if(action.equalsIgnoreCase("open")){
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

                transaction.replace(binding.containerLayout.getId(), tempatFragment);

                transaction.commit();
            }else if(action.equalsIgnoreCase("close")){
                EPaymentFragment ePaymentFragment = new EPaymentFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), ePaymentFragment);

                transaction.commit();
            }else if(action.equalsIgnoreCase("back")){
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), tempatFragment);

                transaction.commit();
            }

        }
    }

    /**
     * Mode 0 confirms a cash-in, mode 1 shows a cash-out detail and mode 2 confirms a TapCash
     * top-up. The account argument alamatVa goes under "no_rekening", "no_va" or "tapcash_num"
     * depending on the mode. Mode 0 stores no pin or msisdn, and mode 2 stores no emoney_va.
     */
    public void showBniCashDetail(int mode, String action, String nama, String alamatVa, String emoneyVa, String nominal, String pin, String msisdn){
        Fragment nextFragment = null;
        Bundle bniCashDetailBundle = new Bundle();

        switch (mode){
            case 0:
                nextFragment = new CashInConfirmFragment();

                bniCashDetailBundle.putString("nama", nama);
                bniCashDetailBundle.putString("no_rekening", alamatVa);
                bniCashDetailBundle.putString("emoney_va", emoneyVa);
                bniCashDetailBundle.putString("nominal", nominal);
                nextFragment.setArguments(bniCashDetailBundle);

                currentScreen = "bni_cashin_detail";

                break;
            case 1:
                nextFragment = new CashOutDetailFragment();

                bniCashDetailBundle.putString("nama", nama);
                bniCashDetailBundle.putString("no_va", alamatVa);
                bniCashDetailBundle.putString("emoney_va", emoneyVa);
                bniCashDetailBundle.putString("nominal", nominal);
                bniCashDetailBundle.putString("pin", pin);
                bniCashDetailBundle.putString("msisdn", msisdn);
                nextFragment.setArguments(bniCashDetailBundle);

                currentScreen = "bni_cashout_detail";
                break;

            case 2:
                nextFragment = new TopUpConfirmFragment();

                bniCashDetailBundle.putString("nama", nama);
                bniCashDetailBundle.putString("tapcash_num", alamatVa);
                bniCashDetailBundle.putString("nominal", nominal);
                bniCashDetailBundle.putString("pin", pin);
                bniCashDetailBundle.putString("msisdn", msisdn);
                nextFragment.setArguments(bniCashDetailBundle);

                // onBackPressed has no branch for "bni_tapcash_detail", so back does nothing while
                // the top-up confirmation is shown.
                currentScreen = "bni_tapcash_detail";
                break;
        }

        if(nextFragment != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // Only "open" and "close" are handled. A "back" action builds the fragment but commits
            // nothing, and the key recorded above stays set.
            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            }

            else if (action.equalsIgnoreCase("close")) {
                CashFragment cashFragment = new CashFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), cashFragment);

                transaction.commit();
            }
        }
    }

    /**
     * Only mode 1 builds anything. It is the cash-out detail of showBniCashDetail with the counter
     * fee added under "biaya_loket", and it records its own key, which onBackPressed treats like
     * "bni_cashout_detail".
     */
    public void showBniCashoutDetail1(int mode, String action, String nama, String alamatVa, String emoneyVa, String nominal, String pin, String msisdn, String loket){
        Fragment nextFragment = null;
        Bundle bniCashDetailBundle = new Bundle();

        switch (mode){
            case 1:
                nextFragment = new CashOutDetailFragment();


                bniCashDetailBundle.putString("nama", nama);
                bniCashDetailBundle.putString("no_va", alamatVa);
                bniCashDetailBundle.putString("emoney_va", emoneyVa);
                bniCashDetailBundle.putString("nominal", nominal);
                bniCashDetailBundle.putString("pin", pin);
                bniCashDetailBundle.putString("msisdn", msisdn);
                bniCashDetailBundle.putString("biaya_loket", loket);
                nextFragment.setArguments(bniCashDetailBundle);

                currentScreen = "bni_cashout_detail1";
                break;
        }

        if(nextFragment != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            }

            else if (action.equalsIgnoreCase("close")) {
                CashFragment cashFragment = new CashFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), cashFragment);

                transaction.commit();
            }
        }
    }

    /**
     * Mode 0 opens the LPG payment screen with the inquiry results as string arguments. The fee
     * goes under "biaya_loket" and the total under "loket_totalbayar". "close" returns to
     * LpgMenuFragment.
     */
    public void showElpijiStepTwo(int mode, String action, String retailerId, String agentLPGId, String agentLPGName,
                                  String requestQuantity, String deliveryDate, String amount,
                                  String fee, String biayaLoket, String loketTotalBayar, String price, String availableQuantity) {
        Fragment nextFragment = null;
        Bundle elpijiStepTwoBundle = new Bundle();

        switch (mode){
            case 0:
                nextFragment = new LpgPaymentFragment();
                // onBackPressed has no branch for "ElpijiStepTwo", so back leaves this screen as
                // it is.
                currentScreen = "ElpijiStepTwo";

                elpijiStepTwoBundle.putString("retailerId", retailerId);
                elpijiStepTwoBundle.putString("agentLPGId", agentLPGId);
                elpijiStepTwoBundle.putString("agentLPGName", agentLPGName);
                elpijiStepTwoBundle.putString("requestQuantity", requestQuantity);
                elpijiStepTwoBundle.putString("deliveryDate", deliveryDate);
                elpijiStepTwoBundle.putString("amount", amount);
                elpijiStepTwoBundle.putString("fee", fee);
                elpijiStepTwoBundle.putString("biaya_loket", biayaLoket);
                elpijiStepTwoBundle.putString("loket_totalbayar", loketTotalBayar);
                elpijiStepTwoBundle.putString("price", price);
                elpijiStepTwoBundle.putString("availableQuantity", availableQuantity);
                nextFragment.setArguments(elpijiStepTwoBundle);

                break;
        }

        if(nextFragment != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            }else if (action.equalsIgnoreCase("close")) {
                LpgMenuFragment lpgMenuFragment = new LpgMenuFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), lpgMenuFragment);

                transaction.commit();
            }else if (action.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            }
        }
    }

    /**
     * Mode 0 opens the second registration step and carries forward every step-one value plus the
     * identity and address fields, all as strings. Back from it goes to UnikquRegistrationFragment
     * through showBniCashMenu(2, "back"). Only "open" and "close" are handled here.
     */
    public void showRegistrasiStepTwo(int mode, String action, String ket, String date, String noHp, String nama, String email,
                                      String tempatLahir, String tanggalLahir, String noKTP, String idExpiry, String alamat,
                                      String RTRW, String prov, String kotaKab, String kecamatan, String desaKel,
                                      String kodePos, String emoney_va){
        Fragment nextFragment = null;
        Bundle dataRegistrasiStepTwoBundle = new Bundle();

        switch (mode){
            case 0:
                nextFragment = new RegistrationStepTwoFragment();
                dataRegistrasiStepTwoBundle.putString("ket", ket);
                dataRegistrasiStepTwoBundle.putString("date", date);
                dataRegistrasiStepTwoBundle.putString("noHp", noHp);
                dataRegistrasiStepTwoBundle.putString("nama", nama);
                dataRegistrasiStepTwoBundle.putString("email", email);
                dataRegistrasiStepTwoBundle.putString("tempatLahir", tempatLahir);
                dataRegistrasiStepTwoBundle.putString("tanggalLahir", tanggalLahir);
                dataRegistrasiStepTwoBundle.putString("noKTP", noKTP);
                dataRegistrasiStepTwoBundle.putString("idExpiry", idExpiry);
                dataRegistrasiStepTwoBundle.putString("alamat", alamat);
                // The RTRW parameter is stored under the lowercase key "rtrw". The other keys keep
                // the parameter's spelling.
                dataRegistrasiStepTwoBundle.putString("rtrw", RTRW);
                dataRegistrasiStepTwoBundle.putString("prov", prov);
                dataRegistrasiStepTwoBundle.putString("kotaKab", kotaKab);
                dataRegistrasiStepTwoBundle.putString("kecamatan", kecamatan);
                dataRegistrasiStepTwoBundle.putString("desaKel", desaKel);
                dataRegistrasiStepTwoBundle.putString("kodePos", kodePos);
                dataRegistrasiStepTwoBundle.putString("emoney_va", emoney_va);
                nextFragment.setArguments(dataRegistrasiStepTwoBundle);

                currentScreen = "bni_dataRegistrasiStepTwo";
                break;
        }

        if(nextFragment != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            }

            else if (action.equalsIgnoreCase("close")) {
                CashFragment cashFragment = new CashFragment();
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), cashFragment);
                transaction.commit();
            }
        }
    }

    /**
     * Bundle keys follow the payment screen. _sisaPenyaluran, _sisaPencairan and _sisaPembayaran
     * go under "sisa_penyaluran", "sisa_pencairan" and "sisa_pembayaran", and _kredit and
     * _vaKredit go under "kredit" and "va_kredit".
     * _reserved is not stored, and only "open" and "close" are handled.
     */
    public void showPenyaluranKumiDetail(int mode, String action, String _nik, String _namaNasabah, String _telpNasabah, String _noAkad,
                                         String _nilaiAkad, String _namaPenyalur, String _sisaPenyaluran, String _sisaPencairan,
                                         String _sisaPembayaran, String _noRekeningDebit, String _kredit, String _noVADebit, String _vaKredit,
                                         String _nominal, String _biayaLoket, String _biayaAdmin, String _isNotHpValid, String _reserved){
        Fragment nextFragment = null;
        Bundle transferDetailBundle = new Bundle();

        switch (mode){
            case 0:
                // This PaymentFragment comes from the disbursement package.
                // showPembayaranKumiDetail uses a different PaymentFragment from the
                // UltraMikro.View package.
                nextFragment = new PaymentFragment();

                transferDetailBundle.putString("nik", _nik);
                transferDetailBundle.putString("nama", _namaNasabah);
                transferDetailBundle.putString("nomorhp", _telpNasabah);
                transferDetailBundle.putString("noakad", _noAkad);
                transferDetailBundle.putString("nilaiakad", _nilaiAkad);
                transferDetailBundle.putString("penyalur", _namaPenyalur);
                transferDetailBundle.putString("sisa_penyaluran", _sisaPenyaluran);
                transferDetailBundle.putString("sisa_pencairan", _sisaPencairan);
                transferDetailBundle.putString("sisa_pembayaran", _sisaPembayaran);
                transferDetailBundle.putString("debit", _noRekeningDebit);
                transferDetailBundle.putString("kredit", _kredit);
                transferDetailBundle.putString("va_debit", _noVADebit);
                transferDetailBundle.putString("va_kredit", _vaKredit);
                transferDetailBundle.putString("amount", _nominal);
                transferDetailBundle.putString("biaya_loket", _biayaLoket);
                transferDetailBundle.putString("biaya_adm", _biayaAdmin);
                transferDetailBundle.putString("flag_nomorhp", _isNotHpValid);

                nextFragment.setArguments(transferDetailBundle);

                currentScreen = "penyaluran_kumi_detail";
                break;
        }

        if(nextFragment != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if(action.equalsIgnoreCase("open")){
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

                transaction.replace(binding.containerLayout.getId(), nextFragment);

                transaction.commit();
            }
            else if(action.equalsIgnoreCase("close")){
                UltraMikroFragment ultraMikroFragment = new UltraMikroFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), ultraMikroFragment);

                transaction.commit();
            }

        }

    }

    /**
     * Carries the same customer and contract values as showPenyaluranKumiDetail, under the same
     * keys, into PencairanPaymentFragment. It also passes _adminFeeMessage under "message".
     * _reserved1 and _reserved2 are not stored, and only "open" and "close" are handled.
     */
    public void showPencairanKumiDetail(int mode, String action, String _nik, String _namaNasabah, String _telpNasabah, String _noAkad,
                                        String _nilaiAkad, String _namaPenyalur, String _sisaPenyaluran, String _sisaPencairan,
                                        String _sisaPembayaran, String _noRekeningDebit, String _kredit, String _noVADebit, String _vaKredit,
                                        String _nominal, String _biayaLoket, String _biayaAdmin, String _isNotHpValid, String _adminFeeMessage,
                                        String _reserved1, String _reserved2){

        Fragment nextFragment = null;
        Bundle transferDetailBundle = new Bundle();

        switch (mode){
            case 0:

                nextFragment = new PencairanPaymentFragment();
                transferDetailBundle.putString("nik", _nik);
                transferDetailBundle.putString("nama", _namaNasabah);
                transferDetailBundle.putString("nomorhp", _telpNasabah);
                transferDetailBundle.putString("noakad", _noAkad);
                transferDetailBundle.putString("nilaiakad", _nilaiAkad);
                transferDetailBundle.putString("penyalur", _namaPenyalur);
                transferDetailBundle.putString("sisa_penyaluran", _sisaPenyaluran);
                transferDetailBundle.putString("sisa_pencairan", _sisaPencairan);
                transferDetailBundle.putString("sisa_pembayaran", _sisaPembayaran);
                transferDetailBundle.putString("debit", _noRekeningDebit);
                transferDetailBundle.putString("kredit", _kredit);
                transferDetailBundle.putString("va_debit", _noVADebit);
                transferDetailBundle.putString("va_kredit", _vaKredit);
                transferDetailBundle.putString("amount", _nominal);
                transferDetailBundle.putString("biaya_loket", _biayaLoket);
                transferDetailBundle.putString("biaya_adm", _biayaAdmin);
                transferDetailBundle.putString("flag_nomorhp", _isNotHpValid);
                transferDetailBundle.putString("message", _adminFeeMessage);

                nextFragment.setArguments(transferDetailBundle);
                currentScreen = "pencairan_kumi_detail";
                break;

        }

        if(nextFragment != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if(action.equalsIgnoreCase("open")){
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

                transaction.replace(binding.containerLayout.getId(), nextFragment);

                transaction.commit();
            }
            else if(action.equalsIgnoreCase("close")){

                UltraMikroFragment ultraMikroFragment = new UltraMikroFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), ultraMikroFragment);

                transaction.commit();
            }

        }

    }

    /**
     * dataArr must not be null in mode 0, because toString is called on it. The list is stored
     * twice: as a parcelable list under "data_array", which requires HistoryKUMIModel to be
     * Parcelable, and as its string form under "data". The saldo argument goes under
     * "nilaiAkad".
     */
    public void showHistoryKumiDetail(int mode, String action, ArrayList<HistoryKUMIModel> dataArr, String namaVa, String nik, String saldo){
        Fragment nextFragment = null;
        Bundle transferDetailBundle = new Bundle();

        switch (mode){
            case 0:
                nextFragment = new HistoryDetailFragment();

                transferDetailBundle.putParcelableArrayList("data_array", dataArr);
                transferDetailBundle.putString("data", dataArr.toString());
                transferDetailBundle.putString("namaVa", namaVa);
                // The nik argument is stored under "nomorHp", not under a NIK key, so the detail
                // screen reads it by that name.
                transferDetailBundle.putString("nomorHp", nik);
                transferDetailBundle.putString("nilaiAkad", saldo);

                nextFragment.setArguments(transferDetailBundle);

                currentScreen = "history_kumi_detail";
                break;
        }

        if(nextFragment != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if(action.equalsIgnoreCase("open")){
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

                transaction.replace(binding.containerLayout.getId(), nextFragment);

                transaction.commit();
            }
            else if(action.equalsIgnoreCase("close")){
                UltraMikroFragment ultraMikroFragment = new UltraMikroFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), ultraMikroFragment);

                transaction.commit();
            }

        }
    }

    /**
     * Opens the subsidy process screen (mode 0) or the subsidy stock screen (mode 1), and "close"
     * returns to SubsidiFragment. currentScreen is not changed, so back acts on whatever key was
     * recorded before.
     */
    public void showLakuPandaiScreen(int mCode, String action) {
        // A local variable that shadows the field of the same name, so the dashboard fragment kept
        // by showMenuFragment is left untouched.
        Fragment currentFragment = null;

        switch (mCode) {
            case 0:
                currentFragment = new SubsidiProsesFragment();
                break;
            case 1:
                currentFragment = new SubsidiStockFragment();
                break;
        }

        if (currentFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), currentFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("close")) {
                SubsidiFragment subsidiFragment = new SubsidiFragment();
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), subsidiFragment);
                transaction.commit();
            }
        }
    }

    /**
     * Mode 0 opens the deposit confirmation and mode 1 the withdrawal PIN entry, each recording
     * its key. Both close to LakupandaiFragment. Mode 3 builds no fragment and leaves
     * currentScreen unchanged. Modes 2 and above 3 do nothing.
     */
    public void showCashTransaction(int mCode, String action) {
        Fragment nextFragment = null;

        switch (mCode) {
            case 0:
                nextFragment = new SetorTunaiConfirmFragment();
                currentScreen = "setor_tunai";
                break;

            case 1:
                nextFragment = new WithdrawalPinFragment();
                currentScreen = "tarik_tunai";
                break;
            case 3:
                // Hands navigation to BukaRekeningNavigator with the application context rather
                // than this activity. The action argument has no effect in this mode.
                BukaRekeningNavigator n= new BukaRekeningNavigator(getApplicationContext());
                n.navigateToMain();
                break;
        }

        if (nextFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("close")) {
                LakupandaiFragment lakupandaiFragment = new LakupandaiFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), lakupandaiFragment);

                transaction.commit();
            }
        }
    }

    /**
     * Mode 3 opens TopUpNominalFragment from the TapCash tab and records "bni_topup_tapcash",
     * whose back press goes through showBniCashScreen. "close" always lands
     * on CashFragment, whatever key the switch recorded.
     */
    public void showBniCashMenu(int mode, String action) {
        Fragment nextFragment = null;

        switch (mode) {
            case 0:
                nextFragment = new CashInFragment();
                currentScreen = "bni_cashin";
                break;
            case 1:
                nextFragment = new CashOutFragment();
                currentScreen = "bni_cashout";
                break;
            case 2:
                nextFragment = new UnikquRegistrationFragment();
                currentScreen = "bni_registrasi_unikqu";
                break;
            case 3:
                nextFragment = new TopUpNominalFragment();
                currentScreen = "bni_topup_tapcash";
                break;

        }

        // Unlike the other BNI cash detail methods, this one also handles "back", which
        // onBackPressed uses to return from a detail to its list screen.
        if (nextFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            }
            else if (action.equalsIgnoreCase("close")) {
                CashFragment cashFragment = new CashFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), cashFragment);

                transaction.commit();
            }
        }
    }

    /**
     * Opens a section menu from the dashboard with a fade and no action argument. Each mode
     * records the key that onBackPressed maps back to the dashboard root, except mode 1 and mode
     * 6.
     */
    public void showTransactionMenu(int mCode) {
        Fragment menuFragment = null;

        switch (mCode) {
            case 0:
                menuFragment = new LakupandaiFragment();
                currentScreen = "laku_pandai";
                break;
            case 1:
                // The subsidy menu records no key, so currentScreen keeps its previous value,
                // which is "" when coming from the dashboard. Back then shows the exit dialog.
                menuFragment = new SubsidiFragment();
                break;
            case 2:
                menuFragment = new EPaymentFragment();
                currentScreen = "epayment";
                break;
            case 3:
                menuFragment =  new CashFragment();
                currentScreen = "bni_cash";

                break;
            case 4:
                menuFragment = new EcommerceMenuFragment();
                currentScreen = "ecommerce";
                break;
            case 5:
                menuFragment = new UltraMikroFragment();
                currentScreen = "kumi";
                break;
            case 6:
                menuFragment = new LpgMenuFragment();
                // "lpg" has no branch in onBackPressed, so back does nothing on the LPG menu.
                currentScreen = "lpg";
                break;
        }

        if (menuFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            transaction.setCustomAnimations(R.anim.fade_in, R.anim.fade_out);
            transaction.replace(binding.containerLayout.getId(), menuFragment);
            transaction.commit();
        }
    }

    /**
     * Mode 0 opens the LPG inquiry, mode 1 an LPG payment screen built without arguments, and mode
     * 2 the LPG menu. None of the three keys recorded here has a branch in onBackPressed.
     */
    public void showElpijiScreen(int mCode, String action) {
        Fragment nextFragment = null;

        switch (mCode) {
            case 0:
                nextFragment = new LpgInquiryFragment();
                currentScreen = "ElpijiStepOne";
                break;

            case 1:
                nextFragment = new LpgPaymentFragment();
                currentScreen = "ElpijiStepTwo";
                break;
            case 2:
                nextFragment = new LpgMenuFragment();
                currentScreen = "ElpijiActivity";
                break;
        }

        if (nextFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("close")) {
                LpgMenuFragment lpgMenuFragment = new LpgMenuFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), lpgMenuFragment);

                transaction.commit();
            }
        }
    }

    /**
     * Opens one of the two ecommerce screens and records a key that onBackPressed maps back to the
     * ecommerce menu.
     */
    public void showEcommerceScreen(int mCode, String action){
        Fragment nextFragment = null;

        switch (mCode){
            case 0:
                nextFragment = new EcommerceFragment();
                currentScreen = "mentimun";
                break;
            case 1:
                nextFragment = new PaketUmrohFragment();
                currentScreen = "waqara";
                break;
        }

        if(nextFragment != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("close")) {
                // "close" lands on CashFragment, not on the ecommerce menu that back returns to.
                CashFragment cashFragment = new CashFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), cashFragment);

                transaction.commit();
            }
        }
    }

    /**
     * Mode 0 opens the first registration step with the six given strings under their own names.
     * Back from it goes to UnikquRegistrationFragment through showBniCashMenu(2, "back").
     */
    public void showDataRegistrasiStepOne(int mode, String action, String ket, String date, String noHp, String nama, String email, String emoney_va){
        Fragment nextFragment = null;
        Bundle dataRegistrasiStepOneBundle = new Bundle();

        switch (mode){
            case 0:
                nextFragment = new RegistrationStepOneFragment();
                dataRegistrasiStepOneBundle.putString("ket", ket);
                dataRegistrasiStepOneBundle.putString("date", date);
                dataRegistrasiStepOneBundle.putString("noHp", noHp);
                dataRegistrasiStepOneBundle.putString("nama", nama);
                dataRegistrasiStepOneBundle.putString("email", email);
                dataRegistrasiStepOneBundle.putString("emoney_va", emoney_va);
                nextFragment.setArguments(dataRegistrasiStepOneBundle);

                currentScreen = "bni_dataRegistrasiStepOne";
                break;
        }

        if(nextFragment != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("close")) {
                CashFragment cashFragment = new CashFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), cashFragment);

                transaction.commit();
            }
        }
    }

    /**
     * Builds the repayment screen with the same arguments and keys as showPenyaluranKumiDetail.
     * _reserved is not stored, and only "open" and "close" are handled.
     */
    public void showPembayaranKumiDetail(int mode, String action, String _nik, String _namaNasabah, String _telpNasabah, String _noAkad,
                                         String _nilaiAkad, String _namaPenyalur, String _sisaPenyaluran, String _sisaPencairan,
                                         String _sisaPembayaran, String _noRekeningDebit, String _kredit, String _noVADebit, String _vaKredit,
                                         String _nominal, String _biayaLoket, String _biayaAdmin, String _isNotHpValid, String _reserved){
        Fragment nextFragment = null;
        Bundle transferDetailBundle = new Bundle();

        switch (mode){
            case 0:
                // Uses the PaymentFragment from the UltraMikro.View package, which differs from
                // the disbursement PaymentFragment opened by showPenyaluranKumiDetail.
                nextFragment = new id.co.braviria.agenbni46.Modules.UltraMikro.View.PaymentFragment();

                transferDetailBundle.putString("nik", _nik);
                transferDetailBundle.putString("nama", _namaNasabah);
                transferDetailBundle.putString("nomorhp", _telpNasabah);
                transferDetailBundle.putString("noakad", _noAkad);
                transferDetailBundle.putString("nilaiakad", _nilaiAkad);
                transferDetailBundle.putString("penyalur", _namaPenyalur);
                transferDetailBundle.putString("sisa_penyaluran", _sisaPenyaluran);
                transferDetailBundle.putString("sisa_pencairan", _sisaPencairan);
                transferDetailBundle.putString("sisa_pembayaran", _sisaPembayaran);
                transferDetailBundle.putString("debit", _noRekeningDebit);
                transferDetailBundle.putString("kredit", _kredit);
                transferDetailBundle.putString("va_debit", _noVADebit);
                transferDetailBundle.putString("va_kredit", _vaKredit);
                transferDetailBundle.putString("amount", _nominal);
                transferDetailBundle.putString("biaya_loket", _biayaLoket);
                transferDetailBundle.putString("biaya_adm", _biayaAdmin);
                transferDetailBundle.putString("flag_nomorhp", _isNotHpValid);

                nextFragment.setArguments(transferDetailBundle);

                currentScreen = "pembayaran_kumi_detail";
                break;
        }

        if(nextFragment != null){
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if(action.equalsIgnoreCase("open")){
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

                transaction.replace(binding.containerLayout.getId(), nextFragment);

                transaction.commit();
            }
            else if(action.equalsIgnoreCase("close")){
                UltraMikroFragment ultraMikroFragment = new UltraMikroFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), ultraMikroFragment);

                transaction.commit();
            }

        }
    }


    /**
     * Only mode 0 builds the disbursement inquiry and records "penyaluran_kumi". Every action,
     * including "close" which shows UltraMikroFragment, needs that mode to get past the null
     * check.
     */
    public void showPenyaluranKumi(int mode, String action) {
        Fragment nextFragment = null;

        switch (mode) {
            case 0:
                nextFragment = new InquiryFragment();
                currentScreen = "penyaluran_kumi";
                break;
        }

        if (nextFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("close")) {
                UltraMikroFragment ultraMikroFragment = new UltraMikroFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), ultraMikroFragment);

                transaction.commit();
            }
        }
    }


    /**
     * Same pattern for the drawdown inquiry. onBackPressed's "close" call shows UltraMikroFragment
     * and then sets the key to "kumi".
     */
    public void showPencairanKumi(int mode, String action) {
        Fragment nextFragment = null;

        switch (mode) {
            case 0:
                nextFragment = new PencairanInquiryFragment();
                currentScreen = "pencairan_kumi";
                break;
        }

        if (nextFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), nextFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("close")) {
                UltraMikroFragment ultraMikroFragment = new UltraMikroFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), ultraMikroFragment);

                transaction.commit();
            }
        }
    }

    /**
     * Uses the InquiryFragment from UltraMikro.View, not the disbursement InquiryFragment that
     * showPenyaluranKumi opens.
     */
    public void showPembayaranKumi(int mode, String action) {
        id.co.braviria.agenbni46.Modules.UltraMikro.View.InquiryFragment inquiryFragment = null;

        switch (mode) {
            case 0:
                inquiryFragment = new id.co.braviria.agenbni46.Modules.UltraMikro.View.InquiryFragment();
                currentScreen = "pembayaran_kumi";
                break;
        }

        if (inquiryFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), inquiryFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), inquiryFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("close")) {
                UltraMikroFragment ultraMikroFragment = new UltraMikroFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), ultraMikroFragment);

                transaction.commit();
            }
        }
    }

    /**
     * Only mode 0 opens the KUMI history list and records "history_kumi". showHistoryKumiDetail
     * records the detail key that leads back here.
     */
    public void showHistoryKumi(int mode, String action) {
        HistoryKumiFragment historyFragment = null;

        switch (mode) {
            case 0:
                historyFragment = new HistoryKumiFragment();
                currentScreen = "history_kumi";
                break;
        }

        if (historyFragment != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (action.equalsIgnoreCase("open")) {
                transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);
                transaction.replace(binding.containerLayout.getId(), historyFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("back")) {
                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
                transaction.replace(binding.containerLayout.getId(), historyFragment);
                transaction.commit();
            } else if (action.equalsIgnoreCase("close")) {
                UltraMikroFragment ultraMikroFragment = new UltraMikroFragment();

                transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);

                transaction.replace(binding.containerLayout.getId(), ultraMikroFragment);

                transaction.commit();
            }
        }
    }

    /**
     * A null result returns to the e-payment menu through showTransactionMenu(2), which records
     * "epayment". Otherwise the whole JSON object is passed as a string under "data_inquiry_va".
     */
    public void showVaInquiryResult(JSONObject data) {
        Log.i("TAG_BACK", "data : " +data);
        if(data == null){
            showTransactionMenu(2);
        }else{
            VaDetailFragment vaDetailFragment = new VaDetailFragment();

            Bundle vaDetail = new Bundle();

            vaDetail.putString("data_inquiry_va", data.toString());
            vaDetailFragment.setArguments(vaDetail);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // The detail uses the back-style animation, sliding in from the left. currentScreen is
            // not updated on this path, so back acts on the key of the previous screen.
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right);
            transaction.replace(binding.containerLayout.getId(), vaDetailFragment);
            transaction.commit();
        }
    }

    /**
     * Safe to call from a worker thread, because the toast is posted to the UI thread. A "Session
     * Invalid" message, matched ignoring case, stays up longer. message must not be null, since
     * equalsIgnoreCase is called on it.
     */
    public void showToastMessage(String title, String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Public entry point that always uses mode 1, so the transfer detail is built and slides in
     * from the right.
     */
    public void showEPaymentDetail(String nominalBaru, String destinationAccountNum, String destinationAccountName, String destinationBankName,
                                   String retrievalReffNum, String accountName, String customerReffNum, String destinationBankCode, String userChannelId,
                                   String responseCode, String amount, String biayaLoket) {

        showEPaymentDetailFragment(1, nominalBaru, destinationAccountNum, destinationAccountName, destinationBankName,
                retrievalReffNum, accountName, customerReffNum, destinationBankCode, userChannelId, responseCode,
                amount, biayaLoket);
    }

    /**
     * The presenter's error path. It shows a toast exactly as showToastMessage does, with the same
     * long duration for "Session Invalid".
     */
    @Override
    public void showError(String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (message.equalsIgnoreCase("Session Invalid")) {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * Restores the balance text and hides the progress indicator that showBalanceLoading turned
     * on, both on the UI thread.
     */
    @Override
    public void showInfo(String balance) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.agenSaldoText.setVisibility(View.VISIBLE);
                binding.loadingProgress.setVisibility(View.GONE);

                // Same trimming as updateBalanceView: the last three characters are dropped. For
                // example, "2500.00" becomes "Rp 2500". The balance must have at least three
                // characters.
                int sub = balance.length() - 3;

                String shownBalance = balance.substring(0, sub);
                binding.agenSaldoText.setText("Rp " + shownBalance);
            }
        });
    }

    /**
     * Scans the received entries on the UI thread. Every id goes into allRunTextIds, and each
     * entry whose id is "runtext" is appended to the parallel lists and copied into the single
     * fields. When several entries match, the last one wins. The dashboard is then rebuilt so it
     * shows the result.
     */
    public void loadRunningTexts(ArrayList<ListRunningText> runningTexts) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // runningTexts must not be null, since its size is read here. An empty list leaves
                // the fields as they were but still rebuilds the dashboard.
                for (int k = 0; k < runningTexts.size(); k++) {

                    allRunTextIds.add(runningTexts.get(k).get_id());

                    // The match is exact and case-sensitive, and get_id must not return null,
                    // because equals is called on it.
                    if(runningTexts.get(k).get_id().equals("runtext")) {

                        runTextIdList.add(runningTexts.get(k).get_id());
                        runTextPesan1List.add(runningTexts.get(k).getPesan1());
                        runTextPesan2List.add(runningTexts.get(k).getPesan2());
                        runTextPesan3List.add(runningTexts.get(k).getPesan3());
                        runTextCreatedAtList.add(runningTexts.get(k).getCreated_at());
                        runTextUpdatedAtList.add(runningTexts.get(k).getUpdated_at());
                        runTextCreatedByList.add(runningTexts.get(k).getCreated_by());
                        runTextUpdateByList.add(runningTexts.get(k).getUpdate_by());

                        // index of the entry that was just appended
                        int last = runTextIdList.size() - 1;

                        // last points at the entry appended just above, so these fields always
                        // describe the current match, not the first one.
                        runTextId = runTextIdList.get(last).toString();
                        runTextCreatedAt = runTextCreatedAtList.get(last).toString();
                        runTextUpdatedAt = runTextUpdatedAtList.get(last).toString();
                        runTextCreatedBy = runTextCreatedByList.get(last).toString();
                        runTextUpdateBy = runTextUpdateByList.get(last).toString();

                        // The message fields are updated only as far as the entry fills them. With
                        // only pesan1 set, runTextPesan2 and runTextPesan3 keep the values of an
                        // earlier entry. With pesan1 and pesan2 set, runTextPesan3 is kept.
                        if ((runningTexts.get(k).getPesan1() != null) && (runningTexts.get(k).getPesan2() == null) && (runningTexts.get(k).getPesan3() == null)) {
                            runTextPesan1 = runTextPesan1List.get(last).toString();
                        } else if((runningTexts.get(k).getPesan1() != null) && (runningTexts.get(k).getPesan2() != null) && (runningTexts.get(k).getPesan3() == null)) {
                            runTextPesan1 = runTextPesan1List.get(last).toString();
                            runTextPesan2 = runTextPesan2List.get(last).toString();
                        } else{
                            // Every other combination, including pesan1 being null, copies all
                            // three messages, so null values overwrite earlier ones here.
                            runTextPesan1 = runTextPesan1List.get(last);
                            runTextPesan2 = runTextPesan2List.get(last);
                            runTextPesan3 = runTextPesan3List.get(last);
                        }
                    }
                }

                // Mode 0 replaces the container without animation and resets currentScreen to
                // root, even if a section screen was open when the texts arrived.
                showMenuFragment(0, 0);
            }
        });
    }

    /**
     * Counts the '0' characters at the start of the string. For example, "00120" gives startIndex
     * 2 and returns "120", and the inner zero is kept. input must not be null.
     */
    public String trimLeadingZeros(String input) {
        int startIndex = 0;
        for (char i : input.toCharArray()) {
            if (i != '0') break; // stop at the first non-zero character
            startIndex++;
        }
        // When every character was a zero, or the string was empty, startIndex equals the length.
        // The method then returns null instead of an empty string, so callers get null for "000"
        // and for "".
        if (startIndex < input.length()) {
            input = input.substring(startIndex, input.length());
        } else {
            input = null; // empty or only zeros
        }
        return input;
    }
}
