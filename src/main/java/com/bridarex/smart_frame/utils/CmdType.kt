package com.bridarex.smart_frame.utils

/** Commands sent to the frame (see DeviceCommandBuilder.buildCommand). */
enum class CmdType {
    INTERVAL,
    WIFI,
    RESET,
    SYS,
    UPDATE_IMAGES,
    UPDATE_VOICES,
    VOL,
    TIPS,
    LED,
    IMAGES_AUTO,
    VOICE_VALIDITY
}
