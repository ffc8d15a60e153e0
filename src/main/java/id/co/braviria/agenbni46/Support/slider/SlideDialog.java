/*
 * Shows a full-screen dialog that pages through tutorial images chosen by a type string, with a
 * row of dots marking the current page. The constructor reads the screen size, picks the image
 * array, then builds the dialog, adapter and dots. show() displays the dialog, and both dismiss()
 * and the skip button close it. Skipping also opens a SuccessDialog with a fixed security notice.
 */
package id.co.braviria.agenbni46.Support.slider;

import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.Support.SuccessDialog;
import id.co.braviria.agenbni46.databinding.ImageSlideBinding;

public class SlideDialog {

    /**
     * Created in setupPager and reused by show and dismiss, so each SlideDialog owns one dialog
     * instance.
     */
    AlertDialog dialog;
    ImageSlideBinding binding;
    /**
     * Holds one dot per page, filled by createIndicators. onPageSelected indexes it by page
     * position, so its length must equal the adapter's page count.
     */
    private ImageView[] indicators;
    Activity activity;
    Context context;
    /**
     * These default pages are kept when slideType matches none of the cases in selectImages.
     */
    private int [] images = {
            R.drawable.agen46_logo,
            R.drawable.agen46_logo,
            R.drawable.agen46_logo,
            R.drawable.agen46_logo,
            R.drawable.agen46_logo,
            R.drawable.agen46_logo
    };
    String slideType;
    /**
     * Pixel size of the default display, passed to SlideAdapter as the Glide target size.
     */
    int screenWidth,screenHeight ;
    SuccessDialog infoDialog;

    public SlideDialog(Activity activity, String slideType) {
        this.activity = activity;
        // The dot ImageViews and the adapter use the application context, while the dialog builder
        // and the layout inflater use the activity.
        this.context = activity.getApplicationContext();
        this.slideType = slideType;

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels; //get current devices screen width
        this.screenHeight = displayMetrics.heightPixels;

        // selectImages must run before setupPager, because the adapter and the dots are built from
        // whatever array images holds at that moment.
        selectImages();
        setupPager();
    }

    private void createIndicators(int counts){
        // New ImageViews are appended to binding.indicator, so setupPager must inflate the binding
        // before calling this.
        indicators = new ImageView[counts];
        for (int i = 0; i < indicators.length; i++) {
            ImageView iv = new ImageView(context);
            iv.setImageResource(R.drawable.indicator_no_select);
            indicators[i] = iv;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Margins are in pixels: five on the left and right of each dot, and none above or
            // below.
            params.setMargins(5, 0, 5, 0);
            binding.indicator.addView(indicators[i], params);

        }
        // The pager opens on page 0, so only its dot starts in the selected state.
        indicators[0].setImageResource(R.drawable.indicator_select);
    }

    private void selectImages(){
        // Matching is exact and case-sensitive: "pulsa" and "cashin" are lowercase, while "BPJS"
        // is uppercase. An unmatched type leaves the six default logo images. slideType must not
        // be null, because switching on a null String throws NullPointerException.
        switch (slideType) {
            // For "MenuFitur", images gets five entries, so getCount returns 5 and
            // createIndicators makes five dots, indexed 0 to 4.
            case "MenuFitur":
                images = new int[]{
                        R.drawable.feature1,
                        R.drawable.feature2,
                        R.drawable.feature4,
                        R.drawable.feature5,
                        R.drawable.feature6,
                };
                break;
            // Ten pages, the longest list here. The pager and dots follow the array length, so
            // adding or removing entries needs no other change.
            case "BukaRekening":

                images =  new int [] {
                        R.drawable.bukarek1,
                        R.drawable.bukarek2,
                        R.drawable.bukarek3,
                        R.drawable.bukarek4,
                        R.drawable.bukarek5,
                        R.drawable.bukarek6,
                        R.drawable.bukarek7,
                        R.drawable.bukarek8,
                        R.drawable.bukarek9,
                        R.drawable.bukarek10,
                };
                break;
            case "SetorTunai":
                images =  new int [] {
                        R.drawable.setortunai1,
                        R.drawable.setortunai2,
                        R.drawable.setortunai3,
                        R.drawable.setortunai4,
                        R.drawable.setortunai5,
                        R.drawable.setortunai6,
                };
                break;
            case "TarikTunai":
                images =  new int [] {
                        R.drawable.tariktunai1,
                        R.drawable.tariktunai2,
                        R.drawable.tariktunai3,
                        R.drawable.tariktunai4,
                        R.drawable.tariktunai5,
                        R.drawable.tariktunai6,
                };
                break;
            case "TransferBNI":
                images =  new int [] {
                        R.drawable.transferantarrek1,
                        R.drawable.transferantarrek2,
                        R.drawable.transferantarrek3,
                        R.drawable.transferantarrek4,
                        R.drawable.transferantarrek5,
                        R.drawable.transferantarrek6,
                };
                break;
            case "TransferAntarBank":
                images =  new int [] {
                        R.drawable.transferantarbank1,
                        R.drawable.transferantarbank2,
                        R.drawable.transferantarbank3,
                        R.drawable.transferantarbank4,
                        R.drawable.transferantarbank5,
                        R.drawable.transferantarbank6,
                };
                break;
            case "pulsa":
                images =  new int [] {
                        R.drawable.pembelianpulsa1,
                        R.drawable.pembelianpulsa2,
                        R.drawable.pembelianpulsa3,
                        R.drawable.pembelianpulsa4,
                        R.drawable.pembelianpulsa5,
                        R.drawable.pembelianpulsa6,
                        R.drawable.pembelianpulsa7,
                };
                break;
            case "BPJS":
                images =  new int [] {
                        R.drawable.pembayaranbpjs1,
                        R.drawable.pembayaranbpjs2,
                        R.drawable.pembayaranbpjs3,
                        R.drawable.pembayaranbpjs4,
                        R.drawable.pembayaranbpjs5,
                        R.drawable.pembayaranbpjs6,
                        R.drawable.pembayaranbpjs7,
                };
                break;
            case "PLN":
                images =  new int [] {
                        R.drawable.pembayaranpln1,
                        R.drawable.pembayaranpln2,
                        R.drawable.pembayaranpln3,
                        R.drawable.pembayaranpln4,
                        R.drawable.pembayaranpln5,
                        R.drawable.pembayaranpln6,
                        R.drawable.pembayaranpln7,
                };
                break;
            case "KAI":
                images =  new int [] {
                        R.drawable.pembayarankai1,
                        R.drawable.pembayarankai2,
                        R.drawable.pembayarankai3,
                        R.drawable.pembayarankai4,
                        R.drawable.pembayarankai5,
                        R.drawable.pembayarankai6,
                        R.drawable.pembayarankai7,
                };
                break;
            case "cashin":
                images =  new int [] {
                        R.drawable.cashin1,
                        R.drawable.cashin2,
                        R.drawable.cashin3,
                        R.drawable.cashin4,
                        R.drawable.cashin5,
                        R.drawable.cashin6,
                };
                break;
            case "cashout":
                images =  new int [] {
                        R.drawable.cashout1,
                        R.drawable.cashout2,
                        R.drawable.cashout3,
                        R.drawable.cashout4,
                        R.drawable.cashout5,
                        R.drawable.cashout6,
                };
                break;
            case "introSlider":
                images =  new int [] {
                        R.drawable.slider1,
                        R.drawable.slider2,
                        R.drawable.slider3,
                        R.drawable.slider4,
                        R.drawable.slider5,
                };
                break;
            // Nine pages; as the last case it needs no break.
            case "mentimun":
                images =  new int [] {
                        R.drawable.onboarding_mentimun1,
                        R.drawable.onboarding_mentimun2,
                        R.drawable.onboarding_mentimun3,
                        R.drawable.onboarding_mentimun4,
                        R.drawable.onboarding_mentimun5,
                        R.drawable.onboarding_mentimun6,
                        R.drawable.onboarding_mentimun7,
                        R.drawable.onboarding_mentimun8,
                        R.drawable.onboarding_mentimun9,
                };
        }
    }

    private void setupPager(){
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Inflated with no parent and not attached; setView below places the root inside the
        // dialog.
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.image_slide, null, false);
        builder.setView(binding.getRoot());
        dialog = builder.create();
        // Taps outside the dialog do not close it; dismiss() and the skip button do.
        dialog.setCanceledOnTouchOutside(false);

        // The adapter receives the current images array and the screen size, so Glide loads each
        // page at full-screen pixel dimensions.
        SlideAdapter adapter = new SlideAdapter(activity.getApplicationContext(), images, screenWidth, screenHeight);
        binding.viewPager.setAdapter(adapter);
        // adapter.getCount() returns images.length, so there is exactly one dot per page.
        createIndicators(adapter.getCount());


        // Keeps the dots in step with swiping. Only onPageSelected does any work; the other two
        // callbacks are empty.
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {   }

            @Override
            public void onPageSelected(int position) {
                // Every dot is reset before the current one is marked, so exactly one dot shows as
                // selected. For example, moving from page 2 to page 3 clears dot 2 along with the
                // others and then fills dot 3.
                for (int i = 0; i < indicators.length; i++) {
                    indicators[i].setImageResource(R.drawable.indicator_no_select);
                }
                indicators[position].setImageResource(R.drawable.indicator_select);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        binding.buttonSkip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skipping closes the slides and then opens the security notice; closing through
                // dismiss() shows no notice.
                dialog.dismiss();
                showSecurityNotice();
            }
        });
    }

    public void showSecurityNotice() {
        // Each call creates a new SuccessDialog and stores it in infoDialog, replacing any earlier
        // one.
        infoDialog = new SuccessDialog(activity);
        infoDialog.showMessage("Layanan Contoh, Jaga kerahasiaan User-id, Password, PIN dan OTP terkait transaksi Layanan Contoh.\n" +
                "Bank Contoh tidak pernah meminta data tersebut untuk keperluan apapun. Info Hub 555-0100.");
    }

    public void show(){
        // Once the dialog is shown, its window gets a transparent background and is stretched to
        // MATCH_PARENT in both directions, so the slides cover the whole screen.
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void dismiss(){
        // Closes the slides without opening the security notice, unlike the skip button.
        dialog.dismiss();
    }

}
