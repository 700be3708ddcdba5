// Stand-in for MPAndroidChart (com.github.mikephil.charting.utils.ColorTemplate): colour helpers.
package com.github.mikephil.charting.utils;

import android.graphics.Color;

/**
 * Lacks the library's preset colour arrays.
 */
public class ColorTemplate {
    public static final int COLOR_NONE = 0x00112233;
    public static final int COLOR_SKIP = 0x00112234;

    public static int getHoloBlue() {
        return Color.rgb(51, 181, 229);
    }
}
