/*
 * Configures a line chart of one child's height or weight readings over calendar dates, using
 * whole days since the epoch as X values. setupChart must run first: it stores the chart in the
 * chart field, styles both axes, the legend and the marker, and routes touches through
 * dispatchChartTouch. setChartData then turns the records into day-numbered entries, fits the X
 * range to their span plus three days each side, zooms to about a six-day window and highlights
 * the first entry. setChartDescription can be called at any point after setupChart.
 * DateAxisFormatter converts day numbers back into month.day labels.
 */
package growthchart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.data.LineData
import com.blankj.utilcode.util.TimeUtils
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.bridarex.baselib.bean.HeightWithWeightData
import com.bridarex.height_weight.view.BridarexMarkerView
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BabyGrowthChart {

    /**
     * Set only by setupChart; every later use goes through safe calls, so before setupChart (or
     * with a null chart) the description and data methods change nothing on screen.
     */
    var chart: LineChart? = null

    /**
     * 设置图表描述
     *
     * @param desText 图表描述
     */
    fun setChartDescription(desText: String) {
        // The description shows only for non-empty text; an empty text just disables it and leaves
        // the previous Description object in place.
        chart?.description?.isEnabled = !desText.isNullOrEmpty()
        if (desText.isNullOrEmpty()) {
            return
        }
        val description = Description()
        description.text = desText
        description.setTextSize(11f)
        description.setTextColor(Color.parseColor("#FF5E668A"))
        description.textAlign = Paint.Align.LEFT
        description.setPosition(30f, 50f)
        chart?.description = description
    }

    /**
     * 设置图表
     *
     * @param type 0身高 1体重
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setupChart(context: Context, lineChart: LineChart?, type: Int, scroll: Boolean = true) {

        // Stored first so that setChartDescription and setChartData act on this chart; a null
        // lineChart is stored as well, which turns them into no-ops.
        chart  = lineChart
        val bridarexFont = context.resources.getFont(com.bridarex.baselib.R.font.alibabapupuiti_medium)

        lineChart?.apply {
            setExtraBottomOffset(20f);
            // When scroll is false the chart ignores every touch, so the drag, scale and
            // marker-tap settings below matter only in scrolling mode.
            setExtraTopOffset(if (scroll) 30f else 0f)

            // 设置点击事件
            setTouchEnabled(scroll)

            // 拖动减速系数
            dragDecelerationFrictionCoef = 0.9f

            // enable scaling and dragging
            isDragEnabled = true
            setScaleEnabled(true)


            // 背景颜色
            setDrawGridBackground(false)

            // 动画
            animateX(500)

            // Y轴右侧
            axisRight?.apply {
                isEnabled = false
            }

            setNoDataText("")

            // Y轴左侧
            axisLeft?.apply {
                typeface = bridarexFont
                textColor = Color.parseColor("#FF5E668A")
                // The Y range is fixed at 0 to 210 for height (type 0) and 0 to 150 for any other
                // type; the data does not widen it.
                setAxisMaximum(if (type == 0) 210f else 150f)
                setAxisMinimum(0f)
                enableGridDashedLine(15f, 8f, 0f)
                setGridColor(Color.parseColor("#4F9FB1FF"))
                setGridLineWidth(1f)
                setAxisLineColor(Color.parseColor("#FFD8E5FA"))
                setAxisLineWidth(2f)
                // Scrolling mode draws dashed grid lines and no axis line, and the static mode
                // draws the reverse.
                setDrawGridLines(scroll)
                setDrawAxisLine(!scroll)
                setDrawZeroLine(false)
                setGranularityEnabled(true)
            }

            // X轴
            xAxis?.apply {
                typeface = bridarexFont
                textColor = Color.parseColor("#FF5E668A")
                setTextSize(11f)
                // Long division by 86,400,000 gives today's day number, so the default window is
                // today minus 3 to today plus 3: seven days, matching the label count of 7.
                // setChartData replaces this range.
                setAxisMaximum(System.currentTimeMillis() / (1000 * 60 * 60 * 24) + 3f)
                setAxisMinimum(System.currentTimeMillis() / (1000 * 60 * 60 * 24) - 3f)
                setGranularity(1f)
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setAxisLineColor(Color.parseColor("#FFD8E5FA"))
                setAxisLineWidth(2f)
                setLabelCount(7, false)
                setDrawAxisLine(!scroll)

                valueFormatter = DateAxisFormatter()

            }

            // 图例
            legend?.apply {
                form = Legend.LegendForm.CIRCLE
                typeface = bridarexFont
                setTextSize(11f)
                textColor = Color.WHITE
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
                orientation = Legend.LegendOrientation.HORIZONTAL
                setXOffset(10f)
                // The legend is disabled, so the legend settings above have no visible effect
                // unless it is enabled again.
                isEnabled = false
                setDrawInside(true)
            }

            // 标记视图
            val mv = BridarexMarkerView(context, com.bridarex.height_weight.R.layout.view_chart_mark, type, scroll)
            mv.chartView = lineChart
            marker = mv

            // Touches go to dispatchChartTouch, which returns the chart's own handling result as
            // the listener result.
            setOnTouchListener { view, motionEvent ->
                dispatchChartTouch(this, view, motionEvent)
            }

        }

    }

    /**
     * 统一处理图表触摸事件的分发方法
     * @param chart 当前触摸的图表实例
     * @param view 触摸事件传入的 View
     * @param event 触摸事件
     */
    companion object {
        /**
         * Stops the parent, for example a scrolling container, from taking over the gesture, so
         * horizontal drags stay with the chart. It then lets the chart's normal touch handling
         * decide whether the event is consumed.
         */
        fun dispatchChartTouch(chart: LineChart, view: View, event: MotionEvent): Boolean {
            chart.parent.requestDisallowInterceptTouchEvent(true)
            return chart.onTouchEvent(event)
        }
    }


    /**
     * 设置图表数据
     *
     * @param type  0身高 1体重
     * @param list  图表数据
     * @param chartDesText 图表描述
     */
    fun setChartData(type: Int, list: List<HeightWithWeightData>?, chartDesText: String) {
        val values: ArrayList<Entry> = ArrayList()


        // These sentinels are always overwritten: a non-empty list replaces them in the loop, and
        // an empty or null list replaces them with today's day number.
        var maxDays: Long = Long.MIN_VALUE
        var minDays: Long = Long.MAX_VALUE
        // Each uploadTime is parsed with the given pattern and divided into a day number, in the
        // same way setupChart computes today. The Y value is height for type 0 and weight
        // otherwise, and entries keep the list's order.
        list?.forEach { value ->
            val days = TimeUtils.string2Millis(value.uploadTime, "yyyy-MM-dd HH:mm:ss") / (24 * 60 * 60 * 1000)
            // 最大最小时间
            if (maxDays < days) {
                maxDays = days
            }
            if (minDays > days) {
                minDays = days
            }

            values.add(Entry(days.toFloat(), if (type == 0) value.babyHeight else value.babyWeight))
        }
        // 空数据显示当前
        if (list.isNullOrEmpty())  {
            maxDays = System.currentTimeMillis() / (24 * 60 * 60 * 1000)
            minDays = System.currentTimeMillis() / (24 * 60 * 60 * 1000)
        }
        // 设置x轴显示范围
        val multiple = chart?.xAxis?.let {
            it.setAxisMaximum(maxDays + 3f)
            it.setAxisMinimum(minDays - 3f)
            (it.axisMaximum - it.axisMinimum) / 6
        } ?: run {
            1f
        }
        // 设置初始缩放
        chart?.viewPortHandler?.setMaximumScaleX(multiple)
        // The X scale cap equals the initial zoom, so the user can zoom out but not in past the
        // six-day view. Y may zoom up to 4x.
        chart?.viewPortHandler?.setMaximumScaleY(4f)
        chart?.zoom(multiple, 0f, 0f, 0f)

        val set1 = LineDataSet(values, chartDesText).apply {
            // The line label and color depend on chartDesText: an empty text gets the first color
            // and a matching highlight, and any other text gets the second color and a separate
            // highlight color.
            val chartLineColor = if (chartDesText.isEmpty()) "#FF00BCC6" else "#FFFCA854"
            setColor(Color.parseColor(chartLineColor))
            setCircleColor(Color.parseColor(chartLineColor))
            setDrawCircles(true)
            setDrawVerticalHighlightIndicator(true)
            setDrawHorizontalHighlightIndicator(false)
            enableDashedHighlightLine(15f, 5f, 0f)
            setHighLightColor(Color.parseColor(if (chartDesText.isEmpty()) chartLineColor else "#FF7A92FF"))
            setLineWidth(2f)
            setCircleRadius(3f)
            setFillAlpha(65)
            setFillColor(ColorTemplate.getHoloBlue())
            setDrawCircleHole(false)
            setDrawValues(true)
        }

        // create a data object with the data set
        val data = LineData(set1)


        // This applies to every set in the data, so it overrides the set's setDrawValues(true) and
        // no point values are drawn.
        data.setDrawValues(false)
        data.setValueTextColor(Color.WHITE)
        data.setValueTextSize(9f)

        // set data
        chart?.data = data
        // Runs after the data is assigned. It centres on the first entry in list order and
        // highlights it on data set 0, which brings up the marker. An empty list skips this.
        if (set1.values.size != 0) {

            chart?.centerViewTo(set1.values.first().x, set1.values.first().y, YAxis.AxisDependency.LEFT)
            chart?.highlightValue(set1.values.first().x, 0)
        }
    }


    /**
     * 设置表格的日期格式
     */
    class DateAxisFormatter: ValueFormatter() {
        /**
         * value is a day number. For example, 19000 times 86,400,000 ms becomes a date formatted
         * as month.day in the default locale and time zone.
         */
        override fun getFormattedValue(value: Float): String {
            // 毫秒
            val timestamp = value.toLong() * 1000 * 60 * 60 * 24
            // 日期
            return SimpleDateFormat("MM.dd", Locale.getDefault()).format(Date(timestamp))
        }
    }

}
