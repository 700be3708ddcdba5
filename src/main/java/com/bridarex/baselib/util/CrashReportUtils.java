/*
 * Attaches key-value data and a user id to Bugly crash reports.
 */
package com.bridarex.baselib.util;

import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

public class CrashReportUtils {
    public static void putCrashUserData(Context context, String key, String value) {
        CrashReport.putUserData(context, key, value);
    }

    public static void setCrashUserInfo(Context context, String serverInfo, String userId) {
        // With a null or empty userId nothing is recorded, not even the server entry.
        if (!TextUtils.isEmpty(userId)) {
            putCrashUserData(context, "server", serverInfo);
            CrashReport.setUserId(userId);
        }
    }
}
