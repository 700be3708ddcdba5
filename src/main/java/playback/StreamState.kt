package playback

/** State of the live stream a camera screen shows; a painting-frame screen sets 6 when it pauses and stops it. */
object StreamState {
    var state: Int = 0
}
