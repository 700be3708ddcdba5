/*
 * Shows a month calendar in a popup that drops down with a partial shadow, in single-select mode.
 * The dates in `schemeDates` (strings of the form "year-MM-dd") are marked with the app colour,
 * and every other day is intercepted, with a toast when it is clicked. `selectedDate` holds a
 * year, month and day triple and is kept in step with the text label on each select or month
 * change. Each change is reported to the `PlaybackCalendarListener`. The constructor arguments
 * must be in place before `onCreate`, which reads them once to build the view.
 */
package com.bridarex.babyprotencent.view.popup

import android.content.Context
import android.widget.TextView
import app.playback.PlaybackCalendarListener
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridarex.babyprotencent.R
import com.bridarex.baselib.util.ToastUtil

class BabyProTencentPlaybackCalendarPopupView : PartShadowPopupView {

    companion object {
    }

    constructor(context: Context) : super(context)
    /**
     * When false, the year-month-day label is hidden, but it is still updated.
     */
    private var showYearMonthDay = false
    /**
     * Expected as year, month and day; any other size is treated as no selection.
     */
    private var selectedDate: IntArray? = null
    private var schemeDates: List<String>? = null
    /**
     * The listeners read this field when an event fires, so a listener set later through
     * `setCalendarCallBack` takes effect at once.
     */
    private var calendarCallBack: PlaybackCalendarListener? = null
    constructor(
        context: Context,
        showYearMonthDay: Boolean,
        selectedDate: IntArray?,
        schemeDates: List<String>?,
        calendarCallBack: PlaybackCalendarListener?,
    ) : super(context) {
        this.showYearMonthDay = showYearMonthDay
        this.selectedDate = selectedDate
        this.schemeDates = schemeDates
        this.calendarCallBack = calendarCallBack
    }


    override fun getImplLayoutId(): Int {
        return R.layout.babyprotencent_playback_calendar_popup
    }

    fun setCalendarCallBack(calendarCallBack: PlaybackCalendarListener?) {
        this.calendarCallBack = calendarCallBack
    }


    override fun onCreate() {
        super.onCreate()
        val yearMonthDayTv: TextView = findViewById(R.id.yearMonthDayTv)
        val calendarView: CalendarView = findViewById(R.id.calendarView)
        //年月日
        yearMonthDayTv.visibility = if (showYearMonthDay) VISIBLE else GONE
        // Single-select mode lets only one day be selected at a time, which matches the single
        // `selectedDate` triple.
        calendarView.setSelectSingleMode()
        calendarView.setOnMonthChangeListener(CalendarView.OnMonthChangeListener { year, month ->
            selectedDate = intArrayOf(year, month, selectedDate?.get(2) ?: return@OnMonthChangeListener)
            yearMonthDayTv.text = formatDateArray(selectedDate)
            calendarCallBack?.onCalendarChange(selectedDate)
        })
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {


            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // A click or a programmatic selection replaces the whole triple, and `isClick` is
                // passed through so the listener can tell the two apart.
                selectedDate = intArrayOf(calendar.year, calendar.month, calendar.day)
                yearMonthDayTv.text = formatDateArray(selectedDate)
                calendarCallBack?.onCalendarSelect(calendar, isClick)
            }

            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

        })
        calendarView.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            // Days without a recording are intercepted
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                val date: String =
                    formatDateArray(
                        intArrayOf(
                            calendar.year,
                            calendar.month,
                            calendar.day
                        )
                    )
                // The lookup is an exact string match against `formatDateArray` output, so entries
                // must be zero-padded (for example "-03-07"), and `schemeDates` must not be null
                // by the time the calendar asks.
                return !schemeDates!!.contains(date)
            }

            // The toast is shown only for a real click, not for a programmatic selection of an
            // intercepted day.
            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                if (isClick) {
                    ToastUtil.showCenter(
                        context,
                        context.resources.getString(R.string.playback_no_records)
                    )
                }
            }

        })

        // Sets the label from the initial selection before any listener fires; with no valid
        // selection it is empty.
        yearMonthDayTv.text = formatDateArray(selectedDate)

        if (schemeDates != null && schemeDates!!.isNotEmpty()) {
            val map: MutableMap<String, Calendar> = HashMap()
            for (schemeDate in schemeDates!!) {
                val dates =
                    schemeDate.split("-")
                        .toTypedArray()
                // Each entry must split into at least three numeric parts; otherwise the index or
                // `toInt` throws. Unpadded numbers parse here, even though the intercept check
                // needs padded ones.
                val year = dates[0].toInt()
                val month = dates[1].toInt()
                val day = dates[2].toInt()
                // The map key is the `toString` of a Calendar equal to the stored value, so a
                // duplicate date simply overwrites the same entry.
                map[createCalendar(
                    year,
                    month,
                    day,
                    context.resources.getColor(R.color.app_color, null), ""
                ).toString()] =
                    createCalendar(
                        year,
                        month,
                        day,
                        context.resources.getColor(R.color.app_color, null), ""
                    )

            }
            calendarView.setSchemeDate(map)
        }
        // The calendar jumps to the initial selection only when all three parts are present.
        if (selectedDate != null && selectedDate!!.size == 3) {
            calendarView.scrollToCalendar(selectedDate!![0], selectedDate!![1], selectedDate!![2])
        }
    }

    /**
     * Builds a marker for one day; `schemeColor` colours that single day's mark, and the `scheme`
     * text is passed in empty by the only caller.
     */
    private fun createCalendar(
        year: Int,
        month: Int,
        day: Int,
        schemeColor: Int,
        scheme: String,
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = schemeColor //如果单独标记颜色、则会使用这个颜色
        calendar.scheme = scheme
        return calendar
    }

    /**
     * Returns "" for a null array or one not of size 3, and the label then shows nothing.
     */
    private fun formatDateArray(dateArray: IntArray?): String {
        if (dateArray == null || dateArray.size != 3)
            return ""
        else {
            val year = dateArray[0]
            val month = dateArray[1]
            val day = dateArray[2]
            // Month and day are padded to two digits: year Y, month 3, day 7 gives "Y-03-07".
            var monthStr = month.toString()
            if (monthStr.length == 1) {
                monthStr = "0$monthStr"
            }
            var dayStr = day.toString()
            if (dayStr.length == 1) {
                dayStr = "0$dayStr"
            }
            return "$year-$monthStr-$dayStr"
        }
    }
}
