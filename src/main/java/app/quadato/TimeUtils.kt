/*
 * Parses time text with SimpleDateFormat in the default locale and time zone. validateNotFuture
 * builds the default pattern from separate fields and checks it against now. If the time is later
 * than now, it shows a centred toast and returns false.
 */
package app.quadato

import android.content.Context
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.feed_diary.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 时间解析与校验工具。
 */
object TimeUtils {

    /**
     * 解析默认格式(yyyy-MM-dd HH:mm)时间。
     */
    fun parseDefaultDateTime(time: String): Long = parseWithPattern(time, "yyyy-MM-dd HH:mm")

    /**
     * 解析指定格式时间。
     */
    fun parseWithPattern(time: String, pattern: String): Long {
        val sdf = SimpleDateFormat(pattern, Locale.getDefault())
        // An unparsable text makes parse throw ParseException, which is not caught here. Only a
        // null result becomes 0.
        return sdf.parse(time)?.time ?: 0L
    }

    /**
     * 校验时间不能晚于当前，若晚于则展示Toast并返回false。
     */
    fun validateNotFuture(
        context: Context,
        year: String,
        month: String,
        day: String,
        hour: String,
        minute: String
    ): Boolean {
        // The numeric fields also parse without zero padding, so a month of "1" is accepted. The
        // check counts the current minute as not future.
        return if (parseDefaultDateTime("$year-$month-$day $hour:$minute") > System.currentTimeMillis()) {
            ToastUtil.showCenter(context, context.resources.getString(R.string.diary_time_future_tips))
            false
        } else {
            true
        }
    }
}
