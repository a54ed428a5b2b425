/*
 * Draws the home-screen statistic widget and drives its refresh. onUpdate either schedules a
 * WidgetWorker job, when enough time has passed since the last one, or redraws each widget id from
 * counts cached as static strings in WidgetManager. Tapping the refresh view broadcasts ACTION
 * back to onReceive, which marks the refresh as a click and schedules the worker.
 */
package com.smart.oem.client.appwidget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import widget.WidgetManager;

import com.iaiphone.app.R;

import util.Logger;

public class StatisticWidgetProvider extends AppWidgetProvider {

	public static final String ACTION = "android.appwidget.action.STATISTIC_REFRESH";

	@Override
	public void onEnabled(Context context) {
		super.onEnabled(context);
	}

	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
		super.onUpdate(context, appWidgetManager, appWidgetIds);
		WidgetManager.statisticWidgetTs = System.currentTimeMillis();
		Logger.e("Widget_StatisticWidgetProvider", "StatisticWidgetProvider onUpdate");
		WidgetManager.widgetIsClick = false;

		long now = System.currentTimeMillis();
		// 1100000 ms is about 18 minutes. With the last job at 0 and now at 600000, the gap is not
		// larger, so the cached counts are redrawn; at 1200000 the worker is scheduled and this
		// call redraws nothing.
		if (now - WidgetManager.widgetUpdateMille > 1100000L) {
			WidgetManager.widgetUpdateMille = now;
			WidgetWorker.commitOneTime(context);
		} else if (appWidgetIds != null && appWidgetIds.length > 0) {
			Logger.e("Widget_StatisticWidgetProvider", "onUpdate: appWidgetIds update");
				for (int appWidgetId : appWidgetIds) {
					updateStatisticWidget(context, appWidgetManager, appWidgetId, WidgetManager.onLineCount, WidgetManager.errorCount, WidgetManager.expireCount);
				}
		}
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.e("Widget_StatisticWidgetProvider", "onReceive: action" + action);

		if (ACTION.equals(action)) {
				WidgetManager.widgetIsClick = true;
				WidgetWorker.commitOneTime(context);
		} else {
			// Other actions go to AppWidgetProvider, which dispatches the system broadcasts to
			// onUpdate, onEnabled and the other callbacks.
			super.onReceive(context, intent);
		}
	}

	public static void updateStatisticWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId, String onLineCount, String errorCount, String expireCount) {
		RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.layout_appwidget_statistic);
		remoteViews.setTextViewText(R.id.tv_online_count, onLineCount);
		remoteViews.setTextViewText(R.id.tv_error_count, errorCount);
		remoteViews.setTextViewText(R.id.tv_expire_count, expireCount);

		Intent intent = new Intent(context, StatisticWidgetProvider.class);
		intent.setAction(ACTION);
		// Request code 0 with the same intent yields one shared PendingIntent for every widget id.
		// FLAG_UPDATE_CURRENT refreshes it in place, and API 31 and later require a mutability
		// flag, hence FLAG_IMMUTABLE there.
		PendingIntent pending = PendingIntent.getBroadcast(context, 0, intent,
				Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT);
		remoteViews.setOnClickPendingIntent(R.id.tv_widget_phone_refresh, pending);
		remoteViews.setOnClickPendingIntent(R.id.widget_plane_statistic, WidgetManager.getDeviceIntent(context, ""));
		Logger.e("Widget_StatisticWidgetProvider", "updateStatisticWidget: onLineCount" + onLineCount + "errorCount" + errorCount + "expireCount" + expireCount);
		appWidgetManager.updateAppWidget(appWidgetId, remoteViews);
	}
}
