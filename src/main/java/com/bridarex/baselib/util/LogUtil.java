/*
 * Gives logging entry points whose bodies are all empty, so each call, such as the parse-failure
 * report in GsonObjectCallback, does nothing with its tag or message.
 */
package com.bridarex.baselib.util;

/**
 * 日志
 */
public class LogUtil {
    public static void logMessage(String message) {
    }

    public static void logTagMessage(String tag, String message) {
    }

    public static void logPlain(String message) {
    }

    public static void logTagPlain(String tag, String message) {
    }

    public static void logOther(String message) {
    }

    public static void logTagOther(String tag, String message) {
    }

    public static void d(String tag, String message) {
    }

    public static void i(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void print(String tag, String message) {
    }
}
