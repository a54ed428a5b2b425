/*
 * setUp logs the demo user in with a blocking ApiService call, and the test makes a share through
 * the API. It opens the share's URL with a plain HTTP GET as a visitor would, then builds
 * MyShareActivity and follows a row to ShareDetailActivity. The stop is done by tapping the row's
 * stop button and then the confirm text in the dialog, and it is checked in the adapter, on the
 * server and in the redrawn row. RecyclerView binds rows only during layout, so layOut measures
 * and lays the list out by hand before a row is read. The static tap time of ClickUtils is reset
 * first, and await runs the main looper until a condition holds.
 */
package com.smart.oem.client.myshare;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.dialog.TwoButtonAlertDialog;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.DeviceShareBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/** My shares lists the user's share, shows who opened its link, and stops it. */
@RunWith(RobolectricTestRunner.class)
public class MyShareTest {

    private StandInServer server;
    private ApiService api;

    @Before
    public void setUp() {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        api = RepositoryProvider.getRepository().getService(ApiService.class);
        // ClickUtils keeps the time of the last tap in a static; an earlier test's tap must not count.
        forgetLastTap();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000001");
        params.put("password", "Demo2024pass");
        // Logged in before the activity is built, so its first list request already carries the
        // token.
        AccountBean account = api.login(NetUtils.getJsonRequestBodyByMap(params)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void aShareIsListedItsVisitorShownAndItStops() throws Exception {
        // The share made from the phone's page (device.dialog.DeviceShareDialog's call).
        Map<String, Object> params = new HashMap<>();
        params.put("userPhoneId", 101);
        params.put("shareMode", 1);
        params.put("duration", 2);
        // blockingFirst waits for the answer on the test thread; share.getShareUrl() is the link a
        // visitor opens.
        DeviceShareBean share = api.createDeviceShare(NetUtils.getJsonRequestBodyByMap(params)).blockingFirst().getData();
        // Someone opens the link.
        HttpURLConnection connection = (HttpURLConnection) new URL(share.getShareUrl()).openConnection();
        // getInputStream sends the GET, and the body is read to the end so the server has finished
        // that visit.
        try (InputStream in = connection.getInputStream()) {
            in.readAllBytes();
        }
        assertEquals(200, connection.getResponseCode());

        // setup() runs the lifecycle up to resume, which sends the list request; the adapter fills
        // only after the main looper runs.
        MyShareActivity activity = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        await(() -> activity.adapter.getData().size() == 1);
        assertEquals("Phone 1", activity.adapter.getData().get(0).getPhoneName());
        // Without the layout the list has no child rows, and getChildAt(0) would return null.
        View row = layOut(activity.binding.rvMyShare).getChildAt(0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.tv_stop).getVisibility());

        row.findViewById(R.id.tv_to).performClick();
        // The started intent is handed to the detail screen as-is, so it gets the same extras the
        // row set.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        ShareDetailActivity detailActivity = Robolectric.buildActivity(ShareDetailActivity.class, detail).setup().get();
        await(() -> detailActivity.adapter.getData().size() == 1);
        // The one visit record comes from the GET made above.
        assertEquals(1, detailActivity.adapter.getData().get(0).getRecordUserType());

        // Taps closer than a second apart are dropped (ClickUtils).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        row.findViewById(R.id.tv_stop).performClick();
        // Runs the posted fragment transaction so the dialog can be found by its tag.
        idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag("TwoButtonAlertDialog");
        // The confirm button is found by the text of stop_device_share in the dialog's view tree
        // and tapped; false means no such view took the click.
        assertTrue(clickText(((TwoButtonAlertDialog) dialog).getDialog().getWindow().getDecorView(),
                activity.getString(R.string.stop_device_share)));
        await(() -> activity.adapter.getData().get(0).getStatus() == 1);
        List<JsonObject> stored = server.state().manage.sharesOf("U10001");
        assertEquals(1, stored.get(0).get("status").getAsInt());
        // Laid out again so the row is rebound with status 1 and its stop button hidden.
        View stopped = layOut(activity.binding.rvMyShare).getChildAt(0);
        assertEquals(View.GONE, stopped.findViewById(R.id.tv_stop).getVisibility());
    }

    /**
     * Width is exactly 1080 and height at most 1920; the rows bound within that area are the ones
     * getChildAt can reach.
     */
    private static ViewGroup layOut(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** Taps the text view showing this text (the last one, as a dialog's confirm button comes last). */
    private static boolean clickText(View view, String text) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are searched last to first, depth first, so the last matching view in the
            // tree is tapped first.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (clickText(group.getChildAt(i), text)) {
                    return true;
                }
            }
            return false;
        }
        // performClick returns true only when a click listener ran, so a matching text without a
        // listener lets the search go on.
        return view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.performClick();
    }

    private static void forgetLastTap() {
        try {
            java.lang.reflect.Field last = util.ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Half of Long.MIN_VALUE rather than Long.MIN_VALUE itself, so subtracting it from a
            // current millisecond time stays inside the long range instead of wrapping negative.
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        // Each round runs the posted main looper tasks, checks, then sleeps 10 ms so network
        // threads can deliver; an interrupt ends the wait and falls through to the failure.
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        // The last toast often carries the error the app showed, which explains the timeout.
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
