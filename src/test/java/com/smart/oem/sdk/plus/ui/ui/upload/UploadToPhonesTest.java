/*
 * Drives the upload screens end to end under Robolectric against a server the test starts itself.
 * Each test points UserSession.BASEURL at that server and logs in for a token. It then either
 * clicks through SdkUploadMainActivity or queues tasks straight into CheckTaskManager. Results are
 * read from the history activity's adapters and views, and from server.state(), which records what
 * each phone received. Uploads finish asynchronously, so the tests wait on them with await, which
 * keeps running the main looper until a condition holds or time runs out.
 */
package com.smart.oem.sdk.plus.ui.ui.upload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;
import com.smart.oem.sdk.plus.ui.bean.AppInfo;
import com.smart.oem.sdk.plus.ui.bean.FileInfoBean;
import com.smart.oem.sdk.plus.ui.bean.FileUploadData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;

import app.fileupload.ui.AppUploadFragment2;
import app.fileupload.ui.FileUploadFragment;
import app.resources.StringIds;
import app.resources.ViewIds;

import repository.RepositoryProvider;

import session.UserSession;

import standin.StandInServer;

import tasks.CheckTaskManager;

import upload.FileUploadDataBuilder;

/**
 * Uploading to cloud phones against the stand-in server: an installed app chosen for two
 * phones is installed on both and listed as finished in the history; a
 * document reaches the phone's Download folder; a push that failed because the phone was
 * offline is pushed again from the history once the phone is back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class UploadToPhonesTest {

    private StandInServer server;

    @Before
    public void startServerAndLogIn() {
        // Started first, because the base URL and the login below both need its address.
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        // Drops any token left by an earlier test, so the login starts without one.
        UserSession.clearTokenData();
        Map<String, Object> login = new HashMap<>();
        login.put("mobile", "13800000001");
        login.put("password", "Demo2024pass");
        // blockingFirst waits on this thread for the login reply, so the token exists before any
        // screen opens.
        AccountBean account = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(login)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();
        Constant.userNo = account.getUserNo();
    }

    @After
    public void stopServer() {
        // Stopped before the server, so queued upload tasks are not left running against a server
        // that is gone.
        CheckTaskManager.getInstance().stop();
        StandInServer.stop();
        UserSession.clearTokenData();
    }

    @Test
    public void anAppChosenForTwoPhonesIsInstalledOnBothAndShowsFinished() throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        // A 300,000-byte file of seeded random bytes becomes the app's sourceDir, the file behind
        // the installed package.
        File apk = randomFile(new File(app.getFilesDir(), "notes-base.apk"), 300_000);
        PackageInfo notes = new PackageInfo();
        notes.packageName = "com.example.notes2";
        notes.versionCode = 7;
        notes.versionName = "2.1";
        notes.applicationInfo = new ApplicationInfo();
        notes.applicationInfo.packageName = notes.packageName;
        notes.applicationInfo.sourceDir = apk.getAbsolutePath();
        notes.applicationInfo.nonLocalizedLabel = "Notes Two";
        // Registering the package with Robolectric's package manager makes it appear in the app
        // list under its nonLocalizedLabel, "Notes Two".
        shadowOf(app.getPackageManager()).installPackage(notes);

        // Phones 101 and 103 are chosen; 102 is left out, so the later check can show it received
        // nothing.
        SdkUploadMainActivity main = openUpload(101, 103);
        AppUploadFragment2 apps = (AppUploadFragment2) main.fragments.get(0);
        // Waits for the list to load and for its first row to be laid out, because the click below
        // needs a real child view.
        await(() -> apps.adapter != null && !apps.adapter.getData().isEmpty() && apps.binding.rvApp.getChildCount() > 0);
        assertEquals("Notes Two", ((AppInfo) apps.adapter.getData().get(0)).getName());
        apps.binding.rvApp.getChildAt(0).findViewById(ViewIds.ll_parent).performClick();
        assertEquals(1, apps.adapter.getChooseAppCount());
        // A search that hides the chosen app keeps it in the upload.
        apps.binding.etSearch.setText("Zzz");
        assertTrue(apps.adapter.getData().isEmpty());
        // Confirm starts the uploads and records the start of the history activity, which
        // openHistory picks up.
        apps.binding.mcvConfirm.performClick();

        SdkUploadHistoryActivity history = openHistory(main);
        // Both uploads run, then leave the uploading list and light the red dot of the finished tab.
        await(() -> history.uploadingAdapter != null && history.uploadingAdapter.getData().isEmpty()
                && history.binding.vRedPoint.getVisibility() == View.VISIBLE, 40_000);
        // The wait above allows 40,000 ms, twice the default, for two installs; each chosen
        // phone's app list is then read from the server.
        for (long phone : new long[]{101, 103}) {
            assertTrue("installed on " + phone, hasApp(server.state().clones.appsOf(phone), "com.example.notes2"));
        }
        // The phone that was not chosen did not get it.
        assertFalse(hasApp(server.state().clones.appsOf(102), "com.example.notes2"));

        // Switching to the finished tab fills completeAdapter; the wait needs two entries, one per
        // phone.
        history.binding.flComplete.performClick();
        await(() -> history.completeAdapter != null && history.completeAdapter.getData().size() == 2
                && history.binding.rvHistory.getChildCount() >= 2);
        // The order of finished entries is not fixed, so the phone ids are collected and then
        // checked for both 101 and 103.
        List<Long> phones = new ArrayList<>();
        for (FileUploadData done : history.completeAdapter.getData()) {
            assertEquals("INSTALL_SUCCESS", done.getState());
            assertEquals("Notes Two", done.getFileFullName());
            assertEquals("com.example.notes2", done.getAppPackage());
            phones.add(done.getUserPhoneId());
        }
        assertTrue(phones.contains(101L) && phones.contains(103L));
        // Only the first row's status text is compared with the installSuccess string.
        TextView status = history.binding.rvHistory.getChildAt(0).findViewById(ViewIds.tvStatus);
        assertEquals(history.getString(StringIds.installSuccess), status.getText().toString());
    }

    @Test
    public void aDocumentReachesTheDownloadFolderOfThePhone() throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        // Read permission plus all-files access stop the document page from asking for access,
        // which would halt the test at a prompt.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        allowAllFilesAccess(app);
        // The test device has no external storage volume until one is added.
        ShadowEnvironment.addExternalDir("external");
        // Exactly one 20,000-byte file goes under Documents, so the document list below must show
        // one entry.
        File docs = new File(Environment.getExternalStorageDirectory(), "Documents");
        docs.mkdirs();
        randomFile(new File(docs, "plan.txt"), 20_000);

        SdkUploadMainActivity main = openUpload(101);
        // cvFile switches to the file tab; fragments index 1 is the file fragment, index 0 the app
        // fragment.
        main.binding.cvFile.performClick();
        FileUploadFragment files = (FileUploadFragment) main.fragments.get(1);
        await(() -> files.binding != null);
        files.binding.llDocument.performClick();
        await(() -> files.fileAdapter != null && files.fileAdapter.getData().size() == 1
                && files.binding.rvFile.getChildCount() > 0 && files.binding.rvFile.getChildAt(0).findViewById(ViewIds.ll_parent) != null);
        assertEquals("plan.txt", files.fileAdapter.getData().get(0).getFullName());
        files.binding.rvFile.getChildAt(0).findViewById(ViewIds.ll_parent).performClick();
        assertEquals(1, files.fileAdapter.getChooseFileCount());
        files.binding.mcvConfirm.performClick();

        SdkUploadHistoryActivity history = openHistory(main);
        await(() -> history.uploadingAdapter != null && history.uploadingAdapter.getData().isEmpty()
                && history.binding.vRedPoint.getVisibility() == View.VISIBLE, 30_000);
        // The server records the pushed file under /sdcard/Download with the same 20,000-byte size
        // that was written.
        List<JsonObject> onPhone = server.state().files.filesOf(101);
        assertEquals(1, onPhone.size());
        assertEquals("/sdcard/Download/plan.txt", onPhone.get(0).get("path").getAsString());
        assertEquals(20_000, onPhone.get(0).get("size").getAsLong());
        // Reads the finished history through FileUploadDataBuilder rather than the screen; its
        // first entry must be this upload, with a completion time set.
        FileUploadData done = FileUploadDataBuilder.getSuccessFileUploadDataList(1, 10).get(0);
        assertEquals("DOWNLOAD_SUCCESS", done.getState());
        assertTrue(done.getCompleteTime() > 0);
    }

    @Test
    public void aPushThatFailedOnAnOfflinePhoneIsRetriedFromTheHistory() throws IOException {
        Application app = ApplicationProvider.getApplicationContext();
        // The 5,000-byte file is described directly in a FileInfoBean, so no file page is needed
        // to choose it.
        File doc = randomFile(new File(app.getFilesDir(), "report.txt"), 5_000);
        FileInfoBean bean = new FileInfoBean();
        bean.setName("report");
        bean.setFullName("report.txt");
        bean.setPath(doc.getAbsolutePath());
        bean.setSize(doc.length());
        bean.setSuffix("txt");
        List<FileInfoBean> chosen = new ArrayList<>();
        chosen.add(bean);
        // Phone 2 of the seed is offline.
        CheckTaskManager.getInstance().start();
        CheckTaskManager.getInstance().addFileData(FileUploadDataBuilder.buildFileUploadDataListFromDocument(chosen, 102));

        // Opened without an intent, unlike openHistory; it must show the task queued above.
        SdkUploadHistoryActivity history = Robolectric.buildActivity(SdkUploadHistoryActivity.class).setup().get();
        await(() -> history.uploadingAdapter != null && history.uploadingAdapter.getData().size() == 1
                && "PHONE_STATUS_ERROR".equals(history.uploadingAdapter.getData().get(0).getState())
                && history.binding.rvHistory.getChildCount() == 1
                && history.binding.rvHistory.getChildAt(0).findViewById(ViewIds.tvRetry).getVisibility() == View.VISIBLE, 30_000);
        FileUploadData failed = history.uploadingAdapter.getData().get(0);
        // Kept so the retry can be shown to reuse the task: the finished entry must carry the same
        // id.
        long taskId = failed.getTaskId();
        assertTrue(taskId != 0);
        // The failed push left nothing on phone 102.
        assertTrue(server.state().files.filesOf(102).isEmpty());
        TextView status = history.binding.rvHistory.getChildAt(0).findViewById(ViewIds.tvStatus);
        // Compared with startsWith, so any text after the pushFail string does not matter.
        assertTrue(status.getText().toString().startsWith(history.getString(StringIds.pushFail)));

        // The phone comes back; the retry pushes the same task again and it lands.
        server.state().files.setPhoneOnline(102, true);
        // The phone is already back online when this click runs, so the retried push can reach it.
        history.binding.rvHistory.getChildAt(0).findViewById(ViewIds.tvRetry).performClick();
        await(() -> history.uploadingAdapter.getData().isEmpty()
                && history.binding.vRedPoint.getVisibility() == View.VISIBLE, 30_000);
        assertEquals("/sdcard/Download/report.txt", server.state().files.filesOf(102).get(0).get("path").getAsString());
        FileUploadData done = FileUploadDataBuilder.getSuccessFileUploadDataList(1, 10).get(0);
        // The same task id shows the retry pushed the existing task instead of creating a new one.
        assertEquals(taskId, done.getTaskId());
        assertEquals("DOWNLOAD_SUCCESS", done.getState());
    }

    @Test
    public void aFileGoneBeforeItsUploadFailsWithoutReachingTheServer() throws IOException {
        FileInfoBean bean = new FileInfoBean();
        bean.setName("gone");
        bean.setFullName("gone.txt");
        // Points at gone.txt in the files dir, which the test never creates, and sets no size.
        bean.setPath(new File(ApplicationProvider.getApplicationContext().getFilesDir(), "gone.txt").getAbsolutePath());
        bean.setSuffix("txt");
        List<FileInfoBean> chosen = new ArrayList<>();
        chosen.add(bean);
        CheckTaskManager.getInstance().addFileData(FileUploadDataBuilder.buildFileUploadDataListFromDocument(chosen, 101));

        SdkUploadHistoryActivity history = Robolectric.buildActivity(SdkUploadHistoryActivity.class).setup().get();
        // Uses the default 20,000 ms wait; the task must stop in FILE_MD5_FAIL.
        await(() -> history.uploadingAdapter != null && history.uploadingAdapter.getData().size() == 1
                && "FILE_MD5_FAIL".equals(history.uploadingAdapter.getData().get(0).getState()));
        // The failed task carries error code -1006.
        assertEquals("-1006", history.uploadingAdapter.getData().get(0).getErrorCode());
        // Phone 101 has no files, so the failed task sent nothing.
        assertTrue(server.state().files.filesOf(101).isEmpty());
    }

    // ---- helpers

    private static SdkUploadMainActivity openUpload(long... phoneIds) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SdkUploadMainActivity.class);
        // The chosen phones go in the phoneIds extra as a long array; openUpload(101) sends an
        // array of one.
        intent.putExtra("phoneIds", phoneIds);
        SdkUploadMainActivity main = Robolectric.buildActivity(SdkUploadMainActivity.class, intent).setup().get();
        // setup() has taken the activity through create, start and resume, so its fragments list
        // must exist by now.
        assertNotNull(main.fragments);
        return main;
    }

    /** The history the confirm button opened. */
    private static SdkUploadHistoryActivity openHistory(SdkUploadMainActivity main) {
        // Robolectric removes the intent from its queue as it returns it, so each started activity
        // can be taken only once.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(SdkUploadHistoryActivity.class.getName(), next.getComponent().getClassName());
        // Robolectric records activity starts but does not launch them, so the history is built
        // here from the recorded intent.
        return Robolectric.buildActivity(SdkUploadHistoryActivity.class, next).setup().get();
    }

    /**
     * Linear scan of the phone's JSON app list; each entry must have a packageName string.
     */
    private static boolean hasApp(JsonArray apps, String packageName) {
        for (JsonElement app : apps) {
            if (packageName.equals(app.getAsJsonObject().get("packageName").getAsString())) {
                return true;
            }
        }
        return false;
    }

    private static File randomFile(File file, int size) throws IOException {
        byte[] bytes = new byte[size];
        // Seeding Random with the size makes the bytes repeat on every run for a given size; for
        // example, any two 20,000-byte files get identical content.
        new Random(size).nextBytes(bytes);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        return file;
    }

    /** Android 11+: the app may read all files (else the page asks for it). */
    private static void allowAllFilesAccess(Application app) {
        AppOpsManager appOps = (AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE);
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(),
                AppOpsManager.MODE_ALLOWED);
    }

    private static void await(BooleanSupplier condition) {
        // The default wait is 20,000 ms.
        await(condition, 20_000);
    }

    /** Runs the main looper until the condition holds. */
    private static void await(BooleanSupplier condition, long millis) {
        // Each round runs the main looper's pending tasks and then checks; 20 ms sleeps separate
        // the rounds until the wall-clock deadline.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops polling, which ends in the timeout error
                // below.
                Thread.currentThread().interrupt();
                break;
            }
        }
        // Adds the latest toast text, which is null if no toast was shown, so a failure shown on
        // screen appears in the error.
        throw new AssertionError("timed out; last toast: " + ShadowToast.getTextOfLatestToast());
    }
}
