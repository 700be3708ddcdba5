package com.bridarex.baselib.net;

import android.content.Context;

import com.bridarex.baselib.util.CommonUtils;

/** Screen width in pixels, or in dp for sizes that are later turned back into pixels. */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return CommonUtils.getScreenWidth(context);
    }

    public static int getScreenWidthDp(Context context) {
        return (int) (CommonUtils.getScreenWidth(context) / context.getResources().getDisplayMetrics().density);
    }
}
