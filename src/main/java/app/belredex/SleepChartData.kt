package app.belredex

/**
 * One week chart point, where x is the axis label and y is at least 0.
 */
data class SleepChartData(val x: String, val y: Float) {
    /** The axis label, as the week chart reads it. */
    val label: String get() = x

    /** The plotted value, as the week chart reads it. */
    val value: Float get() = y
}
