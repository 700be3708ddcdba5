/*
 * A screen for recording or editing one stool entry for a baby: a time, a status, a volume, a
 * colour and a remark, which are then posted to the server. initData reads the intent extras. If
 * an EventDetailData JSON is present, the screen switches to edit mode and prefills the form;
 * otherwise it starts from the current time. initView builds three single-choice lists from
 * Manager data, and each click stores the chosen position in statusIndex, volumeIndex or
 * colorIndex. saveRecord turns those positions and the shown time into a RecordData and posts it
 * to the update or create endpoint.
 */
package com.bridarex.feed_diary.activity

import android.text.InputFilter
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diary.adapter.PeeColorAdapter
import app.diary.adapter.PoopStatusAdapter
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

class RecordPoopActivity : DiaryActivity() {
    private var completeCard: CardView? = null
    private var timeViewLayout: RelativeLayout? = null
    private var timeView: TextView? = null
    private var statusRecyclerView: RecyclerView? = null
    private var colorRecyclerView: RecyclerView? = null
    private var volumeRecyclerView: RecyclerView? = null
    private var remarkView: AppCompatEditText? = null

    // 状态
    private var statusIndex = 0
    // 量
    private var volumeIndex = 1
    // 颜色
    private var colorIndex = 2


    private var statusAdapter: PoopStatusAdapter? = null
    private var colorAdapter: PeeColorAdapter? = null
    private var volumeAdapter: PoopStatusAdapter? = null

    /**
     * Set only when the EventDetailData extra is non-empty. It decides which ids go into the
     * record and which endpoint saveRecord posts to.
     */
    private var isEditing: Boolean = false
    private lateinit var eventDetailData: EventDetailData
    /**
     * Always dash-separated "yyyy-MM-dd-HH-mm", so splitting on "-" yields exactly five parts:
     * year, month, day, hour and minute.
     */
    private var defaultTime = ""
    private var babyId = ""

    /**
     * Filled in initView. saveRecord reads these lists by the stored indices; for colours only the
     * first (label) part of each pair is sent.
     */
    private val statusList = mutableListOf<String>()
    private val volumeList = mutableListOf<String>()
    private val colorList = mutableListOf<Pair<String, Int>>()

    override fun getLayoutId(): Int {
        return R.layout.diary_activity_record_poop;
    }

    override fun initData() {
        super.initData()
        babyId = intent.extras?.getString("babyId") ?: ""

        // A non-empty JSON string here means an existing event is being edited.
        val url = intent.extras?.getString("EventDetailData") ?: ""
        defaultTime = if (url.isNotEmpty()) {
            isEditing = true
            eventDetailData = Gson().fromJson(url, EventDetailData::class.java)

            fillForm()
            // Turns "yyyy-MM-dd HH:mm" into the five-part dash form. A startTime in any other
            // shape gives fewer parts and makes times[4] below fail.
            eventDetailData.startTime.replace(" ", "-").replace(":", "-")
        } else {
            // Locale.CHINA pins the formatting locale so the output matches the dash pattern the
            // split expects.
            val sdf = SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.CHINA)
            sdf.format(Date(System.currentTimeMillis()))
        }

        val times = defaultTime.split("-")
        // Runs after fillForm as well, so in edit mode the time text is rewritten from defaultTime
        // in the same "yyyy-MM-dd HH:mm" layout.
        showDateTime(times[0], times[1], times[2], times[3], times[4])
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

        completeCard = findViewById(R.id.completeCard);
        completeCard?.setOnClickListener {
            // Disabled straight away so a second tap cannot post the record twice. The
            // empty-time check and a failed save re-enable it.
            completeCard?.isEnabled = false
            saveRecord()
        }

        timeViewLayout = findViewById(R.id.timeViewLayout)
        timeView = findViewById(R.id.timeView)

        statusRecyclerView = findViewById(R.id.poopStatusRecyclerView);
        colorRecyclerView = findViewById(R.id.poopColorRecyclerView)
        volumeRecyclerView = findViewById(R.id.poopVolumeRecyclerView)

        timeViewLayout?.setOnClickListener {
            // Reopens the picker at the time already shown, converted back to the dash form the
            // picker is given; defaultTime is used only while the field is empty.
            val time = if (!timeView?.text.isNullOrEmpty()) {
                timeView?.text!!.toString().replace(" ", "-").replace(":", "-")
            } else {
                defaultTime;
            }

            TimePickerHelper().showDatePicker(this, time) { year, month, day, hour, minute ->
                if (TimeUtils.validateNotFuture(this, year, month, day, hour, minute)) {
                    showDateTime(year, month, day, hour, minute);
                }
            }
        }

        statusRecyclerView?.apply {
            // Four options per row.
            layoutManager = GridLayoutManager(this@RecordPoopActivity, 4)
            statusList.clear()
            // Clearing first keeps the list from doubling if initView runs again.
            statusList.addAll(Manager.initPoopStatusData(this@RecordPoopActivity))
            statusAdapter = PoopStatusAdapter(statusList, statusIndex)
            // The position is stored because saveRecord indexes statusList with statusIndex, not
            // with anything read from the adapter.
            statusAdapter?.setOnItemClickListener { adapter, view, position ->
                statusIndex = position;
                statusAdapter?.setSelectedPosition(statusIndex)
            }
            adapter = statusAdapter
        }

        colorRecyclerView?.apply {
            layoutManager = LinearLayoutManager(this@RecordPoopActivity).apply { setOrientation(RecyclerView.HORIZONTAL) }
            colorList.clear()
            colorList.addAll(Manager.initPoopColors(this@RecordPoopActivity))
            colorAdapter = PeeColorAdapter(colorList, colorIndex)
            colorAdapter?.setOnItemClickListener { adapter, view, position ->
                colorIndex = position;
                colorAdapter?.setSelectedPosition(colorIndex)
            }
            adapter = colorAdapter
        }

        volumeRecyclerView?.apply {
            layoutManager = GridLayoutManager(this@RecordPoopActivity, 4)
            volumeList.clear()
            volumeList.addAll(Manager.initPoopVolumeData(this@RecordPoopActivity))
            // Volume options reuse the status adapter type, with preselected position volumeIndex,
            // which starts at 1.
            volumeAdapter = PoopStatusAdapter(volumeList, volumeIndex)
            volumeAdapter?.setOnItemClickListener { adapter, view, position ->
                volumeIndex = position;
                volumeAdapter?.setSelectedPosition(volumeIndex)
            }
            adapter = volumeAdapter
        }

        remarkView = findViewById(R.id.remarkView)
        remarkView?.hint = "记录下臭臭的性状和颜色等···";
        // Caps the remark at 50 characters.
        remarkView?.filters = arrayOf<InputFilter>(InputLengthFilter(50, this)) //设置输入最大长度
    }

    private fun fillForm() {
        timeView?.text = eventDetailData.startTime
        remarkView?.setText(eventDetailData.remarks)

        // 状态
        statusIndex = maxOf(statusList.indexOf(eventDetailData.shape), 0)
        statusAdapter?.setSelectedPosition(statusIndex)

        // 量
        volumeIndex = maxOf(volumeList.indexOf(eventDetailData.shitSize), 0)
        volumeAdapter?.setSelectedPosition(volumeIndex)

        // 颜色
        colorIndex = colorList.indexOfFirst { it.first == eventDetailData.shitColor }.takeIf { it != -1 } ?: colorIndex
        colorAdapter?.setSelectedPosition(colorIndex)
    }

    private fun showDateTime(year: String, month: String, day: String, hour: String, minute: String) {
        timeView?.text = "$year-$month-$day $hour:$minute";
    }

    private fun saveRecord() {
        // Only an empty time is rejected here; the format was already fixed by showDateTime.
        if (timeView?.text?.isEmpty() == true) {
            ToastUtil.showCenter(this, "请选择开始时间");
            completeCard?.isEnabled = true
            return
        }

        // Sent exactly as shown, e.g. "yyyy-MM-dd HH:mm" with a space and a colon.
        val time: String = timeView!!.text.toString();

        val recordData = RecordData().apply {
            // In edit mode, the record id, owner and baby come from the stored event, and the
            // current user is recorded only as the last updater. A new record is owned by the
            // current user and uses the babyId extra.
            if (isEditing) {
                lastUpdateUserId = userUid;
                mId = eventDetailData.mid;
                userId = eventDetailData.userId;
                babyId = eventDetailData.babyId;
            } else {
                userId = userUid;
                babyId = this@RecordPoopActivity.babyId
            }

            type = "Shit";
            startTime = time;
            // Every index must fall inside its list. This holds as long as the lists were filled
            // before saving and the defaults 1 and 2 fit the data Manager returns.
            shape = statusList[statusIndex];
            shitSize = volumeList[volumeIndex];
            shitColor = colorList[colorIndex].first;
            remarks = remarkView?.text?.toString() ?: "";
        };

        val params = HttpUtils.buildParams(recordData)

        // Editing posts to the update endpoint; a new record posts to create.
        val url = if (isEditing) "/memos/update" else "/memos/create/"
        HttpUtils.post(url, params, {
            val respMsg = Gson().fromJson(it, DiaryBaseData::class.java)
            // Only is_success == 1 counts as saved. Any other value shows the server's message and
            // re-enables the complete button so the user can retry.
            if (respMsg.is_success == 1) {
                showSaveSuccess()
            } else {
                showToast(respMsg.msg)
                completeCard?.isEnabled = true
            }
        }, {
            completeCard?.isEnabled = true
            showSaveError()
        })
    }
}
