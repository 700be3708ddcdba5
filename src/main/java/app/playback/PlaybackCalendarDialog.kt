/*
 * Keeps one shared calendar state for playback: the selected date as a [year, month, day] array,
 * the recorded days as "yyyy-MM-dd" strings, a listener and the current Dialog. Callers set this
 * state through the with* chain and then call showDialog, which builds a right-aligned,
 * full-height dialog, marks each recorded day on the CalendarView and scrolls to the selection.
 * PlaybackCalendarSelectListener and PlaybackCalendarInterceptListener read and write the same
 * state through the getters and setSelectedDate, so it must be in place before showDialog.
 * dismissCalendar drops only the dialog reference, so the date, record list and listener stay for
 * the next show.
 */
package app.playback

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ScreenUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.bridarex.babyprotencent.R
import com.bridarex.baselib.util.CommonUtils

object PlaybackCalendarDialog {

    val TAG: String = PlaybackCalendarDialog::class.java.simpleName

    /**
     * Null until set; formatDate and scrollToCalendar use it only when it holds exactly three
     * values.
     */
    private var selectedDate: IntArray? = null

    /**
     * Each entry must split on "-" into three integers and must use a two-digit month and day, so
     * that it matches formatDate's output in the intercept check.
     */
    private var recordDates: List<String>? = null

    private var calendarListener: PlaybackCalendarListener? = null

    private var calendarDialog: Dialog? = null

    /**
     * 获取选中日期
     */
    fun getSelectedDate(): IntArray? {
        return selectedDate
    }

    /**
     * 获取日历监听器
     */
    fun getListener(): PlaybackCalendarListener? {
        return calendarListener
    }

    /**
     * 获取录制日期列表
     */
    fun getRecordDates(): List<String>? {
        return recordDates
    }

    /**
     * 格式化选中日期
     */
    fun formatSelectedDate(date: IntArray?): String {
        return formatDate(date)
    }

    /**
     * 设置选中日期
     */
    fun setSelectedDate(date: IntArray?) {
        selectedDate = date
    }

    /**
     * 格式化日期显示
     */
    fun formatDate(date: IntArray?): String {
        // Any array whose length is not three yields an empty string. Month and day are
        // zero-padded to two digits, so month 3 and day 12 give "03" and "12".
        if (date != null && date.size == 3) {
            var month = date[1].toString()
            if (month.length == 1) {
                month = "0$month"
            }
            var day = date[2].toString()
            if (day.length == 1) {
                day = "0$day"
            }
            return "${date[0]}-$month-$day"
        }
        return ""
    }

    /**
     * 判断日历是否显示
     */
    fun isDialogShowing(): Boolean {
        return calendarDialog?.isShowing == true
    }

    /**
     * 关闭日历
     */
    fun dismissCalendar() {
        calendarDialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        // Cleared even when the dialog was already hidden, so isDialogShowing reports false until
        // the next showDialog.
        calendarDialog = null
    }

    /**
     * 链式方法
     */
    fun withSelectedDate(selectedDate: IntArray?): PlaybackCalendarDialog {
        this.selectedDate = selectedDate
        // Returns the object itself so the with* calls can be chained before showDialog.
        return PlaybackCalendarDialog
    }

    fun withListener(calendarListener: PlaybackCalendarListener?): PlaybackCalendarDialog {
        this.calendarListener = calendarListener
        return PlaybackCalendarDialog
    }

    fun withRecordDates(recordDates: List<String>?): PlaybackCalendarDialog {
        this.recordDates = recordDates
        return PlaybackCalendarDialog
    }

    /**
     * 显示日历对话框
     */
    fun showDialog(context: Context) {
        calendarDialog = Dialog(context, R.style.BaseDialogFullStyle)

        val dialogView =
            LayoutInflater.from(context).inflate(R.layout.babyprotencent_playback_calendar_popup_full, null)
        calendarDialog?.setContentView(dialogView)
        calendarDialog?.setCanceledOnTouchOutside(true)
        val window = calendarDialog!!.window!!
        val layoutParams = window.attributes
        window.setGravity(Gravity.END)
        // The up animation is used only when RomUtils.isHuawei() is true and the API level is above
        // 29; otherwise the dialog slides from the right.
        if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            window.setWindowAnimations(R.style.DialogUpAnimationStyle)
        }
        else {
            window.setWindowAnimations(R.style.DialogRightAnimationStyle)
        }
        window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        val width = LinearLayout.LayoutParams.MATCH_PARENT
        val height = LinearLayout.LayoutParams.MATCH_PARENT
        window.setLayout(width, height)
        // Overrides the MATCH_PARENT width set just above with 40% of ScreenUtils.getScreenWidth(),
        // for example 2400 gives 960.
        layoutParams.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
        layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT
        window.setAttributes(layoutParams)

        val yearMonthDayTv = calendarDialog?.findViewById<TextView>(R.id.yearMonthDayTv)
        val calendarView = calendarDialog?.findViewById<CalendarView>(R.id.calendarView)

        yearMonthDayTv?.visibility = View.VISIBLE

        // Single-select mode; selection changes arrive through PlaybackCalendarSelectListener,
        // which stores the date back into this object.
        calendarView?.setSelectSingleMode()
        calendarView?.setOnMonthChangeListener { year, month ->
            onMonthChanged(yearMonthDayTv, year, month)
        }
        calendarView?.setOnCalendarSelectListener(PlaybackCalendarSelectListener(yearMonthDayTv))
        // The intercept listener blocks days that are absent from recordDates, so only recorded
        // days can be picked.
        calendarView?.setOnCalendarInterceptListener(PlaybackCalendarInterceptListener(context))
        yearMonthDayTv?.text = formatDate(selectedDate)

        if (!recordDates.isNullOrEmpty()) {
            val calendarMap = HashMap<String, Calendar>()
            for (i in recordDates!!.indices) {
                val split = recordDates!![i].split("-").toTypedArray()
                // Each recorded string is split into year, month and day, and a part that is not
                // an integer makes toInt throw. The map key is the toString of a Calendar built
                // from the same values as the stored one, and every mark uses the app_color
                // scheme.
                calendarMap[createCalendar(split[0].toInt(), split[1].toInt(), split[2].toInt(), context.resources.getColor(R.color.app_color), "").toString()] =
                    createCalendar(split[0].toInt(), split[1].toInt(), split[2].toInt(), context.resources.getColor(R.color.app_color), "")
            }
            calendarView?.setSchemeDate(calendarMap)
        }

        selectedDate?.let { date ->
            if (date.size == 3) {
                calendarView?.scrollToCalendar(date[0], date[1], date[2])
            }
        }

        // FLAG_NOT_FOCUSABLE is added before show and cleared right after it, so the window does
        // not take focus while it first appears with the immersive flags already on its decor
        // view.
        calendarDialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
            decorView?.let { setImmersive(it) }
        }
        calendarDialog?.show()
        calendarDialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        calendarDialog?.run {
            // Registered after show; on every dismiss it passes the context to
            // CommonUtils.hideSystemUi.
            setOnDismissListener { dialog ->
                onDialogDismiss(context, dialog)
            }
        }
    }

    /**
     * Builds a scheme-marked day for setSchemeDate; color and text become schemeColor and scheme.
     */
    fun createCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    /**
     * Hides the status and navigation bars in sticky immersive mode and lays out content as if the
     * bars were absent.
     */
    fun setImmersive(view: View) {
        val flags = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        view.systemUiVisibility = flags
    }

    private fun onMonthChanged(yearMonthDayTv: TextView?, year: Int, month: Int) {
        // Does nothing while selectedDate is unset. The old day is carried into the new
        // month unchanged.
        val day = selectedDate?.get(2) ?: return
        // Builds a new array instead of editing the old one, then updates the label and tells the
        // listener through onCalendarChange.
        selectedDate = intArrayOf(year, month, day)
        yearMonthDayTv?.text = formatDate(selectedDate)
        calendarListener?.onCalendarChange(selectedDate)
    }

    /**
     * 对话框消失逻辑
     */
    private fun onDialogDismiss(context: Context, dialog: DialogInterface?) {
        CommonUtils.hideSystemUi(context)
    }
}
