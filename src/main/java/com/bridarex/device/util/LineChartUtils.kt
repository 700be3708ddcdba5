/*
 * Extension functions that style an MPAndroidChart LineChart for an hourly series and then load it
 * with temperature or humidity points. styleChart sets the fixed look, a dashed-line renderer and
 * a fixed 4x horizontal zoom; setChartData then fits both axes to the given points, picks colours
 * and formatting by type, and scrolls to the last point.
 */
package com.bridarex.device.util

import android.graphics.Color
import android.graphics.Typeface
import androidx.core.graphics.toColorInt
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.device.R
import com.bridarex.device.widget.DashedLineRenderer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun LineChart.styleChart():LineChart{
    renderer = DashedLineRenderer(this, animator, viewPortHandler)
    setExtraBottomOffset(20f)
    setExtraLeftOffset(20f)
    setExtraRightOffset(20f)
    setExtraTopOffset(0f)
    setTouchEnabled(true)
    isDragEnabled = true
    setScaleEnabled(false)
    setPinchZoom(false)
    setDrawGridBackground(false)
    isScaleYEnabled = false
    description.isEnabled = true
    description.text = ""
    description.textColor = Color.BLACK
    legend.isEnabled = false
    animateX(200)
    animateY(200)

    xAxis.apply {
        position = XAxis.XAxisPosition.BOTTOM
        granularity = 1f
        setLabelCount(6)
        setValueFormatter(object : ValueFormatter(){
            override fun getFormattedValue(value: Float): String {
                // value代表x轴取值
                val hour = (System.currentTimeMillis()/1000/3600-23 + value).toLong()
                val date = Date(hour *3600*1000)
                return SimpleDateFormat("HH", Locale.getDefault()).format(date)+"点"
            }
        })
        typeface = Typeface.SANS_SERIF
        setTextSize(14f)
        textColor = Color.parseColor("#FF131317")
        setDrawLabels(false) // 禁用x轴标签显示
        axisMaximum = 23f//最大值
        axisMinimum = 0f//最小值
    }
    axisLeft.apply {
        setDrawLabels(false)
        isEnabled = false
    }
    axisRight.isEnabled = false
    viewPortHandler.apply{
        // Equal min and max pin the horizontal zoom at 4x, so the viewport shows a quarter of the
        // x range and the rest is reached by dragging.
        setMinimumScaleX(4f)
        setMaximumScaleX(4f)
    }
    zoom(4f, 0.0f, 0.0f, 0.0f)
    return this
}

/**
 * points must not be empty, since maxBy and minBy throw on an empty list. type 0 draws
 * temperature, and any other value draws humidity.
 */
fun LineChart.setChartData(small:Boolean, type:Int, points:ArrayList<Entry>):LineChart{
    val backgroundDrawable = ResourceUtils.getDrawable(
        when (type) {
            0 -> R.drawable.baby_shape_temp_curve
            else -> R.drawable.baby_shape_hum_curve
        }
    )
    val valueLineColor = when(type){
        0 -> "#00BCC6"
        else -> "#39C3FF"
    }.toColorInt()
    val leftAxis = axisLeft

    // 需要自适应高度，否则容易顶格
    if (!small){

        // step is a tenth of the y spread, or 2 for a flat series. A spread from 20 to 30 gives
        // step 1 and an axis from 0 to 32; a flat 25 gives step 2 and an axis from 15 to 29.
        var step: Float = if (points.maxBy { it.y }.y == points.minBy { it.y }.y) {
            2f
        } else {
            (points.maxBy { it.y }.y - points.minBy { it.y }.y) / 10f
        }

        leftAxis.axisMinimum = when {
            step > 1f -> {
                points.minBy { it.y }.y -10
            }
            else -> {
                points.minBy { it.y }.y - 20 * step
            }
        }
        leftAxis.axisMaximum = points.maxBy { it.y }.y + 2 * step
        leftAxis.granularity = step
    }

    xAxis.apply {
        setDrawLabels(small)
        if (small){
            enableGridDashedLine(20f, 20f, 0f)
        }
    }

    xAxis.apply {
        setLabelCount(6)
        // Widens the x axis to 24 slots ending half an hour past the last x: points 20 to 23 give
        // num 20 and an axis from -0.5 to 23.5.
        val num = 23 - (points.maxBy { it.x }.x - points.minBy { it.x }.x)
        axisMaximum = points.maxBy { it.x }.x + .5f
        axisMinimum = (points.minBy { it.x }.x - num).toInt() - .5f
        granularity = 1f
    }

    // create a dataset and give it a type
    val set1 = LineDataSet(points, "")
    // The small chart draws no line, circles or fill, leaving only its x labels and dashed grid.
    if (small){
        set1.apply {
            color = Color.TRANSPARENT
            setDrawCircles(false)
            setDrawFilled(false)
            isHighlightEnabled = false
        }
    }else {
        set1.apply {
            color = valueLineColor
            lineWidth = 1f
            setDrawCircles(true)
            circleRadius = 8f
            setCircleHoleRadius(6.5f)
            setCircleColors(listOf(valueLineColor))
            circleHoleColor = Color.WHITE
            setDrawValues(false)
            setDrawFilled(true)
            fillDrawable = backgroundDrawable
            // Fills down to the left axis minimum computed above rather than to zero.
            fillFormatter = IFillFormatter { _, _ -> axisLeft.axisMinimum  }
            mode = LineDataSet.Mode.LINEAR
            isHighlightEnabled = true
            formLineWidth = 10f
            setValueFormatter(object : ValueFormatter(){
                override fun getFormattedValue(value: Float): String {
                    return when (type){
                        0 -> String.format(Locale.getDefault(),"%.1f℃", value)
                        else ->value.toInt().toString() + "%"
                    }
                }

            })
        }
    }

    // create a data object with the data sets
    val data = LineData(set1).apply {
        setValueTypeface(ResourceUtils.getResources().getFont(R.font.alibabapupuiti_medium))
        setValueTextSize(12f)
        setValueTextColor(Color.parseColor("#FFA1A3A7"))
    }

    // Uses the x of the last element, not the largest x, so the list order decides where the view
    // scrolls to.
    val nowHour = points[points.size-1].x
    moveViewTo(nowHour, 0f, YAxis.AxisDependency.RIGHT)

    // set data
    setData(data)

    invalidate()
    return this
}
