package com.smart.oem.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;
import com.smart.oem.client.demo.StartDemoActivity;
import com.smart.oem.client.login.AgreementActivity;
import com.smart.oem.client.login.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import constants.AppConstants;

import session.UserSession;

import standin.StandInServer;

import util.PreferenceHelper;

/**
 * Starting the program from its launcher (StartActivity) against the stand-in server: a new user
 * reaches the guest home through the privacy agreement, a saved login goes to the home screen with
 * the widget's extras, and the guest home sends every tap on its content to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        // PreferenceHelper keeps its settings object from one test to the next.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).saveBoolean(AppConstants.SHOWED_AGREEMENT, false);
        Constant.STATEMENT_NAME_LIST = null;
        Constant.agreementInit = false;
        Constant.versionBean = null;
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    /**
     * A new user gets the agreement on the guest home, whose statement names open their texts;
     * after "agree" the guest home shows.
     */
    @Test
    public void aNewUserAgreesAndGetsTheGuestHome() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(StartDemoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(start.isFinishing());

        StartDemoActivity home = Robolectric.buildActivity(StartDemoActivity.class, next).setup().get();
        await(() -> showingDialog(home, "WholeFunctionDialog") != null);
        View dialogView = showingDialog(home, "WholeFunctionDialog").getWindow().getDecorView();
        TextView message = (TextView) findText(dialogView, "用户协议", false);
        assertNotNull("the statements are named", message);
        assertEquals(View.VISIBLE, home.binding.flMask.getVisibility());

        // a statement's name opens its text
        ClickableSpan[] links = ((Spanned) message.getText()).getSpans(0, message.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(message);
        Intent statement = shadowOf(home).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), statement.getComponent().getClassName());
        assertEquals("USER_AGREEMENT", statement.getStringExtra("agreementId"));

        findText(dialogView, home.getString(R.string.agreementDialogOk), true).performClick();
        idle();
        assertEquals(View.GONE, home.binding.flMask.getVisibility());
        assertTrue(PreferenceHelper.getInstance(home).getBoolean(AppConstants.SHOWED_AGREEMENT, false));
        assertTrue(home.deviceFragment.isVisible());
        assertEquals(home.deviceFragment, home.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    /** A saved login skips the guest home and hands the widget's extras to the home screen. */
    @Test
    public void aSavedLoginOpensTheHomeScreenWithTheWidgetsExtras() {
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).saveString("accessToken", "saved-token");
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .putExtra("widget_type", "widget_device").putExtra("widget_value", "102");
        StartActivity start = Robolectric.buildActivity(StartActivity.class, launch).setup().get();

        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("widget_device", next.getStringExtra("widget_type"));
        assertEquals("102", next.getStringExtra("widget_value"));
        assertEquals("saved-token", UserSession.accessToken);
    }

    /** On the guest home (agreement accepted before) a tap on the content opens the login screen. */
    @Test
    public void aTapOnTheGuestHomeOpensTheLoginScreen() {
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).saveBoolean(AppConstants.SHOWED_AGREEMENT, true);
        StartDemoActivity home = Robolectric.buildActivity(StartDemoActivity.class).setup().get();
        idleFor(400);
        assertEquals(View.GONE, home.binding.flMask.getVisibility());
        assertTrue(home.deviceFragment.isVisible());

        home.deviceFragment.requireView().findViewById(R.id.ll_devices_menu).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(home.isFinishing());
    }

    /** The dialog fragment with this tag while its dialog shows, else null. */
    private static Dialog showingDialog(FragmentActivity activity, String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        Dialog dialog = fragment == null ? null : fragment.getDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /** The first view whose text is (or, unless whole, contains) this text. */
    private static View findText(View view, String text, boolean whole) {
        if (view instanceof TextView) {
            String shown = ((TextView) view).getText().toString();
            if (whole ? shown.equals(text) : shown.contains(text)) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text, whole);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * Lets the main looper's clock run (the guest home polls every 300 ms) while the stand-in
     * answers, until the condition holds (10 s at most).
     */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idleFor(50);
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertFalse("timed out", true);
    }
}
