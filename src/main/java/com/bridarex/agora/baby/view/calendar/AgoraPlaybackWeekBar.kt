/*
 * Shows a row of day labels and marks one as selected. The constructor inflates the labels into
 * this bar, onWeekStartChange renames each child, and onDateSelected moves the selection, keeping
 * its position in selectedIndex for the next call.
 */
package com.bridarex.agora.baby.view.calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekBar
import com.bridarex.agora.baby.R

class AgoraPlaybackWeekBar(context: Context) : WeekBar(context) {

    private var selectedIndex = 0

    override fun onWeekStartChange(weekStart: Int) {
        val childCount = childCount
        for (i in 0 until childCount) {
            val v = getChildAt(i)
            // Every child of the inflated layout must be a TextView, or this cast throws.
            val tv = v as TextView
            tv.text = getWeekLabel(i, weekStart)
        }

    }

    private fun getWeekLabel(index: Int, weekStart: Int): String {
        val weekStrings = context.resources.getStringArray(R.array.week_string_array)
        val realIndex: String
        // With weekStart 2, index 6 reads entry 0; with any value other than 1 or 2, such as 7,
        // index 0 reads entry 6.
        when (weekStart) {
            1 -> {
                realIndex = weekStrings[index]
            }

            2 -> {
                realIndex = weekStrings[if (index == 6) 0 else index + 1]
            }

            else -> {
                realIndex = weekStrings[if (index == 0) 6 else index - 1]
            }
        }
        return realIndex
    }

    override fun onDateSelected(calendar: Calendar, weekStart: Int, isClick: Boolean) {
        // selectedIndex starts at 0, so the first call clears child 0 before marking the new view.
        val oldView = getChildAt(selectedIndex)
        oldView.isSelected = false

        val newIndex = getViewIndexByCalendar(calendar, weekStart)
        val newView = getChildAt(newIndex)
        newView.isSelected = true

        selectedIndex = newIndex
    }

    init {
        LayoutInflater.from(context).inflate(
            R.layout.agora_baby_playback_week_bar,
            this,
            true
        )
        setBackgroundColor(context.resources.getColor(R.color.basis_black, null))
    }
}
