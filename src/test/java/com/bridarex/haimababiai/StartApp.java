package com.bridarex.haimababiai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import stubserver.StubServer;

/**
 * The start command (README): runs the app under Robolectric as a phone would. Started by
 * {@code mvn -q exec:exec@start -Drun.args="..."} through JUnitCore, not by Surefire.
 * run.args is a list separated by ';': {@code component=CLASS} (or {@code .activity.X}) and
 * {@code extra:KEY=VALUE} choose what starts (default: the manifest's launcher); then the steps
 * {@code type:ID=TEXT}, {@code tap:ID}, {@code tap:'TEXT'}, {@code back}, {@code wait:SECONDS},
 * {@code captcha} (tap the number the captcha challenge names) and {@code sms:ID=PHONE} (type the
 * SMS code the backend stand-in sent to PHONE).
 * After the start and after each step it prints the screen's visible texts with their view id
 * names and saves a PNG screenshot under target/start/. Before the app starts, the backend
 * stand-in (stubs/server) starts on a free port and the app's base URL setting points at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private int shot;
    private static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StubServer.start(0);
        System.setProperty("app.api.base", server.baseUrl());
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        startProviders(app);
        String component = null;
        Intent extras = new Intent();
        List<String> steps = new ArrayList<>();
        for (String part : System.getProperty("start.args", "").split(";")) {
            String p = part.trim();
            if (p.isEmpty()) continue;
            if (p.startsWith("component=")) component = p.substring(10);
            else if (p.startsWith("extra:")) {
                String[] kv = p.substring(6).split("=", 2);
                extras.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            } else steps.add(p);
        }
        Intent intent;
        if (component == null) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            if (component.startsWith(".")) component = app.getPackageName() + component;
            intent = new Intent().setClassName(app, component);
        }
        intent.putExtras(extras);
        launch(intent);
        show("start");
        for (String step : steps) {
            if (root() == null) break;
            step(step);
            follow();
            show(step);
        }
    }

    /** Creates the manifest's content providers, as the system does when the process starts. */
    @SuppressWarnings("unchecked")
    private void startProviders(Application app) throws Exception {
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
        if (info.providers == null) return;
        for (ProviderInfo provider : info.providers) {
            ContentProvider created = Robolectric.buildContentProvider(
                    (Class<? extends ContentProvider>) Class.forName(provider.name)).get();
            // As ActivityThread.installProvider does: an app's own provider has the Application as
            // its context (Robolectric's create would give it a ContextImpl).
            created.attachInfo(app, provider);
            org.robolectric.shadows.ShadowContentResolver.registerProviderInternal(provider.authority, created);
        }
    }

    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        System.out.println("== activity " + cls.getName());
        stack.push(Robolectric.buildActivity(cls, intent).setup());
        idle(0);
    }

    /** Starts the activity that the current one asked for, as the system would. */
    private void follow() throws Exception {
        for (int i = 0; i < 10; i++) {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next == null || next.getComponent() == null) break;
            launch(next);
        }
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            stack.pop().pause().stop().destroy();
            if (!stack.isEmpty()) stack.peek().resume();
        }
    }

    private void step(String step) throws Exception {
        View root = root();
        if (step.equals("back")) {
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) dialog.onBackPressed();
            else if (!stack.isEmpty()) stack.peek().get().onBackPressed();
        } else if (step.startsWith("wait:")) {
            idle((long) (Double.parseDouble(step.substring(5)) * 1000));
            return;
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            View v = find(root, kv[0]);
            ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
        } else if (step.equals("captcha")) {
            // The user reads the number the captcha's title names and taps it.
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            String title = shadowOf(dialog).getTitle().toString();
            ListView list = dialog.getListView();
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (title.endsWith(" " + list.getAdapter().getItem(i))) {
                    shadowOf(list).performItemClick(i);
                    break;
                }
            }
        } else if (step.startsWith("sms:")) {
            // The user types the SMS code that the backend stand-in "sent" to the phone.
            String[] kv = step.substring(4).split("=", 2);
            ((EditText) find(root, kv[0])).setText(server.lastSmsCode(kv[1]));
        } else if (step.startsWith("tap:")) {
            View v = find(root, step.substring(4));
            while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            v.performClick();
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        idle(300);
    }

    private View find(View root, String what) {
        View v = what.startsWith("'") ? byText(root, what.replace("'", "")) : byId(root, what);
        if (v == null) throw new IllegalArgumentException("no view " + what + " on the screen");
        return v;
    }

    private View byId(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private View byText(View v, String text) {
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = byText(g.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The view the user sees on top: a showing dialog, else the current activity's window. */
    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            return dialog.getWindow().getDecorView();
        }
        return stack.isEmpty() ? null : stack.peek().get().getWindow().getDecorView();
    }

    /** Runs the main looper for a while, letting background threads (network, database) finish. */
    private void idle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(String step) throws Exception {
        View root = root();
        if (root == null) {
            System.out.println("== screen after '" + step + "': none (the last activity finished)");
            return;
        }
        String name = stack.isEmpty() ? "-" : stack.peek().get().getClass().getName();
        System.out.println("== screen after '" + step + "': " + name);
        texts(root, "  ");
        File dir = new File(System.getProperty("start.out", "target/start"));
        dir.mkdirs();
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File(dir, String.format("%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + png.getAbsolutePath());
    }

    private void texts(View v, String indent) {
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text.length() > 0 || v instanceof EditText) {
                System.out.println(indent + idName(v) + ": " + text);
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), indent);
        }
    }

    private String idName(View v) {
        if (v.getId() == View.NO_ID) return "(no id)";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }
}
