// Stand-in for TUTK's Packet byte helpers (the one called: little-endian short).
package com.tutk.IOTC;

public class Packet {
    public static short byteArrayToShort_Little(byte[] b, int from) {
        return (short) ((b[from] & 0xff) | ((b[from + 1] & 0xff) << 8));
    }
}
