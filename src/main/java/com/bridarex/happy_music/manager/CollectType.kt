package com.bridarex.happy_music.manager

/** The "type" of a collect request: a song or an album. */
enum class CollectType(val type: String) {
    Song("1"),
    Album("2")
}
