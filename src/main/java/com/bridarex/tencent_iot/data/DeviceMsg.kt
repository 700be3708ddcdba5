package com.bridarex.tencent_iot.data

import com.google.gson.annotations.SerializedName

/**
 * The room reading a camera sends in its SEI: humidity ("hum") first, temperature ("tmp")
 * second, as the device fragments destructure it. The other fields are the SEI keys the baby4
 * live view reads: privacy mask, 4K support, privacy switch and the baby state (state, evt,
 * faceinit).
 */
data class DeviceMsg(
    val hum: String = "",
    val tmp: String = "",
    val masking: String = "",
    @SerializedName("4K_Enable") val fourKEnable: Int = 0,
    val privete: String = "",
    val state: String = "",
    val evt: String = "",
    val faceinit: String = ""
)
