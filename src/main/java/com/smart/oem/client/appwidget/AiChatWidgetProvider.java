/*
 * Draws the AI chat home-screen widget from up to three suggestion strings, stored as a JSON array
 * under the "widget_suggestion" preference. onUpdate records a timestamp in WidgetManager and
 * redraws each widget id through updateAiAgentWidget. That method parses the preference, fills or
 * hides three text rows, and gives each shown row its own launch PendingIntent from
 * getAiAgentIntent. Tapping a row brings the app's launch activity forward with "widget_type" and
 * the suggestion as "widget_value".
 */
package com.smart.oem.client.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import widget.WidgetManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.iaiphone.app.R;

import java.util.ArrayList;

import util.Logger;
import util.PreferenceHelper;

public class AiChatWidgetProvider extends AppWidgetProvider {

    /**
     * Builds an intent for the app's own launch activity, tagged so the activity can tell a widget
     * tap apart. On Android 12 (S) and later, a PendingIntent must state its mutability, so
     * FLAG_IMMUTABLE is added there.
     */
    public static PendingIntent getAiAgentIntent(Context context, String str) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("widget_type", "widget_ai_chat");
        intent.putExtra("widget_value", str);
        int flag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // A unique action keeps each suggestion's PendingIntent distinct
        intent.setAction(Long.toString(System.currentTimeMillis()) + str);
        // Every call uses request code 100. Without the unique action, each call would match the
        // same PendingIntent, FLAG_UPDATE_CURRENT would overwrite its extras, and all rows would
        // open with the last suggestion set.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 100, intent, flag);
        return pendingIntent;
    }

    public static void updateAiAgentWidget(Context context, AppWidgetManager appWidgetManager, int widgetId) {
        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_appwidget_ai_agent);
        String suggestionInfoStr = PreferenceHelper.getInstance(context).getString("widget_suggestion");
        String str1 = "";
        String str2 = "";
        String str3 = "";
        // With no stored suggestions, only the whole panel is clickable and opens the app with an
        // empty value. str1 to str3 stay "", so all three rows are hidden below.
        if (TextUtils.isEmpty(suggestionInfoStr) || suggestionInfoStr.length() <= 0) {
            remoteView.setOnClickPendingIntent(R.id.widget_plane_aiplane, getAiAgentIntent(context, ""));
        } else {
            Gson gson = new Gson();
            // The TypeToken supplies the generic list type that Gson needs. Malformed JSON makes
            // fromJson throw, and this method does not catch that. The JSON literal null yields a
            // null list, which the check below skips.
            ArrayList<String> suggestionList = gson.fromJson(suggestionInfoStr, new TypeToken<ArrayList<String>>() {
            }.getType());
            // Only the first three entries are taken. For example, ["a","b"] gives str1="a",
            // str2="b" and str3="", so the third row is hidden. Any entries after the third are
            // ignored.
            if (suggestionList != null) {
                if (suggestionList.size() > 0) {
                    str1 = suggestionList.get(0);
                }
                if (suggestionList.size() > 1) {
                    str2 = suggestionList.get(1);
                }
                if (suggestionList.size() > 2) {
                    str3 = suggestionList.get(2);
                }
            }
        }

        Logger.e("Widget_AiChatWidgetProvider", "updateAiAgentWidget: str1" + str1 + "str2" + str2 + "str3" + str3);

        // TextUtils.isEmpty treats null and "" alike, so a null entry in the JSON array hides its
        // row just as a missing one does.
        if (TextUtils.isEmpty(str1)) {
            remoteView.setViewVisibility(R.id.tv_ai_desc1, View.GONE);
        } else {
            remoteView.setViewVisibility(R.id.tv_ai_desc1, View.VISIBLE);
            remoteView.setTextViewText(R.id.tv_ai_desc1, str1);
            remoteView.setOnClickPendingIntent(R.id.tv_ai_desc1, getAiAgentIntent(context, str1));
        }

        if (TextUtils.isEmpty(str2)) {
            remoteView.setViewVisibility(R.id.tv_ai_desc2, View.GONE);
        } else {
            remoteView.setViewVisibility(R.id.tv_ai_desc2, View.VISIBLE);
            remoteView.setTextViewText(R.id.tv_ai_desc2, str2);
            remoteView.setOnClickPendingIntent(R.id.tv_ai_desc2, getAiAgentIntent(context, str2));
        }

        if (TextUtils.isEmpty(str3)) {
            remoteView.setViewVisibility(R.id.tv_ai_desc3, View.GONE);
        } else {
            remoteView.setViewVisibility(R.id.tv_ai_desc3, View.VISIBLE);
            remoteView.setTextViewText(R.id.tv_ai_desc3, str3);
            remoteView.setOnClickPendingIntent(R.id.tv_ai_desc3, getAiAgentIntent(context, str3));
        }

        // The whole RemoteViews is pushed for this id and replaces what the widget showed before.
        // Rows hidden here stay hidden until the next update.
        appWidgetManager.updateAppWidget(widgetId, remoteView);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        // The timestamp is written before the ids are redrawn, even when appWidgetIds is empty.
        WidgetManager.aiWidgetTs = System.currentTimeMillis();
        Logger.e("Widget_AiChatWidgetProvider", "AiChatWidgetProvider onUpdate");
        for (int widgetId : appWidgetIds) {
            updateAiAgentWidget(context, appWidgetManager, widgetId);
        }
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
    }
}
