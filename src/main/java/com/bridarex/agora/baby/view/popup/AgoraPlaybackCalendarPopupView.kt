/*
 * Dropdown calendar for choosing a playback day. Only dates listed in schemeDates can be selected,
 * and they are marked in the app color. selectedDate, held as year, 1-based month and day, is
 * shared by the select and month-change handlers. Both handlers refresh the zero-padded
 * year-month-day label and notify the listener.
 */
package com.bridarex.agora.baby.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.view.playback.OnPlaybackCalendarListener
import com.bridarex.baselib.util.ToastUtil
import java.util.GregorianCalendar

class AgoraPlaybackCalendarPopupView : PartShadowPopupView {

    private var showYearMonthDay = false
    /**
     * Holds year, 1-based month and day; onMonthChange subtracts 1 for GregorianCalendar. Null
     * means no day is known, and then month changes do nothing.
     */
    private var selectedDate: IntArray? = null
    /**
     * Strings compared with formatDate output, so they must use the same year-month-day form with
     * zero-padded month and day.
     */
    private var schemeDates: List<String>? = null
    private var calendarListener: OnPlaybackCalendarListener? = null

    constructor(context: Context) : super(context)

    constructor(context: Context, showYearMonthDay: Boolean, selectedDate: IntArray?, schemeDates: List<String>?, calendarListener: OnPlaybackCalendarListener?) : super(context) {
        this.showYearMonthDay = showYearMonthDay
        this.selectedDate = selectedDate
        this.schemeDates = schemeDates
        this.calendarListener = calendarListener
    }

    override fun onCreate() {
        super.onCreate()

        val yearMonthDay = findViewById<TextView>(R.id.yearMonthDayTv)
        val calendarView = findViewById<CalendarView>(R.id.calendarView)

        yearMonthDay.visibility = if(showYearMonthDay) View.VISIBLE else View.GONE
        calendarView.setSelectSingleMode()

        calendarView.setOnMonthChangeListener { year, month ->
            onMonthChange(yearMonthDay, year, month)
        }

        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // A pick replaces the whole date, updates the label, then passes the library's
                // Calendar to the listener.
                selectedDate = intArrayOf(calendar.year, calendar.month, calendar.day)
                yearMonthDay.text = formatDate(selectedDate)
                calendarListener?.onCalendarSelect(calendar, isClick)
            }
        })

        // Returning true blocks a date. Any date missing from schemeDates is blocked, and this
        // relies on schemeDates being non-null.
        calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                //没有数据的日期不可选中
                val date = formatDate(intArrayOf(calendar.year, calendar.month, calendar.day))
                return !schemeDates!!.contains(date)
            }

            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                // The no-records toast is shown only for user clicks on a blocked date, not for
                // selections made in code.
                if(isClick) {
                    ToastUtil.showCenter(context, context.resources.getString(R.string.playback_no_records))
                }
            }

        })

        // The label is empty when selectedDate is null or does not have exactly three parts.
        yearMonthDay.text = formatDate(selectedDate)

        if (schemeDates.isNullOrEmpty().not()) {
            val map: MutableMap<String, Calendar> = HashMap()
            // Each string is split on "-" into year, month and day. Fewer than three parts, or a
            // non-numeric part, throws here.
            for ((i, s) in schemeDates!!.withIndex()) {
                val year = s.split("-")[0].toInt()
                val month = s.split("-")[1].toInt()
                val day = s.split("-")[2].toInt()
                // Map keys are the Calendar's own toString, built from a second Calendar with the
                // same fields as the value.
                map[createScheme(year, month, day, context.resources.getColor(R.color.app_color, null)).toString()] = createScheme(year, month, day, context.resources.getColor(R.color.app_color, null))
            }
            calendarView.setSchemeDate(map)
        }

        // Scrolls only when a full three-part date is present.
        if(selectedDate != null && selectedDate?.size == 3) {
            calendarView.scrollToCalendar(selectedDate!![0], selectedDate!![1], selectedDate!![2])
        }

    }

    private fun createScheme(year: Int, month: Int, day: Int, color: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        // The scheme text is left empty, so the mark comes from the color alone.
        calendar.schemeColor = color //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = ""
        return calendar
    }

    private fun onMonthChange(yearMonthDay: TextView, year: Int, month: Int) {
        // The previously chosen day is carried over, clamped to the new month's length. Nothing
        // happens while selectedDate is null.
        val maxDay = GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
        selectedDate = intArrayOf(year, month, minOf(selectedDate?.get(2) ?: return, maxDay))
        yearMonthDay.text = formatDate(selectedDate)
        calendarListener?.onCalendarChange(selectedDate)
    }

    /**
     * Pads only single-digit month and day; the year is written as is. Example: month 3 and day 7
     * give the year followed by "-03-07". Null input, or input without exactly three parts, gives
     * an empty string.
     */
    private fun formatDate(selectedDate: IntArray?): String {
        return if(selectedDate != null && selectedDate.size == 3) {
            val year = selectedDate[0]
            val month = selectedDate[1].toString().let { if (it.length == 1) "0$it" else it }
            val day = selectedDate[2].toString().let { if (it.length == 1) "0$it" else it }
            "$year-$month-$day"
        } else ""
    }

    override fun getImplLayoutId(): Int {
        return R.layout.agora_baby_playback_calendar_popup
    }
}
