/*
 * Returns a key alias string from the native SS_keystore library, loaded when the class
 * initializes.
 */
package com.bridarex.keystore.jni;

public final class KeystoreJni {
    public static final KeystoreJni INSTANCE = new KeystoreJni();

    static {
        System.loadLibrary("SS_keystore");
    }

    public final native String getKeyAlias();
}
