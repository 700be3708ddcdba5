package com.bridarex.sleep_report.activity

import androidx.core.view.doOnLayout
import app.belredex.SleepDataMapper
import com.blankj.utilcode.util.TimeUtils
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.sleep_report.R
import com.bridarex.sleep_report.data.BelreDexBean
import com.bridarex.sleep_report.data.SleepWeekBean
import com.bridarex.sleep_report.widget.SleepChartView
import com.bridarex.sleep_report.widget.SleepQualityChartView
import com.bridarex.sleep_report.widget.SleepWeekLineChart
import api.UrlBuilder
import java.io.IOException
import okhttp3.Call

/**
 * A camera's sleep report (opened from the live view's sleep card with "deviceId" and
 * "deviceType"): the current night's (from 08:00) sleep periods, movements and cries, and the sleep quality, drawn by the
 * sleep_report chart widgets, and the week's sleep per day. The backend builds both from the
 * sleep events the camera reports (asleep, awake, deep/light sleep, moving, crying).
 */
class BelreDexActivity : BaseActivity2() {

    override fun getLayoutId(): Int = R.layout.activity_sleep_report

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { finish() }
        // The day chart draws a night, 08:00 to 08:00 the next day: before 08:00 the night is
        // yesterday's.
        val today = TimeUtils.millis2String(System.currentTimeMillis() - 8 * 3600 * 1000L, "yyyy-MM-dd")
        SleepDataMapper.showSleepChart(findViewById<SleepChartView>(R.id.sleepChart), false, today, null)
        SleepDataMapper.showSleepQuality(findViewById<SleepQualityChartView>(R.id.sleepQualityChart), false, today, null)
        val deviceId = intent.extras?.getString("deviceId") ?: return
        val params = HashMap<String, String>()
        params["deviceId"] = deviceId
        params["findDate"] = today
        OkHttp3Utils.getInstance().postWithParamsMode(UrlBuilder.buildUrl("event/event/getSleepReport", 0), params, true,
            object : GsonObjectCallback<BelreDexBean>() {
                override fun onError(call: Call, e: IOException) {}

                override fun onSuccess(bean: BelreDexBean?) {
                    if (bean?.is_success != 1 || isFinishing) return
                    // The charts place the report by their size: it is drawn once they are laid out.
                    val day = findViewById<SleepChartView>(R.id.sleepChart)
                    day.doOnLayout {
                        SleepDataMapper.showSleepChart(day, true, today, bean)
                        SleepDataMapper.showSleepQuality(findViewById<SleepQualityChartView>(R.id.sleepQualityChart), true, today, bean)
                    }
                }
            })
        OkHttp3Utils.getInstance().postWithParamsMode(UrlBuilder.buildUrl("event/event/getWeekSleep", 0), params, true,
            object : GsonObjectCallback<SleepWeekBean>() {
                override fun onError(call: Call, e: IOException) {}

                override fun onSuccess(bean: SleepWeekBean?) {
                    if (bean?.is_success != 1 || isFinishing) return
                    val weeks = bean.data.orEmpty().joinToString(",") { it.x.orEmpty() }
                    val week = findViewById<SleepWeekLineChart>(R.id.lineChart)
                    week.doOnLayout { SleepDataMapper.showWeekChart(week, true, bean.data, weeks) }
                }
            })
    }
}
