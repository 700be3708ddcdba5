/*
 * Detects repeated clicks on a View by keeping the last accepted click time in the view's tag
 * under R.id.last_click_time.
 */
package com.bridarex.baselib.util;

import android.view.View;

import com.bridarex.baselib.R;

public class FastClickUtils {
    public static boolean isFastClick(View v) {
        return isFastClickWithin(v, 1000L);
    }

    public static boolean isFastClickSlow(View v, boolean ignored) {
        return isFastClickWithin(v, 1300L);
    }

    public static boolean isFastClickWithin(View v, long intervalMs) {
        long curClickTime = System.currentTimeMillis();
        long lastClickTime = -1;
        Object lastClickTimeObj = v.getTag(R.id.last_click_time);

        if (lastClickTimeObj == null) {
            v.setTag(R.id.last_click_time, curClickTime);
            return false;
        }

        lastClickTime = (long) lastClickTimeObj;
        // A fast click does not update the tag, so the window counts from the last accepted click.
        // With 1000 ms, clicks at 0, 600 and 1100 ms return false, true, false; the very first
        // click returns false.
        boolean fast = (curClickTime - lastClickTime) < intervalMs;
        if (!fast) {
            v.setTag(R.id.last_click_time, curClickTime);
        }
        return fast;
    }
}
