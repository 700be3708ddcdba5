/*
 * Records or edits a baby's urination entry: a measurement time, a color chosen from a horizontal
 * list, and a remark, posted to the memo create or update endpoint. Color options come from
 * Manager.initPeeColors as string/int pairs. selectedColorIndex tracks the tapped row, and the
 * string half of that pair is what gets submitted. initData picks the mode from the
 * EventDetailData extra and seeds the time; in edit mode it also preselects the stored color. The
 * complete card is disabled on tap and re-enabled on each validation, server or request failure.
 */
package com.bridarex.feed_diary.activity

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diary.adapter.PeeColorAdapter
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
import com.bridarex.feed_diary.data.Manager
import com.bridarex.feed_diary.data.RecordData
import com.bridarex.feed_diary.http.HttpUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class RecordPeeActivity : DiaryActivity(){
    private var completeCardView: CardView? = null
    private var timeViewLayout: RelativeLayout? = null
    private var timeTextView: TextView? = null
    private var peeColorRecyclerView: RecyclerView? = null
    private var remarkInputView: AppCompatEditText? = null
    private var colorAdapter: PeeColorAdapter? = null;
    private var defaultTime: String = ""
    private var babyId: String = ""
    /**
     * The adapter is given this same list instance, and submitRecord indexes into it with
     * selectedColorIndex.
     */
    private val colorOptions = mutableListOf<Pair<String, Int>>()
    /**
     * Starts at index 2, so colorOptions needs at least three entries or the lookup in
     * submitRecord throws.
     */
    private var selectedColorIndex = 2;
    private var isEdit: Boolean = false
    private lateinit var eventDetailData: EventDetailData

    override fun getLayoutId(): Int = R.layout.diary_activity_record_pee

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7)
            .statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }

        completeCardView = findViewById<CardView>(R.id.completeCard)
        completeCardView?.setOnClickListener {
            // Disabled to block repeat taps until a failure path re-enables it.
            completeCardView?.isEnabled = false;
            submitRecord()
        }
        timeViewLayout = findViewById<RelativeLayout>(R.id.timeViewLayout)
        timeTextView = findViewById<TextView>(R.id.timeView)
        peeColorRecyclerView = findViewById<RecyclerView>(R.id.peeColorRecyclerView)
        peeColorRecyclerView?.let { recyclerview ->
            val layourmManager = LinearLayoutManager(this)
            layourmManager.setOrientation(LinearLayoutManager.HORIZONTAL)
            recyclerview.layoutManager = layourmManager
            // Cleared first so that running this setup again does not duplicate the options.
            colorOptions.clear()
            colorOptions.addAll(Manager.initPeeColors(this))
            val adapter = PeeColorAdapter(colorOptions, selectedColorIndex)
            adapter.setOnItemClickListener { _, _, position ->
                selectedColorIndex = position
                adapter.setSelectedPosition(position)
            }
            colorAdapter = adapter
            recyclerview.adapter = adapter
        }
        timeViewLayout?.setOnClickListener {
            val timeText = timeTextView?.text
            val currentTime = if (timeText.isNullOrEmpty()) {
                defaultTime
            } else {
                // Converts "yyyy-MM-dd HH:mm" to the all-dash form the picker takes.
                timeText.toString().replace(" ", "-").replace(":", "-")
            }
            TimePickerHelper().showDatePicker(this, currentTime) { year, month, day, hour, minute ->
                if (!TimeUtils.validateNotFuture(
                        this,
                        year,
                        month,
                        day,
                        hour,
                        minute
                    )
                ) return@showDatePicker
                setTimeText(year, month, day, hour, minute)
            }
        }

        remarkInputView = findViewById<AppCompatEditText>(R.id.remarkView)
        remarkInputView?.setHint("记录下嘘嘘的颜色等等···")
        remarkInputView?.setFilters(arrayOf(InputLengthFilter(50, this)))
    }

    private fun setTimeText(year: String, month: String, day: String, hour: String, minute: String) {
        val time = "$year-$month-$day $hour:$minute"
        timeTextView?.text = time
    }

    private fun submitRecord() {
        // Only the time is required, because a color index is always set.
        if (timeTextView?.text?.isEmpty() == true) {
            ToastUtil.showCenter(this, "请选择开始时间")
            completeCardView?.isEnabled = true
            return
        }
        val time = timeTextView!!.text.toString()

        val record = RecordData()
        if (!isEdit) {
            record.setUserId(userUid)
            record.setBabyId(babyId)
        } else {
            // An edit keeps the original owner and baby, adds the memo's mid, and marks the
            // current user as last updater.
            record.setLastUpdateUserId(userUid)
            record.setMId(eventDetailData.getMid())
            record.setUserId(eventDetailData.getUserId())
            record.setBabyId(eventDetailData.getBabyId())
        }

        record.setType("Urinate")
        record.setStartTime(time)
        // Sends the string half of the selected pair; the Int half is not submitted.
        record.setUrinationColor(colorOptions[selectedColorIndex].first)
        val remarkContent = remarkInputView?.text?.toString() ?: ""
        record.setRemarks(remarkContent)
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
        // Only is_success == 1 counts as saved. Otherwise the server's msg is shown and the card
        // is re-enabled.
        if (result.is_success == 1) {
            showSaveSuccess()
        } else {
            completeCardView?.isEnabled = true
            showToast(result.msg)
        }
    }

    private fun handleSubmitError(error: Exception) {
        completeCardView?.isEnabled = true
        showSaveError()
    }


    override fun initData() {
        super.initData()
        val intent = intent
        babyId = intent?.getExtras()?.getString("babyId") ?: ""
        val data = intent?.extras?.getString("EventDetailData") ?: ""
        // A non-empty extra selects edit mode and parses the record being edited.
        defaultTime = if (data.length > 0) {
            isEdit = true
            eventDetailData = Gson().fromJson(data, EventDetailData::class.java)
            showRecordDetail()
            eventDetailData.getStartTime().replace(" ", "-").replace(":", "-")
        } else {
            SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA).format(
                Date(
                    System.currentTimeMillis()
                )
            )
        }
        // Needs five dash-separated parts; fewer would throw on the index reads below.
        val timeFormat = defaultTime.split("-")
        setTimeText(timeFormat[0], timeFormat[1], timeFormat[2], timeFormat[3], timeFormat[4])
    }

    private fun showRecordDetail() {
        timeTextView?.text = eventDetailData.getStartTime()
        remarkInputView?.setText(eventDetailData.getRemarks())
        // indexOfFirst returns -1 when the stored color is not among the options, and the current
        // index is then kept (2 unless changed). If the adapter already exists it gets the same
        // index, so its highlight matches what will be submitted.
        colorOptions.indexOfFirst { it.first == eventDetailData.getUrinationColor() }.also {
            selectedColorIndex = if (it != -1) it else selectedColorIndex
            colorAdapter?.setSelectedPosition(selectedColorIndex)
        }
    }
}
