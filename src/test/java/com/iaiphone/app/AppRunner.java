package com.iaiphone.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAppTask;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;
import session.UserSession;
import standin.StandInServer;

/**
 * The start command: starts the stand-in backend (stubs/server), then the app as a user would
 * (the Application and the manifest's LAUNCHER activity) and plays a script, following the
 * activities it starts and handing their results back. Not a test (no *Test name, so `mvn test`
 * skips it). Run:
 *   mvn -q test -Dtest=AppRunner -Dapp.script='dump;shot:start;tap:Agree;dump'
 * Steps: dump | shot:NAME | click:ID_NAME | tap:TEXT (the first visible view showing that text) |
 *        type:ID_NAME=TEXT (no ID: the first field; $code: the last code the stand-in sent) | back | wait:MS |
 *        press:ID_NAME=MS (hold) | slide[:X] (the captcha's piece to picture x, else to its hole) |
 *        swipe:ID_NAME (to the next page) | pull:ID_NAME (pull down to refresh) | item:ID_NAME=N (taps
 *        the Nth item of a list or pager) | file:PATH, app:PACKAGE=PATH (put on the device) |
 *        pick:PATH (answers a system picker) | widget:PROVIDER (places a home-screen widget)
 * Views are looked up in the pop-ups and dialogs over the top activity first, then in it and in
 * the placed widgets; a finger reaches only a shown, enabled view on the screen that no window
 * covers. Permissions the app asks for are granted; services it starts run; toasts are printed.
 * Output: stdout, and target/app-run/{NAME.png,run.log}
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    private static final Pattern CODE = Pattern.compile("code for .*: (\\d+)$");
    private static final Pattern HOLE = Pattern.compile("the piece fits at x=(\\d+)$");
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
    /** the request code each activity on the stack was started with (-1: no result wanted) */
    private final Map<Activity, Integer> requestCodes = new HashMap<>();
    private final List<Integer> widgets = new ArrayList<>();
    /** the services running, by class name */
    private final Map<String, ServiceController<? extends Service>> services = new LinkedHashMap<>();
    private int toasts;
    private final Application app = RuntimeEnvironment.getApplication();
    private File outDir;
    private PrintStream log;
    /** read off the stand-in's log, as a user reads an SMS or sees the hole */
    private volatile String lastCode = "", holeX = "0";
    private ShadowActivity.PermissionsRequest answered;
    private ShadowActivity.IntentForResult picker;
    private Activity pickerFor;

    @Test
    public void run() throws Exception {
        outDir = new File(System.getProperty("app.out", "target/app-run"));
        outDir.mkdirs();
        log = new PrintStream(new TeeOut(new java.io.BufferedOutputStream(new FileOutputStream(new File(outDir, "run.log")))), true, "UTF-8");
        System.setOut(log);
        System.setErr(log);
        UserSession.BASEURL = StandInServer.start().baseUrl();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setAppTasks(Collections.singletonList(ShadowAppTask.newInstance()));
        ShadowEnvironment.addExternalDir("sdcard");                      // the device's shared storage
        Robolectric.setupContentProvider(MediaIndex.class, MediaStore.AUTHORITY);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        if (info == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        start(launch, -1);
        settle();

        String script = System.getProperty("app.script", "dump;shot:launch");
        for (String step : script.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            log.println("> " + step);
            if (stack.isEmpty() && !step.matches("(wait|file|app):.*")) { log.println("no screen: the app has closed"); continue; }
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1).replace("$code", lastCode) : "";
            String[] kv = arg.split("=", 2);
            try { switch (step.contains(":") ? step.substring(0, step.indexOf(':')) : step) {
                case "dump":
                    List<View> windows = windows();
                    for (int i = windows.size() - 1; i >= 0; i--) {
                        if (i < windows.size() - 1) log.println("[window " + name(windows.get(i)) + "]");
                        dump(windows.get(i), "");
                    }
                    for (int id : widgets) { log.println("[widget " + id + "]"); dump(home().getViewFor(id), ""); }
                    break;
                case "shot": shot(arg.isEmpty() ? "screen" : arg); break;
                case "click": {                                 // a touch on a view that takes no tap goes to the one under it
                    View target = lands(reach(view(arg)));
                    if (target == null) throw new IllegalStateException("a finger's touch on @id/" + arg + " reaches nothing that takes a tap");
                    reach(target).performClick();
                    break;
                }
                case "tap": {
                    View v = null;
                    for (View root : roots()) {
                        if (v == null) v = byText(root, arg, true);
                        if (v == null) v = byText(root, arg, false);
                    }
                    if (v == null) throw new IllegalArgumentException("no view shows \"" + arg + "\"");
                    reach(v).performClick();
                    break;
                }
                case "type": {                                  // no id: the first field of the topmost window
                    View field = kv[0].isEmpty() ? first(windows().get(0), EditText.class) : view(kv[0]);
                    if (field == null) throw new IllegalArgumentException("no field shows");
                    reach(field).requestFocus();                // as the finger's tap gives it
                    ((EditText) field).setText(kv[1]);
                    break;
                }
                case "press": {
                    View v = reach(view(kv[0]));
                    long down = SystemClock.uptimeMillis();
                    touch(v, down, MotionEvent.ACTION_DOWN, v.getWidth() / 2f, v.getHeight() / 2f);
                    pass(Long.parseLong(kv[1]));
                    touch(v, down, MotionEvent.ACTION_UP, v.getWidth() / 2f, v.getHeight() / 2f);
                    break;
                }
                case "swipe": drag(reach(view(arg)), 0.9f, 0.5f, 0.1f, 0.5f); break;   // to the next page
                case "pull": drag(reach(view(arg)), 0.5f, 0.05f, 0.5f, 1f); break;     // down, to refresh
                case "item": {                                  // the Nth item a list or pager holds, as dump lists them
                    View list = view(kv[0]);
                    RecyclerView items = list instanceof RecyclerView ? (RecyclerView) list : first(list, RecyclerView.class);
                    View item = items == null ? null : items.getChildAt(Integer.parseInt(kv[1]) - 1);
                    if (item == null) throw new IllegalArgumentException("no item " + kv[1] + " in @id/" + kv[0]);
                    reach(item).performClick();
                    break;
                }
                case "file": {                                  // the device holds this file in Download/, and its media index lists it
                    File copy = new File(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS), new File(arg).getName());
                    copy.getParentFile().mkdirs();
                    Files.copy(new File(arg).toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DATA, copy.getPath());
                    values.put(MediaStore.MediaColumns.SIZE, copy.length());
                    values.put(MediaStore.MediaColumns.MIME_TYPE, java.net.URLConnection.guessContentTypeFromName(copy.getName()));
                    app.getContentResolver().insert(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), values);
                    break;
                }
                case "app": {                                   // an app PACKAGE is installed from the package file PATH
                    PackageInfo installed = new PackageInfo();
                    installed.packageName = kv[0];
                    installed.versionName = "1.0";
                    installed.applicationInfo = new ApplicationInfo();
                    installed.applicationInfo.packageName = kv[0];
                    installed.applicationInfo.sourceDir = new File(kv[1]).getAbsolutePath();
                    installed.applicationInfo.nonLocalizedLabel = kv[0].substring(kv[0].lastIndexOf('.') + 1);
                    shadowOf(app.getPackageManager()).installPackage(installed);
                    break;
                }
                case "slide": slide(Float.parseFloat(arg.isEmpty() ? holeX : arg)); break;
                case "pick":
                    if (picker == null) throw new IllegalStateException("no picker is open");
                    shadowOf(pickerFor).callOnActivityResult(picker.requestCode, Activity.RESULT_OK,
                            new Intent().setData(Uri.fromFile(new File(arg).getAbsoluteFile())));
                    picker = null;
                    break;
                case "widget": place(arg); break;
                case "back": {                                  // to the focused window: the topmost one that takes focus
                    View above = null;
                    for (View w : windows()) if (above == null && (flags(w) & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) above = w;
                    if (above == top().getWindow().getDecorView()) { top().onBackPressed(); break; }
                    above.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                    above.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                    break;
                }
                case "wait": pass(Long.parseLong(arg)); break;
                default: throw new IllegalArgumentException("unknown step " + step);
            } } catch (RuntimeException e) { log.println("failed: " + e.getMessage()); throw e; }
            settle();
        }
        log.println("done: " + (stack.isEmpty() ? "the app has closed" : top().getClass().getName()));
    }

    private void start(Intent intent, int requestCode) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        requestCodes.put(top(), requestCode);
        log.println("started " + cls.getName());
    }

    /**
     * Starts an activity as the system does for its launch mode and the intent's flags: a running
     * one of that class may get the intent (onNewIntent) instead, the ones above it finishing.
     */
    private void launch(ShadowActivity.IntentForResult next) throws Exception {
        int flags = next.intent.getFlags(), mode = app.getPackageManager().getActivityInfo(next.intent.getComponent(), 0).launchMode;
        boolean clearTop = mode == ActivityInfo.LAUNCH_SINGLE_TASK || (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        boolean singleTop = mode != ActivityInfo.LAUNCH_MULTIPLE || (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        ActivityController<? extends Activity> old = null;                // the topmost running one of that class
        for (ActivityController<? extends Activity> c : stack) {
            if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) c.get().finish();
            else if (old == null && !c.get().isFinishing() && c.get().getClass().getName().equals(next.intent.getComponent().getClassName())) old = c;
        }
        if (old != null && clearTop) {
            for (ActivityController<? extends Activity> c : stack) { if (c == old) break; c.get().finish(); }
            if (!singleTop) { old.get().finish(); old = null; }            // a standard one is made anew
        }
        if (old != null && (clearTop || (flags & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0 || old == stack.peek() && singleTop)) {
            if (old == stack.peek()) old.pause();
            else {
                stack.peek().pause().stop();
                stack.remove(old);
                stack.push(old.restart());
            }
            old.newIntent(next.intent).resume();
            log.println("new intent to " + top().getClass().getName());
            return;
        }
        stack.peek().pause().stop();
        if (top().isFinishing()) requestCodes.remove(stack.pop().destroy().get());
        start(next.intent, next.requestCode);
    }

    /** the oldest start not yet followed, as the system follows them in the order the app made them (Robolectric hands out the newest first) */
    private ShadowActivity.IntentForResult nextStarted() {
        List<ShadowActivity.IntentForResult> made = new ArrayList<>();
        for (ShadowActivity.IntentForResult n; (n = shadowOf(top()).getNextStartedActivityForResult()) != null; ) made.add(0, n);
        started.addAll(made);
        return started.poll();
    }

    private void stopped(ServiceController<? extends Service> service) {
        if (service == null) return;
        services.values().remove(service.destroy());
        log.println("stopped service " + service.get().getClass().getName());
    }

    private Activity top() { return stack.peek().get(); }

    private ShadowAppWidgetManager home() { return shadowOf(AppWidgetManager.getInstance(app)); }

    /** the windows showing over the top activity (dialogs, pop-ups), topmost first, then the activity's own */
    private List<View> windows() {
        List<View> all = WindowManagerGlobal.getInstance().getWindowViews();
        View decor = top().getWindow().getDecorView();
        List<View> shown = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && all.get(i) != decor; i--) {
            if (all.get(i).getVisibility() == View.VISIBLE) shown.add(all.get(i));
        }
        shown.add(decor);
        return shown;
    }

    /** where a step looks for views: the windows, then the placed widgets */
    private List<View> roots() {
        List<View> roots = windows();
        for (int id : widgets) roots.add(home().getViewFor(id));
        return roots;
    }

    /** lets time pass; the stand-in answers on its own threads, so real time passes with the looper's clock */
    private void pass(long ms) throws InterruptedException {
        for (long left = ms; left > 0; left -= 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            toasts();
        }
    }

    /** prints the toasts shown since the last look, as a user reads them */
    private void toasts() {
        List<Toast> shown = shadowOf(app).getShownToasts();
        for (; toasts < shown.size(); toasts++) log.println("toast: " + ReflectionHelpers.getField(shadowOf(shown.get(toasts)), "text"));
    }

    /**
     * Runs posted work; follows startActivity() and finish() like the system would, handing a
     * result to the activity that asked for it, and answers a permission request with Allow.
     */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        toasts();
        ShadowActivity.IntentForResult next;
        while (!stack.isEmpty() && (next = nextStarted()) != null) {
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) continue;   // answered below
            boolean files = Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION.equals(next.intent.getAction());
            if (files || Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.intent.getAction())) {
                if (files) shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE)).setMode(
                        AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
                else ShadowSettings.setCanDrawOverlays(true);             // the user allows it in settings, comes back
                log.println("(allowed: " + next.intent.getAction() + ")");
                stack.peek().pause().stop().restart().resume();
                continue;
            }
            if (next.intent.getComponent() == null) {
                picker = next;
                pickerFor = top();
                log.println("(a picker waits for pick:PATH: " + next.intent + ")");
                continue;
            }
            launch(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {   // the system runs what the app starts
            String name = service.getComponent().getClassName();
            ServiceController<? extends Service> running = services.get(name);
            if (running == null) services.put(name, running = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), service).create());
            running.withIntent(service).startCommand(0, 1);
            log.println("started service " + name);
        }
        while ((service = shadowOf(app).getNextStoppedService()) != null) stopped(services.get(service.getComponent().getClassName()));
        for (ServiceController<? extends Service> running : new ArrayList<>(services.values())) {
            if (shadowOf(running.get()).isStoppedBySelf()) stopped(running);
        }
        boolean back = false;
        while (!stack.isEmpty() && top().isFinishing()) {            // back to the one under it, with the result
            Activity done = (back ? stack.pop() : stack.pop().pause().stop()).destroy().get();
            int requestCode = requestCodes.remove(done);
            if (requestCode >= 0 && !stack.isEmpty()) {
                shadowOf(top()).callOnActivityResult(requestCode, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
            }
            back = true;
        }
        for (ActivityController<? extends Activity> below : new ArrayList<>(stack)) {   // finished ones under the top go too
            if (below.get().isFinishing()) { stack.remove(below); requestCodes.remove(below.destroy().get()); }
        }
        if (stack.isEmpty()) { if (back) log.println("the app has closed: its last activity finished"); return; }
        if (back) {
            stack.peek().restart().resume();
            log.println("back to " + top().getClass().getName());
        }
        ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            answered = asked;
            shadowOf(app).grantPermissions(asked.requestedPermissions);
            int[] granted = new int[asked.requestedPermissions.length];
            Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
            log.println("(allowed " + String.join(", ", asked.requestedPermissions) + ")");
            stack.peek().pause();                                    // the system's question covers the screen
            top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
            stack.peek().resume();
            settle();
        }
    }

    /** the view with this id: the first one on the screen, else the first shown, else the first */
    private View view(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        List<View> found = new ArrayList<>();
        for (View root : id == 0 ? new ArrayList<View>() : roots()) all(root, id, found);
        if (found.isEmpty()) throw new IllegalArgumentException("no view @id/" + idName + " in " + top().getClass().getName());
        for (View v : found) if (v.isShown() && v.getGlobalVisibleRect(new Rect())) return v;
        for (View v : found) if (v.isShown()) return v;
        return found.get(0);
    }

    private static void all(View v, int id, List<View> found) {
        if (v.getId() == id) found.add(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i), id, found);
    }

    /** the view if a finger can touch it: shown, enabled, of some size, on the screen and in no covered window */
    private View reach(View v) {
        List<View> windows = windows();
        int at = windows.indexOf(v.getRootView()), modal = 0;
        while (modal < windows.size() - 1 && (flags(windows.get(modal)) & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)) != 0) modal++;
        boolean shown = true;                                             // it and each view around it visible
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) shown &= p.getVisibility() == View.VISIBLE;
        if (shown && at >= 0) v.requestRectangleOnScreen(new Rect(0, 0, v.getWidth(), v.getHeight()), true);   // scrolled to, as a finger would
        String why = !shown ? "hidden" : !v.isEnabled() ? "disabled" : at < 0 ? null     // a placed widget: on the home screen
                : v.getWidth() == 0 || v.getHeight() == 0 ? "of zero size"
                : !v.getGlobalVisibleRect(new Rect()) ? "off screen"
                : at > modal ? "covered by " + name(windows.get(modal)) : null;
        if (why == null) return v;
        String name = v.getId() != View.NO_ID && (v.getId() >>> 24) != 0 ? "@id/" + v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName();
        throw new IllegalStateException("a finger can't reach " + name + ": it is " + why);
    }

    /** what shows a window: the dialog (or activity) it belongs to, else its root view's class */
    private static String name(View window) {
        Object shows = window.getClass().getSimpleName().equals("DecorView") ? ((android.view.Window) ReflectionHelpers.getField(window, "mWindow")).getCallback() : null;
        while (shows instanceof androidx.appcompat.view.WindowCallbackWrapper) shows = ((androidx.appcompat.view.WindowCallbackWrapper) shows).getWrapped();
        return (shows == null ? window : shows).getClass().getSimpleName();
    }

    private static int flags(View window) { return ((WindowManager.LayoutParams) window.getLayoutParams()).flags; }

    private static void touch(View v, long downTime, int action, float x, float y) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, x, y, 0);
        v.dispatchTouchEvent(event);
        event.recycle();
    }

    /** a finger drags across the view from one point to another (in parts of its width and height) */
    private static void drag(View v, float x0, float y0, float x1, float y1) {
        long down = SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            touch(v, down, i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE,
                    v.getWidth() * (x0 + (x1 - x0) * i / 10), v.getHeight() * (y0 + (y1 - y0) * i / 10));
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
        }
    }

    /** drags the captcha's slider, as a finger would, until its piece stands at this x of the picture */
    private void slide(float x) {
        SeekBar bar = null;
        for (View root : windows()) if (bar == null) bar = first(root, SeekBar.class);
        if (bar == null) throw new IllegalStateException("no slider shows");
        ViewGroup picture = (ViewGroup) ((ViewGroup) bar.getParent()).getChildAt(0);
        ImageView cover = (ImageView) picture.getChildAt(0);
        float shown = x * cover.getWidth() / ((BitmapDrawable) cover.getDrawable()).getBitmap().getWidth();
        float track = bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight();
        float to = bar.getPaddingLeft() + track * shown / (cover.getWidth() - picture.getChildAt(1).getWidth());
        long down = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        touch(bar, down, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y);
        for (int i = 1; i <= 10; i++) touch(bar, down, MotionEvent.ACTION_MOVE, bar.getPaddingLeft() + (to - bar.getPaddingLeft()) * i / 10, y);
        touch(bar, down, MotionEvent.ACTION_UP, to, y);
    }

    private static <T extends View> T first(View v, Class<T> type) {
        if (type.isInstance(v) && v.isShown()) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            T found = first(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** the home screen's part: binds a widget of this manifest provider, which then updates itself */
    private void place(String provider) throws Exception {
        for (ActivityInfo receiver : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_RECEIVERS | PackageManager.GET_META_DATA).receivers) {
            if (!receiver.name.endsWith(provider)) continue;
            XmlResourceParser xml = app.getResources().getXml(receiver.metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
            while (xml.next() != XmlResourceParser.START_TAG) { }
            int layout = xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "initialLayout", 0);
            widgets.add(home().createWidget(Class.forName(receiver.name).asSubclass(AppWidgetProvider.class), layout));
            log.println("placed a widget of " + receiver.name);
            return;
        }
        throw new IllegalArgumentException("no widget provider " + provider + " in the manifest");
    }

    /**
     * The first visible view showing this text whose click lands on a clickable view (itself, a
     * clickable sibling beneath it that a finger on the text reaches, or its nearest clickable
     * parent; that view is returned), else with clickable false the first one.
     */
    private View byText(View v, String text, boolean clickable) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View c = lands(v);
            return c != null ? c : clickable ? null : v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text, clickable);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * The view a finger's touch on v lands on: v if it takes a tap, else a clickable sibling
     * beneath it under the touch, else its nearest clickable parent; null when none takes it.
     */
    private static View lands(View v) {
        if (!v.isClickable() && v.getParent() instanceof ViewGroup) {
            ViewGroup p = (ViewGroup) v.getParent();
            int x = (v.getLeft() + v.getRight()) / 2, y = (v.getTop() + v.getBottom()) / 2;
            for (int i = p.indexOfChild(v) - 1; i >= 0; i--) {
                View under = p.getChildAt(i);
                if (under.getVisibility() == View.VISIBLE && under.isClickable()
                        && x >= under.getLeft() && x < under.getRight() && y >= under.getTop() && y < under.getBottom()) return under;
            }
        }
        View c = v;
        while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
        return c.isClickable() ? c : null;
    }

    private void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {          // resource ids only
            try { line.append(" @id/").append(v.getResources().getResourceEntryName(v.getId())); }
            catch (Resources.NotFoundException e) { line.append(" #").append(Integer.toHexString(v.getId())); }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        if (v instanceof WebView) line.append(" loaded ").append(shadowOf((WebView) v).getLastLoadedUrl());   // no page is drawn
        log.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private void shot(String name) throws Exception {
        List<View> windows = windows();
        View root = windows.get(windows.size() - 1);
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        for (int i = windows.size() - 1; i >= 0; i--) {             // each window at its place, bottom first
            View w = windows.get(i);
            WindowManager.LayoutParams params = (WindowManager.LayoutParams) w.getLayoutParams();
            if (i < windows.size() - 1 && (params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                canvas.drawColor(Color.argb(Math.round(255 * params.dimAmount), 0, 0, 0));
            }
            Rect at = new Rect();                                     // placed as the window manager places it
            Gravity.apply(params.gravity, w.getWidth(), w.getHeight(), new Rect(0, 0, root.getWidth(), root.getHeight()), params.x, params.y, at);
            canvas.save();
            canvas.translate(at.left, at.top);
            w.draw(canvas);
            canvas.restore();
        }
        File out = new File(outDir, name + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos); }
        log.println("screenshot " + out.getPath());
    }

    /** writes to the file and to the real stdout, and notes the codes and captcha holes the stand-in tells of */
    private final class TeeOut extends java.io.OutputStream {
        private final java.io.OutputStream file;
        private final PrintStream console = System.out;
        private final java.io.ByteArrayOutputStream line = new java.io.ByteArrayOutputStream();
        TeeOut(java.io.OutputStream file) { this.file = file; }
        @Override public void write(int b) throws java.io.IOException { write(new byte[]{(byte) b}, 0, 1); }
        @Override public void write(byte[] b, int off, int len) throws java.io.IOException {
            file.write(b, off, len);
            console.write(b, off, len);
            for (int i = off; i < off + len; i++) {
                if (b[i] != '\n') { line.write(b[i]); continue; }
                Matcher m = CODE.matcher(line.toString("UTF-8").trim());
                if (m.find()) lastCode = m.group(1);
                m = HOLE.matcher(line.toString("UTF-8").trim());
                if (m.find()) holeX = m.group(1);
                line.reset();
            }
        }
        @Override public void flush() throws java.io.IOException { file.flush(); console.flush(); }
    }

    /**
     * The device's media index (MediaStore), as the system's media scanner keeps it: one table of
     * the files in shared storage; images/, video/ and audio/ show the rows of their MIME type,
     * file/ and downloads/ all of them, and a row's URI opens its file.
     */
    public static final class MediaIndex extends ContentProvider {
        private static final List<String> COLUMNS = Arrays.asList("_data", "title", "_display_name", "_size", "mime_type", "duration", "relative_path");
        private SQLiteDatabase db;

        @Override public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT, title TEXT, _display_name TEXT,"
                    + " _size INTEGER, mime_type TEXT, duration INTEGER, relative_path TEXT)");
            return true;
        }

        /** the rows the URI names (a kind of media, one row) and the selection picks, with its arguments */
        private static String where(Uri uri, String selection, String[] selectionArgs, List<String> args) {
            String kind = uri.getPathSegments().get(1), last = uri.getLastPathSegment();
            StringBuilder where = new StringBuilder("1");
            if (Arrays.asList("images", "video", "audio").contains(kind)) { where.append(" AND mime_type LIKE ?"); args.add(kind.replace("images", "image") + "/%"); }
            if (last.matches("\\d+")) { where.append(" AND _id = ?"); args.add(last); }
            if (selection != null) where.append(" AND (").append(selection).append(')');
            if (selectionArgs != null) args.addAll(Arrays.asList(selectionArgs));
            return where.toString();
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            if (uri.getPathSegments().contains("thumbnails")) return new android.database.MatrixCursor(projection);   // none made yet
            List<String> args = new ArrayList<>();
            return db.query("files", projection, where(uri, selection, selectionArgs, args), args.toArray(new String[0]), null, null, sortOrder);
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            values.keySet().retainAll(COLUMNS);
            if (values.getAsString("_data") == null) {               // a new file, put where the app asks
                String dir = values.getAsString("relative_path");
                values.put("_data", new File(Environment.getExternalStorageDirectory(), (dir == null ? Environment.DIRECTORY_PICTURES : dir) + "/" + values.getAsString("_display_name")).getPath());
            }
            String name = new File(values.getAsString("_data")).getName();
            if (values.getAsString("_display_name") == null) values.put("_display_name", name);
            if (values.getAsString("title") == null) values.put("title", name.contains(".") ? name.substring(0, name.lastIndexOf('.')) : name);
            return Uri.withAppendedPath(uri, String.valueOf(db.insert("files", null, values)));
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            values.keySet().retainAll(COLUMNS);
            List<String> args = new ArrayList<>();
            return values.size() == 0 ? 0 : db.update("files", values, where(uri, selection, selectionArgs, args), args.toArray(new String[0]));
        }

        @Override public int delete(Uri uri, String selection, String[] selectionArgs) {
            List<String> args = new ArrayList<>();
            return db.delete("files", where(uri, selection, selectionArgs, args), args.toArray(new String[0]));
        }

        @Override public String getType(Uri uri) {
            try (Cursor row = query(uri, new String[]{"mime_type"}, null, null, null)) { return row.moveToFirst() ? row.getString(0) : null; }
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            try (Cursor row = query(uri, new String[]{"_data"}, null, null, null)) {
                if (!row.moveToFirst()) throw new java.io.FileNotFoundException(uri.toString());
                File file = new File(row.getString(0));
                file.getParentFile().mkdirs();
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
            }
        }
    }
}
