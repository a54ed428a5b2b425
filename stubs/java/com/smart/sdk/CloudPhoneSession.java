/*
 * Stand-in for the vendor streaming SDK's session with one cloud phone (com.smart.sdk, not served).
 * The real SDK logs in to the phone's stream with the access key pair, shows the phone's screen as
 * live video and sends touches, keys, text and GPS positions to the phone. This stand-in is the
 * device and renderer in one: it shows the phone's latest screenshot, which the server hands out
 * as a picture ({serverUrl}screenshot/{userPhoneId}.png), fetched again every second into an
 * ImageView it adds to the container. Touches go nowhere; sendGps is accepted (0) while the
 * session is open, and sendCopy hands the text to the server's phone
 * ({serverUrl}phone/{userPhoneId}/clipboard) in the background.
 */
package com.smart.sdk;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class CloudPhoneSession {

    /** How often the picture is fetched again. */
    public static final long FRAME_INTERVAL_MS = 1000;
    /** Answer of sendGps/sendCopy when no session is open. */
    public static final int CODE_NOT_CONNECTED = -1;
    /** onFailed code: the key pair is missing. */
    public static final int CODE_NO_KEY = 1001;
    /** onFailed code: the first picture could not be loaded. */
    public static final int CODE_NO_PICTURE = 1002;

    /** What the session reports to the screen that shows it. */
    public interface Listener {
        /** The first picture of the phone is shown. */
        void onConnected();

        /** The session could not start; it is closed. */
        void onFailed(int code, String msg);
    }

    private static CloudPhoneSession current;
    private static final OkHttpClient HTTP = new OkHttpClient();

    private final ViewGroup container;
    private final ImageView screen;
    private final String frameUrl;
    private final String clipboardUrl;
    private final String instanceNo;
    private final long userPhoneId;
    private final Listener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String[] syncInstanceNos = new String[0];
    private boolean connected;
    private boolean released;
    private int frame;
    /** The load whose picture is shown; cleared (its bitmap given back) once the next one shows. */
    private Frame shownFrame;
    private final Runnable nextFrame = this::loadFrame;

    private CloudPhoneSession(ViewGroup container, String serverUrl, String instanceNo, long userPhoneId, Listener listener) {
        this.container = container;
        this.instanceNo = instanceNo;
        this.userPhoneId = userPhoneId;
        this.listener = listener;
        this.frameUrl = serverUrl + (serverUrl.endsWith("/") ? "" : "/") + "screenshot/" + userPhoneId + ".png";
        this.clipboardUrl = serverUrl + (serverUrl.endsWith("/") ? "" : "/") + "phone/" + userPhoneId + "/clipboard";
        screen = new ImageView(container.getContext());
        // The phone's screen fills the view, as the stream does at the size asked for.
        screen.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(screen, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Opens the session with the phone and shows it in the container; the session open before
     * (if any) is released. A missing key pair fails at once (onFailed on the next frame).
     *
     * @param serverUrl the server the phones are reached through
     */
    public static CloudPhoneSession connect(ViewGroup container, String serverUrl, String accessKey, String accessSecretKey,
                                            String instanceNo, long userPhoneId, Listener listener) {
        if (current != null) {
            current.release();
        }
        CloudPhoneSession session = new CloudPhoneSession(container, serverUrl, instanceNo, userPhoneId, listener);
        current = session;
        if (TextUtils.isEmpty(accessKey) || TextUtils.isEmpty(accessSecretKey)) {
            session.handler.post(() -> session.fail(CODE_NO_KEY, "no access key"));
        } else {
            session.handler.post(session.nextFrame);
        }
        return session;
    }

    /** The open session, or null. */
    public static CloudPhoneSession current() {
        return current;
    }

    public String getInstanceNo() {
        return instanceNo;
    }

    public long getUserPhoneId() {
        return userPhoneId;
    }

    public boolean isConnected() {
        return connected;
    }

    /** The phones that follow this one's input (sync control): their instance numbers. */
    public void setSyncInstances(String[] instanceNos) {
        syncInstanceNos = instanceNos == null ? new String[0] : instanceNos;
    }

    public String[] getSyncInstances() {
        return syncInstanceNos;
    }

    /** Sets the phone's GPS position: 0 done, CODE_NOT_CONNECTED without an open session. */
    public int sendGps(double longitude, double latitude) {
        return connected && !released ? 0 : CODE_NOT_CONNECTED;
    }

    /** Puts the text on the phone's clipboard: 0 done, CODE_NOT_CONNECTED without an open session. */
    public int sendCopy(String text) {
        if (!connected || released) {
            return CODE_NOT_CONNECTED;
        }
        HTTP.newCall(new Request.Builder().url(clipboardUrl)
                .post(RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), text)).build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        response.close();
                    }
                });
        return 0;
    }

    /** Closes the session and removes its view. */
    public void release() {
        released = true;
        connected = false;
        handler.removeCallbacks(nextFrame);
        if (shownFrame != null) {
            Glide.with(screen.getContext().getApplicationContext()).clear(shownFrame);
            shownFrame = null;
        }
        container.removeView(screen);
        if (current == this) {
            current = null;
        }
    }

    private void fail(int code, String msg) {
        if (released) {
            return;
        }
        release();
        listener.onFailed(code, msg);
    }

    private void loadFrame() {
        if (released) {
            return;
        }
        frame++;
        Glide.with(screen.getContext().getApplicationContext())
                .load(frameUrl + "?frame=" + frame)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate()
                // The container may not be laid out yet (hidden under the loading cover).
                .override(Target.SIZE_ORIGINAL)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target,
                                                boolean isFirstResource) {
                        if (!connected) {
                            fail(CODE_NO_PICTURE, String.valueOf(e));
                        } else if (!released) {
                            handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
                        }
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        if (released) {
                            return true;
                        }
                        if (!connected) {
                            connected = true;
                            listener.onConnected();
                        }
                        handler.postDelayed(nextFrame, FRAME_INTERVAL_MS);
                        return false;
                    }
                })
                .into(new Frame());
    }

    /**
     * One picture's load. The picture shown stays until the next one is ready (a load into the
     * ImageView itself would blank it, or draw its given-back bitmap, meanwhile).
     */
    private final class Frame extends CustomTarget<Drawable> {
        @Override
        public void onResourceReady(Drawable resource, @Nullable Transition<? super Drawable> transition) {
            screen.setImageDrawable(resource);
            Frame before = shownFrame;
            shownFrame = this;
            if (before != null) {
                Glide.with(screen.getContext().getApplicationContext()).clear(before);
            }
        }

        @Override
        public void onLoadCleared(@Nullable Drawable placeholder) {
            if (shownFrame == this) {
                screen.setImageDrawable(null);
            }
        }
    }
}
