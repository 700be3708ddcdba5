/*
 * Exposes two string getters implemented natively; the static block loads the SS_keystore library
 * before first use.
 */
package com.bridarex.keystore.jni;

public final class HaimababiSmartJni {
    public static final HaimababiSmartJni INSTANCE = new HaimababiSmartJni();

    static {
        System.loadLibrary("SS_keystore");
    }

    public final native String getAgoraAesKey();

    public final native String getSpKeyByAgoraAes();
}
