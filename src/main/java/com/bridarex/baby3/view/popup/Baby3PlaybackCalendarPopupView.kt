/*
 * Shows a dropdown calendar popup for choosing a playback day, where only days listed in
 * recordDates can be picked. onCreate binds the calendar once and marks every record day with the
 * app colour. It blocks any other day with a toast and passes selections and month changes to the
 * listener. selectedDate holds [year, month, day] and feeds the optional header text.
 * formatSelectedDate yields the zero-padded yyyy-MM-dd form that the intercept check compares
 * against recordDates, so both sides must keep that format.
 */
package com.bridarex.baby3.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridarex.baby3.R
import com.bridarex.baselib.util.ToastUtil
import app.playback3.CalendarListener

class Baby3PlaybackCalendarPopupView : PartShadowPopupView {

    /**
     * Decides in onCreate whether the header TextView is shown or gone.
     */
    private var showDateText = false
    private var selectedDate: IntArray? = null // date: [ year,  month,  day]
    private var recordDates: List<String>? = null // recordDates: dates with records, as yyyy-MM-dd
    /**
     * Read only when a calendar event fires, so setCalendarCallBack may replace it at any time.
     */
    private var calendarCallBack: CalendarListener? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, showDateText: Boolean, selectedDate: IntArray?, recordDates: List<String>?, calendarCallBack: CalendarListener?) : super(context) {
        this.showDateText = showDateText
        this.selectedDate = selectedDate
        this.recordDates = recordDates
        this.calendarCallBack = calendarCallBack
    }

    override fun getImplLayoutId(): Int {
        return R.layout.baby3_playback_calendar_popup
    }

    fun setCalendarCallBack(calendarCallBack: CalendarListener?) {
        this.calendarCallBack = calendarCallBack
    }

    override fun onCreate() {
        super.onCreate()

        val yearMonthDayTv = findViewById<TextView>(R.id.yearMonthDayTv)
        val calendarView = findViewById<CalendarView>(R.id.calendarView)

        yearMonthDayTv.visibility = if (showDateText) View.VISIBLE else View.GONE

        // Single-select mode lets only one day be marked as selected at a time.
        calendarView.setSelectSingleMode()
        // A month change keeps the previously selected day; nothing happens while selectedDate is
        // null.
        calendarView.setOnMonthChangeListener { year, month ->
            selectedDate = intArrayOf(year, month, selectedDate?.get(2) ?: return@setOnMonthChangeListener)
            yearMonthDayTv.text = formatSelectedDate(selectedDate)

            // Passes the same array that is now stored in selectedDate.
            calendarCallBack?.onCalendarChange(selectedDate)
        }
        calendarView.setOnCalendarSelectListener(object :CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {}
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Replaces the array rather than editing it, so an array the caller passed in is
                // not changed.
                selectedDate = intArrayOf(calendar.year, calendar.month, calendar.day)
                yearMonthDayTv.text = formatSelectedDate(selectedDate)

                calendarCallBack?.onCalendarSelect(calendar, isClick)
            }
        })
        calendarView.setOnCalendarInterceptListener(object :CalendarView.OnCalendarInterceptListener {
            // Returning true blocks the day; a day whose formatted string is not in recordDates is
            // blocked.
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                val date = formatSelectedDate(intArrayOf(calendar.year, calendar.month, calendar.day))
                return !recordDates!!.contains(date)
            }
            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                // Only a real click on a blocked day shows the no-records toast.
                if (isClick) {
                    ToastUtil.showCenter(context, context.resources.getString(R.string.playback_no_records))
                }
            }
        })
        // Gives an empty header when no valid three-part date was passed in.
        yearMonthDayTv.text = formatSelectedDate(selectedDate)
        if (!recordDates.isNullOrEmpty()) {
            val map: MutableMap<String, Calendar> = HashMap()
            for (record in recordDates!!) {
                // Each entry must split on '-' into three numeric parts. A malformed entry throws
                // while the popup is being created.
                val parts = record.split("-").toTypedArray()
                val year = parts[0].toInt()
                val month = parts[1].toInt()
                val day = parts[2].toInt()
                // The map is keyed by the scheme Calendar's own string form, and the value is an
                // equal Calendar built again with the same colour and an empty scheme text.
                map[createScheme(year, month, day, context.resources.getColor(R.color.app_color, null), "").toString()] =
                    createScheme(year, month, day, context.resources.getColor(R.color.app_color, null), "")
            }
            calendarView.setSchemeDate(map)
        }

        // Scrolls to the preselected day only when all three parts are present.
        if (selectedDate != null && selectedDate!!.size == 3) {
            calendarView.scrollToCalendar(selectedDate!![0], selectedDate!![1], selectedDate!![2])
        }
    }

    private fun createScheme(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    /**
     * Month and day are padded to two digits and the year is not, so month 3 and day 7 become 03
     * and 07. A null or wrong-sized array gives an empty string.
     */
    private fun formatSelectedDate(selectedDate: IntArray?): String {
        if (selectedDate == null || selectedDate.size != 3) {
            return ""
        }

        // [year, month, day]
        val year = selectedDate[0]
        var month = "${selectedDate[1]}"
        if (month.length == 1) {
            month = "0$month"
        }
        var day = "${selectedDate[2]}"
        if (day.length == 1) {
            day = "0$day"
        }
        return "${year}-${month}-${day}"
    }
}
