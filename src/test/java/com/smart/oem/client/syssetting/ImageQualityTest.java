/*
 * Checks that saving a resolution on the image-quality screen changes only the tapped phone on a
 * local StandInServer. setUp starts the server, clears ClickUtils' last-tap time, logs in, and
 * stores the user number. It also pre-sets the day's reminder preference, so saving shows no
 * notice. The test lays the phone list out, taps the 1080 option in the first row, and saves. It
 * then reads each phone's resolution back from the server state.
 */
package com.smart.oem.client.syssetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.AccountBean;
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

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import cn.hutool.core.date.DateTime;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

import util.PreferenceHelper;

/** A resolution picked for a phone and saved reaches the stand-in for that phone only. */
@RunWith(RobolectricTestRunner.class)
public class ImageQualityTest {

    /**
     * Held so the test can read the resolutions the server stored.
     */
    private StandInServer server;

    @Before
    public void setUp() {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        // ClickUtils keeps the time of the last tap in a static; an earlier test's tap must not count.
        forgetLastTap();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000001");
        params.put("password", "Demo2024pass");
        AccountBean account = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(params)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();
        // The reminder key below is built from this user number plus today's date as yyyyMMdd, so
        // it must be set before the key is built.
        Constant.userNo = account.getUserNo();
        // "Don't remind me today" was ticked before: the save goes out without the notice.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
                .saveBoolean("SP_SET_RESOLUTION_REMIND" + Constant.userNo + DateTime.now().toString("yyyyMMdd"), false);
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void aSavedResolutionReachesTheChosenPhone() {
        ImageQualityManagementActivity activity = Robolectric.buildActivity(ImageQualityManagementActivity.class).setup().get();
        // Five phones are expected once the list answer has been handled.
        await(() -> activity.adapter.getData().size() == 5);
        assertEquals("Phone 1", activity.adapter.getData().get(0).getPhoneName());
        assertEquals("720", activity.adapter.getData().get(0).getResolutionBean().getResolution());

        RecyclerView list = activity.binding.rvImageQualityPhone;
        // Rows exist as child views only after measure and layout; getChildAt(0) is then the first
        // listed phone.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).findViewById(R.id.img1080).performClick();
        idle();
        // Choosing a different resolution is what enables the save button.
        assertTrue(activity.binding.mcvSave.isEnabled());

        activity.binding.mcvSave.performClick();
        await(() -> "1080".equals(server.state().phoneResolution(101)));
        // Phone 102 keeps 720, showing the save touched only the chosen phone.
        assertEquals("720", server.state().phoneResolution(102));
        // Waits until the save's answer has been handled, or a toast reports it, before tearDown
        // stops the server.
        await(() -> activity.binding.mcvSave.isEnabled() || ShadowToast.getTextOfLatestToast() != null);
    }

    private static void forgetLastTap() {
        try {
            java.lang.reflect.Field last = util.ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Half of Long.MIN_VALUE puts the last tap far in the past. A current millisecond time
            // minus it, about 9.2e18/2 plus the time, still fits in a long, whereas Long.MIN_VALUE
            // itself would wrap negative.
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            // A renamed or missing field fails the test here instead of being ignored.
            throw new AssertionError(e);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The 10 ms wall-clock sleep gives network threads time to post their answers
                // before the next idle.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting, which ends in the timeout error.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // The latest toast, possibly null, shows any error message the app displayed.
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
