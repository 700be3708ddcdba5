/*
 * Turns a "yyyy-MM-dd" text into epoch milliseconds in the default time zone.
 */
package app.quadato

import java.util.Calendar

object DateParser {

    /**
     * 将日期样式从 2023-12-31 转换为时间戳
     */
    fun parseDateToMillis(date: String): Long {
        val dateList = date.split("-")
        val cal: Calendar = Calendar.getInstance()
        // Calendar months start at zero, and the time of day stays at the current moment's.
        cal.set(dateList[0].toInt(), dateList[1].toInt() - 1, dateList[2].toInt())
        return cal.timeInMillis
    }

}
