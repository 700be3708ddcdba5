/*
 * Serializable data class holding an OTA command's id, URL and hw value.
 */
package com.bridarex.mqtt.aliyun.magicbox.model

import app.time.CreationTimestamp
import java.io.Serializable

data class CmdReqOta(
    var cmd: String,
    var cmd_id: String,
    var ota_url: String,
    var hw: String,
) : CreationTimestamp(), Serializable
