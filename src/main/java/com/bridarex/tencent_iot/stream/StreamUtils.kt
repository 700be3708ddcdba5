package com.bridarex.tencent_iot.stream

/**
 * Builds the XP2P request texts: the FLV paths that go after the delegated prefix, the receive
 * (file) and speech parameters, and the bytes of a device command ("NAME,value" already passed
 * through EncryptUtils), followed by the phone number after a comma.
 */
object StreamUtils {
    fun getStream(channel: Int, quality: String, deviceId: String): String =
        "ipc.flv?action=live&channel=$channel&quality=$quality"

    fun getPlayback(channel: Int, start: Long, end: Int, file: String?): String =
        "ipc.flv?action=playback&channel=$channel&start_time=$start&end_time=$end" +
            (if (file.isNullOrEmpty()) "" else "&file_name=$file")

    fun getFile(file: String): String = "action=download&channel=0&file_name=$file"

    fun getSpeech(channel: Int): String =
        "action=inner_define&channel=$channel&cmd=get_device_st&type=voice"

    fun getCmd(channel: Int, instruct: String, phone: String): ByteArray =
        "action=user_define&channel=$channel&cmd=$instruct,$phone".toByteArray()
}
