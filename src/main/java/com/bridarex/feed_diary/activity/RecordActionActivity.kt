/*
 * Screen for adding or editing one OutdoorActivity diary entry, made of a start time chosen in a
 * date-time dialog and a free-text remark. initData picks the mode from the intent: a JSON
 * EventDetailData extra means editing and seeds the fields, otherwise the current minute is shown.
 * Tapping the complete card disables it, builds a RecordData and posts it to the create or update
 * endpoint. Success sends a refresh broadcast, and every failure path turns the card back on.
 */
package com.bridarex.feed_diary.activity

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.feed_diary.R
import com.bridarex.feed_diary.base.DiaryActivity
import com.bridarex.feed_diary.data.DiaryBaseData
import com.bridarex.feed_diary.data.EventDetailData
import com.bridarex.feed_diary.data.RecordData
import com.bridarex.feed_diary.http.HttpUtils
import app.diary.dialog.TimePickerHelper
import app.text.InputLengthFilter
import app.quadato.TimeUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordActionActivity : DiaryActivity() {

    private var timeView: TextView? = null

    private var actionTimeView: CardView? = null

    private var completeCard:CardView? = null

    private var remarkView: AppCompatEditText? = null

    /**
     * Start time in dash-only form yyyy-MM-dd-HH-mm. The picker opens on it when the time label is
     * empty.
     */
    private var initialTime = ""

    /**
     * Set only in initData when an EventDetailData extra is present. eventDetailData is
     * initialized in that same branch, so read it only while this is true.
     */
    private var isEditMode = false
    private lateinit var eventDetailData: EventDetailData
    private var  babyId  = ""

    override fun getLayoutId(): Int {
        return R.layout.diary_activity_record_action
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true)
            .init()
    }

    override fun initData() {
        super.initData()
        // A missing extras bundle or a missing key both end as an empty string, and in create mode
        // that string is sent as the baby id.
        babyId = intent.extras?.getString("babyId") ?: ""
        val json = intent.extras?.getString("EventDetailData") ?: ""
        "babyId  == > ${babyId}"
        // A non-empty JSON extra means editing an existing entry, and an empty one means a new
        // entry.
        initialTime = if (json.isNotEmpty()) {
            isEditMode = true
            eventDetailData = Gson().fromJson(json, EventDetailData::class.java)
            fillEventFields()
            // Turns a stored time shaped yyyy-MM-dd HH:mm into yyyy-MM-dd-HH-mm, so both branches
            // give the same dash-separated shape.
            eventDetailData.startTime.replace(" ", "-").replace(":", "-")
        } else {
            // New entries default to the current time, formatted with a fixed locale instead of
            // the device default.
            SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA).format(Date(System.currentTimeMillis()))
        }
        // Needs at least five dash-separated parts (year, month, day, hour, minute). Extra parts
        // such as seconds are ignored, and fewer would throw when indexed.
        val arr = initialTime.split("-")
        setTimeText(arr[0], arr[1], arr[2], arr[3], arr[4])
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            onBackClick(it)
        }
        completeCard = findViewById(R.id.completeCard)
        completeCard?.setOnClickListener {
            onCompleteClick(it)
        }
        remarkView = findViewById(R.id.remarkView)
        actionTimeView = findViewById(R.id.actionTimeView)

        timeView = findViewById(R.id.timeView)
        // Remarks are capped through InputLengthFilter with a limit of 50.
        remarkView?.filters = arrayOf(InputLengthFilter(50, this))

        actionTimeView?.setOnClickListener {
            onTimeClick(it)
        }
    }

    /**
     * Explicit broadcast with the refresh-feed action, sent to a widget provider class in this
     * app's package and carrying the baby id from the intent.
     */
    fun sendRefreshBroadcast() {
        val intent = Intent().apply {
            action = "com.landador.widget.ACTION_REFRESH_FEED"
            component = ComponentName(
                packageName,
                "com.landador.widget.provider.NavigationWidget"
            )
            putExtra("babyId", babyId)
        }
        sendBroadcast(intent)
    }

    fun fillEventFields() {
        timeView?.text = eventDetailData.startTime
        remarkView?.setText(eventDetailData.remarks)
    }

    private fun onCompleteClick(view:View) {
        // Disabled before the request so repeated taps cannot post twice. Each failure branch in
        // saveRecord, onSaveSuccess and onSaveError turns it back on, and success leaves it off.
        completeCard?.isEnabled = false
        saveRecord()
    }

    private fun onTimeClick(view:View){
        // The label holds yyyy-MM-dd HH:mm, and the picker is handed the dash-only form that
        // initialTime uses.
        val time: String = if (!timeView?.text.isNullOrEmpty()) {
            timeView?.text!!.toString().replace(" ", "-").replace(":", "-")
        } else {
            initialTime
        }
        TimePickerHelper().showDatePicker(this, time) { year, month, day, hour, minute ->
            onDateTimeSelected(year, month, day, hour, minute)
        }
    }

    private fun onDateTimeSelected(year: String, month: String, day: String, hour: String, minute: String) {
        val validated = TimeUtils
            .validateNotFuture(this, year, month, day, hour, minute)
        // A choice that fails the not-in-future check leaves the time already shown untouched.
        if (!validated) return
        setTimeText(year, month, day, hour, minute)
    }

    fun saveRecord() {
        // Empty-label guard. The card is re-enabled here because onCompleteClick disabled it.
        if (timeView?.text?.isEmpty() == true){
            ToastUtil.showCenter(this, "请选择开始时间")
            completeCard?.isEnabled = true
            return
        }
        val startTime = timeView!!.text.toString()
        val remarks = remarkView?.text?.toString() ?: ""
        val diaryBaseData = RecordData().apply {
            // Editing keeps the entry's own id, owner and baby and records the current user only
            // as last updater. Creating assigns the current user and the intent's baby id.
            if (isEditMode) {
                lastUpdateUserId = userUid
                mId    = eventDetailData.mid
                userId = eventDetailData.userId
                babyId = eventDetailData.babyId
            } else {
                userId = userUid
                babyId = this@RecordActionActivity.babyId
            }
            type      = "OutdoorActivity"
            this.startTime = startTime
            this.remarks   = remarks
        }
        // The mode picks the endpoint. Both endpoints receive the same RecordData, turned into
        // params by HttpUtils.buildParams.
        val httpTag = if (isEditMode) "/memos/update" else "/memos/create/"
        HttpUtils.post(
            httpTag,
            HttpUtils.buildParams(diaryBaseData),
            { onSaveSuccess(it) },
            { onSaveError(it) }
        )
    }

    private fun onSaveSuccess(it: String) {
        val data = Gson().fromJson(it, DiaryBaseData::class.java)
        // A successful HTTP call can still carry a server-side failure. Only is_success equal to 1
        // counts as saved, and otherwise the server's msg is shown.
        if (data.is_success == 1) {
            sendRefreshBroadcast()
            showSaveSuccess()
        } else {
            completeCard?.isEnabled = true
            showToast(data.msg)
        }
    }

    private fun onSaveError(it: Exception) {
        completeCard?.isEnabled = true
        showSaveError()
    }

    /**
     * Writes yyyy-MM-dd HH:mm, the shape that onTimeClick and saveRecord read back from the label.
     */
    fun setTimeText(year: String, month: String, day: String, hour: String, minute: String) {
        timeView?.text = StringBuilder().append("$year-$month-$day $hour:$minute")
    }

    private fun onBackClick(v: View) { finish() }
}
