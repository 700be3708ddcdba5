package com.bridarex.baselib.util;

/**
 * 日志
 */
public class LogUtil {
    /**
     * Every method has an empty body, so callers log nothing. Arguments are still evaluated.
     */
    public static void logMessage(String str) {
    }

    public static void logTagMessage(String str, String str2) {
    }

    public static void logPlain(String str) {
    }

    public static void logTagPlain(String str, String str2) {
    }

    public static void logOther(String str) {
    }

    public static void logTagOther(String str, String str2) {
    }

    public static void d(String str, String str2) {
    }

    public static void i(String str, String str2) {
    }

    public static void e(String str, String str2) {
    }

    public static void print(String str, String str2) {
    }
}
