/*
 * Decides which days the playback calendar lets the user pick: a day is allowed only when its
 * formatted "yyyy-MM-dd" string is in PlaybackCalendarDialog's record list, and a click on a
 * blocked day shows a centered toast.
 */
package app.playback

import android.content.Context
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bridarex.babyprotencent.R
import com.bridarex.baselib.util.ToastUtil

class PlaybackCalendarInterceptListener(private val context: Context) : CalendarView.OnCalendarInterceptListener {
    override fun onCalendarIntercept(calendar: Calendar): Boolean {
        val date = intArrayOf(calendar.year, calendar.month, calendar.day)
        val dateStr = PlaybackCalendarDialog.formatSelectedDate(date)
        // Returning true intercepts the day; the !! requires a record list to have been set.
        return if (PlaybackCalendarDialog.getRecordDates()!!.contains(dateStr)) {
            // 有录像数据
            false
        } else {
            // 没有录像数据
            true
        }
    }

    override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
        if (isClick) {
            // 拦截点击事件，显示提示
            ToastUtil.showCenter(context, context.resources.getString(R.string.playback_no_records))
        }
    }
}
