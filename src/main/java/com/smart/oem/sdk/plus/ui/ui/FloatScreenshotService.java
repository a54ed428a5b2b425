/*
 * Runs a foreground service that shows one phone's remote screenshot in a draggable overlay window
 * and keeps refreshing it. onCreate builds the notification and the overlay. onStartCommand reads
 * the phone id and starts a main-thread loop that requests a screenshot, then waits 200 ms before
 * the next request. Results arrive in onScreenshotResult, which loads the matching image with
 * Glide and resizes the window to the image's aspect ratio. Size level, rotation, aspect ratio and
 * lock state are shared fields read by the sizing helpers, so each change re-applies the content
 * size and window layout; the inner touch listener drags the window and shows or hides the
 * controls.
 */
package com.smart.oem.sdk.plus.ui.ui;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.smart.oem.basemodule.base.BaseApplication;
import com.smart.oem.client.bean.ScreenShotOemRes;
import com.smart.oem.sdk.plus.ui.viewmodule.SdkClientModule;

import ee.DrawableIds;
import ee.IdIds;
import ee.LayoutIds;
import ee.StringIds;

import java.util.ArrayList;

import repository.RepositoryProvider;

import qe.OrientationController;

import util.ScreenUtils;

public class FloatScreenshotService extends Service implements SdkClientModule.ScreenshotListener {
    /**
     * Set in onCreate and cleared in onDestroy; isRunning exposes it so callers can check whether
     * the overlay is alive without binding.
     */
    public static boolean running;
    private static final long POLL_INTERVAL_MS = 200L;

    /**
     * Main-looper handler, so the poll and hide tasks touch views on the UI thread; onDestroy
     * clears every callback it holds.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Reschedules itself after each request, so polling continues until its callbacks are removed.
     */
    public final Runnable pollTask = new Runnable() {
        @Override
        public void run() {
            requestScreenshot();
            handler.postDelayed(this, POLL_INTERVAL_MS);
        }
    };
    /**
     * Kept as one instance so scheduleHide and the drag listener can cancel a pending hide with
     * removeCallbacks.
     */
    public final Runnable hideTask = this::hideControls;

    public WindowManager windowManager;
    public WindowManager.LayoutParams layoutParams;
    public ShapeConstraintLayout rootLayout;
    public View contentView;
    public ImageView imageView;
    public TextView statusText;
    public FrameLayout controlsContainer;
    public View controlsView;
    public ImageView lockButton;
    /**
     * True only after addView succeeded; it guards updateViewLayout and removeView, which need an
     * attached view.
     */
    public boolean added;
    /**
     * When true, setControlsVisible hides close, rotate, size and return, leaving only the lock
     * button.
     */
    public boolean locked;
    /**
     * View rotation in degrees: 0, -90, 90 or 180. Multiples of 180 use portrait sizing; the
     * others make the sizing helpers swap width and height.
     */
    public int rotation;
    public int sizeLevel = 3;
    /**
     * Direction for cycleSize; starting at level 3 with -1, taps go 3, 2, 1, 2, 3.
     */
    public int sizeStep = -1;
    /**
     * Height divided by width of the last loaded screenshot; until the first image arrives, base
     * height is round(baseWidth * 2.225).
     */
    public float aspectRatio = 2.225f;
    public long userPhoneId;
    /**
     * Set by a manual rotate, after which detectRotation no longer overwrites rotation from the
     * device orientation.
     */
    public boolean rotatedOnce;
    public SdkClientModule clientModule;

    public static boolean isRunning() {
        return running;
    }

    /**
     * Uses startForegroundService, so the service must call startForeground soon after creation,
     * which onCreate does.
     */
    public static void start(Context context, long userPhoneId) {
        Intent intent = new Intent(context, FloatScreenshotService.class);
        intent.putExtra("user_phone_id", userPhoneId);
        context.startForegroundService(intent);
    }

    public static void stop(Context context) {
        context.stopService(new Intent(context, FloatScreenshotService.class));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        running = true;
        // Order matters: the channel must exist before the notification that names it is posted,
        // and windowManager must be set before createFloatView calls addView.
        clientModule = new SdkClientModule((BaseApplication) getApplication(), RepositoryProvider.getRepository());
        clientModule.setScreenshotListener(this);
        createNotificationChannel2();
        startForeground(1001, buildNotification());
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        createFloatView();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            // A missing extra keeps the previous id, since the current value is the default.
            userPhoneId = intent.getLongExtra("user_phone_id", userPhoneId);
        }
        detectRotation();
        updateAspectRatio_placeholder();
        // Removing the task before posting stops repeated start calls from running parallel
        // polling loops.
        handler.removeCallbacks(pollTask);
        handler.post(pollTask);
        // The service is not recreated after the system kills it.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Drops the poll and hide tasks, and the listener is cleared next, so no further requests
        // or view updates reach this torn-down instance.
        handler.removeCallbacksAndMessages(null);
        if (clientModule != null) {
            clientModule.setScreenshotListener(null);
        }
        if (added && rootLayout != null && windowManager != null) {
            windowManager.removeView(rootLayout);
        }
        added = false;
        running = false;
        OrientationController.release();
        stopForeground(true);
        super.onDestroy();
    }

    public final void createFloatView() {
        // Inflated with a null parent because the root goes straight into its own window.
        rootLayout = (ShapeConstraintLayout) LayoutInflater.from(this)
                .inflate(LayoutIds.view_float_screenshot, null);
        contentView = rootLayout.findViewById(IdIds.float_screenshot_content);
        imageView = rootLayout.findViewById(IdIds.float_screenshot_image);
        statusText = rootLayout.findViewById(IdIds.float_screenshot_status);
        controlsContainer = rootLayout.findViewById(IdIds.float_screenshot_controls_container);

        // Controls start hidden; detectRotation must run before applyLayoutSize because sizing
        // reads rotation.
        setupControls(false);
        contentView.setOnTouchListener(new DragTouchListener(false));

        detectRotation();
        applyLayoutSize();
        updateBackground();

        layoutParams = new WindowManager.LayoutParams(
                getLayoutWidth(),
                getLayoutHeight(),
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT
        );
        layoutParams.gravity = Gravity.TOP | Gravity.RIGHT;
        // With TOP|RIGHT gravity, x is the distance from the right edge: a 12 dp margin, or flush
        // when the window spans the screen width.
        layoutParams.x = layoutParams.width < ScreenUtils.getWidth(this) ? dpToPx(12) : 0;
        layoutParams.y = dpToPx(100);
        // Without overlay permission the window is never added, added stays false, and later
        // layout updates skip the window manager.
        if (Settings.canDrawOverlays(this)) {
            windowManager.addView(rootLayout, layoutParams);
            added = true;
        }
    }

    @Override
    public void onScreenshotResult(ArrayList<ScreenShotOemRes> resList) {
        // Takes the first item for the current phone with a non-empty URL and ignores the rest.
        if (resList == null) return;

        String url = null;
        for (ScreenShotOemRes item : resList) {
            if (item != null && item.getUserPhoneId() == userPhoneId && !TextUtils.isEmpty(item.getPicUrl())) {
                url = item.getPicUrl();
                break;
            }
        }
        if (url == null) return;

        Glide.with(this)
                .load(url)
                .dontAnimate()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        // The aspect ratio and window are updated before the drawable is shown;
                        // the status text is hidden once any image arrives.
                        updateAspectRatio(resource);
                        imageView.setImageDrawable(resource);
                        statusText.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    public final void requestScreenshot() {
        // No request is made until onStartCommand supplies a positive id, but the loop keeps
        // running and retries each tick.
        if (clientModule == null || userPhoneId <= 0) return;
        clientModule.getFloatScreenshot(new Long[]{userPhoneId});
    }

    public final void detectRotation() {
        if (rotatedOnce) {
            return;
        }
        // Quarter turns are mapped with the opposite sign: ROTATION_90 gives -90 and ROTATION_270
        // gives 90.
        int orientation = OrientationController.getDeviceOrientation();
        switch (orientation) {
            case Surface.ROTATION_90:
                rotation = -90;
                break;
            case Surface.ROTATION_180:
                rotation = 180;
                break;
            case Surface.ROTATION_270:
                rotation = 90;
                break;
            case Surface.ROTATION_0:
            default:
                rotation = 0;
                break;
        }
        if (contentView != null) {
            contentView.setRotation(rotation);
        }
    }

    public final void rotate() {
        rotatedOnce = true;
        // Toggles only between 0 and -90, so a 90 or 180 from detectRotation becomes 0 on the
        // first tap.
        rotation = rotation == 0 ? -90 : 0;
        contentView.setRotation(rotation);
        updateAspectRatio_placeholder();
        scheduleHide();
    }

    public final void scheduleHide() {
        setControlsVisible(true);
        // Removing first means repeated taps restart the 3 s timer instead of stacking hides.
        handler.removeCallbacks(hideTask);
        handler.postDelayed(hideTask, 3000);
    }

    public final void hideControls() {
        setControlsVisible(false);
    }

    private void onCloseClick(View v) {
        stopSelf();
    }

    private void onRotateClick(View v) {
        rotate();
    }

    private void onSizeClick(View v) {
        cycleSize();
    }

    private void onReturnClick(View v) {
        OrientationController.returnToControlPage();
        stopSelf();
    }

    private void onLockClick(View v) {
        toggleLock();
    }

    public final void toggleLock() {
        locked = !locked;
        updateLockIcon();
        scheduleHide();
    }

    public final void setControlsVisible(boolean visible) {
        // controlsView is null until setupControls runs.
        if (controlsView == null) return;

        controlsView.setVisibility(visible ? View.VISIBLE : View.GONE);
        controlsView.findViewById(IdIds.float_screenshot_close)
                .setVisibility(locked ? View.GONE : View.VISIBLE);
        controlsView.findViewById(IdIds.float_screenshot_rotate)
                .setVisibility(locked ? View.GONE : View.VISIBLE);
        controlsView.findViewById(IdIds.float_screenshot_size)
                .setVisibility(locked ? View.GONE : View.VISIBLE);
        controlsView.findViewById(IdIds.float_screenshot_return)
                .setVisibility(locked ? View.GONE : View.VISIBLE);
        // The lock button stays visible in both states so the user can always unlock.
        lockButton.setVisibility(View.VISIBLE);
    }

    public final void updateLockIcon() {
        if (lockButton == null) return;

        // When locked, the description uses the unlock string and the icon_open_win image; when
        // unlocked, the lock string and icon_lock_win.
        lockButton.setContentDescription(getString(locked ? StringIds.unlock : StringIds.lock));
        lockButton.setImageResource(locked ? DrawableIds.icon_open_win : DrawableIds.icon_lock_win);
    }

    public final void createNotificationChannel2() {
        NotificationManager nm = getSystemService(NotificationManager.class);
        NotificationChannel channel = new NotificationChannel(
                "float_screenshot",
                getString(StringIds.float_screenshot_notification_title),
                NotificationManager.IMPORTANCE_LOW
        );
        nm.createNotificationChannel(channel);
    }

    public final Notification buildNotification() {
        Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
        // FLAG_IMMUTABLE is set because newer Android versions require a mutability flag; tapping
        // the notification opens the app's launch activity.
        PendingIntent pi = PendingIntent.getActivity(
                this,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT
        );
        return new Notification.Builder(this, "float_screenshot")
                .setSmallIcon(DrawableIds.ic_floatball)
                .setContentTitle(getString(StringIds.float_screenshot_notification_title))
                .setContentText(getString(StringIds.float_screenshot_notification_content))
                .setContentIntent(pi)
                .setOngoing(true)
                .build();
    }

    public final void updateBackground() {
        // Radii 12, 18 and 27 dp are 10% of the base widths 120, 180 and 270 dp; any other level
        // falls to 27.
        int radiusDp = sizeLevel == 1 ? 12 : sizeLevel == 2 ? 18 : 27;
        rootLayout.getShapeDrawableBuilder()
                .setRadius(dpToPx(radiusDp))
                .intoBackground();
    }

    public final void applyLayoutSize() {
        ViewGroup.LayoutParams params = contentView.getLayoutParams();
        // For a quarter turn the content gets the window's height as its width and the window's
        // width as its height, so after setRotation it fills the window.
        if (rotation % 180 == 0) {
            params.width = getBaseWidth();
            params.height = getBaseHeight();
        } else {
            params.width = getLayoutHeight();
            params.height = getLayoutWidth();
        }
        contentView.setLayoutParams(params);
        contentView.setRotation(rotation);
    }

    public final void cycleSize() {
        // The level bounces between 1 and 3; the controls are reinflated from the size-specific
        // layout and shown, which rebinds all click handlers.
        if (sizeLevel == 1) {
            sizeStep = 1;
        } else if (sizeLevel == 3) {
            sizeStep = -1;
        }
        sizeLevel += sizeStep;
        setupControls(true);
        updateBackground();
        updateAspectRatio_placeholder();
        scheduleHide();
    }

    public final void updateAspectRatio(Drawable drawable) {
        int intrinsicWidth = drawable.getIntrinsicWidth();
        int intrinsicHeight = drawable.getIntrinsicHeight();
        // Drawables without an intrinsic size report -1, so the ratio is left unchanged for them.
        if (intrinsicWidth > 0 && intrinsicHeight > 0) {
            // For a 1080×2400 image this gives 2400/1080 ≈ 2.222.
            aspectRatio = intrinsicHeight / (float) intrinsicWidth;
            updateAspectRatio_placeholder();
        }
    }

    public final void updateAspectRatio_placeholder() {
        // Returns early before createFloatView has built the window params.
        if (layoutParams == null) return;

        applyLayoutSize();
        layoutParams.width = getLayoutWidth();
        layoutParams.height = getLayoutHeight();
        // A window as wide as the screen is pinned to the right edge so it is not pushed partly
        // off screen.
        if (layoutParams.width >= ScreenUtils.getWidth(this)) {
            layoutParams.x = 0;
        }
        if (added) {
            windowManager.updateViewLayout(rootLayout, layoutParams);
        }
    }

    public final int getLayoutWidth() {
        if (rotation % 180 == 0) {
            return getBaseWidth();
        }
        // The rotated width is the base height capped at the screen width; at level 3 with ratio
        // 2.225 it is about 601 dp, unless the screen is narrower.
        return Math.min(getBaseHeight(), ScreenUtils.getWidth(this));
    }

    public final int getLayoutHeight() {
        if (rotation % 180 == 0) {
            return getBaseHeight();
        }
        // Height shrinks by the same factor used to cap the width, keeping proportions; when
        // uncapped the factor is 1 and height equals base width.
        float ratio = getLayoutWidth() / (float) getBaseHeight();
        return Math.max(1, Math.round(getBaseWidth() * ratio));
    }

    public final int getBaseWidth() {
        if (sizeLevel == 1) {
            return dpToPx(120);
        }
        return sizeLevel == 2 ? dpToPx(180) : dpToPx(270);
    }

    public final int getBaseHeight() {
        // At least 1 px, so the window never gets a zero height.
        return Math.max(1, Math.round(getBaseWidth() * aspectRatio));
    }

    public final void setupControls(boolean visible) {
        controlsContainer.removeAllViews();
        LayoutInflater.from(this).inflate(getControlsLayout(), controlsContainer, true);
        controlsView = controlsContainer.findViewById(IdIds.float_screenshot_controls);
        lockButton = controlsView.findViewById(IdIds.float_screenshot_lock);
        controlsView.setOnTouchListener(new DragTouchListener(true));
        controlsView.findViewById(IdIds.float_screenshot_close).setOnClickListener(this::onCloseClick);
        controlsView.findViewById(IdIds.float_screenshot_rotate).setOnClickListener(this::onRotateClick);
        controlsView.findViewById(IdIds.float_screenshot_size).setOnClickListener(this::onSizeClick);
        controlsView.findViewById(IdIds.float_screenshot_return).setOnClickListener(this::onReturnClick);
        lockButton.setOnClickListener(this::onLockClick);
        updateLockIcon();
        setControlsVisible(visible);
    }

    public final int getControlsLayout() {
        if (sizeLevel == 1) {
            return LayoutIds.view_float_screenshot_controls_x1;
        }
        return sizeLevel == 2 ? LayoutIds.view_float_screenshot_controls_x2 : LayoutIds.view_float_screenshot_controls_x3;
    }

    public final int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds to the nearest pixel; 4 dp at density 2.625 gives
        // 10.5 + 0.5 = 11 px.
        return (int) (dp * density + 0.5f);
    }

    /**
     * One instance serves the content view (clickHides false) and one the controls bar (true): a
     * tap on the screenshot shows the controls for 3 s, and a tap on the bar hides them.
     */
    public final class DragTouchListener implements View.OnTouchListener {

        public final boolean clickHides;
        public float downRawX;
        public float downRawY;
        public int startX;
        public int startY;
        public boolean moved;

        public DragTouchListener(boolean clickHides) {
            this.clickHides = clickHides;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Cancels any pending hide so the controls stay while the finger is down, and
                    // records the raw touch point and window position as the drag origin.
                    handler.removeCallbacks(hideTask);
                    downRawX = event.getRawX();
                    downRawY = event.getRawY();
                    startX = layoutParams.x;
                    startY = layoutParams.y;
                    moved = false;
                    // Returning true claims the gesture so MOVE and UP events follow.
                    return true;
                case MotionEvent.ACTION_MOVE:
                    // The 4 dp threshold only separates a drag from a tap; the window still
                    // follows smaller movements, and moved stays true once set.
                    if (Math.abs(event.getRawX() - downRawX) > dpToPx(4.0f) || Math.abs(event.getRawY() - downRawY) > dpToPx(4.0f)) {
                        moved = true;
                    }
                    if (added) {
                        // The window is anchored to the right edge, so x grows leftwards.
                        layoutParams.x = startX - (int) (event.getRawX() - downRawX);
                        // y grows downward because gravity is TOP.
                        layoutParams.y = startY + (int) (event.getRawY() - downRawY);
                        windowManager.updateViewLayout(rootLayout, layoutParams);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    // DOWN cancelled the hide timer, so it is restarted here if the controls are
                    // showing.
                    if (controlsView != null && controlsView.getVisibility() == View.VISIBLE) {
                        scheduleHide();
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // A tap without movement toggles controls per listener; after a real drag the
                    // hide timer restarts only when the controls are visible.
                    if (!moved) {
                        if (clickHides) {
                            hideControls();
                        } else {
                            scheduleHide();
                        }
                    } else if (controlsView != null && controlsView.getVisibility() == View.VISIBLE) {
                        scheduleHide();
                    }
                    return true;
                default:
                    return true;
            }
        }
    }
}
