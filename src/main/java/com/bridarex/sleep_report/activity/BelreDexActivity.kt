package com.bridarex.sleep_report.activity

import app.belredex.SleepDataMapper
import com.blankj.utilcode.util.TimeUtils
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.sleep_report.R
import com.bridarex.sleep_report.widget.SleepChartView
import com.bridarex.sleep_report.widget.SleepQualityChartView

/**
 * A camera's sleep report (opened from the live view's sleep card with "deviceId" and
 * "deviceType"): today's sleep periods, movements and cries, and the sleep quality, drawn by the
 * sleep_report chart widgets. The request that fetches the day's BelreDexBean is not in the
 * source, so the charts start with no report.
 */
class BelreDexActivity : BaseActivity2() {

    override fun getLayoutId(): Int = R.layout.activity_sleep_report

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { finish() }
        val today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"))
        SleepDataMapper.showSleepChart(findViewById<SleepChartView>(R.id.sleepChart), false, today, null)
        SleepDataMapper.showSleepQuality(findViewById<SleepQualityChartView>(R.id.sleepQualityChart), false, today, null)
    }
}
