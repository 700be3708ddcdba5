package com.bridarex.baselib.filter;

/**
 * JNI bridge to libImageDecrypt for the smart frame's audio files, encrypted and decrypted without
 * a caller key. Both return 1 on success.
 */
public final class FileCrypt {

    static {
        System.loadLibrary("ImageDecrypt");
    }

    private FileCrypt() {
    }

    public static native int fileEncode(String src, String dst);

    public static native int fileDecode(String src, String dst);
}
