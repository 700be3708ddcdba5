/*
 * Sizes a view to match its parent's width and a 16:9 height taken from the screen width.
 */
package com.bridarex.baselib.util;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bridarex.baselib.net.ScreenUtil;

public class AspectRatioUtil {
    public static void adjustViewTo16x9(Context context, View view) {
        int screenWidth = ScreenUtil.getScreenWidth(context);
        // The view must already have layout params, because they are changed in place and then set
        // back.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Height comes from screen width with integer division, for example 1080 → 607.
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = (screenWidth * 9) / 16;
        view.setLayoutParams(layoutParams);
    }
}
