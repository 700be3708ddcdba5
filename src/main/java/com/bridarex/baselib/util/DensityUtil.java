package com.bridarex.baselib.util;

import android.content.Context;

/** dp to px for layouts and item spacing, rounded as CommonUtils.dpToPx does. */
public class DensityUtil {

    public static int dpToPx(Context context, float dpValue) {
        return CommonUtils.dpToPx(context, dpValue);
    }

    public static int dp2px(Context context, float dpValue) {
        return CommonUtils.dpToPx(context, dpValue);
    }

    public static int px(Context context, float dpValue) {
        return CommonUtils.dpToPx(context, dpValue);
    }
}
