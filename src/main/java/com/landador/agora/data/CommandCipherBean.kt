/*
 * Command message whose payload is a Data object holding cmd.
 */
package com.landador.agora.data

data class CommandCipherBean(
    val mid: String,
    val cmd_type: String,

    val data: Data
)
