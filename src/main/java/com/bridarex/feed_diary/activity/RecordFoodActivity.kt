/*
 * Records a complementary-food entry made of a food description, a start time and a remark, either
 * as a new memo or as an edit of a passed-in event. initData first picks a default time, taken
 * from the event in edit mode or from the current clock, and shows it. initView builds a
 * five-column grid of food types whose taps append to the food text, and a picker that changes the
 * time. Submitting validates the time, fills a RecordData and posts it to the create or update
 * endpoint; success triggers a widget refresh broadcast.
 */
package com.bridarex.feed_diary.activity

import android.content.ComponentName
import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diary.adapter.FoodTypeAdapter
import app.diary.dialog.TimePickerHelper
import app.quadato.TimeUtils
import app.text.InputLengthFilter
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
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

class RecordFoodActivity : DiaryActivity() {

    private var foodInputView: EditText? = null
    private var foodTimeView: CardView? = null
    private var completeCard: CardView? = null
    private var timeView: TextView? = null
    private var remarkView: AppCompatEditText? = null

    // 编辑模式相关数据
    private var isEditMode = false
    private lateinit var eventDetailData: EventDetailData
    /**
     * Filled from Manager.initTypeData in initView before the adapter is built, so adapter
     * positions index straight into this list.
     */
    private val foodList = ArrayList<String>()
    /**
     * Kept in dash form (yyyy-MM-dd-HH-mm) so it can be split into the five picker fields and used
     * as the picker's start value when no time is shown.
     */
    private var defaultTime: String = ""
    private var babyId: String = ""

    override fun getLayoutId(): Int {
        return R.layout.diary_activity_record_food
    }

    override fun initData() {
        super.initData()
        babyId = (intent.extras?.getString("babyId")) ?: ""
        // 检查是否传入了编辑数据
        val eventDetailDataString = (intent.extras?.getString("EventDetailData")) ?: ""
        if (eventDetailDataString.isNotEmpty()) {
            isEditMode = true
            eventDetailData = Gson().fromJson(eventDetailDataString, EventDetailData::class.java)
            // 预填充数据
            fillEventData()
            // Turns the stored "yyyy-MM-dd HH:mm" shape into "yyyy-MM-dd-HH-mm" so both modes
            // reach the split below in the same format.
            defaultTime = eventDetailData.startTime.replace(" ", "-").replace(":", "-")
        } else {
            // 新增模式，使用当前时间
            val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA)
            defaultTime = sdf.format(Date(System.currentTimeMillis()))
        }

        // Expects exactly five dash-separated parts; a startTime in any other shape makes the
        // indexing below throw.
        val timeArray = defaultTime.split("-")
        // In edit mode this rebuilds the time text that fillEventData just set, so the shown value
        // always has the showTime format.
        showTime(timeArray[0], timeArray[1], timeArray[2], timeArray[3], timeArray[4])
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

        // Must happen before FoodTypeAdapter is created, so the grid shows the types and tap
        // positions match foodList.
        foodList.addAll(Manager.initTypeData(this))
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }
        foodInputView = findViewById(R.id.foodInputView)
        foodInputView?.filters = arrayOf(InputLengthFilter(20, this))
        completeCard = findViewById(R.id.completeCard)
        completeCard?.setOnClickListener {
            completeCard?.isEnabled = false
            submitRecord()
        }
        foodTimeView = findViewById(R.id.foodTimeView)
        timeView = findViewById(R.id.timeView)
        findViewById<RecyclerView>(R.id.recyclerView)?.let {
            it.layoutManager = GridLayoutManager(this, 5)
            val adapter = FoodTypeAdapter(foodList)
            // Tapping a type appends it with a full-width comma, so "a" plus item "b" gives "a，b",
            // while an empty field gives just "b".
            adapter.setOnItemClickListener { _, _, position ->
                foodInputView?.text?.apply {
                    if (this.isNotEmpty()) {
                        append("，")
                    }
                    append(foodList[position])
                }
            }
            it.adapter = adapter
        }

        foodTimeView?.setOnClickListener {
            // The shown "yyyy-MM-dd HH:mm" text is turned back into dash form for the picker; an
            // empty view falls back to defaultTime.
            val showTime = if (timeView?.text.isNullOrEmpty()) {
                defaultTime
            } else {
                timeView?.text!!.toString().replace(" ", "-").replace(":", "-")
            }
            TimePickerHelper().showDatePicker(
                this,
                showTime,
            ) { year: String, month: String, day: String, hour: String, minute: String ->
                if (!TimeUtils.validateNotFuture(this, year, month, day, hour, minute)) {
                    return@showDatePicker
                }
                showTime(year, month, day, hour, minute)
            }
        }
        remarkView = findViewById(R.id.remarkView)
        // Limits the remark to 50 characters and the food text to 20.
        remarkView?.filters = arrayOf(InputLengthFilter(50, this))
    }

    private fun submitRecord() {
        timeView?.let {
            // Guards against a missing start time; the empty-input and failure paths all re-enable
            // the card that the click disabled.
            if (it.text?.length == 0) {
                ToastUtil.showCenter(this, "请选择开始时间")
                completeCard?.isEnabled = true
                return
            }
        }

        // The shown text is sent as-is in "yyyy-MM-dd HH:mm" form.
        val startTime = timeView!!.text.toString()
        val recordData = RecordData()
        if (isEditMode) {
            recordData.lastUpdateUserId = userUid
            recordData.mId = eventDetailData.mid
            recordData.userId = eventDetailData.userId
            recordData.babyId = eventDetailData.babyId
        } else {
            recordData.userId = userUid
            recordData.babyId = babyId
        }
        recordData.type = "Complementaryfood"
        // The food text is not checked, so an empty description is submitted as an empty string.
        recordData.babyFood = foodInputView?.text?.toString() ?: ""
        recordData.startTime = startTime
        recordData.remarks = remarkView?.text?.toString() ?: ""
        val params = HttpUtils.buildParams(recordData)
        val api: String
        if (isEditMode) {
            api = "/memos/update"
        } else {
            api = "/memos/create/"
        }
        HttpUtils.post(api, params, {
            val data = Gson().fromJson(it, DiaryBaseData::class.java)
            // Only is_success == 1 counts as saved; other values show the server message and
            // re-enable the card for a retry.
            if (data.is_success == 1) {
                sendRefreshBroadcast()
                showSaveSuccess()
            } else {
                completeCard?.isEnabled = true
                showToast(data.msg)
            }
        }, {
            completeCard?.isEnabled = true
            showSaveError()
        })
    }

    private fun showTime(year: String, month: String, day: String, hour: String, minute: String) {
        // Produces the "yyyy-MM-dd HH:mm" text that the picker handler and submitRecord convert
        // back or send.
        timeView?.text = StringBuilder().append("$year-$month-$day $hour:$minute")
    }


    private fun fillEventData() {
        // Overwritten right afterwards in initData by showTime with the same value rebuilt from
        // its split parts.
        timeView?.text = eventDetailData.startTime
        foodInputView?.setText(eventDetailData.babyFood)
        remarkView?.setText(eventDetailData.remarks)
    }

    private fun sendRefreshBroadcast() {
        val intent = Intent()
        intent.action = "com.landador.widget.ACTION_REFRESH_FEED"
        // The explicit component limits delivery to that provider class in this app's package, and
        // the babyId extra tells it which baby changed.
        intent.component = ComponentName(packageName, "com.landador.widget.provider.NavigationWidget")
        intent.putExtra("babyId", babyId)
        this.sendBroadcast(intent)
    }
}
