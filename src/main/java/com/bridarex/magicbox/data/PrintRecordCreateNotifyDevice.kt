package com.bridarex.magicbox.data

/**
 * Body sent to the printer (MQTT or BLE, as JSON) once a print record exists: the printer fetches
 * the record by this id.
 */
data class PrintRecordCreateNotifyDevice(
    val id: String?
)
