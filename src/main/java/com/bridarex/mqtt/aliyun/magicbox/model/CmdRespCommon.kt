package com.bridarex.mqtt.aliyun.magicbox.model

import java.io.Serializable

/**
 * The printer's answer on printer/{id}/cmd/response to a command: the command's cmd_id and a
 * result code (0 accepted / printing, other values are errors).
 */
data class CmdRespCommon(
    var cmd: String = "",
    var cmd_id: String = "",
    var code: Int = 0
) : Serializable
