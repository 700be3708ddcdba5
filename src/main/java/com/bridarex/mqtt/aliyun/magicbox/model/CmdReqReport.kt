/*
 * Serializable data class holding a report command and its command id.
 */
package com.bridarex.mqtt.aliyun.magicbox.model

import app.time.CreationTimestamp
import java.io.Serializable

data class CmdReqReport(
    var cmd: String,
    var cmd_id: String
) : CreationTimestamp(), Serializable
