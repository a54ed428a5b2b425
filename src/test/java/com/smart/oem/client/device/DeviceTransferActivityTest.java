package com.smart.oem.client.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.DeviceTransferHistoryBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.client.util.ServerConfigCache;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/**
 * Giving a phone to another account through DeviceTransferActivity and the stand-in server: a
 * wrong SMS code is refused and the phone stays; the right one moves the phone from the giver's
 * list to the receiver's, and both accounts see the transfer in their records
 * (DeviceTransferHistoryActivity: given, received).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DeviceTransferActivityTest {

    private static final String GIVER_MOBILE = "13800000001";

    private StandInServer server;
    private String giverToken;
    private String receiverToken;

    @Before
    public void startServerAndLogIn() {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        receiverToken = logIn("13800000002", "123456");
        pause();
        giverToken = logIn(GIVER_MOBILE, "Demo2024pass");
        UserSession.accessToken = giverToken;
        // The server settings the app caches after login (the factory-reset choice shows with this one).
        ServerConfigCache.getInstance().cacheConfigs(RepositoryProvider.getRepository().getService(ApiService.class)
                .getPublicServerConfig(new String[]{"PHONE_GIVE_AUTO_RESET_SWITCH"}).blockingFirst().getData());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void aTransferWithTheRightCodeMovesThePhoneAndShowsInBothRecords() {
        Intent intent = new Intent(BaseApplication.getApplication(), DeviceTransferActivity.class);
        intent.putExtra("userPhoneIds", new ArrayList<>(Arrays.asList(101L)));
        DeviceTransferActivity activity = Robolectric.buildActivity(DeviceTransferActivity.class, intent).setup().get();
        await(() -> Boolean.TRUE.equals(activity.viewModel.deviceTransferPreviewBeanLiveData.getValue()));
        assertTrue(activity.binding.tvConfirmTransfer.isEnabled());

        // The SMS code goes to the giver's own mobile.
        activity.binding.etReceiveNo.setText("U10002");
        activity.binding.tvGetVerifyCode.performClick();
        await(() -> Integer.valueOf(13).equals(activity.viewModel.codeData.getValue()));
        String code = server.state().lastSmsCode(GIVER_MOBILE);
        assertNotNull(code);
        activity.binding.llRecover.performClick();

        // A wrong code is refused: the phone stays with the giver.
        activity.binding.etVerifyCode.setText("000000".equals(code) ? "111111" : "000000");
        confirmTransfer(activity);
        await(() -> "验证码不正确".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertTrue(names(phones()).contains("Phone 1"));

        // The right code moves it.
        pause();
        activity.binding.etVerifyCode.setText(code);
        confirmTransfer(activity);
        await(() -> activity.viewModel.deviceTransferResult.getValue() != null);
        String giveNo = activity.viewModel.deviceTransferResult.getValue();
        idle();
        View success = showingDialog(activity, "DeviceTransferSuccessDialog").getWindow().getDecorView();
        assertNotNull(findText(success, activity.getString(R.string.transferSuccessNo, giveNo)));
        assertFalse(names(phones()).contains("Phone 1"));
        assertEquals("the reset removed its apps", 0, server.state().clones.appsOf(101L).size());

        // The giver's record (tab "initiated").
        DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean given = firstRecord(1);
        assertEquals(giveNo, given.getGiveNo());
        assertEquals("U10002", given.getRecipientUser());
        assertEquals("Phone 1", given.getItemList().get(0).getPhoneName());

        // The receiver has the phone and the record (tab "received").
        UserSession.accessToken = receiverToken;
        pause();
        assertTrue(names(phones()).contains("Phone 1"));
        DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean received = firstRecord(2);
        assertEquals(giveNo, received.getGiveNo());
        assertEquals("U10001", received.getOldUserNo());
    }

    /** Confirm, then the right button of the notice dialog. */
    private static void confirmTransfer(DeviceTransferActivity activity) {
        activity.binding.tvConfirmTransfer.performClick();
        idle();
        View notice = showingDialog(activity, "DeviceTransferNoticeDialog").getWindow().getDecorView();
        assertNotNull(findText(notice, activity.getString(R.string.transferNoticeReceiver, "U10002")));
        findText(notice, activity.getString(R.string.confirm)).performClick();
        idle();
    }

    /** The first record of this tab (1 initiated, 2 received) as DeviceTransferHistoryActivity shows it. */
    private static DeviceTransferHistoryBean.DeviceTransferHistoryDetailBean firstRecord(int tab) {
        DeviceTransferHistoryActivity history = Robolectric.buildActivity(DeviceTransferHistoryActivity.class).setup().get();
        if (tab == 1) {
            await(() -> !history.initiateAdapter.getData().isEmpty());
            return history.initiateAdapter.getData().get(0);
        }
        pause();
        history.binding.mcvReceive.performClick();
        await(() -> !history.receiveAdapter.getData().isEmpty());
        return history.receiveAdapter.getData().get(0);
    }

    /** The phones of the account logged in, through the home tab's view model. */
    private static List<InstancePhoneRes.InstancePhone> phones() {
        pause();
        CloudViewModule viewModel = new CloudViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        viewModel.getInstanceList(1, -1, 0, "", null, null);
        await(() -> viewModel.instancePhoneData.getValue() != null);
        return viewModel.instancePhoneData.getValue().getList();
    }

    private static List<String> names(List<InstancePhoneRes.InstancePhone> phones) {
        List<String> names = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : phones) {
            names.add(phone.getPhoneName());
        }
        return names;
    }

    private static String logIn(String mobile, String password) {
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", mobile);
        login.put("password", password);
        return RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData().getAccessToken();
    }

    /** The dialog of the dialog fragment with this tag; it must be showing. */
    private static Dialog showingDialog(FragmentActivity activity, String tag) {
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull("no " + tag, fragment);
        Dialog dialog = fragment.getDialog();
        assertTrue(tag + " is not showing", dialog != null && dialog.isShowing());
        return dialog;
    }

    /** The first view showing exactly this text. */
    private static View findText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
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

    /** The app answers a repeat of the same URL within 500 ms itself: wait like a user. */
    private static void pause() {
        try {
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the main looper, where the answers arrive, until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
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
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
