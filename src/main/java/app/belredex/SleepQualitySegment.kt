package app.belredex

/**
 * One sleep-quality interval: type, start and end as millis and text, plus timeNumber.
 */
class SleepQualitySegment {
    var type = 0
    var inTime: Long = 0
    var outTime: Long = 0
    var inTimeText: String? = null
    var outTimeText: String? = null
    var timeNumber: Long = 0
}
