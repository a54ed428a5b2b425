/*
 * Starts two independent requests, and each callback redraws its own widgets. The phone counts
 * feed the Statistic widgets; the list of watched phones feeds the Attention widgets, after which
 * every AI chat widget is redrawn as well. Results are kept in static fields of WidgetManager, so
 * a failed request redraws with whatever those fields last held. WidgetManageActivity calls it
 * right after saving a choice.
 */
package com.smart.oem.client.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.smart.oem.client.appwidget.bean.WidgetPhoneBean;
import com.smart.oem.client.bean.PhoneStatBean;
import com.smart.oem.client.net.ApiService;

import java.util.ArrayList;

import app.file.ResponseCallback;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import repository.RepositoryProvider;
import util.Logger;
import util.PreferenceHelper;
import widget.WidgetManager;

/**
 * The widgets' data job: fetches the phone counts and the watched phones (ids stored under
 * widget_phone; none chosen: the server's first three), keeps them in WidgetManager and redraws
 * every placed widget. A failed fetch (a guest) redraws them with what is already known.
 */
public class WidgetWorker {

    public static void commitOneTime(Context context) {
        // The callbacks can run after the caller is gone, so only the application context is held.
        Context app = context.getApplicationContext();
        ApiService api = RepositoryProvider.getRepository().getService(ApiService.class);
        RepositoryProvider.getRepository().rxSubscribe(api.getPhoneStat(null), new ResponseCallback<PhoneStatBean>() {
            @Override
            public void onSuccess(PhoneStatBean data) {
                WidgetManager.onLineCount = String.valueOf(data.getOnlineCount());
                // Offline, maintained and disabled phones are summed as errors: 2 offline, 1 in
                // maintenance and 0 disabled show "3".
                WidgetManager.errorCount = String.valueOf(data.getOfflineCount() + data.getMaintainCount() + data.getDisableCount());
                WidgetManager.expireCount = String.valueOf(data.getExpireCount());
                drawStatistic(app);
            }

            @Override
            public void onFail(String msg, int code) {
                Logger.e("WidgetWorker", "phone stat failed: " + code + " " + msg);
                // Drawn with the counts known (none for a guest), so that a tap still opens the app.
                drawStatistic(app);
            }
        });
        JsonObject body = new JsonObject();
        String chosen = PreferenceHelper.getInstance(app).getString("widget_phone");
        // The stored JSON array of ids is sent as it is, so "[12,34]" gives
        // {"userPhoneIds":[12,34]}; an empty string sends an empty array.
        body.add("userPhoneIds", chosen.isEmpty() ? new JsonArray() : JsonParser.parseString(chosen).getAsJsonArray());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());
        RepositoryProvider.getRepository().rxSubscribe(api.getWidgetPhoneList(requestBody), new ResponseCallback<ArrayList<WidgetPhoneBean>>() {
            @Override
            public void onSuccess(ArrayList<WidgetPhoneBean> data) {
                WidgetManager.phoneList = data;
                drawAttention(app);
                // The AI chat widgets are redrawn on either outcome of this request, without
                // taking any data from it.
                AppWidgetManager manager = AppWidgetManager.getInstance(app);
                for (int id : manager.getAppWidgetIds(new ComponentName(app, AiChatWidgetProvider.class))) {
                    AiChatWidgetProvider.updateAiAgentWidget(app, manager, id);
                }
            }

            @Override
            public void onFail(String msg, int code) {
                Logger.e("WidgetWorker", "widget phones failed: " + code + " " + msg);
                // phoneList keeps whatever it held before, so the Attention widgets are redrawn
                // with the previous phones.
                drawAttention(app);
                AppWidgetManager manager = AppWidgetManager.getInstance(app);
                for (int id : manager.getAppWidgetIds(new ComponentName(app, AiChatWidgetProvider.class))) {
                    AiChatWidgetProvider.updateAiAgentWidget(app, manager, id);
                }
            }
        });
    }

    /** Redraws every placed Statistic widget with the counts WidgetManager holds. */
    private static void drawStatistic(Context app) {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        for (int id : manager.getAppWidgetIds(new ComponentName(app, StatisticWidgetProvider.class))) {
            StatisticWidgetProvider.updateStatisticWidget(app, manager, id, WidgetManager.onLineCount, WidgetManager.errorCount, WidgetManager.expireCount);
        }
    }

    /** Redraws every placed Attention widget with the phones WidgetManager holds. */
    private static void drawAttention(Context app) {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        for (int id : manager.getAppWidgetIds(new ComponentName(app, AttentionWidgetProvider.class))) {
            AttentionWidgetProvider.updateAttentionWidget(app, manager, id, WidgetManager.phoneList);
        }
    }
}
