// Stand-in for JPush's JPushInterface (cn.jpush, not served; the real SDK registers with JPush's
// servers through native code). Registration happens on this device: the push service starts with the
// process (InitProvider) or at init and, unless privacy consent was refused, makes and keeps a
// registration id; once registered it hands the push token to the app's receiver as JPush does
// (onCommandResult, cmd 10000, extras "platform" and "token": here the registration id). Tags and aliases are kept in the app's preferences and
// each operation's result goes to the app's JPushMessageReceiver as a broadcast. Pushes reach the
// receiver through PushDelivery.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;

public class JPushInterface {
    private static final String TAG = "JPush";
    static final String PREFS = "jpush_standin";
    /** The action the app's receiver declares in the manifest. */
    public static final String ACTION_RECEIVER = "cn.jpush.android.intent.RECEIVER_MESSAGE";

    /** onCommandResult's cmd for a push channel's token (JPush's "厂商 token 注册回调"). */
    static final int CMD_PUSH_TOKEN = 10000;

    private static boolean debugMode;
    private static boolean initRequested;
    /** The process (its Application) that has been handed the push token. */
    private static Context tokenHandedTo;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static synchronized void init(Context context) {
        initRequested = true;
        register(context.getApplicationContext());
    }

    /** The push service starting with the app's process (InitProvider). */
    public static synchronized void onProcessStart(Context context) {
        initRequested = true;
        register(context.getApplicationContext());
    }

    /** Called by JCollectionAuth.setAuth: consent refused holds registration back. */
    public static synchronized void onAuthChanged(Context context, boolean auth) {
        prefs(context).edit().putBoolean("auth", auth).commit();
        if (auth && initRequested) {
            register(context.getApplicationContext());
        }
    }

    /** The registration id, or "" before registration. */
    public static String getRegistrationID(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void setBadgeNumber(Context context, int num) {
        prefs(context).edit().putInt("badge", num).apply();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        aliasOperation(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        aliasOperation(context, sequence, null);
    }

    public static void getAlias(Context context, int sequence) {
        JPushMessage result = newResult(context, sequence);
        result.alias = prefs(context).getString("alias", null);
        send(context, PushDelivery.KIND_ALIAS_RESULT, result);
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
        tagOperation(context, sequence, tags, true, false);
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        tagOperation(context, sequence, tags, false, false);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        tagOperation(context, sequence, tags, false, true);
    }

    public static void cleanTags(Context context, int sequence) {
        tagOperation(context, sequence, new HashSet<String>(), true, false);
    }

    public static void getAllTags(Context context, int sequence) {
        tagOperation(context, sequence, new HashSet<String>(), false, false);
    }

    public static void checkTagBindState(Context context, int sequence, String tag) {
        JPushMessage result = newResult(context, sequence);
        result.checkTag = tag;
        result.tagCheckStateResult = prefs(context).getStringSet("tags", new HashSet<String>()).contains(tag);
        send(context, PushDelivery.KIND_CHECK_TAG_RESULT, result);
    }

    private static void register(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.getBoolean("auth", true)) {
            return;
        }
        if (prefs.getString("registration_id", "").isEmpty()) {
            newRegistration(prefs);
        }
        if (tokenHandedTo != context) {
            tokenHandedTo = context;
            Bundle extra = new Bundle();
            extra.putString("platform", "0");
            extra.putString("token", getRegistrationID(context));
            // The result comes back from JPush's servers a moment later, on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                PushDelivery.deliverCommand(context, CMD_PUSH_TOKEN, 0, "", extra);
            });
        }
    }

    private static void newRegistration(SharedPreferences prefs) {
        StringBuilder id = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < 19; i++) {
            id.append(Integer.toHexString(random.nextInt(16)));
        }
        prefs.edit().putString("registration_id", id.toString()).commit();
        if (debugMode) {
            Log.d(TAG, "registered: " + id);
        }
    }

    private static void aliasOperation(Context context, int sequence, String alias) {
        JPushMessage result = newResult(context, sequence);
        if (result.errorCode == 0) {
            prefs(context).edit().putString("alias", alias).commit();
            result.alias = alias;
        }
        send(context, PushDelivery.KIND_ALIAS_RESULT, result);
    }

    private static void tagOperation(Context context, int sequence, Set<String> tags, boolean replace, boolean remove) {
        JPushMessage result = newResult(context, sequence);
        Set<String> current = new HashSet<>(prefs(context).getStringSet("tags", new HashSet<String>()));
        if (result.errorCode == 0) {
            if (replace) {
                current.clear();
            }
            if (remove) {
                current.removeAll(tags);
            } else {
                current.addAll(tags);
            }
            prefs(context).edit().putStringSet("tags", current).commit();
        }
        result.tags = current;
        send(context, PushDelivery.KIND_TAG_RESULT, result);
    }

    /** errorCode 0, or -1 when the device is not registered yet. */
    private static JPushMessage newResult(Context context, int sequence) {
        JPushMessage result = new JPushMessage();
        result.sequence = sequence;
        result.errorCode = getRegistrationID(context).isEmpty() ? -1 : 0;
        return result;
    }

    private static void send(Context context, String kind, JPushMessage result) {
        Intent intent = PushDelivery.intent(context, kind);
        intent.putExtra("sequence", result.sequence);
        intent.putExtra("errorCode", result.errorCode);
        intent.putExtra("alias", result.alias);
        intent.putExtra("tags", result.tags == null ? null : result.tags.toArray(new String[0]));
        intent.putExtra("checkTag", result.checkTag);
        intent.putExtra("tagCheckStateResult", result.tagCheckStateResult);
        context.sendBroadcast(intent);
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
