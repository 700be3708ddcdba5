/*
 * Shows a full-height, right-aligned calendar dialog for picking a playback date, where only dates
 * listed in the scheme dates can be chosen and are marked in the app color. Callers chain
 * withSelectedDate, withSchemeDates and withListener to store state in this singleton, then call
 * show(context), which reads that state to build the dialog, mark dates and scroll to the
 * selection. The calendar's month-change and select callbacks rewrite selectedDate, refresh the
 * header text through formatDate and forward the event to the listener. Stored state survives
 * dismiss(), which only drops the dialog, so a later show reuses the last selection, dates and
 * listener unless the with calls replace them.
 */
package app.playback3

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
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
import com.bridarex.baby3.R
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil

/**
 * The dialog, and through it the context passed to show, stays referenced by this object until
 * dismiss() clears it.
 */
@SuppressLint("StaticFieldLeak")
object CalendarDialog {

    private var dialog: Dialog? = null
    /**
     * Year, month and day in that order; formatDate and scrollToCalendar only use it when it has
     * exactly three entries.
     */
    private var selectedDate: IntArray? = null
    /**
     * Dates as year-month-day text; each must split on '-' into three numeric parts, or parsing in
     * show throws.
     */
    private var schemeDates: MutableList<String>? = null
    private var listener: CalendarListener? = null
    private val tag = CalendarDialog::class.java.simpleName

    /**
     * Hides the dialog only if it is showing, but always drops the reference, so isShowing()
     * returns false afterwards.
     */
    fun dismiss() {
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
        dialog = null
    }

    fun isShowing(): Boolean {
        return dialog?.isShowing == true
    }

    /**
     * Stores the given array reference; later month changes and selections replace the field with
     * a new array rather than writing into this one.
     */
    fun withSelectedDate(date: IntArray?): CalendarDialog {
        this.selectedDate = date
        return this
    }

    fun withListener(listener: CalendarListener?): CalendarDialog {
        this.listener = listener
        return this
    }

    fun withSchemeDates(dates: MutableList<String>?): CalendarDialog {
        this.schemeDates = dates
        return this
    }

    /**
     * Reads the values set by the with calls, so those must be made before this runs.
     */
    fun show(context: Context) {
        dialog = Dialog(context, R.style.BaseDialogFullStyle)
        
        val contentView = LayoutInflater.from(context).inflate(R.layout.baby3_playback_calendar_popup_full, null)
        
        // 设置布局参数
        dialog?.apply {
            setContentView(contentView)
            setCanceledOnTouchOutside(true)
            
            // 设置窗口属性
            val window = this.window!!
            val params = window.attributes
            window.setGravity(Gravity.END) // 设置在屏幕右侧
            context.apply {
                // The up animation is used only when RomUtils.isHuawei() holds and the API level is above Q.
                // Otherwise the dialog slides in from the right.
                if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    window.setWindowAnimations(R.style.DialogUpAnimationStyle)
                } else {
                    window.setWindowAnimations(R.style.DialogRightAnimationStyle)
                }
            }
            window.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL)
            window.setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            // The full-size layout set here is overwritten by the params assigned below, so the
            // final window is full height and 40% of the screen wide.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            
            // 设置宽度为屏幕的40%
            params.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            window.attributes = params
        }
        
        // 获取日历组件
        val yearMonthDayTv = dialog?.findViewById<TextView>(R.id.yearMonthDayTv)
        val zhekouDateList = dialog?.findViewById<CalendarView>(R.id.calendarView)
        
        yearMonthDayTv?.visibility = View.VISIBLE
        
        // 初始化日历控件
        zhekouDateList?.setSelectSingleMode()
        // Keeps the previously selected day when moving to another month, or 1 if there is none:
        // with [Y, 5, 20], moving to month 6 gives [Y, 6, 20]. The day is not clamped, so 31
        // carried into a 30-day month stays 31.
        zhekouDateList?.setOnMonthChangeListener { year, month ->
            selectedDate = intArrayOf(year, month, selectedDate?.getOrNull(2) ?: 1)
            yearMonthDayTv?.text = formatDate(selectedDate)
            listener?.onCalendarChange(selectedDate)
        }
        
        zhekouDateList?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {

            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                // isClick is passed through unchanged, so the listener decides how to treat
                // selections that did not come from a click.
                selectedDate = intArrayOf(calendar.year, calendar.month, calendar.day)
                yearMonthDayTv?.let {
                    it.text = formatDate(selectedDate)
                }
                listener?.onCalendarSelect(calendar,isClick)
            }

        })
        
        zhekouDateList?.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                val year = calendar.year
                val monthValue: Int = calendar.month
                val day = calendar.day
                val date = intArrayOf(year, monthValue, day)
                val formatedDate = formatDate(date)
                // Only dates listed in schemeDates are selectable. The check relies on formatDate
                // producing the same zero-padded form as those entries. A null schemeDates blocks
                // every date.
                return schemeDates?.contains(formatedDate) != true
            }

            // Runs for dates the intercept rejected; the toast appears only for user clicks.
            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                if (isClick) {
                    ToastUtil.showCenter(context, context.resources.getString(R.string.playback_no_records))
                }
            }
        })
        
        // 显示日期
        yearMonthDayTv?.text = formatDate(selectedDate)
        
        // 处理schemeDates
        if (!schemeDates.isNullOrEmpty()) {
            // Each entry is keyed by the toString() of a marker Calendar, with an equal second
            // Calendar as the value; both carry the app color and an empty scheme text.
            val schemeDateMap = HashMap<String, Calendar>()
            for (i in schemeDates!!.indices) {
                // Splitting text such as Y-03-07 yields three parts parsed to Y, 3 and 7. A
                // missing part throws IndexOutOfBoundsException and a non-numeric one
                // NumberFormatException, aborting show before the dialog appears.
                val calendarInfo = schemeDates!![i].split("-")
                val calendarInfoYear = Integer.parseInt(calendarInfo[0])
                val calendarInfoMonth = Integer.parseInt(calendarInfo[1])
                val calendarInfoDay = Integer.parseInt(calendarInfo[2])
                schemeDateMap[getSchemeCalendar(calendarInfoYear, calendarInfoMonth, calendarInfoDay, context.resources.getColor(R.color.app_color), "").toString()] = getSchemeCalendar(calendarInfoYear, calendarInfoMonth, calendarInfoDay, context.resources.getColor(R.color.app_color), "")
            }
            zhekouDateList?.setSchemeDate(schemeDateMap)
        }
        // Scrolls only to a full three-part selection; otherwise the calendar opens at its default
        // position.
        if (selectedDate != null && selectedDate!!.size == 3) {
            zhekouDateList?.scrollToCalendar(
                selectedDate!![0],
                selectedDate!![1],
                selectedDate!![2]
            )
        }
        
        // 设置全屏模式
        dialog?.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        dialog?.window?.decorView?.apply {
            applyImmersiveMode(this)
        }
        dialog?.show()
        // Cleared after show so the dialog can take touch and key input again.
        dialog?.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
        // Set after show, so every dismissal, including an outside tap, hides the system UI again
        // through CommonUtils.hideSystemUi.
        dialog?.setOnDismissListener {
            CommonUtils.hideSystemUi(context)
        }
    }

    /**
     * Hides the status and navigation bars and lays content out behind them; the sticky flag lets
     * a swipe reveal the bars briefly before they hide again.
     */
    private fun applyImmersiveMode(view: View) {
        view.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
    }

    /**
     * Builds a marker Calendar for setSchemeDate; show always passes empty text.
     */
    private fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        return calendar
    }

    /**
     * Zero-pads month and day to two digits: [Y, 3, 7] gives Y-03-07 and [Y, 12, 25] gives
     * Y-12-25, while the year is left unpadded. Null input, or an array without exactly three
     * entries, yields empty text. The intercept matches scheme dates against exactly this form.
     */
    private fun formatDate(date: IntArray?): String {
        var str = ""
        if (date != null && date.size == 3) {
            val year = date[0]
            val month = date[1]
            val day = date[2]
            val monthStr = if (month.toString().length == 1) "0$month" else month.toString()
            val dayStr = if (day.toString().length == 1) "0$day" else day.toString()
            str = "$year-$monthStr-$dayStr"
        }
        return str
    }
}
