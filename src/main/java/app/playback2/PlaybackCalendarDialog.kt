/*
 * Shows a full-height calendar dialog at the end side of the screen for picking a playback day,
 * and only days listed in recordDates can be picked. Callers set selectedDate, recordDates and
 * listener with the chained with* methods, then call show, which reads them while building the
 * dialog. These are singleton fields, so they carry over into later show calls. The dismiss
 * listener clears the stored dialog and calls CommonUtils.hideSystemUi.
 */
package app.playback2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ScreenUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bridarex.baby2plus.R
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil

object PlaybackCalendarDialog {
    private val TAG = PlaybackCalendarDialog::class.java.simpleName
    /**
     * Year, month and day in that order; show and formatDate use it only when it has exactly three
     * elements.
     */
    private var selectedDate: IntArray? = null
    /**
     * show splits each entry on "-", and the first three parts must parse as integers or toInt
     * throws.
     */
    private var recordDates: List<String>? = null
    private var listener: CalendarChangeListener? = null
    /**
     * The most recently shown dialog; dismissDialog and onDialogDismissed set it back to null.
     */
    private var dialog: Dialog? = null

    fun withSelectedDate(date: IntArray?):PlaybackCalendarDialog{
        this.selectedDate = date
        return this;
    }

    fun withListener(listener:CalendarChangeListener?): PlaybackCalendarDialog {
        this.listener = listener
        return this;
    }

    fun withRecordDates(dates:List<String>?): PlaybackCalendarDialog {
        this.recordDates = dates
        return this;
    }

    fun dismissDialog() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }

    fun isDialogShowing():Boolean{
        return dialog?.isShowing == true
    }

    /**
     * Each call inflates a fresh layout into a new Dialog and stores it. The with* values must be
     * set first, because the header, the schemes, the scroll position and the listeners all read
     * them.
     */
    fun show(mContext: Context) {
        this.dialog = Dialog(mContext, R.style.BaseDialogFullStyle)
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.baby2plus_playback_calendar_popup_full, null)
        this.dialog!!.setContentView(contentView)
        this.dialog!!.setCanceledOnTouchOutside(true)
        val window: Window = this.dialog!!.window!!
        val lp: WindowManager.LayoutParams = window.getAttributes()
        window.setGravity(Gravity.END)
        // The up animation is used only when RomUtils.isHuawei() holds and the API level is above Q
        // (29).
        if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            window.setWindowAnimations(R.style.DialogUpAnimationStyle)
        } else {
            window.setWindowAnimations(R.style.DialogRightAnimationStyle)
        }
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Replaces the MATCH_PARENT width from setLayout with 40% of ScreenUtils.getScreenWidth();
        // for example, 2400 gives 960.
        lp.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.setAttributes(lp)

        val calendarLayout = this.dialog!!.findViewById<LinearLayout>(R.id.calendarLayout)

        val mTextMonthDay:TextView? = this.dialog!!.findViewById(R.id.yearMonthDayTv)

        val mCalendarView: CalendarView? = this.dialog!!.findViewById(R.id.calendarView)

        mTextMonthDay?.visibility = View.VISIBLE
        mCalendarView?.setSelectSingleMode()
        // A month swipe keeps the day chosen earlier, or the view's curDay if none was chosen.
        // With selected day 15, moving to month 4 gives year, 4, 15, which is shown and passed to
        // onCalendarChange.
        mCalendarView?.setOnMonthChangeListener { year, month ->
            selectedDate = intArrayOf(year, month, selectedDate?.get(2) ?: mCalendarView.curDay)
            mTextMonthDay?.setText(formatDate(selectedDate))
            listener?.onCalendarChange(selectedDate)
        }
        mCalendarView?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

            // isClick is forwarded unchanged, so the listener can tell a tap from a selection made
            // in code.
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                selectedDate = intArrayOf(calendar.year, calendar.month, calendar.day)
                mTextMonthDay?.setText(formatDate(selectedDate))
                listener?.onCalendarSelect(calendar, isClick)
            }
        })
        mCalendarView?.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                val curDate = formatDate(intArrayOf(calendar.year, calendar.month, calendar.day))
                // Returning true blocks dates without recordings. The match relies on formatDate's
                // zero-padded form, so recordDates must use it too. A null list blocks every
                // date.
                return recordDates?.contains(curDate) != true
            }

            // Only a tap on a blocked date shows the no-records toast; blocked dates reached
            // without a click stay silent.
            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                if (isClick) {
                    ToastUtil.showCenter(
                        mContext,
                        mContext.resources.getString(R.string.playback_no_records)
                    )
                }
            }
        })

        mTextMonthDay?.setText(formatDate(selectedDate))
        // Each record date becomes a Calendar with the app colour and empty scheme text. It is
        // keyed by toString() of a second, equal Calendar, so a repeated date string overwrites
        // its own entry.
        if (recordDates != null && recordDates!!.isNotEmpty()) {
            val map: MutableMap<String, Calendar> = HashMap()
            recordDates!!.forEach { dateStr ->
                val dateArr = dateStr.split("-").toTypedArray()
                map[createCalendar(
                    dateArr[0].toInt(), dateArr[1].toInt(), dateArr[2].toInt(),
                    mContext.resources.getColor(R.color.app_color), ""
                ).toString()] =
                    createCalendar(
                        dateArr[0].toInt(), dateArr[1].toInt(), dateArr[2].toInt(),
                        mContext.resources.getColor(R.color.app_color), ""
                    )
            }
            mCalendarView?.setSchemeDate(map)
        }
        // Scrolling needs all three parts; a null array, or one of any other length, leaves the
        // view where it starts.
        if (selectedDate != null && selectedDate!!.size == 3 && mCalendarView != null) {
            mCalendarView.scrollToCalendar(
                selectedDate!![0],
                selectedDate!![1],
                selectedDate!![2]
            )
        }

        // The window stays non-focusable while the immersive flags are applied and show() runs,
        // then becomes focusable again. This keeps the system bars hidden when the dialog opens.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog?.window?.decorView?.let {
            hideSystemUi(it)
        }
        this.dialog!!.show()
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // Registered after show(); it passes along the dismissed DialogInterface so
        // onDialogDismissed can compare it with the current dialog.
        dialog?.setOnDismissListener { di ->
            onDialogDismissed(mContext, di)
        }
    }

    /**
     * Hides the status and navigation bars and lays content out as if they were absent.
     * IMMERSIVE_STICKY lets a swipe reveal the bars only briefly.
     */
    private fun hideSystemUi(decorView: View) {
        val uiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN)
        decorView.systemUiVisibility = uiOptions

    }

    private fun onDialogDismissed(mContext: Context, di: DialogInterface) {
        // The identity check covers show being called again before an older dialog finishes
        // dismissing: the older dialog's callback must not clear the newer reference.
        if (dialog === di) {
            dialog = null
        }
        CommonUtils.hideSystemUi(mContext)
    }

    private fun createCalendar(year: Int, month: Int, day: Int, schemeColor: Int, scheme: String?): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = schemeColor
        calendar.scheme = scheme
        return calendar
    }

    /**
     * Builds year-month-day, padding month and day to two digits and leaving the year as it is.
     * Year 9, month 3, day 12 gives "9-03-12"; a null array, or one without three elements, gives
     * an empty string.
     */
    private fun formatDate(date: IntArray?): String {
        val sb = StringBuilder()
        if (date != null && date.size == 3) {
            sb.append(date[0])
            val monthStr = date[1].toString()
            val dateStr = date[2].toString()
            sb.append("-")
            if (monthStr.length == 1) {
                sb.append("0")
            }
            sb.append(monthStr)
            sb.append("-")
            if (dateStr.length == 1) {
                sb.append("0")
            }
            sb.append(dateStr)
        }
        return sb.toString()
    }

}
