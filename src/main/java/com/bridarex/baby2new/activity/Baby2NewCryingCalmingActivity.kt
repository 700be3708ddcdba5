/*
 * Shows and edits a device's crying-calming settings, talking to the device through TencentIOT
 * text commands. On resume it registers commandCallback and sends GetAIMode; each JSON reply is
 * stored by Baby2NewApp.updateFromJson and then, through message 99 on the main-looper handler,
 * copied into the switches and labels by updateSettingsView. User actions on the crying switch,
 * music switch, sensitivity dialog, song picker and time picker become comma-separated commands
 * sent through sendCmd. The crying switch gates the other controls through setControlsEnabled.
 * onPause unregisters the callback and clears pending messages, and onResume registers it again.
 */
package com.bridarex.baby2new.activity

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
import app.dialog.WheelChoiceDialog
import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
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
import callback.DialogCallback

/**
 * Crying calming settings activity
 */
class Baby2NewCryingCalmingActivity : BaseActivity2() {

    private var cryingSwitch: SwitchCompat? = null
    private var musicAppeasingSwitch: SwitchCompat? = null
    private var defaultPlayLayout: LinearLayout? = null
    private var defaultPlayText: TextView? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sensitivityValue: TextView? = null

    private var timeLayout: LinearLayout? = null
    private var timeShowText: TextView? = null
    private var sensitivityLabel: TextView? = null
    private var autoPlayLabel: TextView? = null
    private var musicAppeasingLabel: TextView? = null
    private var timeLabel: TextView? = null

    /**
     * Detection period as "HH:MM" text. It is filled from the device's CRYDET_TIME in
     * updateSettingsView or by the time picker, and stays null until one of them runs.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Wheel positions of startTime and endTime. showTimeRangePicker recomputes them before opening
     * the picker and overwrites them on confirm.
     */
    private var startTimeIndex = 0
    private var endTimeIndex = 0

    /**
     * Runs on the main looper, so updateSettingsView touches views on the UI thread whichever
     * thread delivers commandCallback. Message 99 is the only one handled: it ends the loading
     * state started in startQuery and refreshes the views from the stored device data.
     */
    private val handler: Handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 99) {
            hideLoading()
            updateSettingsView()
        }
        true
    })

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_crying_calming
    }

    override fun initView() {
        super.initView()
        cryingSwitch = findViewById(R.id.switch_btn_crying)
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

        // The activity is the click listener for these five views, and onClick dispatches on the
        // view id.
        defaultPlayLayout?.setOnClickListener(this)
        cryingSwitch?.setOnClickListener(this)
        musicAppeasingSwitch?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        timeLayout?.setOnClickListener(this)
        findViewById<TextView>(R.id.backToMain).setOnClickListener { v -> onBackToMainClicked(v) }

        this.initTitleBar()

        Baby2NewApp.addActivity(this)
    }

    private fun initTitleBar() {
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { v -> onTitleBackClicked(v) }
    }

    /**
     * Title bar back button click
     */
    private fun onTitleBackClicked(view: View) {
        finish()
    }

    /**
     * Back to main page
     */
    private fun onBackToMainClicked(view: View) {
        Baby2NewApp.backToLive()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.change_default_play_layout -> {
                if (this.isDeviceOnline()) {
                    val bundle = Bundle()
                    // The current label goes to the music picker under the key song_name. The
                    // picker's answer returns through onActivityResult with request code 1.
                    val songName = defaultPlayText!!.text.toString().trim()
                    bundle.putString("song_name", songName)
                    ActivityUtils.startActivityForResult2(mContext, Baby2NewCalmingMusicActivity::class.java, bundle, 1)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_btn_crying -> {
                if (this.isDeviceOnline()) {
                    // A SwitchCompat flips its own checked state before the click listener runs,
                    // so isChecked is already the new state. Negating it makes false mean "user
                    // just turned it on", which matches the branches of toggleCryingCalming.
                    toggleCryingCalming(!cryingSwitch!!.isChecked)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_music_appeasing -> {
                if (this.isDeviceOnline()) {
                    // True when the switch is now on. An empty song label sends
                    // BABY_CRY_APPEASE,1,auto instead of MUSIC_APPEASING,1.
                    if (musicAppeasingSwitch?.isChecked != false) {
                        val songName = defaultPlayText!!.text.toString().trim()
                        if (TextUtils.isEmpty(songName)) {
                            this.sendCmd("BABY_CRY_APPEASE,1,auto")
                        } else {
                            this.sendCmd("MUSIC_APPEASING,1")
                        }
                    } else {
                        this.sendCmd("MUSIC_APPEASING,0")
                    }
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_sensitivity -> {
                // Sensitivity: High/Middle/Low
                val choiceDialogs = ChoiceDialogs.getInstance()
                val highSensitivity = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity)
                val middleSensitivity = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity)
                val lowSensitivity = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity)
                val cry01Meter = mContext.resources.getString(R.string.baby_setting_cry01_meter)
                val cry02Meter = mContext.resources.getString(R.string.baby_setting_cry02_meter)
                val cry03Meter = mContext.resources.getString(R.string.baby_setting_cry03_meter)
                // The label now shown is passed to the three-item dialog as userChoice. The
                // dialog's index comes back to onSensitivitySelected.
                val userChoice = sensitivityValue!!.text.toString()
                val dialog = choiceDialogs.createThreeItemDialog(
                    mContext, mContext.resources.getString(R.string.baby_sensitivity),
                    highSensitivity, middleSensitivity, lowSensitivity,
                    cry01Meter, cry02Meter, cry03Meter, userChoice,
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.common_dialog_save)) { d, i ->
                    this.onSensitivitySelected(d, i)
                }
                dialog.show()
            }
            R.id.ll_time -> {
                // Time
                this.showTimeRangePicker()
            }
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only the music picker started with request code 1 and finished with RESULT_OK and data
        // is handled. Other results fall through to super.
        if (1 == requestCode && Activity.RESULT_OK == resultCode && data != null) {
            val songName = data.getStringExtra("song_name")
            defaultPlayText!!.text = songName
            // The label is always updated, but a command is sent only while crying calming is on.
            // When it is off, the new label is read later by toggleCryingCalming when the user
            // turns it on.
            if (cryingSwitch!!.isChecked) {
                // The localized "auto" and "none" labels map to the device values auto and 0, and
                // any other label is sent as the song name. For example, choosing the none label
                // sends BABY_CRY_APPEASE,1,0.
                val cmd = if (defaultPlayText!!.text.toString().trim() ==
                    mContext.resources.getString(R.string.select_song_auto)) {
                    "BABY_CRY_APPEASE,1,auto"
                } else if (defaultPlayText!!.text.toString().trim() ==
                    mContext.resources.getString(R.string.select_song_none)) {
                    "BABY_CRY_APPEASE,1,0"
                } else {
                    "BABY_CRY_APPEASE,1,$songName"
                }
                if (this.isDeviceOnline()) {
                    this.sendCmd(cmd)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        // The callback is dropped and any queued message 99 is removed, so a reply that arrives
        // after pausing does not refresh the views. onResume registers the callback again through
        // startQuery.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
        // Settings are requested again on every resume, so the screen reflects the device after
        // returning from the music picker.
        this.startQuery()
    }

    // -------------------------------------------------------------------------
    // Device online check: always reports the device as online
    // -------------------------------------------------------------------------

    private fun isDeviceOnline(): Boolean {
        return true
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Payloads that are not JSON are ignored and trigger no refresh.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2NewApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, length: Int) {}
        override fun onInfoSEI(deviceId: String?) {}
        override fun avDataRecvHandle(deviceId: String?, data: ByteArray?, length: Int) {}
    }

    /**
     * Sensitivity selection callback
     * Index 1: High sensitivity → sendCmd("CRY_DETECT_SENSE,2")
     * Index 2: Middle sensitivity → sendCmd("CRY_DETECT_SENSE,1")
     * Index 3: Low sensitivity → sendCmd("CRY_DETECT_SENSE,0")
     */
    private fun onSensitivitySelected(dialog: Dialog, which: Int) {
        // Dialog indices start at 1, and the device scale is reversed: index 1 (high) sends 2 and
        // index 3 (low) sends 0. Any other index only closes the dialog.
        when (which) {
            1 -> {
                this.sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
                this.sendCmd("CRY_DETECT_SENSE,2")
            }
            2 -> {
                this.sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                this.sendCmd("CRY_DETECT_SENSE,1")
            }
            3 -> {
                this.sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
                this.sendCmd("CRY_DETECT_SENSE,0")
            }
            else -> {}
        }
        dialog.dismiss()
    }

    /**
     * Sends a command to the device
     */
    private fun sendCmd(cmd: String) {
        // Every command in this activity goes through here to the device and product ids held by
        // Baby2NewApp.
        TencentIOT.getInstance().sendCmdSync(
            Baby2NewApp.deviceId,
            Baby2NewApp.productId,
            cmd, 0
        )
    }

    /**
     * Applies a crying switch click.
     * When [checked] is false: turn on, send BABY_CRY_APPEASE,1,... → enable UI
     * Otherwise a confirmation dialog is shown: cancel → toggle the switch back; confirm → turn off and disable UI
     */
    private fun toggleCryingCalming(checked: Boolean) {
        // The branches reproduce the label-to-command mapping used in onActivityResult, with 1 as
        // the second field for on. Turning it on takes effect at once, while turning it off waits
        // for the dialog.
        if (!checked) {
            // Turn on crying calming
            val songName = defaultPlayText!!.text.toString().trim()
            val cmd = when {
                songName == mContext.resources.getString(R.string.select_song_auto) -> "BABY_CRY_APPEASE,1,auto"
                songName == mContext.resources.getString(R.string.select_song_none) -> "BABY_CRY_APPEASE,1,0"
                else -> "BABY_CRY_APPEASE,1,$songName"
            }
            this.sendCmd(cmd)
            this.setControlsEnabled(true)
        } else {
            // Turn off crying calming: show confirmation dialog
            val content = mContext.resources.getString(R.string.baby_dialog_crying_tips)
            val cancelText = mContext.resources.getString(R.string.Cancel)
            val confirmText = mContext.resources.getString(R.string.confirm)
            CommonDialog.create(mContext)
                .setContentTextAndColor(content, mContext.resources.getColor(R.color.basis_black, null))
                .setCancelTextAndColor(cancelText, mContext.resources.getColor(R.color.basis_gray, null))
                .setConfirmTextAndColor(confirmText, mContext.resources.getColor(R.color.color_remove, null))
                .setPersistent(true).setCallback(object : DialogCallback {
                    // The switch already shows "off" after the click, so cancelling normally takes
                    // the else branch and sets it back to on with the controls enabled. The first
                    // branch undoes the opposite state in the same way.
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                        if (cryingSwitch?.isChecked == true) {
                            cryingSwitch!!.isChecked = false
                            this@Baby2NewCryingCalmingActivity.setControlsEnabled(false)
                        } else {
                            cryingSwitch!!.isChecked = true
                            this@Baby2NewCryingCalmingActivity.setControlsEnabled(true)
                        }
                    }

                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        val songName = defaultPlayText!!.text.toString().trim()
                        // The off command keeps the song field and only sets the second field to
                        // 0. For example, with the auto label the command is
                        // BABY_CRY_APPEASE,0,auto.
                        val cmd = when {
                            songName == mContext.resources.getString(R.string.select_song_auto) -> "BABY_CRY_APPEASE,0,auto"
                            songName == mContext.resources.getString(R.string.select_song_none) -> "BABY_CRY_APPEASE,0,0"
                            else -> "BABY_CRY_APPEASE,0,$songName"
                        }
                        this@Baby2NewCryingCalmingActivity.sendCmd(cmd)
                        this@Baby2NewCryingCalmingActivity.setControlsEnabled(false)
                    }
                }).show()
        }
    }

    /**
     * Enables or disables the dependent controls
     */
    private fun setControlsEnabled(enabled: Boolean) {
        // Disabling only stops clicks on the dependent rows and greys their labels. Their values
        // and the music switch's checked state are left as they are.
        sensitivityLayout!!.isEnabled = enabled
        defaultPlayLayout!!.isEnabled = enabled
        musicAppeasingSwitch!!.isEnabled = enabled
        timeLayout!!.isEnabled = enabled
        if (!enabled) {
            musicAppeasingSwitch!!.setButtonDrawable(resources.getDrawableForDensity(R.drawable.set_switch_disable, 0, null))
            sensitivityLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            autoPlayLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            musicAppeasingLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            timeLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        } else {
            musicAppeasingSwitch!!.setButtonDrawable(resources.getDrawableForDensity(R.drawable.set_switch, 0, null))
            sensitivityLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            autoPlayLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            musicAppeasingLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            timeLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
        }
    }

    /**
     * Shows the start/end time picker and sends the chosen crying detection period
     */
    private fun showTimeRangePicker() {
        // The picker opens at the wheel positions of the period currently known from the device or
        // from the last confirm.
        startTimeIndex = DateUtil.indexOfTimeSlotList(startTime)
        endTimeIndex = DateUtil.indexOfTimeSlot(endTime)
        val dialog = WheelChoiceDialog
            .create(mContext)
            .setTitlesWithColor(
                ResourceUtils.getStringById(R.string.baby_work_time_start_time),
                ResourceUtils.getStringById(R.string.baby_work_time_end_time),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_title_color))
            .setCancelText(
                ResourceUtils.getStringById(R.string.common_dialog_cancel),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_cancel_color))
            .setConfirmText(
                ResourceUtils.getStringById(R.string.common_dialog_confirm),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_confirm_color))
            .setData(
                DateUtil.getStartTimes(), DateUtil.getEndTimes(),
                startTimeIndex, endTimeIndex)
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(
                    dialog: Dialog, leftData: String, rightData: String,
                    leftIndex: Int, rightIndex: Int) {
                    this@Baby2NewCryingCalmingActivity.startTimeIndex = leftIndex
                    this@Baby2NewCryingCalmingActivity.endTimeIndex = rightIndex
                    this@Baby2NewCryingCalmingActivity.startTime = leftData
                    this@Baby2NewCryingCalmingActivity.endTime = rightData
                    dialog.dismiss()
                    val timeText = "$startTime-$endTime"
                    // Equal start and end, or the pair 00:00 and 24:00, is shown as the all-day
                    // label. For example, 08:00 to 08:00 shows all day, while 22:00 to 06:00 shows
                    // "22:00-06:00".
                    if (startTime == endTime ||
                        (startTime == "00:00" && endTime == "24:00")) {
                        timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        timeShowText!!.text = timeText
                    }
                    // The period is sent as chosen, with no normalization; 24:00 stays 24:00 here.
                    this@Baby2NewCryingCalmingActivity.sendCmd("SET_CRYDET_TIME,${startTime},${endTime}")
                }
            })
        dialog.show(mActivity)
    }

    /**
     * Registers for device responses and requests the current settings
     */
    private fun startQuery() {
        // Registering before sending GetAIMode ensures the reply reaches commandCallback. The
        // loading state started here ends when message 99 is handled.
        TencentIOT.getInstance().registerCallback(commandCallback)
        this.sendCmd("GetAIMode")
        this.showLoading()
    }

    /**
     * Refreshes the views from the latest device data
     */
    private fun updateSettingsView() {
        // With no stored device data yet, nothing is updated; the loading state was already hidden
        // by the handler.
        val babyData = Baby2NewApp.baby2NewData ?: return
        val crydetLang = babyData.CRY_APPEASE
        val cryDetect = babyData.APPEASE
        val watchTime = babyData.CRY_DETECT_SENSE
        val musicAppeasing = babyData.MUSIC_APPEASING
        val crydetTime = babyData.CRYDET_TIME
        // setChecked does not fire the click listener, so refreshing from device data sends no
        // command. The other controls are enabled only when APPEASE is "1".
        cryingSwitch!!.isChecked = TextUtils.equals("1", cryDetect)
        setControlsEnabled(TextUtils.equals("1", cryDetect))
        musicAppeasingSwitch!!.isChecked = "1" == musicAppeasing
        // Device values 0, 1 and 2 map to low, medium and high, the reverse of the dialog indices
        // in onSensitivitySelected. Any other value, including a missing one, shows medium.
        when (watchTime) {
            "0" -> sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
            "1" -> sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
            "2" -> sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
            else -> sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
        }
        // This reverses the command mapping: auto and 0 become the localized labels, and anything
        // else is shown as a song name.
        when (crydetLang) {
            "auto" -> defaultPlayText!!.text = mContext.resources.getString(R.string.select_song_auto)
            "0" -> defaultPlayText!!.text = mContext.resources.getString(R.string.select_song_none)
            else -> defaultPlayText!!.text = crydetLang
        }
        // A value such as "22:00-06:00" splits into start 22:00 and end 06:00 and is shown as
        // received. For "00:00-24:00", the end becomes 00:00, equals the start, and the all-day
        // label is shown. A value without "-" also shows all day and leaves startTime and endTime
        // unchanged.
        if (crydetTime.contains("-")) {
            startTime = crydetTime.substringBefore("-")
            endTime = crydetTime.substringAfter("-")
            if (startTime == "24:00") startTime = "00:00"
            if (endTime == "24:00") endTime = "00:00"
            if (startTime == endTime) {
                timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
            } else {
                timeShowText!!.text = crydetTime
            }
        } else {
            timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
        }
    }
}
