/*
 * Shows a month calendar in a part-shadow popup where days missing from recordDates are blocked
 * from selection. The date state is an int array of year, month 1 to 12 and day. Selecting a day
 * replaces it, and paging to another month moves it into that month. Each change updates the label
 * and calls the optional listener. recordDates strings are both parsed to mark days on the
 * calendar and compared with formatDate output, so they must be in zero-padded year-month-day
 * form.
 */
package com.bridarex.baby2new.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import playback.calendar.CalendarSelectionListener
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridarex.baby2new.R
import com.bridarex.baselib.util.ToastUtil

class Baby2PlaybackCalendarPopupView : PartShadowPopupView {
    private var showDateLabel = false
    /**
     * formatDate and scrollToCalendar use this only when it has exactly three entries.
     */
    private var selectedDate: IntArray? = null
    private var recordDates: List<String>? = null
    private var selectionListener: CalendarSelectionListener? = null

    constructor(context: Context) : super(context)

    constructor(
        context: Context,
        showDateLabel: Boolean,
        selectedDateValue: IntArray?,
        recordDatesValue: List<String>?,
        listener: CalendarSelectionListener?
    ) : this(context) {
        this.showDateLabel = showDateLabel
        this.selectedDate = selectedDateValue
        this.recordDates = recordDatesValue
        this.selectionListener = listener
    }

    override fun onCreate() {
        super.onCreate()

        val yearMonthDayTv = findViewById<TextView>(R.id.yearMonthDayTv)
        val calendarView = findViewById<CalendarView>(R.id.calendarView)
        yearMonthDayTv.setVisibility(
            if (showDateLabel) View.VISIBLE
            else View.GONE
        )
        calendarView.setSelectSingleMode()
        // Takes the new year and month but keeps the previous day, capped to the new month's last
        // day. Nothing happens while selectedDate is null.
        calendarView.setOnMonthChangeListener { year, month ->
            val date = IntArray(3)
            date[0] = year
            date[1] = month
            // GregorianCalendar counts months from 0, hence month - 1. Example: with day 31
            // selected, paging to February 2024 gives a last day of 29, so the new date is
            // 2024-02-29.
            val lastDay = java.util.GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
            date[2] = minOf(selectedDate?.get(2) ?: return@setOnMonthChangeListener, lastDay)
            selectedDate = date

            yearMonthDayTv.setText(formatDate(selectedDate))
            if (selectionListener != null) {
                // The listener gets the same array now held in selectedDate, so changing it
                // changes the popup's state.
                selectionListener!!.onCalendarChange(date)
            }
        }
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Replaces the whole date with the chosen day. The listener receives the library
                // Calendar, not this array.
                selectedDate = intArrayOf(
                    calendar.getYear(),
                    calendar.getMonth(),
                    calendar.getDay()
                )
                yearMonthDayTv.setText(formatDate(selectedDate))
                if (selectionListener != null) {
                    selectionListener!!.onCalendarSelect(calendar, isClick)
                }
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {
            }
        })
        calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                val date = IntArray(3)
                date[0] = calendar.getYear()
                date[1] = calendar.getMonth()
                date[2] = calendar.getDay()
                val dateStr = formatDate(date)
                // Returning true blocks the day. The match is exact on the formatted string, so a
                // day matches a record written "2024-03-05" but not "2024-3-5".
                return !recordDates!!.contains(dateStr)
            }

            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                // The no-records message appears only when the blocked day was clicked.
                if (isClick) {
                    ToastUtil.showCenter(context, context.resources.getString(R.string.playback_no_records))
                }
            }
        })

        // The label is empty when no valid three-part date was given.
        yearMonthDayTv.setText(formatDate(selectedDate))
        if (recordDates != null && !recordDates!!.isEmpty()) {
            val map = HashMap<String, Calendar>()
            val size = recordDates!!.size
            for (i in 0..<size) {
                val date = recordDates!![i]
                // Each record must split on "-" into at least three integer parts. Anything else
                // makes the indexing or toInt throw out of onCreate.
                val split = date.split("-")
                val year = split[0].toInt()
                val month = split[1].toInt()
                val day = split[2].toInt()
                // Each record day is marked in app_color, keyed by the string form of an equal
                // Calendar.
                map.put(
                    createScheme(
                        year,
                        month,
                        day,
                        context.resources.getColor(R.color.app_color, null)
                    ).toString(),
                    createScheme(
                        year,
                        month,
                        day,
                        context.resources.getColor(R.color.app_color, null)
                    )
                )
            }
            calendarView.setSchemeDate(map)
        }
        // Opens the calendar on the selected day only when a full three-part date was given.
        if (selectedDate != null && selectedDate!!.size == 3) {
            calendarView.scrollToCalendar(
                selectedDate!![0],
                selectedDate!![1],
                selectedDate!![2]
            )
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.baby2new_playback_calendar_popup
    }

    private fun createScheme(year: Int, month: Int, day: Int, color: Int): Calendar {
        var calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(
            color
        )
        calendar.setScheme("")
        return calendar
    }

    /**
     * Pads month and day to two digits but not the year. Example: [2024, 3, 5] gives "2024-03-05".
     * A null array or any length other than three gives an empty string.
     */
    private fun formatDate(date: IntArray?): String {
        if (date != null && date.size == 3) {
            val year = date[0]
            var month: String = date[1].toString()
            if (month.length == 1) {
                month = "0" + month
            }
            var day: String = date[2].toString()
            if (day.length == 1) {
                day = "0" + day
            }
            return "$year-$month-$day"
        }
        return ""
    }

    companion object {
    }
}
