package com.smart.oem.client.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.iaiphone.app.R;
import com.smart.oem.client.bean.InstancePhoneRes;
import com.smart.oem.client.manager.DeviceManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.common.AppBuildConfig;
import config.AiraChecker;

/**
 * Helpers of the device screens: remaining-time texts of a cloud phone's expiry time (a
 * millisecond time stamp), screenshot loading, and the crash report header.
 * <p>
 * The "now" argument of the remaining-time methods is a millisecond time stamp; 0 means the
 * device clock.
 */
public class Util {

    private static final String TAG = "Util";

    public static boolean isAira() {
        return AiraChecker.isAira();
    }

    /** Seconds from now until the expiry time; negative once expired. */
    public static long getRemainTimeSecond(long expireTime) {
        return (expireTime - System.currentTimeMillis()) / 1000;
    }

    private static long remainSeconds(long expireTime, long now) {
        return (expireTime - (now > 0 ? now : System.currentTimeMillis())) / 1000;
    }

    /**
     * Days, hours and minutes left, leading zero units left out: "2 day 3 hours 5 minute",
     * "3 hours 5 minute", "5 minute" (in the app's unit strings). Less than a minute left counts as
     * one minute; nothing left gives the "expired" text.
     */
    public static String getRemainTime(Context context, long expireTime, long now) {
        long seconds = remainSeconds(expireTime, now);
        if (seconds <= 0) {
            return context.getString(R.string.expired);
        }
        long minutes = Math.max(1, seconds / 60);
        long days = minutes / (24 * 60);
        long hours = minutes / 60 % 24;
        long mins = minutes % 60;
        StringBuilder text = new StringBuilder();
        if (days > 0) {
            text.append(days).append(context.getString(R.string.day));
        }
        if (days > 0 || hours > 0) {
            text.append(hours).append(context.getString(R.string.hours));
        }
        text.append(mins).append(context.getString(R.string.minute));
        return text.toString();
    }

    /**
     * Days and hours left ("2 day 3 hours"), hours only under a day, minutes only under an hour;
     * nothing left gives the "expired" text.
     */
    public static String getRemainTimeDayHour(Context context, long expireTime) {
        long seconds = remainSeconds(expireTime, 0);
        if (seconds <= 0) {
            return context.getString(R.string.expired);
        }
        long days = seconds / 86400;
        long hours = seconds / 3600 % 24;
        if (days > 0) {
            return days + context.getString(R.string.day) + hours + context.getString(R.string.hours);
        }
        if (hours > 0) {
            return hours + context.getString(R.string.hours);
        }
        return Math.max(1, seconds / 60) + context.getString(R.string.minute);
    }

    /**
     * The two largest units left: days and hours from one day on, hours and minutes from one hour
     * on, minutes below that; nothing left gives the "expired" text.
     */
    public static String getRemainTimeAuto(Context context, long expireTime) {
        long seconds = remainSeconds(expireTime, 0);
        if (seconds <= 0) {
            return context.getString(R.string.expired);
        }
        long days = seconds / 86400;
        long hours = seconds / 3600 % 24;
        long minutes = seconds / 60 % 60;
        if (days > 0) {
            return days + context.getString(R.string.day) + hours + context.getString(R.string.hours);
        }
        if (hours > 0) {
            return hours + context.getString(R.string.hours) + minutes + context.getString(R.string.minute);
        }
        return Math.max(1, minutes) + context.getString(R.string.minute);
    }

    /**
     * Only the largest unit left ("2 day", "3 hours", "5 minute"); nothing left gives the
     * "expired" text.
     */
    public static String getRemainTimeShort(Context context, long expireTime, long now) {
        long seconds = remainSeconds(expireTime, now);
        if (seconds <= 0) {
            return context.getString(R.string.expired);
        }
        if (seconds >= 86400) {
            return seconds / 86400 + context.getString(R.string.day);
        }
        if (seconds >= 3600) {
            return seconds / 3600 + context.getString(R.string.hours);
        }
        return Math.max(1, seconds / 60) + context.getString(R.string.minute);
    }

    public static String getRemainTimeShortChinese(Context context, long expireTime) {
        return getRemainTimeShortChinese(context, expireTime, 0);
    }

    /**
     * Like {@link #getRemainTimeShort} with Chinese units: "2天", "3小时", "5分钟".
     */
    public static String getRemainTimeShortChinese(Context context, long expireTime, long now) {
        long seconds = remainSeconds(expireTime, now);
        if (seconds <= 0) {
            return context.getString(R.string.expired);
        }
        if (seconds >= 86400) {
            return seconds / 86400 + "天";
        }
        if (seconds >= 3600) {
            return seconds / 3600 + "小时";
        }
        return Math.max(1, seconds / 60) + "分钟";
    }

    /**
     * Loads the phone's current screenshot and keeps it in DeviceManager's bitmap cache, then runs
     * onLoaded (the caller redraws the cell from the cache). A failed load marks the phone's screen
     * status, so the cell shows the launch icon. Runs asynchronously; call it on the main thread.
     */
    public static void glideLoad(Context context, InstancePhoneRes.InstancePhone phone, Drawable placeholder,
                                 Runnable onLoaded) {
        String url = phone.getScreenShotUrl();
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Long userPhoneId = phone.getUserPhoneId();
        Glide.with(context.getApplicationContext())
                .asBitmap()
                .load(url)
                .placeholder(placeholder)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        DeviceManager.getInstance().setBitMapData(userPhoneId, resource);
                        DeviceManager.getInstance().setScreenStatueData(userPhoneId, false);
                        if (onLoaded != null) {
                            onLoaded.run();
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        DeviceManager.getInstance().setScreenStatueData(userPhoneId, true);
                        if (onLoaded != null) {
                            onLoaded.run();
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * Marks the image view as showing this phone and returns the mark; pass it to
     * {@link #glideLoad(Context, Handler, InstancePhoneRes.InstancePhone, ImageView, CircularProgressIndicator, Object)}
     * so a late result is dropped once the view has been bound again.
     */
    public static Object bindScreenshotView(ImageView imageView, InstancePhoneRes.InstancePhone phone) {
        Object tag = new Object();
        imageView.setTag(tag);
        return tag;
    }

    public static void glideLoad(Context context, Handler handler, InstancePhoneRes.InstancePhone phone,
                                 ImageView imageView, CircularProgressIndicator loadingIndicator) {
        glideLoad(context, handler, phone, imageView, loadingIndicator, null);
    }

    /**
     * Loads the phone's screenshot on the calling (background) thread and shows it through the
     * handler: the bitmap (also cached in DeviceManager) or, when it cannot be loaded, the launch
     * icon. The loading indicator, when given, is hidden. With a tag, nothing is shown if the view's
     * tag is no longer that tag.
     */
    public static void glideLoad(Context context, Handler handler, InstancePhoneRes.InstancePhone phone,
                                 ImageView imageView, CircularProgressIndicator loadingIndicator, Object tag) {
        String url = phone.getScreenShotUrl();
        Long userPhoneId = phone.getUserPhoneId();
        Bitmap bitmap = null;
        if (!TextUtils.isEmpty(url)) {
            try {
                bitmap = Glide.with(context.getApplicationContext())
                        .asBitmap()
                        .load(url)
                        .skipMemoryCache(true)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .submit()
                        .get();
            } catch (Exception e) {
                Log.w(TAG, "screenshot of " + userPhoneId + " not loaded", e);
            }
        }
        final Bitmap result = bitmap;
        handler.post(() -> {
            if (tag != null && imageView.getTag() != tag) {
                return;
            }
            if (loadingIndicator != null) {
                loadingIndicator.setVisibility(View.GONE);
            }
            if (result != null) {
                DeviceManager.getInstance().setBitMapData(userPhoneId, result);
                DeviceManager.getInstance().setScreenStatueData(userPhoneId, false);
                imageView.setImageBitmap(result);
            } else if (!TextUtils.isEmpty(url)) {
                DeviceManager.getInstance().setScreenStatueData(userPhoneId, true);
                imageView.setImageResource(R.mipmap.icon_launch);
            }
        });
    }

    /**
     * The header of a crash report: app version, device, Android version and time.
     */
    public static String getMsgHeadData(Context context) {
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date());
        return "版本: " + AppBuildConfig.VERSION_NAME + " (" + AppBuildConfig.VERSION_CODE + ")\n"
                + "包名: " + (context != null ? context.getPackageName() : AppBuildConfig.APPLICATION_ID) + "\n"
                + "设备: " + Build.MANUFACTURER + " " + Build.MODEL + "\n"
                + "系统: Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n"
                + "时间: " + time + "\n";
    }
}
