/*
 * Shows the weekday labels above the calendar and highlights the column of the chosen date. The
 * child views come from the inflated layout. selectedIndex records which child is marked, so
 * onDateSelected can clear it before marking the new one. onWeekStartChange relabels each child
 * with names rotated to the week start.
 */
package com.bridarex.baby2.view.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar
import com.bridarex.baby2.R

class Baby2PlaybackWeekBar(context: Context) : WeekBar(context) {
    var selectedIndex = 0

    init {
        LayoutInflater.from(context).inflate(R.layout.baby2_playback_week_bar, this, true);
        setBackgroundColor(context.resources.getColor(R.color.basis_black, null))
    }

    override fun onDateSelected(calendar: Calendar, weekStart: Int, isClick: Boolean) {
        // Expects the earlier index to still be a valid child.
        getChildAt(selectedIndex).isSelected = false
        val newIndex = getViewIndexByCalendar(calendar, weekStart)
        getChildAt(newIndex).isSelected = true
        selectedIndex = newIndex
    }

    override fun onWeekStartChange(weekStart: Int) {
        for (i in 0 until childCount) {
            val view = getChildAt(i)
            (view as TextView).text = getWeekLabel(i, weekStart)
        }
    }

    private fun getWeekLabel(i: Int, weekStart: Int): String {
        val resources = context.resources
        val weak = resources.getStringArray(R.array.week_string_array)
        // Shift the label index according to the configured first day of the week
        return when (weekStart) {
            // Value 1 keeps the array order. Any value other than 1 or 2 shifts the other way, so
            // i = 0 takes weak[6] and i = 1 takes weak[0].
            1 -> weak[i]
            // With weekStart 2, i = 0 gets weak[1] and i = 6 wraps to weak[0].
            2 -> if (i == 6) weak[0] else weak[i + 1]
            else -> if (i == 0) weak[6] else weak[i - 1]

        }
    }
}
