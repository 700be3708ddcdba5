/*
 * Records or edits a baby's height-and-weight entry. The screen collects a measurement time, a
 * height, a weight and a remark, checks them, and posts them to the memo create or update
 * endpoint. initData picks the mode: an EventDetailData JSON extra switches to edit mode, fills
 * the fields and seeds the time; without that extra the current time is used. The complete card
 * disables itself on tap and is re-enabled on each validation failure, server rejection or request
 * error, so it cannot post again until the previous attempt fails. On success a refresh broadcast
 * is sent before the save-success message.
 */
package com.bridarex.feed_diary.activity

import android.content.ComponentName
import android.content.Intent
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

class RecordHeiWeiActivity : DiaryActivity(){
    private var completeCardView: CardView? = null
    private var heiWeiTimeCard: CardView? = null
    private var timeTextView: TextView? = null
    private var heightInputView: AppCompatEditText? = null
    private var weightInputView: AppCompatEditText? = null
    private var remarkInputView: AppCompatEditText? = null
    private var isEdit: Boolean = false
    /**
     * Assigned only in edit mode, and read only on paths guarded by isEdit.
     */
    private lateinit var recordData: EventDetailData
    /**
     * Uses the all-dash form "yyyy-MM-dd-HH-mm", which gives five parts. The picker falls back to
     * it when the label is empty, and initData splits it to fill the label.
     */
    private var defaultTime: String = ""
    private var babyId: String = ""
    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true).init()
    }

    override fun getLayoutId(): Int = R.layout.diary_activity_record_hei_wei

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }

        completeCardView = findViewById<CardView>(R.id.completeCard)
        completeCardView?.setOnClickListener {
            // Disabled before submitting to block repeat taps. Every failure path in submitRecord
            // and its callbacks turns it back on.
            completeCardView?.isEnabled = false;
            submitRecord()
        }

        remarkInputView = findViewById<AppCompatEditText>(R.id.remarkView)
        remarkInputView?.setFilters(arrayOf(InputLengthFilter(50, this)))
        heiWeiTimeCard = findViewById<CardView>(R.id.heiWeiTimeView)
        timeTextView = findViewById<TextView>(R.id.timeView)
        heightInputView = findViewById<AppCompatEditText>(R.id.heightInputView)
        weightInputView = findViewById<AppCompatEditText>(R.id.weightInputView)
        heightInputView?.setFilters(arrayOf(DecimalInputFilter(2)))
        weightInputView?.setFilters(arrayOf(DecimalInputFilter(2)))
        heiWeiTimeCard?.setOnClickListener {
            val timeText = timeTextView?.text
            val currentTime = if (timeText.isNullOrEmpty()) {
                defaultTime
            } else {
                // Turns the displayed "yyyy-MM-dd HH:mm" form into the all-dash form that the
                // picker receives, matching defaultTime.
                timeText.toString().replace(" ", "-").replace(":", "-")
            }
            TimePickerHelper().showDatePicker(this, currentTime) { year, month, day, hour, minute ->
                if (!TimeUtils.validateNotFuture(this, year, month, day, hour, minute)) return@showDatePicker
                setTimeText(year, month, day, hour, minute)
            }
        }

    }

    private fun setTimeText(year: String, month: String, day: String, hour: String, minute: String) {
        // The label text is submitted as the start time exactly as shown here.
        val time = "$year-$month-$day $hour:$minute"
        timeTextView?.text = time
    }


    private fun submitRecord() {
        if (heightInputView?.text?.isEmpty() == true) {
            ToastUtil.showCenter(this, "请输入身高")
            completeCardView?.isEnabled = true
            return
        }
        if (weightInputView?.text?.isEmpty() == true) {
            ToastUtil.showCenter(this, "请输入体重")
            completeCardView?.isEnabled = true
            return
        }
        // Both bounds are computed before either is tested, so one toast covers both. For example,
        // a height of 230 with a weight of 10 fails on height alone.
        val isHeightInRange = RangeChecker.isInRange(heightInputView, 45f, 220f)
        val isWeightInRange = RangeChecker.isInRange(weightInputView, 2f, 120f)

        if (!isHeightInRange || !isWeightInRange) {
            ToastUtil.showCenter(this, resources.getString(R.string.diary_overflow_tips))
            completeCardView?.isEnabled = true
            return
        }

        // The time check runs after the range checks, so bad numbers are reported before a missing
        // time.
        if (timeTextView?.text?.isEmpty() == true) {
            ToastUtil.showCenter(this, "请填写测量时间")
            completeCardView?.isEnabled = true
            return
        }

        val time = timeTextView!!.text.toString()
        val record = RecordData()
        // A new record is owned by the current user and the intent's baby. An edit keeps the
        // original owner and baby, adds the mid of the memo being updated, and records the current
        // user as last updater.
        if (!isEdit) {
            record.setUserId(userUid)
            record.setBabyId(babyId)
        } else {
            record.setMId(recordData.mid)
            record.setLastUpdateUserId(userUid)
            record.setUserId(recordData.userId)
            record.setBabyId(recordData.babyId)
        }
        record.setType("Heightweight")
        record.setStartTime(time)
        record.setHeight(heightInputView?.text?.toString() ?: "")
        record.setWeight(weightInputView?.text?.toString() ?: "")
        record.setRemarks(remarkInputView?.text?.toString() ?: "")
        val params = HttpUtils.buildParams(record)
        val url = if (isEdit) "/memos/update" else "/memos/create/"
        HttpUtils.post(url, params, {
            handleSubmitSuccess(it)
        }, {
            handleSubmitError(it)
        })
    }

    private fun handleSubmitSuccess(response: String) {
        val result = Gson().fromJson(response, DiaryBaseData::class.java)
        // Only is_success == 1 counts as saved. Any other value shows the server's msg and lets
        // the user retry.
        if (result.is_success == 1) {
            sendRefreshBroadcast()
            showSaveSuccess()
        } else {
            showToast(result.msg)
            completeCardView?.isEnabled = true
        }
    }

    private fun handleSubmitError(error: Exception) {
        showSaveError()
        completeCardView?.isEnabled = true
    }

    private fun sendRefreshBroadcast() {
        val intent = Intent().apply {
            action = "com.landador.widget.ACTION_REFRESH_FEED"
            setComponent(ComponentName(packageName, "com.landador.widget.provider.NavigationWidget"))
            // This babyId comes from the launching intent's extra, not from the edited record.
            putExtra("babyId", babyId) // 指定宝宝ID
        }
        sendBroadcast(intent)
    }


    override fun initData() {
        super.initData()
        val intent = intent
        babyId = intent?.getExtras()?.getString("babyId") ?: ""
        val data = intent?.extras?.getString("EventDetailData") ?: ""
        // A non-empty EventDetailData extra means edit mode; an absent or empty one means a new
        // record.
        defaultTime = if (data.length > 0) {
            isEdit = true
            recordData = Gson().fromJson(data, EventDetailData::class.java)
            showRecordDetail()
            // The stored start time is converted to the dash form. Split then needs it to have
            // five date and time parts.
            recordData.getStartTime().replace(" ", "-").replace(":", "-")
        } else {
            SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA).format(
                Date(
                    System.currentTimeMillis()
                )
            )
        }
        // Indexes 0 to 4 are read, so a defaultTime with fewer than five dash-separated parts
        // throws here.
        val timeFormat = defaultTime.split("-")
        setTimeText(timeFormat[0], timeFormat[1], timeFormat[2], timeFormat[3], timeFormat[4])

    }

    private fun showRecordDetail() {
        // In edit mode this raw start time is replaced right after by setTimeText in initData,
        // using the five parts re-joined.
        timeTextView?.text = recordData.getStartTime()
        heightInputView?.setText(recordData.getHeight())
        weightInputView?.setText(recordData.getWeight())
        remarkInputView?.setText(recordData.getRemarks())
    }
}
