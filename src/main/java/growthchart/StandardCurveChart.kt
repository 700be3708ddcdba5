/*
 * Draws a child's own height or weight readings against three reference curves, with age in days
 * on X. The curves use 30 days per month and are capped at 81 months, which is 2430. setupChart
 * stores and styles the chart and must run before the other methods. setChartData sets the 0 to
 * 2430 range and a fixed 420x zoom, then combines buildDataSet (measured points positioned by days
 * since birth) with buildStandardCurves (three curves from GrowthCalculator). It puts the measured
 * set first so that highlighting data set 0 targets the child's readings. AgeAxisFormatter labels
 * only whole-month positions.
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
import cd.GrowthCalculator
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.bridarex.baselib.bean.HeightWithWeightData
import com.bridarex.height_weight.view.BridaRexLineChart
import com.bridarex.height_weight.view.BridarexMarkerView
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import kotlin.Triple

class StandardCurveChart {

    /**
     * Set by setupChart. buildStandardCurves and setChartData read it through safe calls, so while
     * it is null they still build data sets but change nothing on screen.
     */
    var chart: BridaRexLineChart? = null

    /**
     * 创建当前曲线
     */
    fun buildDataSet(type: Int, list: List<HeightWithWeightData>?, birthTime: String?): LineDataSet {
        // X is GrowthCalculator.daysBetween(birthTime, uploadTime) for each record, in list order.
        // Y is height for type 0 and weight otherwise. A null list gives an empty set.
        val values: ArrayList<Entry> = ArrayList()


        list?.forEach { value ->
            val days = GrowthCalculator.daysBetween(birthTime, value.uploadTime)
            values.add(Entry(days.toFloat(), if (type == 0) value.babyHeight else value.babyWeight))
        }

        val line = LineDataSet(values, "").apply {
            val chartLineColor = "#FFFCA854"
            setColor(Color.parseColor(chartLineColor))
            setCircleColor(Color.parseColor(chartLineColor))
            setDrawCircles(true)
            setDrawVerticalHighlightIndicator(true)
            setDrawHorizontalHighlightIndicator(false)
            enableDashedHighlightLine(15f, 5f, 0f)
            setHighLightColor(Color.parseColor("#FF7A92FF"))
            setLineWidth(2f)
            setCircleRadius(3f)
            setFillAlpha(65)
            setFillColor(ColorTemplate.getHoloBlue())
            setDrawCircleHole(false)
        }
        return line
    }

    /**
     * 创建标准曲线
     */
    fun buildStandardCurves(type: Int, sex: Int): Triple<LineDataSet, LineDataSet, LineDataSet> {
        val values1 = ArrayList<Entry>()
        val values2 = ArrayList<Entry>()
        val values3 = ArrayList<Entry>()
        // Each value string holds three numbers separated by "~". Part 1 feeds line1, part 0 feeds
        // line2 and part 2 feeds line3, and age in months times 30 gives the X in days (age 3
        // gives 90). A value with fewer than three parts throws on indexing. A null list from
        // getValueList yields three empty sets.
        for (value in GrowthCalculator.getValueList(sex, type).orEmpty()) {
            values1.add(Entry(value.age.toFloat() * 30, value.value.split("~")[1].toFloat()))
            values2.add(Entry(value.age.toFloat() * 30, value.value.split("~")[0].toFloat()))
            values3.add(Entry(value.age.toFloat() * 30, value.value.split("~")[2].toFloat()))

            // The entry with age 81 or more is still added before the loop stops, so the curves
            // end at about X 2430, the axis maximum set in setChartData.
            if (value.age.toFloat() >= 81f) {
                break
            }
        }

        val line1 = LineDataSet(values1, "").apply {
            val chartLineColor = "#FFA3C6FF"
            setColor(Color.parseColor(chartLineColor))

            setDrawCircles(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawCircleHole(false)
            setDrawValues(false)
        }

        val line2 = LineDataSet(values2, "").apply {
            val chartLineColor = "#FFA3C6FF"
            setColor(Color.parseColor(chartLineColor))

            setDrawCircles(false)
            setDrawVerticalHighlightIndicator(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawCircleHole(false)
            setDrawValues(false)
        }

        val line3 = LineDataSet(values3, "").apply {
            val chartLineColor = "#FFA3C6FF"
            setColor(Color.parseColor(chartLineColor))

            setDrawCircles(false)
            // Only line3 is filled. Its fill is paired with line1 through the chart call below.
            setDrawFilled(true)
            setFillColor(Color.parseColor("#FFDDEAFF"))
            setDrawVerticalHighlightIndicator(false)
            setDrawHorizontalHighlightIndicator(false)
            setDrawCircleHole(false)
            setDrawValues(false)
        }
        // Needs chart to be set by setupChart. If chart is null this call is skipped, but the
        // three sets are still returned.
        chart?.setFillBaseLine(line1)


        return Triple(line1, line2, line3)
    }

    /**
     * 设置图表描述
     *
     * @param desText 图表描述
     */
    fun setChartDescription(desText: String) {
        // The description is enabled only for non-empty text. An empty text disables it and leaves
        // the previous Description object in place.
        chart?.description?.isEnabled = desText.isNotEmpty()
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
    fun setupChart(context: Context, lineChart: BridaRexLineChart?, type: Int, scroll: Boolean = true) {

        // Stored before configuring so that the other methods target this chart. A null lineChart
        // is stored too and turns those calls into no-ops.
        chart  = lineChart
        val bridarexFont = context.resources.getFont(com.bridarex.baselib.R.font.alibabapupuiti_medium)

        lineChart?.apply {
            setExtraBottomOffset(20f);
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
                // The Y range is fixed at 0 to 150 for height (type 0) and 0 to 60 for any other
                // type; the data does not change it.
                setAxisMaximum(if (type == 0) 150f else 60f)
                setAxisMinimum(0f)
                enableGridDashedLine(15f, 8f, 0f)
                setGridColor(Color.parseColor("#4F9FB1FF"))
                setGridLineWidth(1f)
                setAxisLineColor(Color.parseColor("#FFD8E5FA"))
                setAxisLineWidth(2f)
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
                // setChartData calls setAxisMaximum on the same axis again with 2430, which puts it
                // on the 30-days-per-month scale the entries use.
                setAxisMaximum(81f)
                setAxisMinimum(0f)
                setGranularity(1f)
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setAxisLineColor(Color.parseColor("#FFD8E5FA"))
                setAxisLineWidth(2f)
                setLabelCount(7, false)
                setDrawAxisLine(!scroll)

                // The X values are days, and AgeAxisFormatter shows text only where a value is a
                // whole number of 30-day months.
                valueFormatter = AgeAxisFormatter(context)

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
                isEnabled = false
                setDrawInside(true)
            }

            // 标记视图
            val mv = BridarexMarkerView(context, com.bridarex.height_weight.R.layout.view_chart_mark, type, scroll)
            mv.chartView = lineChart
            marker = mv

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
         * Stops the parent from intercepting the gesture so that drags stay on the chart, then
         * returns whatever the chart's own touch handling returns.
         */
        fun dispatchChartTouch(chart: BridaRexLineChart, view: View, event: MotionEvent): Boolean {
            chart.parent.requestDisallowInterceptTouchEvent(true)
            return chart.onTouchEvent(event)
        }
    }


    /**
     * 设置图表数据
     *
     * @param type  0身高 1体重
     * @param gender 性别
     * @param list  图表数据
     * @param birthTime 出生日期
     */
    fun setChartData(type: Int, gender: Int, list: List<HeightWithWeightData>?, birthTime: String?) {

        // 设置x轴显示范围
        chart?.apply {
            // Runs before the data is built, replacing setupChart's range with the full 81-month
            // span in days.
            xAxis?.let {
                it.setAxisMaximum(2430f)
                it.setAxisMinimum(0f)
            }
            // 设置初始缩放
            val multiple = 420f
            // Example: at the 420x cap, 2430 / 420 leaves about 5.8 days across the view. The
            // initial zoom goes straight to this cap, so the user can only zoom out. Y can zoom up
            // to 8x.
            viewPortHandler.setMaximumScaleX(multiple)
            viewPortHandler.setMaximumScaleY(8f)
            zoom(multiple, 0f, 0f, 0f)

        }

        val currentSet = buildDataSet(type, list, birthTime)
        val (set1, set2, set3) = buildStandardCurves(type, gender)


        // The measured set must stay at index 0, because highlightValue below uses data set 0. The
        // three reference curves follow it.
        val lineData = LineData(currentSet, set1, set2, set3)

        lineData.setDrawValues(false)
        lineData.setValueTextColor(Color.WHITE)
        lineData.setValueTextSize(9f)

        // set data
        chart?.data = lineData
        // Centres the view on the first measured reading and highlights it, which shows the
        // marker. With no readings the view stays at the origin from the earlier zoom.
        if (currentSet.values.size != 0) {

            chart?.centerViewTo(currentSet.values.first().x, currentSet.values.first().y, YAxis.AxisDependency.LEFT)
            chart?.highlightValue(currentSet.values.first().x, 0)
        }
    }


    /**
     * 设置表格的月龄格式
     */
    class AgeAxisFormatter(private val context: Context): ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            // Example: value 45 truncates to 45, which is not a multiple of 30, so it gets a blank
            // label. This keeps labels only at whole months.
            if (value.toInt() % 30 != 0) {
                return ""
            }
            val ageInMonth = (value / 30).toInt()
            // Month 0 shows the born text. A multiple of 12 shows years (360 gives 1 plus the year
            // text). Any other month shows months (180 gives 6 plus the month text, 390 gives 13
            // plus the month text).
            val txt = if (ageInMonth == 0) {
                context.resources.getString(com.bridarex.height_weight.R.string.baby_born)
            } else {
                (if (ageInMonth % 12 == 0) (ageInMonth / 12).toString() + context.resources.getString(com.bridarex.height_weight.R.string.baby_year) else "" +
                        ageInMonth.toString() + context.resources.getString(com.bridarex.height_weight.R.string.baby_month))
            }
            return txt
        }
    }

}
