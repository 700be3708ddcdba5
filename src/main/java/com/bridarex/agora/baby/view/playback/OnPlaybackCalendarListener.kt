/*
 * Reports month changes as a year, month, day array, and day picks, from the playback calendar
 * popup.
 */
package com.bridarex.agora.baby.view.playback

import com.haibin.calendarview.Calendar

interface OnPlaybackCalendarListener {
    fun onCalendarChange(selectedDate: IntArray?)
    fun onCalendarSelect(calendar: Calendar, isClick: Boolean)
}
