/*
 * Command message whose payload stays an unparsed Gson JsonElement.
 */
package com.landador.agora.data

import com.google.gson.JsonElement

data class CommandBean(
    val mid: String,
    val cmd_type: String,

    val data: JsonElement
)
