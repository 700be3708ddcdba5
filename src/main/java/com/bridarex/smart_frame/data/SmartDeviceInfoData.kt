package com.bridarex.smart_frame.data

/** The frame's stored state: deviceAttributes is the escaped JSON of DeviceDataInfo. */
data class SmartDeviceInfoData(
    val deviceId: String? = null,
    val deviceAttributes: String? = null,
    val bindTimeLast: String? = null
)
