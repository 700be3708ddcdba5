/*
 * Callbacks through which the calendar reports month changes and date selections.
 */
package app.playback3

import com.haibin.calendarview.Calendar

interface CalendarListener {
    fun onCalendarChange(date: IntArray?)

    fun onCalendarSelect(calendar: Calendar?, isClick: Boolean)
}
