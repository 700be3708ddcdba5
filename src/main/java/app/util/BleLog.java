/*
 * Applies a global log switch and tag from BLE parameters, and formats messages with the calling
 * thread id and a tag derived from any object.
 */
package app.util;

import android.text.TextUtils;

import com.bridarex.bluetooth.ble.BleParams;

import java.util.Locale;

public class BleLog {

    public static boolean enabled = false;
    public static String tag = "AndroidBLE";

    /**
     * Applies the log switch and tag from the given parameters.
     */
    public static void configure(BleParams params) {
        enabled = params.logBleEnable;
        // A null or empty logTAG keeps the current tag.
        if (!TextUtils.isEmpty(params.logTAG)) {
            tag = params.logTAG;
        }
    }

    /**
     * For example, thread 12, tag Scanner and message started give [12] Scanner: started.
     */
    public static String formatLog(String tag, String message) {
        return String.format(Locale.CHINA, "[%d] %s: %s", Thread.currentThread().getId(), tag, message);
    }

    /**
     * Strings pass through, numbers such as 42 become "42", and other objects give their simple
     * class name; a null tag throws NullPointerException at getClass.
     */
    public static String getTag(Object tag) {
        return tag instanceof String ?
                (String) tag : tag instanceof Number ?
                String.valueOf(tag) : tag.getClass().getSimpleName();
    }

    public static void logError(Object tag, String message) {
        if (enabled) {
            formatLog(getTag(tag), message);
        }
    }

    public static void logInfo(Object tag, String message) {
        if (enabled) {
            formatLog(getTag(tag), message);
        }
    }

    public static void logDebug(Object tag, String message) {
        if (enabled) {
            formatLog(getTag(tag), message);
        }
    }

    public static void logWarning(Object tag, String message) {
        if (enabled) {
            formatLog(getTag(tag), message);
        }
    }
}
