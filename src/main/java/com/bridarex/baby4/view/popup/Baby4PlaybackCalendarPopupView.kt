/*
 * Shows a partial-shadow popup with a single-select calendar for choosing a playback date, marking
 * days that have recordings and blocking all others. The full constructor supplies the selected
 * date as year, month and day, the dashed date strings that have recordings, and a listener; the
 * Context-only constructor leaves them unset. In onCreate the calendar listeners update
 * selectedDate, refresh the optional date label through formatDate and forward each change to the
 * listener. The recorded dates then become colored scheme marks, and the calendar scrolls to the
 * selected date.
 */
package com.bridarex.baby4.view.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.bridarex.baby4.R
import com.bridarex.baby4.view.playback.CalendarChangeListener
import com.bridarex.baselib.util.ToastUtil

/**
 * 播放日历弹窗.
 * 职责：展示日历，负责日期选择和范围控制
 */
class Baby4PlaybackCalendarPopupView : PartShadowPopupView {
    private var showDate: Boolean = false
    private var selectedDate: IntArray? = null          // 当前选中的日期
    private var recordDates: List<String>? = null       // 有录像的日期列表 (提供给日历渲染)
    private var listener: CalendarChangeListener? = null

    constructor(context: Context, showDate: Boolean,
                selectedDate: IntArray?,
                recordDates: List<String>?,
                listener: CalendarChangeListener?) : super(context) {
        this.showDate = showDate
        this.selectedDate = selectedDate
        this.recordDates = recordDates
        this.listener = listener
    }

    constructor(context: Context) : super(context)

    override fun getImplLayoutId(): Int {
        return R.layout.baby4_playback_calendar_popup
    }

    /**
     * Builds a marker entry for one day with the given color and empty scheme text, in the form
     * that setSchemeDate takes.
     */
    private fun createScheme(year: Int, month: Int, day: Int, color: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = ""
        return calendar
    }

    /** 将 IntArray 格式化为显示字符串 */
    private fun formatDate(date: IntArray?): String {
        if (date == null || date.size != 3) return ""
        val y = date[0]
        val m = date[1].toString()
        val d = date[2].toString()
        // Month and day are padded to two digits, so month 3 becomes "03" while 11 stays "11", and
        // the year is written unchanged. The intercept check finds a day only if recordDates uses
        // this same padded form.
        return "$y-${if (m.length == 1) "0$m" else m}-${if (d.length == 1) "0$d" else d}"
    }

    override fun onCreate() {
        super.onCreate()
        val tvYearMonthDay = findViewById<TextView>(R.id.yearMonthDayTv)
        val calendarView = findViewById<CalendarView>(R.id.calendarView)

        tvYearMonthDay.visibility = if (showDate) {
            View.VISIBLE
        } else {
            View.GONE
        }

        calendarView.setSelectSingleMode()
        
        // 月份切换监听
        calendarView.setOnMonthChangeListener { year, month ->
            selectedDate = intArrayOf(year, month, selectedDate?.get(2) ?: return@setOnMonthChangeListener)
            // The assignment above keeps the previously selected day number in the new month. With
            // no prior selection, the early return skips this label update and the listener call.
            tvYearMonthDay.text = formatDate(selectedDate)
            listener?.onCalendarChange(selectedDate!!)
        }

        // 选择日期监听
        calendarView.setOnCalendarSelectListener(
            object : CalendarView.OnCalendarSelectListener {
                override fun onCalendarOutOfRange(calendar: Calendar) {

                }

                override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                    selectedDate = intArrayOf(calendar.year, calendar.month, calendar.day)
                    tvYearMonthDay.text = formatDate(selectedDate)
                    listener?.onCalendarSelect(calendar, isClick)
                }
            }
        )

        // 日期拦截监听 (禁用逻辑)
        calendarView.setOnCalendarInterceptListener(
            object : CalendarView.OnCalendarInterceptListener {
                override fun onCalendarIntercept(calendar: Calendar): Boolean {
                    // A day stays clickable only when its padded string appears exactly in
                    // recordDates; the check returns true for every other day, which blocks it.
                    val dateStr = formatDate(intArrayOf(calendar.year, calendar.month, calendar.day))
                    // 返回 true 表示拦截（不可点）
                    return recordDates!!.contains(dateStr) == false
                }

                override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                    // Only a real tap on a blocked day shows the no-recordings toast.
                    if (isClick) {
                        ToastUtil.showCenter(context, context.resources.getString(R.string.playback_no_records))
                    }
                }
            }
        )

        // 初始化 UI 数据
        tvYearMonthDay.text = formatDate(selectedDate)

        // 标记有录像的日期
        if (recordDates != null && recordDates!!.isNotEmpty()) {
            // Each entry is split on dashes into year, month and day, so it must hold three
            // numeric parts. The map is keyed by the marker's string form.
            val schemeMap = HashMap<String, Calendar>()
            for (i in recordDates!!.indices) {
                val parts = recordDates!![i].split("-").toTypedArray()
                val year = parts[0].toInt()
                val month = parts[1].toInt()
                val day = parts[2].toInt()
                schemeMap[createScheme(
                    year, month, day,
                    context.resources.getColor(R.color.app_color, null)
                ).toString()] =
                    createScheme(
                        year, month, day,
                        context.resources.getColor(R.color.app_color, null)
                    )
            }
            calendarView.setSchemeDate(schemeMap)
        }

        // 滚动到设定的初始日期
        if (selectedDate != null && selectedDate?.size == 3) {
            // Scrolls only when a full year, month and day are present.
            calendarView.scrollToCalendar(
                selectedDate?.get(0) ?: 0,
                selectedDate?.get(1) ?: 0,
                selectedDate?.get(2) ?: 0
            )
        }
    }
}
