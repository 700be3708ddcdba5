package com.bridarex.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.bridarex.baselib.R;

/**
 * Opening and closing of the app's screens. The extras bundle may be null. The ...WithAnim forms
 * slide the new screen in from the right (push_left_in/out) and slide a closing one out to the
 * right (push_right_in/out). The ...ForResult forms need an Activity: started from another kind
 * of Context they open the screen without waiting for a result.
 */
public class ActivityUtils {

    private static Intent intentOf(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        return intent;
    }

    public static void startActivity(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(intentOf(context, cls, bundle));
    }

    /** Same as startActivity. */
    public static void startActivity2(Context context, Class<?> cls, Bundle bundle) {
        startActivity(context, cls, bundle);
    }

    public static void startActivityWithAnim(Context context, Class<?> cls, Bundle bundle) {
        context.startActivity(intentOf(context, cls, bundle));
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    public static void startActivityForResult(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        activity.startActivityForResult(intentOf(activity, cls, bundle), requestCode);
    }

    /** startActivityForResult from any Context. */
    public static void startActivityForResult2(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        if (context instanceof Activity) {
            startActivityForResult((Activity) context, cls, bundle, requestCode);
        } else {
            startActivity(context, cls, bundle);
        }
    }

    public static void startActivityForResultWithAnim(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        startActivityForResult2(context, cls, bundle, requestCode);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    public static void finishActivity(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /** Closes the screen; with anim false it leaves without any transition. */
    public static void finishActivityWithAnim(Activity activity, boolean anim) {
        finishActivity(activity);
        if (activity != null) {
            if (anim) {
                activity.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            } else {
                activity.overridePendingTransition(0, 0);
            }
        }
    }

    public static void finishWithAnim(Activity activity) {
        finishActivityWithAnim(activity, true);
    }

    /** True while the activity is neither finishing nor destroyed. */
    public static boolean isActivityAlive(Activity activity) {
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
