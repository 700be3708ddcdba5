package com.bridarex.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

/**
 * The name most screens import for ActivityNavigator's page helpers (same starts and finishes, same
 * push animations), with the few members only these callers use.
 */
public class ActivityUtils extends ActivityNavigator {

    /** Closes with the push_right pair, like finishActivity. */
    public static void finishWithAnim(Activity act) {
        finishActivityWithAnim(act, true);
    }

    /** An Activity that is neither finishing nor destroyed; any other context is not alive. */
    public static boolean isActivityAlive(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        return !activity.isFinishing() && !activity.isDestroyed();
    }

    public static void startActivityForResult(Context context, Class<?> cls, Bundle extras, int requestCode) {
        startActivityForResult2(context, cls, extras, requestCode);
    }
}
