/*
 * Drives the resource page screen under Robolectric against a server started for each test, logged
 * into as the demo user, and checks both what the screen's list shows and what the server stored.
 * The owner test adds a folder and renames a file through the page's name dialog and file menu;
 * the visitor test selects a file, opens the report screen and submits a report. Helpers read the
 * list from its adapter, find rows by their text, reach the name dialog by its fragment tag and
 * the file menu as the app's latest popup. Answers arrive on the main looper, so every check after
 * a tap waits through await.
 */
package com.smart.oem.client.influencer;

import static com.smart.oem.client.influencer.InfluencerTestSupport.await;
import static com.smart.oem.client.influencer.InfluencerTestSupport.first;
import static com.smart.oem.client.influencer.InfluencerTestSupport.pause;
import static com.smart.oem.client.influencer.InfluencerTestSupport.textViews;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.iaiphone.app.R;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.basemodule.dialog.TwoBtnEdtAlertDialog;
import com.smart.oem.client.bean.ResourceItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.stream.Collectors;

import session.UserSession;

import standin.StandInServer;

/** The owner's new folder and a rename show in the page's list; a visitor's report reaches the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ResourcePageTest {

    /**
     * The running test's server; its state() is read to check what the app's requests stored.
     */
    private StandInServer server;

    /**
     * Runs before each test: the base URL must point at the new server before the login request is
     * sent, and token data is cleared first so the login sets the session token afresh.
     */
    @Before
    public void startServer() {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        InfluencerTestSupport.logInDemoUser();
    }

    /**
     * Stopped after each test so the next one starts its own server and state.
     */
    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void theOwnersNewFolderAndARenameShowInTheList() {
        // On its own page the demo user gets the add-folder button; the wait also needs both root
        // entries listed, with "Guides" first.
        ResourceManagementActivity page = open(InfluencerTestSupport.OWN_PAGE, "TALENT501");
        await(() -> page.binding.ivAddFolder.getVisibility() == View.VISIBLE && names(page).size() == 2);
        assertEquals("Guides", names(page).get(0));

        // Spaces this step from the list request just made, so the request it causes is not
        // dropped as a repeat.
        pause();
        page.binding.ivAddFolder.performClick();
        confirm(page, "Scripts");
        await(() -> names(page).contains("Scripts"));
        // The total reads 3: the two root entries plus the new "Scripts" folder.
        assertEquals(page.getString(R.string.influe_total_count, 3), page.binding.tvTotalCount.getText().toString());

        // The file's menu renames it; its extension stays as it was.
        pause();
        // row scrolls the list so the row for cover.png is laid out before its handler icon is
        // tapped.
        View coverRow = row(page, "cover.png");
        coverRow.findViewById(R.id.ivHandler).performClick();
        // The file menu is a popup window, not a fragment, so it is found as the latest popup the
        // application shadow saw.
        OperationPopupWindow menu = lastPopup();
        menu.binding.tvRename.performClick();
        // The rename dialog shows the name without its extension, "cover" for cover.png;
        // confirming "banner" should list "banner.png".
        EditText name = first(dialog(page).getDialog().getWindow().getDecorView(), EditText.class);
        assertEquals("cover", name.getText().toString());
        confirm(page, "banner");
        await(() -> names(page).contains("banner.png"));
        // The server's stored entries are checked as well, so the change must reach the server and
        // not only the list; the folder is stored with itemType 1.
        List<JsonObject> stored = server.state().talent.entries(InfluencerTestSupport.OWN_PAGE);
        assertTrue(stored.stream().anyMatch(e -> e.get("fileName").getAsString().equals("Scripts") && e.get("itemType").getAsInt() == 1));
        assertTrue(stored.stream().anyMatch(e -> e.get("fileName").getAsString().equals("banner.png")));
    }

    @Test
    public void aVisitorsReportOfAFileReachesTheServer() {
        // On another talent's page the report button shows and the add-folder button is gone.
        ResourceManagementActivity page = open(InfluencerTestSupport.OTHER_PAGE, "TALENT502");
        await(() -> page.binding.mcvToReport.getVisibility() == View.VISIBLE && names(page).contains("notes.txt"));
        assertEquals(View.GONE, page.binding.ivAddFolder.getVisibility());

        // Checking the box of notes.txt selects it; the report button then starts the report
        // screen, caught as the next started activity.
        row(page, "notes.txt").findViewById(R.id.ivCheckBox).performClick();
        page.binding.mcvToReport.performClick();
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(InfluencerReportActivity.class.getName(), next.getComponent().getClassName());

        // The report screen is built from that very intent so it gets the page id and selected
        // file ids it was started with.
        InfluencerReportActivity report = Robolectric.buildActivity(InfluencerReportActivity.class, next).setup().get();
        // "Other" needs a text of its own.
        report.binding.reason6.performClick();
        // With "Other" picked and no text typed, submit only shows a toast and nothing reaches the
        // server.
        report.binding.btnSubmit.performClick();
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().talent.reports().isEmpty());
        report.binding.etReport.setText("Copied from my channel");
        report.binding.btnSubmit.performClick();
        // Submitting succeeds once the screen is finishing; only then is the server's report list
        // read.
        await(report::isFinishing);

        List<JsonObject> reports = server.state().talent.reports();
        assertEquals(1, reports.size());
        // The "Other" reason is sent as type "0" with the typed text; resourceIds holds the one
        // selected file's id, 5023.
        assertEquals("0", reports.get(0).get("reasonType").getAsString());
        assertEquals("Copied from my channel", reports.get(0).get("reasonContent").getAsString());
        assertEquals(InfluencerTestSupport.OTHER_PAGE, reports.get(0).get("resourcePageId").getAsLong());
        assertEquals(5023, reports.get(0).getAsJsonArray("resourceIds").get(0).getAsLong());
    }

    /**
     * Opens the page screen as a launch would, with the page id and share code as extras; setup()
     * takes it through create, start and resume.
     */
    private static ResourceManagementActivity open(long pageId, String shareCode) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ResourceManagementActivity.class)
                .putExtra(ResourceManagementActivity.RESOURCE_PAGE_ID, pageId)
                .putExtra(ResourceManagementActivity.SHARE_CODE, shareCode);
        return Robolectric.buildActivity(ResourceManagementActivity.class, intent).setup().get();
    }

    /** The names in the page's list, in its order. */
    private static List<String> names(ResourceManagementActivity page) {
        // Reads the adapter's data, not the views, so entries that are not laid out still count,
        // in list order.
        ResourceFileAdapter adapter = (ResourceFileAdapter) page.binding.rvResource.getAdapter();
        return adapter.getData().stream().map(ResourceItem::getFileName).collect(Collectors.toList());
    }

    /** The list row showing this name, scrolled into view. */
    private static View row(ResourceManagementActivity page, String name) {
        // Scrolls to the entry's index, then waits, because the list lays out the new rows only
        // when the main looper runs.
        page.binding.rvResource.scrollToPosition(names(page).indexOf(name));
        await(() -> rowOrNull(page, name) != null);
        return rowOrNull(page, name);
    }

    /**
     * Looks only at the rows currently attached to the list; returns null when none shows the
     * name.
     */
    private static View rowOrNull(ResourceManagementActivity page, String name) {
        for (int i = 0; i < page.binding.rvResource.getChildCount(); i++) {
            View child = page.binding.rvResource.getChildAt(i);
            if (!textViews(child, name).isEmpty()) {
                return child;
            }
        }
        return null;
    }

    /**
     * Idles first so a dialog shown by the last tap is committed, then finds it by its fragment
     * tag; fails the test if it is not shown.
     */
    private static TwoBtnEdtAlertDialog dialog(ResourceManagementActivity page) {
        InfluencerTestSupport.idle();
        TwoBtnEdtAlertDialog dialog = (TwoBtnEdtAlertDialog) page.getSupportFragmentManager().findFragmentByTag("TwoBtnEdtAlertDialog");
        assertNotNull(dialog);
        return dialog;
    }

    /** Types the name into the open name dialog and confirms it. */
    private static void confirm(ResourceManagementActivity page, String text) {
        // Used for both the new-folder name and the rename: fills the dialog's first EditText and
        // taps the button labelled with the OK string.
        TwoBtnEdtAlertDialog dialog = dialog(page);
        View root = dialog.getDialog().getWindow().getDecorView();
        first(root, EditText.class).setText(text);
        textViews(root, page.getString(R.string.influence_dialog_btn_ok)).get(0).performClick();
        // Runs the main looper so the dialog's confirm handler sends its request.
        InfluencerTestSupport.idle();
    }

    /**
     * Idles so a popup shown by the last tap is registered before it is looked up.
     */
    private static OperationPopupWindow lastPopup() {
        InfluencerTestSupport.idle();
        PopupWindow popup = shadowOf(ApplicationProvider.<Application>getApplicationContext()).getLatestPopupWindow();
        assertTrue(popup instanceof OperationPopupWindow);
        return (OperationPopupWindow) popup;
    }
}
