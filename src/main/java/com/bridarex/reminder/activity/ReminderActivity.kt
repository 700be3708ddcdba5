/*
 * Drives the settings screen for one reminder device. The intent supplies the device id, type
 * codes and name, and each onResume posts the id to the server to fetch the device's state. That
 * response fills the battery, volume, play duration, on/off switch, work-time row and ring list,
 * where the device type codes decide which rings are kept. User changes go out through
 * sendSetting, which updates the matching view only when the server accepts the change and puts
 * the switch back when it refuses. The deviceOnline flag, set from the response, drives the look
 * in applyOnlineState and blocks every click handled in onClick while the device is offline.
 */
package com.bridarex.reminder.activity

import app.reminder.adapter.ReminderRingAdapter
import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import api.UrlBuilder
import com.blankj.utilcode.util.BarUtils
import com.gyf.immersionbar.ImmersionBar
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.base.Router
import com.bridarex.baselib.net.OkHttp3Utils
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.GsonObjectCallback
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.device.util.DeviceStatusHelper
import com.bridarex.reminder.R
import com.bridarex.reminder.bean.ReminderDeviceInfoResBean
import com.bridarex.reminder.bean.ReminderRingBean
import com.bridarex.reminder.bean.ReminderSetOffBean
import com.bridarex.reminder.bean.ReminderSetPlayTimeBean
import com.bridarex.reminder.bean.ReminderSetVolumeBean
import com.bridarex.reminder.bean.ReminderWorkTimeBean
import reminder.dialog.ReminderDialogs
import app.event.base.MutedState
import app.event.base.RecordPair
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.io.IOException
import okhttp3.Call
import org.greenrobot.eventbus.ThreadMode
import com.chad.library.adapter.base.BaseQuickAdapter
import reminder.ReminderUtils
import app.dialog.WheelChoiceDialog

/**
 * Serves as the ring adapter's item-click listener; the rows and the switch also pass this as
 * their click listener, so their taps land in the onClick override.
 */
class ReminderActivity : BaseActivity2(), BaseQuickAdapter.OnItemClickListener {

    private var bgView: View? = null
    private var deviceNameText: TextView? = null
    private var deviceStatusText: TextView? = null
    private var deviceSwitchImage: ImageView? = null
    private var voiceLayout: ConstraintLayout? = null
    private var volumeText: TextView? = null
    private var timeLayout: ConstraintLayout? = null
    private var durationText: TextView? = null
    private var deviceInfoLayout: ConstraintLayout? = null
    private var batteryText: TextView? = null
    private var ringLayout: ConstraintLayout? = null
    private var ringArrowImage: ImageView? = null
    private var ringRecyclerView: RecyclerView? = null
    /**
     * Tells whether the ring list is showing. Only setRingCollapsed writes it, and a tap on
     * cl_ring passes the current value as "collapsed", so each tap flips it.
     */
    private var ringListExpanded = false

    private var ringAdapter: ReminderRingAdapter? = null
    /**
     * Stays false until a response reports deviceState "on". Because it starts false, the first
     * applyOnlineState call paints the offline look.
     */
    private var deviceOnline = false
    private var voiceIcon: ImageView? = null
    private var voiceLabel: TextView? = null
    private var timeIcon: ImageView? = null
    private var timeLabel: TextView? = null
    private var infoIcon: ImageView? = null
    private var infoLabel: TextView? = null
    private var remindSetText: TextView? = null
    private var reminderCenterLayout: LinearLayout? = null

    private var deviceId: String? = null
    private var mac: String? = null
    /**
     * Battery level from the server. The value 101 is shown as the charging text instead of a
     * percentage.
     */
    private var electric = 0
    private var ssid: String? = null
    /**
     * Volume level as shown on screen: the server value divided by 3 with integer division.
     */
    private var volume = 0
    private var playDuration = 0
    /**
     * Switch state: 0 draws the off icon and any other value draws the on icon. sendSetting writes
     * it after each switch request.
     */
    private var state = 0
    private var refreshing = false

    private  var workingTimeLayout: ConstraintLayout? = null
    private  var workingTimeText: TextView? = null
    /**
     * Wheel positions for the work-time dialog. pickWorkTime recomputes them from startTime and
     * endTime before it opens the dialog.
     */
    private  var startIndex = 0
    private  var endIndex = 0
    private  var startTime: String? = null
    private  var endTime: String? = null
    /**
     * Raw "start-end" work-time string from the server. applyWorkTime splits it into startTime and
     * endTime.
     */
    private  var workTime: String? = null
    private  var workingTimeDetailText: TextView? = null

    /**
     * Backing list handed to every ReminderRingAdapter instance. It is cleared and refilled in
     * place, then the adapter is rebuilt around it.
     */
    private val ringList = ArrayList<ReminderRingBean>()
    /**
     * Event types allowed in the ring list, built from deviceTypes. Rings whose eventType is not
     * in this list are dropped when a response is parsed.
     */
    private val eventNames = ArrayList<String>()
    private val deviceTypes = ArrayList<Int>()

    /**
     * Copies the tapped ring's fields, plus the device id, into extras for
     * ReminderRingSetActivity. musicNum travels as a string, while the flag fields stay ints.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        val extras = Bundle()
        extras.putString("musicNum", ringList[position].musicNum.toString())
        extras.putString("eventName", ringList[position].eventType)
        extras.putString("color", ringList[position].ledColour)
        extras.putInt("state", ringList[position].state)
        extras.putInt("ledState", ringList[position].ledState)
        extras.putInt("everBright", ringList[position].everBright)
        extras.putString("deviceId", deviceId)
        ActivityNavigator.startActivity(this, ReminderRingSetActivity::class.java, extras)
    }

    override fun getLayoutId(): Int {
        return R.layout.reminder_activity_reminder
    }

    override fun initData() {
        super.initData()

        // Runs before the extras are read, while deviceOnline is still false, so the screen opens
        // in the offline style until a fetch reports the device online.
        applyOnlineState()

        val bundle = intent.extras
        if (bundle != null) {
            deviceId = bundle.getString("deviceId")
            val types = bundle.getIntegerArrayList("deviceTypeList")
            if (types != null) {
                for (t in types) {
                    deviceTypes.add(t)
                }
            }
            val deviceName = bundle.getString("deviceName")
            // A missing or empty name falls back to the generic reminder string.
            deviceNameText?.text =
                if (deviceName.isNullOrEmpty()) ResourceUtils.getStringById(R.string.reminder) else deviceName
        }

        // Builds eventNames here because the response handler in fetchDeviceInfo filters the ring
        // list against it.
        buildEventNames()
        initRingAdapter()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(false).navigationBarColor(R.color.color_F7)
            .navigationBarDarkIcon(true)
            .init()
    }

    /**
     * Builds a fresh adapter over the same ringList instead of notifying the old one. It then
     * reapplies the current expanded state so the arrow and the list visibility stay in step.
     */
    private fun initRingAdapter() {
        ringAdapter = ReminderRingAdapter(ringList)
        var manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL
        ringRecyclerView?.setLayoutManager(manager)
        ringRecyclerView?.setAdapter(ringAdapter)
        ringAdapter?.setOnItemClickListener(this)
        // Passes the negated flag, so the current expanded or collapsed state is kept rather than
        // toggled.
        setRingCollapsed(!ringListExpanded)
    }

    /**
     * Collects the union of the event sets for every device type code. One code can match several
     * checks and add several sets, and the HashSet drops names that repeat across sets. When
     * deviceTypes is empty, eventNames stays empty and every ring is filtered out of the list.
     */
    fun buildEventNames() {
        val events = HashSet<String>()
        for (code in deviceTypes) {
            if (DeviceStatusHelper.isNoticeCode(code)) {
                events.addAll(DeviceStatusHelper.basicEvents)
            }
            if (DeviceStatusHelper.isCriticalCode(code)) {
                events.addAll(DeviceStatusHelper.extendedEvents)
            }
            if (DeviceStatusHelper.isOutOfFenceCode(code)) {
                events.addAll(DeviceStatusHelper.fullEvents)
            }
            if (DeviceStatusHelper.isSpecialCode(code)) {
                events.addAll(DeviceStatusHelper.offbedEvents)
            }
        }
        eventNames.addAll(events)
    }


    override fun initView() {
        super.initView()

        // Pushes the title bar down by the status bar height, because initImmersionBar makes the
        // status bar transparent and the content would otherwise sit under it.
        findViewById<ConstraintLayout>(R.id.titleLayout).run {
            val viewGroup = layoutParams as ViewGroup.MarginLayoutParams
            viewGroup.topMargin = BarUtils.getStatusBarHeight()
            layoutParams = viewGroup
        }
        bgView = findViewById<View>(R.id.view_bg)
        deviceNameText = findViewById<TextView>(R.id.tv_device_name)
        deviceStatusText = findViewById<TextView>(R.id.tv_device_status)
        deviceSwitchImage = findViewById<ImageView>(R.id.iv_device_switch)
        voiceLayout = findViewById<ConstraintLayout>(R.id.cl_voice)
        volumeText = findViewById<TextView>(R.id.tv_voice_detail)
        timeLayout = findViewById<ConstraintLayout>(R.id.cl_time)
        durationText = findViewById<TextView>(R.id.tv_time_detail)
        deviceInfoLayout = findViewById<ConstraintLayout>(R.id.cl_device_info)
        batteryText = findViewById<TextView>(R.id.tv_info_detail)
        ringLayout = findViewById<ConstraintLayout>(R.id.cl_ring)
        ringArrowImage = findViewById<ImageView>(R.id.iv_ring_arrow)
        ringRecyclerView = findViewById<RecyclerView>(R.id.rl_ring_content)
        voiceIcon = findViewById<ImageView>(R.id.iv_voice)
        voiceLabel = findViewById<TextView>(R.id.tv_voice)
        timeIcon = findViewById<ImageView>(R.id.iv_time)
        timeLabel = findViewById<TextView>(R.id.tv_time)
        infoIcon = findViewById<ImageView>(R.id.iv_info)
        infoLabel = findViewById<TextView>(R.id.tv_info)
        remindSetText = findViewById<TextView>(R.id.tv_remind_set)
        reminderCenterLayout = findViewById<LinearLayout>(R.id.ll_reminder_center)


        workingTimeLayout=findViewById(R.id.cl_working_time)
        workingTimeText=findViewById(R.id.tv_remind_working_time)
        workingTimeDetailText=findViewById(R.id.tv_remind_working_time_detail)

        // These views route their taps through onClick and its online check. The back button uses
        // its own lambda, so it works even while the device is offline.
        deviceSwitchImage?.setOnClickListener(this)
        findViewById<View>(R.id.iv_back)
            .setOnClickListener { finish() }
        ringLayout?.setOnClickListener(this)
        voiceLayout?.setOnClickListener(this)
        timeLayout?.setOnClickListener(this)
        deviceInfoLayout?.setOnClickListener(this)
        workingTimeLayout?.setOnClickListener(this)
    }

    /**
     * Keeps three things in step: the arrow icon, the ringListExpanded flag and the list
     * visibility. Collapsing hides the list with GONE, so it takes no space.
     */
    fun setRingCollapsed(collapsed: Boolean) {
        if (collapsed) {
            ringArrowImage?.setImageResource(R.drawable.reminder_ring_down)
            ringListExpanded = false
            ringRecyclerView?.visibility = View.GONE
        } else {
            ringArrowImage?.setImageResource(R.drawable.reminder_ring_up)
            ringListExpanded = true
            ringRecyclerView?.visibility = View.VISIBLE
        }
    }

    fun isImmersiveEnabled(): Boolean {
        return true
    }

    /**
     * Returns without any request or message when no device id arrived. Otherwise it posts the id,
     * and the callback updates both the fields and the views.
     */
    fun fetchDeviceInfo() {
        if (deviceId.isNullOrEmpty()) {
            return
        }
        val url = UrlBuilder
            .buildUrl("message/getDeviceInfo", 259)

        val map = HashMap<String, String>()
        map["deviceId"] = deviceId.toString()

        OkHttp3Utils.getInstance()
            .postWithParams(url, map, object : GsonObjectCallback<ReminderDeviceInfoResBean>() {
                override fun onError(call: Call, e: IOException) {
                    // On a network failure it only shows a toast, and every view keeps its
                    // previous values.
                    ToastUtil.showCenter(mActivity, ui.ResourceUtils.getString4(R.string.failed_to_get_data))
                }

                override fun onSuccess(result: ReminderDeviceInfoResBean?) {
                    if (result == null) {
                        ToastUtil.showCenter(mActivity, ui.ResourceUtils.getString4(R.string.failed_to_get_data))
                        return
                    }
                    // The code 500713 sends the user to the login screen. Any other value except 1
                    // is ignored without a message.
                    if (500713==result!!.is_success){
                        Router.redirectToLogin(mActivity,true,true)
                    }else if (result!!.is_success==1) {
                        // Only the exact string "on" counts as online. Missing data leaves the
                        // device offline.
                        deviceOnline = "on" == result.data?.deviceState
                        electric = result.data?.electric ?: 0

                        //电量显示 充电
                        batteryText?.let {electricity ->
                            val builder=StringBuilder()
                            // Example: electric 87 shows "87%", while electric 101 shows the
                            // charging text.
                            if (101!=electric){
                                builder.append(electric).append("%")
                            }else{
                                builder.append(getString(R.string.reminder_charging))
                            }
                            electricity.text = builder.toString()
                        }

                        var data = result.data
                        var reminderConfigModel = data?.reminderConfigModel
                        reminderConfigModel?.let {
                            // Integer division: a server volume of 9 shows 3, and 10 also shows 3.
                            // pickVolume multiplies by 3 when it sends, so levels written from
                            // this screen are always multiples of 3.
                            volume = it.volume / 3
                            playDuration = it.playDuration
                            state = it.state

                            deviceSwitchImage?.setImageResource(
                                if (state == 0) R.drawable.reminder_off else R.drawable.reminder_on
                            )
                            volumeText?.text = volume.toString()
                            durationText?.text = playDuration.toString() + "s"
                            
                            // Empty mac or ssid values in the response keep the values from an
                            // earlier fetch, which showDeviceInfo then displays.
                            if (!it.mac.isNullOrEmpty()) {
                                mac = it.mac
                            }
                            if (!it.ssid.isNullOrEmpty()) {
                                ssid = it.ssid
                            }

                            //工作时间段
                            workTime=it.workTime
                            // An empty work time hides the whole row. Otherwise the raw text is
                            // set first, and applyWorkTime may then replace it with the all-day
                            // text.
                            if (workTime.isNullOrEmpty()){
                                workingTimeLayout?.setVisibility(View.GONE)
                            }else{
                                workingTimeLayout?.setVisibility(View.VISIBLE)
                                workingTimeDetailText?.setText(workTime)
                                applyWorkTime()
                            }

                            if (it.seting.isNullOrEmpty()) {
                                // A missing ring setting empties the ring list and leaves this
                                // block; applyOnlineState below still runs.
                                ringList.clear()
                                initRingAdapter()
                                return@let
                            }
                            // The anonymous TypeToken subclass keeps the generic element type, so
                            // Gson can build a list of ReminderRingBean from the JSON text in
                            // seting.
                            val type = object :
                                TypeToken<MutableList<ReminderRingBean>>() {}.type
                            // The list is cleared before parsing, so if Gson returns null the list
                            // is left empty.
                            ringList.clear()
                            val list = Gson().fromJson<MutableList<ReminderRingBean>>(
                                it.seting,
                                type
                            )
                            list?.let {
                                val list1= arrayListOf<ReminderRingBean>()
                                for (ring in it) {
                                    // Keeps only the rings whose eventType belongs to one of the
                                    // event sets chosen by the device type codes.
                                    if (eventNames.contains(ring.eventType)){
                                        list1.add(ring)
                                    }
                                }
                                val list2= arrayListOf<ReminderRingBean>()
                                for (b in list1) {
                                    if (!ringList.contains(b)){
                                        list2.add(b)
                                    }
                                }
                                //避免添加重复的
                                ringList.addAll(list2)
                            }

                            // Rebuilds the adapter so the RecyclerView shows the refilled list.
                            initRingAdapter()
                        }

                        // Applies the online flag read above.
                        applyOnlineState()
                    }
                }
            })
    }

    /**
     * The type argument picks the view that changes on success: 1 sets the volume text to value, 2
     * sets the duration text to value plus "s", 3 redraws the switch and sets state, and 4 changes
     * nothing here. The first lambda receives the server result. The second lambda takes no result
     * and only undoes a switch change.
     */
    fun sendSetting(deviceId: String?, cmd: Any?, type: Int, value: String?) {
        ReminderUtils.sendSettingData(this, deviceId, cmd, { bean ->
            if (bean.is_success==1) {
                if (1 == type) {
                    volumeText?.text = value
                } else if (2 == type) {
                    durationText?.text = value + "s"
                } else if (3 == type) {
                    if ("0" == value) {
                        deviceSwitchImage?.setImageResource(R.drawable.reminder_off)
                        state = 0
                    } else {
                        deviceSwitchImage?.setImageResource(R.drawable.reminder_on)
                        state = 1
                    }
                }
            } else {
                // A refusal with an empty message does nothing: no toast, no switch rollback and
                // no change to the online state.
                if (!TextUtils.isEmpty(bean.message)) {
                    ToastUtil.showDefault(this, bean.message)

                    if (3 == type) {
                        if ("0" == value) {
                            // Rollback example: with state 1 the user taps, the request carries
                            // "0", and a refusal redraws the on icon and sets state back to 1.
                            deviceSwitchImage?.setImageResource(R.drawable.reminder_on)
                            state = 1
                        } else {
                            deviceSwitchImage?.setImageResource(R.drawable.reminder_off)
                            state = 0
                        }
                    }

                    // When is_success is 0 and the message contains the text checked below, the
                    // device is treated as offline and the screen is repainted.
                    if (bean.is_success == 0) {
                        val message = bean.message
                        if (message.contains("离线")) {
                            deviceOnline = false
                            applyOnlineState()
                        }
                    }
                }
            }

        }, {
            // The second callback has no result to check. It only restores the switch to the
            // opposite of the value that was requested.
            if (3 == type) {
                if ("0" == value) {
                    deviceSwitchImage?.setImageResource(R.drawable.reminder_on)
                    state = 1
                } else {
                    deviceSwitchImage?.setImageResource(R.drawable.reminder_off)
                    state = 0
                }
            }
        })
    }

    /**
     * Splits workTime at its first "-" and rewrites "24:00" as "00:00", so "00:00-24:00" becomes
     * two equal times and shows the all-day text. "08:00-20:00" is shown as it is. Text without
     * "-" leaves startTime, endTime and the shown text unchanged.
     */
    fun applyWorkTime() {
        //工时
        if (workTime!=null&&workTime!!.contains("-")) {
            startTime=workTime?.substringBefore("-")
            endTime=workTime?.substringAfter("-")

            if ("24:00"==startTime){
                startTime="00:00"
            }
            if ("24:00"==endTime){
                endTime="00:00"
            }

            workingTimeDetailText?.text=if (startTime==endTime)ui.ResourceUtils.getString4(R.string.timer_all_day)else workTime
        }
    }

    /**
     * The base handler runs first. Then, while the device is offline, every routed tap, including
     * the ring toggle, only shows the offline toast.
     */
    override fun onClick(view: View) {
        super.onClick(view)
        if (!deviceOnline) {
            ToastUtil.showDefault(this, getString(R.string.reminder_offline))

            return
        }


        var id = view.id
        if (id == R.id.iv_device_switch) {
            // Requests the opposite of the current state. The icon changes only when sendSetting
            // gets a reply.
            setDeviceSwitch(if (1 == state) 0 else 1)


        } else if (id == R.id.cl_voice) {
            pickVolume()


        } else if (id == R.id.cl_time) {
            pickDuration()


        } else if (id == R.id.cl_device_info) {
            showDeviceInfo()

        } else if (id == R.id.cl_ring) {
            // Passing the expanded flag as "collapsed" toggles the list: an expanded list
            // collapses and a collapsed list expands.
            setRingCollapsed(ringListExpanded)

        }else if (id==R.id.cl_working_time){
            pickWorkTime()
        }
    }

    /**
     * Starts both wheels at the current start and end times. On confirm it updates the row and
     * sends the "start-end" string in a basicSet command as setting type 4.
     */
    private  fun pickWorkTime() {
        //时间选择
        startIndex=DateUtil.indexOfTimeSlotList(startTime)

        endIndex=DateUtil.indexOfTimeSlot(endTime)


        val leftData=DateUtil.getStartTimes()
        val rightData=DateUtil.getEndTimes()

        val factory=WheelChoiceDialog.create(this)
        factory.setTitlesWithColor(ResourceUtils.getStringById(R.string.baby_work_time_start_time),ResourceUtils.getStringById(R.string.baby_work_time_end_time),ResourceUtils.getColor(R.color.dialog_title_color))
        factory.setCancelText(ResourceUtils.getStringById(R.string.common_dialog_cancel), ResourceUtils.getColor(R.color.dialog_cancel_color))
        factory.setConfirmText(ResourceUtils.getStringById(R.string.common_dialog_confirm), ResourceUtils.getColor(R.color.dialog_confirm_color))
        factory.setData(leftData,rightData,startIndex,endIndex)
        factory.setListener(object:WheelChoiceDialog.WheelChoiceListener{
            override fun onCancel(dialog: Dialog) {
                dialog.dismiss()
            }

            override fun onConfirm(dialog: Dialog, leftText: String, rightText: String, leftIndex: Int, rightInde: Int) {
                startIndex=leftIndex
                endIndex=rightInde

                startTime=leftText
                endTime=rightText

                dialog.dismiss()

                // Produces text such as "08:00-20:00", the same form that applyWorkTime splits.
                val workTime = String.format("%s-%s", startTime, endTime)

                // Equal times, or "00:00" to "24:00", show the all-day text. The row text is set
                // here, before the server replies.
                if (startTime==endTime||("00:00" == startTime && "24:00" == endTime)){
                    workingTimeDetailText?.text=ui.ResourceUtils.getString4(R.string.timer_all_day)
                }else{
                    workingTimeDetailText?.text=workTime
                }

                val cmd=ReminderWorkTimeBean()
                cmd.cmd="basicSet"
                cmd.deviceType=7
                cmd.workTime=workTime

                sendSetting(deviceId,cmd,4,"")
            }
        })
        factory.show(this)
    }

    /**
     * Reads the shown level, trims it and converts it to an Int for the dialog's starting value.
     * The chosen level is sent multiplied by 3, so choosing 4 sends 12 and shows "4" once the
     * server accepts it.
     */
    private fun pickVolume() {
        val sequence: CharSequence = volumeText?.text.toString()

        val completed = progress(sequence)

        ReminderDialogs.get().showVolumeDialog(this,completed.toInt(),{
            val cmd=ReminderSetVolumeBean()
            cmd.cmd="basicSet"
            cmd.deviceType=7
            cmd.volume=it*3
            sendSetting(deviceId,cmd,1,it.toString())
        })
    }

    /**
     * 去掉首尾空白后的音量文本
     * **/
    private fun progress(sequence: CharSequence): String {
        // First moves l forward past characters up to ' ', then moves r back the same way, and
        // stops when both ends land on visible characters. Example: "  5 " gives "5". Text made
        // only of blanks pushes l past r and yields "".
        var l = 0
        var r = sequence.length - 1
        var hasNonSpace = false
        while (l <= r) {
            val leftSub = sequence[if (!hasNonSpace) l else r] <= ' '
            if (!hasNonSpace) {
                if (!leftSub) {
                    hasNonSpace = true
                } else {
                    l++ // 左边没碰到,继续走
                }
            } else {
                if (!leftSub) {
                    break // 两边都碰到了
                } else {
                    r-- // 右边没碰到, 继续走
                }
            }
        }
        return sequence.subSequence(l, r + 1).toString()
    }

    /**
     * 去掉首尾空白后的播放时长文本
     * **/
    private fun duration(sequence: CharSequence): String {
        // Same two-ended trim as progress. Example: " 30s" gives "30s", which pickDuration then
        // strips of its "s".
        var l = 0
        var r = sequence.length - 1
        var hasNonSpace = false
        while (l <= r) {
            val leftSub = sequence[if (!hasNonSpace) l else r] <= ' '
            if (!hasNonSpace) {
                if (!leftSub) {
                    hasNonSpace = true
                } else {
                    l++ // 左边没碰到,继续走
                }
            } else {
                if (!leftSub) {
                    break // 两边都碰到了
                } else {
                    r-- // 右边没碰到, 继续走
                }
            }
        }
        return sequence.subSequence(l, r + 1).toString()
    }

    /**
     * Turns the shown text, such as "30s", into 30 for the dialog's starting value. An empty
     * choice from the dialog sends nothing. Any other choice is sent as an int with setting type
     * 2.
     */
    fun pickDuration() {
        val sequence: CharSequence = durationText?.text.toString()

        var startIndex = duration(sequence)

        ReminderDialogs.get().showTimeDialog(this,Integer.parseInt(startIndex.replace("s", ""))
        ) { durationStr ->
            if (durationStr.isNotEmpty()) {
                sendSetting(
                    deviceId,
                    ReminderSetPlayTimeBean(7, "basicSet", durationStr.toInt()),
                    2,
                    durationStr
                )
            }
        }
    }

    /**
     * Shows the values from the last successful fetch. The battery is passed as its raw number, so
     * while charging the dialog receives "101".
     */
    fun showDeviceInfo() {
        ReminderDialogs.get().showInfoDialog(this,ssid,mac,electric.toString())
    }

    /**
     * The parameter hides the state field. Its string form, "0" or "1", is what sendSetting
     * compares to decide how to draw or roll back the switch.
     */
    fun setDeviceSwitch(state: Int) {
        sendSetting(
            deviceId,
            ReminderSetOffBean(7, "basicSet", state, null),
            3,
            state.toString()
        )
    }

    /**
     * Re-runs the immersion bar setup each time it is called. The offline branch disables only the
     * work-time row and collapses the ring list, and the other rows still reach onClick, which
     * shows the offline toast. The offline branch does not change state, so going back online
     * draws the switch from the stored value again.
     */
    fun applyOnlineState() {
        initImmersionBar()

        if (deviceOnline) {
            bgView?.background = ui.ResourceUtils.getDrawable(R.drawable.reminder_bg_blue)
            deviceStatusText?.text = ui.ResourceUtils.getString4(R.string.reminder_device_online)
            setLeftIcon(deviceStatusText, R.drawable.reminder_record_point_shape_online)
            voiceIcon?.setImageDrawable(ui.ResourceUtils.getDrawable(R.drawable.reminder_voice_blue))
            voiceLabel?.setTextColor(ui.ResourceUtils.getColor(R.color.basis_black))
            timeIcon?.setImageDrawable(ui.ResourceUtils.getDrawable(R.drawable.reminder_ring_blue))
            timeLabel?.setTextColor(ui.ResourceUtils.getColor(R.color.basis_black))
            infoIcon?.setImageDrawable(ui.ResourceUtils.getDrawable(R.drawable.reminder_info_blue))
            infoLabel?.setTextColor(ui.ResourceUtils.getColor(R.color.basis_black))
            remindSetText?.setTextColor(ui.ResourceUtils.getColor(R.color.basis_black))
            setLeftIcon(remindSetText, R.drawable.reminder_set_blue)
            workingTimeText?.setTextColor(ui.ResourceUtils.getColor(R.color.basis_black))
            setLeftIcon(workingTimeText, R.drawable.reminder_time_bule)
            deviceSwitchImage?.setImageResource(
                if (state == 0) R.drawable.reminder_off else R.drawable.reminder_on
            )
            deviceSwitchImage?.isEnabled = true
            reminderCenterLayout?.isEnabled = true
            ringLayout?.isEnabled = true
            voiceLayout?.isEnabled = true
            timeLayout?.isEnabled = true
            deviceInfoLayout?.isEnabled = true
            workingTimeLayout?.isEnabled=true
        } else {
            bgView?.background = ui.ResourceUtils.getDrawable(R.drawable.reminder_bg_gray)
            deviceStatusText?.text = ui.ResourceUtils.getString4(R.string.reminder_device_offline)
            setLeftIcon(deviceStatusText, R.drawable.reminder_record_point_shape)
            voiceIcon?.setImageDrawable(ui.ResourceUtils.getDrawable(R.drawable.reminder_voice_gray))
            voiceLabel?.setTextColor(ui.ResourceUtils.getColor(R.color.basis_gray))
            timeIcon?.setImageDrawable(ui.ResourceUtils.getDrawable(R.drawable.reminder_ring_gray))
            timeLabel?.setTextColor(ui.ResourceUtils.getColor(R.color.basis_gray))
            infoIcon?.setImageDrawable(ui.ResourceUtils.getDrawable(R.drawable.reminder_info_gray))
            infoLabel?.setTextColor(ui.ResourceUtils.getColor(R.color.basis_gray))
            remindSetText?.setTextColor(ui.ResourceUtils.getColor(R.color.basis_gray))
            setLeftIcon(remindSetText, R.drawable.reminder_set_gray)
            workingTimeText?.setTextColor(ui.ResourceUtils.getColor(R.color.basis_gray))
            setLeftIcon(workingTimeText, R.drawable.reminder_time_gray)
            workingTimeLayout?.isEnabled=false
            deviceSwitchImage?.setImageResource(R.drawable.reminder_off)
            setRingCollapsed(true)
        }
    }

    fun setLeftIcon(view: TextView?, resId: Int) {
        val drawable = ui.ResourceUtils.getDrawable(resId)
        if (drawable != null) {
            // setCompoundDrawables does not size the drawable, so its bounds are set to its
            // intrinsic size first. A null drawable leaves the view unchanged.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
            view?.setCompoundDrawables(drawable, null, null, null)
        }
    }

    override fun finish() {
        // Posts the NeedRefresh event on the default EventBus before closing. Both the back button
        // and any other finish() call go through here.
        EventBus.getDefault().post(RecordPair("NeedRefresh", null))
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes on every resume, so returning from ReminderRingSetActivity reloads the ring
        // settings.
        requestRefresh()
    }


    fun requestRefresh() {
        // Drops the adapter reference. A successful fetch builds a new one in initRingAdapter.
        ringAdapter=null
        refreshing = true
        fetchDeviceInfo()
    }

    /**
     * Runs on the main thread because the refresh it may start ends up changing views. A null
     * event or one whose muted is false is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveIOCtrlMessage(muteChanged: MutedState?) {
        if (muteChanged != null && muteChanged.muted) {
            requestRefresh()
        }
    }
}
