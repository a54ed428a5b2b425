/*
 * Drives the app's group and batch screens under Robolectric against a freshly started
 * StandInServer, then checks both what the screens show and what server.state() or a new group
 * load holds. Each test starts its own server and logs in through ApiService before any screen
 * opens, so every later request carries the access token. After each test the server is stopped
 * and the token cleared. Answers arrive on the main looper, so the tests push it with idle and
 * poll with await until a LiveData or screen state changes. pause separates identical requests,
 * and allGroups rereads the server's groups after a change.
 */
package com.smart.oem.client.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.bean.GroupListBean;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.bean.PhoneAppBean;
import com.smart.oem.client.bean.ResetDeviceGroupBean;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.ui.devicemanage.DeviceGroupBuilder;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

/**
 * Batch operations on phones and the device groups, through the app's screens and the stand-in
 * server: a batch rename after a pattern renames the phones as its preview showed; a factory
 * reset runs only after the typed confirmation and reaches exactly the phones chosen; app
 * management lists the apps of the phones and uninstalls the ones ticked. A phone moved into
 * a new group is listed under that group.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class GroupBatchOperationsTest {

    private StandInServer server;

    @Before
    public void startServerAndLogIn() {
        server = StandInServer.start(0);
        // The address is taken from the running server, so the app's requests reach this instance.
        UserSession.BASEURL = server.baseUrl();
        // Starts from no token, so the login below runs as a fresh session.
        UserSession.clearTokenData();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        // blockingFirst waits on the test thread for the login answer, so the token is set before
        // any screen sends its own requests.
        AccountBean account = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();
    }

    @After
    public void stopServer() {
        // Stopping the server and clearing the token keep one test's session and data out of the
        // next.
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void aBatchRenameRenamesThePhonesAsThePreviewShowed() {
        // The order matters: 101 takes the start number, 102 the next and 103 the last.
        ArrayList<InstancePhoneRes.InstancePhone> chosen = phones(101L, 102L, 103L);
        Intent intent = new Intent(BaseApplication.getApplication(), BatchRenameActivity.class);
        intent.putParcelableArrayListExtra(BatchRenameActivity.EXTRA_PHONES, chosen);
        ActivityController<BatchRenameActivity> controller = Robolectric.buildActivity(BatchRenameActivity.class, intent).setup();
        BatchRenameActivity activity = controller.get();
        // The count line reflects the three phones passed in the intent extra.
        assertEquals(activity.getString(R.string.batch_rename_selected_count, 3), activity.binding.tvSelectedCount.getText().toString());

        // a name longer than 16 characters cannot be sent
        activity.binding.etPrefix.setText("ABCDEFGHIJKLMNOP");
        assertFalse(activity.binding.btnConfirm.isEnabled());

        activity.binding.etPrefix.setText("Game");
        activity.binding.etConnector.setText("-");
        activity.binding.etStartSequence.setText("9");
        activity.binding.etSuffix.setText("A");
        // With all four parts filled and the name short enough, the button turns on.
        assertTrue(activity.binding.btnConfirm.isEnabled());
        // the numbers run to 11, so they get two digits
        assertEquals("2", activity.binding.tvDigits.getText().toString());

        // Tapping the selected-phones row opens the preview dialog held in previewDialog.
        activity.binding.layoutSelectedPhones.performClick();
        RecyclerView preview = activity.previewDialog.findViewById(R.id.rv_phones);
        List<String[]> rows = previewRows(preview);
        assertEquals(3, rows.size());
        // Prefix Game, connector -, start 9 padded to two digits and suffix A give Game-09-A for
        // the first phone. The third gets 9 + 2 = 11, so Game-11-A.
        assertEquals("Game-09-A", rows.get(0)[0]);
        assertEquals("Phone 1", rows.get(0)[1]);
        assertEquals("Game-11-A", rows.get(2)[0]);

        // Phone 2 is taken out: the phones after it move up a number
        preview.getChildAt(1).findViewById(R.id.tv_remove).performClick();
        rows = previewRows(preview);
        assertEquals(2, rows.size());
        // With only two phones left they are numbered 9 and 10, so Phone 3 drops from Game-11-A to
        // Game-10-A.
        assertEquals("Game-10-A", rows.get(1)[0]);
        assertEquals("Phone 3", rows.get(1)[1]);
        assertEquals(activity.getString(R.string.batch_rename_selected_count, 2), activity.binding.tvSelectedCount.getText().toString());
        // The removal made in the preview carries over: the confirm below renames only the two
        // phones left.
        activity.previewDialog.dismiss();

        activity.binding.btnConfirm.performClick();
        // await runs the looper until the activity finishes, and the checks after it treat that as
        // the rename having completed.
        await(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());

        Map<Long, String> names = new HashMap<>();
        // Row 0 of allGroups holds every phone, so all three names can be read there, including
        // the phone left out.
        for (InstancePhoneRes.InstancePhone phone : allGroups().get(0).getInstancePhones()) {
            names.put(phone.getUserPhoneId(), phone.getPhoneName());
        }
        assertEquals(rows.get(0)[0], names.get(101L));
        assertEquals(rows.get(1)[0], names.get(103L));
        // 102 was removed in the preview and keeps its old name.
        assertEquals("Phone 2", names.get(102L));
    }

    @Test
    public void aResetNeedsTheTypedConfirmationAndResetsTheChosenPhones() {
        // A bare FragmentActivity is enough to host the dialog fragment.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        GroupViewModule viewModel = new GroupViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        ArrayList<InstancePhoneRes.InstancePhone> chosen = phones(101L, 104L);
        List<GroupListBean.ListBean> groups = allGroups();
        // Sorts the chosen phones into one entry per group. 101 sits in Default and 104 in another
        // group, so two entries come back.
        ArrayList<ResetDeviceGroupBean> byGroup = DeviceGroupBuilder.createGroupBeans(groups,
                DeviceGroupBuilder.createSelectedDeviceMap(chosen), host.getString(R.string.reset_device_group_fallback));
        assertEquals(2, byGroup.size());
        assertEquals("Default", byGroup.get(0).getGroupName());
        assertEquals(Arrays.asList("Phone 4"), byGroup.get(1).getDeviceNames());

        // The callback sends the reset for both chosen phones through GroupViewModule. The checks
        // below show it runs only once the confirmation goes through.
        ResetDeviceConfirmDialog dialog = ResetDeviceConfirmDialog.showDialog(host, byGroup, chosen.size(),
                () -> viewModel.phoneResetOem(new Long[]{101L, 104L}));
        // idle lets the dialog fragment attach and bind its views before the binding is read.
        idle();
        assertEquals(2, dialog.binding.rvResetDeviceGroup.getAdapter().getItemCount());
        TextView confirm = dialog.binding.tvResetConfirm;
        // With the field empty the button starts off.
        assertFalse(confirm.isEnabled());

        // the wrong text leaves the button off, and a press does nothing
        dialog.binding.etResetConfirm.setText("reset");
        assertFalse(confirm.isEnabled());
        // A press on the disabled button must not call the callback. The dialog stays, and 101
        // still has the two apps a reset would remove.
        confirm.performClick();
        idle();
        assertTrue(dialog.isAdded());
        assertEquals(2, server.state().clones.appsOf(101L).size());

        // Only the exact confirmation string from resources turns the button on.
        dialog.binding.etResetConfirm.setText(host.getString(R.string.reset_device_confirm_text));
        assertTrue(confirm.isEnabled());
        confirm.performClick();
        // The success toast appears once the server has answered the reset.
        await(() -> host.getString(R.string.operationSuccessTips).equals(ShadowToast.getTextOfLatestToast()));
        // Zero apps on 101 shows that the reset reached the server.
        assertEquals(0, server.state().clones.appsOf(101L).size());
        assertFalse(dialog.isAdded());
        // phone 103 was not chosen and keeps its app
        assertEquals(1, server.state().clones.appsOf(103L).size());
        assertEquals(host.getString(R.string.operationSuccessTips), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void appManagementListsThePhonesAppsAndUninstallsTheOnesTicked() {
        Intent intent = new Intent(BaseApplication.getApplication(), ApplicationManagementActivity.class);
        // 101 holds two apps and 103 one, so the merged list has three.
        intent.putExtra(ApplicationManagementActivity.EXTRA_USER_PHONE_IDS, new long[]{101L, 103L});
        ApplicationManagementActivity activity = Robolectric.buildActivity(ApplicationManagementActivity.class, intent).setup().get();
        await(() -> activity.allApps.size() == 3);
        assertEquals(Arrays.asList("Mahjong", "Notes", "Chess"), appNames(activity.shownApps));

        // The search ignores case: "chess" finds Chess.
        activity.binding.etSearch.setText("chess");
        assertEquals(Arrays.asList("Chess"), appNames(activity.shownApps));
        // Clearing the search brings back all three apps, and with nothing ticked, uninstall stays
        // off.
        activity.binding.etSearch.setText("");
        assertFalse(activity.binding.btnUninstall.isEnabled());

        // The position of Notes in the list shown is what toggleSelection is given.
        int notes = appNames(activity.shownApps).indexOf("Notes");
        activity.adapter.toggleSelection(notes);
        assertTrue(activity.binding.btnUninstall.isEnabled());
        activity.binding.btnUninstall.performClick();
        idle();
        // The uninstall asks for confirmation in a plain Dialog, taken as the latest one shown.
        Dialog ask = ShadowDialog.getLatestDialog();
        pause();
        clickText(ask.getWindow().getDecorView(), activity.getString(R.string.determine));
        // The list reloads after the uninstall, and Notes, an app of 101, is gone.
        await(() -> activity.allApps.size() == 2);
        assertEquals(Arrays.asList("Mahjong", "Chess"), appNames(activity.shownApps));
        assertEquals(1, server.state().clones.appsOf(101L).size());
        // The ticks are cleared once the uninstall is done.
        assertTrue(activity.selectedPackages.isEmpty());
    }

    @Test
    public void aPhoneMovedToANewGroupShowsUnderThatGroup() {
        GroupSettingActivity activity = Robolectric.buildActivity(GroupSettingActivity.class).setup().get();
        // Three rows load first: the all-phones row and the user's two groups.
        await(() -> activity.groupList.size() == 3);
        pause();

        // a new group "Games"; a second group of the same name is refused
        activity.binding.tvNewGroup.performClick();
        idle();
        // typeAndConfirm fills the dialog's text field and presses its determine button.
        typeAndConfirm(ShadowDialog.getLatestDialog(), "Games");
        await(() -> group(activity.groupList, "Games") != null);
        pause();
        activity.binding.tvNewGroup.performClick();
        idle();
        typeAndConfirm(ShadowDialog.getLatestDialog(), "Games");
        // A duplicate name comes back as false in createData rather than as a second group.
        await(() -> Boolean.FALSE.equals(activity.viewModel.createData.getValue()));

        // Phone 2 of the group "Default" is picked and moved into "Games"
        RecyclerView groups = activity.binding.groupDataRv;
        // The child at groupList's index is taken as the Default row, which holds while every row
        // is laid out in list order.
        View defaultRow = groups.getChildAt(activity.groupList.indexOf(group(activity.groupList, "Default")));
        ViewGroup defaultPhones = defaultRow.findViewById(R.id.ll_device_list);
        // Tapping the phone's name picks it, so selectedPhones then holds only Phone 2 (102).
        clickText(defaultPhones, "Phone 2");
        assertEquals(1, activity.selectedPhones.size());
        // Opens ChooseGroupDialog, which is found below by its fragment tag.
        activity.binding.mcvToChooseTarget.performClick();
        idle();
        ChooseGroupDialog choose = (ChooseGroupDialog) activity.getSupportFragmentManager().findFragmentByTag("ChooseGroupDialog");
        assertNotNull(choose);
        View sheet = choose.requireView();
        RecyclerView targets = sheet.findViewById(R.id.rv_group_list);
        View gamesRow = null;
        // Scans the laid-out rows for the one named Games. A later match overwrites an earlier
        // one, and no match leaves gamesRow null.
        for (int i = 0; i < targets.getChildCount(); i++) {
            TextView name = targets.getChildAt(i).findViewById(R.id.adapter_group_name_tv);
            if ("Games".contentEquals(name.getText())) {
                gamesRow = targets.getChildAt(i);
            }
        }
        assertNotNull(gamesRow);
        // a tap on the group's name chooses it
        clickText(gamesRow, "Games");
        sheet.findViewById(R.id.mcvConfirmBtn).performClick();

        // The move updates groupList: 102 appears under Games and leaves Default, and the
        // selection is cleared.
        await(() -> phoneIds(group(activity.groupList, "Games")).contains(102L));
        assertFalse(phoneIds(group(activity.groupList, "Default")).contains(102L));
        assertTrue(activity.selectedPhones.isEmpty());
        // the server agrees
        pause();
        // allGroups asks the server again, so this checks the stored move rather than the screen's
        // copy.
        assertTrue(phoneIds(group(allGroups(), "Games")).contains(102L));
    }

    @Test
    public void aGroupIsRenamedAndDeletedAndItsPhonesStayWithTheUser() {
        allGroups();
        GroupManagementActivity activity = Robolectric.buildActivity(GroupManagementActivity.class).setup().get();
        idle();
        RecyclerView list = activity.binding.rvGroup;
        // The screen lays out two rows, one for each of the user's groups.
        assertEquals(2, list.getChildCount());

        // The second row is renamed to Office and then deleted.
        list.getChildAt(1).findViewById(R.id.img_edit_group).performClick();
        idle();
        typeAndConfirm(ShadowDialog.getLatestDialog(), "Office");
        // updateData turns true once the rename has been accepted.
        await(() -> Boolean.TRUE.equals(activity.viewModel.updateData.getValue()));
        assertEquals("Office", ((TextView) list.getChildAt(1).findViewById(R.id.tv_group_name)).getText().toString());

        list.getChildAt(1).findViewById(R.id.img_delete_group).performClick();
        idle();
        // The delete confirmation is pressed through its confirm_action text, not determine.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.confirm_action));
        await(() -> activity.adapter.getData().size() == 1);
        assertEquals(303, shadowOf(activity).getResultCode());
        pause();
        List<GroupListBean.ListBean> groups = allGroups();
        assertEquals(null, group(groups, "Office"));
        // the phones of the deleted group went to "Default"
        assertEquals(6, group(groups, "Default").getInstancePhones().size());
    }

    // ---- helpers

    /** The groups with their phones, through GroupViewModule: the all-phones row first. */
    private static List<GroupListBean.ListBean> allGroups() {
        // A new GroupViewModule per call, so a value left in allGroupDeviceResult by an earlier
        // call cannot end the wait.
        GroupViewModule viewModel = new GroupViewModule(BaseApplication.getApplication(), RepositoryProvider.getRepository());
        viewModel.getAllGroupDevice();
        await(() -> viewModel.allGroupDeviceResult.getValue() != null);
        return viewModel.allGroupDeviceResult.getValue();
    }

    private static ArrayList<InstancePhoneRes.InstancePhone> phones(Long... userPhoneIds) {
        // Row 0 is the all-phones row, so every phone of the user can be found there.
        List<InstancePhoneRes.InstancePhone> all = allGroups().get(0).getInstancePhones();
        ArrayList<InstancePhoneRes.InstancePhone> chosen = new ArrayList<>();
        for (Long id : userPhoneIds) {
            for (InstancePhoneRes.InstancePhone phone : all) {
                if (phone.getUserPhoneId() == id) {
                    chosen.add(phone);
                }
            }
        }
        // Fails the test when an id was not found in the server's list.
        assertEquals(userPhoneIds.length, chosen.size());
        // Callers such as the reset test call allGroups right after this. Without the pause, that
        // second group request would repeat the one just made.
        pause();
        return chosen;
    }

    /**
     * Returns the first group with exactly this name, or null when none matches. The delete test
     * checks for that null.
     */
    private static GroupListBean.ListBean group(List<GroupListBean.ListBean> groups, String name) {
        for (GroupListBean.ListBean group : groups) {
            if (name.equals(group.getGroupName())) {
                return group;
            }
        }
        return null;
    }

    private static List<Long> phoneIds(GroupListBean.ListBean group) {
        List<Long> ids = new ArrayList<>();
        for (InstancePhoneRes.InstancePhone phone : group.getInstancePhones()) {
            ids.add(phone.getUserPhoneId());
        }
        return ids;
    }

    private static List<String> appNames(List<PhoneAppBean> apps) {
        List<String> names = new ArrayList<>();
        for (PhoneAppBean app : apps) {
            names.add(app.getAppName());
        }
        return names;
    }

    /** The new name and the old name of each row the preview shows. */
    private static List<String[]> previewRows(RecyclerView preview) {
        // idle first, so text changes and removals are drawn before the rows are read.
        idle();
        List<String[]> rows = new ArrayList<>();
        // Reads only the laid-out children, so rows scrolled out of view would not be listed.
        for (int i = 0; i < preview.getChildCount(); i++) {
            View row = preview.getChildAt(i);
            rows.add(new String[]{((TextView) row.findViewById(R.id.tv_preview_name)).getText().toString(),
                    ((TextView) row.findViewById(R.id.tv_original_name)).getText().toString()});
        }
        return rows;
    }

    private static void typeAndConfirm(Dialog dialog, String text) {
        View root = dialog.getWindow().getDecorView();
        // The first EditText found depth-first in the window is the one filled.
        EditText input = find(root, EditText.class);
        assertNotNull(input);
        input.setText(text);
        clickText(root, BaseApplication.getApplication().getString(R.string.determine));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View view, Class<T> type) {
        // Depth-first: returns the view itself on a match, else the first match among its children
        // in order, or null.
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
        // Climbs until a view with a click listener is found. If none has one, it stops at the top
        // view and clicks that.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        // idle lets the click's effects, such as a dialog opening, run before the caller goes on.
        idle();
    }

    private static View findText(View view, String text) {
        // contentEquals compares the shown CharSequence, which may be styled text, and the match
        // must be exact.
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
        // Runs every task queued on the main looper that is due now.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The app answers a repeat of the same request within 500 ms itself (DebounceInterceptor). */
    private static void pause() {
        try {
            // 600 ms is just over the 500 ms window.
            Thread.sleep(600);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** Runs the main looper, where the answers arrive, until the condition holds (10 s at most). */
    private static void await(BooleanSupplier condition) {
        // Deadline 10 000 ms from now. Each try idles the looper, checks the condition, then
        // sleeps 10 ms so network threads can post their answers.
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
                // An interrupt ends the wait early and falls through to the timeout error.
                break;
            }
        }
        // The latest toast in the message helps tell a failed request from a slow one.
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
