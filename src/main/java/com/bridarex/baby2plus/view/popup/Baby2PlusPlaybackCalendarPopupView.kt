/*
 * Shows a popup with a single-selection month calendar that marks the days in recordDates and lets
 * only those days be picked. Dates are passed around as arrays of year, month and day. formatDate
 * turns them into strings with month and day padded to two digits, and those strings must match
 * recordDates entries exactly to pass the intercept check. Paging months and picking a day both
 * update selectedDate, the label and the listener. The constructor values are read in onCreate, so
 * they must be set before the popup is created.
 */
package com.bridarex.baby2plus.view.popup

import android.content.Context
import android.widget.TextView
import app.playback2.CalendarChangeListener
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridarex.baby2plus.R
import com.bridarex.baselib.util.ToastUtil

class Baby2PlusPlaybackCalendarPopupView(context: Context) : PartShadowPopupView(context) {
    private var showDateLabel = false
    /**
     * Holds year, month and day; formatDate and scrollToCalendar ignore it unless it has exactly
     * three entries.
     */
    private var selectedDate: IntArray? = null
    /**
     * Each entry is split on "-" into three integers for the markers, and compared as a string
     * against formatDate output.
     */
    private var recordDates: List<String>? = null
    private var calendarCallback: CalendarChangeListener? = null

    constructor(
        context: Context,
        showDateLabel: Boolean,
        selectedDate: IntArray?,
        recordDates: List<String>?,
        calendarCallback: CalendarChangeListener?
    ) : this(context) {
        this.showDateLabel = showDateLabel
        this.selectedDate = selectedDate
        this.recordDates = recordDates
        this.calendarCallback = calendarCallback
    }

    override fun onCreate() {
        super.onCreate()

        val yearMonthDayTv = findViewById<TextView>(R.id.yearMonthDayTv)
        val calendarView = findViewById<CalendarView>(R.id.calendarView)

        yearMonthDayTv.visibility = if (showDateLabel) VISIBLE else GONE

        // Single mode allows only one selected day at a time.
        calendarView.setSelectSingleMode()
        // Keeps the previously selected day; nothing happens while selectedDate is null.
        calendarView.setOnMonthChangeListener { year, month ->
            selectedDate = intArrayOf(year, month, selectedDate?.get(2) ?: return@setOnMonthChangeListener)
            yearMonthDayTv.text = formatDate(selectedDate)
            calendarCallback?.onCalendarChange(selectedDate)
        }
        calendarView.setOnCalendarSelectListener(object: CalendarView.OnCalendarSelectListener{
            // Replaces selectedDate with the picked day before the label and listener read it.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                selectedDate = intArrayOf(calendar.year, calendar.month, calendar.day)
                yearMonthDayTv.text = formatDate(selectedDate)
                calendarCallback?.onCalendarSelect(calendar, isClick)
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {
            }
        })
        // Only dates that have records can be selected
        calendarView.setOnCalendarInterceptListener(object: CalendarView.OnCalendarInterceptListener{
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                // A month of 3 and a day of 7 become 03 and 07; returning true blocks a day that
                // is not in recordDates.
                val date = formatDate(intArrayOf(calendar.year, calendar.month, calendar.day))
                return !recordDates!!.contains(date);
            }

            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                // The toast shows only for a user click on a blocked day.
                if(isClick) {
                    ToastUtil.showCenter(context, context.resources.getString(R.string.playback_no_records))
                }
            }
        })

        // Sets the starting label; an unusable selectedDate gives an empty label.
        yearMonthDayTv.text = formatDate(selectedDate)

        if (recordDates?.isNotEmpty() == true){
            // Each key is the toString of a Calendar with the same values as its entry. Each entry
            // is a fresh Calendar colored with app_color and given empty scheme text.
            val scheme: MutableMap<String, Calendar> = HashMap()
            for (i in recordDates!!.indices){
                // Each entry needs three dash-separated integer parts in year, month, day order.
                val data = recordDates!![i].split("-")
                val year = data[0].toInt()
                val month = data[1].toInt()
                val day = data[2].toInt()
                scheme[createScheme(year, month, day, context.getResources().getColor(R.color.app_color, null), "").toString()] = createScheme(year, month, day, context.getResources().getColor(R.color.app_color, null), "")

            }
            calendarView.setSchemeDate(scheme)
        }
        // Moves the calendar to the starting day only when all three parts are present.
        if (selectedDate != null && selectedDate!!.size == 3) {
            calendarView.scrollToCalendar(selectedDate!![0], selectedDate!![1], selectedDate!![2])
        }
    }

    private fun createScheme(year: Int, month: Int, day: Int, schemeColor: Int, scheme: String): Calendar {
        val calendar: Calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(schemeColor)
        calendar.setScheme(scheme)
        return calendar
    }

    /**
     * Returns an empty string for null or a wrong-length array. Only month and day get zero
     * padding; the year is written as it is.
     */
    private fun formatDate(days: IntArray?): String {
        if ( days == null || days.size != 3) {
            return ""
        }
        val year = days[0]
        var month = days[1].toString()
        if(month.length == 1){
            month = "0$month"
        }
        var day = days[2].toString()
        if(day.length == 1){
            day = "0$day"
        }
        return "$year-$month-$day"
    }
    override fun getImplLayoutId(): Int {
        return R.layout.baby2plus_playback_calendar_popup
    }

    fun setCalendarCallBack(callback: CalendarChangeListener?){
        calendarCallback = callback
    }

    companion object
}
