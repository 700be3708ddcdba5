package com.bridarex.magicbox.data

import com.bridarex.baselib.bean.BaseBean
import java.io.Serializable

/** The printer's two settings kept by the backend as one JSON field (print language, styles). */
data class DeviceParamsSettingsData(
    val styleId: String,
    val textStyleId: String
) : Serializable

/** Newest firmware for the printer (ota/ota/app/v2/getNewVersion). */
data class OtaVersionData(
    val versionNum: String? = null,
    val url: String? = null,
    val hwType: String? = null,
    val content: String? = null
) : Serializable

class OtaVersionRespData : BaseBean() {
    var data: OtaVersionData? = null
}

/** Reply of speech/realtime-asr/session: the WebSocket address of the speech recogniser. */
class WebsocketRespData : BaseBean() {
    var data: Session? = null

    class Session {
        var wsUrl: String? = null
    }
}

/** OTA order sent to the printer over BLE as JSON: new firmware version, its download URL, hardware type. */
data class BleOtaUpdateReqData(
    val version: String,
    val url: String,
    val hwType: String
) : Serializable
