/*
 * Tests pushing page files to cloud phones: a chooser lists the user's phones by group, the phone
 * picked gets the file on the server, and the push record screen follows each push to finished or
 * failed. Two routes reach the chooser: one builds its intent from the page's root entries read
 * straight from the server, the other taps Save to my phone on the page screen. Phones are picked
 * by name in the chooser and checked by id on the server; "Phone 1" is id 101 and "Phone 4" id
 * 104. Each test logs in against a new server and resets the tap debounce, and stops
 * FileUploadManager's shared instance afterwards.
 */
package com.smart.oem.client.influencer;

import static com.smart.oem.client.influencer.InfluencerTestSupport.await;
import static com.smart.oem.client.influencer.InfluencerTestSupport.textViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.FileResourceUploadData;
import com.smart.oem.client.bean.ResourceItem;
import com.smart.oem.client.influencer.upload.FileUploadManager;
import com.smart.oem.client.influencer.upload.push.ResourcePushChooseDeviceActivity;
import com.smart.oem.client.influencer.upload.push.ResourcePushRecordActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import session.UserSession;

import standin.StandInServer;

/** Files of a page, a bought one or one's own, pushed to a chosen phone show in the push records with their status. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ResourcePushTest {

    /**
     * The running test's server; phoneFiles(id) shows what reached each phone.
     */
    private StandInServer server;

    /**
     * Before each test: new server, base URL set before the login request, fresh token, and no
     * earlier tap counted by the debounce.
     */
    @Before
    public void startServer() {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        InfluencerTestSupport.logInDemoUser();
        InfluencerTestSupport.resetTapDebounce();
    }

    /**
     * The upload manager is stopped before the server so no push keeps sending to a server that
     * has gone.
     */
    @After
    public void stopServer() {
        FileUploadManager.getInstance().stop();
        StandInServer.stop();
    }

    @Test
    public void aPushToAChosenPhoneShowsInThePushRecordsUntilItIsDone() {
        // The bought page's file is wallpaper.jpg, pushed to phone 101.
        ResourcePushRecordActivity records = pushToPhone(InfluencerTestSupport.BOUGHT_PAGE, "Phone 1");

        // The push runs, then finishes: it leaves the running tab and marks the finished one.
        await(() -> records.pushingAdapter != null && records.pushingAdapter.getData().isEmpty()
                && records.binding.vRedPoint.getVisibility() == View.VISIBLE);
        // Exactly one file lands on phone 101, in its Download folder.
        List<JsonObject> landed = server.state().talent.phoneFiles(101);
        assertEquals(1, landed.size());
        assertEquals("/sdcard/Download/wallpaper.jpg", landed.get(0).get("path").getAsString());

        // Opening the finished tab clears its red point and loads the finished pushes.
        records.binding.flComplete.performClick();
        await(() -> records.completeAdapter != null && records.completeAdapter.getData().size() == 1);
        FileResourceUploadData done = records.completeAdapter.getData().get(0);
        // The finished record keeps the file's full name, the phone id and the server's success
        // state.
        assertEquals("wallpaper.jpg", done.getFileFullName());
        assertEquals(101, done.getUserPhoneId());
        assertEquals("FILE_PUSH_SERVER_SUCCESS", done.getState());
        assertEquals(View.GONE, records.binding.vRedPoint.getVisibility());
        // The history list shows the one finished push by its file name.
        await(() -> records.binding.rvHistory.getChildCount() == 1
                && textViews(records.binding.rvHistory.getChildAt(0), "wallpaper.jpg").size() == 1);
    }

    @Test
    public void aPushToAPhoneUnderMaintenanceFailsAndOffersRetry() {
        // Phone 4 is under maintenance, so the push fails.
        ResourcePushRecordActivity records = pushToPhone(InfluencerTestSupport.BOUGHT_PAGE, "Phone 4");

        // A failed push stays in the running list, as its one entry, in a failed state.
        await(() -> records.pushingAdapter != null && records.pushingAdapter.getData().size() == 1
                && ResourcePushRecordActivity.PushRecordAdapter.isFailed(records.pushingAdapter.getData().get(0)));
        FileResourceUploadData failed = records.pushingAdapter.getData().get(0);
        assertEquals("FILE_PUSH_SERVER_FAIL", failed.getState());
        assertEquals(104, failed.getUserPhoneId());
        // Nothing reaches phone 104 on the server.
        assertTrue(server.state().talent.phoneFiles(104).isEmpty());
        await(() -> records.binding.rvHistory.getChildCount() == 1
                && records.binding.rvHistory.getChildAt(0).findViewById(R.id.cvRetry).getVisibility() == View.VISIBLE);

        // Retry pushes it again under its task; the phone is still under maintenance.
        records.binding.rvHistory.getChildAt(0).findViewById(R.id.cvRetry).performClick();
        // Right after the retry tap, before the looper runs, the entry is no longer failed; once
        // the push is answered it fails again under the same task id.
        assertFalse(ResourcePushRecordActivity.PushRecordAdapter.isFailed(records.pushingAdapter.getData().get(0)));
        await(() -> ResourcePushRecordActivity.PushRecordAdapter.isFailed(records.pushingAdapter.getData().get(0)));
        assertEquals(failed.getTaskId(), records.pushingAdapter.getData().get(0).getTaskId());
    }

    @Test
    public void thePageScreensPushOpensTheChooserWithEachPhoneOncePerGroup() {
        // Goes through the page screen: checking wallpaper.jpg and tapping Save to my phone starts
        // the chooser.
        Intent next = saveToMyPhone(InfluencerTestSupport.BOUGHT_PAGE, "TALENT503", "wallpaper.jpg");
        assertEquals(ResourcePushChooseDeviceActivity.class.getName(), next.getComponent().getClassName());
        ResourcePushChooseDeviceActivity chooser = Robolectric.buildActivity(ResourcePushChooseDeviceActivity.class, next)
                .setup().get();
        // Groups are read once the chooser has shown rows.
        await(() -> chooser.binding.rvDevice.getChildCount() > 0);
        // All phones, then the groups Default and Work, each phone listed once.
        assertEquals(6, chooser.groups.get(0).getInstancePhones().size());
        assertEquals(3, chooser.groups.get(1).getInstancePhones().size());
        assertEquals(3, chooser.groups.get(2).getInstancePhones().size());
    }

    @Test
    public void theOwnerSavesAFileOfOwnPageToAPhone() {
        // The owner can push a file of the own page too; cover.png goes to phone 101.
        Intent next = saveToMyPhone(InfluencerTestSupport.OWN_PAGE, "TALENT501", "cover.png");
        assertEquals(ResourcePushChooseDeviceActivity.class.getName(), next.getComponent().getClassName());
        pushToPhone(next, "Phone 1");
        await(() -> server.state().talent.phoneFiles(101).size() == 1);
    }

    /** Checks the file on the page's screen and taps Save to my phone; the activity it starts. */
    private static Intent saveToMyPhone(long pageId, String shareCode, String fileName) {
        // Opens the page screen with the page id and share code, as a launch would.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ResourceManagementActivity.class)
                .putExtra(ResourceManagementActivity.RESOURCE_PAGE_ID, pageId)
                .putExtra(ResourceManagementActivity.SHARE_CODE, shareCode);
        ResourceManagementActivity page = Robolectric.buildActivity(ResourceManagementActivity.class, intent).setup().get();
        // Waits until the file's name shows among the list's rows.
        await(() -> page.binding.rvResource.getChildCount() > 0
                && !textViews(page.binding.rvResource, fileName).isEmpty());
        // Climbs from the name's TextView up its parents to the first view that holds the row's
        // checkbox.
        View file = textViews(page.binding.rvResource, fileName).get(0);
        while (file.findViewById(R.id.ivCheckBox) == null) file = (View) file.getParent();
        file.findViewById(R.id.ivCheckBox).performClick();

        // The page asks for the phones, then the chooser asks for them again at once.
        page.binding.btnSaveToDevice.performClick();
        // Waits with peek, which leaves the intent in place, then takes it with get.
        await(() -> shadowOf(page).peekNextStartedActivity() != null);
        return shadowOf(page).getNextStartedActivity();
    }

    /**
     * Opens the phone chooser with a page's files as the page screen does, picks the phone with
     * this name, saves, and opens the push records the chooser goes on to.
     */
    private ResourcePushRecordActivity pushToPhone(long pageId, String phoneName) {
        // rootEntries pauses, then reads the page's root folder from the server, as the page
        // screen lists it.
        ArrayList<ResourceItem> files = InfluencerTestSupport.rootEntries(pageId);
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ResourcePushChooseDeviceActivity.class);
        // The chooser reads the files to push from the "resourceFiles" extra.
        intent.putParcelableArrayListExtra("resourceFiles", files);
        return pushToPhone(intent, phoneName);
    }

    private ResourcePushRecordActivity pushToPhone(Intent intent, String phoneName) {
        ResourcePushChooseDeviceActivity chooser = Robolectric.buildActivity(ResourcePushChooseDeviceActivity.class, intent)
                .setup().get();
        // The second wait is the one that matters: picking needs rows of the list on screen.
        await(() -> chooser.binding.mcvSave.isEnabled() || chooser.binding.rvDevice.getChildCount() > 0);
        await(() -> chooser.binding.rvDevice.getChildCount() > 0);
        // The "all phones" group comes first; its rows hold every phone.
        ViewGroup allPhones = chooser.binding.rvDevice.getChildAt(0).findViewById(R.id.ll_device_list);
        // Keeps the last row whose text matches the phone's name.
        View row = null;
        for (int i = 0; i < allPhones.getChildCount(); i++) {
            if (!textViews(allPhones.getChildAt(i), phoneName).isEmpty()) {
                row = allPhones.getChildAt(i);
            }
        }
        // Tapping the row's parent selects the phone; idling lets the chooser update its selection
        // and the save button.
        row.findViewById(R.id.ll_parent).performClick();
        InfluencerTestSupport.idle();
        assertEquals(1, chooser.selectedPhones.size());
        assertTrue(chooser.binding.mcvSave.isEnabled());

        // Saving finishes the chooser and starts the push records, built here from the started
        // intent.
        chooser.binding.mcvSave.performClick();
        assertTrue(chooser.isFinishing());
        Intent next = shadowOf(chooser).getNextStartedActivity();
        assertEquals(ResourcePushRecordActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ResourcePushRecordActivity.class, next).setup().get();
    }
}
