/*
 * Tests a local file's upload to the owner's page: the upload screen picks it, the record screen
 * shows the failed upload and its retry, and the server's listing of the page shows its size and
 * type. The file is deleted between picking and confirming, so the first attempt stops in
 * FILE_MD5_FAIL; written back and retried, it reaches FILE_SAVE_INFLUENCER_SUCCESS. Storage
 * permissions are granted and an external dir added in setup so the screen can list the file.
 */
package com.smart.oem.client.influencer;

import static com.smart.oem.client.influencer.InfluencerTestSupport.await;
import static com.smart.oem.client.influencer.InfluencerTestSupport.textViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.FileResourceUploadData;
import com.smart.oem.client.bean.ResourceItem;
import com.smart.oem.client.influencer.upload.FileResourceUploadRecordActivity;
import com.smart.oem.client.influencer.upload.FileUploadManager;
import com.smart.oem.client.influencer.upload.ResourcesUploadActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import app.file.FileUploadDataHelper;

import session.UserSession;

import standin.StandInServer;

/** A local file uploaded to the owner's page shows there with its size; a failed upload is retried. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ResourceUploadTest {

    /**
     * The running test's server; the page's entries are read from it at the end.
     */
    private StandInServer server;

    /**
     * Before each test: new server, login, tap debounce reset, storage permissions granted and an
     * external dir added.
     */
    @Before
    public void startServer() {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        InfluencerTestSupport.logInDemoUser();
        InfluencerTestSupport.resetTapDebounce();
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // The screen asks whether the app may manage all files of the shared storage.
        ShadowEnvironment.addExternalDir("sdcard");
    }

    @After
    public void stopServer() {
        // The upload manager is stopped before the server so no upload keeps sending to a server
        // that has gone.
        FileUploadManager.getInstance().stop();
        StandInServer.stop();
    }

    @Test
    public void aFileGoneBeforeItsUploadFailsAndRetriedLandsOnThePageWithItsSize() throws IOException {
        // The 3000 bytes count up and wrap at 256 when cast to byte; the page should report that
        // same size.
        File file = new File(Environment.getExternalStorageDirectory(), "lyrics.dat");
        byte[] bytes = new byte[3000];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) i;
        }
        Files.write(file.toPath(), bytes);

        // Uploads to the root folder of the owner's page, parent id 0.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ResourcesUploadActivity.class)
                .putExtra("resourcePageId", InfluencerTestSupport.OWN_PAGE)
                .putExtra("parentId", 0L);
        ResourcesUploadActivity upload = Robolectric.buildActivity(ResourcesUploadActivity.class, intent).setup().get();
        // Waits until the screen has set maxFileSize above 0 before picking a file.
        await(() -> upload.maxFileSize > 0);

        // The "others" tab lists the file; picking it counts it on the confirm button.
        upload.binding.llOthers.performClick();
        // The file is the first row of the others tab.
        await(() -> upload.binding.rvFile.getChildCount() > 0
                && !textViews(upload.binding.rvFile.getChildAt(0), "lyrics.dat").isEmpty());
        upload.binding.rvFile.getChildAt(0).findViewById(R.id.ll_parent).performClick();
        // One file picked.
        assertEquals(1, upload.otherFileAdapter.getChooseFileCount());

        // The file goes away before the upload reads it.
        assertTrue(file.delete());
        // Confirming finishes the upload screen and starts the record screen.
        upload.binding.mcvConfirm.performClick();
        await(upload::isFinishing);
        Intent next = shadowOf(upload).getNextStartedActivity();
        assertEquals(FileResourceUploadRecordActivity.class.getName(), next.getComponent().getClassName());
        await(() -> {
            // Reads the first page of up to 100 stored upload records; exactly one, in
            // FILE_MD5_FAIL, is expected.
            java.util.List<FileResourceUploadData> stored = FileUploadDataHelper.getFileResourceUploadDataList(1, 100);
            return stored.size() == 1 && "FILE_MD5_FAIL".equals(stored.get(0).getState());
        });

        // The record screen is built from the started intent and shows the failed row with its
        // retry button.
        FileResourceUploadRecordActivity records = Robolectric.buildActivity(FileResourceUploadRecordActivity.class, next).setup().get();
        await(() -> records.binding.rvResourceUploadRecord.getChildCount() == 1
                && records.binding.rvResourceUploadRecord.getChildAt(0).findViewById(R.id.cvRetry).getVisibility() == View.VISIBLE);

        // Back in place, the file goes up on retry and is saved to the page.
        Files.write(file.toPath(), bytes);
        // The retry reads the file again from the same path.
        records.binding.rvResourceUploadRecord.getChildAt(0).findViewById(R.id.cvRetry).performClick();
        await(() -> "FILE_SAVE_INFLUENCER_SUCCESS".equals(records.adapter.getData().get(0).getState()));
        // The row's info text ends with the upload-success string once the upload is done.
        String uploaded = records.getString(R.string.upload_success);
        await(() -> records.binding.rvResourceUploadRecord.getChildCount() == 1
                && ((android.widget.TextView) records.binding.rvResourceUploadRecord.getChildAt(0).findViewById(R.id.tvInfo))
                .getText().toString().endsWith(uploaded));

        // Finds lyrics.dat among the page's root entries as the server lists them.
        ResourceItem onPage = null;
        for (ResourceItem item : InfluencerTestSupport.rootEntries(InfluencerTestSupport.OWN_PAGE)) {
            if ("lyrics.dat".equals(item.getFileName())) {
                onPage = item;
            }
        }
        // Size 3000 as written, and type "dat", the part of the name after the dot.
        assertEquals(3000, onPage.getFileSize());
        assertEquals("dat", onPage.getFileType());
    }
}
