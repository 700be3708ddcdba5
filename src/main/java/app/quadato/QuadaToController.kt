/*
 * Configures one DiaryBarChart and keeps it in step with records, bar selection and horizontal
 * dragging. Nothing is drawn until setupChart stores the chart and the date callback, styles both
 * axes and attaches the selection and gesture listeners. setFeedingData then turns each record
 * with a time into a bar at its local day number and resizes both axes. It either updates the
 * existing data set in place or builds a new one and highlights its last bar. Selecting a bar
 * reports its day as a yyyy-MM-dd string, and dragging to the left end of the X axis calls the
 * load-more callback, at most once per two seconds.
 */
package app.quadato

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.chart.DiaryBarChart
import com.bridarex.feed_diary.data.FeedingData
import com.github.mikephil.charting.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Drives one bar chart. Each X value is a day number: the local date's days since 1970-01-01,
 * epoch millis shifted by the time zone's offset and divided by 86,400,000 (localDay); dayStart
 * turns it back into that date's local midnight.
 */
class QuadaToController {

    /**
     * Receives the chosen day as yyyy-MM-dd; it is lateinit and set only by setupChart, so
     * setupChart must run before any selection or in-place data update reads it.
     */
    private lateinit var onDateValueSelect: (String) -> Unit

    /**
     * The gesture listener invokes this lateinit callback, so setOnLoadMore must be called before
     * the user can drag the chart to its left edge.
     */
    private lateinit var onLoadMore : () -> Unit

    /**
     * Cleared when load-more fires and set again by a delayed main-thread task, so the many
     * translate events at the edge produce one call.
     */
    private var loadMoreEnabled = true

    /**
     * Null until setupChart; the methods below reach the chart only through null-safe calls.
     */
    private var chart: DiaryBarChart? = null

    private fun localDay(millis: Long): Long = (millis + TimeZone.getDefault().getOffset(millis)) / 86400000L

    /**
     * For day 19675 with a UTC+8 offset of 28,800,000 ms, 1,699,920,000,000 minus the offset gives
     * 1,699,891,200,000.
     */
    private fun dayStart(day: Long): Long = day * 86400000L - TimeZone.getDefault().getOffset(day * 86400000L)

    /**
     * The callback and chart are stored before any styling, so a null barChart still records the
     * callback while skipping all chart setup.
     */
    fun setupChart(context: Context, barChart: DiaryBarChart?, onDateSelect: (String) -> Unit) {
        onDateValueSelect = onDateSelect
        chart = barChart
        val f: Typeface = context.getResources().getFont(R.font.alibabapupuiti_medium)
        barChart?.let {

            it.setExtraBottomOffset(20f)
            it.setExtraTopOffset(20f)
            it.setTouchEnabled(true)
            it.setDragDecelerationFrictionCoef(0.9f)
            it.setDragEnabled(true)
            it.setScaleEnabled(false)
            it.setDrawGridBackground(false)
            it.animateX(500)
            // 只显示右边的Y轴
            it.getAxisRight()?.setEnabled(true)
            it.getAxisLeft()?.setEnabled(false)
            it.setNoDataText("")
            it.setPinchZoom(false)
            it.setHighlightFullBarEnabled(true)
            it.setMaxVisibleValueCount(60)
            //隐藏图列
            it.getLegend()?.setEnabled(false)

            // X轴
            val xAxis: XAxis? = it.getXAxis()
            if (xAxis != null) {
                xAxis.setTypeface(f)
                xAxis.setTextSize(11f)
                xAxis.setTextColor(Color.parseColor("#FF666666"))
                // Today's day number plus and minus 3. For example, 1,700,000,000,000 ms in UTC
                // gives 19675, so 19678 and 19672 are passed.
                xAxis.setAxisMaximum(localDay(System.currentTimeMillis()) + 3.toFloat())
                xAxis.setAxisMinimum(localDay(System.currentTimeMillis()) - 3.toFloat())
                // Granularity 1 keeps label steps at whole day numbers, the only X values the bars
                // use.
                xAxis.setGranularity(1f)
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
                xAxis.setDrawGridLines(false)
                xAxis.setAxisLineWidth(2f)
                // About seven labels, one for each day from today minus 3 to today plus 3; the
                // count is not forced.
                xAxis.setLabelCount(7, false)
                xAxis.setDrawAxisLine(false)
                xAxis.setValueFormatter(xAxisFormatter)
            }
            // The left axis stays disabled but still gets a minimum and label count, and
            // setFeedingData gives it the same maximum as the right axis.
            it.getAxisLeft().setAxisMinimum(0f)
            it.getAxisLeft().setLabelCount(5, false)

            val rAxis: YAxis? = it.getAxisRight()
            rAxis?.let { axis ->
                // Y轴
                it.setExtraRightOffset(5f)
                it.setExtraLeftOffset(5f)
                axis.setTypeface(f)
                axis.setTextColor(Color.parseColor("#FFA1A3A7"))
                // This starting top of 10 holds until setFeedingData receives at least one record
                // with a time and replaces it with maxW or a larger rounded value.
                axis.setAxisMaximum(10f)
                axis.setAxisMinimum(0f)
                axis.enableGridDashedLine(18f, 10f, 0f)
                axis.setGridColor(Color.parseColor("#FFEAEAEA"))
                axis.setGridLineWidth(1f)
                axis.setAxisLineColor(Color.parseColor("#FFD8E5FA"))
                axis.setAxisLineWidth(2f)
                axis.setLabelCount(5, false)
                axis.setDrawGridLines(true)
                axis.setDrawAxisLine(false)
                axis.setGranularityEnabled(true)
                axis.setValueFormatter(yAxisFormatter)
            }

            it.setFullBarHighLight(true)
            it.setXOffset(20f)
            it.setIsSingleDrawColor(true)
            it.setBarRoundCornerValue(10f)
            it.setOnChartValueSelectedListener(valueSelectListener)
            it.setOnChartGestureListener(gestureListener)
        }
    }

    /**
     * An empty string turns the description off and returns, leaving any earlier Description
     * object attached; other text replaces it with a new left-aligned one.
     */
    fun updateDescription(desText: String) {
        chart?.let {
            if (desText.length > 0) {
                it.getDescription()?.setEnabled(true)
            } else {
                it.getDescription()?.setEnabled(false)
            }
        }
        if (desText.length == 0) {
            return
        }
        val des = Description()
        des.setText(desText)
        des.setTextSize(11f)
        des.setTextColor(Color.parseColor("#FFA1A3A7"))
        des.setTextAlign(Paint.Align.LEFT)
        // The x position is the full screen width minus 56 dp, not the chart width, and y is 9 dp,
        // both converted to pixels.
        des.setPosition(
            CommonUtils.getScreenWidth(chart?.getContext()) - Utils.convertDpToPixel(56f),
            Utils.convertDpToPixel(9f)
        )
        chart?.setDescription(des)
    }

    // 日期格式化
    fun formatDate(inputDate: Long, targetFormat: String): String {
        val outputFormat = SimpleDateFormat(targetFormat, Locale.getDefault())
        return outputFormat.format(Date(inputDate))
    }

    // 根据喂养记录设置柱状图数据
    fun setFeedingData(
        pager: Boolean,
        feedingList: ArrayList<FeedingData>,
        isNumber: Boolean,
        maxW: Int,
        color: Int
    ) {
        // Nothing changes when no chart is stored or no record has a time; pager true always
        // rebuilds the data set, while false updates the existing one in place when it exists.
        chart?.let {
            val entries = ArrayList<BarEntry>()
            // Sentinels, so the first parsed record sets both bounds.
            var minDate = Long.MAX_VALUE
            var maxDate = Long.MIN_VALUE
            // The Y top starts at maxW and only grows: a larger value lifts it to the next
            // multiple of 10 for counts or 50 otherwise, strictly above the value, by integer
            // division; 23 gives 30, 120 gives 150, and exactly 30 gives 40.
            var vMax = maxW.toFloat()
            for (item in feedingList.toList()) {
                // Records with a null or empty time are skipped and add no bar.
                if (item.getTime()?.isEmpty() ?: true) {
                    continue
                }
                // The parsed result is treated as epoch millis and reduced to the local day number
                // that becomes the bar's X.
                val formatTime = DateParser.parseDateToMillis(item.time!!)
                val date = localDay(formatTime)
                if (maxDate < date) maxDate = date
                if (minDate > date) minDate = date
                // A null field counts as 0; isNumber chooses which field gives both the bar height
                // and the rounding step.
                val value = if (isNumber) item.getNumber() ?: 0 else item.getValue() ?: 0
                if (vMax < value) {
                    vMax = if (isNumber) (value / 10 + 1) * 10.toFloat() else (value / 50 + 1) * 50.toFloat()
                }
                // Entries keep list order, so two records on the same day give two bars at the
                // same X.
                entries.add(BarEntry(date.toFloat(), value.toFloat()))
            }
            if (!entries.isEmpty()) {
                val xAxis: XAxis = it.getXAxis()
                // A single day gets 3 days of padding on each side, like the initial window;
                // otherwise 1 day, so days 19660 to 19675 give an axis from 19659 to 19676.
                xAxis.setAxisMaximum(maxDate + if ((maxDate - minDate) == 0L) 3.toFloat() else 1.toFloat())
                xAxis.setAxisMinimum(minDate - if ((maxDate - minDate) == 0L) 3.toFloat() else 1.toFloat())
                // itemMin is the X scale that leaves about seven days visible, floored: a span of
                // 17 gives 2.43, so 2, showing 8.5 days; spans under 7 give 0.
                val itemMin = Math.floor(((xAxis.axisMaximum - xAxis.axisMinimum) / 7).toDouble())
                    .toFloat()
                val rAxis: YAxis = it.getAxisRight()
                rAxis.setAxisMaximum(vMax)
                val aAxis: YAxis = it.getAxisLeft()
                aAxis.setAxisMaximum(vMax)
                // itemMin is set as both the maximum and, through setScaleMinima, the minimum X
                // scale, which pins the horizontal zoom; Y scale is fixed at 1.
                it.getViewPortHandler().setMaximumScaleX(itemMin)
                it.getViewPortHandler().setMaximumScaleY(1f)
                it.zoom(itemMin, 0f, 1f, 0f)
                it.setScaleMinima(itemMin, 1f)
                it.setYHighlightMaxValue(it.getAxisRight().axisMaximum)

                // The in-place path reuses data set 0, so its color and label settings stay, then
                // reports the date of the first current highlight through the setupChart callback.
                if (!pager && it.getData() != null && (it.getData() as BarData).dataSetCount > 0) {
                    val set: IBarDataSet = it.getData()!!.getDataSetByIndex(0)
                    (set as BarDataSet).setValues(entries)
                    it.getData()!!.notifyDataChanged()
                    it.notifyDataSetChanged()
                    val high = it.getHighlighted()
                    high?.let {
                        onDateValueSelect.invoke(formatDate(dayStart(high.first().x.toLong()),"yyyy-MM-dd"))
                    }
                    // Moves to the entry at index 13 when there are at least 14 entries; otherwise
                    // the view stays where it is.
                    entries.getOrNull(13)?.let { e -> it.moveViewToX(e.x) }
                } else {
                    // The new path builds the only data set, draws value labels that hide zeros,
                    // and highlights the last entry in list order, which need not be the latest
                    // day.
                    val dataSet = BarDataSet(entries, "")
                    dataSet.setColor(color)
                    dataSet.setHighLightColor(Color.parseColor("#FF00BCC6"))
                    dataSet.setHighLightAlpha(30)
                    val dataSets = ArrayList<IBarDataSet>()
                    dataSets.add(dataSet)
                    val data = BarData(dataSets)
                    data.setDrawValues(true)
                    data.setValueTextColor(color)
                    data.setValueTextSize(11f)
                    data.setValueFormatter(labelFormatter)
                    it.setData(data)
                    // The right axis is used for centering because it is the only enabled Y axis.
                    it.centerViewTo(entries.last().x, entries.last().y, YAxis.AxisDependency.RIGHT)
                    it.highlightValue(entries.last().x, 0)
                    it.invalidate()
                }
            }
        }
    }

    /**
     * Must be called before the user can drag to the chart's left edge.
     */
    fun setOnLoadMore(onLoadMore: () -> Unit) {
        this.onLoadMore = onLoadMore
    }

    /**
     * Each axis day number goes back to its local midnight; days starting after now get no label,
     * and today gets a fixed label instead of a date.
     */
    private val xAxisFormatter: ValueFormatter = object : ValueFormatter() {
        override fun getFormattedValue(value: Float): String {
            val input = dayStart(value.toLong())
            if (input > System.currentTimeMillis()) return ""
            val date = formatDate(input, "yyyy.MM.dd")
            if (date == formatDate(System.currentTimeMillis(), "yyyy.MM.dd")) {
                return "今天"
            }
            val arrays = date.split(".")
            // Parsing the month and day as integers drops leading zeros, so month 03 and day 05
            // give 3.5.
            return Integer.parseInt(arrays[1]).toString() + "." + Integer.parseInt(arrays[2])
        }
    }

    /**
     * Right-axis labels are truncated integers; bar labels are also truncated but hide zero so
     * bars of value 0 show no number.
     */
    private val yAxisFormatter: ValueFormatter = WholeNumberFormatter()
    private val labelFormatter: ValueFormatter = NonZeroLabelFormatter()

    private val valueSelectListener: OnChartValueSelectedListener = object : OnChartValueSelectedListener {
        override fun onNothingSelected() {

        }

        // Passes the selected bar's day as yyyy-MM-dd to the setupChart callback; clearing the
        // selection reports nothing.
        override fun onValueSelected(entry: Entry?, h: Highlight?) {
            val barEntry = entry as BarEntry
            // The value from barEntry.x is taken as a day number and turned back into its local
            // midnight before formatting.
            val fc = formatDate(dayStart(barEntry.x.toLong()), "yyyy-MM-dd")
            onDateValueSelect.invoke(fc)
        }
    }

    private val gestureListener: OnChartGestureListener = object :
        OnChartGestureListener {

        override fun onChartGestureStart(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        }

        override fun onChartDoubleTapped(me: MotionEvent) {
        }

        override fun onChartLongPressed(me: MotionEvent) {
        }

        override fun onChartSingleTapped(me: MotionEvent) {
        }

        // Runs on every drag step; because the flag is cleared before the callback, only the first
        // step at the left edge calls onLoadMore until the delayed re-enable two seconds later.
        override fun onChartTranslate(me: MotionEvent, dX: Float, dY: Float) {
            if(loadMoreEnabled) {
                // Fires only when the lowest visible X exactly equals the X axis axisMinimum value.
                if (chart?.lowestVisibleX == chart?.getXAxis()?.axisMinimum) {
                    loadMoreEnabled = false
                    // The re-enable runs on the main thread two seconds later, regardless of
                    // whether the drag is still going on.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        reenableLoadMore()
                    }, 2000)
                    onLoadMore.invoke()
                }
            }
        }

        override fun onChartGestureEnd(me1: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        }

        override fun onChartFling(
            me: MotionEvent,
            me1: MotionEvent, velocityX: Float, velocityY: Float
        ) {
        }

        override fun onChartScale(me: MotionEvent, scaleX: Float, scaleY: Float) {
        }

        // 重新启用 loadMore 功能
        private fun reenableLoadMore() {
            loadMoreEnabled = true
        }
    }

    companion object
}
