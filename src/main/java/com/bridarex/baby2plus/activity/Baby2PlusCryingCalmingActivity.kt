/*
 * Drives a settings screen for crying detection and soothing on a baby device. It shows the device
 * state held in Baby2PlusApp.babyData and sends plain-text commands through TencentIOT, such as
 * "CRY_DETECT_SENSE,2" or "BABY_CRY_APPEASE,1,auto". On resume it registers commandCallback, sends
 * "GetAIMode" and shows a loading state. Each JSON command that arrives updates Baby2PlusApp and
 * posts message 99 to a main-looper handler, which hides the loading state and redraws every
 * control from the stored data. User actions send commands at once, and some labels change locally
 * before any reply. On pause the callback is unregistered and pending messages are dropped, so
 * each resume/pause pair registers and unregisters exactly once.
 */
package com.bridarex.baby2plus.activity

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

import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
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
import callback.DialogCallback

class Baby2PlusCryingCalmingActivity : BaseActivity2() {

    /**
     * All view fields are found in initView and later dereferenced with !!, so every method that
     * touches them assumes initView has already run.
     */
    private var cryingSwitch: SwitchCompat? = null
    private var musicAppeasingSwitch: SwitchCompat? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sensitivityLabel: TextView? = null
    private var autoPlayLabel: TextView? = null
    private var musicAppeasingLabel: TextView? = null
    private var defaultPlayText: TextView? = null
    private var sensitivityValue: TextView? = null
    private var timeValue: TextView? = null
    private var timeLabel: TextView? = null

    /**
     * The last crying-detection range as "HH:mm" strings, set either by refreshSettings from
     * CRYDET_TIME or by the time picker; they seed the picker's initial wheel positions.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Wheel positions derived from startTime/endTime when the picker opens and overwritten by the
     * picker's confirm callback.
     */
    private var startIndex = 0
    private var endIndex = 0

    private var timeLayout: LinearLayout? = null
    private var defaultPlayLayout: LinearLayout? = null

    /**
     * Only commandRequest does work; a payload that is not JSON is ignored and leaves both the
     * screen and the loading state unchanged.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                // The shared app state is updated first, so by the time message 99 is handled
                // refreshSettings reads the new values.
                Baby2PlusApp.updateFromJson(requestCmd)
                // Posting through the main-looper handler makes the view updates run on the main
                // thread, whatever thread invokes this callback.
                handler.sendEmptyMessage(99)
            }
        }

        // Device messages, SEI info and A/V data are not used by this screen.
        override fun onDeviceMsgArrived(productKey: String?, payload: ByteArray?, requestId: Int) = Unit
        override fun onInfoSEI(info: String?) = Unit
        override fun avDataRecvHandle(info: String?, data: ByteArray?, avChannelId: Int) = Unit
    }

    // Message 99: device state was updated, refresh the screen
    private val messageCallback = Handler.Callback { message ->
        if (message.what == 99) {
            hideLoading()
            refreshSettings()
        }
        // Returning true marks every message as handled, including any whose code is not 99.
        true
    }

    /**
     * Bound to the main looper, so messageCallback always runs on the UI thread; onPause clears
     * its queue.
     */
    private val handler = Handler(Looper.getMainLooper(), messageCallback)

    override fun getLayoutId(): Int = R.layout.baby2plus_activity_crying_calming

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
        timeValue = findViewById(R.id.tv_time_show)

        // The switches and row layouts all route to this activity's onClick, which dispatches on
        // the view id.
        defaultPlayLayout?.setOnClickListener(this)
        cryingSwitch?.setOnClickListener(this)
        musicAppeasingSwitch?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        timeLayout?.setOnClickListener(this)
        findViewById<TextView>(R.id.backToMain).setOnClickListener { Baby2PlusApp.backToLive() }
        setupTitleLayout()
        // Registers this screen with the app-level activity tracking; bindActivity in onResume is
        // a separate call.
        Baby2PlusApp.addActivity(this)
    }

    private fun setupTitleLayout() {
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { finish() }
    }

    /**
     * Called on every onResume, not only once. The callback is registered before "GetAIMode" is
     * sent so that a quick reply has a listener. The loading state stays visible until a JSON
     * reply triggers message 99.
     */
    private fun initialize() {
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")
        showLoading()
    }

    // No online check is performed; the device is always treated as online
    private fun isDeviceOnline(): Boolean = true

    /**
     * Every command goes through here with the service key and XP2P info taken from Baby2PlusApp
     * at call time; the final 0 is passed unchanged.
     */
    private fun sendCommand(command: String) {
        TencentIOT.getInstance().sendCmdSync(
            Baby2PlusApp.getServiceKey(),
            Baby2PlusApp.getXp2pInfo(),
            command,
            0
        )
    }

    /**
     * Greys out or re-enables the rows that depend on crying detection. The crying switch itself
     * is never disabled, so the user can always turn detection back on. Disabling also swaps the
     * music switch drawable and turns the labels gray; enabling restores the normal drawable and
     * black text.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        sensitivityLayout!!.isEnabled = enabled
        defaultPlayLayout!!.isEnabled = enabled
        musicAppeasingSwitch!!.isEnabled = enabled
        timeLayout!!.isEnabled = enabled
        if (!enabled) {
            musicAppeasingSwitch!!.buttonDrawable = resources.getDrawableForDensity(R.drawable.set_switch_disable, 0, null)
            sensitivityLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            autoPlayLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            musicAppeasingLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            timeLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        } else {
            musicAppeasingSwitch!!.buttonDrawable = resources.getDrawableForDensity(R.drawable.set_switch, 0, null)
            sensitivityLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            autoPlayLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            musicAppeasingLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            timeLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
        }
    }

    /**
     * Rebuilds every control from babyData. If it is null the method returns and the views keep
     * their current content. The value "1" means on for both APPEASE, which drives the crying
     * switch and the enabled state of the controls, and MUSIC_APPEASING.
     */
    private fun refreshSettings() {
        val babyData = Baby2PlusApp.babyData ?: return
        val defaultPlay = babyData.CRY_APPEASE
        val cryDetectState = babyData.APPEASE
        val sensitivity = babyData.CRY_DETECT_SENSE
        val appeasingState = babyData.MUSIC_APPEASING
        val dateRange = babyData.CRYDET_TIME

        cryingSwitch!!.isChecked = TextUtils.equals("1", cryDetectState)
        setControlsEnabled(TextUtils.equals("1", cryDetectState))
        musicAppeasingSwitch!!.isChecked = "1" == appeasingState
        // Maps device sensitivity to a label: "0" low, "1" medium, "2" high; any other value,
        // including a missing one, shows medium.
        when (sensitivity) {
            "0" -> sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
            "1" -> sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
            "2" -> sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
            else -> sensitivityValue!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
        }
        // "auto" and "0" become localized labels and any other value is shown as a song name.
        // Later methods compare the label text with the same localized strings to rebuild the
        // command value, so these two mappings must stay in sync.
        when (defaultPlay) {
            "auto" -> defaultPlayText!!.text = mContext.resources.getString(R.string.select_song_auto)
            "0" -> defaultPlayText!!.text = mContext.resources.getString(R.string.select_song_none)
            else -> defaultPlayText!!.text = defaultPlay
        }

        // Example: "08:00-20:00" sets startTime "08:00" and endTime "20:00" and is shown as is.
        // "00:00-24:00" has "24:00" normalised to "00:00", so both ends match and "all day" is
        // shown. A value without "-" shows "all day" and leaves startTime/endTime as they were.
        if (dateRange.contains("-")) {
            startTime = dateRange.substringBefore("-")
            endTime = dateRange.substringAfter("-")
            if (startTime == "24:00") startTime = "00:00"
            if (endTime == "24:00") endTime = "00:00"
            if (startTime == endTime) {
                timeValue!!.text = mContext.resources.getString(R.string.timer_all_day)
            } else {
                timeValue!!.text = dateRange
            }
        } else {
            timeValue!!.text = mContext.resources.getString(R.string.timer_all_day)
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.change_default_play_layout -> {
                // The offline branches in this method depend on isDeviceOnline, which currently
                // always returns true.
                if (isDeviceOnline()) {
                    val bundle = Bundle()
                    // The current label, trimmed of leading and trailing whitespace and control
                    // characters, is passed so the music screen can mark the current selection;
                    // request code 1 is matched in onActivityResult.
                    bundle.putString("song_name", defaultPlayText!!.text.toString().trim { it <= ' ' })
                    ActivityNavigator.startActivityForResult2(
                        mContext,
                        Baby2PlusCalmingMusicActivity::class.java,
                        bundle,
                        1
                    )
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }

            R.id.switch_btn_crying -> {
                if (isDeviceOnline()) {
                    // Passes the negation of the switch's checked state. A false argument sends
                    // the turn-on command directly, while true asks for confirmation before
                    // turning off (see toggleCryingCalming).
                    toggleCryingCalming(!cryingSwitch!!.isChecked)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }

            R.id.switch_music_appeasing -> {
                if (isDeviceOnline()) {
                    // The `!= false` test is also true when the switch reference is null. When the
                    // default-play label is blank, the branch sends "BABY_CRY_APPEASE,1,auto"
                    // instead of "MUSIC_APPEASING,1", so a song mode is set as well.
                    if (musicAppeasingSwitch?.isChecked != false) {
                        if (defaultPlayText!!.text.toString().trim { it <= ' ' }.isEmpty()) {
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
                ChoiceDialogs.getLazyInstance().createThreeItemDialog(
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
                ) { dialog, which ->
                    when (which) {
                        // Dialog items are ordered high, medium, low, so item 1 sends device value
                        // "2" and item 3 sends "0", the reverse of the list order. The label is
                        // updated right away and is corrected on the next refresh if the device
                        // reports something else.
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
                    // Any other `which` value sends no command, but the dialog is still dismissed.
                    dialog.dismiss()
                }.show()
            }

            R.id.ll_time -> showTimeRangePicker()
        }
    }

    /**
     * With a false argument the method sends "BABY_CRY_APPEASE,1,<play>" and enables the controls
     * without asking. With true it shows a confirmation dialog and sends "…,0,<play>" only on
     * confirm. The second field is 1 on the enabling path and 0 on the disabling path. The play
     * field is "auto", "0" or the song name, recovered from the default-play label.
     */
    private fun toggleCryingCalming(enabled: Boolean) {
        if (!enabled) {
            val currentPlay = defaultPlayText!!.text.toString().trim { it <= ' ' }
            when {
                // Example: if the label equals the localized "auto" text, the device receives
                // "auto" rather than the label text; for the "none" text it receives "0".
                currentPlay == mContext.resources.getString(R.string.select_song_auto) -> {
                    sendCommand("BABY_CRY_APPEASE,1,auto")
                }

                defaultPlayText!!.text.toString().trim { it <= ' ' } == mContext.resources.getString(R.string.select_song_none) -> {
                    sendCommand("BABY_CRY_APPEASE,1,0")
                }

                else -> {
                    sendCommand("BABY_CRY_APPEASE,1," + defaultPlayText!!.text.toString().trim { it <= ' ' })
                }
            }
            setControlsEnabled(true)
            return
        }

        // The command is sent only from onConfirm, so cancelling leaves the device unchanged and
        // only restores the switch.
        CommonDialog.create(mContext)
            .setContentTextAndColor(
                mContext.resources.getString(R.string.baby_dialog_crying_tips),
                mContext.resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                mContext.resources.getString(R.string.Cancel),
                mContext.resources.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                mContext.resources.getString(R.string.confirm),
                mContext.resources.getColor(R.color.color_remove, null)
            )
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    // Cancel flips the switch back and keeps the enabled state of the controls in
                    // line with the restored checked state.
                    if (cryingSwitch?.isChecked == true) {
                        cryingSwitch!!.isChecked = false
                        setControlsEnabled(false)
                    } else {
                        cryingSwitch!!.isChecked = true
                        setControlsEnabled(true)
                    }
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    when {
                        defaultPlayText!!.text.toString().trim { it <= ' ' } == mContext.resources.getString(R.string.select_song_auto) -> {
                            sendCommand("BABY_CRY_APPEASE,0,auto")
                        }

                        defaultPlayText!!.text.toString().trim { it <= ' ' } == mContext.resources.getString(R.string.select_song_none) -> {
                            sendCommand("BABY_CRY_APPEASE,0,0")
                        }

                        else -> {
                            sendCommand("BABY_CRY_APPEASE,0,${defaultPlayText!!.text.toString().trim { it <= ' ' }}")
                        }
                    }
                    // The controls are disabled right after the turn-off command is sent, without
                    // waiting for a device reply.
                    setControlsEnabled(false)
                }
            }).show()
    }

    /**
     * Handles only request code 1 from the music picker with RESULT_OK and non-null data; every
     * other result goes straight to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (1 == requestCode && RESULT_OK == resultCode && data != null) {
            val songName = data.getStringExtra("song_name")
            // The label shows the chosen song even while crying detection is off; the device is
            // told only when the switch is checked.
            defaultPlayText!!.text = songName
            if (cryingSwitch!!.isChecked) {
                val command = when {
                    // The label checks compare the trimmed label, but the final branch uses the
                    // untrimmed songName extra.
                    defaultPlayText!!.text.toString().trim { it <= ' ' } == mContext.resources.getString(R.string.select_song_auto) -> {
                        "BABY_CRY_APPEASE,1,auto"
                    }

                    defaultPlayText!!.text.toString().trim { it <= ' ' } == mContext.resources.getString(R.string.select_song_none) -> {
                        "BABY_CRY_APPEASE,1,0"
                    }

                    else -> {
                        "BABY_CRY_APPEASE,1,$songName"
                    }
                }
                if (isDeviceOnline()) {
                    sendCommand(command)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
        }
        // super is called after local handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        Baby2PlusApp.bindActivity(this)
        // Each resume re-registers the callback and asks the device for its current mode again, so
        // the screen refreshes after returning from the music picker.
        initialize()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering stops state updates while the screen is paused. Clearing the handler queue
        // drops any message 99 that was already posted, so no refresh runs on a paused screen.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    private fun showTimeRangePicker() {
        // Start and end indexes come from two different DateUtil lookups matching the two separate
        // lists passed to setData; a null startTime or endTime is passed to them unchanged.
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

                override fun onConfirm(
                    dialog: Dialog,
                    leftData: String,
                    rightData: String,
                    firstIndex: Int,
                    secondIndex: Int
                ) {
                    // The picker values are stored locally before sending, so the next picker
                    // opening starts from them even before a device refresh.
                    startIndex = firstIndex
                    endIndex = secondIndex
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val dateRange = startTime + "-" + endTime
                    // Shows "all day" when start equals end or when the range is 00:00–24:00. For
                    // example, "08:00"/"20:00" shows "08:00-20:00", while "00:00"/"24:00" and
                    // "08:00"/"08:00" both show the all-day text.
                    if (startTime != endTime && (startTime != "00:00" || endTime != "24:00")) {
                        timeValue!!.text = dateRange
                    } else {
                        timeValue!!.text = mContext.resources.getString(R.string.timer_all_day)
                    }
                    // The command is sent with the raw picker values, including "24:00"; only the
                    // label is normalised to "all day".
                    sendCommand("SET_CRYDET_TIME,$startTime,$endTime")
                }
            }).show(mActivity)
    }
}
