/*
 * Drives a DiaryBarChart that draws diary activity as stacked bars. Each x value is a UTC day
 * count since the epoch. Each y value is a negated minute of the day, from 0 at the top down to
 * -1440. setupChart must run first: it stores the chart, puts the selection callback in the
 * companion, and installs the shared formatters, selection listener and touch handler.
 * loadRandomData then fills the chart with generated stacks, sets the x range and zoom, and
 * highlights the oldest day. Selecting a bar turns its day count into a label and passes the
 * label, the stack values and the colour list to onXValueSelected.
 */
package app.quadato

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.MotionEvent
import android.view.View
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.chart.DiaryBarChart
import app.diary.chart.DiaryLegendEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random
import java.util.TimeZone
import kotlin.math.ceil

/**
 * 饮食日记-饮食统计-柱状图的逻辑
 */
class QuadaTo {

    /**
     * Null until setupChart runs. Every later use is null-safe, so the methods do nothing when
     * there is no chart.
     */
    private var chart: DiaryBarChart? = null

    companion object {

        /**
         * Lives in the companion, so every instance shares it and the last setupChart call wins.
         * Being lateinit, reading it before any setupChart throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onXValueSelected: (String, FloatArray, Any) -> Unit

        /**
         * One formatter and listener instance each, shared by every chart this class configures.
         */
        private val hourFormatter = HourLabelFormatter()
        private val dateFormatter = DateLabelFormatter()
        private val selectionListener = ChartSelectionListener()

        /**
         * Stops the parent from intercepting, so drags scroll the chart rather than an enclosing
         * scroll view. It returns false, so the chart's own touch handling still runs.
         * performClick on ACTION_UP goes with the lint suppression.
         */
        @SuppressLint("ClickableViewAccessibility")
        private fun onChartTouch(chart: DiaryBarChart, view: View, e: MotionEvent): Boolean {
            chart.parent.requestDisallowInterceptTouchEvent(true)
            when (e.action) {
                MotionEvent.ACTION_DOWN -> {
                }
                MotionEvent.ACTION_MOVE -> {
                    // Passes the finger's y position while moving.
                    chart.setDrawVerticalHighlightIndicator(e.y)
                }
                MotionEvent.ACTION_UP -> {
                    view.performClick()
                }
                else -> {
                }
            }
            return false
        }
    }

    /**
     * Same order and colours as typeColorLabels indices 1 to 8. The ninth entry has colour 0 and
     * uses a drawable instead of a colour swatch.
     */
    fun createLegendEntries(): ArrayList<DiaryLegendEntry> {
        return ArrayList<DiaryLegendEntry>().apply {
            add(DiaryLegendEntry("睡眠", Color.parseColor("#FF6496E5"), 0))
            add(DiaryLegendEntry("亲喂", Color.parseColor("#FFF5C252"), 0))
            add(DiaryLegendEntry("瓶喂", Color.parseColor("#FFFFE5AD"), 0))
            add(DiaryLegendEntry("奶粉", Color.parseColor("#FFEF9492"), 0))
            add(DiaryLegendEntry("辅食", Color.parseColor("#FF60C0A9"), 0))
            add(DiaryLegendEntry("嘘嘘", Color.parseColor("#FF7AD0F5"), 0))
            add(DiaryLegendEntry("臭臭", Color.parseColor("#FFDD9D66"), 0))
            add(DiaryLegendEntry("尿布", Color.parseColor("#FFF096B9"), 0))
            add(DiaryLegendEntry("体温", 0, R.drawable.diary_chart_temp))
        }
    }

    /**
     * Must run before loadRandomData, because that method and the selection listener rely on the
     * chart reference and the callback stored here.
     */
    fun setupChart(
        context: Context,
        chart: DiaryBarChart?,
        onValueSelected: (String, FloatArray, Any) -> Unit
    ) {
        onXValueSelected = onValueSelected
        this.chart = chart
        // Resources.getFont needs API 26 or later.
        val chartFont = context.resources.getFont(R.font.alibabapupuiti_medium)
        chart?.apply {
            extraBottomOffset = 50f // dp, which the setter turns into pixels: room for both legend rows
            extraTopOffset = 20f
            setTouchEnabled(true)
            dragDecelerationFrictionCoef = 0.9f
            setDragEnabled(true)
            setScaleEnabled(false)
            setDrawGridBackground(false)
            animateX(500)
            axisRight?.setEnabled(false)
            setNoDataText("")
            description.setEnabled(false)
            setPinchZoom(false)
            setHighlightFullBarEnabled(true)
            setDrawVerticalHighlightIndicator(true)
            legend?.setEnabled(true)
            xAxis?.apply {
                setTypeface(chartFont)
                setTextSize(11f)
                setTextColor(Color.parseColor("#FF585858"))
                // Integer division by 86,400,000 gives today's UTC day count, and the axis spans
                // it ±3. A day count of 19700 gives 19697 to 19703, seven days that match
                // setLabelCount(7) below.
                setAxisMaximum(System.currentTimeMillis() / (1000L * 60 * 60 * 24) + 3f)
                setAxisMinimum(System.currentTimeMillis() / (1000L * 60 * 60 * 24) - 3f)
                setGranularity(1f)
                setPosition(XAxis.XAxisPosition.TOP)
                setDrawGridLines(false)
                setAxisLineColor(Color.parseColor("#FFD8E5FA"))
                setAxisLineWidth(2f)
                setLabelCount(7, false)
                setDrawAxisLine(false)
                setValueFormatter(dateFormatter)
            }
            axisLeft?.apply {
                setTypeface(chartFont)
                setTextColor(Color.parseColor("#FF585858"))
                // Minutes are negated so the day reads downward from 00:00 at the top.
                setAxisMaximum(0f)
                setAxisMinimum(-1440f)
                setGridColor(Color.parseColor("#FFF7F7F7"))
                setGridLineWidth(1f)
                setAxisLineColor(Color.parseColor("#FFD8E5FA"))
                setAxisLineWidth(2f)
                // Thirteen forced labels over 1440 minutes put one label every 120 minutes, from
                // 00:00 to 24:00 via hourFormatter.
                setLabelCount(13, true)
                setDrawGridLines(true)
                setDrawAxisLine(false)
                setGranularityEnabled(true)
                setValueFormatter(hourFormatter)
            }
            setOnChartValueSelectedListener(selectionListener)
            setOnTouchListener { view, e -> onChartTouch(this, view, e) }
            startRefresh()
            setFixedLegendEntries(createLegendEntries())
        }
    }

    fun clearChart() {
        chart?.stopRefresh()
    }

    /**
     * Index 0 is fully transparent with an empty label and serves as the invisible gap inside a
     * stack. Indices 1 to 8 match the legend colours. Index 9 is almost transparent, standing for
     * temperature.
     */
    private val typeColorLabels: Array<Pair<Int, String>> = arrayOf(
        Pair(Color.parseColor("#00000000"), ""),
        Pair(Color.parseColor("#FF6496E5"), "睡眠"),
        Pair(Color.parseColor("#FFF5C252"), "亲喂"),
        Pair(Color.parseColor("#FFFFE5AD"), "瓶喂"),
        Pair(Color.parseColor("#FFEF9492"), "奶粉"),
        Pair(Color.parseColor("#FF60C0A9"), "辅食"),
        Pair(Color.parseColor("#FF7AD0F5"), "嘘嘘"),
        Pair(Color.parseColor("#FFDD9D66"), "臭臭"),
        Pair(Color.parseColor("#FFF096B9"), "尿布"),
        Pair(Color.parseColor("#00000009"), "体温"),
    )

    /**
     * Builds 61 days ending today, replaces the chart's x range and zoom, and selects the oldest
     * day. It needs setupChart to have stored a chart, or only the local list is built.
     */
    fun loadRandomData() {
        val tmpList: ArrayList<BarEntry> = ArrayList()
        val currentDate = System.currentTimeMillis() / (1000L * 60 * 60 * 24)
        var maxDate = Long.MIN_VALUE
        var minDate = Long.MAX_VALUE
        // Counting down makes the entries ascend by date, so minDate ends at today minus 60 and
        // maxDate at today.
        for (i in 60 downTo 0) {
            val date = currentDate - i
            if (maxDate < date) {
                maxDate = date
            }
            if (minDate > date) {
                minDate = date
            }
            // Ten stacked segments of 0 to 143 minutes each. The whole stack is at most 1430, so
            // it stays inside the -1440 axis floor.
            val yValuesTmp: FloatArray = floatArrayOf(
                Random().nextInt(144) * -1f,
                Random().nextInt(144) * -1f,
                Random().nextInt(144) * -1f,
                Random().nextInt(144) * -1f,
                Random().nextInt(144) * -1f,
                Random().nextInt(144) * -1f,
                Random().nextInt(144) * -1f,
                Random().nextInt(144) * -1f,
                Random().nextInt(144) * -1f,
                Random().nextInt(144) * -1f,
            )
            // One colour per segment, in the same order. Positions 0, 2, 3, 5, 7 and 8 are always
            // transparent. The others draw from all ten pairs, so they can also come out
            // transparent.
            val typeList: ArrayList<Pair<Int, String>> = ArrayList()
            typeList.add(typeColorLabels[0])
            typeList.add(typeColorLabels[Random().nextInt(typeColorLabels.size)])
            typeList.add(typeColorLabels[0])
            typeList.add(typeColorLabels[0])
            typeList.add(typeColorLabels[Random().nextInt(typeColorLabels.size)])
            typeList.add(typeColorLabels[0])
            typeList.add(typeColorLabels[Random().nextInt(typeColorLabels.size)])
            typeList.add(typeColorLabels[0])
            typeList.add(typeColorLabels[0])
            typeList.add(typeColorLabels[Random().nextInt(typeColorLabels.size)])
            // Only the colour ints are kept as the entry's data. The labels are dropped.
            val typeTmp = ArrayList<Int>()
            for (item in typeList) {
                typeTmp.add(item.first)
            }

            // 添加到list
            if (i % 2 == 0 || i % 3 == 0) {
                tmpList += BarEntry(date.toFloat(), yValuesTmp, typeTmp)
            } else {
                tmpList += BarEntry(date.toFloat(), 0f)
            }
        }
        val set = ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet>()
        com.github.mikephil.charting.data.BarDataSet(tmpList, "").apply {
            setColor(Color.parseColor("#FFFCA854"))
            setHighLightColor(Color.parseColor("#FF00BCC6"))
            setHighLightAlpha(30)
            setDrawIcons(false)
        }.also {
            set.add(it)
        }
        // The zoom is the difference axisMaximum minus axisMinimum divided by 7 and rounded up, so
        // 62 gives 9. It falls back to 1 when there is no x axis.
        chart?.let {
            (it.xAxis?.apply {
                // The loop always spans 60 days, so the else branch runs. The axis becomes
                // today−61 to today+1, a width of 62.
                if (maxDate - minDate == 0L) {
                    setAxisMaximum((maxDate + 3).toFloat())
                    setAxisMinimum((minDate - 3).toFloat())
                } else {
                    setAxisMaximum((maxDate + 1).toFloat())
                    setAxisMinimum((minDate - 1).toFloat())
                }
            }?.let { xAxis ->
                ceil((xAxis.axisMaximum - xAxis.axisMinimum) / 7f)
            } ?: 1f).also { zoom ->
                // 显示间隔控制
                it.viewPortHandler.setMaximumScaleX(zoom)
                // Vertical zoom is capped at 1. The x zoom of 9 over a width of 62 leaves about
                // 6.9 days visible, close to the seven labels.
                it.viewPortHandler.setMaximumScaleY(1f)
                it.zoom(zoom, 0f, 0f, 0f)
            }
        }
        com.github.mikephil.charting.data.BarData(set).apply {
            setDrawValues(false)
        }.let {
            chart?.let { chart ->
                chart.setData(it)
                chart.setFullBarHighLight(true)
                // With the left axis minimum at -1440, this passes -1439.
                chart.setYHighlightMaxValue(chart.axisLeft.axisMinimum + 1)
                // 是否显示圆角
                chart.setBarRoundCornerValue(10f)
                // 点击阴影阴影边
                chart.setHighlightStroke(1f)
                chart.setHighlightStrokeColor(Color.parseColor("#FF00BCC6"))
                // 是否与图例顺序无关，还是全部显示同一种颜色
                chart.setIsSingleDrawColor(false)
                // 默认选中一个
                if (tmpList.isNotEmpty()) {
                    // The first entry is the oldest day (i = 60, a stacked bar). Its y is the sum
                    // of its stack values.
                    chart.centerViewTo(tmpList.first().x, tmpList.first().y, YAxis.AxisDependency.LEFT)
                    // Highlights x in data set 0. Through the listener, this also sends the oldest
                    // day to onXValueSelected straight away.
                    chart.highlightValue(tmpList.first().x, 0)
                    // 竖线位置控制
                    chart.setDrawVerticalHighlightIndicator(-1f)
                    chart.invalidate()
                }
            }
        }
    }

    /**
     * Turns a negative minute value into whole hours and drops the leftover minutes. For example,
     * -150 gives 2, shown as "02:00", and -1440 gives "24:00".
     */
    internal class HourLabelFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {
        override fun getFormattedValue(v: Float): String {
            val num = Math.abs(v.toInt()) / 60
            return "${if (num < 10) "0$num" else "$num"}:00"
        }
    }

    /**
     * Shows the day count as month.day, or "今天" when it matches today's UTC date.
     */
    internal class DateLabelFormatter : com.github.mikephil.charting.formatter.ValueFormatter() {
        override fun getFormattedValue(v: Float): String {
            // The day index times 86,400,000 gives epoch milliseconds, formatted in UTC to match
            // how the day index is counted.
            val fullDate = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(v.toLong() * 1000L * 60 * 60 * 24))
            // The comparison uses UTC, so the "今天" label moves at UTC midnight, not local
            // midnight.
            if (fullDate == SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis()))) {
                return "今天"
            } else {
                // Parsing the month and day to Int drops leading zeros, so a month of 03 and a day
                // of 05 give "3.5".
                fullDate.split(".").run {
                    get(1).toInt()
                        .toString().plus(".").plus(get(2).toInt().toString())
                }.also {
                    return it
                }
            }
        }
    }

    /**
     * 选中柱子时回调日期、数值和数据
     */
    private class ChartSelectionListener : com.github.mikephil.charting.listener.OnChartValueSelectedListener {
        /**
         * The cast assumes the chart holds only BarEntry values, which loadRandomData provides.
         * The label is built like the axis label, but in the "M月d日" form.
         */
        override fun onValueSelected(entry: Entry, h: com.github.mikephil.charting.highlight.Highlight) {
            (entry as BarEntry).let {
                val dateString =
                    SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(
                        Date(
                            it.x
                                .toLong() * 1000L * 60 * 60 * 24
                        )
                    )
                val date = if (dateString == SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(System.currentTimeMillis()))) {
                    "今天"
                } else {
                    val date = dateString.split(".").run {
                        get(1).toInt()
                            .toString() + "月" + get(2).toInt().toString() + "日"
                    }
                    date
                }
                // Zero bars have no yVals or data, so they pass an empty array and an empty list.
                onXValueSelected(date, it.yVals ?: floatArrayOf(), it.data ?: ArrayList<Int>())
            }
        }

        /**
         * Clearing the selection calls nothing back.
         */
        override fun onNothingSelected() {
        }

    }

}
