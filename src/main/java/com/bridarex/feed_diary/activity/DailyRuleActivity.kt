/*
 * Builds a daily-pattern statistics screen: a bar chart driven by a QuadaTo controller, plus a
 * fixed list of labelled values in a RecyclerView. initView hands the chart view to the controller
 * with a callback that writes the selected date into the date text. initData then asks the
 * controller to load its data. The controller clears the chart in onStop and the chart's refresh
 * restarts in onRestart, so these two lifecycle methods work as a pair.
 */
package com.bridarex.feed_diary.activity

import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.quadato.QuadaTo
import app.diary.adapter.StatisticsAdapter
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.base.DiaryActivity
import com.bridarex.feed_diary.chart.DiaryBarChart
import com.bridarex.feed_diary.data.StatisticsData

/**
 * 每日规律统计页。
 *
 * 使用柱状图展示一项数据并列表展示多项数值。
 */
class DailyRuleActivity : DiaryActivity() {
    private var dateTextView: TextView? = null

    /**
     * One controller instance handles chart setup, data loading and clearing for the whole life of
     * the activity.
     */
    private val chartController = QuadaTo()

    override fun getLayoutId(): Int {
        return R.layout.diary_activity_daily_rule
    }

    override fun initData() {
        super.initData()
        chartController.loadRandomData()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()

        
        findViewById<TitleLayout>(R.id.titleLayout)?.setOnLeftViewClickListener {
            finish()
        }

        dateTextView = findViewById(R.id.dateTimeView)

        val barChart: DiaryBarChart? = findViewById(R.id.diaryBarChart)

        // The controller is set up only when the layout contains the chart view; without it, the
        // date callback is never registered and the date text never changes.
        if (barChart != null) {
            chartController.setupChart(
                context = this,
                chart = barChart,
                onValueSelected = ::onChartDateSelected
            )
        }

        findViewById<RecyclerView>(R.id.showRecyclerView).apply {
            layoutManager = LinearLayoutManager(this@DailyRuleActivity)
            adapter = StatisticsAdapter(createStatisticsList())
        }


    }

    /**
     * Only the date label is used; the x-axis values and the extra parameter passed by the
     * controller are ignored.
     */
    private fun onChartDateSelected(date: String, xAxisValues: FloatArray?, extParam: Any?) {
        dateTextView?.text = date
    }

    override fun onStop() {
        super.onStop()

        chartController.clearChart()
    }

    override fun onRestart() {
        super.onRestart()

        // onStop stopped the chart's refresh timer (clearChart); its data stays, so only the timer restarts.
        findViewById<DiaryBarChart>(R.id.diaryBarChart)?.startRefresh()
    }

    /**
     * Builds a new list on each call; initView passes it to the adapter once, and nothing else
     * updates that adapter afterwards.
     */
    fun createStatisticsList(): List<StatisticsData> {
        return mutableListOf<StatisticsData>().apply {
            add(StatisticsData(1, "亲喂：", 100))
            add(StatisticsData(1, "瓶喂：", 100))
            add(StatisticsData(1, "奶粉：", 100))

            add(StatisticsData(1, "睡眠：", 100))
            add(StatisticsData(1, "臭臭：", 100))
            add(StatisticsData(1, "辅食：", 100))
            add(StatisticsData(1, "体温：", 100))

            add(StatisticsData(1, "身高：", 100))
            add(StatisticsData(1, "身高：", 100))
            add(StatisticsData(1, "身高：", 100))
            add(StatisticsData(1, "身高：", 100))
            add(StatisticsData(1, "身高：", 100))
            add(StatisticsData(1, "身高：", 100))
            add(StatisticsData(1, "身高：", 100))
            add(StatisticsData(1, "身高：", 100))
            add(StatisticsData(1, "身高：", 100))
        }
    }
}
