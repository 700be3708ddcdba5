package com.bridarex.device

import android.content.Context
import android.widget.TextView
import com.bridarex.decoding.floatWindow.FloatWindowReceiver
import com.bridarex.device.activity.WiFiStatusActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Checks that each camera module's screen tests make alike. */
object CameraScreenChecks {
    private val context get() = RuntimeEnvironment.getApplication()

    /** The Wi-Fi status screen the camera screen started last shows this strength and quality. */
    fun assertWifiStatusShows(strength: String, quality: String) {
        val status = Robolectric.buildActivity(WiFiStatusActivity::class.java, shadowOf(context).nextStartedActivity).setup().get()
        assertEquals(strength, status.findViewById<TextView>(R.id.tv_signal_strength).text.toString())
        assertEquals(quality, status.findViewById<TextView>(R.id.tv_signal_quality).text.toString())
    }

    /** The floating window's receiver is registered for this app's broadcasts only. */
    fun assertFloatWindowReceiverIsNotExported() {
        val receiver = shadowOf(context).registeredReceivers.single { it.broadcastReceiver === FloatWindowReceiver.instance }
        assertEquals(Context.RECEIVER_NOT_EXPORTED, receiver.flags and (Context.RECEIVER_EXPORTED or Context.RECEIVER_NOT_EXPORTED))
    }
}
