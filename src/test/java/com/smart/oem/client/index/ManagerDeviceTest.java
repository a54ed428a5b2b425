/*
 * Exercises opening and managing cloud phones under Robolectric against a StandInServer created
 * for each test. CloudViewModule loads the home list and the live states, ManagerDeviceViewModule
 * drives the per-phone actions, and SdkPlusActivity is built from the intent that the token
 * request starts. Setup logs in, clears the AccessKey pair and loads the list and groups. It then
 * requests the states of phones 101 to 106 and waits until the last of them has one. Answers
 * arrive on the main looper, so every step is followed by await or awaitWithClock. Teardown
 * releases any open CloudPhoneSession before stopping the server.
 */
package com.smart.oem.client.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.client.util.DeviceStatusUtil;

import cloud.CopyManager;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.contral.SdkPlusActivity;
import com.smart.oem.client.manager.DeviceManager;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.sdk.plus.ui.application.form.SdkInitParam;
import com.smart.oem.sdk.plus.ui.ui.FloatScreenshotService;
import com.smart.sdk.CloudPhoneSession;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import manager.DeviceManager2;
import manager.PollingManager;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/**
 * Opening a cloud phone and managing one phone, through the view models the home list and
 * the phone's page use, the control screen and the stand-in server: a tapped phone opens the
 * control screen for that phone, which shows the phone's screen and whose floating ball sends
 * clips, floats the screen and switches phones; a rename shows in the list
 * afterwards; reboot and reset reach the phone chosen; a root switch changes the phone's state.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ManagerDeviceTest {

    private StandInServer server;
    /**
     * Shared by setup and tests. The list, statuses, screenshots and security token all go through
     * this instance.
     */
    private CloudViewModule cloud;
    private ManagerDeviceViewModule manage;
    /**
     * A resumed FragmentActivity that launches the control screen and hosts the confirm dialogs.
     * Its shadow records the started intents.
     */
    private FragmentActivity host;

    @Before
    public void startServerLogInAndLoadTheList() {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        AccountBean account = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();
        // Cleared so each test starts with no key pair. The first test expects getSecurityToken to
        // fill AccessKey, and the no-key test relies on it being null.
        Constant.AccessKey = null;
        Constant.AccessSecretKey = null;
        cloud = new CloudViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        cloud.clearAccountDeviceData();
        manage = new ManagerDeviceViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // the home list: its phones, groups and live states
        cloud.getInstanceList(1, -1, 0, "", null, null);
        await(() -> cloud.instancePhoneData.getValue() != null && cloud.groupListData.getValue() != null);
        // Requests live states for every phone the tests use, 101 to 106.
        cloud.getPhoneStatus(new Long[]{101L, 102L, 103L, 104L, 105L, 106L}, -1, 0, "", null, null);
        // Waits only on 106, the last id in the request, as the sign that the status answer has
        // been stored.
        await(() -> DeviceManager.getInstance().getDeviceState(106L) != null);
    }

    @After
    public void stopServer() {
        // CloudPhoneSession.current() is static. A test that fails before its control screen is
        // destroyed would otherwise leave a session open into the next test.
        if (CloudPhoneSession.current() != null) {
            CloudPhoneSession.current().release();
        }
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void tappingAPhoneOpensTheControlScreenForIt() {
        InstancePhoneRes.InstancePhone phone = DeviceManager.getInstance().getDeviceByUserPhoneId(101L);
        // what CloudFragment.planeClick asks for
        cloud.getSecurityToken(host, phone.getUserPhoneId(), phone, 1080, 2200, -1);
        // Waits for the token answer, after which the view model starts the control screen from
        // host.
        Intent control = awaitStarted();
        assertEquals(SdkPlusActivity.class.getName(), control.getComponent().getClassName());
        SdkInitParam param = (SdkInitParam) control.getSerializableExtra("initParam");
        assertEquals("INS0000101", param.getInstanceNo());
        assertEquals(101L, param.getUserPhoneId());
        assertEquals(1080, param.getWidth());
        // The phone's expireTime is passed through unchanged as an extra. The control screen
        // checks it against the current time.
        assertEquals(phone.getExpireTime(), control.getLongExtra("expireTime", 0));
        assertNotNull(Constant.AccessKey);

        // the control screen shows that phone's screen, and the phone takes GPS positions
        ActivityController<SdkPlusActivity> controller = Robolectric.buildActivity(SdkPlusActivity.class, control).setup();
        SdkPlusActivity screen = controller.get();
        assertEquals(101L, screen.session.getUserPhoneId());
        // The session connects asynchronously. The loading view is only expected to be hidden once
        // it has connected.
        await(() -> screen.session.isConnected());
        assertEquals(View.GONE, screen.binding.playLoading.getVisibility());
        // Returns 0 while the session is connected. After destroy, the same call returns
        // CODE_NOT_CONNECTED.
        assertEquals(0, CopyManager.me().sendGps(116.4, 39.9));

        // leaving the screen ends the session
        controller.pause().stop().destroy();
        assertNull(CloudPhoneSession.current());
        assertEquals(CloudPhoneSession.CODE_NOT_CONNECTED, CopyManager.me().sendGps(116.4, 39.9));
    }

    @Test
    public void theControlScreensBallSendsAClipFloatsTheScreenAndSwitchesPhones() {
        InstancePhoneRes.InstancePhone phone = DeviceManager.getInstance().getDeviceByUserPhoneId(101L);
        cloud.getSecurityToken(host, phone.getUserPhoneId(), phone, 1080, 2200, -1);
        SdkPlusActivity screen = Robolectric.buildActivity(SdkPlusActivity.class, awaitStarted()).setup().get();
        await(() -> screen.session.isConnected());
        // the first time, the ball's guide shows until it is read
        screen.findViewById(R.id.guide_first_floatball_ok).performClick();
        // Once the guide is confirmed, its view is removed from the hierarchy.
        assertNull(screen.findViewById(R.id.guide_first_floatball_ok));

        // a clip typed in the clipboard and sent reaches the phone
        screen.findViewById(R.id.ys_float_ball).performClick();
        screen.findViewById(R.id.ys_float_ball_clipboard).performClick();
        // The clipboard sheet is a dialog, so its views are searched from the dialog window's
        // decor view, not from the activity.
        View sheet = latestDialog().getWindow().getDecorView();
        // The input is added to the sheet asynchronously, so it is polled for before text is
        // typed.
        await(() -> find(sheet, EditText.class) != null);
        find(sheet, EditText.class).setText("Hello phone");
        sheet.findViewById(R.id.imgCopy).performClick();
        // The server records the text per phone. Seeing it under 101 shows the clip went to the
        // open phone.
        await(() -> "Hello phone".equals(server.state().manage.clipboardOf(101L)));

        // the floating window shows the phone over other apps; its way back brings this screen up
        ShadowSettings.setCanDrawOverlays(true);
        // An app task registered with ActivityManager lets the return button's move-to-front be
        // observed on its shadow.
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        shadowOf(screen.getSystemService(ActivityManager.class)).setAppTasks(Collections.singletonList(task));
        screen.findViewById(R.id.ys_float_ball_window).performClick();
        // Pressing the window button starts FloatScreenshotService instead of an activity. The
        // intent carries the phone as "user_phone_id".
        Intent started = shadowOf(screen).getNextStartedService();
        assertEquals(101L, started.getLongExtra("user_phone_id", 0));
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1, as the system would
        // for a first start.
        FloatScreenshotService window = Robolectric.buildService(FloatScreenshotService.class, started).create().startCommand(0, 1).get();
        assertTrue(window.added);
        // The screenshot is loaded by a task posted for later, so the looper clock must move
        // forward too.
        awaitWithClock(() -> window.imageView.getDrawable() != null);
        window.controlsView.findViewById(R.id.float_screenshot_return).performClick();
        // The return button brings the app's task to the front and stops the service itself.
        assertTrue(shadowOf(task).hasMovedToFront());
        assertTrue(shadowOf(window).isStoppedBySelf());

        // another phone chosen is shown instead
        screen.findViewById(R.id.ys_float_ball_switch).performClick();
        View picker = latestDialog().getWindow().getDecorView();
        // The phone picker fills its list asynchronously.
        await(() -> findText(picker, "Phone 3") != null);
        clickText(picker, "Phone 3");
        // Choosing another phone starts a new control screen for 103 and finishes this one.
        assertEquals(103L, ((SdkInitParam) shadowOf(screen).getNextStartedActivity().getSerializableExtra("initParam")).getUserPhoneId());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void thePhonesPageOpensTheControlScreenToo() {
        InstancePhoneRes.InstancePhone phone = DeviceManager2.getInstance().getDeviceByUserPhoneId(103L);
        // Opens the control screen from the phone's page, using DeviceManager2's copy of phone
        // 103.
        manage.getSecurityToken(host, phone, 720, 1280, 2);
        SdkInitParam param = (SdkInitParam) awaitStarted().getSerializableExtra("initParam");
        assertEquals("INS0000103", param.getInstanceNo());
        assertEquals(103L, param.getPhoneId());
    }

    @Test
    public void thePhonesPageShowsTheScreenshotTheHomeRefreshed() {
        // Asks for a screenshot of 101, as the home list's polling does. The answer is cached in
        // screenShotMapData.
        cloud.getScreenshotInstanceOem(new Long[]{101L}, "poll");
        await(() -> cloud.screenShotOemData.getValue() != null);
        Intent open = new Intent(host, ManagerDeviceActivity.class).putExtra("userPhoneId", 101L);
        ManagerDeviceActivity page = Robolectric.buildActivity(ManagerDeviceActivity.class, open).setup().get();
        // The phone's page shows the URL that CloudViewModule cached, not one fetched by the page
        // itself.
        assertEquals(cloud.screenShotMapData.get(101L), page.deviceInfo.getScreenShotUrl());
    }

    @Test
    public void theControlScreenClosesWithoutAKeyAndForAnExpiredPhone() {
        InstancePhoneRes.InstancePhone phone = DeviceManager.getInstance().getDeviceByUserPhoneId(101L);
        Intent intent = new Intent(host, SdkPlusActivity.class);
        // The intent is built by hand and getSecurityToken is never called, so AccessKey is still
        // null from setup.
        intent.putExtra("initParam", SdkInitParam.builder().instanceNo(phone.getInstanceNo())
                .userPhoneId(phone.getUserPhoneId()).phoneId(phone.getPhoneId()).build());
        intent.putExtra("expireTime", phone.getExpireTime());
        // no security token was asked for: no key pair
        SdkPlusActivity noKey = Robolectric.buildActivity(SdkPlusActivity.class, intent).setup().get();
        // The screen finishes asynchronously, after its failed connect, so this is waited for.
        await(noKey::isFinishing);
        assertEquals(host.getString(R.string.controlPhoneConnectFail), ShadowToast.getTextOfLatestToast());

        // Any non-null keys get past the key check, so the expiry check is what stops the second
        // screen.
        Constant.AccessKey = "AK";
        Constant.AccessSecretKey = "SK";
        // An expiry one second in the past.
        intent.putExtra("expireTime", System.currentTimeMillis() - 1000);
        SdkPlusActivity expired = Robolectric.buildActivity(SdkPlusActivity.class, intent).setup().get();
        // Checked right after setup with no waiting: the expired screen finishes during setup and
        // never creates a session.
        assertTrue(expired.isFinishing());
        assertNull(expired.session);
        assertEquals(host.getString(R.string.expired), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aRenameShowsInTheListAfterwards() {
        InstancePhoneRes.InstancePhone phone = DeviceManager2.getInstance().getDeviceByUserPhoneId(103L);
        // an empty name is refused before anything is sent
        manage.showModifyNameDialog(host, 0, phone);
        // A whitespace-only name is refused by the dialog before anything is sent.
        typeAndConfirm(latestDialog(), "   ");
        assertEquals(host.getString(R.string.deviceNameNotNull), ShadowToast.getTextOfLatestToast());
        // No request was made, so the live data is still null.
        assertNull(manage.modifyDeviceNameData.getValue());

        manage.showModifyNameDialog(host, 0, phone);
        typeAndConfirm(latestDialog(), "Game phone");
        await(() -> manage.modifyDeviceNameData.getValue() != null);
        // The test expects the answer to carry back the 0 that was passed to showModifyNameDialog.
        assertEquals(0, (int) manage.modifyDeviceNameData.getValue());
        // Both the phone object given to the dialog and DeviceManager's entry for 103 carry the
        // new name.
        assertEquals("Game phone", phone.getPhoneName());
        assertEquals("Game phone", DeviceManager.getInstance().getDeviceByUserPhoneId(103L).getPhoneName());

        // the list loaded again from the server shows the new name
        cloud.instancePhoneData.setValue(null);
        // The list request repeats the one made in setup, so the repeat window is waited out
        // first.
        pause();
        cloud.getInstanceList(1, -1, 0, "", null, null);
        await(() -> cloud.instancePhoneData.getValue() != null);
        List<String> names = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone each : cloud.instancePhoneData.getValue().getList()) {
            names.add(each.getPhoneName());
        }
        assertTrue(names.toString(), names.contains("Game phone"));
        // The old name must be gone, so this shows the rename replaced the entry rather than
        // adding a new one.
        assertFalse(names.contains("Phone 3"));
    }

    @Test
    public void rebootAndResetReachThePhoneChosen() {
        // phone 102 is offline; the reboot of it brings it back, phone 104 stays in maintenance
        assertTrue(DeviceStatusUtil.isDeviceOffline(DeviceManager.getInstance().getDeviceByUserPhoneId(102L)));
        manage.onReBoot(host, DeviceManager2.getInstance().getDeviceByUserPhoneId(102L));
        // The reboot waits for the confirm dialog. Its button with the determine label sends the
        // request.
        clickText(latestDialog().getWindow().getDecorView(), host.getString(R.string.determine));
        await(() -> host.getString(R.string.operationSuccessTips).equals(ShadowToast.getTextOfLatestToast()));
        pause();
        // The status request is repeated for 102 and 104 only, after the repeat window has passed.
        cloud.getPhoneStatus(new Long[]{102L, 104L}, -1, 0, "", null, null);
        await(() -> !DeviceStatusUtil.isDeviceOffline(DeviceManager.getInstance().getDeviceByUserPhoneId(102L)));
        assertTrue(DeviceStatusUtil.isDeviceMaintaining(DeviceManager.getInstance().getDeviceByUserPhoneId(104L)));

        // the reset (confirmed on the page) empties phone 103 only
        assertEquals(2, server.state().clones.appsOf(101L).size());
        assertEquals(1, server.state().clones.appsOf(103L).size());
        // Clears the reboot's success toast, so the await at the end only passes on the reset's
        // own toast.
        ShadowToast.reset();
        manage.phoneResetOem(new Long[]{103L});
        await(() -> server.state().clones.appsOf(103L).isEmpty());
        // Phone 101 keeps both of its apps, which shows the reset reached 103 only.
        assertEquals(2, server.state().clones.appsOf(101L).size());
        await(() -> host.getString(R.string.operationSuccessTips).equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aRootSwitchChangesTheStateShown() {
        InstancePhoneRes.InstancePhone phone = DeviceManager2.getInstance().getDeviceByUserPhoneId(101L);
        // Phone 101 starts unrooted.
        assertEquals(0, DeviceManager.getInstance().getDeviceState(101L).getRootStatus());
        manage.onRoot(host, phone);
        clickText(latestDialog().getWindow().getDecorView(), host.getString(R.string.determine));
        // Set once the server accepts the switch and returns a task.
        await(() -> manage.rootTaskRequestData.getValue() != null);
        assertEquals(101L, manage.rootTaskRequestData.getValue().getUserPhoneId());
        assertTrue(manage.rootTaskRequestData.getValue().getTaskItemStepId() > 0);
        // while it runs, the page refuses another switch
        assertTrue(PollingManager.getInstance().isPolling(101L));
        assertTrue(PollingManager.getInstance().isRootClickCoolingDown(101L));

        // the switch takes the stand-in two seconds; the page asks again every two seconds
        awaitWithClock(() -> manage.rootStatueData.getValue() != null);
        // The new status arrives as the string "1". DeviceManager's stored state is updated to the
        // number 1.
        assertEquals("1", manage.rootStatueData.getValue());
        assertEquals(1, DeviceManager.getInstance().getDeviceState(101L).getRootStatus());
        // Polling stops once the switch has finished.
        assertFalse(PollingManager.getInstance().isPolling(101L));
    }

    @Test
    public void aPhoneSharedWithTheUserCannotBeRooted() {
        InstancePhoneRes.InstancePhone shared = DeviceManager2.getInstance().getDeviceByUserPhoneId(105L);
        // the page leaves the root button out for it
        assertTrue(DeviceStatusUtil.isFunctionErrorInDevice(8, shared, false));
        assertFalse(DeviceStatusUtil.isFunctionErrorInDevice(6, shared, false));
        // and the server refuses the switch
        manage.onRoot(host, shared);
        clickText(latestDialog().getWindow().getDecorView(), host.getString(R.string.determine));
        // The server's refusal shows as a toast.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        // No task was returned, so no polling started and the stored root status stays 0.
        assertNull(manage.rootTaskRequestData.getValue());
        assertFalse(PollingManager.getInstance().isPolling(105L));
        assertEquals(0, DeviceManager.getInstance().getDeviceState(105L).getRootStatus());
    }

    // ---- helpers

    /** The next activity the host started (waits for the token's answer). */
    private Intent awaitStarted() {
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes what it returns, so the intent is kept in the array for
        // the caller.
        await(() -> (started[0] = shadowOf(host).getNextStartedActivity()) != null);
        return started[0];
    }

    /** The dialog just shown (its fragment is added on the next main-looper turn). */
    private static Dialog latestDialog() {
        // The dialog fragment is added on a later looper turn. Running the looper first makes the
        // new dialog the latest one.
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /**
     * Types into the first EditText in the dialog, then presses the button labelled determine.
     * clickText runs the looper afterwards.
     */
    private static void typeAndConfirm(Dialog dialog, String text) {
        View root = dialog.getWindow().getDecorView();
        EditText input = find(root, EditText.class);
        assertNotNull(input);
        input.setText(text);
        clickText(root, BaseApplication.getApplication().getString(R.string.determine));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the view showing this text (or the nearest clickable parent of it). */
    private static void clickText(View root, String text) {
        View view = findText(root, text);
        assertNotNull("no view shows " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs whatever the click posted, such as dismissing a dialog or starting a request.
        idle();
    }

    /**
     * Same depth-first search, matching a TextView whose text equals the given string exactly.
     * contentEquals also compares styled text correctly.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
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

    /** The app answers a repeat of the same request within 500 ms itself (DebounceInterceptor). */
    private static void pause() {
        try {
            // 600 ms is 100 ms past the 500 ms repeat window.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Like await, and moves the main looper's clock on with the real time, so that what was posted
     * for later (the next poll) runs.
     */
    private static void awaitWithClock(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // idleFor moves the paused looper's clock 50 ms and runs the tasks that come due.
            // Paired with the 50 ms real sleep, the clock roughly follows real time, so a poll
            // posted 2 s ahead runs after about 40 rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // On interrupt the wait stops early and ends in the timeout error.
                break;
            }
        }
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }

    /** Runs the main looper, where the answers arrive, until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // Runs only what is due now and never moves the clock, so delayed tasks are not
            // reached by this wait.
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
        // The latest toast is included because server refusals often show only as a toast.
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
