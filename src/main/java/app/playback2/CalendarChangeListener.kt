/*
 * Callbacks for a calendar's month changes and day selections.
 */
package app.playback2

import com.haibin.calendarview.Calendar

interface CalendarChangeListener {
    fun onCalendarChange(selectedDate: IntArray?)
    fun onCalendarSelect(date: Calendar?, isClick: Boolean)
}
