/*
 * Lets the user create or edit a diaper record: pick a time, a diaper state, pee colour, poop
 * shape, amount and colour, and a remark, then post it to the server. initData reads the intent
 * extras; a JSON EventDetailData there switches the screen to edit mode and preselects its values.
 * initView fills five option lists from Manager and binds each to an adapter whose click handler
 * stores the chosen position in an index field. The diaper state index also drives which sections
 * are shown. submitRecord turns the index fields into a RecordData, posts it to the create or
 * update endpoint, and on success broadcasts a widget refresh.
 */
package com.bridarex.feed_diary.activity

import android.content.ComponentName
import android.content.Intent
import android.text.InputFilter
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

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

import app.diary.adapter.PeeColorAdapter
import app.diary.adapter.PoopStatusAdapter

import app.diary.dialog.TimePickerHelper

import app.quadato.TimeUtils

import app.text.InputLengthFilter

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 记录尿布（大小便）
 * 尿布状态选择后，下方区块联动显示/隐藏
 */
class RecordDiaperActivity : DiaryActivity() {

    /**
     * Its enabled flag is the only guard against double submission: it is cleared on tap and set
     * again on every failure path of submitRecord.
     */
    private var completeCard: CardView?                 = null
    private var timeViewLayout: RelativeLayout?         = null
    private var peeParentLayout: RelativeLayout?        = null
    private var poopParentLayout: RelativeLayout?       = null
    private var timeView: TextView?                     = null
    private var diaperRecyclerView: RecyclerView?       = null   // 尿布状态 4列
    private var peeColorRecyclerView: RecyclerView?     = null   // 尿液颜色（横向滚动）
    private var poopStatusRecyclerView: RecyclerView?   = null   // 便便状态 4列
    private var poopColorRecyclerView: RecyclerView?    = null   // 便便颜色（横向滚动）
    private var poopVolumeRecyclerView: RecyclerView?   = null   // 便便多少 4列
    private var remarkView: AppCompatEditText?          = null
    private var remarkLayout: ConstraintLayout?         = null

    // 尿布状态选中索引（0～3）
    private var diaperStateIndex = 0
    /**
     * Position into poopStatuses; like the other index fields, it is read by submitRecord to pick
     * the value that is sent.
     */
    private var poopStatusIndex = 0

    /**
     * Only two adapter classes serve all five lists. References are kept so fillFromEventDetail
     * can move each selection after construction.
     */
    private var diaperAdapter: PoopStatusAdapter? = null
    private var peeColorAdapter: PeeColorAdapter? = null
    private var poopStatusAdapter: PoopStatusAdapter? = null
    private var poopColorAdapter: PeeColorAdapter? = null
    private var poopVolumeAdapter: PoopStatusAdapter? = null

    /**
     * Set only in initData when the intent carries EventDetailData. It selects the update URL and
     * makes submitRecord copy ids from the existing record instead of the current user.
     */
    private var isEditMode = false
    /**
     * Assigned only in edit mode; every read is inside fillFromEventDetail or the isEditMode
     * branch of submitRecord, so it is never read uninitialised.
     */
    private lateinit var eventDetailData: EventDetailData
    /**
     * Kept in dash form, "yyyy-MM-dd-HH-mm", so it splits into exactly five parts for setTimeText
     * and the picker.
     */
    private var defaultTime = ""
    private var babyId = ""

    /**
     * Filled in initView from Manager. The index fields point into these lists, so submitRecord
     * indexes them directly. For the Pair lists only the name (first) is sent.
     */
    private val diaperStates    = mutableListOf<String>()
    private val peeColors       = mutableListOf<Pair<String, Int>>()  // Pair<名称, 色值>
    private val poopStatuses    = mutableListOf<String>()
    private val poopVolumes     = mutableListOf<String>()
    private val poopColors      = mutableListOf<Pair<String, Int>>()  // Pair<名称, 色值>

    // 各 RecyclerView 的默认选中索引
    private var peeColorIndex    = 2
    /**
     * These defaults also act as fallbacks in fillFromEventDetail when a stored colour is not in
     * the list. The text-only lists fall back to 0 instead.
     */
    private var poopVolumeIndex  = 1
    private var poopColorIndex   = 2

    override fun getLayoutId(): Int = R.layout.diary_activity_record_diaper

    override fun initData() {
        super.initData()
        // A missing babyId becomes "", which is then sent for new records and in the widget
        // broadcast.
        babyId = intent.extras?.getString("babyId") ?: ""
        val data = intent.extras?.getString("EventDetailData") ?: ""
        // Edit mode reuses the stored start time. For example, "yyyy-MM-dd HH:mm" becomes
        // "yyyy-MM-dd-HH-mm" after both replaces. New records use the current time in the same
        // dash form.
        defaultTime = if (data.isNotEmpty()) {
            isEditMode = true
            eventDetailData = Gson().fromJson(data, EventDetailData::class.java)
            // 填充已有数据
            fillFromEventDetail()
            // 解析时间用于选择器默认值
            eventDetailData.startTime.replace(" ", "-").replace(":", "-")
        } else {
            SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA).format(Date(System.currentTimeMillis()))
        }
        // The split must yield at least five parts; a startTime in another shape would throw on
        // the time[4] access.
        val time = defaultTime.split("-")
        setTimeText(time[0], time[1], time[2], time[3], time[4])
    }

    /** 编辑模式：用已有数据填充所有控件 */
    private fun fillFromEventDetail() {
        // 时间
        timeView?.text = eventDetailData.startTime
        // 备注
        remarkView?.setText(eventDetailData.remarks)
        // 尿布状态
        val diapersIdx = diaperStates.indexOf(eventDetailData.diapersState).coerceAtLeast(0)
        // A stored state not found in diaperStates (indexOf gives -1), or an empty list, falls
        // back to option 0.
        diaperStateIndex = diapersIdx
        diaperAdapter?.setSelectedPosition(diapersIdx)
        // Keeps the visible sections in step with the preselected state.
        updateSectionVisibility(diaperStateIndex)
        // 尿液颜色
        val peeIdx = peeColors.indexOfFirst { it.first == eventDetailData.urinationColor }.takeIf { it >= 0 } ?: peeColorIndex
        // indexOfFirst gives -1 when no name matches; takeIf turns that into null so the current
        // default index is kept.
        peeColorIndex = peeIdx
        peeColorAdapter?.setSelectedPosition(peeIdx)
        // 便便状态
        val shapeIdx = poopStatuses.indexOf(eventDetailData.shape).coerceAtLeast(0)
        poopStatusIndex = shapeIdx
        poopStatusAdapter?.setSelectedPosition(shapeIdx)
        // 便便量
        val volIdx = poopVolumes.indexOf(eventDetailData.shitSize).coerceAtLeast(0)
        poopVolumeIndex = volIdx
        poopVolumeAdapter?.setSelectedPosition(volIdx)
        // 便便颜色
        val pcIdx = poopColors.indexOfFirst { it.first == eventDetailData.shitColor }.takeIf { it >= 0 } ?: poopColorIndex
        poopColorIndex = pcIdx
        poopColorAdapter?.setSelectedPosition(pcIdx)
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).statusBarColor(R.color.color_F7).statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()
        // Leaves without saving; nothing entered is kept.
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { finish() }

        completeCard = findViewById(R.id.completeCard)
        // Disabled before submitting so a second tap cannot send the record twice. It is
        // re-enabled when the time is empty or the save does not succeed.
        completeCard?.setOnClickListener { completeCard?.isEnabled = false; submitRecord() }

        timeViewLayout        = findViewById(R.id.timeViewLayout)
        peeParentLayout       = findViewById(R.id.peeParentLayout)
        poopParentLayout      = findViewById(R.id.poopParentLayout)
        timeView              = findViewById(R.id.timeView)
        diaperRecyclerView    = findViewById(R.id.diaperRecyclerView)
        peeColorRecyclerView  = findViewById(R.id.peeColorRecyclerView)
        poopStatusRecyclerView  = findViewById(R.id.poopStatusRecyclerView)
        poopColorRecyclerView   = findViewById(R.id.poopColorRecyclerView)
        poopVolumeRecyclerView  = findViewById(R.id.poopVolumeRecyclerView)

        // 点击时间 → 弹出日期时间选择器
        timeViewLayout?.setOnClickListener {
            // This local shadows the field. Existing text "yyyy-MM-dd HH:mm" is converted to the
            // dash form; only when the view is empty does the field value seed the picker.
            val defaultTime = if (timeView?.text.isNullOrEmpty()) defaultTime
                              else timeView!!.text.toString().replace(" ", "-").replace(":", "-")
            TimePickerHelper().showDatePicker(
                activity = this,
                currentTime = defaultTime,
                onSelected = { year, month, day, hour, minute ->
                    if (!TimeUtils.validateNotFuture(this, year, month, day, hour, minute)) return@showDatePicker
                    setTimeText(year, month, day, hour, minute)
                }
            )
        }

        // 尿布状态：4列网格，点击后更新联动区显示
        diaperRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 4)
            // Clearing first keeps the list from doubling if initView runs again; the same pattern
            // is used for every list below.
            diaperStates.clear()
            diaperStates.addAll(Manager.initDiaperStatusData(this))
            // The adapter gets the current index as its initial selection, so the grid and
            // diaperStateIndex start out equal.
            diaperAdapter = PoopStatusAdapter(diaperStates, diaperStateIndex).also { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    diaperStateIndex = position
                    adapter.setSelectedPosition(position)
                    updateSectionVisibility(position)
                }
            }
            recyclerView.adapter = diaperAdapter
        }

        // 尿液颜色：横向滚动单行
        peeColorRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this).also {
                // With a horizontal orientation, each colour list is a single row that scrolls
                // sideways.
                it.setOrientation(LinearLayoutManager.HORIZONTAL)
            }
            peeColors.clear()
            peeColors.addAll(Manager.initPeeColors(this))
            peeColorAdapter = PeeColorAdapter(peeColors, peeColorIndex).also { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    peeColorIndex = position
                    adapter.setSelectedPosition(position)
                }
            }
            recyclerView.adapter = peeColorAdapter
        }

        // 便便状态：4列网格（复用 PoopStatusAdapter）
        poopStatusRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 4)
            poopStatuses.clear()
            poopStatuses.addAll(Manager.initPoopStatusData(this))
            poopStatusAdapter = PoopStatusAdapter(poopStatuses, poopStatusIndex).also { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    poopStatusIndex = position
                    adapter.setSelectedPosition(position)
                }
            }
            recyclerView.adapter = poopStatusAdapter
        }

        // 便便颜色：横向滚动单行（复用 PeeColorAdapter）
        poopColorRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = LinearLayoutManager(this).also {
                it.setOrientation(LinearLayoutManager.HORIZONTAL)
            }
            poopColors.clear()
            poopColors.addAll(Manager.initPoopColors(this))
            poopColorAdapter = PeeColorAdapter(poopColors, poopColorIndex).also { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    poopColorIndex = position
                    adapter.setSelectedPosition(position)
                }
            }
            recyclerView.adapter = poopColorAdapter
        }

        // 便便量：4列网格（复用 PoopStatusAdapter）
        poopVolumeRecyclerView?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(this, 4)
            poopVolumes.clear()
            poopVolumes.addAll(Manager.initPoopVolumeData(this))
            poopVolumeAdapter = PoopStatusAdapter(poopVolumes, poopVolumeIndex).also { adapter ->
                adapter.setOnItemClickListener { _, _, position ->
                    poopVolumeIndex = position
                    adapter.setSelectedPosition(position)
                }
            }
            recyclerView.adapter = poopVolumeAdapter
        }

        // 备注
        remarkLayout = findViewById(R.id.remarkLayout)
        remarkView   = findViewById<AppCompatEditText>(R.id.remarkView)?.also { it.hint = "记录下嘘嘘和臭臭的性状和颜色等···" }
        // Assigning filters replaces any filters already on the view with this single length
        // filter.
        remarkView?.filters = arrayOf<InputFilter>(InputLengthFilter(50, this))

        // The screen opens with the layout for state 0: pee and remark visible, poop hidden.
        updateSectionVisibility(0)
    }

    /** 保存成功后向小组件发广播，通知其刷新 */
    private fun sendWidgetRefreshBroadcast() {
        // The explicit component delivers the broadcast only to that receiver class in this app's
        // package. The babyId extra is the intent value, not eventDetailData.babyId.
        val intent = Intent().apply {
            action    = "com.landador.widget.ACTION_REFRESH_FEED"
            component = ComponentName(
                packageName, "com.landador.widget.provider.NavigationWidget")
            putExtra("babyId", babyId)
        }
        sendBroadcast(intent)
    }

    /**
     * 根据尿布状态联动显示隐藏
     * 0 → 尿液 + 备注
     * 1 → 便便 + 备注
     * 2 → 全部
     * 3 → 全部隐藏
     */
    fun updateSectionVisibility(index: Int) {
        // Any index outside 0–3 matches no branch, so the current visibility is left unchanged.
        when (index) {
            0    -> {
                peeParentLayout?.visibility  = View.VISIBLE
                poopParentLayout?.visibility = View.GONE
                remarkLayout?.visibility     = View.VISIBLE
            }
            1    -> {
                peeParentLayout?.visibility  = View.GONE
                poopParentLayout?.visibility = View.VISIBLE
                remarkLayout?.visibility     = View.VISIBLE
            }
            2    -> {
                peeParentLayout?.visibility  = View.VISIBLE
                poopParentLayout?.visibility = View.VISIBLE
                remarkLayout?.visibility     = View.VISIBLE
            }
            3    -> {
                peeParentLayout?.visibility  = View.GONE
                poopParentLayout?.visibility = View.GONE
                remarkLayout?.visibility     = View.GONE
            }
        }
    }

    private fun setTimeText(year: String, month: String, day: String, hour: String, minute: String) {
        // Produces "yyyy-MM-dd HH:mm". The replace calls in initData and the picker handler
        // reverse this into the dash form.
        timeView?.text = "$year-$month-$day $hour:$minute"
    }

    private fun submitRecord() {
        // Only empty text blocks submission. The card is re-enabled so the user can try again
        // after picking a time.
        if (timeView?.text?.length == 0) {
            ToastUtil.showDefault(this, "请选择开始时间")
            completeCard?.isEnabled = true
            return
        }
        val startTime = timeView!!.text.toString()
        val recordData = RecordData().apply {
            // An edit keeps the record's original owner and baby and records the current user as
            // the last updater. A new record takes the current user and the intent's babyId.
            if (isEditMode) {
                lastUpdateUserId = userUid
                mId     = eventDetailData.mid
                userId  = eventDetailData.userId
                babyId  = eventDetailData.babyId
            } else {
                userId  = userUid
                // The qualifier makes the right-hand side read the activity's babyId rather than
                // any babyId on the record being built.
                babyId  = this@RecordDiaperActivity.babyId
            }
            type        = "Diapers"
            this.startTime = startTime
            // The stored value is the option text, not its index; fillFromEventDetail maps it back
            // with indexOf.
            diapersState = diaperStates[diaperStateIndex]

            // 按尿布状态填写对应字段：
            // 0 → urinationColor
            // 1 → shape / shitSize / shitColor
            // 2 → 全部字段
            when (diaperStateIndex) {
                // State 3 sets none of these fields, so they keep the RecordData defaults. Choices
                // in hidden sections are never sent, even if they were changed.
                0 -> {
                    urinationColor = peeColors[peeColorIndex].first
                }
                1 -> {
                    shape     = poopStatuses[poopStatusIndex]
                    shitSize  = poopVolumes[poopVolumeIndex]
                    shitColor = poopColors[poopColorIndex].first
                }
                2 -> {
                    urinationColor = peeColors[peeColorIndex].first
                    shape     = poopStatuses[poopStatusIndex]
                    shitSize  = poopVolumes[poopVolumeIndex]
                    shitColor = poopColors[poopColorIndex].first
                }
            }
            // Remarks are read even in state 3, where the remark section is hidden, so text typed
            // earlier is still sent.
            remarks = remarkView?.text?.toString() ?: ""
        }
        val dataParam = HttpUtils.buildParams(recordData)
        // The edit choice of endpoint matches the id fields filled above: mId is set only for an
        // update.
        val url = if (isEditMode) "/memos/update" else "/memos/create/"
        // The first lambda handles a response body and the second a failed request. Both failure
        // paths re-enable the card.
        HttpUtils.post(url, dataParam, {
            val bean = Gson().fromJson(it, DiaryBaseData::class.java)
            // Success requires is_success == 1. On success the card stays disabled, so the screen
            // cannot submit the same record again.
            if (bean.is_success == 1) {
                sendWidgetRefreshBroadcast()   // 通知小组件刷新
                showSaveSuccess()
            } else { completeCard?.isEnabled = true; showToast(bean.msg) }
        }, { completeCard?.isEnabled = true; showSaveError() })
    }
}
