/*
 * Hosts the dashboard screen. It reads a menu code and up to three running-text messages from its
 * arguments, builds a scrolling banner from the messages, and swaps one of seven child screens
 * into its container. onCreateView runs before onActivityCreated in the Fragment lifecycle, so the
 * binding and the message fields already exist when the banner and the first screen are set up.
 * Afterwards selectTab drives navigation: it moves the highlight between shortcut buttons through
 * the shared selectedShortcut and selectedIndex fields, and calls showContent to do the fragment
 * replacement.
 */
package id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View;

import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import id.co.braviria.agenbni46.R;
import id.co.braviria.agenbni46.databinding.ContentMainBinding;
import id.co.braviria.agenbni46.Modules.history.view.HistoryFragment;
import id.co.braviria.agenbni46.Modules.performance.chart.view.PerformanceFragment;
import id.co.braviria.agenbni46.Modules.profile.ui.view.ProfileFragment;
import id.co.braviria.agenbni46.Modules.support.ui.SupportFragment;
import id.co.braviria.agenbni46.Modules.settings.ui.SettingFragment;
import id.co.braviria.agenbni46.Modules.income.main.view.IncomeFragment;

public class DashboardFragment extends Fragment implements DashboardView {

    /**
     * Holds the inflated content_main layout. It is created in onCreateView, so any method that
     * touches views must run after that.
     */
    ContentMainBinding binding;
    /**
     * Code of the child screen shown at start, taken from the "menu_code" argument; it is 0 when
     * the argument is absent.
     */
    int menuCode;

    /**
     * Index of the tab last chosen through selectTab. It starts at 0 to match the shortcutTwo
     * highlight set in onActivityCreated, so calling selectTab(0) straight away changes nothing.
     */
    int selectedIndex=0;
    ImageButton selectedShortcut;

    String runTextId;
    /**
     * Each message is null when its argument key is missing, and that pattern of nulls picks the
     * banner layout in onActivityCreated.
     */
    String message1;
    String message2;
    String message3;
    String createdAt;
    String updatedAt;
    String createdBy;
    String updatedBy;

    public DashboardFragment() {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.runningText.setSelected(true);
        // Only message1 set gives the plain banner; message1 and message2 set without message3
        // gives one icon between them; every other combination goes to the three-message form.
        if (message1!=null && message2==null && message3==null){
            showSingleMessage();
        }else if (message1!=null && message2!=null && message3==null){
            showTwoMessages();
        }else {
            showThreeMessages();
        }
        // selectedShortcut holds the highlighted shortcut; selectTab expects it set here before any
        // tab is picked.
        selectedShortcut = binding.shortcutTwo;
        selectedShortcut.setBackgroundColor(Color.parseColor("#F6994D"));
        // Shows the screen for the code from the arguments; for example menu_code 3 puts
        // ProfileFragment in the container and hides the banner.
        showContent(menuCode);
        binding.shortcutFour.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // attachToRoot is false because the fragment manager adds the returned root view to the
         // container itself.
         binding = DataBindingUtil.inflate(inflater, R.layout.content_main, container, false);
        binding.setPresenter(this);
        // The fragment must be created with an arguments bundle; FragmentNavigator.showFragment
        // supplies one carrying "menu_code".
        menuCode=getArguments().getInt("menu_code",0);
        readArguments();
        return  binding.getRoot();
    }

    /**
     * Copies the running-text fields out of the arguments bundle; a missing key yields null rather
     * than an error.
     */
    public void readArguments(){
        this.runTextId=getArguments().getString("runTextID");
        this.message1=getArguments().getString("runTextPesan1");
        this.message2=getArguments().getString("runTextPesan2");
        this.message3=getArguments().getString("runTextPesan3");
        this.createdAt=getArguments().getString("runTextCreatedAt");
        this.updatedAt=getArguments().getString("runTextUpdatedAt");
        this.createdBy=getArguments().getString("runTextCreatedBy");
        this.updatedBy=getArguments().getString("runTextUpdateBy");

    }

    @Override
    public void showInfo(String balance) {

    }

    @Override
    public void showError(String message) {

    }


    /**
     * Maps menu codes to child screens: 0 main menu, 1 history, 2 performance, 3 profile, 4
     * support, 5 settings, 6 income. Only code 0 shows the banner. For any other code the fragment
     * stays null, so no transaction runs, and both the current child and the banner visibility
     * stay as they were.
     */
    public void showContent(int menu){
        Fragment fragment= null;

        switch (menu){
            case 0:
                fragment=new MainMenuFragment();
                binding.runningText.setVisibility(View.VISIBLE);
                break;
            case 1:
                fragment =new HistoryFragment();
                binding.runningText.setVisibility(View.GONE);
                break;
            case 2:
                fragment=new PerformanceFragment();
                binding.runningText.setVisibility(View.GONE);
                break;
            case 3:
                fragment=new ProfileFragment();
                binding.runningText.setVisibility(View.GONE);
                break;
            case 4:
                fragment=new SupportFragment();
                binding.runningText.setVisibility(View.GONE);
                break;
            case 5:
                fragment=new SettingFragment();
                binding.runningText.setVisibility(View.GONE);
                break;
            case 6:
                fragment=new IncomeFragment();
                binding.runningText.setVisibility(View.GONE);
                break;
        }
        if (fragment != null) {
            // The child fragment manager is used because the container lives inside this
            // fragment's own view; replace removes whichever child was there before.
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.none, R.anim.right_to_left);
            ft.replace(binding.container.getId(), fragment);
            ft.commit();
        }

    }
    /**
     * Pads the message with runs of tabs and spaces. Html.fromHtml parses the result and toString
     * keeps only the plain text, so an entity such as "&amp;" in a message is shown as "&".
     */
    public void showSingleMessage(){
        String html = "\t \t \t \t \t \t \t \t \t \t"+message1+
                "\t \t \t \t \t \t \t \t \t \t \t \t \t \t \t";
        String sequence = Html.fromHtml(html).toString();
        binding.runningText.setText(sequence);
    }
    // The "{" marker between the messages is replaced by the running-text icon.
    public void showTwoMessages(){
        String html = "\t \t \t \t \t \t \t \t \t \t"+message1+
                "\t{\t"+message2+
                "\t \t \t \t \t \t \t \t \t \t \t \t \t \t \t";
        String sequence = Html.fromHtml(html).toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(sequence);

        // The icon replaces the single "{" character. If "{" is at index 15, the span covers [15,
        // 16). indexOf finds the first "{" in the whole text.
        builder.setSpan(new ImageSpan(getContext(),R.drawable.run_text_icon)
                ,sequence.indexOf("{")+ String.valueOf("").length(),
                sequence.indexOf("{")+ String.valueOf("").length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.runningText.setText(builder);
    }
    // The "{" and "}" markers between the messages are replaced by the running-text icon.
    public void showThreeMessages(){
        // Uses the same scheme as showTwoMessages, with a second marker, "}", placed between
        // message2 and message3.
        String html = "\t \t \t \t \t \t \t \t"+message1+
                "\t{\t"+message2+
                "\t\t}\t"+message3 +
                "\t \t \t \t \t \t \t \t \t \t \t \t";
        String sequence = Html.fromHtml(html).toString();
        SpannableStringBuilder builder = new SpannableStringBuilder(sequence);
        ImageSpan imageSpan = new ImageSpan(getContext(),R.drawable.run_text_icon);
        // A second ImageSpan object is needed: setting the same span object again on a Spannable
        // moves it rather than adding another icon.
        ImageSpan imageSpan2 = new ImageSpan(getContext(),R.drawable.run_text_icon);
        builder.setSpan(imageSpan,sequence.indexOf("{")+ String.valueOf("").length(), sequence.indexOf("{")+ String.valueOf("").length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // indexOf returns the first "}" in the whole text, so a "}" inside message1 or message2
        // would get the icon instead of the marker.
        builder.setSpan(imageSpan2,sequence.indexOf("}")+ String.valueOf("").length(), sequence.indexOf("}")+ String.valueOf("").length()+1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.runningText.setText(builder);
    }
    /**
     * Switches to tab 0–6. It returns the previous shortcut to the idle color, highlights the
     * shortcut mapped to the index, shows the matching screen and records the index. The mapping
     * does not follow button order: index 0 highlights shortcutTwo, index 1 shortcutOne and index
     * 5 shortcutThree. Choosing the current index again, or an index outside 0–6, does nothing.
     */
    public void selectTab(int index){

        switch (index){
            case 0:
                if (selectedIndex != index) {
                    // The old button must be reset before selectedShortcut is reassigned, since
                    // after that it can no longer be reached to clear its color.
                    selectedShortcut.setBackgroundColor(Color.parseColor("#848688"));
                    selectedShortcut = binding.shortcutTwo ;
                    selectedShortcut.setBackgroundColor(Color.parseColor("#F6994D"));
                    showContent(index);
                    selectedIndex = index;
                }
                break;
            case 1:
                if (selectedIndex != index) {
                    selectedShortcut.setBackgroundColor(Color.parseColor("#848688"));
                    selectedShortcut =  binding.shortcutOne;
                    selectedShortcut.setBackgroundColor(Color.parseColor("#F6994D"));
                    showContent(index);
                    selectedIndex=index;
                }
                break;
            case 2:
                if (selectedIndex != index) {
                    selectedShortcut.setBackgroundColor(Color.parseColor("#848688"));
                    selectedShortcut =  binding.shortcutFour;
                    selectedShortcut.setBackgroundColor(Color.parseColor("#F6994D"));
                    showContent(index);
                    selectedIndex=index;
                }
                break;
            case 3:
                if (selectedIndex != index) {
                    selectedShortcut.setBackgroundColor(Color.parseColor("#848688"));
                    selectedShortcut =  binding.shortcutFive;
                    selectedShortcut.setBackgroundColor(Color.parseColor("#F6994D"));
                    showContent(index);
                    selectedIndex=index;
                }
                break;
            case 4:
                if (selectedIndex != index) {
                    selectedShortcut.setBackgroundColor(Color.parseColor("#848688"));
                    selectedShortcut =  binding.shortcutSeven;
                    selectedShortcut.setBackgroundColor(Color.parseColor("#F6994D"));
                    showContent(index);
                    selectedIndex=index;
                }
                break;
            case 5:
                if (selectedIndex != index) {
                    selectedShortcut.setBackgroundColor(Color.parseColor("#848688"));
                    selectedShortcut =  binding.shortcutThree;
                    selectedShortcut.setBackgroundColor(Color.parseColor("#F6994D"));
                    showContent(index);
                    selectedIndex=index;
                }
                break;
            case 6:
                if (selectedIndex != index) {
                    selectedShortcut.setBackgroundColor(Color.parseColor("#848688"));
                    selectedShortcut =  binding.shortcutSix;
                    selectedShortcut.setBackgroundColor(Color.parseColor("#F6994D"));
                    showContent(index);
                    selectedIndex=index;
                }
                break;
        }
    }


}
