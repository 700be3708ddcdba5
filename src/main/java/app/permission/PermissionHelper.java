/*
 * Static helpers for permission state: whether the StateManager for a context reports enabled, a
 * PermissionBuilder bound to an activity, and whether one permission name is granted through
 * PermissionCompat.
 */
package app.permission;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import app.callback.StateManager;
import compat.PermissionCompat;

public class PermissionHelper {

    public static boolean isEnabled(Context context) {
        return StateManager.from(context).isEnabled();
    }

    public static PermissionBuilder createHelper(FragmentActivity activity) {
        return new PermissionBuilder(activity);
    }

    public static boolean isGranted(Context context, String permission) {
        return PermissionCompat.checkPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
