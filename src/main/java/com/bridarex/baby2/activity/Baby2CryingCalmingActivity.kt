/*
 * Shows and changes a device's crying-detection settings: detection on or off, the calming melody,
 * music calming, detection sensitivity and the daily detection time range. Each change goes out as
 * a comma-separated text command through TencentIOT. On resume the screen registers a command
 * callback, sends a request and shows loading. A JSON payload that later arrives is stored through
 * Baby2App, and a main-looper message then hides loading and redraws every control from
 * Baby2App.babyData. Local label changes made by the user stay until the next stored payload
 * overwrites them, and the callback is only registered between onResume and onPause.
 */
package com.bridarex.baby2.activity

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
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import app.dialog.WheelChoiceDialog

class Baby2CryingCalmingActivity : BaseActivity2() {

    private var cryingSwitch: SwitchCompat? = null
    private var musicAppeasingSwitch: SwitchCompat? = null
    private var defaultPlayLayout: LinearLayout? = null
    private var defaultPlayText: TextView? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sensitivityText: TextView? = null
    private var sensitivityValueText: TextView? = null
    private var autoPlayText: TextView? = null
    private var musicAppeasingText: TextView? = null
    private var timeLayout: LinearLayout? = null
    private var timeText: TextView? = null
    private var timeShowText: TextView? = null
    /**
     * Time strings from the device or the picker. refreshSettings turns "24:00" into "00:00"
     * before storing them, and both are null until the first refresh or picker confirm, so the
     * picker can be opened with null times.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Wheel positions for the time picker. They are recomputed from startTime and endTime each
     * time the picker opens, and replaced with the chosen items on confirm.
     */
    private var startIndex = 0
    private var endIndex = 0

    /**
     * Only commandRequest does anything. A payload that JsonUtil accepts as JSON replaces the
     * stored device data, then message 99 hands the redraw to the main-looper handler so the views
     * are touched on the main thread. Non-JSON payloads are dropped without a refresh.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        // The stream, raw-message and SEI hooks are not used by this screen and do nothing.
        override fun avDataRecvHandle(deviceId: String?, data: ByteArray?, size: Int) = Unit
        override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, size: Int) = Unit
        override fun onInfoSEI(deviceId: String?) = Unit
    }

    // Message 99 is posted after new device data has been stored
    private val handler = Handler(Looper.getMainLooper()) { message ->
        if (message.what == 99) {
            // hideLoading pairs with showLoading in onResume, so the loading state ends only once
            // a JSON payload has been stored.
            hideLoading()
            refreshSettings()
        }
        true
    }

    // The device is always treated as online
    private fun isDeviceOnline(): Boolean = true

    override fun getLayoutId(): Int = R.layout.baby2_activity_crying_calming

    override fun initView() {
        super.initView()
        cryingSwitch = findViewById(R.id.switch_btn_crying)
        musicAppeasingSwitch = findViewById(R.id.switch_music_appeasing)
        defaultPlayLayout = findViewById(R.id.change_default_play_layout)
        defaultPlayText = findViewById(R.id.change_default_play_tv)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityText = findViewById(R.id.tv_sensitivity)
        sensitivityValueText = findViewById(R.id.baby_tv_sensitivity)
        autoPlayText = findViewById(R.id.tv_auto_play)
        musicAppeasingText = findViewById(R.id.tv_music_appeasing)
        timeLayout = findViewById(R.id.ll_time)
        timeText = findViewById(R.id.tv_time)
        timeShowText = findViewById(R.id.tv_time_show)
        // These five views route to this class's onClick. The title bar and the back-to-main text
        // get their own listeners below.
        arrayOf(
            defaultPlayLayout,
            cryingSwitch,
            musicAppeasingSwitch,
            sensitivityLayout,
            timeLayout
        ).forEach { it?.setOnClickListener(this) }
        // Closes every activity tracked by Baby2App, not just this one.
        findViewById<TextView>(R.id.backToMain).setOnClickListener { Baby2App.finishAllActivities() }
        initTitleBar()
        Baby2App.addActivity(this)
    }

    private fun initTitleBar() {
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { finish() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the startActivityForResult2 call in onClick, and "song_name" is
        // the same key used to pass the current title out.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            val playName = data.getStringExtra("song_name")
            defaultPlayText!!.text = playName
            if (cryingSwitch!!.isChecked) {
                val command = when {
                    // The picked title is compared with the localized auto and none labels, so the
                    // device receives "auto" or "0" instead of the displayed text; any other title
                    // is sent as-is. While detection is off only the label changes, and
                    // toggleCryingDetect reads that label when detection is next switched.
                    defaultPlayText!!.text.toString().trim { it <= ' ' } == mContext.resources.getString(R.string.select_song_auto) ->
                        "BABY_CRY_APPEASE,1,auto"
                    defaultPlayText!!.text.toString().trim { it <= ' ' } == mContext.resources.getString(R.string.select_song_none) ->
                        "BABY_CRY_APPEASE,1,0"
                    else -> "BABY_CRY_APPEASE,1,$playName"
                }
                if (isDeviceOnline()) {
                    sendCommand(command)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.change_default_play_layout -> {
                if (isDeviceOnline()) {
                    val bundle = Bundle().apply {
                        // The current melody title, trimmed, is passed so the picker can start
                        // from it.
                        putString("song_name", defaultPlayText!!.text.toString().trim { it <= ' ' })
                    }
                    ActivityUtils.startActivityForResult2(
                        mContext,
                        Baby2CalmingMusicActivity::class.java,
                        bundle,
                        1
                    )
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_btn_crying -> {
                if (isDeviceOnline()) {
                    // SwitchCompat has already flipped its state before onClick runs, so the
                    // argument is true when the switch has just been turned off and false when it
                    // has just been turned on.
                    toggleCryingDetect(!cryingSwitch!!.isChecked)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_music_appeasing -> {
                if (isDeviceOnline()) {
                    // isChecked already holds the new state, and a null switch counts as on.
                    // Turning it on while the melody label is empty sends the auto-melody command
                    // instead of MUSIC_APPEASING,1.
                    if (musicAppeasingSwitch?.isChecked != false) {
                        if (TextUtils.isEmpty(defaultPlayText!!.text.toString().trim { it <= ' ' })) {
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
            R.id.rl_sensitivity -> {
                // The dialog reports a 1-based choice. High, medium and low map to device values
                // 2, 1 and 0, the reverse order of the list; refreshSettings maps them back. For
                // example, picking the second item shows the medium label and sends
                // CRY_DETECT_SENSE,1. Any other index sends nothing but still dismisses.
                ChoiceDialogs.getInstance().createThreeItemDialog(
                    mContext,
                    mContext.resources.getString(R.string.baby_sensitivity),
                    mContext.resources.getString(R.string.doorbell_setting_high_sensitivity),
                    mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity),
                    mContext.resources.getString(R.string.doorbell_setting_low_sensitivity),
                    mContext.resources.getString(R.string.baby_setting_cry01_meter),
                    mContext.resources.getString(R.string.baby_setting_cry02_meter),
                    mContext.resources.getString(R.string.baby_setting_cry03_meter),
                    sensitivityValueText!!.text.toString(),
                    getResources().getString(R.string.Cancel),
                    getResources().getString(R.string.common_dialog_save)
                ) { dialog, index ->
                    when (index) {
                        1 -> {
                            sensitivityValueText!!.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
                            sendCommand("CRY_DETECT_SENSE,2")
                        }
                        2 -> {
                            sensitivityValueText!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                            sendCommand("CRY_DETECT_SENSE,1")
                        }
                        3 -> {
                            sensitivityValueText!!.text = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
                            sendCommand("CRY_DETECT_SENSE,0")
                        }
                    }
                    dialog.dismiss()
                }.show()
            }
            R.id.ll_time -> showTimeRangePicker()
        }
    }

    override fun onPause() {
        // Unregistering and clearing queued messages keeps payloads that arrive while paused, or a
        // message 99 already queued, from redrawing the views. onResume registers again and sends
        // a fresh request.
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
        // The callback is registered before the request is sent, so a payload delivered through
        // commandCallback finds it in place.
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")
        showLoading()
    }

    /**
     * Every command from this screen goes through here, using the connection info held by
     * Baby2App.
     */
    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2App.xp2pInfo,
            Baby2App.pendingInfo,
            command,
            0
        )
    }

    /**
     * The crying switch itself is never disabled, so detection can always be switched back on. The
     * other four controls and their captions follow its state: gray with the disabled switch
     * drawable when off, black with the normal one when on.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        sensitivityLayout!!.isEnabled = enabled
        defaultPlayLayout!!.isEnabled = enabled
        musicAppeasingSwitch!!.isEnabled = enabled
        timeLayout!!.isEnabled = enabled
        if (!enabled) {
            musicAppeasingSwitch!!.setButtonDrawable(resources.getDrawableForDensity(R.drawable.set_switch_disable, 0, null))
            sensitivityText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            autoPlayText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            musicAppeasingText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            timeText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        } else {
            musicAppeasingSwitch!!.setButtonDrawable(resources.getDrawableForDensity(R.drawable.set_switch, 0, null))
            sensitivityText!!.setTextColor(resources.getColor(R.color.basis_black, null))
            autoPlayText!!.setTextColor(resources.getColor(R.color.basis_black, null))
            musicAppeasingText!!.setTextColor(resources.getColor(R.color.basis_black, null))
            timeText!!.setTextColor(resources.getColor(R.color.basis_black, null))
        }
    }

    private fun refreshSettings() {
        // Returns without touching any view while no device data has been stored. The APPEASE
        // field equal to "1" drives both the crying switch and whether the other controls are
        // enabled.
        val data = Baby2App.babyData ?: return
        val cryingMelody = data.CRY_APPEASE
        val cryingDetect = data.APPEASE
        val cryingSensitivity = data.CRY_DETECT_SENSE
        val musicAppeasing = data.MUSIC_APPEASING
        val cryingTime = data.CRYDET_TIME
        cryingSwitch!!.isChecked = TextUtils.equals("1", cryingDetect)
        setControlsEnabled(TextUtils.equals("1", cryingDetect))
        musicAppeasingSwitch!!.isChecked = "1" == musicAppeasing
        // Device values 0, 1 and 2 select the low, medium and high labels; any other value,
        // including a missing one, falls back to medium.
        sensitivityValueText!!.text = when (cryingSensitivity) {
            "0" -> mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
            "1" -> mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
            "2" -> mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
            else -> mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
        }
        // "auto" and "0" become the localized auto and none labels; any other value is shown as
        // the title itself. onActivityResult and toggleCryingDetect later send it back unchanged.
        defaultPlayText!!.text = when (cryingMelody) {
            "auto" -> mContext.resources.getString(R.string.select_song_auto)
            "0" -> mContext.resources.getString(R.string.select_song_none)
            else -> cryingMelody
        }
        // Both ends are stored with "24:00" turned into "00:00". For example, "08:00-24:00" stores
        // 08:00 and 00:00, which differ, so the raw "08:00-24:00" is shown. "00:00-24:00" stores
        // 00:00 twice and shows as all day.
        if (cryingTime.contains("-")) {
            startTime = cryingTime.substringBefore("-")
            endTime = cryingTime.substringAfter("-")
            if (startTime == "24:00") startTime = "00:00"
            if (endTime == "24:00") endTime = "00:00"
            if (startTime == endTime) {
                timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
            } else {
                timeShowText!!.text = cryingTime
            }
        } else {
            // A value without "-" is also shown as all day, and startTime and endTime keep their
            // previous values.
            timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
        }
    }

    private fun toggleCryingDetect(enable: Boolean) {
        if (!enable) {
            // Switching on sends detection value 1 right away with no confirmation, and enables
            // the controls. The melody field uses the same mapping as onActivityResult: the auto
            // label sends "auto", the none label sends "0", and any other label is sent as text.
            val commandEnable = if (defaultPlayText!!.text.toString().trim { it <= ' ' } != mContext.resources.getString(R.string.select_song_auto)) {
                if (defaultPlayText!!.text.toString().trim { it <= ' ' } == mContext.resources.getString(R.string.select_song_none)) {
                    "BABY_CRY_APPEASE,1,0"
                } else {
                    "BABY_CRY_APPEASE,1," + defaultPlayText!!.text.toString().trim { it <= ' ' }
                }
            } else {
                "BABY_CRY_APPEASE,1,auto"
            }
            sendCommand(commandEnable)
            setControlsEnabled(true)
        } else {
            // Switching off needs confirmation. The persistent dialog must be answered with one of
            // its two buttons before it goes away.
            CommonDialog.create(mContext)
                .setContentTextAndColor(mContext.resources.getString(R.string.baby_dialog_crying_tips), mContext.resources.getColor(R.color.basis_black, null))
                .setCancelTextAndColor(mContext.resources.getString(R.string.Cancel), mContext.resources.getColor(R.color.basis_gray, null))
                .setConfirmTextAndColor(mContext.resources.getString(R.string.confirm), mContext.resources.getColor(R.color.color_remove, null))
                .setPersistent(true)
                .setCallback(object : DialogCallback {
                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        // Same melody mapping as the switch-on branch, but with 0 as the second
                        // field, so the current melody stays with the device while detection is
                        // off.
                        val commandConfirm = if (defaultPlayText!!.text.toString().trim { it <= ' ' } != mContext.resources.getString(R.string.select_song_auto)) {
                            if (defaultPlayText!!.text.toString().trim { it <= ' ' } == mContext.resources.getString(R.string.select_song_none)) {
                                "BABY_CRY_APPEASE,0,0"
                            } else {
                                "BABY_CRY_APPEASE,0," + defaultPlayText!!.text.toString().trim { it <= ' ' }
                            }
                        } else {
                            "BABY_CRY_APPEASE,0,auto"
                        }
                        sendCommand(commandConfirm)
                        setControlsEnabled(false)
                    }

                    // Cancelling undoes the flip. The switch was just turned off, so it normally
                    // takes the else branch, which checks it again and re-enables the controls.
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                        if (cryingSwitch?.isChecked == true) {
                            cryingSwitch!!.isChecked = false
                            setControlsEnabled(false)
                        } else {
                            cryingSwitch!!.isChecked = true
                            setControlsEnabled(true)
                        }
                    }
                }).show()
        }
    }

    private fun showTimeRangePicker() {
        // Wheel positions are looked up from the stored times each time, so the picker opens on
        // the last known range.
        startIndex = DateUtil.indexOfTimeSlotList(startTime)
        endIndex = DateUtil.indexOfTimeSlot(endTime)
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
            .setData(DateUtil.getStartTimes(), DateUtil.getEndTimes(), startIndex, endIndex)
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                // Stores the picked positions and times so the next opening starts there.
                override fun onConfirm(dialog: Dialog, leftData: String, rightData: String, startItem: Int, endItem: Int) {
                    startIndex = startItem
                    endIndex = endItem
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val timeRange = "$startTime-$endTime"
                    // Equal ends, or 00:00 to 24:00, show as all day, but the command still
                    // carries the picked values. For example, 22:00 and 06:00 show "22:00-06:00"
                    // and send SET_CRYDET_TIME,22:00,06:00.
                    if (startTime == endTime || startTime == "00:00" && endTime == "24:00") {
                        timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        timeShowText!!.text = timeRange
                    }
                    val command = "SET_CRYDET_TIME,$startTime,$endTime"
                    sendCommand(command)
                }
            })
            .show(mActivity)
    }
}
