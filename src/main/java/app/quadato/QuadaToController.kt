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
import chart.data.IBarDataSet
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.chart.DiaryBarChart
import com.bridarex.feed_diary.data.FeedingData
import kotlin.collections.m_2
import kotlin.collections.z_2
import m6.i_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Drives one bar chart. Each X value is a day number: epoch millis divided by 86,400,000,
 * truncated to whole UTC days.
 */
class QuadaToController {

    /**
     * Assigned only in setupChart. Selecting a bar or updating data with a highlight before then
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onDateValueSelect: (String) -> Unit

    /**
     * Must be set with setOnLoadMore before a drag can trigger loading, or the gesture listener
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var onLoadMore : () -> Unit

    /**
     * Cleared when a load is triggered and restored two seconds later, so one drag fires at most
     * one load.
     */
    private var loadMoreEnabled = true

    private var chart: DiaryBarChart? = null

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
            it.g(500)
            // 只显示右边的Y轴
            it.getAxisRight()?.g(true)
            it.getAxisLeft()?.g(false)
            it.setNoDataText("")
            it.setPinchZoom(false)
            it.setHighlightFullBarEnabled(true)
            it.setMaxVisibleValueCount(60)
            //隐藏图列
            it.getLegend()?.g(false)

            // X轴
            val xAxis: XAxis? = it.getXAxis()
            if (xAxis != null) {
                xAxis.j(f)
                xAxis.i(11f)
                xAxis.h(Color.parseColor("#FF666666"))
                // Today's day number plus and minus 3. For example, 1,700,000,000,000 ms gives
                // 19675, so 19678 and 19672 are passed.
                xAxis.L(System.currentTimeMillis() / (86400 * 1000) + 3.toFloat())
                xAxis.M(System.currentTimeMillis() / (86400 * 1000) - 3.toFloat())
                xAxis.P(1f)
                xAxis.b0(XAxis.XAxisPosition.BOTTOM)
                xAxis.O(false)
                xAxis.K(2f)
                xAxis.U(7, false)
                xAxis.N(false)
                xAxis.X(xAxisFormatter)
            }
            it.getAxisLeft().M(0f)
            it.getAxisLeft().U(5, false)

            val rAxis: YAxis? = it.getAxisRight()
            rAxis?.let { axis ->
                // Y轴
                it.setExtraRightOffset(5f)
                it.setExtraLeftOffset(5f)
                axis.j(f)
                axis.h(Color.parseColor("#FFA1A3A7"))
                axis.L(10f)
                axis.M(0f)
                axis.m(18f, 10f, 0f)
                axis.R(Color.parseColor("#FFEAEAEA"))
                axis.S(1f)
                axis.J(Color.parseColor("#FFD8E5FA"))
                axis.K(2f)
                axis.U(5, false)
                axis.O(true)
                axis.N(false)
                axis.Q(true)
                axis.X(yAxisFormatter)
            }

            it.setFullBarHighLight(true)
            it.setXOffset(20f)
            it.setIsSingleDrawColor(true)
            it.setBarRoundCornerValue(10f)
            it.setOnChartValueSelectedListener(valueSelectListener)
            it.setOnChartGestureListener(gestureListener)
        }
    }

    fun updateDescription(desText: String) {
        chart?.let {
            // Empty text hides the description and returns before building one, so the previous
            // Description stays attached but hidden.
            if (desText.length > 0) {
                it.getDescription()?.g(true)
            } else {
                it.getDescription()?.g(false)
            }
        }
        if (desText.length == 0) {
            return
        }
        val des = Description()
        des.p(desText)
        des.i(11f)
        des.h(Color.parseColor("#FFA1A3A7"))
        des.q(Paint.Align.LEFT)
        des.o(
            CommonUtils.getScreenWidth(chart?.getContext()) - i_2.e(56f)
                .toFloat(), i_2.e(9f).toFloat()
        )
        chart?.setDescription(des)
    }

    // 日期格式化
    fun formatDate(inputDate: Long, targetFormat: String): String {
        // Builds a new formatter on every call so no SimpleDateFormat is shared. It uses the
        // default locale and time zone.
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
        chart?.let {
            val entries = ArrayList<BarEntry>()
            // These sentinels reach the axis only if at least one entry was added, which is
            // checked below.
            var minDate = Long.MAX_VALUE
            var maxDate = Long.MIN_VALUE
            var vMax = maxW.toFloat()
            for (item in z_2.l0(feedingList)) {
                // Records with a null or empty time are skipped and produce no bar.
                if (item.getTime()?.isEmpty() ?: true) {
                    continue
                }
                val formatTime = DateParser.instance.parseDateToMillis(item.time!!)
                val date = formatTime / (1000 * 86400)
                if (maxDate < date) maxDate = date
                if (minDate > date) minDate = date
                // A null number or value counts as 0.
                val value = if (isNumber) item.getNumber() ?: 0 else item.getValue() ?: 0
                if (vMax < value) {
                    // Rounds up to the next multiple of 10 for counts or 50 for amounts, always
                    // strictly above the value. For example, 37 becomes 40, 40 becomes 50, and 120
                    // becomes 150. vMax starts at maxW and only grows.
                    vMax = if (isNumber) ((value / 10).toInt() + 1) * 10.toFloat() else ((value / 50).toInt() + 1) * 50.toFloat()
                }
                entries.add(BarEntry(date.toFloat(), value.toFloat()))
            }
            if (!entries.isEmpty()) {
                val xAxis: XAxis = it.getXAxis()
                // A single day is padded by 3 days on each side, otherwise by 1. For example, days
                // 100..100 give 103/97, and days 100..110 give 111/99.
                xAxis.L(maxDate + if ((maxDate - minDate) == 0L) 3.toFloat() else 1.toFloat())
                xAxis.M(minDate - if ((maxDate - minDate) == 0L) 3.toFloat() else 1.toFloat())
                // One seventh of the difference of the two axis values, floored. For example, 14
                // gives 2 and 6 gives 0. This becomes the minimum X scale below.
                val itemMin = Math.floor((((xAxis.q() - xAxis.r()) / 7).toDouble()).toDouble())
                    .toFloat()
                val rAxis: YAxis = it.getAxisRight()
                // Both Y axes get the same vMax so the bars share one vertical scale.
                rAxis.L(vMax)
                val aAxis: YAxis = it.getAxisLeft()
                aAxis.L(vMax)
                it.getViewPortHandler().P(itemMin)
                it.getViewPortHandler().Q(1f)
                it.a0(itemMin, 0f, 1f, 0f)
                it.setScaleMinima(itemMin, 1f)
                it.setYHighlightMaxValue(it.getAxisRight().q())

                // Outside paging, when data already exists, the first data set's entries are
                // replaced in place instead of building new data.
                if (!pager && it.getData() != null && (it.getData() as BarData).f() > 0) {
                    val set: IBarDataSet = (it.getData() as BarData?)!!.e(0)
                    (set as BarDataSet).h1(entries)
                    (it.getData() as BarData?)!!.s()
                    it.z()
                    val high = it.getHighlighted()
                    high?.let {
                        // Reports the still-highlighted day again, since its bar may have new
                        // values.
                        onDateValueSelect.invoke(formatDate(m_2.a0(high).h().toLong() * 86400000L,"yyyy-MM-dd"))
                    }
                    // Reads index 13, so this path needs at least 14 entries or it throws
                    // IndexOutOfBoundsException.
                    it.X(entries.get(13).i())
                } else {
                    val dataSet = BarDataSet(entries, "")
                    dataSet.Z0(color)
                    dataSet.j1(Color.parseColor("#FF00BCC6"))
                    dataSet.n1(30)
                    val dataSets = ArrayList<IBarDataSet>()
                    dataSets.add(dataSet)
                    val data = BarData(dataSets)
                    data.t(true)
                    data.v(color)
                    data.w(11f)
                    data.u(labelFormatter)
                    it.setData(data)
                    it.G(z_2.f0(entries).i(), z_2.f0(entries).f(), YAxis.AxisDependency.RIGHT)
                    it.r(z_2.f0(entries).i(), 0)
                    it.invalidate()
                }
            }
        }
    }

    fun setOnLoadMore(onLoadMore: () -> Unit) {
        this.onLoadMore = onLoadMore
    }

    private val xAxisFormatter: ValueFormatter = object : ValueFormatter() {
        override fun f(value: Float): String {
            // Days after now get no label. Today shows "今天". Other days show month.day without
            // leading zeros, so 03.05 becomes "3.5".
            val input = value.toLong() * 86400000L
            if (input > System.currentTimeMillis()) return ""
            val date = formatDate(input, "yyyy.MM.dd")
            if (date == formatDate(System.currentTimeMillis(), "yyyy.MM.dd")) {
                return "今天"
            }
            val arrays = date.split(".")
            return Integer.parseInt(arrays[1]).toString() + "." + Integer.parseInt(arrays[2])
        }
    }

    private val yAxisFormatter: ValueFormatter = WholeNumberFormatter()
    private val labelFormatter: ValueFormatter = NonZeroLabelFormatter()

    private val valueSelectListener: OnChartValueSelectedListener = object : OnChartValueSelectedListener {
        override fun a() {

        }

        override fun b(entry: Entry?, h: Highlight?) {
            val barEntry = entry as BarEntry
            // The value from i() is taken as a day number and scaled back to millis before
            // formatting.
            val fc = formatDate(barEntry.i().toLong() * 86400000L, "yyyy-MM-dd")
            onDateValueSelect.invoke(fc)
        }
    }

    private val gestureListener: OnChartGestureListener = object :
        OnChartGestureListener {

        override fun h(me: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        }

        override fun d(me: MotionEvent) {
        }

        override fun e(me: MotionEvent) {
        }

        override fun f(me: MotionEvent) {
        }

        override fun g(me: MotionEvent, dX: Float, dY: Float) {
            if(loadMoreEnabled) {
                // Fires only when the lowest visible X exactly equals the X axis r() value.
                if (chart?.lowestVisibleX == chart?.getXAxis()?.r()) {
                    // Disabled before invoking. Re-enabling is time based after 2000 ms and is not
                    // tied to the load finishing.
                    loadMoreEnabled = false
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        reenableLoadMore()
                    }, 2000)
                    onLoadMore.invoke()
                }
            }
        }

        override fun a(me1: MotionEvent, lastPerformedGesture: ChartTouchListener.ChartGesture) {
        }

        override fun c(
            me: MotionEvent,
            me1: MotionEvent, velocityX: Float, velocityY: Float
        ) {
        }

        override fun b(me: MotionEvent, scaleX: Float, scaleY: Float) {
        }

        // 重新启用 loadMore 功能
        private fun reenableLoadMore() {
            loadMoreEnabled = true
        }
    }

    companion object
}
