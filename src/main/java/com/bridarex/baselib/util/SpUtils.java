/*
 * Every method forwards its arguments unchanged to one PreferenceHelper call and keeps no state of
 * its own, so its behaviour, defaults included, is that of the PreferenceHelper method it calls.
 */
package com.bridarex.baselib.util;

import android.content.Context;

/**
 * App settings store: the same preference files as PreferenceHelper (strings in
 * "dock_SharedPreference", other types in the type-suffixed files), under the names that screens
 * call.
 */
public class SpUtils {
    public static void putString(Context context, String key, String value) {
        PreferenceHelper.putString(context, key, value);
    }

    /**
     * The boxed Boolean goes through as it is; what a null value does is up to
     * PreferenceHelper.putBoolean.
     */
    public static void putBoolean(Context context, String key, Boolean value) {
        PreferenceHelper.putBoolean(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceHelper.putInt(context, key, value);
    }

    public static void putLong(Context context, String key, long value) {
        PreferenceHelper.putLong(context, key, value);
    }

    public static String getString2(Context context, String key) {
        return PreferenceHelper.getString2(context, key);
    }

    /**
     * getString, getStringValue, getParam and getValue all read through getString2, so they return
     * the same value for a key.
     */
    public static String getString(Context context, String key) {
        return PreferenceHelper.getString2(context, key);
    }

    public static String getStringValue(Context context, String key) {
        return PreferenceHelper.getString2(context, key);
    }

    /**
     * Typed as Object, yet it returns the String from getString2.
     */
    public static Object getParam(Context context, String key) {
        return PreferenceHelper.getString2(context, key);
    }

    public static String getValue(Context context, String key) {
        return PreferenceHelper.getString2(context, key);
    }

    /**
     * Same call as getBoolean2; it takes no default, unlike getBooleanOrDefault.
     */
    public static boolean getBoolean(Context context, String key) {
        return PreferenceHelper.getBoolean2(context, key);
    }

    /**
     * The caller's default applies only here and in getIntOrDefault; the other getters leave it to
     * PreferenceHelper.
     */
    public static boolean getBooleanOrDefault(Context context, String key, boolean defValue) {
        return PreferenceHelper.getBooleanOrDefault(context, key, defValue);
    }

    public static int getIntOrDefault(Context context, String key, int defValue) {
        return PreferenceHelper.getIntOrDefault(context, key, defValue);
    }

    public static void removeSp(Context context, String key) {
        PreferenceHelper.removeSp(context, key);
    }

    public static void remove(Context context, String key) {
        PreferenceHelper.removeSp(context, key);
    }

    public static boolean getBoolean2(Context context, String key) {
        return PreferenceHelper.getBoolean2(context, key);
    }

    /**
     * No default argument; PreferenceHelper.getInt2 decides what a missing key gives.
     */
    public static int getInt2(Context context, String key) {
        return PreferenceHelper.getInt2(context, key);
    }

    public static long getLong2(Context context, String key) {
        return PreferenceHelper.getLong2(context, key);
    }

    /**
     * Writes through PreferenceHelper.putString, the same call as putString above.
     */
    public static void putString2(Context context, String key, String value) {
        PreferenceHelper.putString(context, key, value);
    }
}
