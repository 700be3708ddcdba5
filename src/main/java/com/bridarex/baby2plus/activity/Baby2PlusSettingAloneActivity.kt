/*
 * Shows a device settings screen for sleep tracking, breathing, crying calming, PTZ tracking and
 * AI mode, and keeps it in sync with the device through TencentIOT commands. On resume it
 * registers a command callback and asks the device for its page and AI mode state. JSON replies
 * update Baby2PlusApp's shared data and post message 99 to a main-thread handler, which redraws
 * every control from that data in refreshSettings. User actions send command strings back to the
 * device; some of them update the label right away, before the device replies.
 */
package com.bridarex.baby2plus.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.launcher.ActivityLauncher
import com.bridarex.baby2plus.R
import com.bridarex.baby2plus.base.Baby2PlusApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import ui.applyBottomInset

/**
 * Settings screen whose controls mirror Baby2PlusApp.babyData and are redrawn only when the device
 * answers a command.
 */
class Baby2PlusSettingAloneActivity : BaseActivity2() {
    private var deviceId: String? = null

    private var cryLayout: RelativeLayout? = null
    private var cryText: TextView? = null
    private var ptzText: TextView? = null
    private var ptzTraceLayout: RelativeLayout? = null

    private var sleepSwitch: SwitchCompat? = null
    private var breathLayout: RelativeLayout? = null
    private var breathText: TextView? = null
    private var breathTitleText: TextView? = null
    private var usingText: TextView? = null

    override fun getLayoutId(): Int = R.layout.baby2plus_activity_alone_setting

    /**
     * View lookups must finish before bindClickListeners runs, because that method dereferences
     * the fields with !!.
     */
    override fun initView() {
        super.initView()

        findViewById<TitleLayout>(R.id.tl_setting).apply {
            setOnLeftViewClickListener { onBackClick() }
            setOnRightViewClickListener { onHelpClick() }
        }

        cryLayout = findViewById(R.id.rl_cry)
        cryText = findViewById(R.id.tv_cry)
        ptzText = findViewById(R.id.tv_ptz)
        ptzTraceLayout = findViewById(R.id.rl_ptz_trace)
        sleepSwitch = findViewById(R.id.switch_btn_sleep)
        breathLayout = findViewById(R.id.rl_breath)
        breathText = findViewById(R.id.tv_breath)
        breathTitleText = findViewById(R.id.tv_breath_title)
        usingText = findViewById(R.id.using)

        findViewById<TextView>(R.id.tv_sleep_tips).apply {
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { onSleepTipsClick() }
        }

        findViewById<TextView>(R.id.backToMain).setOnClickListener { onBackToMainClick() }

        // toggleOtherMode and rl_bottom use safe calls, so the layout may omit them; the other
        // views are dereferenced as required.
        findViewById<TextView>(R.id.toggleOtherMode)?.setOnClickListener { onToggleOtherModeClick() }
        findViewById<LinearLayout>(R.id.rl_bottom)?.let { it.applyBottomInset() }

        Baby2PlusApp.addActivity(this)
        bindClickListeners()
    }

    private fun bindClickListeners() {
        cryLayout!!.setOnClickListener { onCryCalmingClick() }
        breathLayout!!.setOnClickListener { onBreathClick() }
        ptzTraceLayout!!.setOnClickListener { onPtzTraceClick() }
        sleepSwitch!!.setOnClickListener { onSleepTrackingToggle() }
        usingText!!.setOnClickListener { onAiModeClick() }
    }

    /**
     * Runs on the main looper, so it can touch views even though message 99 is posted from the
     * command callback. Returning false lets the Handler's own handleMessage run afterwards.
     */
    private val handlerCallback = Handler.Callback { msg ->
        if (msg.what == 99) {
            hideLoading()
            refreshSettings()
        }
        false
    }
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    // The device is always treated as online here.
    private fun isOnline(): Boolean = true

    /**
     * The callback is registered before the two requests are sent, so their replies are not
     * missed. The loading indicator stays up until a JSON reply produces message 99.
     */
    override fun onResume() {
        super.onResume()
        val app = Baby2PlusApp
        app.bindActivity(this)

        TencentIOT.getInstance().registerCallback(commandCallback)
        deviceId = app.serviceKey
        sendCommand("AIModePage,3")
        sendCommand("GetAIMode")

        showLoading()
    }

    /**
     * Removing pending messages stops a queued refresh from redrawing the screen after it has been
     * paused.
     */
    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * Sends the command synchronously using the app-wide service key and xp2p info, not the
     * deviceId field.
     */
    private fun sendCommand(command: String) {
        if (!isOnline()) return
        val app = Baby2PlusApp
        TencentIOT.getInstance().sendCmdSync(
            app.serviceKey,
            app.xp2pInfo,
            command,
            0,
        )
    }

    /**
     * Reads the latest device state. If nothing has been received yet, the screen keeps its
     * current values.
     */
    private fun refreshSettings() {
        val info = Baby2PlusApp.babyData ?: return

        // Only the part of VER before the first "/" is compared as an integer. A VER such as
        // "abc/1" fails toInt, reaches the catch block and leaves the crying row visible.
        var swVersion = info.VER
        if (swVersion.contains("/")) swVersion = swVersion.substringBefore("/")

        try {
            cryLayout!!.visibility = if (swVersion.toInt() >= 20221116) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
            cryLayout!!.visibility = View.VISIBLE
        }

        // AI mode "3" is the mode this screen represents, so the button shows the in-use label and
        // style; any other mode shows the use option.
        if (TextUtils.equals("3", info.curAIMode)) {
            usingText!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
            usingText!!.background = resources.getDrawableForDensity(R.drawable.baby_smart_using_shape, 0, null)
            usingText!!.setTextColor(resources.getColor(R.color.baby_mode_using, null))
        } else {
            usingText!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
            usingText!!.background = resources.getDrawableForDensity(R.drawable.baby_smart_use_shape, 0, null)
            usingText!!.setTextColor(resources.getColor(R.color.white, null))
        }

        // A reply to SetAIMode only changes the mode button, so the remaining controls keep
        // whatever they were showing.
        if (TextUtils.equals("SetAIMode", info.REQUEST_CMD)) return

        val sleepTracking = info.SLEEP_TRACKING
        val beSetting = info.BE
        val appease = info.APPEASE

        // "1" counts as on; any other value, including null, shows the switch off.
        sleepSwitch!!.isChecked = TextUtils.equals("1", sleepTracking)

        breathText?.let {
            it.text = if ("1" == beSetting) resources.getString(R.string.baby_have_setting)
            else resources.getString(R.string.baby_not_setting)
        }

        // The breathing row can be tapped only while sleep tracking is on; the grey title marks it
        // as disabled.
        if (TextUtils.equals("1", sleepTracking)) {
            breathLayout!!.isEnabled = true
            breathTitleText!!.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
        } else {
            breathLayout!!.isEnabled = false
            breathTitleText!!.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
        }

        val calmingSetting = if ("1" == appease) resources.getString(R.string.baby_have_setting)
        else resources.getString(R.string.baby_not_setting)
        cryText?.let { it.text = if (TextUtils.isEmpty(calmingSetting)) "" else calmingSetting }

        when {
            // The PT codes match the dialog in onPtzTraceClick: "2" is baby, "1" is pedestrian,
            // and anything else shows the closed label.
            TextUtils.equals("2", info.PT) -> ptzText!!.text = mContext.resources.getString(R.string.baby_monitor_baby)
            TextUtils.equals("1", info.PT) -> ptzText!!.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
            else -> ptzText!!.text = mContext.resources.getString(R.string.baby_setting_sens_close)
        }
    }

    fun onCryCalmingClick() {
        ActivityUtils.startActivity(this, Baby2PlusCryingCalmingActivity::class.java, null)
    }

    /**
     * The extra isBreathOpen is inferred from the displayed label rather than from babyData.
     * Request code 1 is checked in onActivityResult.
     */
    fun onBreathClick() {
        Bundle().apply {
            putBoolean("isBreathOpen", breathText!!.text.toString() == resources.getString(R.string.baby_have_setting))
            ActivityUtils.startActivityForResult2(this@Baby2PlusSettingAloneActivity, Baby2PlusSleepBreathingActivity::class.java, this, 1)
        }
    }

    fun onPtzTraceClick() {
        if (!isOnline()) {
            ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
            return
        }
        // The current label is passed so the dialog can preselect the matching item. Choice 1
        // sends PTZ_TRACK,2, 2 sends PTZ_TRACK,1 and 3 sends PTZ_TRACK,0. Any other value only
        // dismisses the dialog.
        ChoiceDialogs.getLazyInstance().createThreeItemDialog(
            mContext,
            mContext.resources.getString(R.string.babypro2_breath_PTZ_trace),
            mContext.resources.getString(R.string.baby_monitor_baby),
            mContext.resources.getString(R.string.baby_monitor_pedestrian),
            mContext.resources.getString(R.string.baby_setting_sens_close),
            "", "", "",
            ptzText!!.text.toString(),
            resources.getString(R.string.Cancel),
            resources.getString(R.string.common_dialog_save),
        ) { dialog: Dialog, which: Int ->
            when (which) {
                1 -> { ptzText!!.text = mContext.resources.getString(R.string.baby_monitor_baby); sendCommand("PTZ_TRACK,2") }
                2 -> { ptzText!!.text = mContext.resources.getString(R.string.baby_monitor_pedestrian); sendCommand("PTZ_TRACK,1") }
                3 -> { ptzText!!.text = mContext.resources.getString(R.string.baby_setting_sens_close); sendCommand("PTZ_TRACK,0") }
            }
            dialog.dismiss()
        }.show()
    }

    /**
     * When online, the switch's new checked state is sent as SLEEP_TRACKING,1 or SLEEP_TRACKING,0.
     * The breathing row is enabled or disabled locally, without waiting for the device's reply.
     */
    fun onSleepTrackingToggle() {
        when {
            isOnline() -> {
                if (sleepSwitch!!.isChecked) {
                    sendCommand("SLEEP_TRACKING,1")
                    breathLayout!!.isEnabled = true
                    breathTitleText!!.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
                } else {
                    sendCommand("SLEEP_TRACKING,0")
                    breathLayout!!.isEnabled = false
                    breathTitleText!!.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
                }
            }
            sleepSwitch!!.isChecked -> {
                sleepSwitch!!.isChecked = false
                breathLayout!!.isEnabled = false
                breathTitleText!!.setTextColor(mContext.resources.getColor(R.color.basis_black, null))
            }
            else -> {
                sleepSwitch!!.isChecked = true
                breathLayout!!.isEnabled = true
                breathTitleText!!.setTextColor(mContext.resources.getColor(R.color.basis_gray, null))
            }
        }

        if (!isOnline()) ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
    }

    /**
     * The screen does not change here; the button is updated when the device's JSON reply triggers
     * refreshSettings.
     */
    fun onAiModeClick() {
        sendCommand("SetAIMode,3")
    }

    fun onBackClick() {
        finish()
    }

    fun onHelpClick() {
        UrlLauncher.openUrl(this, "https://www.vendor.example/baby-plus-app/baby-plus-sleep-room-care.html")
    }

    fun onSleepTipsClick() {
        UrlLauncher.openSleepGuide(mContext)
    }

    private fun onBackToMainClick() {
        Baby2PlusApp.backToLive()
    }

    /**
     * The camera's name, device id and voice permission are forwarded with mode "31". If camera is
     * null, all three arguments are null.
     */
    fun onToggleOtherModeClick() {
        val model = Baby2PlusApp.camera?.name
        val serviceKey = Baby2PlusApp.camera?.deviceId
        val babyVoice = Baby2PlusApp.camera?.babyVoicePermission
        ActivityLauncher.launch(
            this,
            Baby2PlusSettingActivity::class.java,
            "31",
            model,
            serviceKey,
            babyVoice,
        )
    }

    /**
     * Only JSON payloads are handled. Each one is merged into Baby2PlusApp and followed by a
     * refresh message, and other text is ignored. The audio/video, device message and SEI hooks
     * are left empty.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby2PlusApp.updateFromJson(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }
        override fun avDataRecvHandle(deviceId: String?, bytes: ByteArray?, i: Int) {}
        override fun onDeviceMsgArrived(deviceId: String?, data: ByteArray?, i: Int) {}
        override fun onInfoSEI(info: String?) {}
    }

    /**
     * After the breathing screen returns, GetAIMode is sent whatever the result code, so the reply
     * triggers a refresh that picks up the device's new BE value.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) sendCommand("GetAIMode")
    }
}
