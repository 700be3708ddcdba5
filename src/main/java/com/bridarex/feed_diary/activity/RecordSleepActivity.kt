/*
 * Records or edits a baby's sleep entry. The screen has start and end time pickers and a remark
 * field, and its save card posts the entry to the memos endpoint. initData picks create or edit
 * mode from the intent extras; in edit mode it parses the passed EventDetailData JSON, whose ids
 * submit reuses. Each picker choice is checked against the present moment and against the other
 * field before it is shown. submit checks the order again, computes the duration in whole minutes
 * and posts it. The card is disabled on tap and re-enabled wherever a check or the save fails.
 */
package com.bridarex.feed_diary.activity

import android.text.InputFilter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import app.diary.dialog.TimePickerHelper
import app.quadato.TimeUtils
import app.text.InputLengthFilter
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.base.DiaryActivity
import com.bridarex.feed_diary.data.DiaryBaseData
import com.bridarex.feed_diary.data.EventDetailData
import com.bridarex.feed_diary.data.RecordData
import com.bridarex.feed_diary.http.HttpUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordSleepActivity : DiaryActivity() {

    private var completeCard: CardView? = null
    private var startTimeView: TextView? = null
    private var endTimeView: TextView? = null
    private var remarkView: AppCompatEditText? = null

    /**
     * Set only when an EventDetailData extra is present; it chooses the update or create URL and
     * decides which ids go into the request.
     */
    private var isEdit = false
    /**
     * Assigned only in the edit branch of initData, and read only by fillData and by the isEdit
     * branch of submit.
     */
    private lateinit var eventDetailData: EventDetailData
    /**
     * Picker defaults in a dash-only form such as "Y-M-D-h-m". They are used only while the
     * matching text view is empty.
     */
    private var startDefault = ""
    private var endDefault = ""

    /**
     * Used only in create mode; edit mode takes the baby id from the event instead.
     */
    private var babyId = ""

    override fun getLayoutId(): Int = R.layout.diary_activity_record_sleep

    override fun initData() {
        super.initData()

        babyId = intent.extras?.getString("babyId") ?: ""

        val eventDetailDataStr = intent.extras?.getString("EventDetailData") ?: ""

        // A non-empty JSON extra means an existing entry is being edited.
        if (eventDetailDataStr.length > 0) {
            isEdit = true
            eventDetailData = Gson().fromJson(eventDetailDataStr, EventDetailData::class.java)
            fillData()

            // Turns stored text such as "Y-M-D h:m" into "Y-M-D-h-m" by changing the space and the
            // colon to dashes, the form the picker's default takes.
            startDefault = eventDetailData.startTime.replace(" ", "-").replace(":", "-")
            endDefault = eventDetailData.endTime.replace(" ", "-").replace(":", "-")
        } else {
            // In create mode both pickers open at the current minute.
            val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA)
            val formattedDate = sdf.format(Date(System.currentTimeMillis()))
            startDefault = formattedDate
            endDefault = formattedDate
        }
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initView() {
        super.initView()

        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }

        completeCard = findViewById(R.id.completeCard)
        completeCard?.setOnClickListener {
            // Disabled before submit so a second tap cannot start another save while one is
            // running.
            completeCard?.isEnabled = false
            submit()
        }

        remarkView = findViewById(R.id.remarkView)
        remarkView?.filters = arrayOf<InputFilter>(InputLengthFilter(50, this))

        startTimeView = findViewById(R.id.startTimeView)
        endTimeView = findViewById(R.id.endTimeView)

        startTimeView?.setOnClickListener { view ->
            val startTime = startTimeView?.text
            // The picker opens at the text already chosen, otherwise at the default.
            var startTimeDefault = startDefault
            if (startTime != null && startTime.length != 0) {
                startTimeDefault = startTime.toString()
                    .replace(" ", "-")
                    .replace(":", "-")
            }
            TimePickerHelper().showDatePicker(this, startTimeDefault) { year, month, day, hour, minute ->
                if (!checkTimeRange(true, year, month, day, hour, minute)) {
                    return@showDatePicker
                }
                // view is the clicked startTimeView itself.
                setTimeText(
                    view as TextView,
                    year,
                    month,
                    day,
                    hour,
                    minute
                )
            }
        }

        endTimeView?.setOnClickListener { view ->
            val endTime = endTimeView?.text
            var endTimeDefault = endDefault
            if (endTime != null && endTime.length != 0) {
                endTimeDefault = endTime.toString()
                    .replace(" ", "-")
                    .replace(":", "-")
            }
            TimePickerHelper().showDatePicker(this, endTimeDefault) { year, month, day, hour, minute ->
                if (!checkTimeRange(false, year, month, day, hour, minute)) {
                    return@showDatePicker
                }
                setTimeText(
                    view as TextView,
                    year,
                    month,
                    day,
                    hour,
                    minute
                )
            }
        }
    }

    /**
     * 校验时间是否在允许范围内
     *
     * @param isStartTime 是否是校验开始时间，true:校验开始时间，false:校验结束时间
     * @param year 年份
     * @param month 月份
     * @param day 日
     * @param hour 时
     * @param minute 分
     * @return 是否在范围内
     * */
    private fun checkTimeRange(isStartTime: Boolean, year: String, month: String, day: String, hour: String, minute: String): Boolean {
        val timeUtils = TimeUtils

        // Built in the same form setTimeText writes, so it parses the same way as text read back
        // from the other view.
        val timeStr = "$year-$month-$day $hour:$minute"
        val dateTime = timeUtils.parseDefaultDateTime(timeStr)
        val currentTimeMillis = System.currentTimeMillis()
        // A future moment is refused for either field before any order check.
        if (dateTime > currentTimeMillis) {
            //超出当前时间
            ToastUtil.showCenter(
                this@RecordSleepActivity,
                resources.getString(R.string.diary_time_future_tips)
            )
            return false
        }

        var startTime: String
        var endTime: String

        if (isStartTime) {
            startTime = timeStr

            val endTimeText = endTimeView?.text?.toString() ?: ""
            // While the end is unset, only the future check applies to a start choice.
            if (endTimeText.isNullOrEmpty()) {
                //endTime为空，不进行校验
                return true
            }
            endTime = endTimeText
        } else {
            val startTimeText = startTimeView?.text?.toString() ?: ""
            // While the start is unset, only the future check applies to an end choice.
            if (startTimeText.isNullOrEmpty()) {
                //startTime为空，不进行校验
                return true
            }

            startTime = startTimeText
            endTime = timeStr
        }

        val startTimeMillis = timeUtils.parseDefaultDateTime(startTime)
        val endTimeMillis = timeUtils.parseDefaultDateTime(endTime)

        // Integer division truncates to whole minutes; for example, 5,400,000 ms / 60,000 gives
        // 90.
        val minuteGap = (endTimeMillis - startTimeMillis) / (1000 * 60)

        // Start and end in the same minute get their own message; a negative gap means the end is
        // before the start.
        if (minuteGap == 0L) {
            ToastUtil.showCenter(this@RecordSleepActivity, "请选择正确的时间段")
            return false
        } else if (minuteGap < 0) {
            ToastUtil.showCenter(
                this@RecordSleepActivity,
                resources.getString(R.string.diary_time_overflow_tips)
            )
            return false
        } else {
            return true
        }
    }

    private fun setTimeText(
        timeView: TextView,
        year: String,
        month: String,
        day: String,
        hour: String,
        minute: String
    ) {
        // This "Y-M-D h:m" text is what checkTimeRange and submit later parse with
        // parseDefaultDateTime.
        timeView.text = "$year-$month-$day $hour:$minute"
    }

    private fun submit() {
        // Only a present but empty view stops here; the message asks for a start time.
        if (startTimeView?.text?.length == 0) {
            ToastUtil.showCenter(this@RecordSleepActivity, "请选择开始时间")
            completeCard?.isEnabled = true
            return
        }

        if (endTimeView?.text?.length == 0) {
            ToastUtil.showCenter(this@RecordSleepActivity, "请选择结束时间")
            completeCard?.isEnabled = true
            return
        }

        val currentTimeMillis = System.currentTimeMillis()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val currentDateTime = sdf.format(Date(currentTimeMillis))

        // Falls back to the current time only when the view reference is null.
        val startTime = startTimeView?.text?.toString() ?: currentDateTime
        val endTime = endTimeView?.text?.toString() ?: currentDateTime


        val timeUtils = TimeUtils
        val endTimeMillis = timeUtils.parseDefaultDateTime(endTime)
        val startTimeMillis = timeUtils.parseDefaultDateTime(startTime)
        val minuteGap = (endTimeMillis - startTimeMillis) / (1000 * 60)
        // The request itself is guarded as well, because text prefilled by fillData never passed
        // through checkTimeRange; zero or negative durations are refused.
        if (minuteGap <= 0) {
            ToastUtil.showCenter(
                this@RecordSleepActivity,
                resources.getString(R.string.diary_time_overflow_tips)
            )
            completeCard?.isEnabled = true
            return
        }

        val params = RecordData()

        // An edit keeps the entry's original user and baby and records the current user as the
        // last updater; a create uses the current user and the babyId extra.
        if (isEdit) {
            params.lastUpdateUserId = userUid
            params.mId = eventDetailData.mid
            params.userId = eventDetailData.userId
            params.babyId = eventDetailData.babyId
        } else {
            params.userId = userUid
            params.babyId = babyId
        }

        params.type = "Sleep"
        params.startTime = startTime
        params.endTime = endTime
        // The duration in minutes, for example "90" for a span of an hour and a half.
        params.value = minuteGap.toString()

        val remarkTest = remarkView?.text?.toString() ?: ""
        params.remarks = remarkTest

        val curRequest = HttpUtils.buildParams(params)
        // Edit mode posts to the update path, create mode to the create path.
        val url = if (isEdit) {
            "/memos/update"
        } else {
            "/memos/create/"
        }

        // The save button is re-enabled if the save fails or is refused.
        HttpUtils.post(url, curRequest, { onSaveSuccess(it) }, { onSaveError(it) })
    }

    private fun fillData() {
        // The prefilled texts then serve as picker defaults and are sent unchanged unless the user
        // picks again.
        startTimeView?.setText(eventDetailData.startTime)
        endTimeView?.setText(eventDetailData.endTime)
        remarkView?.setText(eventDetailData.remarks)
    }

    private fun onSaveSuccess(arg: String) {
        val dataResult: DiaryBaseData = Gson().fromJson(arg, DiaryBaseData::class.java)
        // is_success equal to 1 means the save succeeded; any other value shows the server's msg
        // and lets the user retry.
        if (dataResult.is_success == 1) {
            showSaveSuccess()
        } else {
            showToast(dataResult.msg)
            completeCard?.isEnabled = true
        }
    }

    private fun onSaveError(error: Exception) {
        // The exception is not inspected; a generic error is shown.
        showSaveError()
        completeCard?.isEnabled = true
    }
}
