/*
 * Reduces diary date strings to their date part, then measures gaps either as day numbers via
 * SimpleDateFormat or as calendar periods via LocalDate and Period. getAgeLabel picks the route by
 * contentType, and liked entries can be converted into clip-detail beans. Nothing is stored
 * between calls apart from the fixed day ranges.
 */
package diary.media

import com.bridarex.baselib.bean.DayClipsDetailsBean
import com.bridarex.time_diary.data.LikeDataInfo
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Period
import java.util.ArrayList
import java.util.Locale
import kotlin.math.abs

object DiaryDateHelper {

    /**
     * Keeps the text before the last "T", else before the first space, else the whole string, so
     * ISO and space-separated timestamps both reduce to the date.
     */
    private fun stripTime(raw: String): String = when {
        raw.contains("T") -> raw.substringBeforeLast("T")
        raw.contains(" ") -> raw.split(" ")[0]
        else -> raw
    }

    private fun parseDateToEpochDay(rawDate: String): Int {
        val datePart = stripTime(rawDate)
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(datePart)
        // A null parse result counts as day 0, while SimpleDateFormat throws on text it cannot
        // parse at all.
        return ((date?.time ?: 0L) / (24 * 60 * 60 * 1000L)).toInt()
    }

    val day30Range: IntRange = IntRange(30, 37)
    val day100Range: IntRange = IntRange(100, 107)
    val day180Range: IntRange = IntRange(180, 187)
    val day365Range: IntRange = IntRange(365, 372)

    /**
     * Orders two dates ("yyyy-MM-dd", optionally with a time) by day: negative when date1 is the
     * earlier day, 0 on the same day.
     */
    fun compareDate(date1: String, date2: String): Int = daysBetween(date1, date2).compareTo(0)

    /**
     * Positive when time1 is the later day: for example, time1 nine days after time2 gives 9.
     */
    fun daysBetween(time1: String, time2: String): Int =
        parseDateToEpochDay(time1) - parseDateToEpochDay(time2)

    private fun periodBetween(from: String, to: String): Period {
        // Each string must split into at least three numeric parts that form a valid date,
        // otherwise destructuring, toInt or LocalDate.of throws.
        val (y1, m1, d1) = stripTime(from).split("-")
        val (y2, m2, d2) = stripTime(to).split("-")
        val date1 =
            LocalDate.of(y1.toInt(), m1.toInt(), d1.toInt())
        val date2 = LocalDate.of(y2.toInt(), m2.toInt(), d2.toInt())
        return Period.between(date1, date2)
    }

    fun getAgeLabel(createTime: String, birthDay: String, contentType: Int): String {
        var result = "出生"
        when (contentType) {
            0 -> {
                val daysDiff = daysBetween(createTime, birthDay)
                // Whole weeks regardless of direction: 20 days gives 2 and "第2周", while under 7
                // days keeps "出生".
                val d = abs(daysDiff) / 7
                if (d != 0) result = "第${d}周"
            }

            1 -> {
                val period = periodBetween(createTime, birthDay)
                // The period runs from createTime to birthDay, so abs is taken. Any month part
                // gives "满月"; otherwise a 5-day gap gives "第5天".
                if (abs(period.months) != 0 || abs(period.days) != 0) {
                    val dStr: String
                    if (abs(period.months) > 0) {
                        dStr = "满月"
                    } else {
                        dStr = "第${abs(period.days)}天"
                    }
                    result = dStr
                }
            }

            else -> {
                val period = periodBetween(birthDay, createTime)
                // Under a year only months are shown, and zero months stays "出生". Otherwise 2
                // years 0 months gives "2岁", 1 year 6 months gives "1岁半", and 1 year 3 months
                // gives "1岁3个月".
                if (abs(period.years) == 0) {
                    if (abs(period.months) != 0) result = "${abs(period.months)}个月"
                } else if (abs(period.months) == 0)
                    result = "${abs(period.years)}岁"
                else if (abs(period.months) == 6)
                    result = "${abs(period.years)}岁半"
                else result = "${abs(period.years)}岁${abs(period.months)}个月"
            }
        }
        return result
    }

    fun isNumeric(content: String): Boolean {
        return try {
            content.toInt()
            true
        } catch (_: Exception) {
            false
        }
    }

    /**
     * Copies fields one to one in list order, and status is always set to "1".
     */
    fun toClipsDetails(srcList: List<LikeDataInfo>): ArrayList<DayClipsDetailsBean> {
        val out = ArrayList<DayClipsDetailsBean>()
        srcList.forEach {
            out.add(
                DayClipsDetailsBean().apply {
                    babyId = it.babyId
                    deviceId = it.deviceId
                    video = it.video
                    status = "1"
                    permission = it.permission
                    likeId = it.likeId
                    praiseAnalysis = it.praiseAnalysis
                    secretName = it.secretName
                    img = it.img
                    thumbnail = it.thumbnail
                    userId = it.userId
                    createTime = it.createTime
                }
            )
        }
        return out
    }
}
