package com.bridarex.smart_frame.data

/**
 * The frame's attributes and settings. Settings are kept as strings: "1"/"0" for switches and
 * decimal text for numbers (see DeviceCommandBuilder.applyToDeviceData).
 */
data class DeviceDataInfo(
    var model: String? = null,
    var version: String? = null,
    var ssid: String? = null,
    var wifi_signal: String? = null,
    var mac: String? = null,
    var charging: String? = null,
    var battery: String? = null,
    var wakeup_interval: String? = null,
    var speaker_volume: String? = null,
    var tips: String? = null,
    var led: String? = null,
    var images_auto: String? = null,
    var voice_validity: String? = null,
    var bt_mac: String? = null
)
