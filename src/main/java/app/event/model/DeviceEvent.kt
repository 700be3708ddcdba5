/*
 * Carries one DeviceData value as an EventSubscriber; post builds the event and calls register on
 * it in one step.
 */
package app.event.model

import app.event.base.EventSubscriber
import com.bridarex.magicbox.data.DeviceData

class DeviceEvent(val deviceData: DeviceData) : EventSubscriber() {
    companion object {
        fun post(deviceData: DeviceData) {
            DeviceEvent(
                deviceData
            ).register()
        }
    }
}
