package com.bridarex.magicbox.data

/**
 * Which feature a print record came from (record field imageTypeQy; filter qy of the history).
 */
enum class PrintImageTypeQy(val value: Int) {
    MAGIC_VOICE(1),
    WONDERSOME_MOMENT(2)
}
