package com.bridarex.magicbox.data

/**
 * Kind of picture a print record holds (record field imageType): an AI picture from speech, its
 * line-art sketch, the user's original photo, or a memo card.
 */
enum class PrintImageType(val value: Int) {
    VOICE(0),
    SKETCH(1),
    ORIGINAL(2),
    MEMO(3)
}
