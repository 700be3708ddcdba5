package com.bridarex.happy_music.http

/** Where the album being played comes from (see MusicCoverUtils.getAlbumType). */
enum class AlbumType {
    MUSIC,
    FREE,
    VIP,
    COLLECT
}
