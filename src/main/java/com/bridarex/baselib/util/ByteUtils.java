/*
 * Decodes the first four bytes of an array, little-endian, into an int or a float.
 */
package com.bridarex.baselib.util;

public class ByteUtils {
    /**
     * 4个字节转换为Float
     */
    public static float bytesToFloat(byte[] b) {
        int i = bytesToInt(b);
        return Float.intBitsToFloat(i);
    }

    /**
     * 4个字节转换为int
     */
    public static int bytesToInt(byte[] b) {
        // The masks stop sign extension: {1,2,0,0} gives 513.
        return (b[0] & 0xff) | b[1] << 8 & 0xff00 | b[2] << 16 & 0xff0000 | b[3] << 24 & 0xff000000;
    }
}
