package com.bridarex.baselib.util;

import android.content.Context;

/** dp to px under the names other screens call (DensityUtil does the work). */
public class DisplayUtils {
    public static int dp2px(Context context, float dpValue) {
        return DensityUtil.dp2px(context, dpValue);
    }
}
