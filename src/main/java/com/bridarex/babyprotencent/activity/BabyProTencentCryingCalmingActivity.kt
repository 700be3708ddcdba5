/*
 * Screen for a baby camera's cry-soothing settings: it reads the device's AI mode state, shows it,
 * and sends comma-separated text commands over the TencentIOT channel when the user changes
 * something. On each resume it registers a command callback, requests "GetAIMode" and shows a
 * loading state. A JSON reply is stored through BabyProTencentApp.updateData, then message 99 on a
 * main-looper Handler hides loading and redraws everything from BabyProTencentApp.getData(). User
 * actions (master switch, music switch, sensitivity dialog, time range wheel and song picker) each
 * send a command and update the view directly rather than waiting for a reply; onPause unregisters
 * the callback and drops pending messages.
 */
package com.bridarex.babyprotencent.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import callback.DialogCallback
import com.bridarex.babyprotencent.R
import com.bridarex.babyprotencent.base.BabyProTencentApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import app.dialog.WheelChoiceDialog

/**
 * The view fields stay null until initView assigns them, and the rest of the class dereferences
 * them with !!, so clicks and refreshes depend on initView having run first.
 */
class BabyProTencentCryingCalmingActivity: BaseActivity2() {
    private var switchCrying: SwitchCompat? = null
    private var switchMusicAppeasing: SwitchCompat? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sensitivityLabel: TextView? = null
    private var autoPlayLabel: TextView? = null
    private var musicAppeasingLabel: TextView? = null
    private var defaultPlayText: TextView? = null
    private var sensitivityValue: TextView? = null
    private var timeLayout: LinearLayout? = null
    private var timeLabel: TextView? = null
    private var timeValue: TextView? = null
    private var defaultPlayLayout: LinearLayout? = null
    /**
     * Time window bounds as "HH:mm" strings, set either by refreshState from the device reply or
     * by the picker's confirm, and read back to preselect the wheels when the picker opens again.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Wheel positions of the current window; recomputed from startTime and endTime each time the
     * picker opens.
     */
    private var startIndex: Int = 0
    private var endIndex: Int = 0
    /**
     * Only message 99, meaning a device reply has been stored, hides the loading view and redraws;
     * returning true marks every message as handled.
     */
    private val handlerCallback = Handler.Callback { msg ->
        if (msg.what == 99) {
            hideLoading()
            refreshState()
        }
        true
    }
    private val handler: Handler = Handler(Looper.getMainLooper(), handlerCallback)
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(xp2pId: String?, data: ByteArray?, index: Int) {}
        // Views are not touched here: the JSON payload is stored and message 99 is posted so the
        // redraw runs on the main looper whatever thread delivers the reply. Non-JSON payloads are
        // ignored and leave the loading view showing.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                BabyProTencentApp.updateData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onInfoSEI(xp2pId: String?) {}
        override fun onDeviceMsgArrived(xp2pId: String?, data: ByteArray?, index: Int) {}
    }

    override fun getLayoutId(): Int {
        return R.layout.babyprotencent_activity_crying_calming
    }

    override fun initView() {
        super.initView()
        switchCrying = findViewById(R.id.switch_btn_crying)
        switchMusicAppeasing = findViewById(R.id.switch_music_appeasing)
        defaultPlayLayout = findViewById(R.id.change_default_play_layout)
        defaultPlayText = findViewById(R.id.change_default_play_tv)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityLabel = findViewById(R.id.tv_sensitivity)
        sensitivityValue = findViewById(R.id.baby_tv_sensitivity)
        autoPlayLabel = findViewById(R.id.tv_auto_play)
        musicAppeasingLabel = findViewById(R.id.tv_music_appeasing)
        timeLayout = findViewById(R.id.ll_time)
        timeLabel = findViewById(R.id.tv_time)
        timeValue = findViewById(R.id.tv_time_show)

        // Every clickable row and both switches route to onClick below.
        defaultPlayLayout?.setOnClickListener(this)
        switchMusicAppeasing?.setOnClickListener(this)

        switchCrying?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        timeLayout?.setOnClickListener(this)

        initTitleLayout()
        BabyProTencentApp.addActivity(this)
    }

    private fun initTitleLayout() {
        val titleLayout = findViewById<TitleLayout>(R.id.titleLayout)
        titleLayout.setOnLeftViewClickListener {
            finish()
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.change_default_play_layout -> {
                if(isDeviceOnline()) {
                    val bundle = Bundle()
                    bundle.putString("song_name", defaultPlayText!!.text.toString().trim())
                    // Passes the current song label so the picker can preselect it; request code 1
                    // is what onActivityResult matches on.
                    ActivityNavigator.startActivityForResult2(mContext, BabyProTencentCalmingMusicActivity::class.java,bundle, 1)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_btn_crying -> {
                if(isDeviceOnline()) {
                    // CompoundButton flips its checked state before the click listener runs, so
                    // isChecked is already the new value; the negation means false = just switched
                    // on, true = just switched off.
                    onCryingSwitchChanged(!switchCrying!!.isChecked)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_music_appeasing -> {
                if(isDeviceOnline()) {
                    // Counts as switched on unless isChecked is exactly false. With an empty song
                    // label the device is told to use automatic soothing instead of the plain
                    // music-soothing flag.
                    if (switchMusicAppeasing?.isChecked != false) {
                        val musicName =
                            defaultPlayText!!.text.toString().trim()//歌名
                        if (TextUtils.isEmpty(musicName)) {
                            sendCommand("BABY_CRY_APPEASE,1,auto")
                        } else {
                            sendCommand("MUSIC_APPEASING,1")
                        }
                    } else {
                        sendCommand("MUSIC_APPEASING,0")
                    }
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_sensitivity -> {//AI哭声安抚灵敏度
                ChoiceDialogs.getInstance().createThreeItemDialog(
                    mContext,
                    mContext.resources.getString(R.string.baby_sensitivity),
                    mContext.resources.getString(R.string.doorbell_setting_high_sensitivity),
                    mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity),
                    mContext.resources.getString(R.string.doorbell_setting_low_sensitivity),
                    mContext.resources.getString(R.string.baby_setting_cry01_meter),
                    mContext.resources.getString(R.string.baby_setting_cry02_meter),
                    mContext.resources.getString(R.string.baby_setting_cry03_meter),
                    sensitivityValue!!.text.toString(),
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.common_dialog_save)
                ) { dialog, num ->
                    when (num) {
                        // Dialog items run high, medium, low while the device scale runs the other
                        // way: item 1 sends 2, item 3 sends 0. The label is set locally at once,
                        // not from a reply.
                        1 -> {
                            sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
                            sendCommand("CRY_DETECT_SENSE,2")
                        }

                        2 -> {
                            sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                            sendCommand("CRY_DETECT_SENSE,1")
                        }

                        3 -> {
                            sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
                            sendCommand("CRY_DETECT_SENSE,0")
                        }
                    }
                    dialog.dismiss()
                }.show()
            }
            R.id.ll_time -> {//AI哭声安抚有效时间
                showTimeRangePicker()
            }
        }
    }

    /**
     * Runs on every resume; registering before sending GetAIMode means the reply has a listener.
     * The loading view stays until message 99 arrives.
     */
    private fun initDevice() {
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")
        showLoading()
    }

    private fun isDeviceOnline() : Boolean{
        return true
    }

    /**
     * Every command uses the xp2p info and session id held by BabyProTencentApp.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(BabyProTencentApp.getXp2pInfo(), BabyProTencentApp.getSessionId(), cmd, 0)
    }

    /**
     * switchCrying is not touched, so the master switch stays clickable while the rows it governs
     * are greyed out.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        sensitivityLayout!!.isEnabled = enabled
        defaultPlayLayout!!.isEnabled = enabled
        switchMusicAppeasing!!.isEnabled = enabled
        timeLayout!!.isEnabled = enabled

        if (!enabled) {
            switchMusicAppeasing!!.setButtonDrawable(resources.getDrawableForDensity(R.drawable.set_switch_disable, 0, null))
            sensitivityLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            autoPlayLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            musicAppeasingLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            timeLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        } else {
            switchMusicAppeasing!!.setButtonDrawable(resources.getDrawableForDensity(R.drawable.set_switch, 0, null))
            sensitivityLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            autoPlayLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            musicAppeasingLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            timeLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
        }
    }

    /**
     * The third command field follows the song label: the localized auto label maps to "auto", the
     * none label to "0", and any other text is sent as the song name itself, e.g.
     * "BABY_CRY_APPEASE,1,Lullaby".
     */
    private fun onCryingSwitchChanged(isChecked: Boolean) {
        if(!isChecked) {
            if(defaultPlayText!!.text.toString().trim() == mContext.resources.getString(R.string.select_song_auto)) {
                sendCommand("BABY_CRY_APPEASE,1,auto")
            } else if(defaultPlayText!!.text.toString().trim() == mContext.resources.getString(R.string.select_song_none)) {
                sendCommand("BABY_CRY_APPEASE,1,0")
            } else {
                sendCommand("BABY_CRY_APPEASE,1," + defaultPlayText!!.text.toString().trim())
            }
            setControlsEnabled(true)
        } else {
            val content1 = mContext.resources.getString(R.string.baby_dialog_crying_tips)
            val dialog_btn1 = mContext.resources.getString(R.string.Cancel)
            val dialog_btn2 = mContext.resources.getString(R.string.confirm)
            CommonDialog.create(mContext)
                .setContentTextAndColor(content1, mContext.resources.getColor(R.color.basis_black, null))
                .setCancelTextAndColor(dialog_btn1, mContext.resources.getColor(R.color.basis_gray, null))
                .setConfirmTextAndColor(dialog_btn2, mContext.resources.getColor(R.color.color_remove, null))
                .setPersistent(true)
                .setCallback(object : DialogCallback {
                    // After the click the switch is unchecked, so normally the else branch runs,
                    // rechecks it and re-enables the rows, undoing the toggle; the first branch
                    // handles a switch that is checked at this point.
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                        if (switchCrying?.isChecked() == true) {
                            switchCrying!!.setChecked(false)
                            setControlsEnabled(false)
                        } else {
                            switchCrying!!.setChecked(true)
                            setControlsEnabled(true)
                        }
                    }

                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        // Same label-to-field mapping as the enable path, with 0 in the second
                        // field to turn cry soothing off.
                        if(defaultPlayText!!.text.toString().trim() == mContext.resources.getString(R.string.select_song_auto)) {
                            sendCommand("BABY_CRY_APPEASE,0,auto")
                        } else if(defaultPlayText!!.text.toString().trim() == mContext.resources.getString(R.string.select_song_none)) {
                            sendCommand("BABY_CRY_APPEASE,0,0")
                        } else {
                            sendCommand("BABY_CRY_APPEASE,0," + defaultPlayText!!.text.toString().trim())
                        }
                        setControlsEnabled(false)
                    }
                })
                .show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 pairs with the song picker started from onClick. The chosen name is shown
        // whether or not the master switch is on, but is only sent to the device while it is
        // checked.
        if (1 == requestCode && Activity.RESULT_OK == resultCode && null != data) {
            val musicName = data.getStringExtra("song_name")
            defaultPlayText!!.text = musicName
            if(switchCrying!!.isChecked) {
                val cmd: String = if(defaultPlayText!!.text.toString().trim() == mContext.resources.getString(R.string.select_song_auto)) {
                    "BABY_CRY_APPEASE,1,auto"
                } else if(defaultPlayText!!.text.toString().trim() == mContext.resources.getString(R.string.select_song_none)) {
                    "BABY_CRY_APPEASE,1,0"
                } else {
                    "BABY_CRY_APPEASE,1," + musicName
                }
                if (isDeviceOnline()) {
                    sendCommand(cmd)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun refreshState() {
        // A null getData() means no stored reply, so run is skipped and the screen keeps its
        // current values.
        BabyProTencentApp.getData()?.run {
            val cryMode = CRY_APPEASE      //安抚模式 auto自动 0无 其他为歌名
            val musicAppeasing = APPEASE
            val aiSensitivity = CRY_DETECT_SENSE  //AI哭声安抚灵敏度 0，1，2 //低，中，高
            val cryDetectVolume = MUSIC_APPEASING
            val cryDetectTime = CRYDET_TIME//AI哭声安抚有效时间

            // APPEASE drives both the master switch and the enabled state of the other rows, and
            // MUSIC_APPEASING drives the music switch; any value other than "1" reads as off.
            switchCrying!!.isChecked = TextUtils.equals("1", musicAppeasing)
            setControlsEnabled(TextUtils.equals("1", musicAppeasing))
            switchMusicAppeasing!!.isChecked = ("1" == cryDetectVolume)

            // Device scale: "0" low, "1" medium, "2" high; any other value shows medium.
            when(aiSensitivity){
                "0" -> sensitivityValue!!.setText(mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01))
                "1" -> sensitivityValue!!.setText(mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01))
                "2" -> sensitivityValue!!.setText(mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01))
                else -> sensitivityValue!!.setText(mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01))
            }

            // Inverse of the label-to-field mapping used when sending BABY_CRY_APPEASE: "auto" and
            // "0" become localized labels, anything else is shown as a song name.
            if (cryMode == "auto") {
                defaultPlayText!!.text = mContext.resources.getString(R.string.select_song_auto)
            } else if (cryMode=="0") {
                defaultPlayText!!.text = mContext.resources.getString(R.string.select_song_none)
            } else {
                defaultPlayText!!.text = cryMode
            }

            // Expected form "start-end". Example: "22:00-24:00" splits into 22:00 and 24:00, the
            // end normalizes to 00:00, the bounds differ, so the raw "22:00-24:00" is shown;
            // "00:00-24:00" normalizes to equal bounds and shows the all-day text. A value without
            // a dash also shows all day but leaves startTime and endTime unchanged.
            if (cryDetectTime.contains("-")) {
                startTime = cryDetectTime.substringBefore("-")
                endTime = cryDetectTime.substringAfter("-")

                if (startTime == "24:00") {
                    startTime = "00:00"
                }
                if (endTime == "24:00") {
                    endTime = "00:00"
                }

                if (startTime == endTime) {
                    timeValue!!.text = mContext.resources.getString(R.string.timer_all_day)
                } else {
                    timeValue!!.text = cryDetectTime
                }
            } else {
                timeValue!!.text = mContext.resources.getString(R.string.timer_all_day)
            }
        }
    }

    /**
     * Both wheel positions come from the stored bounds, so the picker opens at the last known
     * window.
     */
    private fun showTimeRangePicker() {
        // 初始化开始、结束时间的默认位置
        startIndex = DateUtil.indexOfTimeSlotList(startTime)
        endIndex = DateUtil.indexOfTimeSlot(endTime)
        WheelChoiceDialog.create(mContext)
            .setTitlesWithColor(ResourceUtils.getStringById(R.string.baby_work_time_start_time), ResourceUtils.getStringById(R.string.baby_work_time_end_time), ResourceUtils.getColorFromContext(mContext, R.color.dialog_title_color))
            .setCancelText(ResourceUtils.getStringById(R.string.common_dialog_cancel), ResourceUtils.getColorFromContext(mContext,R.color.dialog_cancel_color))
            .setConfirmText(ResourceUtils.getStringById(R.string.common_dialog_confirm), ResourceUtils.getColorFromContext(mContext,R.color.dialog_confirm_color))
            .setData(DateUtil.getStartTimes(), DateUtil.getEndTimes(), startIndex, endIndex)
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
                // Stores the picked bounds so the next opening starts there. Equal bounds, or
                // 00:00 to 24:00, display as all day. The command separates the bounds with a
                // comma, e.g. "SET_CRYDET_TIME,08:00,20:00", unlike the dash form read back in
                // CRYDET_TIME.
                override fun onConfirm(dialog: Dialog, leftData: String, rightData: String, leftPosition: Int, rightPosition: Int) {
                    startIndex = leftPosition
                    endIndex = rightPosition
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val timeRange =  "$startTime-$endTime"
                    if (startTime == endTime || (startTime == "00:00" && endTime == "24:00")) {
                        timeValue!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        timeValue!!.text = timeRange // 时间显示
                    }
                    sendCommand("SET_CRYDET_TIME,$startTime,$endTime")
                }
            }).show(mActivity)
    }

    /**
     * Registers and queries again every time the screen returns, so device state changed meanwhile
     * is picked up.
     */
    override fun onResume() {
        super.onResume()
        BabyProTencentApp.setCurrentActivity(this)
        initDevice()
    }

    /**
     * Removing all messages keeps a queued 99 from hiding loading or redrawing after the pause.
     * With the callback unregistered, replies that arrive while paused are not stored.
     */
    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }
}
