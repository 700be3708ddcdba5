package com.bridarex.baselib.filter;

/**
 * JNI bridge to libImageDecrypt for media files stored encrypted (event thumbnails, album
 * pictures, cloud uploads). Both methods return 0 on success and a negative code on failure.
 */
public final class ImageDecrypt {

    static {
        System.loadLibrary("ImageDecrypt");
    }

    private ImageDecrypt() {
    }

    /** Decrypts src into dst (they may be the same path) with the file's secret and the key bytes. */
    public static native int decryptFile(String src, String dst, int secret, byte[] key);

    /** Encrypts src into dst. */
    public static native int encryptFile(String dst, String src);
}
