package com.smart.oem.client.mine;

import static com.smart.oem.client.mine.MineTestSupport.await;
import static com.smart.oem.client.mine.MineTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;
import com.iaiphone.app.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import session.UserSession;

import standin.StandInServer;

/** A feedback needs a type; with one it reaches the server. */
@RunWith(RobolectricTestRunner.class)
public class ComplaintFeedbackTest {

    private StandInServer server;

    @Before
    public void startServer() {
        server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        UserSession.clearTokenData();
        // Logging in needs the server running and the base URL set first.
        MineTestSupport.logInDemoUser();
    }

    @After
    public void stopServer() {
        StandInServer.stop();
    }

    @Test
    public void feedbackWithoutATypeIsRefusedAndWithOneIsStored() {
        ComplaintFeedbackActivity activity = Robolectric.buildActivity(ComplaintFeedbackActivity.class).setup().get();
        activity.binding.msgEdt.setText("  The phone lags when a game starts  ");
        // The counter counts the raw text: 33 characters plus two leading and two trailing spaces
        // make 37.
        assertEquals("37/300", activity.binding.countTv.getText().toString());

        activity.binding.submitTv.performClick();
        idle();
        assertEquals(activity.getString(R.string.typeNotAllow), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        // Nothing reaches the server while no type is chosen.
        assertTrue(server.state().feedbackOf(MineTestSupport.DEMO_USER_NO).isEmpty());

        // The chooser opens at full height on the first type; confirming picks it.
        activity.binding.feedbackTypeContainer.performClick();
        idle();
        FeedbackTypeChooseDialog dialog = (FeedbackTypeChooseDialog) activity.getSupportFragmentManager()
                .findFragmentByTag("FeedbackTypeChooseDialog");
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, ((BottomSheetDialog) dialog.getDialog()).getBehavior().getState());
        View confirm = dialog.requireView().findViewById(R.id.mcvConfirmBtn);
        // Confirming without touching the list picks the first type, the experience issue.
        confirm.performClick();
        idle();
        String firstType = activity.getString(R.string.feedback_issue_type_experience);
        assertEquals(firstType, activity.binding.feedbackTypeValueTv.getText().toString());

        activity.binding.submitTv.performClick();
        await(activity::isFinishing);
        assertEquals(activity.getString(R.string.submitFinish), ShadowToast.getTextOfLatestToast());
        List<JsonObject> stored = server.state().feedbackOf(MineTestSupport.DEMO_USER_NO);
        assertEquals(1, stored.size());
        // The stored content is trimmed: 33 characters, without the surrounding spaces.
        assertEquals("The phone lags when a game starts", stored.get(0).get("content").getAsString());
        assertEquals(firstType, stored.get(0).get("type").getAsString());
    }
}
