/*
 * Fills the chart's bar buffer with one rectangle per bar, or per stack segment, and keeps a
 * parallel list of fill colors so that rectangle n pairs with valueColors[n]. feed clears the
 * colors and walks the data set's entries, cut short by the phaseX animation factor. It computes
 * each rectangle and passes it through addBarRect, which appends the coordinates and the color
 * together. Segment colors come from each entry's data list, while unstacked bars record color 0.
 */
package app.diary.chart

import com.github.mikephil.charting.buffer.BarBuffer
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet

class StackedBarRenderer(
        size: Int,
        dataSetCount: Int,
        containsStacks: Boolean,
) : BarBuffer(size, dataSetCount, containsStacks) {

    val valueColors = ArrayList<Int>()

    override fun feed(data: IBarDataSet) {
        valueColors.clear()
        // phaseX shortens the walk: 10 entries at phaseX 0.55 give 5.5, so indices 0 to 5 are fed.
        val entryCount = data.entryCount * phaseX

        val barWidthHalf = mBarWidth / 2f

        var index = 0
        while (index < entryCount) {
            val entry = data.getEntryForIndex(index)
            // A null entry adds neither a rectangle nor a color, so the two lists stay aligned.
            if (entry == null) {
                index++
                continue
            }

            val x = entry.x
            var y = entry.y

            val values = entry.yVals
            // Without mContainsStacks, or with no stack values, one bar spans from 0 to y.
            if (!mContainsStacks || values == null) {
                val left = x - barWidthHalf
                val right = x + barWidthHalf
                var top: Float
                var bottom: Float

                val posY = if (y >= 0) y else 0f
                val negY = if (y <= 0) y else 0f

                if (mInverted) {
                    top = posY
                    bottom = negY
                } else {
                    top = negY
                    bottom = posY
                }

                // Only the end away from zero is scaled by phaseY. With phaseY 0.5, y = 8 sends 4
                // and 0 to addBar, and y = -8 sends 0 and -4.
                if (bottom > 0) {
                    bottom *= phaseY
                } else {
                    top *= phaseY
                }

                addBarRect(left, bottom, right, top, 0)
            } else {
                var posY = 0f
                // Negative segments are laid upward from -entry.negativeSum, and each one adds its
                // magnitude.
                var negY = -entry.negativeSum
                var yStart = 0f

                // fill the stack
                val colors = entry.data as ArrayList<*>

                // For values [3, -2, 5, -1], negativeSum is 3, so the segments run 0..3, -3..-1,
                // 3..8 and -1..0. Negative values stack upward from the lowest point.
                for (k in values.indices) {
                    val value = values[k]

                    if (value == 0f && (posY == 0f || negY == 0f)) {
                        // Take care of the situation of a 0.0 value, which overlaps a non-zero bar
                        y = value
                        yStart = y
                    } else if (value >= 0f) {
                        y = posY
                        yStart = posY + value
                        posY = yStart
                    } else {
                        y = negY
                        yStart = negY + Math.abs(value)
                        negY += Math.abs(value)
                    }

                    val color = colors[k] as Int

                    val left = x - barWidthHalf
                    val right = x + barWidthHalf

                    val top: Float
                    val bottom: Float

                    // addBar receives each segment's larger end as its second value, or its
                    // smaller end when mInverted is set.
                    if (mInverted) {
                        top = if (y >= yStart) y else yStart
                        bottom = if (y <= yStart) y else yStart
                    } else {
                        top = if (y >= yStart) yStart else y
                        bottom = if (y <= yStart) yStart else y
                    }

                    // Both ends of each segment are multiplied by phaseY.
                    addBarRect(left, bottom * phaseY, right, top * phaseY, color)
                }
            }
            index++
        }

        // reset() rewinds the buffer's write position once all bars are written; the coordinates
        // stay in the buffer for drawing.
        reset()
    }

    fun addBarRect(
            left: Float,
            top: Float,
            right: Float,
            bottom: Float,
            color: Int,
    ) {
        addBar(left, top, right, bottom)
        valueColors.add(color)
    }
}
