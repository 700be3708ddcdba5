/*
 * Holds one calendar dialog at a time in singleton state, together with the chosen date, the list
 * of days with recordings and a CalendarSelectionListener. Callers chain selectDate,
 * setAvailableDates and setListener, then call show. show builds a full-height panel aligned to
 * the end edge, marks the listed days, blocks every other day and scrolls to the chosen date.
 * Month changes and day picks update selectedDate, refresh the header text and are forwarded to
 * the listener. dismissDialog closes the panel but leaves the stored date, days and listener in
 * place.
 */
package playback.calendar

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
import com.bridarex.baby2new.R
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil

object PlaybackCalendarDialog {
    private var dialog: Dialog? = null

    private val tag = PlaybackCalendarDialog::class.java.simpleName


    /**
     * Holds year, month and day. Any size other than three renders an empty header and skips the
     * first scroll. The calendar callbacks overwrite it, so it survives dismissal and seeds the
     * next show.
     */
    private var selectedDate: IntArray? = null
    /**
     * Matched against formatDate output on each intercept check, so only zero-padded year-MM-dd
     * entries become selectable. It is read live, so replacing it while the dialog is open changes
     * which days can be picked.
     */
    private var availableDates: List<String>? = null

    private var listener: CalendarSelectionListener? = null

    fun selectDate(date: IntArray?): PlaybackCalendarDialog {
        this.selectedDate = date
        return this
    }

    fun setListener(listener: CalendarSelectionListener?): PlaybackCalendarDialog {
        this.listener = listener
        return this
    }
    fun setAvailableDates(info: List<String>?): PlaybackCalendarDialog {
        this.availableDates = info
        return this
    }

    /**
     * Each call creates a new Dialog and replaces the stored reference without dismissing an
     * earlier one, so call dismissDialog first if one may still be open.
     */
    fun show(mContext: Context) {
        dialog = Dialog(mContext, R.style.BaseDialogFullStyle)
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.baby2new_playback_calendar_popup_full, null)
        dialog?.setContentView(view)
        dialog?.setCanceledOnTouchOutside(true)
        val window = dialog?.window!!
        val lp = window.attributes

        window.setGravity(Gravity.END)
        // Huawei devices with SDK_INT above Q use DialogUpAnimationStyle; all others use
        // DialogRightAnimationStyle.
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
        // Width is 0.4 times ScreenUtils.getScreenWidth(), truncated; e.g. 2400 gives 960.
        lp.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        // lp was read before setLayout, and it is written back last, so the 40 percent width and
        // full height are what the window ends up with.
        window.attributes = lp


        val tv_month_day = dialog?.findViewById<TextView>(R.id.yearMonthDayTv)
        // Both lookups are nullable, and every later use goes through safe calls, so a layout
        // lacking either view simply skips that wiring.
        val mCalendarView = dialog?.findViewById<View>(R.id.calendarView) as CalendarView?

        tv_month_day?.visibility = View.VISIBLE
        mCalendarView?.setSelectSingleMode()
        mCalendarView?.setOnMonthChangeListener { year: Int, month: Int ->
            val date_set = IntArray(3)
            date_set[0] = year
            date_set[1] = month
            // The previously selected day is carried into the new month and is not clamped, so day
            // 31 moved into a 30-day month stays 31. Nothing happens while selectedDate is null.
            date_set[2] = selectedDate?.get(2) ?: return@setOnMonthChangeListener
            selectedDate = date_set
            tv_month_day?.text = formatDate(selectedDate)
            // The listener receives the freshly built array, not the one passed to selectDate.
            listener?.onCalendarChange(selectedDate!!)
        }
        mCalendarView?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {}
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // Replaces selectedDate with a new array, so later month changes carry this day
                // forward.
                selectedDate = intArrayOf(calendar.year, calendar.month, calendar.day)
                tv_month_day?.text = formatDate(selectedDate)
                listener?.onCalendarSelect(calendar, isClick)
            }
        })
        mCalendarView?.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                val _date = formatDate(intArrayOf(calendar.year, calendar.month, calendar.day))
                // Days whose padded "year-MM-dd" string is absent from availableDates are blocked
                // from selection. A null availableDates blocks every day, as an empty list does.
                return availableDates?.contains(_date) != true
            }

            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                // Only taps show the no-records toast; non-click intercepts stay silent.
                if (isClick) {
                    ToastUtil.showCenter(mContext, mContext.resources.getString(R.string.playback_no_records))
                }
            }

        })

        tv_month_day?.text = formatDate(selectedDate)


        // Each entry must split on "-" into at least three integer parts. Otherwise toInt or the
        // index access throws, and show stops before the dialog appears.
        if (!availableDates.isNullOrEmpty()) {
            val map: MutableMap<String, Calendar> = HashMap()
            for (i in availableDates!!.indices) {
                val info = availableDates!![i]
                val dates = info.split("-")

                val year = dates[0].toInt()
                val month = dates[1].toInt()
                val day = dates[2].toInt()
                val date =createCalendar(year,month,day, mContext.resources.getColor(R.color.app_color, null))
                // The key is the Calendar's toString(). The value is a separate but identical
                // instance carrying the app colour, which setSchemeDate uses to mark that day.
                map[date.toString()] = createCalendar(year,month,day, mContext.resources.getColor(R.color.app_color, null))
            }

            mCalendarView?.setSchemeDate(map)

        }
        // Scrolls only for a three-element date; with no date the view keeps its default position.
        if (selectedDate != null && selectedDate!!.size == 3 && mCalendarView != null) {
            mCalendarView.scrollToCalendar(
                selectedDate!![0], selectedDate!![1], selectedDate!![2]
            )
        }


        /* Finally, hide systemUi*/
        dialog?.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // The immersive flags are applied while the window is marked not focusable. Focusability
        // is restored before show, so the panel can still receive input.
        dialog?.window?.decorView?.let { hideSystemUi(it) }
        dialog?.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        dialog?.show()
        // Registered after show; on dismissal it calls CommonUtils.hideSystemUi with the Context
        // that was given to show.
        dialog?.setOnDismissListener { di: DialogInterface? -> onDialogDismissed(mContext, di) }
    }

    /**
     * Lays content out behind the status and navigation bars and hides both. With
     * IMMERSIVE_STICKY, a swipe reveals the bars only transiently before they hide again.
     */
    private fun hideSystemUi(decorView: View) {
        val flags = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                ) // hide softkey
        decorView.systemUiVisibility = flags
    }

    private fun onDialogDismissed(context: Context, di: DialogInterface?) {
        CommonUtils.hideSystemUi(context)
    }

    /**
     * Zero-pads month and day to two digits, so [y, 5, 7] gives "y-05-07". Null input, empty input
     * or any size other than three yields an empty string.
     */
    private fun formatDate(date: IntArray?): String {
        if(date == null || date.isEmpty()) return ""
        if(date.size != 3) return ""
        val (year, month, day) = date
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

    /**
     * Builds one day's scheme entry carrying the given colour.
     */
    private fun createCalendar(year: Int, month: Int, day: Int, color: Int): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.setSchemeColor(color)
        calendar.scheme = ""
        return calendar
    }

    /**
     * Dismisses the dialog only if it is showing, but always drops the reference. The stored date,
     * days and listener are kept.
     */
    fun dismissDialog() {
        if (dialog != null && dialog!!.isShowing) {
            dialog?.dismiss()
        }
        dialog = null
    }

    fun isDialogShowing(): Boolean {
        return dialog != null && dialog!!.isShowing
    }
}
