package id.co.braviria.agenbni46;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import bankserver.Bank;
import id.co.braviria.agenbni46.Modules.Dashboard.UserInterface.View.DashboardActivity;
import id.co.braviria.agenbni46.Modules.Login.UserInterface.View.LoginView;
import id.co.braviria.agenbni46.Support.Util.LoadingDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Drives the app as a user does, from its launcher: the splash, the login form, the dashboard; then
 * clicks, typing and waiting for the stand-in server's answers. Shared by the tests and the start
 * command.
 */
public final class AppDriver {

    /** The device id the data file registers for agen01. */
    public static final String DEVICE = "ROBOLECTRIC-DEVICE-01";

    private AppDriver() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs what is due on the main thread (posted UI work, answered requests). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits (up to 15 s) until the condition holds, running the main thread meanwhile. */
    public static void waitFor(String what, BooleanSupplier condition) {
        for (int i = 0; i < 300; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    /** This device, with the phone-state permission granted and the given device id. */
    public static void device(String deviceId) {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(deviceId);
    }

    /** Starts (and resumes) an activity the app asked for. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the app to start an activity of the given class, then starts it. */
    public static <T extends Activity> T next(Class<T> type) {
        return nextController(type).get();
    }

    /** As next, with the controller that can recreate or destroy the activity. */
    public static <T extends Activity> ActivityController<T> nextController(Class<T> type) {
        final Intent[] started = new Intent[1];
        waitFor(type.getSimpleName() + " to be started", () -> (started[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup();
    }

    /** The launcher (RootMain, the splash) and, 3.5 s later, the login screen it opens. */
    public static LoginView openLogin() {
        launch(RootMain.class, new Intent(app(), RootMain.class));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        return next(LoginView.class);
    }

    /** Fills the login form, presses the login button and waits for the dashboard. */
    public static DashboardActivity login(LoginView login, String username, String password) {
        type((EditText) login.findViewById(R.id.username), username);
        type((EditText) login.findViewById(R.id.password), password);
        click(login, "Login");
        return next(DashboardActivity.class);
    }

    /** Fresh stand-in state, then the program from its launcher to the dashboard as agen01, its first dialogs closed. */
    public static DashboardActivity start() throws Exception {
        BankStandIn.reset();
        device(DEVICE);
        DashboardActivity dashboard = login(openLogin(), "agen01", "rahasia01");
        clickInDialog("Skip"); // the intro slides
        clickInDialog("Close"); // the security notice that follows them
        return dashboard;
    }

    public static Bank bank() throws Exception {
        return BankStandIn.start();
    }

    public static void type(EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        idle();
    }

    /** Types the text key by key, as a keyboard does, so that the field's input type filters it. */
    public static void typeKeys(EditText field, String text) {
        field.requestFocus();
        field.setText("");
        for (KeyEvent key : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(text.toCharArray())) {
            field.dispatchKeyEvent(key);
        }
        idle();
    }

    /** Clicks the first shown view of the activity whose text (or description) is the given one. */
    public static void click(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view shows \"" + text + "\"", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent(); // a touch on a label goes to the clickable row around it
        }
        view.performClick();
        idle();
    }

    /** Clicks a view of the dialog on top whose text is the given one. */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog is showing", dialog);
        View view = find(dialog.getWindow().getDecorView(), text);
        assertNotNull("the dialog shows no \"" + text + "\"", view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent(); // as in click: a list row around its label
        }
        view.performClick();
        idle();
    }

    /** The first shown view under root whose text or content description equals text. */
    public static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        CharSequence shown = root instanceof TextView ? ((TextView) root).getText() : root.getContentDescription();
        if (shown != null && text.equals(shown.toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** All text shown under root, one line per view, for assertions on what the user sees. */
    public static String text(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    /** The text of the dialog on top ("" when none is showing). */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : text(dialog.getWindow().getDecorView());
    }

    /** The text of the dialog on top once answers still on their way have arrived and what they post has run. */
    public static String lateDialog() throws InterruptedException {
        Thread.sleep(300);
        idle();
        return dialogText();
    }

    /** Whether a loading dialog is still showing. */
    public static boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing());
    }

    /** The text of the dialog on top with its lists scrolled to their end, where a receipt's last rows are. */
    public static String dialogEnd() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null) {
            for (RecyclerView list : lists(dialog.getWindow().getDecorView(), new ArrayList<RecyclerView>())) {
                if (list.getAdapter() != null) {
                    list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                }
            }
            idle();
        }
        return dialogText();
    }

    /** The lists (RecyclerViews) under view, added to found. */
    public static List<RecyclerView> lists(View view, List<RecyclerView> found) {
        if (view instanceof RecyclerView) {
            found.add((RecyclerView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /**
     * Saves a picture of the activity's window (and the dialog on top, if any) as
     * target/screens/NAME.png. Needs @GraphicsMode(NATIVE) on the test.
     */
    public static void shot(Activity activity, String name) throws Exception {
        idle();
        View window = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View top = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        for (View view : top == null ? new View[]{window} : new View[]{window, top}) {
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, view == top ? View.MeasureSpec.AT_MOST : View.MeasureSpec.EXACTLY));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            int save = canvas.save();
            if (view == top) {
                canvas.drawColor(0x99000000);
                canvas.translate(0, (1280 - view.getMeasuredHeight()) / 2f);
            }
            view.draw(canvas);
            canvas.restoreToCount(save);
        }
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
