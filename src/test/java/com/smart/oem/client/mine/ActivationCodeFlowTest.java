package com.smart.oem.client.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.ActivateCodeHistoryDetailBean;
import com.smart.oem.client.bean.ActivateCodeResultBean;
import com.smart.oem.client.bean.ActivationCodeBugBean;
import com.smart.oem.client.bean.ActivationCodeRenewRequestBean;
import com.smart.oem.client.bean.ActivationCodeRenewResultBean;
import com.smart.oem.client.bean.ActivationCodeVerificationBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.enums.OverTimeFilterEnum;
import com.smart.oem.client.index.CloudViewModule;
import com.smart.oem.client.mine.bean.ActivationCodeResultBean;
import com.smart.oem.client.mine.dialog.ActivationCodeResultDialog;
import com.smart.oem.client.vm.ActiveCodeModule;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.databinding2.ActivationCodeResultDialogBinding;

import repository.RepositoryProvider;

import standin.StandInServer;
import standin.StandInState;

/**
 * Activation codes through ActiveCodeModule, the result dialog, the history screen and the
 * stand-in server, which knows only the codes a test registers: a registered code opens a new
 * phone and shows in the history; the same code again is reported used and an unknown one as not
 * existing; a general code needs the system chosen; a renewal pairs the codes with the phones in
 * order, and the phones to renew are picked with the expiry filter and, after a cleared search,
 * from all of them again; after repeated unknown codes the slider captcha is asked for and passing it sends the
 * codes again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ActivationCodeFlowTest {

    /**
     * One day in milliseconds (86,400,000), so a 30-day code must move an expiry by exactly 30 *
     * DAY_MS = 2,592,000,000.
     */
    private static final long DAY_MS = 24L * 3_600_000L;

    /**
     * The server's live state: tests register codes in it and read back which codes are used,
     * captcha answers and each phone's system.
     */
    private StandInState state;
    /**
     * Built after the demo login in startServerAndLogIn; one instance per test, so its LiveData
     * start empty.
     */
    private ActiveCodeModule viewModel;

    @Before
    public void startServerAndLogIn() {
        // Server, base URL and cleared token must all be in place before the demo login, which is
        // the first request sent to UserSession.BASEURL.
        StandInServer server = StandInServer.start(0);
        state = server.state();
        session.UserSession.BASEURL = server.baseUrl();
        session.UserSession.clearTokenData();
        MineTestSupport.logInDemoUser();
        viewModel = new ActiveCodeModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
    }

    @After
    public void stopServer() {
        StandInServer.stop();
        // Dropping the token here keeps the demo login from carrying over into the next test.
        session.UserSession.clearTokenData();
    }

    @Test
    public void aRegisteredCodeOpensAPhoneAndShowsInTheHistoryUsedAndUnknownAreRefused() {
        // Code, grade, days, system: the assertions below check a new phone of grade 1, system
        // "12" and a duration of 30 * 86400 seconds.
        state.codes.register("CDK-NEW-0001", 1, 30, "12");
        // Taken before activating, so the list size can be compared afterwards.
        List<String> before = names(phones());

        viewModel.activateCodeBuyCheck(new String[]{"CDK-NEW-0001"});
        assertTrue("a code with its own system asks no choice", await(viewModel.activationCodeBugBeanLiveData).isEmpty());
        // The last argument is the chosen system; -1 chooses none, which this code accepts because
        // it carries its own.
        viewModel.addNewActivateCode(new String[]{"CDK-NEW-0001"}, "", -1);
        ArrayList<ActivateCodeResultBean> results = await(viewModel.activateCodeResultLiveData);
        assertEquals(0, results.get(0).getActivateStatus());
        List<InstancePhoneRes.InstancePhone> after = phones();
        assertEquals(before.size() + 1, after.size());
        // The new phone is expected to be the last one in the list the server returns.
        InstancePhoneRes.InstancePhone opened = after.get(after.size() - 1);
        assertEquals(1, opened.getPhoneGradeId());
        assertEquals("12", state.replace.osOf(opened.getUserPhoneId()));
        // Must lie more than 29 days ahead; a 30-day expiry meets that even after the time the
        // requests took.
        assertTrue(opened.getExpireTime() > System.currentTimeMillis() + 29 * DAY_MS);

        // The same code again, and one the server does not know.
        MineTestSupport.pause();
        // Cleared so await does not return the previous answer at once.
        viewModel.activateCodeResultLiveData.setValue(null);
        viewModel.addNewActivateCode(new String[]{"CDK-NEW-0001", "CDK-UNKNOWN-9"}, "", -1);
        results = await(viewModel.activateCodeResultLiveData);
        // Results follow the request order: status 1 for the code already used, 3 for the code the
        // server does not know.
        assertEquals(1, results.get(0).getActivateStatus());
        assertEquals(3, results.get(1).getActivateStatus());
        // Neither failed code adds a phone.
        assertEquals(before.size() + 1, phones().size());

        // The result dialog: one code worked before, none of these two.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The dialog reads this separate bean type from the parcelable list in its "result"
        // argument, so each result is copied field by field.
        ArrayList<ActivationCodeResultBean> shown = new ArrayList<>();
        for (ActivateCodeResultBean result : results) {
            ActivationCodeResultBean bean = new ActivationCodeResultBean();
            bean.setActivationCode(result.getActivationCode());
            bean.setActivateStatus(result.getActivateStatus());
            shown.add(bean);
        }
        ActivationCodeResultDialog dialog = new ActivationCodeResultDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("result", shown);
        dialog.setArguments(bundle);
        // An array so the lambda can write to it; -1 shows whether the listener ran at all.
        int[] successCount = {-1};
        dialog.setOnDialogDismissListener(count -> successCount[0] = count);
        dialog.show(host.getSupportFragmentManager(), "ActivationCodeResultDialog");
        MineTestSupport.idle();
        // The binding is found from a view inside the dialog's own window.
        ActivationCodeResultDialogBinding binding = DataBindingUtil.findBinding(dialog.getDialog().findViewById(R.id.tv_success_count));
        assertNotNull(binding);
        // Both codes failed, so the fail count is 2 and the list shows two rows.
        assertEquals(host.getString(R.string.activationResultFailCount, 2), binding.tvFailCount.getText().toString());
        assertEquals(2, binding.rvResult.getAdapter().getItemCount());
        binding.cvBack.performClick();
        MineTestSupport.idle();
        // Closing the dialog reports the number of successes, none here.
        assertEquals(0, successCount[0]);

        // The history screen lists the code that opened the phone.
        MineTestSupport.pause();
        ActivateCodeHistoryActivity history = Robolectric.buildActivity(ActivateCodeHistoryActivity.class).setup().get();
        MineTestSupport.await(() -> !history.historyAdapter.getData().isEmpty());
        // Only one record is expected: the code that opened the phone, not the used or unknown
        // attempts.
        assertEquals(1, history.historyAdapter.getData().size());
        ActivateCodeHistoryDetailBean record = history.historyAdapter.getData().get(0);
        assertEquals("CDK-NEW-0001", record.getActivationCode());
        assertEquals(0, record.getActivateResult());
        assertEquals(opened.getPhoneNo(), record.getPhoneNo());
        // The history gives the duration in seconds: 30 * 86400 = 2,592,000.
        assertEquals(30 * 86400, record.getActivateDuration());
    }

    /** A code pasted after a space renews the one phone chosen: no empty code is counted before it. */
    @Test
    public void aCodePastedAfterASpaceRenewsTheChosenPhone() {
        // Renews phone 101, which is of grade 1 like this code.
        state.codes.register("CDK-RENEW-A", 1, 30, "10");
        long expire101 = expireOf(101L);
        ActiveCodeActivity screen = Robolectric.buildActivity(ActiveCodeActivity.class).setup().get();
        // Renew mode is selected first; the confirm below is then answered on
        // activationCodeRenewResultLiveData.
        screen.binding.cvRenewDevice.performClick();
        for (InstancePhoneRes.InstancePhone phone : phones()) {
            if (phone.getUserPhoneId() == 101L) {
                // The chosen phone is added straight to the screen's selection instead of through
                // the chooser.
                screen.selectedDevices.add(phone);
            }
        }
        // The leading space must not yield an empty first code; if it did, the one phone would be
        // paired with that empty code.
        screen.binding.activieCodeEdt.setText(" CDK-RENEW-A");
        screen.binding.cvConfirm.performClick();
        assertEquals(0, await(screen.viewModel.activationCodeRenewResultLiveData).get(0).getActivateStatus());
        // Exactly 30 days are added to the previous expiry of phone 101.
        assertEquals(expire101 + 30 * DAY_MS, expireOf(101L));
    }

    @Test
    public void aGeneralCodeNeedsTheSystemChosen() {
        // A null system marks a general code; the check must then offer the systems to choose
        // from, here 10 and 12.
        state.codes.register("CDK-GENERAL-1", 1, 7, null);
        viewModel.activateCodeBuyCheck(new String[]{"CDK-GENERAL-1"});
        ArrayList<ActivationCodeBugBean> check = await(viewModel.activationCodeBugBeanLiveData);
        List<Integer> systems = new ArrayList<>();
        for (ActivationCodeBugBean.OsInfoListDTO os : check.get(0).getOsInfoList()) {
            systems.add(os.getOs());
        }
        assertEquals(Arrays.asList(10, 12), systems);

        viewModel.addNewActivateCode(new String[]{"CDK-GENERAL-1"}, "", -1);
        // With -1 (no system) the general code is refused with status 4 and stays unused.
        assertEquals("no system chosen", 4, await(viewModel.activateCodeResultLiveData).get(0).getActivateStatus());
        MineTestSupport.pause();
        viewModel.activateCodeResultLiveData.setValue(null);
        // Choosing system 10 lets the same code succeed.
        viewModel.addNewActivateCode(new String[]{"CDK-GENERAL-1"}, "", 10);
        assertEquals(0, await(viewModel.activateCodeResultLiveData).get(0).getActivateStatus());
        assertTrue(state.codes.isUsed("CDK-GENERAL-1"));
    }

    @Test
    public void aRenewalPairsTheCodesWithThePhonesInOrder() {
        // Phone 1 (101) is of grade 1, Phone 3 (103) of grade 2.
        state.codes.register("CDK-RENEW-A", 1, 30, "10");
        state.codes.register("CDK-RENEW-B", 2, 90, "12");
        long expire101 = expireOf(101L);
        long expire103 = expireOf(103L);

        // Swapped, each code meets a phone of the other grade: neither is used.
        viewModel.activationCodeRenew(Arrays.asList(renew("CDK-RENEW-B", 101L), renew("CDK-RENEW-A", 103L)), "");
        // Status 4 for both: a code meant for one grade does not renew a phone of the other.
        ArrayList<ActivationCodeRenewResultBean> results = await(viewModel.activationCodeRenewResultLiveData);
        assertEquals(4, results.get(0).getActivateStatus());
        assertEquals(4, results.get(1).getActivateStatus());

        MineTestSupport.pause();
        viewModel.activationCodeRenewResultLiveData.setValue(null);
        // Each code is paired with the phone in the same list position: A with 101 (grade 1), B
        // with 103 (grade 2).
        viewModel.activationCodeRenew(Arrays.asList(renew("CDK-RENEW-A", 101L), renew("CDK-RENEW-B", 103L)), "");
        results = await(viewModel.activationCodeRenewResultLiveData);
        assertEquals("CDK-RENEW-A", results.get(0).getActivationCode());
        assertEquals(0, results.get(0).getActivateStatus());
        assertEquals(0, results.get(1).getActivateStatus());
        // Each phone gains exactly its own code's days: 30 for 101, 90 for 103.
        assertEquals(expire101 + 30 * DAY_MS, expireOf(101L));
        assertEquals(expire103 + 90 * DAY_MS, expireOf(103L));
    }

    @Test
    public void afterRepeatedUnknownCodesTheCaptchaIsAskedForAndPassingItSendsTheCodesAgain() {
        // Three unknown codes in one request; the next request is then expected to ask for the
        // captcha.
        viewModel.addNewActivateCode(new String[]{"GUESS-1", "GUESS-2", "GUESS-3"}, "", -1);
        assertEquals(3, await(viewModel.activateCodeResultLiveData).size());

        state.codes.register("CDK-AFTER-CAPTCHA", 1, 30, "10");
        MineTestSupport.pause();
        viewModel.activateCodeResultLiveData.setValue(null);
        viewModel.addNewActivateCode(new String[]{"CDK-AFTER-CAPTCHA"}, "", -1);
        // Instead of results, the view model answers with a captcha puzzle, token and secret key.
        ActivationCodeVerificationBean puzzle = await(viewModel.needCodeRenewResultLiveData);
        // The codes are not sent before the captcha is passed.
        assertTrue(viewModel.activateCodeResultLiveData.getValue() == null);

        // The user slides the piece to where it fits (which takes longer than the app's 500 ms
        // guard against repeated calls).
        MineTestSupport.pause();
        // The right answer is read from the server's state for this token.
        int x = state.captcha(puzzle.getToken()).x;
        viewModel.checkCaptchaVerification(puzzle.getToken(), puzzle.getSecretKey(), x, -1);
        assertTrue(await(viewModel.verificationCheckResLiveData));
        // Passing the captcha sends the held code again, and it succeeds.
        assertEquals(0, await(viewModel.activateCodeResultLiveData).get(0).getActivateStatus());
        assertTrue(state.codes.isUsed("CDK-AFTER-CAPTCHA"));
    }

    @Test
    public void thePhonesToRenewArePickedWithTheExpiryFilter() {
        CloudViewModule cloud = new CloudViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        cloud.getDeviceGroupSimpleList();
        // The group list is fetched and awaited before the chooser screen is built.
        await(cloud.groupListData);

        ActivationCodeChooseDeviceActivity chooser = Robolectric.buildActivity(ActivationCodeChooseDeviceActivity.class).setup().get();
        MineTestSupport.idle();
        assertTrue(chooser.getFilteredGroups().size() > 1);

        // Within 3 days: only Phone 2 (48 hours left) stays.
        chooser.binding.tvFilterSpanner.performClick();
        MineTestSupport.idle();
        Dialog popup = ShadowDialog.getLatestDialog();
        View window = popup.getWindow().getDecorView();
        ((View) findText(window, chooser.getString(R.string.overTimeFilterDays, 3)).getParent()).performClick();
        findText(window, chooser.getString(R.string.determine)).performClick();
        MineTestSupport.idle();
        // Confirming closes the filter popup and sets the filter on the screen.
        assertFalse(popup.isShowing());
        assertEquals(OverTimeFilterEnum.DAY_3, chooser.overTimeFilter);
        List<String> left = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : chooser.getFilteredDevices(chooser.allDeviceGroup)) {
            left.add(phone.getPhoneName());
        }
        assertEquals(Arrays.asList("Phone 2"), left);

        // Pick it and confirm: it goes back to the code screen.
        ((View) findText(chooser.binding.rvGroupDevice, "Phone 2").getParent()).performClick();
        chooser.binding.cvConfirm.performClick();
        assertTrue(chooser.isFinishing());
        // The chooser finishes with CHOOSE_DEVICES_RESULT_CODE and the picked phones as the
        // "devices" extra.
        assertEquals(ActivationCodeChooseDeviceActivity.CHOOSE_DEVICES_RESULT_CODE, shadowOf(chooser).getResultCode());
        ArrayList<InstancePhoneRes.InstancePhone> chosen = shadowOf(chooser).getResultIntent().getParcelableArrayListExtra("devices");
        assertEquals(1, chosen.size());
        // Phone 2 has the user phone id 102.
        assertEquals(102L, chosen.get(0).getUserPhoneId());
    }

    @Test
    public void aClearedSearchGivesBackEveryPhoneToChoose() {
        CloudViewModule cloud = new CloudViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        cloud.getDeviceGroupSimpleList();
        await(cloud.groupListData);
        ActivationCodeChooseDeviceActivity chooser = Robolectric.buildActivity(ActivationCodeChooseDeviceActivity.class).setup().get();
        MineTestSupport.idle();
        List<String> all = names(chooser.getFilteredDevices(chooser.allDeviceGroup));

        // Searching "3" leaves only the phone whose name contains it.
        chooser.binding.etSearch.setText("3");
        MineTestSupport.idle();
        assertEquals(Arrays.asList("Phone 3"), names(chooser.getFilteredDevices(chooser.allDeviceGroup)));

        // Cleared: every phone is back and Phone 1 can be chosen.
        chooser.binding.etSearch.setText("");
        MineTestSupport.idle();
        // With an empty search the list equals the one taken before searching, in the same order.
        assertEquals(all, names(chooser.getFilteredDevices(chooser.allDeviceGroup)));
        ((View) findText(chooser.binding.rvGroupDevice, "Phone 1").getParent()).performClick();
        chooser.binding.cvConfirm.performClick();
        ArrayList<InstancePhoneRes.InstancePhone> chosen = shadowOf(chooser).getResultIntent().getParcelableArrayListExtra("devices");
        assertEquals(101L, chosen.get(0).getUserPhoneId());
    }

    /** The first view showing exactly this text. */
    private static View findText(View view, String text) {
        // Depth-first, each view before its children; the first exact match wins, and null comes
        // back if there is none.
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

    private static ActivationCodeRenewRequestBean renew(String code, long userPhoneId) {
        // One pairing of a code with the phone it should renew.
        ActivationCodeRenewRequestBean bean = new ActivationCodeRenewRequestBean();
        bean.setActivationCode(code);
        bean.setUserPhoneId(userPhoneId);
        return bean;
    }

    /**
     * Reads a fresh phone list each call, so it shows the expiry after any renewal; a missing id
     * fails the test.
     */
    private static long expireOf(long userPhoneId) {
        for (InstancePhoneRes.InstancePhone phone : phones()) {
            if (phone.getUserPhoneId() == userPhoneId) {
                return phone.getExpireTime();
            }
        }
        throw new AssertionError("no phone " + userPhoneId);
    }

    /** The phones of the account, through the home tab's view model. */
    private static List<InstancePhoneRes.InstancePhone> phones() {
        // The pause keeps two list requests in a row from being dropped as repeats.
        MineTestSupport.pause();
        CloudViewModule cloud = new CloudViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        cloud.getInstanceList(1, -1, 0, "", null, null);
        return await(cloud.instancePhoneData).getList();
    }

    private static List<String> names(List<InstancePhoneRes.InstancePhone> phones) {
        List<String> names = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : phones) {
            names.add(phone.getPhoneName());
        }
        return names;
    }

    /** Runs the main looper, where the answers arrive, until the LiveData holds a value (10 s at most). */
    private static <T> T await(LiveData<T> data) {
        // Returns as soon as the value is non-null; a LiveData that still holds an old answer
        // returns it at once.
        MineTestSupport.await(() -> data.getValue() != null);
        return data.getValue();
    }
}
