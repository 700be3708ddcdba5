/*
 * Callback contract through which PlaybackCalendarDialog reports month changes and day selections.
 */
package playback.calendar

import com.haibin.calendarview.Calendar

interface CalendarSelectionListener {
    fun onCalendarChange(date: IntArray)
    fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
}
