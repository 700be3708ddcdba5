package app.video.time

import com.bridarex.device.database.VideoInfo

/** Moves of AgoraVideoLineBar, with a request for more recordings when the drag leaves the loaded range. */
interface OnBarMoveListener2 {
    /** The bar was placed on a time without a drag (first load). */
    fun onFirstEnterFinish(timeMillis: Long, videoInfo: VideoInfo?)

    /** A drag ended on this time. */
    fun onDragBarFinish(timeMillis: Long, videoInfo: VideoInfo?)

    /** The bar is being dragged; the center now shows this time. */
    fun onDragBar(timeMillis: Long)

    /** The drag passed the loaded recordings: direction 2 asks for later data, 1 for earlier. */
    fun onQueryNewData(timeMillis: Long, direction: Int)
}
