package com.bridarex.smart_frame.data

/** The frame's APPS_SYS_STATUS report; data holds the settings mirrored in FenriTecApp. */
data class DeviceData(
    val cmd: String? = null,
    val data: DeviceDataInfo? = null
)
