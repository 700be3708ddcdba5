package com.bridarex.device.widget.videoline

import com.bridarex.device.database.VideoInfo

/** Moves of BabyVideoLineBar: each finish call gets the target time and the first recording (or null). */
interface OnBarMoveListener {
    /** The bar was placed on a time without a drag (first load). */
    fun onFirstEnterFinish(timeMillis: Long, videoInfo: VideoInfo?)

    /** A drag ended on this time. */
    fun onDragBarFinish(timeMillis: Long, videoInfo: VideoInfo?)

    /** The bar is being dragged; the center now shows this time. */
    fun onDragBar(timeMillis: Long)

    /** The bar moves on its own; playback views that follow it implement this. */
    fun onBarMoving(timeMillis: Long, videoInfo: VideoInfo?) {}
}
