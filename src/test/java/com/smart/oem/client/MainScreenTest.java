package com.smart.oem.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.DeviceViewBean;
import com.smart.oem.client.bean.EventMessage;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.index.dialog.MessageDialog;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.client.order.ProductRecommendActivity;
import com.smart.oem.client.order.SelectDeviceActivity;
import com.smart.oem.client.vm.LoginViewModule;

import app.client.util.ServerConfigCache;
import app.cloud.CloudFragment;
import app.databinding2.CloudFragmentBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import manager.DeviceManager2;
import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

import util.PreferenceHelper;

/**
 * The home screen after login, against the stand-in server: it opens on the cloud-phone tab with
 * the user's phones (and the first-run guide over it), offers a newer client and installs it, shows
 * the phone counts in its filter, and makes an account without a phone number bind one.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private static final String DEMO_MOBILE = "13800000001";
    private static final String DEMO_PASSWORD = "Demo2024pass";

    private StandInServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        Constant.clearLoginData();
        Constant.versionBean = null;
        // A first run: the guide has not been seen (PreferenceHelper keeps its settings object
        // from one test to the next).
        setGuideSeen(false);
    }

    @After
    public void stopServer() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        StandInServer.stop();
    }

    /** After login the home screen shows the phone tab with the user's phones, and the guide. */
    @Test
    public void afterLoginTheHomeScreenShowsThePhoneTab() {
        logIn();
        MainActivity main = startMain();

        Intent guide = shadowOf(main).getNextStartedActivity();
        assertEquals("first run: the guide opens", GuideActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(main.TAB_CLOUD, main.currentTab);
        assertSame(main.cloudFragment, main.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
        assertTrue(main.cloudFragment.isVisible());
        assertFalse("other tabs wait for their first selection", main.mineFragment.isAdded());
        await(() -> phoneCount(main) == 6);
    }

    /** The client functions of the logged-in user bring the Discovery tab with its link. */
    @Test
    public void anEnabledDiscoveryLinkShowsItsTab() {
        setGuideSeen(true);
        logIn();
        MainActivity main = startMain();
        await(() -> main.binding.mainIndexDiscovery.getVisibility() == View.VISIBLE);
    }

    /**
     * A newer client that must be installed is offered without "later"; an account without a
     * phone number gets the binding dialog, which leads to the binding screen and goes once a
     * number is there.
     */
    @Test
    public void aForcedUpgradeIsOfferedAndAMissingPhoneMustBeBound() {
        server.state().mainScreen.offerVersion("4.12.0", 41200000, "Faster streams.", true);
        setGuideSeen(true);
        logIn();
        MainActivity main = startMain();

        await(() -> main.upgradeDialog != null && main.upgradeDialog.getDialog() != null);
        View offer = main.upgradeDialog.getDialog().getWindow().getDecorView();
        assertTrue(((TextView) offer.findViewById(R.id.tv_upgrade_title)).getText().toString().contains("4.12.0"));
        assertEquals(View.GONE, offer.findViewById(R.id.tv_upgrade_cancel).getVisibility());
        assertFalse(main.upgradeDialog.isCancelable());

        Constant.phoneNum = "";
        EventBus.getDefault().post(new EventMessage<>(Constant.EventType.EVENT_KEY_GET_USER_INFO_SUCCESS, ""));
        await(() -> main.bindPhoneDialog != null && main.bindPhoneDialog.getDialog() != null
                && main.bindPhoneDialog.getDialog().isShowing());
        assertFalse(main.bindPhoneDialog.isCancelable());
        main.bindPhoneDialog.getDialog().findViewById(R.id.tv_bind_phone_go).performClick();
        Intent bind = shadowOf(main).getNextStartedActivity();
        assertEquals(MainApplication.MODIFY_PHONE_ACTIVITY, bind.getComponent().getClassName());
        assertEquals("BIND", bind.getStringExtra("action"));

        Constant.phoneNum = DEMO_MOBILE;
        EventBus.getDefault().post(new EventMessage<>(Constant.EventType.EVENT_KEY_GET_USER_INFO_SUCCESS, ""));
        await(() -> !main.bindPhoneDialog.isAdded());
        assertNull(main.getSupportFragmentManager().findFragmentByTag("BindPhoneDialog"));
    }

    /** Back from the settings that allow installs from the app (which answer "cancelled"), the downloaded package opens in the installer. */
    @Test
    public void aDownloadedPackageGoesToTheInstallerOnceInstallsAreAllowed() throws Exception {
        setGuideSeen(true);
        logIn();
        MainActivity main = startMain();
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "client.apk");
        assertTrue(apk.exists() || apk.createNewFile());
        main.viewModel.akpFileData.setValue(apk);
        Intent settings = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());

        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    /** Phone counts that arrive after the filter was closed bring no error; its next opening shows them. */
    @Test
    public void countsArrivingAfterTheFilterClosedBringNoErrorAndShowWhenItOpensAgain() throws Exception {
        setGuideSeen(true);
        logIn();
        MainActivity main = startMain();
        CloudFragment cloud = main.cloudFragment;
        await(() -> cloud.filterSpuList != null && !cloud.filterSpuList.isEmpty() && cloud.spuDetails != null);
        // the stand-in answers the counts only once the filter is closed
        synchronized (server.state()) {
            ((CloudFragmentBinding) cloud.binding).imgSort.performClick();
            idle();
            cloud.filterDialog.dismiss();
            main.getSupportFragmentManager().executePendingTransactions();
        }
        Thread.sleep(600);
        idle();
        assertNotEquals(main.getString(R.string.networkErrorTip), ShadowToast.getTextOfLatestToast());

        ((CloudFragmentBinding) cloud.binding).imgSort.performClick();
        await(() -> cloud.filterDialog.getDialog() != null && ((TextView) cloud.filterDialog.getDialog()
                .findViewById(R.id.tv_filter_by_online)).getText().toString().equals(main.getString(R.string.online) + " 3"));
    }

    /**
     * The home message pops up over the phone list; its link ("phoneListSmall") routes
     * back home and re-lays the phones in the three-column grid.
     */
    @Test
    public void aHomeMessagesLinkReLaysThePhonesInTheGrid() {
        setGuideSeen(true);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication())
                .saveInteger(RuntimeEnvironment.getApplication().getString(R.string.modeSlide), CloudFragment.MODE_SINGLE);
        logIn();
        MainActivity main = startMain();
        await(() -> phoneCount(main) == 6
                && main.getSupportFragmentManager().findFragmentByTag("messageDialog") != null);
        RecyclerView phones = ((CloudFragmentBinding) main.cloudFragment.binding).cloudPhoneDataRv;
        assertSame(main.cloudFragment.cardAdapter, phones.getAdapter());

        MessageDialog message = (MessageDialog) main.getSupportFragmentManager().findFragmentByTag("messageDialog");
        message.getDialog().findViewById(R.id.iv_picture).performClick();
        idle();
        assertEquals(CloudFragment.MODE_NINTH, main.cloudFragment.viewMode);
        assertSame(main.cloudFragment.threeColumnAdapter, phones.getAdapter());
    }

    /** After login the home screen fetches the server settings the phone screens read: batch clone of 5, reset on transfer. */
    @Test
    public void theHomeScreenFetchesThePhoneScreensSettings() {
        ServerConfigCache.getInstance().configs.clear();
        setGuideSeen(true);
        logIn();
        startMain();
        await(() -> Constant.getServerConfig("PHONE_CLONE_BY_BATCH_COUNT_LIMIT", 3) == 5);
        assertEquals(1, Constant.getServerConfig("PHONE_GIVE_AUTO_RESET_SWITCH", 0));
        assertEquals(1, Constant.getServerConfig("PHONE_REPLACE_IS_CAN_SAME_GRADE_MODEL", 0));
    }

    /** The home's own profile fetch asks for the sign-in state: the daily sign-in badge shows before Mine is opened. */
    @Test
    public void theDailySignInBadgeShowsWithoutOpeningMine() {
        setGuideSeen(true);
        logIn();
        MainActivity main = startMain();
        await(() -> main.binding.llSignDayly.getVisibility() == View.VISIBLE);
        assertFalse(main.mineFragment.isAdded());
    }

    /** Messages fetched again while they wait or show pop up once each: two seeded messages, two pop-ups. */
    @Test
    public void eachHomeMessagePopsUpOnce() {
        setGuideSeen(true);
        logIn();
        MainActivity main = startMain();
        await(() -> main.getSupportFragmentManager().findFragmentByTag("messageDialog") != null);
        // the home fetches them again, as on every resume
        CloudViewModule cloud = (CloudViewModule) main.cloudFragment.viewModel;
        cloud.messageBoxData.setValue(null);
        cloud.getMessageBox();
        await(() -> cloud.messageBoxData.getValue() != null);
        Set<Fragment> shown = new HashSet<>();
        Fragment message;
        while ((message = main.getSupportFragmentManager().findFragmentByTag("messageDialog")) != null && shown.add(message)) {
            ((MessageDialog) message).dismissDialog();
            idle();
        }
        assertEquals(2, shown.size());
    }

    /** A tap on the AI widget's suggestion opens the home screen on the AI tab with that question typed in. */
    @Test
    public void anAiWidgetSuggestionOpensTheAiTabWithIt() {
        setGuideSeen(true);
        logIn();
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("widget_type", "widget_ai_chat").putExtra("widget_value", "How do I renew a phone?");
        controller = Robolectric.buildActivity(MainActivity.class, tap).setup();
        idle();
        MainActivity main = controller.get();
        assertEquals(main.TAB_AI, main.currentTab);
        assertTrue(main.aiChatFragment.isVisible());
        assertEquals("How do I renew a phone?", main.aiChatFragment.binding.etInput.getText().toString());
    }

    /** The Mine tab's renew row leads, as the home tab's does, to choosing the phones to renew. */
    @Test
    public void theMineTabsRenewRowChoosesThePhonesFirst() {
        setGuideSeen(true);
        logIn();
        MainActivity main = startMain();
        main.findViewById(R.id.main_index_mine).performClick();
        idle();
        forgetLastTap();
        main.mineFragment.binding.llytBugRenew.performClick();
        assertEquals(SelectDeviceActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** An account with no phones finds the recommended products on the phone tab; "More" lists them all. */
    @Test
    public void anAccountWithNoPhonesReachesTheRecommendedProducts() {
        setGuideSeen(true);
        // the stand-in's second account has no phones (its weak password is not reset here)
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000002");
        login.put("password", "123456");
        UserSession.accessToken = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData().getAccessToken();
        // as the app's log-in does, the last account's phones (an earlier test's) are forgotten
        DeviceManager2.getInstance().clear();
        MainActivity main = startMain();
        RecyclerView cards = ((CloudFragmentBinding) main.cloudFragment.binding).cloudPhoneDataRv;
        View[] more = new View[1];
        await(() -> (more[0] = cards.findViewById(R.id.tv_recommend_action)) != null && more[0].isShown());
        RecyclerView products = cards.findViewById(R.id.rv_product_recommend);
        assertTrue(products.getChildCount() > 1);
        forgetLastTap();
        more[0].performClick();
        assertEquals(ProductRecommendActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** ClickUtils keeps the time of the last tap in a static; an earlier test's tap must not count. */
    private static void forgetLastTap() {
        try {
            java.lang.reflect.Field last = util.ClickUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The two settings after which the home screen no longer opens the guide. */
    private static void setGuideSeen(boolean seen) {
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).saveBoolean("1", seen);
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).saveBoolean("guide_aira_5", seen);
    }

    private MainActivity startMain() {
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller.get();
    }

    /** Logs the demo user in as the login screen does (token into UserSession and the settings). */
    private static void logIn() {
        LoginViewModule viewModel = new LoginViewModule((BaseApplication) RuntimeEnvironment.getApplication(),
                RepositoryProvider.getRepository());
        viewModel.loginPwd(DEMO_MOBILE, DEMO_PASSWORD, "", false);
        await(() -> viewModel.loginSucData.getValue() != null);
        assertEquals("true", viewModel.loginSucData.getValue());
        assertNotNull(UserSession.accessToken);
    }

    /** The phones (not banners or placeholders) the phone tab lists. */
    private static int phoneCount(MainActivity main) {
        if (main.cloudFragment.deviceItems == null) {
            return 0;
        }
        int count = 0;
        for (DeviceViewBean item : main.cloudFragment.deviceItems) {
            if (item.getInstancePhone() != null) {
                count++;
            }
        }
        return count;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the main looper's clock run while the stand-in answers, until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", false);
    }
}
