/*
 * Records or edits a baby's temperature reading: one measurement time, a temperature field and a
 * remark, saved by a post to the memos endpoint. initData chooses edit mode when an
 * EventDetailData JSON extra is present and fills the fields from it. It then sets the time text
 * to the stored start time or to the current minute. The time picker refuses future moments
 * through TimeUtils.validateNotFuture. submit checks that both fields are filled and that the
 * temperature passes RangeChecker with bounds 35 and 42 before it builds the request. The save
 * card is disabled on tap and re-enabled when a check or the save fails.
 */
package com.bridarex.feed_diary.activity

import android.text.InputFilter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import app.diary.dialog.TimePickerHelper
import app.quadato.RangeChecker
import app.quadato.TimeUtils
import app.filter.DecimalInputFilter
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

class RecordTempActivity : DiaryActivity() {

    private var tempTimeView: CardView? = null
    private var completeCard: CardView? = null
    private var timeView: TextView? = null
    private var tempInputView: AppCompatEditText? = null
    private var remarkView: AppCompatEditText? = null

    private var isEdit = false
    /**
     * Assigned only when the JSON extra is present, and read only in edit-mode paths.
     */
    private lateinit var eventDetailData: EventDetailData
    /**
     * Dash-only time such as "Y-M-D-h-m", used as the picker default and split in initData to set
     * the initial text.
     */
    private var defaultTime = ""
    private var babyId = ""

    override fun getLayoutId(): Int = R.layout.diary_activity_record_temp

    override fun initData() {
        super.initData()

        babyId = intent.extras?.getString("babyId") ?: ""

        val eventDetailDataSTr = intent.extras?.getString("EventDetailData") ?: ""

        if (eventDetailDataSTr.length > 0){
            isEdit = true
            eventDetailData = Gson().fromJson(eventDetailDataSTr, EventDetailData::class.java)
            fillData()

            // For a temperature entry the stored startTime is the measurement time.
            defaultTime = eventDetailData.startTime.replace(" ", "-").replace(":", "-")
        }else{
            // In create mode the reading defaults to the current minute.
            val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA)
            val formattedDate = sdf.format(Date(System.currentTimeMillis()))
            defaultTime = formattedDate
        }
        //格式化时间
        val timeParts = defaultTime.split("-")
        // Splitting on dashes must give at least five parts: year, month, day, hour and minute.
        // setTimeText puts them back together as "Y-M-D h:m".
        setTimeText(timeParts[0], timeParts[1], timeParts[2], timeParts[3], timeParts[4])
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
            // Disabled until the checks or the save finish, so repeated taps cannot post twice.
            completeCard?.isEnabled = false
            submit()
        }

        remarkView = findViewById(R.id.remarkView)
        remarkView?.filters = arrayOf<InputFilter>(InputLengthFilter(50, this))

        tempTimeView = findViewById(R.id.tempTimeView)
        timeView = findViewById(R.id.timeView)
        tempInputView = findViewById(R.id.tempInputView)

        tempInputView?.filters = arrayOf<InputFilter>(DecimalInputFilter(1))

        tempTimeView?.setOnClickListener {
            val startTime = timeView?.text
            var startTimeDefault = defaultTime
            // The picker reopens at the time already shown, otherwise at defaultTime.
            if (startTime != null && startTime.length != 0) {
                startTimeDefault = startTime.toString()
                    .replace(" ", "-")
                    .replace(":", "-")
            }
            TimePickerHelper().showDatePicker(this, startTimeDefault) { year, month, day, hour, minute ->
                if (!TimeUtils.validateNotFuture(this@RecordTempActivity, year, month, day, hour, minute)) {
                    return@showDatePicker
                }
                setTimeText(year, month, day, hour, minute)
            }
        }
    }

    private fun setTimeText(
        year: String,
        month: String,
        day: String,
        hour: String,
        minute: String
    ) {
        // Written in the "Y-M-D h:m" form that submit sends as startTime.
        timeView?.text = "$year-$month-$day $hour:$minute"
    }

    private fun submit() {
        // An empty temperature field is refused before any range check.
        if (tempInputView?.text?.length == 0) {
            ToastUtil.showCenter(this@RecordTempActivity, "请输入体温")
            completeCard?.isEnabled = true
            return
        }

        if (timeView?.text?.length == 0) {
            ToastUtil.showCenter(this@RecordTempActivity, "请填写测量时间")
            completeCard?.isEnabled = true
            return
        }

        // The temperature field is checked by RangeChecker against the bounds 35 and 42; a failure
        // shows the out-of-range message.
        if (!RangeChecker.isInRange(tempInputView, 35f, 42f)) {
            ToastUtil.showCenter(this@RecordTempActivity, resources.getString(R.string.diary_overflow_tips))
            completeCard?.isEnabled = true
            return
        }

        val time = timeView!!.text.toString()

        val params = RecordData()

        // An edit keeps the entry's original user and baby and records the current user as the
        // last updater; a create uses the current user and the babyId extra.
        if (isEdit) {
            params.lastUpdateUserId = userUid
            params.mId = eventDetailData.mid
            params.userId = eventDetailData.userId
            params.babyId = eventDetailData.babyId
        }else{
            params.userId = userUid
            params.babyId = babyId
        }

        params.type = "Temperature"
        // Only a start time is sent; a reading has no end time or duration.
        params.startTime = time
        val tempInputTest = tempInputView?.text?.toString() ?: ""
        // The temperature is sent as the text typed in the field.
        params.temperature = tempInputTest
        params.remarks = remarkView?.text?.toString() ?: ""

        val curRequest = HttpUtils.buildParams(params)
        val url = if (isEdit) {
            "/memos/update"
        } else {
            "/memos/create/"
        }

        // The save button is re-enabled if the save fails.
        HttpUtils.post(url, curRequest, { onSaveSuccess(it) }, { onSaveError(it) })
    }

    private fun fillData() {
        timeView?.setText(eventDetailData.startTime)
        tempInputView?.setText(eventDetailData.temperature)
        remarkView?.setText(eventDetailData.remarks)
    }

    private fun onSaveSuccess(arg: String) {
        val dataResult: DiaryBaseData = Gson().fromJson(arg, DiaryBaseData::class.java)
        // is_success equal to 1 means saved; any other value shows the server's msg and re-enables
        // the card.
        if (dataResult.is_success == 1) {
            showSaveSuccess()
        } else {
            showToast(dataResult.msg)
            completeCard?.isEnabled = true
        }
    }

    private fun onSaveError(error: Exception) {
        // The exception is not inspected; a generic error is shown and the card is re-enabled.
        showSaveError()
        completeCard?.isEnabled = true
    }
}
