package chart

import android.graphics.Canvas
import android.graphics.Path
import com.github.mikephil.charting.animation.ChartAnimator
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import com.github.mikephil.charting.renderer.LineChartRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

/**
 * Line renderer of the growth chart: a filled set is shaded down to the base line set (the
 * standard curve) given by [setFillBaseLine] instead of down to the axis.
 */
class SimShineLineChartRenderer(
    chart: LineDataProvider,
    animator: ChartAnimator,
    viewPortHandler: ViewPortHandler
) : LineChartRenderer(chart, animator, viewPortHandler) {

    private var fillBaseLine: LineDataSet? = null

    fun setFillBaseLine(baseDataSet: LineDataSet) {
        fillBaseLine = baseDataSet
    }

    override fun drawFill(c: Canvas, dataSet: ILineDataSet, line: Path, trans: Transformer, bounds: XBounds) {
        val base = fillBaseLine
        if (base == null || base === dataSet || base.entryCount == 0) {
            super.drawFill(c, dataSet, line, trans, bounds)
            return
        }
        // Close the line back along the base line, last entry first, so the fill lies between both.
        val phaseY = mAnimator.phaseY
        for (i in base.entryCount - 1 downTo 0) {
            val e = base.getEntryForIndex(i) ?: continue
            line.lineTo(e.x, e.y * phaseY)
        }
        line.close()
        trans.pathValueToPixel(line)
        val color = (dataSet.fillAlpha shl 24) or (dataSet.fillColor and 0xffffff)
        val save = c.save()
        c.clipPath(line)
        c.drawColor(color)
        c.restoreToCount(save)
    }
}
