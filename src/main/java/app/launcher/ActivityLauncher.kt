/*
 * Starts the target activity with a bundle holding the flag, device name and id, and fixed status
 * values, then finishes the calling activity so it leaves the back stack.
 */
package app.launcher

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bridarex.baselib.util.ActivityUtils

internal object ActivityLauncher {
    fun launch(
        activity: AppCompatActivity,
        target: Class<*>,
        flag: String,
        deviceName: String?,
        deviceId: String?,
        babyVoicePermission: Int?,
    ) {
        val bundle =
            Bundle().apply {
                putString("FLAG_AROUT", flag)
                // Null device fields become empty strings, so the receiver always finds a string
                // under these keys.
                putString("deviceName", deviceName.orEmpty())
                putString("deviceId", deviceId.orEmpty())
                putInt("permissionStatus", 0)
                // A null permission is sent as 0, the same value as the fixed permissionStatus
                // above.
                putInt("babyVoicePermission", babyVoicePermission ?: 0)
                putInt("tab_index", 1)
            }
        ActivityUtils.startActivity(activity, target, bundle)
        activity.finish()
    }
}
