/*
 * Turns parsed sleep report beans into the point and segment lists that the chart views draw, then
 * passes each list to its chart's setChartData. Timestamp strings are parsed to epoch millis
 * through TimeUtils, and the raw text is kept alongside for labels. Movement and cry timestamps go
 * through buildTimeSegments, which collapses consecutive entries that share their first 13
 * characters into one counted bucket. Each method accepts null or empty input and still calls
 * setChartData, with an empty list or zero-valued points.
 */
package app.belredex

import com.blankj.utilcode.util.TimeUtils
import com.bridarex.sleep_report.data.BelreDexBean
import com.bridarex.sleep_report.data.SleepWeekBean
import com.bridarex.sleep_report.widget.SleepChartView
import com.bridarex.sleep_report.widget.SleepQualityChartView
import com.bridarex.sleep_report.widget.SleepWeekLineChart

object SleepDataMapper {

    /**
     * Only adjacent entries are grouped, so keys A, A, B, A yield (A,2), (B,1), (A,1). Each entry
     * needs at least 13 characters, or substring throws.
     */
    fun buildTimeSegments(list: List<String>?): MutableList<SleepEventSegment> {
        val timeList = mutableListOf<SleepEventSegment>()
        if (!list.isNullOrEmpty()) {
            var countValue = 0
            var dateStr = ""
            for (index in list.indices) {
                val time = list[index]
                val parkEvent = SleepEventSegment()
                if (index == 0) {
                    // substring(0..12) is inclusive, so the key is 13 characters long. The key
                    // with ":00:00" appended is parsed with TimeUtils' default pattern.
                    dateStr = time.substring(0..12)
                    parkEvent.timeText = "$dateStr:00:00"
                    parkEvent.startTime = TimeUtils.string2Millis(parkEvent.timeText)
                    parkEvent.count = 1
                    countValue = 1
                    // A one-element list never reaches the else branch, so its only bucket has to
                    // be added here.
                    if (list.size == 1) timeList.add(parkEvent)
                } else {
                    if (dateStr == time.substring(0..12)) {
                        countValue++
                    } else {
                        // A new key closes the previous run, so that bucket is written with the
                        // old key and count before dateStr moves on.
                        parkEvent.timeText = "$dateStr:00:00"
                        parkEvent.startTime = TimeUtils.string2Millis(parkEvent.timeText)
                        parkEvent.count = countValue
                        timeList.add(parkEvent)
                        dateStr = time.substring(0..12)
                        countValue = 1
                    }
                    // The last entry has no successor to close its run, so its bucket is emitted
                    // here. That is either the extended old run or the new run with a count of 1.
                    if (index == list.size - 1) {
                        val lastEvent = SleepEventSegment()
                        lastEvent.timeText = "$dateStr:00:00"
                        lastEvent.startTime = TimeUtils.string2Millis(lastEvent.timeText)
                        lastEvent.count = countValue
                        timeList.add(lastEvent)
                    }
                }
            }
        }
        return timeList
    }

    fun showWeekChart(
        lineChart: SleepWeekLineChart,
        isAllData: Boolean,
        bean: List<SleepWeekBean.DataBean>?,
        weeks: String
    ) {
        val dataList = mutableListOf<SleepChartData>()
        // With no data, one zero point per comma-separated entry of weeks keeps the axis labelled.
        if (bean.isNullOrEmpty()) {
            val xAxisLabel = weeks.split(",").toTypedArray()
            xAxisLabel.forEach {
                var date = it
                try {
                    val dateList = it.split("-")
                    // "a-b-c" becomes "b/c" with leading zeros dropped, so a label ending "-03-07"
                    // shows "3/7". Any label that fails to split or parse keeps its raw text.
                    date = "${dateList[1].toInt()}/${dateList[2].toInt()}"
                } catch (e: Exception) {
                }
                dataList.add(SleepChartData(date, 0f))
            }
        } else {
            val size = bean.size
            for (item in 0 until size) {
                var date = bean[item].x.toString()
                try {
                    val dateList = bean[item].x!!.split("-")
                    date = "${dateList[1].toInt()}/${dateList[2].toInt()}"
                } catch (e: Exception) {

                }
                // Negative values are clamped to 0 before plotting.
                dataList.add(SleepChartData(date, bean[item].y.coerceAtLeast(0).toFloat()))
            }
        }
        lineChart.setChartData(dataList, isAllData)
    }

    fun showSleepQuality(
        lineChart: SleepQualityChartView,
        isAllData: Boolean,
        title: String?,
        sleepLineChart: BelreDexBean?
    ) {
        val sleepList = sleepLineChart?.data?.sleepQualityResults
        val timeList = mutableListOf<SleepQualitySegment>()
        if (!sleepList.isNullOrEmpty()) {
            for (item in sleepList.indices) {
                val sleep = sleepList[item]
                val sleepQuality = SleepQualitySegment()
                sleepQuality.type = sleep.type
                // Parsed with an explicit pattern, and the unparsed text is stored as well for
                // display.
                sleepQuality.inTime = TimeUtils.string2Millis(sleep.inTime, "yyyy-MM-dd HH:mm:ss")
                sleepQuality.outTime = TimeUtils.string2Millis(sleep.outTime, "yyyy-MM-dd HH:mm:ss")
                sleepQuality.inTimeText = sleep.inTime
                sleepQuality.outTimeText = sleep.outTime
                sleepQuality.timeNumber = sleep.timeNumber
                timeList.add(sleepQuality)
            }
        }
        lineChart.setChartData(title ?: "", timeList, isAllData)
    }

    fun showSleepChart(
        lineChart: SleepChartView,
        isAllData: Boolean,
        title: String?,
        sleepLineChart: BelreDexBean?
    ) {
        val sleepList = sleepLineChart?.data?.sleepInfos
        val moveList = sleepLineChart?.data?.movingTimes
        val criList = sleepLineChart?.data?.cryTimes
        val timeList = mutableListOf<SleepSegment>()
        if (sleepList != null) {
            val size = sleepList.size
            for (item in 0 until size) {
                val sleep = sleepList[item]
                val sleepInfo = SleepSegment()
                sleepInfo.sleepId = sleep.sleepId
                sleepInfo.asleepTime =
                    TimeUtils.string2Millis(sleep.asleepSleepTime, "yyyy-MM-dd HH:mm:ss")
                sleepInfo.wakeTime =
                    TimeUtils.string2Millis(sleep.wakeSleepTime, "yyyy-MM-dd HH:mm:ss")
                sleepInfo.asleepTimeText = sleep.asleepSleepTime
                sleepInfo.wakeTimeText = sleep.wakeSleepTime
                sleepInfo.sleepDuration = sleep.sleepDuration
                timeList.add(sleepInfo)
            }
        }
        // Movement and cry times become per-bucket counts, and null lists yield empty lists.
        val movingList = buildTimeSegments(moveList)
        val cryList = buildTimeSegments(criList)
        // title must be non-null here, because the !! throws otherwise. showSleepQuality
        // substitutes an empty string instead.
        lineChart.setChartData(title!!, timeList, movingList, cryList, isAllData)
    }
}
