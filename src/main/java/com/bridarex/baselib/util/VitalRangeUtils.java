/*
 * Checks float readings against inclusive ranges: 35 to 42 for body temperature, -20 to 55
 * outdoors and 0 to 100 for percentages. NaN fails all three.
 */
package com.bridarex.baselib.util;

public class VitalRangeUtils {
    public static boolean isValidBodyTemperature(float value) {
        return value >= 35.0f && value <= 42.0f;
    }

    public static boolean isValidOutdoorTemperature(float value) {
        return value >= -20.0f && value <= 55.0f;
    }

    public static boolean isValidPercentage(float value) {
        return value >= 0.0f && value <= 100.0f;
    }
}
