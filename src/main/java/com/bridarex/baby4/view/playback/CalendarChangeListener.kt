/*
 * Lets the calendar pickers report a month change as a date array and a day pick.
 */
package com.bridarex.baby4.view.playback

import com.haibin.calendarview.Calendar

interface CalendarChangeListener {
    fun onCalendarChange(selectedDate: IntArray)

    fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
}
