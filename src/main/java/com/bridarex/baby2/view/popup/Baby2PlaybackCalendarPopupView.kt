/*
 * Shows a single-selection month calendar in a popup, marks the dates that have recordings in the
 * app colour and lets only those dates be chosen. The constructor arguments are read by onCreate,
 * which wires the listeners, fills the optional date label and scrolls to the starting date.
 * selectedDate is shared state: a tap replaces it with the picked date, a month change moves it
 * into the new month, and each change is reported to the CalendarListener. Dates are matched as
 * strings built by formatDate, so schemeDates entries must use the same zero-padded year-month-day
 * form.
 */
package com.bridarex.baby2.view.popup

import android.content.Context
import android.widget.TextView
import java.util.GregorianCalendar
import playback.CalendarListener
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridarex.baby2.R
import com.bridarex.baselib.util.ToastUtil

/**
 *@Description: 回放模块弹窗-日历
 */
class Baby2PlaybackCalendarPopupView : PartShadowPopupView {
    /**
     * Read only in onCreate, so changing it after the popup is created has no effect.
     */
    var showDateLabel: Boolean = false
    /**
     * Year, month and day, with month and day starting at 1 as copied from the calendar library;
     * null until a date is given or picked.
     */
    var selectedDate: IntArray? = null
    var schemeDates: List<String>? = null // 有录像的日期列表
    var calendarCallBack: CalendarListener? = null

    constructor(context: Context) : super(context) {
    }

    constructor(context: Context, showDateLabel: Boolean, selectedDate: IntArray?, schemeDates: List<String>?, callBack: CalendarListener?) : super(context) {
        this.showDateLabel = showDateLabel
        this.selectedDate = selectedDate
        this.schemeDates = schemeDates
        this.calendarCallBack = callBack
    }

    // yyyy-MM-dd
    private fun formatDate(yearMonthDay: IntArray?): String {
        if (yearMonthDay?.size == 3) {
            var year = yearMonthDay[0]
            var month = yearMonthDay[1].toString()
            if (month.length == 1) month = "0$month"
            var day = yearMonthDay[2].toString()
            if (day.length == 1) day = "0$day"
            return "$year-$month-$day"
        }
        return ""
    }

    private fun onMonthChanged(textView: TextView, year: Int, month: Int) {
        // Keeps the previously selected day, capped to the new month's last day, and replaces year
        // and month. Nothing happens while selectedDate is null.
        val lastDay = GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
        selectedDate = intArrayOf(year, month, minOf(selectedDate?.get(2) ?: return, lastDay))
        textView.text = formatDate(selectedDate)
        calendarCallBack?.onCalendarChange(selectedDate)
    }

    override fun onCreate() {
        super.onCreate()
        val yearMonthDayTv = findViewById<TextView>(R.id.yearMonthDayTv)
        val calendarView: CalendarView =  findViewById<CalendarView>(R.id.calendarView)
        if (showDateLabel) yearMonthDayTv.visibility = VISIBLE else yearMonthDayTv.visibility = GONE
        // 选中日期会高亮显示
        calendarView.setSelectSingleMode()

        // 月份切换事件
        calendarView.setOnMonthChangeListener { year, month ->
            onMonthChanged(yearMonthDayTv, year, month)
        }

        // 选中日期事件
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {
            }
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                selectedDate = intArrayOf(calendar.year, calendar.month, calendar.day)
                yearMonthDayTv.text = formatDate(selectedDate)
                calendarCallBack?.onCalendarSelect(calendar,isClick)
            }
        })

        calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                val yearMonthDay = intArrayOf(calendar.year, calendar.month, calendar.day)
                val dateStr = formatDate(yearMonthDay)
                // Returning true blocks the date, so only dates whose formatted string is in
                // schemeDates can be picked; schemeDates must be non-null once the calendar is
                // shown.
                return !schemeDates!!.contains(dateStr)
            }

            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                // The toast appears only when the user taps a blocked date, not for other
                // intercept calls.
                if (isClick) {
                    ToastUtil.showCenter(context, context.resources.getString(R.string.playback_no_records))
                }
            }
        })

        // Shows an empty label when selectedDate is null or does not hold three values.
        yearMonthDayTv.text = formatDate(selectedDate)
        if(schemeDates?.isNotEmpty() ?: false) {
            val schemes = HashMap<String, Calendar>()
            // Each entry is split on '-' and must yield three integers, otherwise toInt or the
            // indexing throws; the map is keyed by the calendar's own toString.
            for (index in schemeDates!!.indices) {
                val dateStr = schemeDates!!.get(index)
                val yearMonthDayStrs = dateStr.split("-")
                val year = yearMonthDayStrs[0].toInt()
                val month = yearMonthDayStrs[1].toInt()
                val day = yearMonthDayStrs[2].toInt()
                schemes[getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.app_color, null), "").toString()] = getSchemeCalendar(year, month, day, context.getResources().getColor(R.color.app_color, null), "")
            }
            calendarView.setSchemeDate(schemes)
        }

        // Scrolls to the selected date only when it has all three parts; otherwise no scroll is
        // made.
        if (selectedDate?.size == 3) calendarView.scrollToCalendar(selectedDate!![0], selectedDate!![1], selectedDate!![2])
    }

    /**
     * Builds a library Calendar marked with a colour and a text; in this class the colour is
     * always app_color and the text is empty.
     */
    fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String?): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        return calendar
    }


    override fun getImplLayoutId(): Int {
        return R.layout.baby2_playback_calendar_popup
    }
}
