package com.bridarex.happy_music.http

/** Where the album being played comes from (see MusicCoverUtils.parseAlbumType). */
enum class AlbumType {
    MUSIC,
    FREE,
    VIP,
    COLLECT
}
