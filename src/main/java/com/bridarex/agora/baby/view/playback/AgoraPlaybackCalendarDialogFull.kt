package com.bridarex.agora.baby.view.playback

import android.app.Dialog
import android.content.Context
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
import com.bridarex.agora.baby.R
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.ToastUtil

/**
 * State lives in object fields and persists across shows until a setter overwrites it. The setters
 * return the object for chaining.
 */
object AgoraPlaybackCalendarDialogFull {

    private val TAG = AgoraPlaybackCalendarDialogFull::class.java.simpleName
    private var dialog: Dialog? = null

    private var curSelectYearMonthDay: IntArray? = null

    private var pointList: MutableList<String>? = null
    private var onCalendarCallBack: OnPlaybackCalendarListener? = null

    fun setCurSelectYearMonthDay(yearMonthDay: IntArray?) = apply {
        curSelectYearMonthDay = yearMonthDay
    }

    fun setPointList(pointList: MutableList<String>?) = apply {
        this.pointList = pointList
    }

    fun setOnPlaybackCalendarListener(onPlaybackCalendarListener: OnPlaybackCalendarListener?) =
        apply {
            this.onCalendarCallBack = onPlaybackCalendarListener
        }

    /**
     * Each call builds a new Dialog and replaces the reference without dismissing one that may
     * still be open.
     */
    fun show(mContext: Context) {
        dialog = Dialog(mContext, R.style.BaseDialogFullStyle)
        val inflater = LayoutInflater.from(mContext)
        val view: View =
            inflater.inflate(R.layout.agora_baby_playback_calendar_popup_full, null)
        dialog!!.setContentView(view)
        dialog!!.setCanceledOnTouchOutside(true)
        //Access window
        val window = dialog!!.window
        val layoutParams = window!!.attributes
        window.setGravity(Gravity.END)
        // The up animation is used only when RomUtils.isHuawei() is true and the API level is above
        // Q (29). Otherwise the dialog slides in from the right.
        if (RomUtils.isHuawei() && Build.VERSION.SDK_INT > Build.VERSION_CODES.Q)
            window.setWindowAnimations(R.style.DialogUpAnimationStyle)
        else
            window.setWindowAnimations(R.style.DialogRightAnimationStyle)

        window.setType(WindowManager.LayoutParams.FIRST_SUB_WINDOW)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        window.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        // The same attributes object has its width overridden after setLayout. The width ends up
        // at 0.4 of ScreenUtils.getScreenWidth(), truncated, so 2400 gives 960, while the height
        // stays full.
        layoutParams.width = (ScreenUtils.getScreenWidth() * 0.4).toInt()
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        window.setAttributes(layoutParams)

        val mYearMonthDayTv = dialog!!.findViewById<TextView>(R.id.yearMonthDayTv)
        val mCalendarView = dialog!!.findViewById<CalendarView>(R.id.calendarView)
        mYearMonthDayTv?.visibility = View.VISIBLE
        mCalendarView?.setSelectSingleMode()

        mCalendarView?.setOnMonthChangeListener { year, month ->
            //Date change
            val maxDay = java.util.GregorianCalendar(year, month - 1, 1).getActualMaximum(java.util.Calendar.DAY_OF_MONTH)
            curSelectYearMonthDay = intArrayOf(year, month, minOf(curSelectYearMonthDay?.getOrNull(2) ?: mCalendarView.curDay, maxDay))
            mYearMonthDayTv?.text = getYearMonthDay(curSelectYearMonthDay)
            onCalendarCallBack?.onCalendarChange(curSelectYearMonthDay)
        }

        /*Click the calendar event*/
        mCalendarView?.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {

            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

            /**
             * @param calendar selected calendar
             * @param isClick whether the selection came from a click
             * @description: Calendar selection callback
             */
            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                curSelectYearMonthDay =
                    intArrayOf(calendar.year, calendar.month, calendar.day)
                mYearMonthDayTv?.text = getYearMonthDay(curSelectYearMonthDay)
                //Callback to listener
                onCalendarCallBack?.onCalendarSelect(calendar, isClick)
            }
        })

        /*Intercept event*/
        mCalendarView?.setOnCalendarInterceptListener(object : CalendarView.OnCalendarInterceptListener {
            override fun onCalendarIntercept(calendar: Calendar): Boolean {
                val yearMonthDay =
                    getYearMonthDay(intArrayOf(calendar.year, calendar.month, calendar.day))
                // A day can be picked only if its zero-padded year-month-day string is in
                // pointList. Entries must therefore use the same form as getYearMonthDay.
                // A null pointList blocks every day.
                return pointList?.contains(yearMonthDay) != true
            }

            override fun onCalendarInterceptClick(calendar: Calendar, isClick: Boolean) {
                // The toast is shown only for taps, not for programmatic selection of a blocked
                // day.
                if (isClick) {
                    ToastUtil.showCenter(
                        mContext,
                        mContext.resources.getString(R.string.playback_no_records)
                    )
                }
            }
        })

        mYearMonthDayTv?.text = getYearMonthDay(curSelectYearMonthDay)

        /*## The dates with records are marked
          Scheme option is the mark*/

        if (pointList != null && pointList!!.isNotEmpty()) {

            val recordDayMap =
                HashMap<String, Calendar>()
            val size = pointList!!.size
            for (i in 0 until size) {
                // Each entry must split on "-" into at least three integer fields. Otherwise
                // indexing or toInt throws.
                val array =
                    pointList!![i].split("-").toTypedArray()
                val year = array[0].toInt()
                val month = array[1].toInt()
                val day = array[2].toInt()
                // The key is the Calendar's string form, so duplicate entries for the same day
                // collapse into one mark.
                recordDayMap.put(
                    getSchemeCalendar(
                        year,
                        month,
                        day,
                        mContext.resources.getColor(R.color.app_color, null)
                    ).toString(),
                    getSchemeCalendar(
                        year,
                        month,
                        day,
                        mContext.resources.getColor(R.color.app_color, null)
                    )
                )
            }

            mCalendarView?.setSchemeDate(recordDayMap)
        }

        /*Default select current date*/
        if (curSelectYearMonthDay != null && curSelectYearMonthDay!!.size == 3) {
            mCalendarView?.scrollToCalendar(
                curSelectYearMonthDay!![0],
                curSelectYearMonthDay!![1],
                curSelectYearMonthDay!![2]
            )
        }

        /*Full screen immersion*/
        dialog!!.window!!.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        )
        // FLAG_NOT_FOCUSABLE stays set while the immersive flags are applied and is cleared after
        // show(). This keeps the system bars from coming back when the window takes focus.
        dialog!!.window?.decorView?.let { view -> fullScreenImmersive(view) }

        dialog!!.show()
        dialog!!.window!!.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)

        // Whatever way the dialog closes, the host's system UI is hidden again.
        dialog!!.setOnDismissListener {
            CommonUtils.hideSystemUi(mContext)
        }
    }

    /*Date format*/
    fun getYearMonthDay(yMd: IntArray?): String {
        // Null or wrong-length input gives "". Month and day are padded to two digits, so [2000,
        // 3, 7] gives "2000-03-07", while the year is left as is.
        if (yMd != null && yMd.size == 3) {
            val year = yMd[0]
            var month = yMd[1].toString()
            month = if (month.length == 1) {
                "0$month"
            } else {
                month
            }
            var day = yMd[2].toString()
            day = if (day.length == 1) {
                "0$day"
            } else {
                day
            }
            return "$year-$month-$day"
        } else {
            return ""
        }
    }

    /*Full screen display*/
    private fun fullScreenImmersive(view: View) {
        val uiOptions = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏导航栏 Hide the navigation bar
                or View.SYSTEM_UI_FLAG_FULLSCREEN) // 隐藏状态栏 Hide the status bar
        view.systemUiVisibility = uiOptions
    }

    fun dismiss() {
        if (dialog != null && dialog!!.isShowing) {
            dialog!!.dismiss()
        }
        // The reference is dropped even when the dialog was not showing, so isShow is false until
        // the next show().
        dialog = null
    }

    val isShow: Boolean
        get() = if (dialog != null && dialog!!.isShowing) {
            true
        } else {
            false
        }

    /**
     * Builds a calendar marking a date that has records.
     * @param year  Tags' year
     * @param month  Tags' month
     * @param day Tags day
     * @param color Scheme points color Scheme color
     * @return Scheme object
     */
    private fun getSchemeCalendar(
        year: Int,
        month: Int,
        day: Int,
        color: Int
    ): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = ""
        return calendar
    }

}
