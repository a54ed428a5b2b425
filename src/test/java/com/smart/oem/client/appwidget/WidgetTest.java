package com.smart.oem.client.appwidget;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.iaiphone.app.R;
import com.smart.oem.client.Constant;
import com.smart.oem.client.bean.AccountBean;
import com.smart.oem.client.net.ApiService;
import com.smart.oem.client.net.NetUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import repository.RepositoryProvider;
import session.UserSession;
import standin.StandInServer;
import util.PreferenceHelper;
import widget.WidgetManager;

/** The placed widgets show the stand-in's counts and watched phones; the settings screen chooses them. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTest {

    private Application app;

    @Before
    public void setUp() {
        StandInServer server = StandInServer.start(0);
        UserSession.BASEURL = server.baseUrl();
        Map<String, Object> params = new HashMap<>();
        params.put("mobile", "13800000001");
        params.put("password", "Demo2024pass");
        AccountBean account = RepositoryProvider.getRepository().getService(ApiService.class)
                .login(NetUtils.getJsonRequestBodyByMap(params)).blockingFirst().getData();
        UserSession.accessToken = account.getAccessToken();
        Constant.userNo = account.getUserNo();
        app = RuntimeEnvironment.getApplication();
        // No counts cached yet, and a fetch counts as just done: placing a widget draws the
        // (empty) cache, and only the fetch below fills it.
        WidgetManager.onLineCount = null;
        WidgetManager.errorCount = null;
        WidgetManager.expireCount = null;
        WidgetManager.phoneList = null;
        WidgetManager.widgetUpdateMille = System.currentTimeMillis();
    }

    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void placedWidgetsShowTheCountsAndTheWatchedPhones() {
        PreferenceHelper.getInstance(app).saveString("widget_phone", "[103,104]");
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        int statistic = widgets.createWidget(StatisticWidgetProvider.class, R.layout.layout_appwidget_statistic);
        int attention = widgets.createWidget(AttentionWidgetProvider.class, R.layout.layout_appwidget_attention);

        WidgetWorker.commitOneTime(app);
        await(() -> "3".equals(text(widgets.getViewFor(statistic), R.id.tv_online_count))
                && "Phone 3".equals(text(widgets.getViewFor(attention), R.id.tv_name1)));

        // Seed phones of the account: 101, 103, 105 online; 102 offline (and expiring within
        // three days), 104 in maintenance, 106 banned.
        View statisticView = widgets.getViewFor(statistic);
        assertEquals("3", text(statisticView, R.id.tv_error_count));
        assertEquals("1", text(statisticView, R.id.tv_expire_count));
        View attentionView = widgets.getViewFor(attention);
        assertEquals(app.getString(R.string.widget_attention_device_working2), text(attentionView, R.id.tv_running1));
        assertEquals("Phone 4", text(attentionView, R.id.tv_name2));
        assertEquals(View.VISIBLE, attentionView.findViewById(R.id.tv_error2).getVisibility());
        assertEquals(View.GONE, attentionView.findViewById(R.id.tv_running2).getVisibility());
        assertEquals(View.GONE, attentionView.findViewById(R.id.llyt_plane3).getVisibility());
    }

    @Test
    public void aGuestsWidgetsAreDrawnAndATapOpensTheApp() {
        UserSession.clearTokenData();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // placed before any fetch: each placement fetches, and the server refuses a guest
        WidgetManager.widgetUpdateMille = 0;
        int statistic = widgets.createWidget(StatisticWidgetProvider.class, R.layout.layout_appwidget_statistic);
        WidgetManager.widgetUpdateMille = 0;
        int attention = widgets.createWidget(AttentionWidgetProvider.class, R.layout.layout_appwidget_attention);
        await(() -> widgets.getViewFor(statistic).findViewById(R.id.widget_plane_statistic).hasOnClickListeners()
                && widgets.getViewFor(attention).findViewById(R.id.widget_plane_attention).hasOnClickListeners());
        assertEquals(View.GONE, widgets.getViewFor(attention).findViewById(R.id.llyt_plane1).getVisibility());

        widgets.getViewFor(attention).findViewById(R.id.widget_plane_attention).performClick();
        assertEquals("widget_device", shadowOf(app).getNextStartedActivity().getStringExtra("widget_type"));
    }

    @Test
    public void choosingPhonesWritesWidgetPhoneAndStopsAtThree() {
        PreferenceHelper.getInstance(app).saveString("widget_phone", "[]");
        PreferenceHelper.getInstance(app).saveString("widget_suggestion", "[]");
        WidgetManageActivity activity = Robolectric.buildActivity(WidgetManageActivity.class).setup().get();
        await(() -> activity.phones.size() == 6);

        activity.binding.tvAddWidgetPhone.performClick();
        idle();
        RecyclerView list = activity.chooseDialog.findViewById(R.id.rv_cloud_phone);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < 4; i++) {
            list.getChildAt(i).performClick();
            idle();
        }
        // The fourth phone is refused: the widget has three rows.
        assertEquals(app.getString(R.string.widgetChooseMax, 3), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.widgetChooseCount, 3, 3),
                ((TextView) activity.chooseDialog.findViewById(R.id.count_tv)).getText().toString());

        activity.chooseDialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("[101,102,103]", PreferenceHelper.getInstance(app).getString("widget_phone"));
        assertEquals(Arrays.asList("Phone 1", "Phone 2", "Phone 3"), activity.phoneAdapter.getData());

        // The AI widget's questions come from the chat's guess cards.
        await(() -> activity.suggestions.size() == 5);
        activity.binding.tvCourseAdd.performClick();
        idle();
        list = activity.chooseDialog.findViewById(R.id.rv_cloud_phone);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        activity.chooseDialog.findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("[\"How do I renew a phone?\"]", PreferenceHelper.getInstance(app).getString("widget_suggestion"));
    }

    private static String text(View root, int id) {
        CharSequence text = ((TextView) root.findViewById(id)).getText();
        return text == null ? null : text.toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5_000;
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
