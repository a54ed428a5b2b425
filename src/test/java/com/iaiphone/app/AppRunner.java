package com.iaiphone.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import session.UserSession;
import standin.StandInServer;

/**
 * The start command: starts the stand-in backend (stubs/server), then the app as a user would
 * (the Application and the manifest's LAUNCHER activity) and plays a script, following the
 * activities it starts. Not a test (no *Test name, so `mvn test` skips it). Run:
 *   mvn -q test -Dtest=AppRunner -Dapp.script='dump;shot:start;tap:Agree;dump'
 * Steps: dump | shot:NAME | click:ID_NAME | tap:TEXT (the first visible view showing that text) |
 *        type:ID_NAME=TEXT | back | wait:MS
 * Output: stdout, and target/app-run/{NAME.png,run.log}
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppRunner {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private File outDir;
    private PrintStream log;

    @Test
    public void run() throws Exception {
        outDir = new File(System.getProperty("app.out", "target/app-run"));
        outDir.mkdirs();
        UserSession.BASEURL = StandInServer.start().baseUrl();
        log = new PrintStream(new TeeOut(new FileOutputStream(new File(outDir, "run.log"))), true, "UTF-8");

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        if (info == null) throw new IllegalStateException("no LAUNCHER activity in the manifest");
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        start(launch);
        settle();

        String script = System.getProperty("app.script", "dump;shot:launch");
        for (String step : script.split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            log.println("> " + step);
            String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
            switch (step.contains(":") ? step.substring(0, step.indexOf(':')) : step) {
                case "dump":
                    dump(top().getWindow().getDecorView(), "");
                    if (dialog() != null) { log.println("[dialog]"); dump(dialog().getWindow().getDecorView(), "  "); }
                    break;
                case "shot": shot(arg.isEmpty() ? "screen" : arg); break;
                case "click": view(arg).performClick(); break;
                case "tap": {
                    View v = dialog() != null ? byText(dialog().getWindow().getDecorView(), arg) : null;
                    if (v == null) v = byText(top().getWindow().getDecorView(), arg);
                    if (v == null) throw new IllegalArgumentException("no view shows \"" + arg + "\"");
                    v.performClick();
                    break;
                }
                case "type": {
                    String[] kv = arg.split("=", 2);
                    ((EditText) view(kv[0])).setText(kv[1]);
                    break;
                }
                case "back":
                    if (dialog() != null) dialog().onBackPressed(); else top().onBackPressed();
                    break;
                case "wait":
                    // the stand-in answers on its own threads: let real time pass along with the looper's clock
                    for (long left = Long.parseLong(arg); left > 0; left -= 50) {
                        Thread.sleep(50);
                        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
                    }
                    break;
                default: throw new IllegalArgumentException("unknown step " + step);
            }
            settle();
        }
        log.println("done: " + top().getClass().getName());
    }

    private void start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        log.println("started " + cls.getName());
    }

    private Activity top() { return stack.peek().get(); }

    /** the dialog (AlertDialog, BottomSheetDialog, ...) showing over the top activity, if any */
    private Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() ? d : null;
    }

    /** runs posted work; follows startActivity() and finish() like the system would */
    private void settle() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        Intent next;
        while ((next = shadowOf(top()).getNextStartedActivity()) != null) {
            if (next.getComponent() == null) { log.println("(intent with no component: " + next + ")"); continue; }
            stack.peek().pause().stop();
            if (top().isFinishing()) stack.pop().destroy();
            start(next);
            shadowOf(Looper.getMainLooper()).idle();
        }
        while (stack.size() > 1 && top().isFinishing()) {
            stack.pop().pause().stop().destroy();
            stack.peek().restart().resume();
            log.println("back to " + top().getClass().getName());
        }
    }

    private View view(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        View v = id == 0 ? null : top().findViewById(id);
        if (v == null) throw new IllegalArgumentException("no view @id/" + idName + " in " + top().getClass().getName());
        return v;
    }

    /** The first visible view showing this text; a click goes to it or to its nearest clickable parent. */
    private View byText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View c = v;
            while (!c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
            return c.isClickable() ? c : v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {          // resource ids only
            try { line.append(" @id/").append(v.getResources().getResourceEntryName(v.getId())); }
            catch (Resources.NotFoundException e) { line.append(" #").append(Integer.toHexString(v.getId())); }
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) line.append(" \"").append(((TextView) v).getText()).append('"');
        log.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
        }
    }

    private void shot(String name) throws Exception {
        View root = top().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog() != null) {                                  // a dialog is a window of its own
            View d = dialog().getWindow().getDecorView();
            int[] at = new int[2];
            d.getLocationOnScreen(at);
            canvas.drawColor(0x99000000);                         // the dim behind a dialog
            canvas.save();
            canvas.translate(at[0], at[1]);
            d.draw(canvas);
            canvas.restore();
        }
        File out = new File(outDir, name + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos); }
        log.println("screenshot " + out.getPath());
    }

    /** writes to the file and to the real stdout */
    private static final class TeeOut extends java.io.OutputStream {
        private final java.io.OutputStream file;
        private final PrintStream console = System.out;
        TeeOut(java.io.OutputStream file) { this.file = file; }
        @Override public void write(int b) throws java.io.IOException { file.write(b); console.write(b); }
        @Override public void write(byte[] b, int off, int len) throws java.io.IOException { file.write(b, off, len); console.write(b, off, len); }
        @Override public void flush() throws java.io.IOException { file.flush(); console.flush(); }
    }
}
