/*
 * Exposes six string getters implemented in the SS_keystore native library, which is loaded once
 * when the class initializes; INSTANCE is a shared singleton.
 */
package com.bridarex.keystore.jni;

public final class OgneeJni {
    public static final OgneeJni INSTANCE = new OgneeJni();

    static {
        System.loadLibrary("SS_keystore");
    }

    public final native String getAgoraAesKey();

    public final native String getHttpAesKey();

    public final native String getMd5Key();

    public final native String getSpKeyByAgoraAes();

    public final native String getSpKeyByHttpAes();

    public final native String getSpKeyByMd5Key();
}
