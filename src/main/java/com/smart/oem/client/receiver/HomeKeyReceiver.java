package com.smart.oem.client.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.smart.oem.client.Constant;

import util.Logger;

/**
 * Registered by the home screen for android.net.conn.CONNECTIVITY_CHANGE: keeps
 * Constant.NetWorkState up to date (1 while the device has a network, 0 without), which the phone
 * lists check before they load screenshots.
 */
public class HomeKeyReceiver extends BroadcastReceiver {

    public static final String ACTION_CONNECTIVITY_CHANGE = "android.net.conn.CONNECTIVITY_CHANGE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ACTION_CONNECTIVITY_CHANGE.equals(intent.getAction())) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        Constant.NetWorkState = info != null && info.isConnected() ? 1 : 0;
        Logger.i("HomeKeyReceiver", "network state " + Constant.NetWorkState);
    }
}
