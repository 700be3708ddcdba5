package com.bridarex.mqtt.aliyun.magicbox.model

import java.io.Serializable

/**
 * The printer's status report on printer/{id}/cmd/report; wifi > 0 means it is online.
 */
data class CmdRespReport(
    var cmd: String = "",
    var cmd_id: String = "",
    var wifi: Int = 0
) : Serializable
