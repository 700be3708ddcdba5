/*
 * Each constant stores one relative path in url, with no prefix or leading slash, so whatever
 * joins it to a base supplies order/ or faceservice/ and the separator.
 */
package com.bridarex.happy_music.http

/** Paths of the music library backend, under order/ (FM_MUSIC and FM_DETAIL under faceservice/). */
enum class UrlType(val url: String) {
    INDEX_LIST("music/v1/indexList"),
    SONG_LIST("music/v1/songList"),
    SONG_DETAIL("music/v1/songDetail"),
    /**
     * Unlike the others, these two paths start with fm/.
     */
    FM_MUSIC("fm/v1/getFmInfos"),
    FM_DETAIL("fm/v1/getFmVoiceInfos"),
    AGE("music/v1/ageList"),
    MUSIC_BOX_COVER("music/v1/boxCover"),
    CATEGORY_REPLACE("music/v1/categoryReplace"),
    COLLECT_LIST("music/v1/collectList"),
    PLAY_HISTORY("music/v1/playHistory"),
    CLEAR_HISTORY("music/v1/clearHistory"),
    COLLECT_ADD("music/v1/collectAdd"),
    COLLECT_CANCEL("music/v1/collectCancel"),
    SEARCH("music/v1/search")
}
