/*
 * Reads and writes app preferences in four private SharedPreferences files, one per value type:
 * strings share a file with removeSp, while booleans, ints and longs each have their own. Every
 * method accepts a null context and falls back to the application from Utils.getApp(). Writes go
 * through apply, so they take effect in memory at once and reach disk in the background. Because
 * the files are separate, one key can hold a string, a boolean, an int and a long side by side.
 */
package com.bridarex.baselib.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;

public class PreferenceHelper {
    /**
     * Removes the key only from the string file; values stored under that key by putBoolean,
     * putInt or putLong stay.
     */
    public static void removeSp(Context context, String key) {
        if (context == null) {
            context = Utils.getApp();
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("dock_SharedPreference",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * A missing key gives false; getBooleanOrDefault lets the caller choose the fallback.
     */
    public static boolean getBoolean2(Context context, String key) {
        if (context == null) {
            context = Utils.getApp();
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("dock_SharedPreferenceBOOLEAN",
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, false);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defValue) {
        if (context == null) {
            context = Utils.getApp();
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("dock_SharedPreferenceBOOLEAN",
                Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(key, defValue);
    }

    /**
     * A missing key gives 0, which cannot be told apart from a stored 0; getIntOrDefault takes a
     * chosen fallback.
     */
    public static int getInt2(Context context, String key) {
        if (context == null) {
            context = Utils.getApp();
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("dock_SharedPreferenceINT",
                Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }

    public static int getIntOrDefault(Context context, String key, int defValue) {
        if (context == null) {
            context = Utils.getApp();
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("dock_SharedPreferenceINT",
                Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, defValue);
    }

    /**
     * A missing key gives 0L, and no variant takes a caller-chosen default.
     */
    public static long getLong2(Context context, String key) {
        if (context == null) {
            context = Utils.getApp();
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("dock_SharedPreferenceLONG",
                Context.MODE_PRIVATE);
        return sharedPreferences.getLong(key, 0L);
    }

    /**
     * getStringValue and getString only forward to getString2.
     */
    public static String getStringValue(Context context, String key) {
        return getString2(context, key);
    }

    public static String getString(Context context, String key) {
        return getString2(context, key);
    }

    /**
     * Any exception is swallowed and returns "", the same value as a missing key or a stored empty
     * string.
     */
    public static String getString2(Context context, String key) {
        try {
            if (context == null) {
                context = Utils.getApp();
            }

            SharedPreferences sharedPreferences = context.getSharedPreferences("dock_SharedPreference",
                    Context.MODE_PRIVATE);
            return sharedPreferences.getString(key, "");
        }catch (Exception e){
            return "";
        }
    }

    /**
     * value is unboxed by putBoolean, so a null Boolean throws NullPointerException here.
     */
    public static void putBoolean(Context context, String key, Boolean value) {
        if (context == null) {
            context = Utils.getApp();
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("dock_SharedPreferenceBOOLEAN",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void putInt(Context context, String key, int value) {
        if (context == null) {
            context = Utils.getApp();
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("dock_SharedPreferenceINT",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static void putLong(Context context, String key, long value) {
        if (context == null) {
            context = Utils.getApp();
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("dock_SharedPreferenceLONG",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static void putString(Context context, String key, String value) {
        if (context == null) {
            context = Utils.getApp();
        }

        // Null is stored as "", so after putString(key, null), getString2 returns "" just as it
        // does for a missing key.
        if (value == null) {
            value = "";
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences("dock_SharedPreference",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }
}
