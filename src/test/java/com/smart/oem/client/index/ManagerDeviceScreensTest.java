/*
 * Drives one phone's grant, screen-share and network-check screens under Robolectric against a
 * StandInServer started for each test. Setup logs in through ApiService, stores the token in
 * UserSession, loads the group list through CloudViewModule and builds a resumed host activity.
 * Each test starts screens through ManagerDeviceViewModule or by building activities directly. It
 * then polls the main looper with await until the server's answers have landed, and checks the
 * screens, the toasts and the server's recorded state. Teardown stops the server and clears the
 * token, so no login carries over into the next test.
 */
package com.smart.oem.client.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.author.AuthorCodeActivity;
import com.smart.oem.client.author.AuthorDetailActivity;
import com.smart.oem.client.author.AuthorManageActivity;
import com.smart.oem.client.author.AuthorPhoneActivity;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.device.DeviceNetWorkCheckActivity;
import com.smart.oem.client.device.dialog.DeviceShareDialog;
import com.smart.oem.client.device.dialog.DeviceShareQrCodeDialog;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.sdk.plus.ui.bean.GrantDetailBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import manager.DeviceManager2;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/**
 * The screens behind one phone's page, with the stand-in server: granting the phone to
 * another account (an unknown account is refused) and seeing the grant listed; sharing the
 * phone's screen through a QR code; the network check of a phone online and of one offline.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ManagerDeviceScreensTest {

    private StandInServer server;
    /**
     * A resumed FragmentActivity used as the launching context and fragment manager. Its shadow
     * records the activities started from it.
     */
    private FragmentActivity host;
    private ManagerDeviceViewModule manage;

    @Before
    public void startServerLogInAndLoadTheGroups() {
        // BASEURL is set right after start, before any request is made, so every repository call
        // in the test goes to this server.
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        // Cleared before logging in, so no token left by an earlier test is present while the new
        // one is fetched.
        UserSession.clearTokenData();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        // blockingFirst waits on the test thread for the login answer, so accessToken is set
        // before any view model call needs it.
        AccountBean account = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();
        CloudViewModule cloud = new CloudViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        cloud.clearAccountDeviceData();
        cloud.getDeviceGroupSimpleList();
        // The setup is not complete until the group list answer has been delivered on the main
        // looper.
        await(() -> cloud.groupListData.getValue() != null);
        manage = new ManagerDeviceViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        // setup() runs create, start and resume, so the host can show dialogs and start
        // activities.
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void aPhoneGrantedToAnotherAccountIsListedWithItsGrant() {
        // no grant yet: the page to grant the phone opens
        manage.getGrantDataById(host, "800000103", 103L, AuthorPhoneActivity.class, AuthorDetailActivity.class,
                AuthorCodeActivity.class);
        // The grant lookup answers asynchronously, so the started intent only appears after the
        // looper has delivered that answer.
        Intent grantIntent = awaitStarted(host);
        assertEquals(AuthorPhoneActivity.class.getName(), grantIntent.getComponent().getClassName());
        AuthorPhoneActivity grantPage = Robolectric.buildActivity(AuthorPhoneActivity.class, grantIntent).setup().get();
        assertEquals("Phone 3", grantPage.binding.nameTv.getText().toString());

        // an account nobody has is refused by the server
        grantPage.binding.authorAccountEdt.setText("13900000009");
        grantPage.binding.setAuthorDayEdt.setText("3");
        grantPage.binding.authorAgreementTip1Cb.setChecked(true);
        grantPage.binding.authorAgreementTip2Cb.setChecked(true);
        grantPage.binding.confirmBtn.performClick();
        // The refusal shows only as a toast. Waiting for any toast and then finding no started
        // activity shows that the page stayed open.
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(null, shadowOf(grantPage).getNextStartedActivity());

        // The second confirm repeats the grant request right after the refused one. The pause lets
        // the request reach the server instead of being answered by the app.
        pause();
        // Only the account changes. The three days and both ticked boxes stay as set for the
        // refused attempt.
        grantPage.binding.authorAccountEdt.setText("13800000002");
        grantPage.binding.confirmBtn.performClick();
        Intent detailIntent = awaitStarted(grantPage);
        assertEquals(AuthorDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        AuthorDetailActivity detail = Robolectric.buildActivity(AuthorDetailActivity.class, detailIntent).setup().get();
        assertEquals("13800000002", detail.binding.accountTv.getText().toString());
        // authorDays is formatted with 3, the number of days typed on the grant page.
        assertEquals(host.getString(R.string.authorDays, 3), detail.binding.authorizedDayTv.getText().toString());

        // the grants made list it
        AuthorManageActivity list = Robolectric.buildActivity(AuthorManageActivity.class).setup().get();
        // Exactly one entry is expected, because the refused account added no grant.
        await(() -> list.adapter.getData().size() == 1);
        GrantDetailBean grant = list.adapter.getData().get(0);
        assertEquals(103L, grant.getUserPhoneId());
        assertEquals(GrantDetailBean.TYPE_ACCOUNT, grant.getGrantType());
    }

    @Test
    public void aShareOfThePhoneShowsItsQrCode() {
        DeviceShareDialog share = new DeviceShareDialog(host, DeviceManager2.getInstance().getDeviceByUserPhoneId(101L));
        share.show(host.getSupportFragmentManager(), "deviceShareDialog");
        // Runs the queued fragment transaction so the dialog's binding exists before its views are
        // clicked.
        idle();
        share.binding.tvEnableCtrl.performClick();
        share.binding.tvHours.performClick();
        share.binding.tvGenerateQrcode.performClick();
        // The QR dialog is shown from the share dialog's click handler with the tag
        // DeviceShareQrCodeDialog, possibly after a server answer, so it is polled for by tag.
        await(() -> host.getSupportFragmentManager().findFragmentByTag("DeviceShareQrCodeDialog") != null);
        DeviceShareQrCodeDialog qr = (DeviceShareQrCodeDialog) host.getSupportFragmentManager()
                .findFragmentByTag("DeviceShareQrCodeDialog");
        idle();
        assertNotNull(qr.qrCode);
        assertTrue(qr.share.getShareUrl().startsWith(server.baseUrl()));
        assertEquals(1, server.state().manage.sharesOf("U10001").size());
        // The test expects the tvEnableCtrl choice to be recorded as shareMode 0 and the tvHours
        // choice as 2 × 3600 = 7200 seconds.
        assertEquals(0, server.state().manage.sharesOf("U10001").get(0).get("shareMode").getAsInt());
        assertEquals(2 * 3600, server.state().manage.sharesOf("U10001").get(0).get("duration").getAsInt());
    }

    @Test
    public void theNetworkCheckReachesAnOnlinePhoneAndNotAnOfflineOne() {
        DeviceNetWorkCheckActivity online = check(101L);
        await(() -> !online.checking);
        // The shown text is passed as the assertion message, so a failure reports what the screen
        // actually said.
        assertTrue(online.binding.checkingMsgTv.getText().toString(),
                online.binding.checkingMsgTv.getText().toString().contains(host.getString(R.string.networkCheckOk)));

        // The offline check repeats the online check's request, so it waits out the app's repeat
        // window first.
        pause();
        DeviceNetWorkCheckActivity offline = check(102L);
        await(() -> !offline.checking);
        assertTrue(offline.binding.checkingMsgTv.getText().toString(),
                offline.binding.checkingMsgTv.getText().toString().contains(host.getString(R.string.networkCheckFail)));
    }

    /**
     * Opens the network check screen for one phone and presses confirm. The id goes in as a
     * single-element ArrayList under "userPhoneIds".
     */
    private DeviceNetWorkCheckActivity check(long userPhoneId) {
        Intent intent = new Intent(host, DeviceNetWorkCheckActivity.class);
        intent.putExtra("userPhoneIds", new ArrayList<>(Collections.singletonList(userPhoneId)));
        DeviceNetWorkCheckActivity activity = Robolectric.buildActivity(DeviceNetWorkCheckActivity.class, intent).setup().get();
        activity.binding.tvConfirm.performClick();
        return activity;
    }

    /**
     * The one-element array lets the lambda keep the intent it found. getNextStartedActivity
     * removes the intent it returns, so it cannot be read a second time.
     */
    private static Intent awaitStarted(android.app.Activity activity) {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Runs every task that is due on the paused main looper, including delivered network answers.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app answers a repeat of the same request within 500 ms itself (DebounceInterceptor). */
    private static void pause() {
        try {
            // 600 ms is 100 ms past the 500 ms repeat window, which leaves a margin for timing.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the main looper, where the answers arrive, until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            // The looper is run before each check, because answers are only handled once their
            // posted tasks run.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                // The short sleep gives the network threads real time to post their answers.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                // On interrupt the wait stops early and ends in the same timeout error.
                break;
            }
        }
        // The latest toast is included because server refusals often show only as a toast.
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
