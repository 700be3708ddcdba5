package com.bridarex.magicbox.utils

/**
 * Names MagicBox printers advertise over BLE. The scans match them by head (FULL_OR_HEAD), and a
 * bound printer is found again by the name derived from its device id.
 */
object ScanConfigUtils {

    /** The head every printer's advertised name starts with. */
    const val filterName = "MagicBox_"

    /** The name the printer with this device id advertises. */
    fun getBleName(deviceId: String?): String = filterName + deviceId
}
