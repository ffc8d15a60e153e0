/*
 * Hosts a train-ticket payment flow in a single container and swaps between three fragment pages:
 * an entry form, a detail page with PIN entry, and a second PIN page. Fragments move between pages
 * by calling showEmptyPage or showTicketPage. Each fragment also attaches its own click listeners
 * to the shared pay and back buttons, which it gets through getPayButton and getCancelButton, so
 * whichever fragment attached last owns those buttons. Ticket data moves between pages only as
 * Bundle string arguments, which showPage writes under fixed keys and the detail fragments read
 * back by the same names. The close button, the up arrow and system back all finish the activity
 * instead of popping fragments.
 */
package id.co.braviria.agenbni46.Modules.EPayment.Modules.Pembelian.Module.TiketKeretaApi.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.FragmentEpaymentActionBinding;

public class TiketKeretaApiActivity extends AppCompatActivity {

    /**
     * Binding for the shared frame layout. It holds the container and the back, next, close, icon
     * and title views that fragments reach through the getters below.
     */
    FragmentEpaymentActionBinding binding;
    /**
     * Tag of the page last shown: "one", "two" or "three". It stays null until showPage runs with
     * 1, 2 or 3; any other page number changes neither this tag nor the displayed fragment.
     */
    String currentPage = null;

    /**
     * Builds the fragment for pageNum and replaces the container's content with it. Pages 2 and 3
     * receive all twenty ticket strings under identical keys, while page 1 ignores them, which is
     * why showEmptyPage passes nulls. Key spellings such as "depatureDate", "kandNum" and "class1"
     * must match exactly what the receiving fragments read.
     */
    private void showPage(int pageNum, String reffNum, String billingId, String formatVers, String prodInd,
            String bookCode, String trainName, String passName, String telFlag, String kdn,
            String stationFrom, String stationTo, String langCode, String billVal, String totalPass,
            String departDate, String totalBilling, String departTime, String adminFee, String className, String seatNum
    ){
        Fragment fragment = null;
        switch (pageNum){
            case 1:
                fragment = new TiketKeretaApiFormFragment();
                currentPage = "one";
                break;
            case 2:
                fragment = new TiketKeretaApiOneFragment();
                // Bundle.putString accepts null values, so a field missing from the inquiry
                // arrives in the fragment as null rather than failing here.
                Bundle arguments = new Bundle();
                arguments.putString("reffNum", reffNum);
                arguments.putString("billingId", billingId);
                arguments.putString("formatVersion", formatVers);
                arguments.putString("productIndicator", prodInd);
                arguments.putString("bookingCode", bookCode);
                arguments.putString("trainName", trainName);
                arguments.putString("passengerName", passName);
                arguments.putString("telkomFlag", telFlag);
                arguments.putString("kandNum", kdn);
                arguments.putString("stationFrom", stationFrom);
                arguments.putString("stationTo", stationTo);
                arguments.putString("langCode", langCode);
                arguments.putString("billValue", billVal);
                arguments.putString("totalPassenger", totalPass);
                arguments.putString("depatureDate", departDate);
                arguments.putString("totalBilling", totalBilling);
                arguments.putString("depatureTime", departTime);
                arguments.putString("adminFee", adminFee);
                arguments.putString("class1", className);
                arguments.putString("seatNo", seatNum);
                fragment.setArguments(arguments);
                currentPage = "two";
                break;
            case 3:
                fragment = new TiketKeretaApiTwoFragment();
                Bundle arguments2 = new Bundle();
                arguments2.putString("reffNum", reffNum);
                arguments2.putString("billingId", billingId);
                arguments2.putString("formatVersion", formatVers);
                arguments2.putString("productIndicator", prodInd);
                arguments2.putString("bookingCode", bookCode);
                arguments2.putString("trainName", trainName);
                arguments2.putString("passengerName", passName);
                arguments2.putString("telkomFlag", telFlag);
                arguments2.putString("kandNum", kdn);
                arguments2.putString("stationFrom", stationFrom);
                arguments2.putString("stationTo", stationTo);
                arguments2.putString("langCode", langCode);
                arguments2.putString("billValue", billVal);
                arguments2.putString("totalPassenger", totalPass);
                arguments2.putString("depatureDate", departDate);
                arguments2.putString("totalBilling", totalBilling);
                arguments2.putString("depatureTime", departTime);
                arguments2.putString("adminFee", adminFee);
                arguments2.putString("class1", className);
                arguments2.putString("seatNo", seatNum);
                fragment.setArguments(arguments2);
                currentPage = "three";
                break;
        }

        // The fragment is non-null only when one of the three cases ran, and each case also set
        // currentPage, so the string checks below never see null.
        if(fragment != null){
            FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();

            // Only moves to page two or three slide in from the right; opening the form uses the
            // default transition.
            if(currentPage.equalsIgnoreCase("two") || currentPage.equalsIgnoreCase("three"))
                fragmentTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left);

            fragmentTransaction.replace(R.id.container, fragment);
            // Every page is pushed onto the back stack, but onBackPressed below finishes the
            // activity, so the back key never pops this stack.
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
        }
    }

    /**
     * Shows the form as the first step and hides the back button, because the form has no earlier
     * page.
     */
    public void showEmptyPage(){
        showPage(1, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null, null, null, null,
                null);
        // Runs after showPage and uses binding, so it is only valid once onCreate has inflated the
        // layout.
        binding.btnBack.setVisibility(View.GONE);
    }

    /**
     * Called by the form after a successful inquiry and by page three's back button. It always
     * opens page two and makes the back button visible.
     */
    public void showTicketPage(String reffNum, String billingId, String formatVersion, String prodInd,
                               String bookCode, String trainName, String passName, String telFlag, String kandNum,
                               String stationFrom, String stationTo, String langCode, String billVal, String totalPass,
                               String departDate, String totalBilling, String departTime, String adminFee, String className,
                               String seatNo){
        showPage(2, reffNum, billingId, formatVersion, prodInd, bookCode, trainName, passName, telFlag, kandNum,
                stationFrom, stationTo, langCode, billVal, totalPass, departDate, totalBilling, departTime, adminFee,
                className, seatNo);
        binding.btnBack.setVisibility(View.VISIBLE);
    }

    /**
     * Fragments replace this button's click listener when they attach, so a press runs the
     * submitPayment of the fragment that attached most recently.
     */
    public Button getPayButton(){
        return binding.btnNext;
    }

    public ImageButton getCancelButton(){
        return binding.btnBack;
    }

    /**
     * Finishes the whole flow instead of popping fragments, so pressing back on any page leaves
     * the payment screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before showEmptyPage, because showPage and the button getters dereference
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_epayment_action);

        // On a fresh start the form is shown. After recreation the fragment manager restores the
        // last fragment itself, so only the back button's visibility is rebuilt: hidden when the
        // restored page is the form, visible otherwise.
        if (savedInstanceState == null) {
            showEmptyPage();
        } else {
            binding.btnBack.setVisibility(getSupportFragmentManager().findFragmentById(R.id.container) instanceof TiketKeretaApiFormFragment ? View.GONE : View.VISIBLE);
        }

        // The close button goes through onBackPressed, so it finishes the activity in the same
        // way.
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The header icon and title are set once here for the whole flow.
        binding.imageIconPembayaran.setImageResource(R.drawable.kai_icon);
        binding.textJenisPembayaran.setText("PEMBAYARAN TIKET KERETA API");
    }

    /**
     * The up arrow also finishes the activity; returning true marks the navigation as handled.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
