/*
 * Sorts requested permissions into normal and special sets and hands both, with the activity or
 * fragment, to a new s_2. createRequest checks each name against SpecialPermissions.all(). It then
 * moves background location and notification permission into the normal set on certain running and
 * target SDK levels. The vararg overload just wraps its arguments in a list.
 */
package app.permission

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.request.s_2
import permissions.SpecialPermissions

class PermissionBuilder(activity: FragmentActivity) {
    var activity: FragmentActivity? = activity
    var fragment: Fragment? = null

    fun createRequest(permissions: List<String>): s_2 {
        val normalPermissions = LinkedHashSet<String>()
        val specialPermissions = LinkedHashSet<String>()
        val sdkInt = Build.VERSION.SDK_INT
        // If activity is null, fragment must be set, or the !! throws.
        val targetSdkVersion = activity?.applicationInfo?.targetSdkVersion
            ?: fragment!!.O1().applicationInfo.targetSdkVersion
        for (permission in permissions) {
            if (SpecialPermissions.all().contains(permission)) {
                specialPermissions.add(permission)
            } else {
                normalPermissions.add(permission)
            }
        }
        // Background location moves on SDK 29, or on SDK 30 when the app targets below 30.
        if (specialPermissions.contains(Manifest.permission.ACCESS_BACKGROUND_LOCATION) &&
            (sdkInt == 29 || (sdkInt == 30 && targetSdkVersion < 30))
        ) {
            specialPermissions.remove(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            normalPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        if (specialPermissions.contains(Manifest.permission.POST_NOTIFICATIONS) &&
            (sdkInt >= 33 && targetSdkVersion >= 33)
        ) {
            specialPermissions.remove(Manifest.permission.POST_NOTIFICATIONS)
            normalPermissions.add(Manifest.permission.POST_NOTIFICATIONS)
        }
        return s_2(activity, fragment, normalPermissions, specialPermissions)
    }

    fun createRequest(vararg permissions: String): s_2 {
        return createRequest(permissions.asList())
    }
}
