// Stand-in for Tencent MMKV (com.tencent:mmkv): the served AAR stores through Android-only native
// code that can't load in Robolectric's JVM. This one keeps the default store's values for real in
// the app's SharedPreferences file "mmkv.default"; only the members the app calls are here.
package com.tencent.mmkv;

import android.app.ActivityThread;
import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {

    private static MMKV defaultInstance;

    private final SharedPreferences store;

    private MMKV(SharedPreferences store) {
        this.store = store;
    }

    /** The app never calls initialize(): the store is opened on the running application. */
    public static synchronized MMKV defaultMMKV() {
        if (defaultInstance == null) {
            Context app = ActivityThread.currentApplication();
            if (app == null) {
                throw new IllegalStateException("MMKV: no application is running");
            }
            defaultInstance = new MMKV(app.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
        }
        return defaultInstance;
    }

    public boolean encode(String key, boolean value) {
        return store.edit().putBoolean(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return store.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return store.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, String value) {
        // MMKV removes a key encoded with a null string.
        if (value == null) {
            return store.edit().remove(key).commit();
        }
        return store.edit().putString(key, value).commit();
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return store.getBoolean(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return store.getInt(key, defaultValue);
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        return store.getLong(key, defaultValue);
    }

    public String decodeString(String key) {
        return store.getString(key, null);
    }

    /** MMKV's SharedPreferences face: same store as decodeBool. */
    public boolean getBoolean(String key, boolean defValue) {
        return store.getBoolean(key, defValue);
    }
}
