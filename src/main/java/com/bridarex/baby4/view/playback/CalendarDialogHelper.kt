/*
 * Shows a full-height calendar dialog docked at the right edge, with days that have recordings
 * marked and only those days open for picking. It is a singleton: the with* calls store the
 * selected date, the record date strings and a listener. show() must come after them, because it
 * reads that state while building the dialog. The nested listener classes read and write the same
 * fields, so a day pick or a month change updates selectedDate, the date label and the listener
 * together. Dates travel as zero-padded yyyy-MM-dd strings made by formatDate, which must match
 * the recordDates entries.
 */
package com.bridarex.baby4.view.playback

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ScreenUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bridarex.baby4.R
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil

object CalendarDialogHelper {
    private val TAG: String = CalendarDialogHelper::class.java.simpleName
    /**
     * Holds the latest dialog built by show(); dismiss() clears it.
     */
    private var dialog: Dialog? = null
    /**
     * Year, month and day as three ints; formatDate and the scroll in show() treat any other size
     * as no selection.
     */
    private var selectedDate: IntArray? = null
    private var recordDates: List<String>? = null
    private var calendarListener: CalendarChangeListener? = null

    fun isShowing(): Boolean {
        return dialog != null && dialog!!.isShowing
    }

    fun withSelectedDate(selected: IntArray?): CalendarDialogHelper {
        selectedDate = selected
        return this
    }

    fun withCalendarListener(listener: CalendarChangeListener?): CalendarDialogHelper {
        calendarListener = listener
        return this
    }

    fun withRecordDates(dates: List<String>?): CalendarDialogHelper {
        recordDates = dates
        return this
    }

    fun show(mContext: Context) {
        // Each call builds a new Dialog and replaces the stored one.
        dialog = Dialog(mContext, R.style.BaseDialogFullStyle)
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.baby4_playback_calendar_popup_full, null)
        dialog!!.setContentView(contentView)
        dialog!!.setCanceledOnTouchOutside(true)
        val window = dialog!!.window!!
        // The attributes object is edited after setLayout, so the width set below wins over
        // MATCH_PARENT once setAttributes runs, while gravity END keeps the panel on the right.
        val layoutParams = window.attributes
        window.setGravity(Gravity.END)
        // The slide-up animation is used only when RomUtils.isHuawei() is true and the API level is above 29.
        // Otherwise the dialog slides in from the right.
        if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            window.setWindowAnimations(R.style.DialogUpAnimationStyle)
        } else {
            window.setWindowAnimations(R.style.DialogRightAnimationStyle)
        }
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The width is 40% of the value from ScreenUtils.getScreenWidth(): 1080 gives 432.
        layoutParams.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window.setAttributes(layoutParams)
        val yearMonthDayTv = dialog!!.findViewById<TextView>(R.id.yearMonthDayTv)
        val mCalendarView = dialog!!.findViewById<CalendarView>(R.id.calendarView)
        yearMonthDayTv?.visibility = View.VISIBLE
        mCalendarView?.setSelectSingleMode()

        mCalendarView?.setOnMonthChangeListener { year, month ->
             onMonthChanged(yearMonthDayTv, year, month)
        }

        mCalendarView?.setOnCalendarSelectListener(CalendarSelectListener(yearMonthDayTv))

        mCalendarView?.setOnCalendarInterceptListener(CalendarInterceptListener(mContext))

        yearMonthDayTv?.text = formatDate(selectedDate)

        // Each entry must split on '-' into three numbers; fewer parts or a non-number throws
        // while the dialog is being built.
        if (recordDates != null && recordDates!!.isNotEmpty()) {
            val map = hashMapOf<String?, Calendar?>()
            for (i in recordDates!!.indices) {
                val date = recordDates!![i]
                val arr = date.split("-").toTypedArray()
                val year = arr[0].toInt()
                val month = arr[1].toInt()
                val day = arr[2].toInt()
                val calendar = createCalendar(
                    year, month, day,
                    mContext.resources.getColor(R.color.app_color, null)
                )
                // Keyed by the string form of an equal Calendar built from the same values.
                map[createCalendar(
                    year,
                    month,
                    day,
                    mContext.resources.getColor(R.color.app_color, null)
                ).toString()] = calendar
            }
            mCalendarView?.setSchemeDate(map)
        }
        // Scrolls to the selection only when it has all three parts.
        if (selectedDate != null && selectedDate!!.size == 3) {
            mCalendarView?.scrollToCalendar(selectedDate!![0], selectedDate!![1], selectedDate!![2])
        }

        // The window is made non-focusable while the immersive flags go on the decor view, then
        // focusable again just before show(), so the flags are in place when the window first
        // appears.
        dialog!!.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog!!.window?.decorView?.let { setImmersiveFlags(it) }
        dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog!!.show()
        // Set after show(); on dismissal the context is passed to CommonUtils.hideSystemUi.
        dialog!!.setOnDismissListener {
            onDialogDismissed(mContext, it)
        }
    }

    fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        // The reference is dropped even if the dialog was already hidden, so isShowing() reports
        // false until the next show().
        dialog = null
    }

    private fun onMonthChanged(view: TextView?, year: Int, month: Int) {
        // Keeps the current day with the new year and month. Does nothing while selectedDate is
        // unset.
        selectedDate = intArrayOf(year, month, selectedDate?.get(2) ?: return)
        // Example: selectedDate 2024, 3, 9 and a change to 2024, 4 give 2024, 4, 9, shown as
        // 2024-04-09 and sent to the listener.
        view?.text = formatDate(selectedDate)
        if (calendarListener != null) {
            calendarListener!!.onCalendarChange(selectedDate!!)
        }
    }

    private fun onDialogDismissed(context: Context, di: DialogInterface) {
        CommonUtils.hideSystemUi(context)
    }

    /**
     * Builds a Calendar for one day with the given scheme color; show() uses these for the marked
     * days.
     */
    fun createCalendar(year: Int, month: Int, day: Int, color: Int): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(color)
        calendar.setScheme("")
        return calendar
    }

    /**
     * Pads month and day to two digits and leaves the year as is: 2024, 3, 9 becomes 2024-03-09
     * and 2024, 11, 25 becomes 2024-11-25. Null or any size other than three gives an empty
     * string.
     */
    fun formatDate(dates: IntArray?): String {
        if (dates == null || dates.size != 3) {
            return ""
        }
        var year = dates[0].toString()
        var month = dates[1].toString()
        if (month.length == 1) {
            month = "0$month"
        }
        var day = dates[2].toString()
        if (day.length == 1) {
            day = "0$day"
        }
        return "$year-$month-$day"
    }

    /**
     * Hides the status and navigation bars and lays the content out behind them; with
     * IMMERSIVE_STICKY, a swipe shows the bars only for a short time.
     */
    fun setImmersiveFlags(decorView: View) {
        decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    class CalendarInterceptListener(private val mContext: Context) : CalendarView.OnCalendarInterceptListener {
        override fun onCalendarIntercept(calendar: Calendar): Boolean {
            // Rebuilds the date in formatDate's form so it can be matched exactly against
            // recordDates.
            val date = formatDate(intArrayOf(calendar.year, calendar.month, calendar.day))

            // True blocks the day, so only days listed in recordDates can be picked; recordDates
            // must be non-null here because of the !! dereference.
            return !recordDates!!.contains(date)
        }

        override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
            // The no-records toast is shown only for a click.
            if (isClick) {
                ToastUtil.showCenter(mContext, mContext.resources.getString(R.string.playback_no_records))
            }
        }
    }

    // 日历选择监听器
    class CalendarSelectListener(private val view: TextView?) : CalendarView.OnCalendarSelectListener {
        /**
         * Stores the picked day as the new shared selection, refreshes the label and forwards the
         * pick with its selected flag.
         */
        override fun onCalendarSelect(calendar: Calendar, selected: Boolean) {
            selectedDate = intArrayOf(calendar.year, calendar.month, calendar.day)
            view?.text = formatDate(selectedDate)
            if (calendarListener != null) {
                calendarListener!!.onCalendarSelect(calendar, selected)
            }
        }

        /**
         * Out-of-range days are ignored.
         */
        override fun onCalendarOutOfRange(calendar: Calendar) {

        }
    }
}
