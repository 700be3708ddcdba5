/*
 * Command message whose payload is kept as a plain string.
 */
package com.landador.agora.data

data class CommandPlayBackBean(
    val mid: String,
    val cmd_type: String,

    val data: String
)
