// Stand-in for TUTK's LogUtils: only the debug switch the app sets.
package com.tutk.utils;

public class LogUtils {
    private static boolean debugMode;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }
}
