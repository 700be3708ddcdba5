/*
 * Looks up the public Window method addExtraFlags by reflection and invokes it with the given flag
 * on the activity's window.
 */
package com.bridarex.baselib.util;

import android.app.Activity;
import android.view.Window;

import java.lang.reflect.Method;

public class WindowFlagUtils {
    public static void addWindowExtraFlags(Activity activity, int flag) {
        try {
            Window window = activity.getWindow();
            Method method = Window.class.getMethod("addExtraFlags",
                    new Class[]{int.class,});
            // A null activity or a failed invoke also ends in the catch, so no flag is applied and
            // nothing is reported.
            method.invoke(window, flag);
        } catch (Exception e) {
            // The method may not exist on this platform; ignore
        }
    }
}
