package state

/**
 * Which page a camera module's screens are on. The painting-frame screens set 6 when they pause
 * (their live stream stops). Some modules name the field current, others currentPage: one value.
 */
object PageState {
    var currentPage: Int = 0

    var current: Int
        get() = currentPage
        set(value) {
            currentPage = value
        }
}
