/*
 * Finishes and starts activities with slide transitions from the library's anim resources.
 * finishActivityWithAnim hides the soft keyboard before finishing. The four start methods share
 * one sequence: return on a null context or when the caller is already the target class, build an
 * explicit Intent, copy any extras, start, then apply the left-push transition. Any exception
 * while starting is caught and printed, so callers never see a failure.
 */
package com.bridarex.baselib.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.inputmethod.InputMethodManager;

import com.bridarex.baselib.R;

/**
 * 简单页面跳转工具类
 */
public class ActivityNavigator {

    /**
     * Always plays the right-push exit transition.
     */
    public static void finishActivity(Activity act) {
        finishActivityWithAnim(act, true);
    }

    public static void finishActivityWithAnim(Activity act, boolean anim) {

        if (act == null)
            return;

        // Any failure while hiding the keyboard, including a null InputMethodManager, is caught
        // and printed so the finish below still runs.
        try {
            // 输入法收起
            InputMethodManager imm = (InputMethodManager) act
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // Both checks are needed because the window token comes from the focused view.
            if (imm.isActive() && act.getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(act.getCurrentFocus()
                        .getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        act.finish();
        // The transition call comes right after finish so it applies to this closing activity.
        if (anim) {
            act.overridePendingTransition(R.anim.push_right_in,
                    R.anim.push_right_out);
        }

    }

    public static void startActivity(Context context, Class<?> cls,
                                     Bundle extras) {
        if (context == null)
            return;
        // Only an exact class match counts, so a subclass of cls does not; nothing happens if the
        // caller is already an instance of exactly cls.
        if (context.getClass() == cls)
            return;
        try {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            if (extras != null) {
                intent.putExtras(extras);
            }
            // The activity is started before the Activity cast below, so with a non-Activity
            // context the start may still happen, but the cast throws and the transition is
            // skipped.
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(
                    R.anim.push_left_in, R.anim.push_left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike startActivity, the cast to Activity happens before starting, so a non-Activity
     * context throws, is caught, and nothing starts; requestCode comes back in the caller's
     * onActivityResult.
     */
    public static void startActivityForResult2(Context context, Class<?> cls,
                                               Bundle extras, int requestCode) {
        if (context == null)
            return;
        if (context.getClass() == cls)
            return;
        try {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            if (extras != null) {
                intent.putExtras(extras);
            }
            ((Activity) context).startActivityForResult(intent, requestCode);
            ((Activity) context).overridePendingTransition(
                    R.anim.push_left_in, R.anim.push_left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same steps as startActivity, including its left-push transition.
     */
    public static void startActivityWithAnim(Context context, Class<?> cls,
                                             Bundle extras) {
        if (context == null)
            return;
        if (context.getClass() == cls)
            return;
        try {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            if (extras != null) {
                intent.putExtras(extras);
            }
            context.startActivity(intent);
            ((Activity) context).overridePendingTransition(
                    R.anim.push_left_in, R.anim.push_left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the same steps as startActivityForResult2.
     */
    public static void startActivityForResultWithAnim(Context context,
                                                      Class<?> cls, Bundle extras, int requestCode) {
        if (context == null)
            return;
        if (context.getClass() == cls)
            return;
        try {
            Intent intent = new Intent();
            intent.setClass(context, cls);
            if (extras != null) {
                intent.putExtras(extras);
            }
            ((Activity) context).startActivityForResult(intent, requestCode);
            ((Activity) context).overridePendingTransition(
                    R.anim.push_left_in, R.anim.push_left_out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
