package app.belredex

/**
 * One week chart point, where x is the axis label and y is at least 0.
 */
data class SleepChartData(val x: String, val y: Float)
