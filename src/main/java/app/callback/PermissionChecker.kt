package app.callback

import android.app.Activity
import androidx.core.app.ActivityCompat
import com.permissionx.guolindev.PermissionX

/**
 * Tells a permission the user has turned down for good ("don't ask again") from one never asked:
 * both are ungranted with no rationale to show, so the first check of an ungranted permission is
 * remembered and only later checks can answer true.
 */
object PermissionChecker {
    private const val PREFS = "permission_checker"

    @JvmStatic
    fun isPermanentlyDenied(activity: Activity, permission: String): Boolean {
        if (PermissionX.isGranted(activity, permission)) {
            return false
        }
        val prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE)
        if (!prefs.getBoolean(permission, false)) {
            prefs.edit().putBoolean(permission, true).apply()
            return false
        }
        return !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
    }
}
