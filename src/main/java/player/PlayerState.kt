package player

/**
 * The live picture's state as the camera screens last set it; the drawing screen sets 6 when it
 * pauses (its stream stops).
 */
object PlayerState {
    var status = 0
}
