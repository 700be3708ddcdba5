package tutk

import android.util.Log
import com.DalleNex.IOTC.MyCamera

/**
 * Reports the start and stop of a TUTK camera's live view.
 */
object TouchListener {
    private const val TAG = "TutkLive"

    @JvmStatic
    fun report(camera: MyCamera?, state: String) {
        val cam = camera ?: return
        Log.i(TAG, "${cam.deviceId} ${cam.tutkId} $state")
    }
}
