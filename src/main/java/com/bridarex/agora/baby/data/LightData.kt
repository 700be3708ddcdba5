/*
 * Immutable holder for a light command: a command string and four integer settings.
 */
package com.bridarex.agora.baby.data

data class LightData(
    val REQUEST_CMD: String,
    val color: Int,
    val enable: Int,
    val light: Int,
    val mode: Int
)
