/*
 * Shows and edits a monitoring device's cry-detection and soothing settings by sending text
 * commands over the RTC stream, then redraws the screen from shared app data when the device
 * replies. On resume it adds eventListener to the camera's channel, sends "GetAIMode" and shows a
 * loading state. Each incoming stream message is parsed as JSON, joined from chunks in
 * messageCache, stored through AgoraApp.updateFromJson and passed to the main-thread handler,
 * which calls loadSettings. Switches, the sensitivity dialog, the time picker and the song picker
 * result update the views locally and call sendCommand. onPause removes the listener and clears
 * pending handler messages.
 */
package com.bridarex.agora.baby.activity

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

import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.landador.agora.device.AgoraCameraData

import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.dialog.WheelChoiceDialog
import app.rtc2.RtcManager

import androidx.activity.result.ActivityResultLauncher

import androidx.activity.result.contract.ActivityResultContracts

import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

import callback.DialogCallback

class AgoraCryingCalmingActivity : BaseActivity2() {

    private var crySwitch: SwitchCompat? = null
    private var musicAppeasingSwitch: SwitchCompat? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sensitivityLabel: TextView? = null
    private var autoPlayLabel: TextView? = null
    private var musicAppeasingLabel: TextView? = null
    private var defaultPlayText: TextView? = null
    private var sensitivityValue: TextView? = null
    private var timeShowText: TextView? = null
    private var timeLabel: TextView? = null
    /**
     * Start and end times in "HH:MM" form. They come from CRYDET_TIME in loadSettings, where
     * "24:00" is turned into "00:00", or from the time picker. They stay null until one of those
     * runs, and showTimePicker turns them into wheel positions.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var startTimeIndex = 0
    private var endTimeIndex = 0
    private var timeLayout: LinearLayout? = null
    private var defaultPlayLayout: LinearLayout? = null
    /**
     * Registered in initView before any view lookups. Its result callback is the only place a
     * picked song is sent to the device.
     */
    private var songPickerLauncher: ActivityResultLauncher<Intent>? = null

    private var rtcManager: RtcManager? = null
    /**
     * Holds partial reply chunks between calls to onStreamMessageReceived, so assembleChunk can
     * join them before saveAndRefresh gets the complete string.
     */
    private val messageCache = ConcurrentHashMap<String, Array<String?>>()
    private var cameraData: AgoraCameraData? = null

    private fun isDeviceOnline(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_crying_calming
    }

    override fun initData() {
        super.initData()
        // 初始化 CameraData
        cameraData = AgoraApp.getCameraData()

        // 初始化 RtcManager 单例
        rtcManager = RtcManager.getInstance()
    }

    override fun initView() {
        super.initView()
        // The picker sends back the chosen label under "song_name". The view always shows it, but
        // a command goes out only while crySwitch is checked. Otherwise the new choice is just
        // kept on screen until the switch is turned on.
        songPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->

            val data: Intent? = result.data
            if (data != null) {
                val songName = data.getStringExtra("song_name")
                if (songName != null) {
                    defaultPlayText?.text = songName
                    if (crySwitch?.isChecked == true) {
                        val label = StringBuilder().append("")
                            .append(
                                defaultPlayText?.text?.toString()
                            ).toString().trim { it <= ' ' }
                        // The displayed text is compared with the localized labels so the device
                        // gets protocol tokens, not translated words. A result equal to the
                        // select_song_auto text sends "BABY_CRY_APPEASE,1,auto".
                        if (label != mContext.resources.getString(R.string.select_song_auto)) {
                            val labelText = StringBuilder().append("")
                                .append(
                                    defaultPlayText?.text?.toString()
                                ).toString().trim { it <= ' ' }
                            val none =
                                labelText == mContext.resources.getString(R.string.select_song_none)
                            // For example, a result equal to the select_song_none text sends
                            // "BABY_CRY_APPEASE,1,0". A song name such as "Lullaby" sends
                            // "BABY_CRY_APPEASE,1,Lullaby".
                            val cmd = if (none) {
                                "BABY_CRY_APPEASE,1,0"
                            } else {
                                "BABY_CRY_APPEASE,1,$songName"
                            }
                            if (isDeviceOnline()) {
                                sendCommand(cmd)
                            } else {
                                mContext.let {
                                    ToastUtil.showDefault(
                                        it, it.resources.getString(R.string.device_not_online_tips)
                                    )
                                }
                            }
                        } else {
                            val cmd: String = "BABY_CRY_APPEASE,1,auto"
                            if (isDeviceOnline()) {
                                sendCommand(cmd)
                            } else {
                                mContext.let {
                                    ToastUtil.showDefault(
                                        it, it.resources.getString(R.string.device_not_online_tips)
                                    )
                                }
                            }
                        }
                    }
                }
            }

        }
        crySwitch = findViewById(R.id.switch_btn_crying)
        musicAppeasingSwitch = findViewById(R.id.switch_music_appeasing)
        defaultPlayLayout = findViewById(R.id.change_default_play_layout)
        defaultPlayText = findViewById(R.id.change_default_play_tv)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityLabel = findViewById(R.id.tv_sensitivity)
        sensitivityValue = findViewById(R.id.baby_tv_sensitivity)
        autoPlayLabel = findViewById(R.id.tv_auto_play)
        musicAppeasingLabel = findViewById(R.id.tv_music_appeasing)
        timeLayout = findViewById(R.id.ll_time)
        timeLabel = findViewById(R.id.tv_time)
        timeShowText = findViewById(R.id.tv_time_show)
        defaultPlayLayout?.setOnClickListener(this)
        crySwitch?.setOnClickListener(this)
        musicAppeasingSwitch?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        timeLayout?.setOnClickListener(this)
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            AgoraApp.finishAllAndBackToLive()
        }
        setupTitleBar()
        AgoraApp.addActivity(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        val id = v.id
        if (id == R.id.change_default_play_layout) {
            if (isDeviceOnline()) {
                // Passes the trimmed current label to the picker, so it opens with the song
                // currently shown.
                val trim: CharSequence = "" + defaultPlayText?.text?.toString()?.trim { it <= ' ' }
                val bundle = Bundle()
                bundle.putString("song_name", trim.toString())
                val intent = Intent(this, AgoraCalmingMusicActivity::class.java)
                intent.putExtras(bundle)
                songPickerLauncher?.launch(intent)
            } else {
                mContext.let {
                    ToastUtil.showDefault(
                        it, it.resources.getString(R.string.device_not_online_tips)
                    )
                }
            }

        } else if (id == R.id.switch_btn_crying) {
            if (isDeviceOnline()) {
                crySwitch?.let {
                    // A SwitchCompat has already toggled its checked state when the click listener
                    // runs, so !isChecked is the state before the tap. For example, a switch that
                    // was just turned on passes false, and onCryingSwitchChanged enables soothing.
                    onCryingSwitchChanged(!it.isChecked)
                }
            } else {
                mContext.let {
                    ToastUtil.showDefault(
                        it, it.resources.getString(R.string.device_not_online_tips)
                    )
                }
            }
        } else if (id == R.id.switch_music_appeasing) {
            if (isDeviceOnline()) {
                // The switch has already toggled here, so checked means the user just turned it
                // on. A null switch is treated the same way. If no song label is shown, it sends
                // the auto-soothing command instead of "MUSIC_APPEASING,1".
                if (musicAppeasingSwitch == null || musicAppeasingSwitch!!.isChecked) {

                    val label = StringBuilder().append("")
                        .append(
                            defaultPlayText?.text?.toString()
                        ).toString().trim { it <= ' ' }
                    if (TextUtils.isEmpty(label)) {
                        sendCommand("BABY_CRY_APPEASE,1,auto")
                    } else {
                        sendCommand("MUSIC_APPEASING,1")
                    }

                } else {
                    sendCommand("MUSIC_APPEASING,0")
                }
            } else {
                mContext.let {
                    ToastUtil.showDefault(
                        it, it.resources.getString(R.string.device_not_online_tips)
                    )
                }
            }
        } else if (id == R.id.rl_sensitivity) {
            // Offers high, medium and low choices, with the current displayed value preselected.
            // Index 1 sends level 2, index 2 sends 1 and index 3 sends 0, which matches how
            // loadSettings reads CRY_DETECT_SENSE back. Any other index changes nothing but still
            // dismisses the dialog.
            ChoiceDialogs.getInstance().createThreeItemDialog(
                mContext,
                mContext.resources.getString(R.string.baby_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_high_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_low_sensitivity),
                mContext.resources.getString(R.string.baby_setting_cry01_meter),
                mContext.resources.getString(R.string.baby_setting_cry02_meter),
                mContext.resources.getString(R.string.baby_setting_cry03_meter),
                sensitivityValue?.text.toString(),
                resources.getString(R.string.Cancel),
                resources.getString(R.string.common_dialog_save)
            ) { dialog: Dialog, index: Int ->
                when (index) {
                    1 -> {
                        sensitivityValue?.text =
                            mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
                        sendCommand("CRY_DETECT_SENSE,2")
                    }

                    2 -> {
                        sensitivityValue?.text =
                            mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                        sendCommand("CRY_DETECT_SENSE,1")
                    }

                    3 -> {
                        sensitivityValue?.text =
                            mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
                        sendCommand("CRY_DETECT_SENSE,0")
                    }
                }
                dialog.dismiss()
            }.show()
        } else if (id == R.id.ll_time) {
            showTimePicker()
        }

    }

    private fun setupTitleBar() {
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Both cameraData and its license must be set by initData before any call, because the license
     * is asserted non-null. The command text is wrapped by CommandFactory under the "IPCAM_CMD"
     * type, and the resulting string is sent as bytes on the camera's channel.
     */
    private fun sendCommand(cmd: String) {
        // 使用 IPCAM_CMD 协议格式
        val payload = CommandFactory.buildCipherCommand(
            "IPCAM_CMD",
            cmd,
            cameraData?.license!!
        )
        rtcManager?.sendStreamMessage(
            cameraData?.channelName ?: "", payload!!.toByteArray()
        )
    }


    // ==========================================
    // Event Handling
    // ==========================================

    private val eventListener: AgoraEventHandler = object : AgoraEventHandler {

        // Empty payloads are ignored. A complete reply may arrive as several JSON chunks;
        // assembleChunk gathers them in messageCache and calls saveAndRefresh only with the joined
        // string. Payloads that fail to parse are dropped by the empty catch.
        override fun onStreamMessageReceived(uid: Int, stream: Int, payload: String?) {
            super.onStreamMessageReceived(uid, stream, payload)
            if (payload.isNullOrEmpty()) return

            try {
                val jsonObj = JSONObject(payload)
                messageCache.assembleChunk(
                    jsonObj
                ) { fullDataString: String ->
                    saveAndRefresh(
                        fullDataString
                    )
                }

            } catch (_: Exception) {
            }
        }
    }

    /**
     * Redraws every control from the data AgoraApp holds. It is reached through the handler after
     * a reply. It hides the loading state first, so even a null data set ends the spinner.
     */
    private fun loadSettings() {
        hideLoading()
        val data = AgoraApp.getAgoraData()
        data ?: return

        val appease = data.APPEASE
        var cryAppease = data.CRY_APPEASE
        val cryDetectSense = data.CRY_DETECT_SENSE
        val musicAppeasing = data.MUSIC_APPEASING
        val crydetTime = data.CRYDET_TIME

        // 同步开关状态和控件可用状态

        crySwitch?.isChecked = TextUtils.equals("1", appease)
        // The cry switch's state also decides whether the dependent controls are enabled and drawn
        // in black or gray.
        updateControlsEnabled(TextUtils.equals("1", appease))
        musicAppeasingSwitch?.isChecked = "1" == musicAppeasing

        // "0" is shown as low, "2" as high, and any other value, including null, as medium.
        sensitivityValue?.text = when (cryDetectSense) {
            "0" -> resources.getString(R.string.doorbell_setting_low_sensitivity01)
            "2" -> resources.getString(R.string.doorbell_setting_high_sensitivity01)
            else -> resources.getString(R.string.doorbell_setting_medium_sensitivity01)
        }

        // The device's tokens are mapped back to localized labels. "auto" becomes the
        // select_song_auto text and "0" becomes the select_song_none text. Any other value is
        // shown as the song name itself.
        cryAppease?.let {
            if ("auto" == it) cryAppease = resources.getString(R.string.select_song_auto)
            else if ("0" == it) cryAppease = resources.getString(R.string.select_song_none)
        }
        defaultPlayText?.text = cryAppease

        // A value without "-" is shown as all day. With a dash, "24:00" on either side is
        // normalized to "00:00". For example, "00:00-24:00" gives equal ends and is shown as all
        // day, while "08:00-20:00" is shown unchanged.
        if (!crydetTime.contains("-")) {
            timeShowText?.text = mContext.resources.getString(R.string.timer_all_day)
        } else {
            startTime = crydetTime.substringBefore("-")
            endTime = crydetTime.substringAfter("-")
            if ("24:00" == startTime) startTime = "00:00"
            if ("24:00" == endTime) endTime = "00:00"

            if (startTime == endTime) {
                timeShowText?.text = mContext.resources.getString(R.string.timer_all_day)
            } else {
                timeShowText?.text = crydetTime
            }
        }
    }

    /**
     * Runs on the main looper so view updates from stream replies happen on the UI thread. Message
     * 99 is the one saveAndRefresh sends. The callback returns true for every message, marking it
     * handled.
     */
    private val handler: Handler =
        Handler(Looper.getMainLooper(), Handler.Callback { msg ->
            when (msg.what) {
                99 -> {
                    hideLoading()
                    loadSettings() // 此处会重新从 AgoraApp 读取最新进行 UI 更新

                }
            }
            true
        })

    /**
     * Only strings that pass the JSON check are stored and trigger a redraw. Incomplete or
     * non-JSON data leaves the screen as it is.
     */
    private fun saveAndRefresh(dataStr: String) {
        if (JsonUtil.isJson(dataStr)) {
            AgoraApp.updateFromJson(dataStr)
            // 通过 Handler 发送更新指令
            handler.sendEmptyMessage(99)
        }
    }

    /**
     * Enables or disables the four controls that depend on cry soothing, and swaps the music
     * switch drawable and the label colors between gray and black. crySwitch itself is never
     * disabled, so the user can always turn soothing back on. All views are asserted non-null, so
     * this must run after initView.
     */
    fun updateControlsEnabled(state: Boolean) {
        sensitivityLayout!!.isEnabled = state
        defaultPlayLayout!!.isEnabled = state
        musicAppeasingSwitch!!.isEnabled = state
        timeLayout!!.isEnabled = state
        if (!state) {
            musicAppeasingSwitch!!.buttonDrawable = resources.getDrawableForDensity(
                R.drawable.set_switch_disable, 0, null
            )
            sensitivityLabel!!.setTextColor(
                resources.getColor(
                    R.color.basis_gray, null
                )
            )
            autoPlayLabel!!.setTextColor(
                resources.getColor(
                    R.color.basis_gray, null
                )
            )
            musicAppeasingLabel!!.setTextColor(
                resources.getColor(
                    R.color.basis_gray, null
                )
            )
            timeLabel!!.setTextColor(
                resources.getColor(
                    R.color.basis_gray, null
                )
            )
        } else {
            musicAppeasingSwitch!!.buttonDrawable = resources.getDrawableForDensity(
                R.drawable.set_switch, 0, null
            )
            sensitivityLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            autoPlayLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            musicAppeasingLabel!!.setTextColor(
                resources.getColor(
                    R.color.basis_black, null
                )
            )
            timeLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
        }
    }

    /**
     * state is the switch's checked value before the tap. If it was off (false), turning it on
     * sends "BABY_CRY_APPEASE,1,<auto|0|song>" at once and enables the controls. If it was on,
     * turning it off asks for confirmation first.
     */
    fun onCryingSwitchChanged(state: Boolean) {
        if (!state) {
            if (StringBuilder().append("")
                    .append(
                        defaultPlayText?.text.toString()
                    ).toString()
                    .trim { it <= ' ' } == mContext.resources.getString(R.string.select_song_auto)
            ) {
                sendCommand("BABY_CRY_APPEASE,1,auto")
            } else if (StringBuilder().append("")
                    .append(
                        defaultPlayText?.text.toString()
                    ).toString().trim { it <= ' ' } == mContext.resources.getString(
                    R.string.select_song_none
                )
            ) {
                sendCommand("BABY_CRY_APPEASE,1,0")
            } else {
                sendCommand(
                    "BABY_CRY_APPEASE,1," + StringBuilder().append("").append(
                        defaultPlayText?.text.toString()
                    ).toString().trim { it <= ' ' })
            }
            updateControlsEnabled(true)
        } else {

            CommonDialog.create(mContext).setContentTextAndColor(
                    mContext.getResources().getString(R.string.baby_dialog_crying_tips),
                    mContext.getResources().getColor(R.color.basis_black, null)
                )
                .setCancelTextAndColor(
                    mContext.getResources().getString(R.string.Cancel),
                    mContext.getResources().getColor(R.color.basis_gray, null)
                )
                .setConfirmTextAndColor(
                    mContext.getResources().getString(R.string.confirm),
                    mContext.getResources().getColor(R.color.color_remove, null)
                ).setPersistent(false).setCallback(object : DialogCallback {
                    // In the normal flow the click has already unchecked the switch. So the else
                    // branch runs, puts the switch back on and re-enables the controls, which
                    // cancels the turn-off.
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                        if (crySwitch != null && crySwitch!!.isChecked) {
                            crySwitch!!.isChecked = false
                            updateControlsEnabled(false)
                        } else {
                            crySwitch!!.isChecked = true
                            updateControlsEnabled(true)
                        }
                    }

                    // Confirming sends the same song token as enabling, but with flag 0. For
                    // example, an auto label sends "BABY_CRY_APPEASE,0,auto". The dependent
                    // controls are then grayed out.
                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()

                        val defaultPlaySong = StringBuilder().append("")
                            .append(
                                defaultPlayText?.text.toString()
                            ).toString().trim { it <= ' ' }
                        if (defaultPlaySong == mContext.resources.getString(R.string.select_song_auto)) {
                            sendCommand("BABY_CRY_APPEASE,0,auto")
                        } else {
                            if (StringBuilder().append("")
                                    .append(
                                        defaultPlayText?.text.toString()
                                    ).toString()
                                    .trim { it <= ' ' } == mContext.resources.getString(
                                    R.string.select_song_none
                                )
                            ) {
                                sendCommand("BABY_CRY_APPEASE,0,0")
                            } else {
                                sendCommand(
                                    "BABY_CRY_APPEASE,0," + StringBuilder().append("")
                                        .append(
                                            defaultPlayText?.text.toString()
                                        ).toString()
                                        .trim { it <= ' ' })
                            }
                        }
                        updateControlsEnabled(false)
                    }
                }).show()
        }
    }

    /**
     * Turns the current start and end strings into wheel positions with the DateUtil helpers. The
     * dialog then opens at the saved range, or at whatever those helpers return for null.
     */
    fun showTimePicker() {
        startTimeIndex = DateUtil.indexOfTimeSlotList(startTime)
        endTimeIndex = DateUtil.indexOfTimeSlot(endTime)
        // 使用通用滚轮选择器Dialog（Builder模式）
        WheelChoiceDialog.create(mContext)
            .setTitlesWithColor(
                ResourceUtils.getStringById(R.string.baby_work_time_start_time),
                ResourceUtils.getStringById(R.string.baby_work_time_end_time),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_title_color)
            )
            .setCancelText(
                ResourceUtils.getStringById(R.string.common_dialog_cancel),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_cancel_color)
            )
            .setConfirmText(
                ResourceUtils.getStringById(R.string.common_dialog_confirm),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_confirm_color)
            )
            .setData(
                DateUtil.getStartTimes(), DateUtil.getEndTimes(), startTimeIndex, endTimeIndex
            )
            .setListener(object :
                WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(
                    dialog: Dialog,
                    leftData: String,
                    rightData: String,
                    leftIndex: Int,
                    rightIndex: Int
                ) {
                    // Stores the chosen values so the next picker opens at them and the display
                    // matches.
                    startTimeIndex = leftIndex
                    endTimeIndex = rightIndex
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()

                    val time_str = "$startTime-$endTime"
                    // Equal ends, or the full span "00:00" to "24:00", are shown as all day,
                    // matching loadSettings. For example, "08:00" and "20:00" are shown as
                    // "08:00-20:00" and send "SET_CRYDET_TIME,08:00,20:00" with a comma rather
                    // than a dash.
                    if (startTime == endTime || ("00:00" == startTime && "24:00" == endTime)) {
                        timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        timeShowText!!.text = time_str
                    }
                    val time_command = "SET_CRYDET_TIME,$startTime,$endTime"

                    sendCommand(time_command)
                }
            }).show(this)
    }

    /**
     * Pairs with addChannelCallback in initDeviceState. Clearing the handler also drops any queued
     * redraw for this screen.
     */
    override fun onPause() {
        super.onPause()
        // 移除监听
        rtcManager?.removeChannelCallback(cameraData?.channelName!!, eventListener)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Re-requests the device state every time the screen returns to the foreground, so settings
     * changed elsewhere are reloaded.
     */
    override fun onResume() {
        super.onResume()

        AgoraApp.setCurrentActivity(this)
        initDeviceState()
    }

    /**
     * The listener is added before "GetAIMode" is sent so the reply goes to this screen. The
     * loading state shown here is hidden by loadSettings once a full reply has been handled.
     */
    private fun initDeviceState() {
        // 添加监听 (复用单例连接)
        rtcManager?.addChannelCallback(cameraData?.channelName!!, eventListener)

        sendCommand("GetAIMode")
        showLoading()
    }
}
