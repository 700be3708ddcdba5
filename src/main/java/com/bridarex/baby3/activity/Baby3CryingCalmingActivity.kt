/*
 * Shows and edits a baby monitor's cry-detection settings: calming on or off, calming music,
 * detection sensitivity and the daily detection window. Each edit is sent as a comma-separated
 * text command through the TencentIOT singleton, using the session values held by Baby3App. On
 * every resume the screen registers commandCallback, asks for the current state with "GetAIMode"
 * and shows loading. When a JSON reply arrives it is parsed into Baby3App, and message 99 is
 * posted to a main-looper handler, which hides loading and redraws the controls in
 * refreshSettings. onPause unregisters the callback and drops pending messages, so no refresh runs
 * while paused.
 */
package com.bridarex.baby3.activity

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

import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.ChoiceDialogHelper
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT

import app.dialog.WheelChoiceDialog

import callback.DialogCallback

class Baby3CryingCalmingActivity : BaseActivity2() {

    private var switchCrying: SwitchCompat? = null
    private var switchMusicAppeasing: SwitchCompat? = null

    private var sensitivityLayout: RelativeLayout? = null
    private var sensitivityTitle: TextView? = null
    private var autoPlayLabel: TextView? = null
    private var musicAppeasingLabel: TextView? = null
    private var defaultPlayText: TextView? = null
    private var sensitivityValue: TextView? = null
    private var timeValue: TextView? = null
    private var timeLabel: TextView? = null

    /**
     * Current detection window as "HH:MM" strings, filled by refreshSettings from the device state
     * or by the picker's confirm; both stay null until one of those runs.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Wheel positions used to preselect the picker, recomputed from startTime/endTime each time
     * the picker opens.
     */
    private var startTimeIndex: Int = 0
    private var endTimeIndex: Int = 0

    private var timeLayout: LinearLayout? = null
    private var defaultPlayLayout: LinearLayout? = null

    private fun isDeviceOnline(): Boolean = true

    override fun getLayoutId(): Int = R.layout.baby3_activity_crying_calming

    override fun initView() {
        super.initView()
        switchCrying = findViewById(R.id.switch_btn_crying)
        switchMusicAppeasing = findViewById(R.id.switch_music_appeasing)
        defaultPlayLayout = findViewById(R.id.change_default_play_layout)
        defaultPlayText = findViewById(R.id.change_default_play_tv)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityTitle = findViewById(R.id.tv_sensitivity)
        sensitivityValue = findViewById(R.id.baby_tv_sensitivity)
        autoPlayLabel = findViewById(R.id.tv_auto_play)
        musicAppeasingLabel = findViewById(R.id.tv_music_appeasing)
        timeLayout = findViewById(R.id.ll_time)
        timeLabel = findViewById(R.id.tv_time)
        timeValue = findViewById(R.id.tv_time_show)

        defaultPlayLayout?.setOnClickListener(this)
        switchCrying?.setOnClickListener(this)
        switchMusicAppeasing?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        timeLayout?.setOnClickListener(this)

        // Leaves through Baby3App.exitToLive rather than finish(), unlike the title bar's back
        // action below.
        findViewById<TextView>(R.id.backToMain).setOnClickListener { Baby3App.exitToLive() }
        initTitleLayout()
        Baby3App.addActivity(this)
    }

    private fun initTitleLayout() {
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener {
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Request code 1 matches the one passed when Baby3CalmingMusicActivity is started from the
        // default-play row; the chosen song comes back in the "song_name" extra.
        if (1 == requestCode && RESULT_OK == resultCode && data != null) {
            val songName = data.getStringExtra("song_name")
            defaultPlayText!!.text = songName
            // The device is only told about the new song while calming is on; otherwise only the
            // label changes, and the song is sent later when setCryingCalming turns calming on.
            if (switchCrying!!.isChecked) {
                // The label is compared with the localized "auto" and "none" strings and mapped to
                // the device values "auto" and "0"; any other label is sent as the song name
                // itself, e.g. "BABY_CRY_APPEASE,1,Lullaby".
                val cmd = if (TextUtils.equals(mContext.resources.getString(R.string.select_song_auto), defaultPlayText!!.text.toString().trim { it <= ' ' })) {
                    "BABY_CRY_APPEASE,1,auto"
                } else if (TextUtils.equals(mContext.resources.getString(R.string.select_song_none), defaultPlayText!!.text.toString().trim { it <= ' ' })) {
                    "BABY_CRY_APPEASE,1,0"
                } else {
                    "BABY_CRY_APPEASE,1,$songName"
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

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.change_default_play_layout -> {
                if (isDeviceOnline()) {
                    val bundle = Bundle()
                    bundle.putString("song_name", defaultPlayText!!.text.toString().trim { it <= ' ' })
                    // Passes the current label so the music screen can mark it, and uses request
                    // code 1 so onActivityResult picks up the answer.
                    ActivityNavigator.startActivityForResult2(mContext, Baby3CalmingMusicActivity::class.java, bundle, 1)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_btn_crying -> {
                if (isDeviceOnline()) {
                    // A CompoundButton toggles itself before its click listener runs, so isChecked
                    // is already the new state. Switching on passes false and sends the enable
                    // command at once; switching off passes true and asks for confirmation first.
                    setCryingCalming(!switchCrying!!.isChecked)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_music_appeasing -> {
                if (isDeviceOnline()) {
                    val button = switchMusicAppeasing
                    // Again the post-toggle state: turned on with an empty default-play label, the
                    // device gets "BABY_CRY_APPEASE,1,auto" rather than "MUSIC_APPEASING,1". A
                    // null switch counts as on.
                    if (null == button || button.isChecked) {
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
                // Offers three levels with distance hints, preselecting the label now shown; the
                // callback's which is 1-based.
                val dialog = ChoiceDialogHelper.getInstance().createThreeItemDialog(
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
                    resources.getString(R.string.common_dialog_save),
                ) { dlg, which ->
                    when (which) {
                        // The dialog lists high first, but the device scale is the reverse: item 1
                        // (high) sends 2, item 2 (medium) sends 1 and item 3 (low) sends 0, the
                        // same scale refreshSettings decodes.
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
                        else -> {}
                    }
                    dlg.dismiss()
                }
                dialog.show()
            }
            R.id.ll_time -> showTimePicker()
            else -> {}
        }
    }

    private fun showTimePicker() {
        // The start and end positions come from two different DateUtil lookups, matching the
        // separate start and end lists passed to setData.
        startTimeIndex = DateUtil.indexOfTimeSlotList(startTime)
        endTimeIndex = DateUtil.indexOfTimeSlot(endTime)
        WheelChoiceDialog.create(mContext)
            .setTitlesWithColor(
                ResourceUtils.getStringById(R.string.baby_work_time_start_time),
                ResourceUtils.getStringById(R.string.baby_work_time_end_time),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_title_color)
            )
            .setCancelText(ResourceUtils.getStringById(R.string.common_dialog_cancel),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_cancel_color))
            .setConfirmText(ResourceUtils.getStringById(R.string.common_dialog_confirm),
                ResourceUtils.getColorFromContext(mContext, R.color.dialog_confirm_color))
            .setData(DateUtil.getStartTimes(), DateUtil.getEndTimes(), startTimeIndex, endTimeIndex)
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                // Stores both the strings and the indexes so a later opening starts from this
                // choice. For 08:00 and 20:00 the label shows "08:00-20:00" and the device gets
                // "SET_CRYDET_TIME,08:00,20:00".
                override fun onConfirm(dialog: Dialog, leftData: String, rightData: String, leftIndex: Int, rightIndex: Int) {
                    startTimeIndex = leftIndex
                    endTimeIndex = rightIndex
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val timeRange = "$startTime-$endTime"
                    // Equal ends, or exactly 00:00 to 24:00, mean a full-day window and show the
                    // "all day" text; the command is still sent with the raw times.
                    if (startTime == endTime || ("00:00" == startTime && "24:00" == endTime)) {
                        timeValue!!.text = mContext.resources.getString(R.string.timer_all_day)
                    } else {
                        timeValue!!.text = timeRange
                    }
                    sendCommand("SET_CRYDET_TIME,$startTime,$endTime")
                }
            })
            .show(mActivity)
    }

    /**
     * isOn is the opposite of the switch's new state (see the click handler). false means the user
     * just turned calming on; true means they turned it off and must confirm.
     */
    private fun setCryingCalming(isOn: Boolean) {
        // Enabling sends second field 1 with the song encoded as in onActivityResult ("auto", "0"
        // for none, or the name) and unlocks the dependent rows right away, with no dialog.
        if (!isOn) {
            if (mContext.resources.getString(R.string.select_song_auto).toString() != defaultPlayText!!.text.toString().trim { it <= ' ' }) {
                if (mContext.resources.getString(R.string.select_song_none).toString() == defaultPlayText!!.text.toString().trim { it <= ' ' }) {
                    sendCommand("BABY_CRY_APPEASE,1,0")
                } else {
                    sendCommand("BABY_CRY_APPEASE,1," + defaultPlayText!!.text.toString().trim { it <= ' ' })
                }
            } else {
                sendCommand("BABY_CRY_APPEASE,1,auto")
            }
            setControlsEnabled(true)
        } else {
            val content = mContext.resources.getString(R.string.baby_dialog_crying_tips)
            val negative = mContext.resources.getString(R.string.Cancel)
            val positive = mContext.resources.getString(R.string.confirm)
            CommonDialog.create(mContext)
                .setContentTextAndColor(content, mContext.resources.getColor(R.color.basis_black, null))
                .setCancelTextAndColor(negative, mContext.resources.getColor(R.color.basis_gray, null))
                .setConfirmTextAndColor(positive, mContext.resources.getColor(R.color.color_remove, null))
                .setPersistent(true)
                .setCallback(object : DialogCallback {
                    // The switch already shows off at this point, so the else branch runs: it is
                    // checked again and the rows re-enabled, undoing the tap. The first branch
                    // just flips the state the other way.
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                        if (switchCrying?.isChecked == true) {
                            switchCrying!!.isChecked = false
                            setControlsEnabled(false)
                        } else {
                            switchCrying!!.isChecked = true
                            setControlsEnabled(true)
                        }
                    }

                    // Sends the disable form, second field 0, with the same song encoding as
                    // enabling, so the device keeps its song choice while calming is off.
                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        if (mContext.resources.getString(R.string.select_song_auto).toString() != defaultPlayText!!.text.toString().trim { it <= ' ' }) {
                            if (mContext.resources.getString(R.string.select_song_none).toString() == defaultPlayText!!.text.toString().trim { it <= ' ' }) {
                                sendCommand("BABY_CRY_APPEASE,0,0")
                            } else {
                                val cmd = "BABY_CRY_APPEASE,0,${defaultPlayText!!.text.toString().trim { it <= ' ' }}"
                                sendCommand(cmd)
                            }
                        } else {
                            sendCommand("BABY_CRY_APPEASE,0,auto")
                        }
                        setControlsEnabled(false)
                    }
                })
                .show()
        }
    }

    /**
     * Greys out or restores every setting that depends on calming: the four rows stop taking
     * clicks, the music switch gets the disabled or normal drawable, and the four labels turn gray
     * or black. The value texts keep their color.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        sensitivityLayout!!.isEnabled = enabled
        defaultPlayLayout!!.isEnabled = enabled
        switchMusicAppeasing!!.isEnabled = enabled
        timeLayout!!.setEnabled(enabled)
        if (!enabled) {
            // Density 0 leaves the choice of density to the resources.
            switchMusicAppeasing!!.setButtonDrawable(resources.getDrawableForDensity(R.drawable.set_switch_disable, 0, null))
            sensitivityTitle!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            autoPlayLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            musicAppeasingLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            timeLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        } else {
            switchMusicAppeasing!!.setButtonDrawable(resources.getDrawableForDensity(R.drawable.set_switch, 0, null))
            sensitivityTitle!!.setTextColor(resources.getColor(R.color.basis_black, null))
            autoPlayLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            musicAppeasingLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            timeLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
        }
    }

    /**
     * Copies Baby3App.baby3Data into the controls and does nothing if no data has been parsed yet.
     * Runs on the main thread from the handler after each JSON reply.
     */
    private fun refreshSettings() {
        val baby3Data = Baby3App.baby3Data
            ?: return
        val appeasingMusic = baby3Data.CRY_APPEASE
        val cryingAppease = baby3Data.APPEASE
        val cryDetectSense = baby3Data.CRY_DETECT_SENSE
        val musicAppeasing = baby3Data.MUSIC_APPEASING
        val cryDetectTime = baby3Data.CRYDET_TIME

        // The calming switch and the enabled state of its dependent rows both follow APPEASE ==
        // "1", so the rows are greyed whenever the device reports calming off.
        switchCrying!!.isChecked = TextUtils.equals("1", cryingAppease)
        setControlsEnabled(TextUtils.equals("1", cryingAppease))
        switchMusicAppeasing!!.isChecked = "1" == musicAppeasing

        // Same 0/1/2 scale the dialog sends; any other value, including a missing one, shows
        // medium.
        when (cryDetectSense) {
            "0" -> sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
            "1" -> sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
            "2" -> sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
            else -> sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
        }

        // Reverses the command encoding: "auto" and "0" become the localized labels, and anything
        // else is shown as the song name.
        if ("auto" == appeasingMusic) {
            defaultPlayText!!.text = mContext.resources.getString(R.string.select_song_auto)
        } else if ("0" == appeasingMusic) {
            defaultPlayText!!.text = mContext.resources.getString(R.string.select_song_none)
        } else {
            defaultPlayText!!.text = appeasingMusic
        }

        // "24:00" is changed to "00:00" at either end so an all-day window compares equal. For
        // example "00:00-24:00" becomes 00:00/00:00 and shows "all day", while "22:00-24:00"
        // becomes 22:00/00:00 and shows the raw "22:00-24:00". A value with no dash shows "all
        // day" and leaves startTime/endTime unchanged.
        if (cryDetectTime.contains("-")) {
            startTime = cryDetectTime.substringBefore("-")
            endTime = cryDetectTime.substringAfter("-")
            if (startTime == "24:00") startTime = "00:00"
            if (endTime == "24:00") endTime = "00:00"
            if (startTime == endTime) {
                timeValue!!.text = mContext.resources.getString(R.string.timer_all_day)
            } else {
                timeValue!!.text = cryDetectTime
            }
        } else {
            timeValue!!.text = mContext.resources.getString(R.string.timer_all_day)
        }
    }

    /**
     * Every device command passes through here with the current Baby3App session token and info
     * and a fixed 0 argument. The call's result is not used, so the screen learns of changes only
     * through later replies to commandCallback.
     */
    private fun sendCommand(cmd: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby3App.sessionToken, Baby3App.sessionInfo,
            cmd, 0
        )
    }

    /**
     * What 99 is the only message handled; it is posted by commandRequest after Baby3App holds
     * fresh data. Returning true marks every message as handled.
     */
    private val handlerCallback = Handler.Callback { msg ->
        if (msg.what == 99) {
            hideLoading()
            refreshSettings()
        }
        true
    }

    /**
     * The main looper makes sure hideLoading and the view updates in refreshSettings run on the UI
     * thread, whatever thread delivers the callback.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(msg: String?, data: ByteArray?, len: Int) {}

        // Only JSON payloads are treated as device state. They are parsed into Baby3App before
        // message 99 is posted, so refreshSettings reads the new values.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(sType: String?, data: ByteArray?, len: Int) {}

        override fun onInfoSEI(type: String?) {}
    }

    /**
     * The callback must be registered before "GetAIMode" is sent so the reply is caught; loading
     * stays visible until that reply triggers message 99.
     */
    private fun initDevice() {
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")
        showLoading()
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        // Runs on every resume, so the settings are fetched again each time the screen comes back,
        // for example after returning from the music picker.
        initDevice()
    }

    override fun onPause() {
        super.onPause()
        // Matches the registration in initDevice. Removing all messages also drops a 99 that
        // arrived just before the pause, so no refresh or hideLoading runs while paused.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }
}
