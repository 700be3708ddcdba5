package app.belredex

/**
 * One sleep session: id, asleep and wake times as millis and text, and duration.
 */
class SleepSegment {
    var sleepId: String? = null
    var asleepTime: Long = 0
    var wakeTime: Long = 0
    var asleepTimeText: String? = null
    var wakeTimeText: String? = null
    var sleepDuration: Long = 0
}
