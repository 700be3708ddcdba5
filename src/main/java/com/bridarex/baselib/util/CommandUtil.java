package com.bridarex.baselib.util;

import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Checks a camera's answer to a command before it is parsed: cameras answer with their state as
 * JSON (an object, or an array of objects); anything else (empty, plain text, a timeout's null)
 * is not an answer.
 */
public class CommandUtil {

    public static boolean isJson(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        String s = text.trim();
        try {
            if (s.startsWith("{")) {
                new JSONObject(s);
                return true;
            }
            if (s.startsWith("[")) {
                new JSONArray(s);
                return true;
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    public static boolean isValid(String requestCmd) {
        return isJson(requestCmd);
    }

    public static boolean isCommand(String requestCmd) {
        return isJson(requestCmd);
    }
}
