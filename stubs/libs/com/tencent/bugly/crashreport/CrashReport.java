// Stand-in for Bugly's CrashReport (com.tencent.bugly:crashreport; the served AAR needs Android-only
// native code). It sends nothing anywhere: it keeps the user id and user data and, once inited,
// writes an uncaught crash with them to the log before the crash goes on as before.
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReport {
    private static final String TAG = "CrashReport";
    private static final Map<String, String> userData = new LinkedHashMap<>();
    private static volatile String userId;
    private static volatile boolean inited;

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug) {
        if (inited) {
            return;
        }
        inited = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> {
            synchronized (CrashReport.class) {
                Log.e(TAG, "crash in " + thread.getName() + ", user " + userId + ", data " + userData, error);
            }
            if (previous != null) {
                previous.uncaughtException(thread, error);
            }
        });
    }

    public static void setUserId(String id) {
        userId = id;
    }

    public static synchronized void putUserData(Context context, String key, String value) {
        userData.put(key, value);
    }
}
