/*
 * Settings screen for cry-triggered soothing on a baby device: it shows the device's crying
 * response, sensitivity, soothing song and detection-time settings, and sends text commands when
 * the user changes them. Each resume registers commandCallback with TencentIOT and sends
 * GetAIMode. Any JSON reply is stored through Baby4App.updateBabyData, and updateUiFromData then
 * redraws the controls from Baby4App.getBabyData on the main thread. Taps go through onClick, the
 * song picker launcher, the confirmation dialog in toggleCrying and the wheel dialog for the time
 * range, and each path ends in sendCommand with a comma-separated command string. The callback is
 * removed in onPause, so replies only reach this screen while it is in the foreground.
 */
package com.bridarex.baby4.activity

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import callback.DialogCallback
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.dialog.WheelChoiceDialog

class Baby4CryingCalmingActivity : BaseActivity2() {

    private var switchCrying: SwitchCompat? = null
    private var switchMusicAppeasing: SwitchCompat? = null
    private var sensitivityLayout: RelativeLayout? = null
    private var sensitivityLabel: TextView? = null
    private var autoPlayLabel: TextView? = null
    private var musicAppeasingLabel: TextView? = null
    private var defaultPlayText: TextView? = null
    private var sensitivityText: TextView? = null
    private var timeShowText: TextView? = null
    private var timeLabel: TextView? = null
    /**
     * Start and end of the detection window as "HH:mm" text. They are filled from the device's
     * CRYDET_TIME value or from the wheel dialog, and they stay null until one of those has run.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    /**
     * Wheel positions used to preselect the time dialog. They are recomputed from startTime and
     * endTime each time the dialog opens.
     */
    private var startIndex = 0
    private var endIndex = 0
    private var timeLayout: LinearLayout? = null
    private var defaultPlayLayout: LinearLayout? = null

    private var songPickerLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = R.layout.baby4_activity_crying_calming

    override fun initView() {
        super.initView()
        // The launcher is registered during setup rather than in the click handler, because
        // AndroidX only accepts registration before the activity is started.
        songPickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val selectedSong = result.data?.getStringExtra("song_name") ?: return@registerForActivityResult
            // A missing result Intent or a missing "song_name" extra returns above, leaving the
            // label and the device unchanged. Otherwise the label always takes the picked name,
            // but a command is sent only while crying soothing is switched on.
            defaultPlayText!!.text = selectedSong
            if (switchCrying!!.isChecked) {
                // The localized labels are mapped back to device tokens: the "auto" label becomes
                // auto, the "none" label becomes 0, and any other text is sent as the song name.
                // For example, picking the auto label sends "BABY_CRY_APPEASE,1,auto".
                val cmd = when (defaultPlayText!!.text.toString().trim()) {
                    mContext.resources.getString(R.string.select_song_auto) -> "BABY_CRY_APPEASE,1,auto"
                    mContext.resources.getString(R.string.select_song_none) -> "BABY_CRY_APPEASE,1,0"
                    else -> "BABY_CRY_APPEASE,1,$selectedSong"
                }
                if (isDeviceOnline()) {
                    sendCommand(cmd)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
        }
        initViews()
        initListener()
        setupTitleBar()
        Baby4App.addActivity(this)
    }

    private fun initViews() {
        switchCrying = findViewById(R.id.switch_btn_crying)
        switchMusicAppeasing = findViewById(R.id.switch_music_appeasing)
        defaultPlayLayout = findViewById(R.id.change_default_play_layout)
        defaultPlayText = findViewById(R.id.change_default_play_tv)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityLabel = findViewById(R.id.tv_sensitivity)
        sensitivityText = findViewById(R.id.baby_tv_sensitivity)
        autoPlayLabel = findViewById(R.id.tv_auto_play)
        musicAppeasingLabel = findViewById(R.id.tv_music_appeasing)
        timeLayout = findViewById(R.id.ll_time)
        timeLabel = findViewById(R.id.tv_time)
        timeShowText = findViewById(R.id.tv_time_show)
    }

    private fun initListener() {
        // The activity itself handles these clicks, and onClick dispatches on the view id.
        defaultPlayLayout?.setOnClickListener(this)
        switchCrying?.setOnClickListener(this)
        switchMusicAppeasing?.setOnClickListener(this)
        sensitivityLayout?.setOnClickListener(this)
        timeLayout?.setOnClickListener(this)
        // Leaves the whole screen flow at once through Baby4App rather than going back one step.
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            Baby4App.finishAllActivities()
        }
    }

    private fun setupTitleBar() {
        findViewById<TitleLayout>(R.id.titleLayout).setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // The current label is sent as the "song_name" extra, and the reply comes back through
            // songPickerLauncher in initView.
            R.id.change_default_play_layout -> {
                if (isDeviceOnline()) {
                    val bundle = Bundle()
                    bundle.putString("song_name", defaultPlayText?.text.toString().trim())
                    val intent = Intent(this, Baby4CalmingMusicActivity::class.java)
                    intent.putExtras(bundle)
                    songPickerLauncher?.launch(intent)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_btn_crying -> {
                if (isDeviceOnline()) {
                    // By the time the click arrives the switch has already flipped. Inverting
                    // isChecked therefore passes true when the user has just turned it off, which
                    // is the case that asks for confirmation.
                    toggleCrying(!switchCrying!!.isChecked)
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.switch_music_appeasing -> {
                if (isDeviceOnline()) {
                    // isChecked is read after the click flipped it, so false means the user just
                    // turned music soothing off.
                    if (switchMusicAppeasing?.isChecked == false) {
                        sendCommand("MUSIC_APPEASING,0")
                    } else {
                        val defaultText = defaultPlayText!!.text.toString().trim()
                        // With no song label yet, this sends the cry-soothe command with auto
                        // instead of MUSIC_APPEASING,1, so the device has a song to play.
                        if (TextUtils.isEmpty(defaultText)) {
                            sendCommand("BABY_CRY_APPEASE,1,auto")
                        } else {
                            sendCommand("MUSIC_APPEASING,1")
                        }
                    }
                } else {
                    ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                }
            }
            R.id.rl_sensitivity -> {
                val dialogs = ChoiceDialogs.getInstance()
                val context = mContext
                // Dialog positions map to device levels in reverse order: position 1 (high) sends
                // 2, position 2 (medium) sends 1 and position 3 (low) sends 0. This matches the
                // decoding in updateUiFromData. Any other position only dismisses the dialog
                // without sending anything.
                dialogs.createThreeItemDialog(
                    context,
                    context.resources.getString(R.string.baby_sensitivity),
                    mContext.resources.getString(R.string.doorbell_setting_high_sensitivity),
                    mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity),
                    mContext.resources.getString(R.string.doorbell_setting_low_sensitivity),
                    mContext.resources.getString(R.string.baby_setting_cry01_meter),
                    mContext.resources.getString(R.string.baby_setting_cry02_meter),
                    mContext.resources.getString(R.string.baby_setting_cry03_meter),
                    sensitivityText!!.text.toString(),
                    resources.getString(R.string.Cancel),
                    resources.getString(R.string.common_dialog_save)
                ) { dialog, position ->
                    when (position) {
                        1 -> {
                            sensitivityText!!.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
                            sendCommand("CRY_DETECT_SENSE,2")
                        }
                        2 -> {
                            sensitivityText!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                            sendCommand("CRY_DETECT_SENSE,1")
                        }
                        3 -> {
                            sensitivityText!!.text = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
                            sendCommand("CRY_DETECT_SENSE,0")
                        }
                    }
                    dialog.dismiss()
                }.show()
            }
            R.id.ll_time -> showTimeRangePicker()
        }
    }

    private fun registerCallbackAndQuery() {
        // The callback is registered before the query is sent so the GetAIMode reply is not
        // missed. The loading indicator shown here is hidden only when updateUiFromData runs after
        // a JSON reply.
        TencentIOT.getInstance().registerCallback(commandCallback)
        sendCommand("GetAIMode")
        showLoading()
    }

    private fun sendCommand(cmd: String) {
        // Each setting is a plain text command sent through TencentIOT to the device identified by
        // Baby4App's service id and xp2p info. The trailing 0 is passed as given.
        TencentIOT.getInstance().sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), cmd, 0)
    }

    /**
     * Enables or greys out the controls that depend on crying soothing. switchCrying itself stays
     * usable so the feature can be turned back on. Labels switch between gray and black, and the
     * music switch swaps to its disabled drawable. A density of 0 makes getDrawableForDensity use
     * the current configuration's density.
     */
    private fun setControlsEnabled(enabled: Boolean) {
        sensitivityLayout!!.isEnabled = enabled
        defaultPlayLayout!!.isEnabled = enabled
        switchMusicAppeasing!!.isEnabled = enabled
        timeLayout!!.isEnabled = enabled

        if (!enabled) {
            switchMusicAppeasing!!.buttonDrawable = resources.getDrawableForDensity(R.drawable.set_switch_disable, 0, null)
            sensitivityLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            autoPlayLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            musicAppeasingLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            timeLabel!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        } else {
            switchMusicAppeasing!!.buttonDrawable = resources.getDrawableForDensity(R.drawable.set_switch, 0, null)
            sensitivityLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            autoPlayLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            musicAppeasingLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
            timeLabel!!.setTextColor(resources.getColor(R.color.basis_black, null))
        }
    }

    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(deviceId: String?, data: ByteArray?, dataSize: Int) {}
        // Only JSON payloads are used; any other command string is ignored. The stored data is
        // applied on the main dispatcher so view updates run on the UI thread whichever thread
        // delivers the callback.
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                lifecycleScope.launch(Dispatchers.Main) {
                    updateUiFromData()
                }
            }
        }
        override fun onDeviceMsgArrived(streamId: String?, data: ByteArray?, dataSize: Int) {}
        override fun onInfoSEI(sei: String?) {}
    }

    private fun isDeviceOnline() = true

    private fun updateUiFromData() {
        // The loading indicator is hidden even when no data is stored, in which case the controls
        // are left as they were.
        hideLoading()
        val data = Baby4App.getBabyData() ?: return
        val appease = data.getAPPEASE()
        val cryAppease = data.getCRY_APPEASE()
        val cryDetectSense = data.getCRY_DETECT_SENSE()
        val musicAppeasing = data.getMUSIC_APPEASING()
        val cryTime = data.getCRYDET_TIME()

        // APPEASE "1" means crying soothing is on. It sets both the switch and whether the
        // dependent controls are enabled, and any other value turns both off.
        switchCrying!!.isChecked = TextUtils.equals("1", appease)
        setControlsEnabled(TextUtils.equals("1", appease))

        switchMusicAppeasing!!.isChecked = "1" == musicAppeasing
        // Unknown or missing sensitivity values are shown as medium, the same label as "1".
        sensitivityText!!.text = when (cryDetectSense) {
            "0" -> resources.getString(R.string.doorbell_setting_low_sensitivity01)
            "1" -> resources.getString(R.string.doorbell_setting_medium_sensitivity01)
            "2" -> resources.getString(R.string.doorbell_setting_high_sensitivity01)
            else -> resources.getString(R.string.doorbell_setting_medium_sensitivity01)
        }
        // The device token auto and the token 0 become localized labels. Any other value is shown
        // as the song name itself, which is the form the song picker and toggleCrying send back.
        defaultPlayText!!.text = when (cryAppease) {
            "auto" -> resources.getString(R.string.select_song_auto)
            "0" -> resources.getString(R.string.select_song_none)
            else -> cryAppease
        }
        // "24:00" is normalized to "00:00" before comparing, so a range such as "00:00-24:00"
        // counts as equal ends and shows the all-day text. A range like "22:00-06:00" is shown as
        // is. A value without "-" also shows all day and leaves startTime and endTime unchanged.
        if (cryTime.contains("-")) {
            startTime = cryTime.substringBefore("-")
            endTime = cryTime.substringAfter("-")
            startTime = if (startTime == "24:00") "00:00" else startTime
            endTime = if (endTime == "24:00") "00:00" else endTime
            if (startTime == endTime) {
                timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
            } else {
                timeShowText!!.text = cryTime
            }
        } else {
            timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
        }
    }

    // Called with true when the switch has just been turned off; that case asks for confirmation first.
    private fun toggleCrying(newState: Boolean) {
        // Turning the feature on needs no confirmation. It sends BABY_CRY_APPEASE with 1 and the
        // current song token, mapped as in the picker callback, then re-enables the dependent
        // controls.
        if (!newState) {
            val defaultText = defaultPlayText!!.text.toString().trim()
            val command = when (defaultText) {
                mContext.resources.getString(R.string.select_song_auto) -> "BABY_CRY_APPEASE,1,auto"
                mContext.resources.getString(R.string.select_song_none) -> "BABY_CRY_APPEASE,1,0"
                else -> "BABY_CRY_APPEASE,1,$defaultText"
            }
            sendCommand(command)
            setControlsEnabled(true)
        } else {
            // The persistent dialog has to be answered through its buttons. The second field of
            // the command carries the new state, so confirming sends 0 with the current song token
            // and greys out the controls.
            CommonDialog.create(mContext)
                .setContentTextAndColor(mContext.resources.getString(R.string.baby_dialog_crying_tips), mContext.resources.getColor(R.color.basis_black, null))
                .setCancelTextAndColor(mContext.resources.getString(R.string.Cancel), mContext.resources.getColor(R.color.basis_gray, null))
                .setConfirmTextAndColor(mContext.resources.getString(R.string.confirm), mContext.resources.getColor(R.color.color_remove, null))
                .setPersistent(true)
                .setCallback(object : DialogCallback {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                        // On cancel, the switch is flipped back from whatever state it holds now.
                        // Since it is unchecked when this dialog opens, this normally restores it
                        // to on with the controls enabled.
                        if (switchCrying?.isChecked == true) {
                            switchCrying!!.isChecked = false
                            setControlsEnabled(false)
                        } else {
                            switchCrying!!.isChecked = true
                            setControlsEnabled(true)
                        }
                    }
                    override fun onConfirm(dialog: Dialog) {
                        dialog.dismiss()
                        val defaultText = defaultPlayText!!.text.toString().trim()
                        val command = when (defaultText) {
                            mContext.resources.getString(R.string.select_song_auto) -> "BABY_CRY_APPEASE,0,auto"
                            mContext.resources.getString(R.string.select_song_none) -> "BABY_CRY_APPEASE,0,0"
                            else -> "BABY_CRY_APPEASE,0,$defaultText"
                        }
                        sendCommand(command)
                        setControlsEnabled(false)
                    }
                }).show()
        }
    }

    private fun showTimeRangePicker() {
        // Preselects the wheels from the current range. These indexes come from DateUtil helpers,
        // and the values can still be null if no range has been loaded.
        startIndex = DateUtil.indexOfTimeSlotList(startTime)
        endIndex = DateUtil.indexOfTimeSlot(endTime)
        WheelChoiceDialog.create(mContext)
            .setTitlesWithColor(
                ResourceUtils.getString(R.string.baby_work_time_start_time),
                ResourceUtils.getString(R.string.baby_work_time_end_time),
                ResourceUtils.getColor(R.color.dialog_title_color)
            )
            .setCancelText(ResourceUtils.getString(R.string.common_dialog_cancel), ResourceUtils.getColor(R.color.dialog_cancel_color))
            .setConfirmText(ResourceUtils.getString(R.string.common_dialog_confirm), ResourceUtils.getColor(R.color.dialog_confirm_color))
            .setData(DateUtil.getStartTimes(), DateUtil.getEndTimes(), startIndex, endIndex)
            .setListener(object : WheelChoiceDialog.WheelChoiceListener {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog, leftData: String, rightData: String, leftIndex: Int, rightIndex: Int) {
                    startIndex = leftIndex
                    endIndex = rightIndex
                    startTime = leftData
                    endTime = rightData
                    dialog.dismiss()
                    val timeRange = "$startTime-$endTime"
                    // Equal ends, or exactly 00:00 to 24:00, show the all-day text. The command
                    // still carries the raw picked values, for example
                    // "SET_CRYDET_TIME,00:00,24:00". Unlike updateUiFromData, a picked "24:00" is
                    // kept as is in startTime and endTime.
                    if (startTime != endTime && !(startTime == "00:00" && endTime == "24:00")) {
                        timeShowText!!.text = timeRange
                    } else {
                        timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
                    }
                    sendCommand("SET_CRYDET_TIME,$startTime,$endTime")
                }
            })
            .show(mActivity)
    }

    override fun onPause() {
        super.onPause()
        // Removing the callback here, paired with registration in onResume, stops device replies
        // from updating this screen while it is not visible.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
        // Re-registering and querying on every resume refreshes the screen with the device's
        // current settings after returning from the song picker or another screen.
        registerCallbackAndQuery()
    }
}
