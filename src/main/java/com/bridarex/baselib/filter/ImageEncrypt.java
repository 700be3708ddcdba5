package com.bridarex.baselib.filter;

/**
 * JNI bridge to libImageDecrypt for encrypting a file with a key (device or user id bytes).
 * Returns the number of bytes written, or zero or less on failure.
 */
public final class ImageEncrypt {

    static {
        System.loadLibrary("ImageDecrypt");
    }

    private ImageEncrypt() {
    }

    public static native int encryptFile(String src, String dst, byte[] key);
}
