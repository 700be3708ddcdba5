package com.bridarex.smart_frame.utils

import com.tencent.mmkv.MMKV

/**
 * Bluetooth MAC of each bound frame, by device id: the device list saves the MAC the server
 * reports, and the frame's main screen reconnects to it.
 */
object DeviceBindUtils {

    fun saveBtMac(deviceId: String, mac: String) {
        MMKV.defaultMMKV().encode("FenriTecBtMac_$deviceId", mac)
    }

    /** The saved MAC, or "" when none was saved. */
    fun getBluetoothAddress(deviceId: String): String {
        return MMKV.defaultMMKV().decodeString("FenriTecBtMac_$deviceId") ?: ""
    }
}
