/*
 * Stores each day that the CalendarView reports as selected back into PlaybackCalendarDialog,
 * shows it in the label and forwards the event to the dialog's listener.
 */
package app.playback

import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView

class PlaybackCalendarSelectListener(private val yearMonthDayTv: TextView?) : CalendarView.OnCalendarSelectListener {
    override fun onCalendarOutOfRange(calendar: Calendar) {
        // 日期超出范围
    }

    override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
        val selectedDate = intArrayOf(calendar.year, calendar.month, calendar.day)
        PlaybackCalendarDialog.setSelectedDate(selectedDate)
        // Reads the date back through getSelectedDate, so the label shows the padded form of the
        // value just stored.
        yearMonthDayTv?.setText(PlaybackCalendarDialog.formatSelectedDate(PlaybackCalendarDialog.getSelectedDate()))
        PlaybackCalendarDialog.getListener()?.onCalendarSelect(calendar, isClick)
    }
}
