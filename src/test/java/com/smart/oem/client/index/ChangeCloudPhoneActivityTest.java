package com.smart.oem.client.index;

import static org.junit.Assert.assertEquals;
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
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.ChangeCloudPhonePreviewResultBean;
import com.smart.oem.client.bean.ChangeCloudPhoneSubmitResultBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.client.util.ServerConfigCache;

import config.AiraChecker;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/**
 * Replacing phones through ChangeCloudPhoneActivity and the stand-in server: the preview tells
 * which phones can be replaced (a banned one cannot, and its reason shows in the failed-record
 * dialog); after picking a system, a zone and a reason, the submit gives the replaceable phone the
 * new system and zone and the result dialog closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ChangeCloudPhoneActivityTest {

    private StandInServer server;

    @Before
    public void startServerAndLogIn() {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        ApiService api = RepositoryProvider.getRepository().getService(ApiService.class);
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        AccountBean account = api.login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();
        // The server settings the app caches after login (the system and zone pickers show with this one).
        ServerConfigCache.getInstance().cacheConfigs(api.getPublicServerConfig(
                new String[]{"PHONE_REPLACE_IS_CAN_SAME_GRADE_MODEL"}).blockingFirst().getData());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void aPreviewThenSubmitGivesThePhoneTheNewSystem() {
        assertEquals("10", server.state().replace.osOf(101L));
        assertEquals(2, server.state().clones.appsOf(101L).size());

        // Phone 1 (101) and the banned Phone 6 (106), both of grade 1.
        Intent intent = new Intent(BaseApplication.getApplication(), ChangeCloudPhoneActivity.class);
        intent.putExtra("userPhoneIds", new ArrayList<>(Arrays.asList(101L, 106L)));
        intent.putExtra("gradeIds", new ArrayList<>(Arrays.asList("1")));
        ActivityController<ChangeCloudPhoneActivity> controller = Robolectric.buildActivity(ChangeCloudPhoneActivity.class, intent).setup();
        ChangeCloudPhoneActivity activity = controller.get();

        await(() -> activity.viewModel.changeCloudPhonePreviewData.getValue() != null
                && activity.viewModel.zonesData.getValue() != null && activity.viewModel.dictData.getValue() != null);
        ArrayList<ChangeCloudPhonePreviewResultBean> preview = activity.viewModel.changeCloudPhonePreviewData.getValue();
        assertEquals(2, preview.size());
        assertEquals(1, preview.get(0).getStatus());
        assertEquals(0, preview.get(1).getStatus());
        assertTrue(activity.binding.tvPreviewResult.getText().toString().contains("1台不可更换"));

        // The failed records name the banned phone and why.
        activity.binding.llytPreview.performClick();
        idle();
        View records = showingDialog(activity, "FailedRecordDialog").getWindow().getDecorView();
        assertNotNull(findText(records, "Phone 6"));
        assertNotNull(findText(records, preview.get(1).getRemarks()));
        findText(records, activity.getString(R.string.determine)).performClick();
        idle();

        // Android 12 and the South zone; each pick asks for a new preview.
        pause();
        findText(activity.binding.rvSystemList, "Android 12").performClick();
        await(() -> "12".equals(activity.selectedSystem.getOs()));
        pause();
        findText(activity.binding.rvAreaList, "South").performClick();
        assertEquals("2", activity.selectedZone.getId());

        // The reason.
        activity.binding.llytReason.performClick();
        idle();
        View reasons = showingDialog(activity, "ReasonsDialog").getWindow().getDecorView();
        // A tap on the row (the text's parent) marks the reason.
        ((View) findText(reasons, "应用闪退").getParent()).performClick();
        findText(reasons, activity.getString(R.string.confirm)).performClick();
        idle();
        assertEquals("应用闪退", activity.binding.tvReason.getText().toString());

        // Submit, confirmed in the warning dialog.
        pause();
        activity.binding.tvSubmit.performClick();
        idle();
        View warning = showingDialog(activity, "WholeFunctionDialog").getWindow().getDecorView();
        findText(warning, activity.getString(AiraChecker.isAira() ? R.string.determine : R.string.confirmReplace)).performClick();
        await(() -> activity.viewModel.ChangeCloudPhoneSubmitResultLiveData.getValue() != null);
        ArrayList<ChangeCloudPhoneSubmitResultBean> results = activity.viewModel.ChangeCloudPhoneSubmitResultLiveData.getValue();
        assertEquals(1, results.get(0).getStatus());
        assertEquals(0, results.get(1).getStatus());

        assertEquals("12", server.state().replace.osOf(101L));
        assertEquals("2", server.state().replace.zoneOf(101L));
        assertEquals("the data was not kept", 0, server.state().clones.appsOf(101L).size());
        assertEquals("the banned phone is unchanged", "10", server.state().replace.osOf(106L));

        // The result dialog: OK closes the screen with the result the callers wait for.
        idle();
        Dialog result = showingDialog(activity, "ChangedPhonesDetailDialog");
        result.findViewById(R.id.tv_ok).performClick();
        idle();
        assertTrue(activity.isFinishing());
        assertEquals(ChangeCloudPhoneActivity.FINISH_ACTIVITY, shadowOf(activity).getResultCode());
    }

    @Test
    public void aSystemTheGradeDoesNotOfferIsRefusedInThePreview() {
        CloudViewModule viewModel = new CloudViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        // Phone 3 (103) is of grade 2, which offers Android 12 only.
        viewModel.getReplaceCloudPhonePreview(new ArrayList<>(Arrays.asList(103L)), "1", "10", null);
        await(() -> viewModel.changeCloudPhonePreviewData.getValue() != null);
        ChangeCloudPhonePreviewResultBean preview = viewModel.changeCloudPhonePreviewData.getValue().get(0);
        assertEquals(0, preview.getStatus());
        assertEquals("Phone 3", preview.getPhoneName());

        pause();
        viewModel.changeCloudPhoneSubmit(new ArrayList<>(Arrays.asList(103L)), 1, "10", null, "");
        await(() -> viewModel.ChangeCloudPhoneSubmitResultLiveData.getValue() != null);
        assertEquals(0, viewModel.ChangeCloudPhoneSubmitResultLiveData.getValue().get(0).getStatus());
        assertEquals("12", server.state().replace.osOf(103L));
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
