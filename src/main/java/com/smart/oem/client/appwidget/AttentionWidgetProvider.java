/*
 * Draws the attention widget, which shows up to three phones from a WidgetPhoneBean list. Each row
 * has a name plus either a running-app line or an error view. onUpdate asks WidgetWorker for a
 * fresh load once enough time has passed since WidgetManager.widgetUpdateMille, and otherwise
 * redraws every id from the cached WidgetManager.phoneList. The refresh button broadcasts ACTION
 * back to this provider. onReceive turns that broadcast into a worker run with
 * WidgetManager.widgetIsClick set, and hands every other broadcast to the framework.
 */
package com.smart.oem.client.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import widget.WidgetManager;

import com.iaiphone.app.R;
import com.smart.oem.client.appwidget.bean.WidgetPhoneBean;

import java.util.ArrayList;

import util.Logger;

public class AttentionWidgetProvider extends AppWidgetProvider {

    /**
     * The same string is used for the refresh intent's action and for the match in onReceive. The
     * base AppWidgetProvider does not handle this action, so onReceive must catch it itself.
     */
    public static final String ACTION = "android.appwidget.action.ATTENTION_REFRESH";

    /**
     * A null bean hides the whole row, and its child views are left as they were. A non-null bean
     * always shows the name and exactly one of the running or error views.
     */
    public static void bindPhoneRow(Context context, RemoteViews remoteView, WidgetPhoneBean phoneBean, int planeRowId, int planeNameViewId, int runningViewId, int noRunningViewId) {

        if (phoneBean == null) {
            remoteView.setViewVisibility(planeRowId, View.GONE);
        } else {
            remoteView.setViewVisibility(planeRowId, View.VISIBLE);
            remoteView.setViewVisibility(planeNameViewId, View.VISIBLE);
            remoteView.setTextViewText(planeNameViewId, phoneBean.getPhoneName());

            int onlineStatus = phoneBean.getOnlineStatus();
            int maintainStatus = phoneBean.getMaintainStatus();

            // A phone counts as running only when both statuses are 0. For example, onlineStatus 0
            // with maintainStatus 1 shows the error view instead.
            if (onlineStatus == 0 && maintainStatus == 0) {
                remoteView.setViewVisibility(runningViewId, View.VISIBLE);
                remoteView.setViewVisibility(noRunningViewId, View.GONE);

                String pkg = phoneBean.getRunningApp();
                // The launcher package, or a missing app name, falls back to the generic working
                // text. Otherwise the app name is appended directly to the working1 string, with
                // no separator added here.
                if (TextUtils.equals("com.android.launcher3", pkg) || TextUtils.isEmpty(phoneBean.getAppName())) {
                    remoteView.setTextViewText(runningViewId, context.getString(R.string.widget_attention_device_working2));
                } else {
                    remoteView.setTextViewText(runningViewId, context.getString(R.string.widget_attention_device_working1) + phoneBean.getAppName());
                }

            } else {
                remoteView.setViewVisibility(runningViewId, View.GONE);
                remoteView.setViewVisibility(noRunningViewId, View.VISIBLE);
            }

        }

    }

    public static void updateAttentionWidget(Context context, AppWidgetManager appWidgetManager, int widgetId, ArrayList<WidgetPhoneBean> phoneList) {

        WidgetPhoneBean phoneBean1 = null;
        WidgetPhoneBean phoneBean2 = null;
        WidgetPhoneBean phoneBean3 = null;

        if (phoneList != null && !phoneList.isEmpty()) {

            // Each element goes to the first empty slot, so null elements are effectively skipped.
            // For example, [null, A, B] yields phoneBean1=A and phoneBean2=B. Elements after the
            // third filled slot are still visited but not used.
            for (WidgetPhoneBean phoneBean : phoneList) {

                if (phoneBean1 == null) {
                    phoneBean1 = phoneBean;
                } else if (phoneBean2 == null) {
                    phoneBean2 = phoneBean;
                } else if (phoneBean3 == null) {
                    phoneBean3 = phoneBean;
                }

            }

        }

        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.layout_appwidget_attention);
        bindPhoneRow(context, remoteView, phoneBean1, R.id.llyt_plane1, R.id.tv_name1, R.id.tv_running1, R.id.tv_error1);

        bindPhoneRow(context, remoteView, phoneBean2, R.id.llyt_plane2, R.id.tv_name2, R.id.tv_running2, R.id.tv_error2);

        bindPhoneRow(context, remoteView, phoneBean3, R.id.llyt_plane3, R.id.tv_name3, R.id.tv_running3, R.id.tv_error3);

        // Tapping anywhere on the panel outside the refresh button opens the device screen with an
        // empty value.
        remoteView.setOnClickPendingIntent(R.id.widget_plane_attention, WidgetManager.getDeviceIntent(context, ""));

        Intent refreshIntent = new Intent(context, AttentionWidgetProvider.class);
        refreshIntent.setAction(ACTION);
        int flag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flag = PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE;
        } else {
            flag = PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // The explicit component makes the broadcast reach this provider. The fixed request code 0
        // and fixed action mean every widget id shares one PendingIntent.
        PendingIntent refreshPendingIntent = PendingIntent.getBroadcast(context, 0, refreshIntent, flag);
        remoteView.setOnClickPendingIntent(R.id.tv_widget_attention_refresh, refreshPendingIntent);

        if (phoneList == null) {
            Logger.e("Widget_AttentionWidgetProvider", "updateAttentionWidget: phoneList null ");
        } else {
            Logger.e("Widget_AttentionWidgetProvider", "updateAttentionWidget: phoneList" + phoneList.size());
        }

        appWidgetManager.updateAppWidget(widgetId, remoteView);
    }

    @Override
    public void onEnabled(Context context) {
        super.onEnabled(context);
        Log.e("Widget_AttentionWidgetProvider", "onEnabled: ");
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Logger.e("Widget_AttentionWidgetProvider", "onReceive: action" + action);
        // Only the refresh action is intercepted. Passing every other action to super keeps the
        // standard update, enable and delete callbacks working.
        if (ACTION.equals(action)) {
            WidgetManager.widgetIsClick = true;
            WidgetWorker.commitOneTime(context);
        } else {
            super.onReceive(context, intent);
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        Logger.e("Widget_AttentionWidgetProvider", "AttentionWidgetProvider onUpdate");
        WidgetManager.attentionWidgetTs = System.currentTimeMillis();
        // A system-driven update clears the click flag, so only refresh taps leave it true when
        // the worker runs.
        WidgetManager.widgetIsClick = false;

        // Reload through the worker once the interval has passed, otherwise redraw the cached list
        long nowMillis = System.currentTimeMillis();
        // The threshold is 1,100,000 ms, about 18 minutes. If the last stamp was 1,200,000 ms ago,
        // it is reset and the worker is started with no redraw here. If it was 1,000,000 ms ago,
        // every id is redrawn from the cached list.
        if (nowMillis - WidgetManager.widgetUpdateMille > 1100000L) {
            WidgetManager.widgetUpdateMille = nowMillis;
            WidgetWorker.commitOneTime(context);
        } else if (appWidgetIds != null && appWidgetIds.length > 0) {
            for (int widgetId : appWidgetIds) {
                updateAttentionWidget(context, appWidgetManager, widgetId, WidgetManager.phoneList);
            }
        }
    }
}
