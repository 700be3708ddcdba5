/*
 * Callbacks for a chosen calendar day and a changed month date.
 */
package playback

import com.haibin.calendarview.Calendar

interface CalendarListener {
    fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
    fun onCalendarChange(date: IntArray?)
}
