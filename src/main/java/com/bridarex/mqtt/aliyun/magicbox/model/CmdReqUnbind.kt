/*
 * Serializable data class holding an unbind command and its command id.
 */
package com.bridarex.mqtt.aliyun.magicbox.model

import app.time.CreationTimestamp
import java.io.Serializable

data class CmdReqUnbind(
     var cmd: String,
    var cmd_id: String
) : CreationTimestamp(), Serializable
