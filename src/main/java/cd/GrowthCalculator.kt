/*
 * Works out an age in months from a birthday and looks up the height or weight reference range for
 * that age. loadData fills the shared weiHeiData from a bundled asset. getGrowthValue then runs
 * ageInMonths and one of the two find methods, which scan the sex-specific list and format a hit
 * with formatValueRange. Date strings are split into numeric fields by parseDateParts before any
 * arithmetic.
 */
package cd

import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.height_weight.bean.ValueData
import com.bridarex.height_weight.bean.WeiHeiData
import java.util.Calendar

/**
 * 功 能：生长发育相关计算（日期差、月龄、按性别查身高/体重参考区间、本地 JSON 数据加载）。
 * 查询参考区间前需先调 [loadData] 加载数据。
 */
object GrowthCalculator {
    /**
     * Stays null until loadData runs; while null, every range lookup returns "--" and getValueList
     * returns null.
     */
    var weiHeiData: WeiHeiData? = null
    /**
     * Only index 0 is compared: a sex equal to it selects the man lists, and every other value
     * selects the woman lists.
     */
    val genderCodes = intArrayOf(1, 2)

    fun loadData() {
        val json = ResourceUtils.readAssetText("weight_height_value.json")
        weiHeiData = Gson().fromJson(json, WeiHeiData::class.java)
    }

    /** 差值：yyyy-MM-dd / yyyy-MM-dd HH:mm:ss 近似计算天数（按 30 天/月） */
    fun daysBetween(startTime: String?, endTime: String?): Int {
        val start = startTime ?: TimeUtils.getNowString()
        val s = parseDateParts(start, "yyyy-MM-dd")
        val end = endTime ?: TimeUtils.getNowString()
        val e = parseDateParts(end, "yyyy-MM-dd HH:mm:ss")
        // Every month counts as 30 days and hours are ignored, e.g. a start on day 10 and an end
        // two months later on day 5 give 2*30 + (5-10) = 55.
        return ((((e[0] - s[0]) * 12 + (e[1] - s[1])) * 30).toFloat() + (e[2] - s[2])).toInt()
    }

    /** 按性别和类型（0=身高，其他=体重）取参考数据列表 */
    fun getValueList(userSex: Int, type: Int): List<ValueData>? {
        return if (userSex == genderCodes[0]) {
            if (type == 0) weiHeiData?.man_height else weiHeiData?.man_weight
        } else {
            if (type == 0) weiHeiData?.woman_height else weiHeiData?.woman_weight
        }
    }

    /** 按格式解析日期，返回 年、月、日、时、分、秒；解析失败时取当前时间 */
    fun parseDateParts(dateString: String?, format: String?): IntArray {
        val cal = Calendar.getInstance()
        try {
            // A null argument or unparsable text throws inside the try, leaving cal at the current
            // time.
            cal.time = TimeUtils.string2Date(dateString!!, format!!)
        } catch (ignored: Exception) {
        }
        // Calendar months are zero-based, hence the +1 so that January is 1.
        return intArrayOf(
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH) + 1,
            cal.get(Calendar.DAY_OF_MONTH),
            cal.get(Calendar.HOUR_OF_DAY),
            cal.get(Calendar.MINUTE),
            cal.get(Calendar.SECOND)
        )
    }

    /** 按性别查身高参考区间：月龄精确匹配，或落在 [isAgeMatch] 的区间内 */
    fun findHeightValue(userSex: Int, age: Int): String {
        val list = if (userSex == genderCodes[0]) weiHeiData?.man_height else weiHeiData?.woman_height
        if (list != null) {
            for (item in list) {
                // Entries are tried in list order and the first exact or window match wins; under
                // 12 months only exact matches count.
                if (age == item.age.toInt()) {
                    return formatValueRange(item.value)
                } else if (isAgeMatch(age, item.age.toInt())) {
                    return formatValueRange(item.value)
                }
            }
        }
        return "--"
    }

    /** 按性别查体重参考区间：月龄精确匹配；数据月龄大于 11 时也允许区间匹配 */
    fun findWeightValue(userSex: Int, age: Int): String {
        val list = if (userSex == genderCodes[0]) weiHeiData?.man_weight else weiHeiData?.woman_weight
        if (list != null) {
            for (item in list) {
                if (item.age.toInt() == age) {
                    return formatValueRange(item.value)
                } else if (item.age.toInt() > 11) {
                    if (isAgeMatch(age, item.age.toInt())) {
                        return formatValueRange(item.value)
                    }
                }
            }
        }
        return "--"
    }

    /**
     * 区间匹配：inputAge 在 [12,85) 时要求 dataAge < inputAge <= dataAge + 2；
     * 85 及以上时要求 dataAge < inputAge <= dataAge + 5。
     */
    fun isAgeMatch(inputAge: Int, dataAge: Int): Boolean =
        if (inputAge in 12..84) {
            // Example: input 14 matches data ages 12 and 13; input 90 matches data ages 85 through
            // 89.
            inputAge > dataAge && dataAge <= inputAge && inputAge <= dataAge + 2
        } else if (inputAge >= 84) {
            inputAge > dataAge && dataAge <= inputAge && inputAge <= dataAge + 5
        } else {
            false
        }

    /**
     * 把 "a~b~c~d" 格式的值拼成 "b~cd"。
     * 例：0~12.9~22.5~kg → 12.9~22.5kg
     */
    fun formatValueRange(value: String): String {
        val parts = value.split("~")
        // The first part is dropped, and a value with fewer than four parts throws
        // IndexOutOfBoundsException.
        return parts[1] + "~" + parts[2] + parts[3]
    }

    /** 依据 type（0=身高，1=体重）和性别取当前月龄对应的参考区间文案 */
    fun getGrowthValue(type: Int, userSex: Int, birthDay: String): String {
        val now = TimeUtils.getNowString()
        val age = ageInMonths(birthDay, now)
        return when (type) {
            0 -> findHeightValue(userSex, age)
            1 -> findWeightValue(userSex, age)
            else -> "--"
        }
    }

    /**
     * 计算两个日期相差的月数，不足一月的天数按 now 所在月的天数折算，结果取整。
     * 为 null 的参数取当前时间。
     */
    fun ageInMonths(birthDay: String?, now: String?): Int {
        val bd = parseDateParts(birthDay ?: TimeUtils.getNowString(), "yyyy-MM-dd")
        val nw = parseDateParts(now ?: TimeUtils.getNowString(), "yyyy-MM-dd HH:mm:ss")
        // Example: birth on day 20, now on day 10 of a 30-day month, five calendar months apart
        // gives 5 + (10-20)/30 ≈ 4.67, truncated to 4.
        val monthsPlusDays: Float = ((nw[0] - bd[0]) * 12 + (nw[1] - bd[1])).toFloat() +
            (nw[2] - bd[2]).toFloat() / daysInMonthOf(now ?: TimeUtils.getNowString())
        return monthsPlusDays.toInt()
    }

    fun daysInMonthOf(dateString: String?): Int {
        val nw = TimeUtils.string2Millis(dateString, "yyyy-MM-dd HH:mm:ss")
        val y = TimeUtils.millis2String(nw, "yyyy").toInt()
        val mon = TimeUtils.millis2String(nw, "MM").toInt()
        return daysInMonth(y, mon)
    }

    fun daysInMonth(year: Int, month: Int): Int {
        val c = Calendar.getInstance()
        c.set(Calendar.YEAR, year)
        c.set(Calendar.MONTH, month - 1)
        c.set(Calendar.DAY_OF_MONTH, 1)
        // Rolling day 1 back by one wraps to the last day of the same month without changing the
        // month, e.g. 29 for February of a leap year.
        c.roll(Calendar.DAY_OF_MONTH, -1)
        return c.get(Calendar.DAY_OF_MONTH)
    }
}
