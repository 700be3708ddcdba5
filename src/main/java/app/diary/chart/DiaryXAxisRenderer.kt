package app.diary.chart

import android.graphics.Canvas
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import chart.data.a_2
import chart.render.q_2
import m6.e_2
import m6.g_2
import m6.i_2
import m6.j_2

class DiaryXAxisRenderer(
    val chart: BarChart,
    viewPortHandler: j_2, xAxis: XAxis, trans: g_2
) : q_2(viewPortHandler, xAxis, trans) {

    override fun f(
        c: Canvas?,
        formattedLabel: String?,
        x: Float,
        y: Float,
        anchor: e_2?,
        angleDegrees: Float
    ) {
        // Passing -1 means these labels are highlighted only if a highlight has h() equal to -1.
        drawHighlightedLabel(c, formattedLabel, x, y, anchor, angleDegrees, -1f)
    }

    override fun g(c: Canvas?, pos: Float, anchor: e_2?) {
        val labelRotationAngleDegrees = h.Y()
        val centeringEnabled = h.B()

        val labelCount = h.n
        // Holds x,y pairs, e.g. 3 labels need 6 floats. Only the even slots are filled, and the
        // odd ones stay 0 before c.k transforms them.
        val dimension = (labelCount * 2)
        val positions = FloatArray(dimension)

        for (i in 0 until dimension step 2) {
            // Position comes from h.m when centering is on and from h.l otherwise. Label text and
            // highlight matching always use h.l.
            positions[i] = if (centeringEnabled) h.m[i / 2] else h.l[i / 2]
        }

        this@DiaryXAxisRenderer.c.k(positions)
        var i = 0
        while (i < dimension) {
            var x = positions[i]
            if (a_5.D(x)) {
                var label = h.A().a(h.l[i / 2], h)
                if (h.a0()) {
                    val labelNum = h.n
                    if (i / 2 == labelNum - 1 && labelNum > 1) {
                        // Shift an overflowing last label back by half its width
                        val width: Float = i_2.d(this@DiaryXAxisRenderer.e, label).toFloat()
                        // Shifted only when the label is wider than twice a_5.I() and its right
                        // edge passes a_5.m().
                        val isShow: Boolean = width > a_5.I() * 2f && x + width > a_5.m()
                        if (isShow) {
                            x -= width / 2f
                        }
                    } else if (i == 0) {
                        // Values assigned on the first index. Center the label
                        x += i_2.d(this@DiaryXAxisRenderer.e, label).toFloat() / 2
                    }
                }
                drawHighlightedLabel(
                    c, label, x, pos, anchor, labelRotationAngleDegrees,
                    this@DiaryXAxisRenderer.h.l[i / 2]
                )
            }
            i += 2
        }

    }

    fun drawHighlightedLabel(
        c: Canvas?, formattedLabel: String?, x: Float, y: Float,
        anchor: e_2?, angleDegrees: Float, value: Float
    ) {
        // With no highlights, the label keeps the axis color.
        val highlighted = chart.highlighted?.any {
            it.h() == value
        } ?: false

        if (highlighted) {
            // Paint e is shared by all labels, so its color is set on every call. Highlighted
            // labels take H0() of the first data set.
            this.e.color = (chart.barData.g()[0] as a_2).H0()
        } else {
            this.e.color = chart.xAxis.a()
        }

        i_2.g(c, formattedLabel, x, y, this.e, anchor, angleDegrees)
    }
}
