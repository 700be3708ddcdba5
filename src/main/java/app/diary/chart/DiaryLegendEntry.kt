/*
 * One legend item; a color of 0 means the drawable is drawn.
 */
package app.diary.chart

data class DiaryLegendEntry(
    val label: String,
    val color: Int,
    val drawable: Int
)
