/*
 * Shows a right-aligned, full-height calendar dialog for picking a playback day, marking the days
 * that have recordings and blocking every other day. Callers set the selected date, the listener
 * and the recording dates through the chaining with* methods, then call show. All of these live in
 * fields of this singleton, so each call replaces what the previous one set. The select and
 * month-change listeners write the new day back into selectedDate, refresh the header text and
 * pass it on to the CalendarListener.
 */
package playback

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ScreenUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bridarex.baby2.R
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil
import java.util.HashMap

object PlaybackCalendarDialog {

    private val TAG: String = PlaybackCalendarDialog::class.java.simpleName
    private var dialog: Dialog? = null
    /**
     * Held as year, month, day, and used by formatDate and scrollToCalendar only when it has
     * exactly three values.
     */
    private var selectedDate: IntArray? = null
    private var listener: CalendarListener? = null
    /**
     * Strings in yyyy-MM-dd form. show reads them once to mark days, and the intercept check reads
     * them again for every day, so they also decide which days can be picked.
     */
    private var recordDates: List<String>? = null

    fun withSelectedDate(date: IntArray?): PlaybackCalendarDialog {
        selectedDate = date
        return this
    }

    fun withListener(calendarListener: CalendarListener?): PlaybackCalendarDialog {
        listener = calendarListener
        return this
    }

    fun withRecordDates(recordDates: List<String>?): PlaybackCalendarDialog {
        this.recordDates = recordDates
        return this
    }

    fun show(context: Context) {
        // Each call builds a new Dialog and overwrites the stored one, so dismiss only reaches the
        // most recent one.
        dialog = Dialog(context, R.style.BaseDialogFullStyle)
        val calendarPopupView: View =
            LayoutInflater.from(context).inflate(R.layout.baby2_playback_calendar_popup_full, null)
        dialog?.setContentView(calendarPopupView)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window
        // The !! throws if the dialog has no window; lp is edited below and only takes effect
        // through setAttributes.
        val lp = window!!.attributes
        window.setGravity(Gravity.END)
        // DialogUpAnimationStyle is used only when RomUtils.isHuawei() holds and the SDK is above Q. Every
        // other case uses DialogRightAnimationStyle.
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
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // Overrides the MATCH_PARENT width from setLayout once setAttributes applies lp. For
        // example, ScreenUtils.getScreenWidth() of 2400 gives 960.
        lp.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.setAttributes(lp)

        val yearMonthDayTv: TextView? = dialog?.findViewById(R.id.yearMonthDayTv)
        val calendarView: CalendarView? = dialog?.findViewById(R.id.calendarView)

        yearMonthDayTv?.visibility = View.VISIBLE
        calendarView?.setSelectSingleMode()

        calendarView?.setOnMonthChangeListener { year: Int, month: Int ->
            onMonthChange(
                yearMonthDayTv,
                year,
                month
            )
        }

        calendarView?.setOnCalendarSelectListener(CalendarSelectListener(yearMonthDayTv))
        calendarView?.setOnCalendarInterceptListener(CalendarInterceptListener(context))

        // The header stays empty unless a three-value date was given.
        yearMonthDayTv?.text = formatDate(selectedDate)

        // Marks each recording day with the app colour and empty scheme text; a null or empty list
        // leaves every day unmarked.
        if (recordDates != null && recordDates!!.isNotEmpty()) {
            val map: MutableMap<String, Calendar> = HashMap()
            for (i in recordDates!!.indices) {
                // 视频日期格式：yyyy-MM-dd
                val arr = recordDates!![i].split("-").toTypedArray()
                val year = arr[0].toInt()
                val month = arr[1].toInt()
                val day = arr[2].toInt()
                // Key and value are two Calendar objects built from the same fields, and the key
                // is the string form of one of them, so entries whose strings match replace each
                // other.
                map[newCalendar(
                    year,
                    month,
                    day,
                    context.resources.getColor(R.color.app_color),
                    ""
                ).toString()] =
                    newCalendar(
                        year,
                        month,
                        day,
                        context.resources.getColor(R.color.app_color),
                        ""
                    )
            }
            calendarView?.setSchemeDate(map)
        }

        // The array is read as year, month, day and passed to scrollToCalendar only when it has
        // exactly three values.
        if (selectedDate != null && selectedDate!!.size == 3) {
            calendarView?.scrollToCalendar(
                selectedDate!![0],
                selectedDate!![1],
                selectedDate!![2]
            )
        }

        // The immersive flags are put on the decor view while the window is not focusable, and
        // that flag is cleared again before show so the shown dialog can take focus.
        dialog?.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog?.window?.decorView?.let { hideSystemUi(it) }
        dialog?.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog?.show()
        // Registered after show; every dismissal then calls CommonUtils.hideSystemUi with the same
        // context.
        dialog?.setOnDismissListener { dialog -> onDialogDismiss(context, dialog) }
    }

    /**
     * Sticky immersive mode hides both system bars and lays the content out behind them, and a
     * swipe shows the bars only briefly before they hide again.
     */
    fun hideSystemUi(rootView: View) {
        rootView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Example: selectedDate 2023, 1, 31 and a move to February 2023 give 2023, 2, 31, shown as
     * "2023-02-31"; the day is not checked against the new month.
     */
    fun onMonthChange(textView: TextView?, year: Int, month: Int) {
        // Does nothing while selectedDate is unset. The previous day is carried over unchanged
        // into the new month.
        selectedDate = intArrayOf(year, month, selectedDate?.get(2) ?: return)
        textView?.text = formatDate(selectedDate)
        listener?.onCalendarChange(selectedDate)
    }

    fun onDialogDismiss(context: Context, dialog: DialogInterface?) {
        CommonUtils.hideSystemUi(context)
    }

    /**
     * Dismisses only while showing, but clears the reference in every case, so isShowing then
     * returns false.
     */
    fun dismiss() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
        dialog = null
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing == true
    }

    /**
     * Pads only one-digit months and days and never the year: 2024, 3, 5 gives "2024-03-05", and
     * 2024, 11, 20 gives "2024-11-20". Any array that does not have three values gives "".
     */
    private fun formatDate(date: IntArray?): String {
        return if (date != null && date.size == 3) {
            val month = date[1].toString()
            val day = date[2].toString()
            "${date[0]}-${if (month.length == 1) "0$month" else month}-${if (day.length == 1) "0$day" else day}"
        } else ""
    }

    /**
     * Builds the scheme entry used to mark one recording day with the given colour and text.
     */
    private fun newCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int,
        text: String
    ): Calendar {
        val calendar = Calendar()
        calendar.setYear(year)
        calendar.setMonth(month)
        calendar.setDay(day)
        calendar.setSchemeColor(color)
        calendar.setScheme(text)
        return calendar
    }

    /**
     * Replaces selectedDate with a fresh array for the picked day, then updates the header and
     * forwards the unchanged Calendar and click flag.
     */
    class CalendarSelectListener(private val view: TextView?) :
        CalendarView.OnCalendarSelectListener {
        /**
         * Out-of-range picks are ignored and leave selectedDate as it was.
         */
        override fun onCalendarOutOfRange(calendar: Calendar) {}
        override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
            selectedDate =
                intArrayOf(calendar.year, calendar.month, calendar.day)
            view?.text = formatDate(selectedDate)
            listener?.onCalendarSelect(calendar, isClick)
        }
    }

    class CalendarInterceptListener(private val context: Context) : CalendarView.OnCalendarInterceptListener {
        override fun onCalendarIntercept(calendar: Calendar): Boolean {
            // Builds the same padded form as the header, so 2024, 3, 5 is looked up as
            // "2024-03-05".
            val dateString = formatDate(
                intArrayOf(
                    calendar.year,
                    calendar.month,
                    calendar.day
                )
            )
            // Returns true (blocks the day) when the formatted date is absent from recordDates.
            // Entries must therefore be zero-padded. A null recordDates blocks every day.
            return recordDates?.contains(dateString) != true
        }

        override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
            // Only a tap raises the centred no-records toast; calls with isClick false show
            // nothing.
            if (isClick) {
                val toast = context.resources.getString(R.string.playback_no_records)
                ToastUtil.showCenter(context, toast)
            }
        }
    }
}
