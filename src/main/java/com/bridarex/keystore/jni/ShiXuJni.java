/*
 * Exposes eight string getters implemented in the SS_keystore native library, loaded by the static
 * block when the class initializes; if the library is missing, that first use throws
 * UnsatisfiedLinkError.
 */
package com.bridarex.keystore.jni;

public final class ShiXuJni {
    public static final ShiXuJni INSTANCE = new ShiXuJni();

    static {
        System.loadLibrary("SS_keystore");
    }

    public final native String getAppId();

    public final native String getAppSecret();

    public final native String getOneKeyLoginKey();

    public final native String getOssKey();

    public final native String getSpKeyByAppId();

    public final native String getSpKeyByAppSecret();

    public final native String getSpKeyByOneKeyLogin();

    public final native String getSpKeyByOss();
}
