package com.bridarex.tencent_iot.data

/**
 * The room reading a camera sends in its SEI: humidity ("hum") first, temperature ("tmp")
 * second, as the device fragments destructure it.
 */
data class DeviceMsg(val hum: String = "", val tmp: String = "")
