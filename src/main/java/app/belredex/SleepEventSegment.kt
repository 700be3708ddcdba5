package app.belredex

/**
 * One counted bucket of movement or cry times from buildTimeSegments.
 */
class SleepEventSegment {
    var startTime: Long = 0
    var timeText: String? = null
    var count = 0
}
