/*
 * Lets the user create or edit one feeding record of one of three kinds (breastfeeding, bottle
 * feeding or powdered milk) and posts it to the diary server. initView finds the views and wires
 * the pickers and the feed-type radio group, whose listener sets feedType and swaps which input
 * section is shown. initData then reads the intent extras, checks the matching radio button and,
 * when editing, fills the views from the passed EventDetailData. Values travel between steps as
 * view text with unit suffixes, which submitRecord strips before building a RecordData. The
 * complete button is disabled on tap, and every failed or rejected submit path turns it back on.
 */
package com.bridarex.feed_diary.activity

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import app.diary.dialog.TimePickerHelper
import app.diary.dialog.WheelPickerDialog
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
import com.tencent.mmkv.MMKV
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.math.max

class RecordFeedActivity : DiaryActivity() {

    private var timeLayout: RelativeLayout? = null
    private var momParentLayout: RelativeLayout? = null
    private var milkParentLayout: RelativeLayout? = null

    private var timeView: TextView? = null
    private var milkView: TextView? = null

    private var momTotalView: TextView? = null
    private var momLeftView: TextView? = null
    private var momRightView: TextView? = null

    private var momTotalLayout: RelativeLayout? = null
    private var momLeftViewLayout: RelativeLayout? = null
    private var momRightViewLayout: RelativeLayout? = null

    private var remarkView: AppCompatEditText? = null
    private var completeCard: CardView? = null


    /**
     * Selected feed kind: 0 breastfeeding, 1 bottle feeding, 2 powdered milk. It is changed only
     * by the radio group listener and read by submitRecord, bindEventData, updateFeedViews,
     * validateMotherTime and syncDurations.
     */
    private var feedType = 0
    /**
     * True only when the intent carried EventDetailData; eventDetailData is initialised in that
     * same branch, so it must only be read while this is true.
     */
    private var isEditing = false
    private lateinit var eventDetailData: EventDetailData
    /**
     * Start time in dash form with five fields (year-month-day-hour-minute), used as the time
     * picker's starting value when timeView is empty.
     */
    private var defaultTime = ""
    private var babyId = ""
    private var selectLayout: RelativeLayout? = null
    private var feedTypeGroup: RadioGroup? = null

    /**
     * Collects the inputs for the current feedType, validates them and posts a create or update
     * request. Each early return re-enables completeCard, because the click handler disabled it
     * before calling here.
     */
    private fun submitRecord() {
        // Destructures into left, right, value and type. For breastfeeding, value is the total
        // minutes; for the two milk kinds it is the volume and the per-side fields stay empty.
        val (leftDuration, rightDuration, value, type) = when (feedType) {
            0 -> {
                val type = "Breastfeeding"

                val leftDuration = momLeftView?.text?.toString()?.replace("分钟", "") ?: ""
                val rightDuration = momRightView?.text?.toString()?.replace("分钟", "") ?: ""
                val totalDuration = momTotalView?.text?.toString()?.replace("分钟", "") ?: ""
                // Only an empty total aborts the submit; empty left or right values are sent as
                // they are.
                if (totalDuration.isEmpty()) {
                    ToastUtil.showCenter(this, "请选择总时长")
                    completeCard?.isEnabled = true
                    return
                }
                Tuple4(leftDuration, rightDuration, totalDuration, type)
            }

            1 -> {
                val type = "Bottlefeeding"
                val totalDuration = milkView?.text?.toString()?.replace("ml", "") ?: ""
                val leftDuration = ""
                val rightDuration = ""
                // Remembers the volume as an Int so initMilkSection can show it next time; for
                // example, text "120ml" is stored as 120.
                MMKV.defaultMMKV().encode("LastTimeVolume", totalDuration.replace("ml", "").toInt())
                Tuple4(leftDuration, rightDuration, totalDuration, type)
            }

            2 -> {
                val type = "Powderedmilk"
                val totalDuration = milkView?.text?.toString()?.replace("ml", "") ?: ""
                val leftDuration = ""
                val rightDuration = ""
                MMKV.defaultMMKV().encode("LastTimeVolume", totalDuration.replace("ml", "").toInt())

                Tuple4(leftDuration, rightDuration, totalDuration, type)
            }

            else -> Tuple4("", "", "", "")
        }

        // 开始时间判空
        if (timeView?.text?.length == 0) {
            ToastUtil.showCenter(this, "请选择开始时间")
            completeCard?.isEnabled = true
            return
        }
        // The shown text is "year-month-day hour:minute" as built by setTimeText, and it is sent
        // unchanged as startTime.
        val startTimeNode = timeView!!.text.toString()

        val data = RecordData()
        // An update keeps the record's id, owner and baby from eventDetailData and records the
        // current user only as the last updater. A new record belongs to the current user and the
        // babyId from the intent.
        if (isEditing) {
            data.lastUpdateUserId = userUid
            data.mId = eventDetailData.mid
            data.userId = eventDetailData.userId
            data.babyId = eventDetailData.babyId
        } else {
            data.userId = userUid
            data.babyId = babyId
        }
        data.type = type
        data.startTime = startTimeNode
        data.leftDuration = leftDuration
        data.rightDuration = rightDuration
        data.value = value
        data.remarks = remarkView?.text?.toString() ?: ""

        val parseMap = HttpUtils.buildParams(data)
        // Edit and create go to different endpoints; the same parameter map is built for both.
        val url = if (isEditing) "/memos/update" else "/memos/create/"

        HttpUtils.post(
            type = url,
            params = parseMap,
            onSuccess = { response ->
                // 用 Gson 解析返回结果
                val baseData = Gson().fromJson(response, DiaryBaseData::class.java)
                if (baseData.is_success == 1) {
                    // Only is_success == 1 counts as saved: the widget is told to refresh and the
                    // success message is shown. Any other value shows the server's msg and
                    // re-enables the button for a retry.
                    sendRefreshBroadcast()
                    showSaveSuccess()
                } else {
                    completeCard?.isEnabled = true
                    showToast(baseData.msg)
                }
            },
            onFailure = {
                completeCard?.isEnabled = true
                showSaveError()
            }
        )
    }

    /**
     * Lets the when in submitRecord yield four values at once for destructuring.
     */
    private data class Tuple4<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)
    /**
     * Fills the views from eventDetailData for the current feedType. A missing left or right
     * duration shows as zero, and both sides get the minute unit appended just like the total.
     */
    private fun bindEventData() {
        timeView?.text = eventDetailData.startTime
        when(feedType){
            0 ->{
                momLeftView?.text = StringBuilder(eventDetailData.leftDuration ?: "0")
                    .append(resources.getString(R.string.time_unit_minute))
                momRightView?.text = StringBuilder(eventDetailData.rightDuration ?: "0")
                    .append(resources.getString(R.string.time_unit_minute))
                momTotalView?.text = StringBuilder().append(eventDetailData.value)
                    .append(resources.getString(R.string.time_unit_minute))
            }
            1 ->{
                milkView?.text = StringBuilder().append(eventDetailData.value).append("ml")
            }
            2 -> {
                milkView?.text = StringBuilder().append(eventDetailData.value).append("ml")
            }
        }

        remarkView?.setText(eventDetailData.remarks)
    }

    /**
     * Finds the volume view and wires its picker, which preselects the shown volume or "100ml"
     * when the view is empty. The initial text is the last submitted volume from MMKV, or 100 when
     * none was stored (decodeInt falls back to 0), so a stored 150 shows "150ml".
     */
    fun initMilkSection() {
        milkParentLayout = findViewById(R.id.milkParentLayout)
        val milkLayout = findViewById<RelativeLayout?>(R.id.milkLayout)
        milkLayout?.setOnClickListener {
            val milkVolumes = Manager.initMilkVolumeData()
            val currentMilk = if (milkView?.text.isNullOrEmpty()) "100ml" else milkView?.text!!
            WheelPickerDialog().showWheelDialog(
                this,
                milkLayout.resources.getString(R.string.diary_milk_volume),
                milkVolumes,
                milkVolumes.indexOf(currentMilk)
            ) { selected ->
                milkView?.text = selected
                milkView?.setTextColor(milkLayout.resources.getColor(R.color.basis_black, null))
            }
        }
        milkView = findViewById(R.id.milkView)
        milkView?.let { milkTextView ->
            val lastVolume= MMKV.defaultMMKV().decodeInt("LastTimeVolume",0)
            milkTextView.text = StringBuilder().append(if(lastVolume!=0) lastVolume else 100).append("ml")
            milkTextView.setTextColor(milkTextView.resources.getColor(R.color.basis_black,null))

        }
    }
    /**
     * Wires the three duration pickers from Manager.initTimesData(). Picking a total resets both
     * sides to zero through syncDurations(0). Picking a side first requires a total via
     * validateMotherTime, then derives the other side through syncDurations.
     */
    fun initMomSection(){
        val durations = Manager.initTimesData()
        momParentLayout = findViewById(R.id.momParentLayout)
        momLeftView = findViewById(R.id.momLeftView)
        momRightView = findViewById(R.id.momRightView)
        momTotalView = findViewById(R.id.momTotalView)
        momTotalLayout = findViewById(R.id.momTotalLayout)
        momTotalLayout?.setOnClickListener {
            // Preselects the current total, or index 0 when nothing is shown yet.
            val currentDuration = if(momTotalView?.text.isNullOrEmpty()) 0 else durations.indexOf(momTotalView?.text.toString())
            WheelPickerDialog().showWheelDialog(this,resources.getString(R.string.diary_duration_select),durations,currentDuration){selected ->
                momTotalView?.text = selected
                syncDurations(0)
            }
        }
        momLeftViewLayout = findViewById(R.id.momLeftViewLayout)
        momLeftViewLayout?.setOnClickListener {
            val currentDuration = if(momLeftView?.text.isNullOrEmpty()) 0 else durations.indexOf(momLeftView?.text.toString())
            WheelPickerDialog().showWheelDialog(this,resources.getString(R.string.diary_duration_select),durations,currentDuration){selected ->
                if(validateMotherTime()){
                    momLeftView?.text = selected
                    syncDurations(1)
                }
            }
        }
        momRightViewLayout = findViewById(R.id.momRightViewLayout)
        momRightViewLayout?.setOnClickListener {
            val currentDuration = if(momRightView?.text.isNullOrEmpty()) 0 else durations.indexOf(momRightView?.text.toString())
            WheelPickerDialog().showWheelDialog(this,resources.getString(R.string.diary_duration_select),durations,currentDuration){selected ->
                if(validateMotherTime()){
                    momRightView?.text = selected
                    syncDurations(2)
                }
            }
        }
    }
    override fun getLayoutId(): Int = R.layout.diary_activity_record_feed




    /**
     * Reads the intent extras and sets the starting state. feedTypeGroup must already have been
     * found by initView, since its child at the given index is cast and checked.
     */
    override fun initData() {
        super.initData()

        // When checking this child changes the selection, the group's listener sets feedType and
        // the visible section before bindEventData reads feedType. The radio children are
        // therefore expected in the order breastfeeding, bottle, powdered milk.
        val index =  intent.extras?.getInt("feedType") ?: 0
        (feedTypeGroup?.getChildAt(index) as RadioButton).isChecked = true
        babyId = intent.extras?.getString("babyId") ?: ""

        val eventData = intent.extras?.getString("EventDetailData") ?: ""
        // An EventDetailData JSON extra switches to edit mode; its startTime, expected as
        // "year-month-day hour:minute", is turned into dash form by replacing the space and colon.
        // Without it, the current time is formatted straight into that form.
        defaultTime = if (eventData.isNotEmpty()) {
            isEditing = true
            eventDetailData = Gson().fromJson(eventData, EventDetailData::class.java)
            bindEventData()
            (eventDetailData.startTime).replace(" ", "-").replace(":", "-")
        } else {
            val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA)
            val currentTimeString = sdf.format(Date(System.currentTimeMillis()))
            currentTimeString
        }
        // Both branches give five dash-separated fields, which setTimeText joins back into the
        // displayed form.
        val dateTime = defaultTime.split("-")
        setTimeText(dateTime[0],dateTime[1],dateTime[2],dateTime[3],dateTime[4])
    }

    /**
     * Gate for changing a breast side: true only in breastfeeding mode with a total already
     * chosen. With an empty total it shows a tip and re-enables completeCard; in any other mode it
     * returns false without a message.
     */
    fun validateMotherTime(): Boolean {
       if(feedType == 0){
           if(momTotalView?.text?.length == 0){
               ToastUtil.showCenter(this,resources.getString(R.string.diary_mother_overflow_tips))
               completeCard?.isEnabled = true
               return false
           }
           return true
       }
        return false
    }
    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }

        remarkView = findViewById(R.id.remarkView)
        remarkView?.filters = arrayOf(InputLengthFilter(50, this))
        completeCard = findViewById(R.id.completeCard)
        // Disabling the button before submitting stops repeated taps from sending duplicate
        // requests. submitRecord turns it back on for every failure path and leaves it off after
        // success.
        completeCard?.setOnClickListener {
            completeCard?.isEnabled = false
            submitRecord()
        }
        selectLayout = findViewById(R.id.selectLayout)
        feedTypeGroup = findViewById(R.id.selectFeedGroup)
        // Maps each radio id to feedType and its background, then shows the matching input
        // section. An unknown id leaves feedType unchanged but still refreshes the sections.
        feedTypeGroup?.setOnCheckedChangeListener { _,checkId ->
            when (checkId) {
                R.id.momButton -> {
                    this@RecordFeedActivity.feedType = 0
                    setFeedBackground(0)
                }

                R.id.bottleButton -> {
                    this@RecordFeedActivity.feedType = 1
                    setFeedBackground(1)
                }

                R.id.milkButton -> {
                    this@RecordFeedActivity.feedType = 2
                    setFeedBackground(2)
                }
            }
            updateFeedViews()
        }
        timeLayout = findViewById(R.id.timeViewLayout)
        timeView = findViewById(R.id.timeView)

        initMomSection()
        initMilkSection()
        //选择方式模块
        updateFeedViews()

        timeLayout?.setOnClickListener {
            // The picker opens at the shown time converted to dash form, or at defaultTime when
            // nothing is shown. A picked time is applied only if TimeUtils.validateNotFuture
            // accepts it.
            val value = if(timeView?.text?.isNotEmpty() == true)timeView?.text!!.toString().replace(" ","-").replace(":","-") else defaultTime
            TimePickerHelper().showDatePicker(this,value){yearWheel,month,day,hourWheel,minuteWheel ->
                if (TimeUtils.validateNotFuture(this,yearWheel,month,day,hourWheel,minuteWheel)) setTimeText(yearWheel,month,day,hourWheel,minuteWheel)
            }
        }

    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).init()
    }

    /**
     * Joins the five parts as "year-month-day hour:minute". This is the text submitRecord sends
     * and the time picker converts back to dashes.
     */
    private fun setTimeText(yearWheel: String, month: String, day: String, hourWheel: String, minuteWheel: String) {
        timeView?.text = StringBuilder().append(yearWheel+"-"+month+"-"+day+" "+hourWheel+":"+minuteWheel)
    }

    /**
     * Swaps the selector background for the chosen feed kind; other flags leave it unchanged. A
     * density of 0 asks for the drawable at the current configuration's density.
     */
    fun setFeedBackground(flag: Int) {
        when(flag){
            0 -> {// 哺乳
                selectLayout?.background = resources.getDrawableForDensity(
                    R.drawable.diary_mother_select,
                    0,
                    null
                )
            }
            1 -> {// 瓶喂
                selectLayout?.background = resources.getDrawableForDensity(
                    R.drawable.diary_bottle_select,
                    0,
                    null
                )
            }
            2 -> {// 奶粉
                selectLayout?.background = resources.getDrawableForDensity(
                    R.drawable.diary_milk_select,
                    0,
                    null
                )
            }
        }
    }

    /**
     * Shows the breastfeeding section for type 0 and the shared volume section for types 1 and 2;
     * any other value changes nothing.
     */
    fun updateFeedViews() {
        when (feedType) {
            0 -> {
                momParentLayout?.visibility = View.VISIBLE
                milkParentLayout?.visibility = View.GONE
            }

            1, 2 -> {   // 瓶喂 与 奶粉 共用同一套 milkParentLayout
                momParentLayout?.visibility = View.GONE
                milkParentLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Keeps left, right and total consistent after one of them is picked. Flag 0 (new total)
     * zeroes both sides. Flag 1 (new left) raises the total text to left when left exceeds it, and
     * sets right to the old total minus left, floored at zero. For example, total 30 and left 20
     * give right 10, while total 30 and left 40 give total 40 and right 0. Flag 2 mirrors this for
     * the right side.
     */
    fun syncDurations(flag: Int) {
        if (feedType != 0) return // 非哺乳模式不处理

        // Total is read once, before any change, so the remainder is computed from the total as it
        // was before a side exceeded it.
        val total = momTotalView?.text?.toString()?.replace("分钟", "")?.toInt() ?: 0
        when(flag){
            0 -> {
                momLeftView?.text = StringBuilder().append("0分钟")
                momRightView?.text = StringBuilder().append("0分钟")
            }
            1 -> {
                val left = momLeftView?.text?.toString()?.replace("分钟", "")?.toInt() ?: 0
                if (left > total) {
                    momTotalView?.text = StringBuilder(left.toString() + "分钟")
                }
                val right = max(total - left, 0)
                momRightView?.text = StringBuilder().append(right).append("分钟")
            }
            2 -> {
                val right = momRightView?.text?.toString()?.replace("分钟", "")?.toInt() ?: 0
                if (right > total) {
                    momTotalView?.text = StringBuilder(right.toString() + "分钟")
                }
                val left = max(total - right, 0)
                momLeftView?.text = StringBuilder().append(left).append("分钟")
            }
        }
    }


    /**
     * Sends an explicit broadcast to the NavigationWidget component in this app's package so it
     * refreshes the feed for this baby. It is called only after a successful save.
     */
    private fun sendRefreshBroadcast() {
        val intent = Intent().apply {
            action = "com.landador.widget.ACTION_REFRESH_FEED"
            component = ComponentName(packageName, "com.landador.widget.provider.NavigationWidget")
            putExtra("babyId", babyId)
        }
        sendBroadcast(intent)
    }

    companion object{}
}
