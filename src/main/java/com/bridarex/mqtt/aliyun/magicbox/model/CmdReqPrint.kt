/*
 * Serializable data class holding a print command, its command id and id.
 */
package com.bridarex.mqtt.aliyun.magicbox.model

import app.time.CreationTimestamp
import java.io.Serializable

data class CmdReqPrint(
    var cmd: String,
    var cmd_id: String,
    var id:String
) : CreationTimestamp(), Serializable
