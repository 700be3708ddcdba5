package com.bridarex.magicbox.data

/** Where a generated picture came from (the voice-to-image screen keeps its favourites under VOICE). */
enum class GenerationSourceType {
    VOICE
}
