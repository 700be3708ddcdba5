package com.bridarex.haimababiai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.IntentFilter;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Path;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import cn.jpush.android.api.PushDelivery;
import stubserver.MqttBroker;
import stubserver.StubServer;

/**
 * The start command (README): runs the app under Robolectric as a phone would. Started by
 * {@code mvn -q exec:exec@start -Drun.args="..."} through JUnitCore, not by Surefire.
 * run.args is a list separated by ';': {@code component=CLASS} (or {@code .activity.X}) and
 * {@code extra:KEY=VALUE} choose what starts (default: the manifest's launcher);
 * {@code state=FILE} keeps the backend stand-in's state in FILE between runs and
 * {@code android_id=ID} is the phone's ANDROID_ID (another id: another phone); then the steps
 * {@code type:ID=TEXT}, {@code tap:ID}, {@code tap:'TEXT'}, {@code tap:ID/N} (the Nth child of a compound view without ids, such as a title bar's right-hand image; each waits up to 5 s for its view),
 * {@code swipe:ID} (next page of a pager, next row of a wheel), {@code drag:LIST=FROM:TO} (hold a list's row and move it),
 * {@code enter:ID} (the keyboard's action key on a field), {@code back}, {@code wait:SECONDS}, {@code captcha} (tap the number the captcha challenge
 * names), {@code sms:ID=PHONE} (type the SMS code the backend stand-in sent to PHONE),
 * {@code reopen} (close the app and open it again from its icon; its data stays),
 * {@code push:DEVICE_ID=EVENT_TYPE} (JPush's servers deliver a notification for the device's
 * event) and {@code openpush} (the user taps the latest notification).
 * After the start and after each step it prints the new toasts and the screen's visible texts
 * with their view id names, and saves a PNG screenshot under target/start/. As the system would,
 * it starts the activities the app asks for, hands a finished activity's result to the one below
 * and answers runtime permission requests as a user who taps Allow; the phone's clock runs at
 * wall-clock speed. Before the app starts, the backend stand-in (stubs/server) starts on a free
 * port with its OSS and MQTT broker, and the app's settings point at them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A phone's screen (Robolectric's default, 320x470dp, is smaller than any phone's and squeezes a form's last rows to nothing).
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp", shadows = {StartDisplay.class, StartDisplay.Texture.class, StartDisplay.Surfaces.class,
        StartGallery.Scanner.class, StartGallery.Retriever.class, StartGallery.Player.class, StartGallery.Extractor.class,
        StartRecorder.class, StartDevices.Wifi.class})
public class StartApp {
    /** The phone's ANDROID_ID when run.args names none (a phone keeps one id). */
    private static final String ANDROID_ID = "3f6a9c2e81d4b750";
    private static final long FIND_MILLIS = 5000;
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Activities that are stopped (another one is on top of them). */
    private final Set<Activity> stopped = Collections.newSetFromMap(new IdentityHashMap<>());
    /** The intent each activity was started with, to hand its result back. */
    private final Map<Activity, Intent> startedWith = new IdentityHashMap<>();
    private final Set<Object> answered = Collections.newSetFromMap(new IdentityHashMap<>());
    private int shot;
    private int toastsSeen;
    private int lastPush;
    private long synced;
    private static StubServer server;
    private static MqttBroker broker;

    @BeforeClass
    public static void startServer() throws Exception {
        String state = setting("state");
        server = StubServer.start(0, state == null ? null : Path.of(state));
        System.setProperty("app.api.base", server.baseUrl());
        System.setProperty("app.oss.endpoint", "http://127.0.0.1:" + server.port());
        // The host of the music banners' and growth tips' files (assets.example): the OSS stand-in's bucket.
        System.setProperty("app.assets.base", server.baseUrl() + "simtoo/");
        // The height/weight recorder's endpoint (recorder/userCustomData) is served beside the backend.
        System.setProperty("app.heiwei.recorder", server.baseUrl());
        broker = server.startMqttBroker(0);
        System.setProperty("app.mqtt.endpoint", broker.uri());
        // printer=DEVICE_ID: a MagicBox printer (its stand-in) is on and on the broker.
        if (setting("printer") != null) server.addPrinter(broker, setting("printer"));
        // app_update=VERSION:NOTES: the backend has published a newer app version with its notes.
        if (setting("app_update") != null) {
            String[] update = setting("app_update").split(":", 2);
            server.publishAppVersion(update[0], update.length > 1 ? update[1] : "");
        }
        // older_camera=ID: the stand-in camera (XP2P or RTC) with that id is from before face-cover detection.
        if (setting("older_camera") != null) System.setProperty("camera.older", setting("older_camera"));
        // firmware=TYPE:VERSION:NOTES (each a setting): the backend has published a camera release
        // for device type TYPE (a beta channel's type for a beta), its file "BTYPE.VERSION.zip".
        for (String part : System.getProperty("start.args", "").split(";")) {
            if (!part.trim().startsWith("firmware=")) continue;
            String[] f = part.trim().substring(9).split(":", 3);
            server.addFirmware(Integer.parseInt(f[0]), 0, f[1], server.baseUrl() + "ota/file/B" + f[0] + "." + f[1] + ".zip",
                    f.length > 2 ? f[2] : "");
        }
    }

    /** The value of a {@code KEY=VALUE} setting in run.args, or null. */
    private static String setting(String key) {
        for (String part : System.getProperty("start.args", "").split(";")) {
            if (part.trim().startsWith(key + "=")) return part.trim().substring(key.length() + 1);
        }
        return null;
    }

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String androidId = setting("android_id");
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID,
                androidId == null ? ANDROID_ID : androidId);
        // The phone's shared storage is mounted (the app keeps its pictures and records there).
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(app.getExternalFilesDir(null).getParentFile(),
                android.os.Environment.MEDIA_MOUNTED);
        // The phone's media player plays a video file for its length (the stand-in cameras' clips are
        // their plain frames, 640x360 at 12 bits a pixel, 15 a second) and a sound the phone's recorder
        // (StartRecorder) wrote for its length; any other source it can't open (setDataSource's
        // IOException), such as the connect guides' empty placeholder videos.
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> {
            File file = new File(String.valueOf(ReflectionHelpers.<Object>getField(source, "dataSource")));
            if (!file.isFile()) throw StartApp.<RuntimeException>cannotOpen(source);
            // A sound: WAV, its data at its byte rate.
            byte[] head = new byte[44];
            try (java.io.InputStream in = new java.io.FileInputStream(file)) {
                if (in.readNBytes(head, 0, 44) == 44 && new String(head, 0, 4).equals("RIFF")) {
                    int byteRate = java.nio.ByteBuffer.wrap(head).order(java.nio.ByteOrder.LITTLE_ENDIAN).getInt(28);
                    return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(
                            (int) ((file.length() - 44) * 1000 / Math.max(1, byteRate)), 0);
                }
            } catch (java.io.IOException e) {
                return null;
            }
            long[] clip = tv.danmaku.ijk.media.player.IjkMediaPlayer.clipLayout(file);
            return new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(
                    clip != null ? (int) clip[3] : (int) Math.max(1, file.length() / (640 * 360 * 3 / 2)) * 1000 / 15, 0);
        });
        StartGallery.start(app);
        startReceivers(app);
        startProviders(app);
        String component = null;
        Intent extras = new Intent();
        List<String> steps = new ArrayList<>();
        for (String part : System.getProperty("start.args", "").split(";")) {
            String p = part.trim();
            if (p.isEmpty() || p.startsWith("state=") || p.startsWith("android_id=") || p.startsWith("printer=")
                    || p.startsWith("app_update=") || p.startsWith("firmware=") || p.startsWith("older_camera=")) continue;
            if (p.startsWith("component=")) component = p.substring(10);
            else if (p.startsWith("extra:")) {
                String[] kv = p.substring(6).split("=", 2);
                extras.putExtra(kv[0], kv.length > 1 ? kv[1] : "");
            } else steps.add(p);
        }
        Intent intent;
        if (component == null) {
            intent = launcher(app);
        } else {
            if (component.startsWith(".")) component = app.getPackageName() + component;
            intent = new Intent().setClassName(app, component);
        }
        intent.putExtras(extras);
        launch(intent);
        settle();
        show("start");
        for (String step : steps) {
            if (root() == null) break;
            step(step);
            settle();
            show(step);
        }
    }

    private static Intent launcher(Application app) {
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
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

    /** Registers the manifest's broadcast receivers with their intent filters, as the system does. */
    private void startReceivers(Application app) throws Exception {
        PackageInfo info = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_RECEIVERS);
        if (info.receivers == null) return;
        for (ActivityInfo receiver : info.receivers) {
            ComponentName name = new ComponentName(app, receiver.name);
            for (IntentFilter filter : shadowOf(app.getPackageManager()).getIntentFiltersForReceiver(name)) {
                app.registerReceiver((BroadcastReceiver) Class.forName(receiver.name).getDeclaredConstructor().newInstance(),
                        filter, receiver.exported ? Context.RECEIVER_EXPORTED : Context.RECEIVER_NOT_EXPORTED);
            }
        }
    }

    /** Starts an activity as the system does: the one below pauses and stops. */
    @SuppressWarnings("unchecked")
    private void launch(Intent intent) throws Exception {
        Class<? extends Activity> cls =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            while (!stack.isEmpty()) close(stack.pop());
        }
        ActivityInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                .getActivityInfo(intent.getComponent(), 0);
        boolean singleTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0
                || info.launchMode != ActivityInfo.LAUNCH_MULTIPLE;
        boolean clearTop = (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_TASK
                || info.launchMode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        ActivityController<? extends Activity> existing = null;
        for (ActivityController<? extends Activity> c : stack) {
            if (c.get().getClass() == cls && !c.get().isFinishing()) {
                existing = c;
                break;
            }
        }
        if (existing != null && (clearTop || (singleTop && existing == stack.peek()))) {
            while (stack.peek() != existing) close(stack.pop());
            if (singleTop) {
                System.out.println("== new intent for " + cls.getName());
                bringBack(existing);
                existing.newIntent(intent);
                existing.resume();
                idle(0);
                return;
            }
            close(stack.pop());
        }
        System.out.println("== activity " + cls.getName());
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && !stopped.contains(below.get())) below.pause();
        // Shown on top, its window gets the focus (a drawing screen sets itself up on it).
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup().windowFocusChanged(true);
        if (below != null && !stopped.contains(below.get())) {
            below.stop();
            stopped.add(below.get());
        }
        stack.push(controller);
        startedWith.put(controller.get(), intent);
        idle(0);
    }

    /** Ends an activity: paused and stopped first when it is still showing, then destroyed. */
    private void close(ActivityController<? extends Activity> c) {
        if (!stopped.remove(c.get())) c.pause().stop();
        c.destroy();
        startedWith.remove(c.get());
    }

    /** A stopped activity comes back on top (onRestart, onStart); resume() follows. */
    private void bringBack(ActivityController<? extends Activity> c) {
        if (stopped.remove(c.get())) c.restart();
        else c.pause();
    }

    /**
     * Does what the system does between the user's steps, until nothing is left: starts the
     * activities the app asked for, ends finished ones (handing a result to the activity below)
     * and answers permission requests.
     */
    private void settle() throws Exception {
        for (int i = 0; i < 30; i++) {
            boolean changed = follow();
            changed |= answerPermissions();
            changed |= turn();
            if (!changed) break;
            idle(300);
        }
    }

    /**
     * The phone turns its screen as the top activity asks (landscape for a full-screen picture, else upright) and
     * tells it of the new configuration; only an activity that handles the turn itself (its manifest's configChanges)
     * is turned, as the start recreates no activity.
     */
    private boolean turn() {
        if (stack.isEmpty()) return false;
        ActivityController<? extends Activity> top = stack.peek();
        boolean handles;
        try {
            handles = (top.get().getPackageManager().getActivityInfo(top.get().getComponentName(), 0).configChanges
                    & ActivityInfo.CONFIG_ORIENTATION) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        int asked = top.get().getRequestedOrientation();
        boolean land = handles && (asked == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                || asked == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE || asked == ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE);
        int now = RuntimeEnvironment.getApplication().getResources().getConfiguration().orientation;
        if (land == (now == android.content.res.Configuration.ORIENTATION_LANDSCAPE)) return false;
        System.out.println("== screen turned " + (land ? "landscape" : "upright"));
        RuntimeEnvironment.setQualifiers(land ? "+land" : "+port");
        if (handles) top.configurationChange(new android.content.res.Configuration(RuntimeEnvironment.getApplication().getResources().getConfiguration()));
        return true;
    }

    /** Starts the activity that the current one asked for, as the system would. */
    private boolean follow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        boolean changed = false;
        // Robolectric hands the started intents back newest first; the system starts them in order.
        List<Intent> started = new ArrayList<>();
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) started.add(0, next);
        for (Intent next : started) {
            if (BluetoothAdapter.ACTION_REQUEST_ENABLE.equals(next.getAction())) {
                // The system asks the user to turn Bluetooth on; the user taps Allow.
                System.out.println("== Bluetooth turned on");
                shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
                if (requestCode(next) >= 0 && !stack.isEmpty()) {
                    shadowOf(stack.peek().get()).receiveResult(next, Activity.RESULT_OK, null);
                }
                changed = true;
                continue;
            }
            if (android.provider.Settings.ACTION_MANAGE_OVERLAY_PERMISSION.equals(next.getAction())) {
                // The system's "display over other apps" page: the user allows it and comes back.
                System.out.println("== display over other apps allowed");
                org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
                if (requestCode(next) >= 0 && !stack.isEmpty()) {
                    shadowOf(stack.peek().get()).receiveResult(next, Activity.RESULT_CANCELED, null);
                }
                changed = true;
                continue;
            }
            if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) continue;
            if (android.provider.MediaStore.ACTION_PICK_IMAGES.equals(next.getAction()) && !stack.isEmpty()) {
                // The phone's photo picker lists the gallery's pictures, newest first; the user picks the
                // first (with none there, backs out) and its Uri comes back.
                android.net.Uri picked = StartGallery.newestPicture(app);
                System.out.println("== photo picker: " + (picked == null ? "no pictures, closed" : "picked " + picked));
                shadowOf(stack.peek().get()).receiveResult(next, picked == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                        picked == null ? null : new Intent().setData(picked).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
                changed = true;
                continue;
            }
            if (android.provider.MediaStore.ACTION_IMAGE_CAPTURE.equals(next.getAction()) && !stack.isEmpty()) {
                // The phone's camera app: the user takes a picture (a plain frame), saved where the app asked.
                android.net.Uri output = next.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
                Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
                photo.eraseColor(0xFF7FB3D5);
                // Written through the descriptor the app's provider opens (its stream's close needs java.io opened).
                try (java.io.OutputStream out = new FileOutputStream(app.getContentResolver().openFileDescriptor(output, "w").getFileDescriptor())) {
                    photo.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
                System.out.println("== camera: a picture taken into " + output);
                shadowOf(stack.peek().get()).receiveResult(next, Activity.RESULT_OK, null);
                changed = true;
                continue;
            }
            if (next.getComponent() == null) {
                ResolveInfo r = app.getPackageManager().resolveActivity(next, 0);
                if (r == null || r.activityInfo == null || !app.getPackageName().equals(r.activityInfo.packageName)) {
                    // Another app's screen (system settings, a browser): the phone leaves the app here.
                    System.out.println("== intent for another app: " + next);
                    continue;
                }
                next = new Intent(next).setClassName(app, r.activityInfo.name);
            }
            launch(next);
            changed = true;
        }
        boolean topGone = false;
        while (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            Intent request = startedWith.get(done.get());
            ShadowActivity finished = shadowOf(done.get());
            int resultCode = finished.getResultCode();
            Intent result = finished.getResultIntent();
            close(done);
            topGone = true;
            if (!stack.isEmpty() && request != null && requestCode(request) >= 0) {
                ActivityController<? extends Activity> below = stack.peek();
                bringBack(below);
                shadowOf(below.get()).receiveResult(request, resultCode, result);
            }
        }
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing()) {
                it.remove();
                close(c);
                changed = true;
            }
        }
        if (topGone && !stack.isEmpty()) {
            ActivityController<? extends Activity> top = stack.peek();
            if (stopped.contains(top.get())) bringBack(top);
            top.resume();
            idle(0);
        }
        return changed || topGone;
    }

    /** The request code the intent was started with (-1: started without asking for a result). */
    private static int requestCode(Intent intent) {
        Object instrumentation = Shadow.extract(
                ((android.app.ActivityThread) RuntimeEnvironment.getActivityThread()).getInstrumentation());
        try {
            Object target = ReflectionHelpers.callInstanceMethod(instrumentation, "getTargetAndRequestCodeForIntent",
                    ReflectionHelpers.ClassParameter.from(Intent.class, intent));
            return ReflectionHelpers.getField(target, "requestCode");
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /** The user taps Allow on each runtime permission request of the app. */
    private boolean answerPermissions() {
        if (stack.isEmpty()) return false;
        Activity activity = stack.peek().get();
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        if (request == null || !answered.add(request)) return false;
        System.out.println("== permissions allowed: " + Arrays.toString(request.requestedPermissions));
        allow(activity, request);
        return true;
    }

    /**
     * The system's answer to the activity's permission request once the user taps Allow: the permissions granted,
     * and the result handed back through the activity's result dispatch as the system hands it, which also ends the
     * request the activity keeps open (answered by a direct onRequestPermissionsResult, the request stayed open and
     * the activity cancelled its next one at once).
     */
    public static void allow(Activity activity, ShadowActivity.PermissionsRequest request) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, PackageManager.PERMISSION_GRANTED);
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results);
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode), ReflectionHelpers.ClassParameter.from(Intent.class, answer));
    }

    private void step(String step) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (step.equals("back")) {
            // The Back key reaches the top dialog's window as a key press, as on a phone: its key
            // listener (a popup that closes on Back) first, then the dialog's own back.
            Dialog dialog = topDialog();
            if (dialog != null) {
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                dialog.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            } else if (!stack.isEmpty()) stack.peek().get().onBackPressed();
        } else if (step.startsWith("wait:")) {
            idle((long) (Double.parseDouble(step.substring(5)) * 1000));
            return;
        } else if (step.startsWith("enter:")) {
            // The keyboard's action key (search, done, ...) on the field ID: the action the field hands the keyboard.
            TextView field = (TextView) find(step.substring(6));
            android.view.inputmethod.EditorInfo info = new android.view.inputmethod.EditorInfo();
            field.onCreateInputConnection(info);
            field.onEditorAction(info.imeOptions & android.view.inputmethod.EditorInfo.IME_MASK_ACTION);
        } else if (step.startsWith("type:")) {
            String[] kv = step.substring(5).split("=", 2);
            View v = find(kv[0]);
            ((EditText) v).setText(kv.length > 1 ? kv[1] : "");
        } else if (step.equals("captcha")) {
            // The user reads the number the captcha's title names and taps it.
            AlertDialog dialog = (AlertDialog) topDialog();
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
            ((EditText) find(kv[0])).setText(server.lastSmsCode(kv[1]));
        } else if (step.startsWith("tap:") && step.matches("tap:\\w+/\\d+")) {
            // A part of a compound view drawn without ids (a title bar's right-hand image): its Nth child.
            String[] part = step.substring(4).split("/");
            View v = ((ViewGroup) find(part[0])).getChildAt(Integer.parseInt(part[1]));
            if (reachable(v, step)) v.performClick();
        } else if (step.startsWith("hold:")) {
            // A finger rests on the view ID (a long press).
            View v = find(step.substring(5));
            if (reachable(v, step)) {
                while (!v.isLongClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performLongClick();
            }
        } else if (step.startsWith("tap:")) {
            View v = find(step.substring(4));
            // A finger where a hidden view is, on a view of no area, or on a disabled view does nothing.
            if (!v.isShown()) System.out.println("== " + step + ": the view is not on the screen");
            else if (reachable(v, step)) {
                while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof android.widget.AdapterView)) v = (View) v.getParent();
                // A row of a list (ListView) that takes no click of its own: the list clicks the row under the finger.
                if (!v.isClickable() && v.getParent() instanceof android.widget.AdapterView) {
                    android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) v.getParent();
                    int row = list.getPositionForView(v);
                    list.performItemClick(v, row, list.getItemIdAtPosition(row));
                } else if (v.isEnabled()) v.performClick();
                else System.out.println("== " + step + ": the view is disabled");
            }
        } else if (step.startsWith("say:")) {
            // A finger holds the button while the user says the words to the phone, then lets go on it.
            String[] kv = step.substring(4).split("=", 2);
            View v = find(kv[0]);
            microphone(stubserver.SpeechStandIn.voice(kv[1]));
            touch(v, android.view.MotionEvent.ACTION_DOWN);
            idle(3000);
            touch(v, android.view.MotionEvent.ACTION_UP);
        } else if (step.equals("reopen")) {
            // The user closes the app and opens it again from its icon; its files stay.
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing()) d.dismiss();
            }
            while (!stack.isEmpty()) close(stack.pop());
            idle(300);
            launch(launcher(app));
        } else if (step.startsWith("push:")) {
            // JPush's servers deliver the backend's push for a device's event.
            String[] kv = step.substring(5).split("=", 2);
            String extras = "{\"deviceId\":\"" + kv[0] + "\",\"eventType\":\"" + (kv.length > 1 ? kv[1] : "") + "\"}";
            lastPush = PushDelivery.deliverNotification(app, app.getString(app.getApplicationInfo().labelRes),
                    kv.length > 1 ? kv[1] : "", extras);
            System.out.println("== notification " + lastPush + ": " + extras);
        } else if (step.equals("openpush")) {
            PushDelivery.openNotification(app, lastPush);
        } else if (step.startsWith("swipe:")) {
            // A swipe to the next page of a pager (ViewPager2), as a finger flicks it; swipe:ID/back the other way.
            String target = step.substring(6);
            int way = target.endsWith("/back") ? -1 : 1;
            View swiped = find(way < 0 ? target.substring(0, target.length() - 5) : target);
            if (swiped instanceof androidx.viewpager2.widget.ViewPager2) {
                androidx.viewpager2.widget.ViewPager2 pager = (androidx.viewpager2.widget.ViewPager2) swiped;
                pager.setCurrentItem(pager.getCurrentItem() + way);
            } else {
                // Another view (a wheel picker): a finger moves up over it by a fifth of its height; over
                // a list that scrolls sideways (a pager-like RecyclerView) or a playback time ruler it moves
                // left by half its width.
                boolean across = swiped.canScrollHorizontally(1)
                        || swiped instanceof com.bridarex.device.widget.videoline.BabyVideoLineBar
                        || swiped instanceof com.bridarex.device.widget.agora.videoline.AgoraVideoLineBar;
                float x = swiped.getWidth() / 2f, y = swiped.getHeight() / 2f;
                float dx = way * (across ? swiped.getWidth() / 2f : 0), dy = way * (across ? 0 : swiped.getHeight() / 5f);
                long down = android.os.SystemClock.uptimeMillis();
                swiped.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                for (int i = 1; i <= 5; i++) {
                    swiped.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 20L * i,
                            android.view.MotionEvent.ACTION_MOVE, x - dx * i / 5, y - dy * i / 5, 0));
                }
                swiped.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 120,
                        android.view.MotionEvent.ACTION_UP, x - dx, y - dy, 0));
            }
        } else if (step.startsWith("drag:")) {
            // drag:LIST=FROM:TO: a finger holds row FROM of the list (RecyclerView) until it lifts,
            // moves it onto row TO and lets go.
            String[] kv = step.substring(5).split("=", 2);
            String[] rows = kv[1].split(":");
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) find(kv[0]);
            View from = list.getChildAt(Integer.parseInt(rows[0])), to = list.getChildAt(Integer.parseInt(rows[1]));
            float x = from.getLeft() + from.getWidth() / 2f, y = from.getTop() + from.getHeight() / 2f;
            // The row goes just past the other one's far edge, where the list takes it as moved there.
            float toY = y + (to.getTop() > from.getTop() ? to.getBottom() - from.getBottom() + 2 : to.getTop() - from.getTop() - 2);
            // In a grid's row, the same sideways.
            float toX = x + (to.getTop() != from.getTop() ? 0 : to.getLeft() > from.getLeft() ? to.getRight() - from.getRight() + 2 : to.getLeft() - from.getLeft() - 2);
            long down = android.os.SystemClock.uptimeMillis();
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            // Held past the long press; then moved and let go at once (a held row at the list's edge
            // keeps asking for frames, which idling to the end would follow forever).
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 300));
            for (int i = 1; i <= 10; i++) {
                list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                        android.view.MotionEvent.ACTION_MOVE, x + (toX - x) * i / 10, y + (toY - y) * i / 10, 0));
            }
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_UP, toX, toY, 0));
        } else if (step.startsWith("touch:")) {
            // touch:ID=X,Y: a finger presses the view at a point (X, Y: fractions of its width and height),
            // rests there a moment and lifts (a sector of a drawn pad, which has no child views).
            String[] kv = step.substring(6).split("=", 2);
            String[] at = kv[1].split(",");
            View v = find(kv[0]);
            if (reachable(v, step, Float.parseFloat(at[0]), Float.parseFloat(at[1]))) {
                float x = v.getWidth() * Float.parseFloat(at[0]), y = v.getHeight() * Float.parseFloat(at[1]);
                long down = android.os.SystemClock.uptimeMillis();
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                idle(300);
                v.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                        android.view.MotionEvent.ACTION_UP, x, y, 0));
            }
        } else if (step.startsWith("photo:")) {
            StartGallery.photo(step.substring(6), app);
        } else if (step.startsWith("device:")) {
            StartDevices.step(step.substring(7), stack.peek().get(), server, broker);
        } else {
            throw new IllegalArgumentException("unknown step " + step);
        }
        idle(300);
    }

    /** Whether a finger can find the view, pressed in the middle of its part in sight (see below). */
    private static boolean reachable(View v, String step) {
        return reachable(v, step, -1, -1);
    }

    /**
     * Whether a finger can find the view: a view of no width or height, or one with no part inside its window once
     * scrolled into sight as a user scrolls to it, can't be touched, nor one that another view of its window, which
     * takes touches, covers where the finger lands (at X, Y: fractions of the view's width and height; below zero,
     * the middle of its part in sight); the step then says so and does nothing.
     */
    private static boolean reachable(View v, String step, float fx, float fy) {
        String why = null;
        android.graphics.Rect seen = new android.graphics.Rect();
        if (v.getWidth() <= 0 || v.getHeight() <= 0) why = "the view has no area on the screen";
        else {
            v.requestRectangleOnScreen(new android.graphics.Rect(0, 0, v.getWidth(), v.getHeight()), true);
            if (!v.getGlobalVisibleRect(seen)) why = "the view is outside its window";
        }
        if (why == null) {
            int[] at = new int[2];
            v.getLocationInWindow(at);
            int x = fx < 0 ? seen.centerX() : at[0] + (int) (v.getWidth() * fx);
            int y = fy < 0 ? seen.centerY() : at[1] + (int) (v.getHeight() * fy);
            View top = landing(v.getRootView(), x, y, v);
            if (top != null && !within(top, v) && !within(v, top)) {
                CharSequence words = top instanceof TextView ? ((TextView) top).getText() : null;
                why = "a finger there lands on " + top.getClass().getSimpleName() + " " + idName(top)
                        + (words == null || words.length() == 0 ? "" : " '" + words + "'") + ", which covers it";
            }
        }
        if (why != null) System.out.println("== " + step + ": " + why);
        return why == null;
    }

    /** The view that takes a finger at (x, y) of the window: the topmost clickable one there (or the view pressed, which takes its own touches), as touches go. */
    private static View landing(View view, int x, int y, View target) {
        android.graphics.Rect r = new android.graphics.Rect();
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(r) || !r.contains(x, y)) return null;
        if (view instanceof ViewGroup) {
            List<View> children = new ArrayList<>();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) children.add(((ViewGroup) view).getChildAt(i));
            children.sort(java.util.Comparator.comparingDouble(View::getZ));  // drawing order: the last drawn on top
            for (int i = children.size() - 1; i >= 0; i--) {
                View hit = landing(children.get(i), x, y, target);
                if (hit != null) return hit;
            }
        }
        return view == target || view.isClickable() || view.isLongClickable() ? view : null;
    }

    /** Whether the view is inside (or is) the other. */
    private static boolean within(View view, View other) {
        for (Object p = view; p instanceof View; p = ((View) p).getParent()) {
            if (p == other) return true;
        }
        return false;
    }

    /** A finger on the middle of the view. */
    private static void touch(View v, int action) {
        int[] at = new int[2];
        v.getLocationOnScreen(at);
        long time = android.os.SystemClock.uptimeMillis();
        android.view.MotionEvent e = android.view.MotionEvent.obtain(time, time, action,
                at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** The phone's microphone hears the sound (16 kHz 16-bit mono PCM), then silence, as time passes. */
    private static void microphone(byte[] sound) {
        int[] heard = {0};
        org.robolectric.shadows.ShadowAudioRecord.setSource(new org.robolectric.shadows.ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
                try {
                    Thread.sleep(size / 32);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                for (int k = 0; k < size; k++) data[offset + k] = heard[0] < sound.length ? sound[heard[0]++] : 0;
                return size;
            }
        });
    }

    /** The view the user means, waiting up to 5 s for it to appear (on a dialog or a new screen). */
    private View find(String what) throws Exception {
        long end = now() + FIND_MILLIS;
        while (true) {
            View root = root(), popup = topPopup();
            View v = popup == null ? null
                    : what.startsWith("'") ? byText(popup, what.replace("'", "")) : byId(popup, what);
            if (v == null && root != null) v = what.startsWith("'") ? byText(root, what.replace("'", "")) : byId(root, what);
            if (v != null) return v;
            if (now() > end && (v = underTop(what)) != null) return v;
            if (now() > end) throw new IllegalArgumentException("no view " + what + " on the screen");
            idle(200);
            settle();
        }
    }

    private View byId(View root, String name) {
        int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName());
        View v = id == 0 ? null : root.findViewById(id);
        // Of several views with the id (a hidden page keeps its own), the one on the screen.
        if (v != null && !v.isShown()) {
            View shown = shownById(root, id);
            if (shown != null) return shown;
        }
        return v;
    }

    private View shownById(View v, int id) {
        if (!v.isShown()) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = shownById(((ViewGroup) v).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    private View byText(View v, String text) {
        if (!v.isShown()) return null;
        // A label wrapped onto several lines reads as one text.
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString().replace("\n", ""))) return v;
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
        Dialog dialog = topDialog();
        if (dialog != null) return dialog.getWindow().getDecorView();
        return stack.isEmpty() ? null : stack.peek().get().getWindow().getDecorView();
    }

    /** The view on a dialog under the topmost one (two dialogs that came up together, closed in either order), else null. */
    private View underTop(String what) {
        Dialog top = topDialog();
        Activity activity = stack.isEmpty() ? null : stack.peek().get();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (d == top || !d.isShowing() || d.getWindow() == null || activityOf(d.getContext()) != activity) continue;
            View root = d.getWindow().getDecorView();
            View v = what.startsWith("'") ? byText(root, what.replace("'", "")) : byId(root, what);
            if (v != null) return v;
        }
        return null;
    }

    /** A popup window (PopupWindow) of the activity on top when it is the topmost window, else null. */
    private View topPopup() {
        List<View> windows = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        View last = windows.isEmpty() ? null : windows.get(windows.size() - 1);
        boolean popup = last != null && last.getClass().getName().endsWith("PopupDecorView") && last.isShown();
        return popup && !stack.isEmpty() && activityOf(last.getContext()) == stack.peek().get() ? last : null;
    }

    /** The newest showing dialog of the activity on top (or of no activity), else null. */
    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        Activity top = stack.isEmpty() ? null : stack.peek().get();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            if (!d.isShowing() || d.getWindow() == null) continue;
            Activity owner = activityOf(d.getContext());
            if (owner == null || owner == top) return d;
        }
        return null;
    }

    private static Activity activityOf(Context c) {
        while (c instanceof ContextWrapper) {
            if (c instanceof Activity) return (Activity) c;
            c = ((ContextWrapper) c).getBaseContext();
        }
        return null;
    }

    /** The IOException a phone's media player throws for a source it can't open, out of a provider that can't declare it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException cannotOpen(Object source) throws T {
        throw (T) new java.io.IOException("setDataSource failed: " + source);
    }

    /** Wall-clock milliseconds (Robolectric drives the phone's own clock). */
    private static long now() {
        return Instant.now().toEpochMilli();
    }

    /**
     * Runs the main looper for a while, letting background threads (network, database) finish;
     * the phone's clock keeps pace with the wall clock, as the network and the threads do.
     */
    private void idle(long millis) throws InterruptedException {
        long end = now() + millis;
        do {
            long t = now();
            if (synced == 0) synced = t;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(t - synced));
            synced = t;
            // The display's pass: TextureViews shown get their texture and hear of new frames, SurfaceViews their surface.
            List<View> windows = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
            for (View window : new ArrayList<>(windows)) StartDisplay.frame(window);
            Thread.sleep(20);
        } while (now() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void show(String step) throws Exception {
        toasts();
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
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        // Windows the app shows over other apps (a floating window) are drawn on top, where they are placed.
        List<View> windows = ReflectionHelpers.getField(android.view.WindowManagerGlobal.getInstance(), "mViews");
        for (View window : new ArrayList<>(windows)) {
            if (!(window.getLayoutParams() instanceof android.view.WindowManager.LayoutParams) || !window.isShown()) continue;
            android.view.WindowManager.LayoutParams lp = (android.view.WindowManager.LayoutParams) window.getLayoutParams();
            if (lp.type != android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY) continue;
            // Placed as the phone's window manager places it: by its gravity, then moved by its x and y.
            android.graphics.Rect at = new android.graphics.Rect();
            android.view.Gravity.apply(lp.gravity, window.getWidth(), window.getHeight(), new android.graphics.Rect(0, 0, w, h), lp.x, lp.y, at);
            System.out.println("== floating window at " + at.left + "," + at.top + " (" + window.getWidth() + "x" + window.getHeight() + ")");
            texts(window, "    ");
            canvas.save();
            canvas.translate(at.left, at.top);
            window.draw(canvas);
            canvas.restore();
        }
        File png = new File(dir, String.format("%02d.png", shot++));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + png.getAbsolutePath());
    }

    /** Prints the toasts shown since the last look. */
    private void toasts() {
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toastsSeen < shown.size(); toastsSeen++) {
            Toast toast = shown.get(toastsSeen);
            String text = ReflectionHelpers.getField(Shadow.extract(toast), "text");
            if (toast.getView() != null) {
                List<String> words = new ArrayList<>();
                collect(toast.getView(), words);
                text = String.join(" ", words);
            }
            System.out.println("== toast: " + text);
        }
    }

    private void collect(View v, List<String> words) {
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) words.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), words);
        }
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

    private static String idName(View v) {
        if (v.getId() == View.NO_ID) return "(no id)";
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + Integer.toHexString(v.getId());
        }
    }
}
