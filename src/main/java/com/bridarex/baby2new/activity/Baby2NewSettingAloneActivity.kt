/*
 * Shows and edits a baby camera's standalone care settings by sending text commands through
 * TencentIOT and redrawing from the data cached in Baby2NewApp. Each resume registers
 * commandCallback, asks the device for its page and AI mode, and shows a loading state. A JSON
 * reply is merged into Baby2NewApp, then message 99 on the main-looper handler hides loading and
 * calls refreshSettingViews. User actions send commands and rely on that same reply path to
 * correct the views. Pausing unregisters the callback and drops queued messages.
 */
package com.bridarex.baby2new.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.bridarex.baby2new.R
import com.bridarex.baby2new.base.Baby2NewApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.tencent_iot.TencentIOT
import com.bridarex.device.x5web.UrlLauncher
import app.insets.applyBottomMargin
import app.launcher.ActivityLauncher

class Baby2NewSettingAloneActivity: BaseActivity2() {

    override fun getLayoutId(): Int {
        return R.layout.baby2new_activity_alone_setting
    }

    /**
     * The view fields are filled in initView and later dereferenced with !!, so the layout must
     * contain each of these ids or bindClickListeners and refreshSettingViews throw.
     */
    private var cryLayout: RelativeLayout? = null
    private var ptzTraceLayout: RelativeLayout? = null
    private var cryStatusText: TextView? = null
    private var aiModeButton: TextView? = null
    private var ptzModeText: TextView? = null
    private var sleepTrackingSwitch: SwitchCompat? = null
    private var productId: String? = null

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_setting).apply {
            setOnLeftViewClickListener { onBackClick(it) }
            setOnRightViewClickListener { onHelpClick(it) }
        }
        cryLayout = findViewById(R.id.rl_cry)
        cryStatusText = findViewById(R.id.tv_cry)
        ptzModeText = findViewById(R.id.tv_ptz)
        ptzTraceLayout = findViewById(R.id.rl_ptz_trace)
        sleepTrackingSwitch = findViewById(R.id.switch_btn_sleep)
        aiModeButton = findViewById(R.id.using)
        findViewById<TextView>(R.id.tv_sleep_tips).apply {
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
            setOnClickListener { onSleepTipsClick(it) }
        }
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            onBackToMainClick(it)
        }
        // toggleOtherMode and rl_bottom are looked up as nullable and used with safe calls, so the
        // layout may omit them without a crash.
        findViewById<TextView?>(R.id.toggleOtherMode)?.setOnClickListener {
            onToggleOtherModeClick(it)
        }
        findViewById<LinearLayout?>(R.id.rl_bottom)?.let {
            it.applyBottomMargin()
        }
        Baby2NewApp.addActivity(this)
        // Must run after the lookups above, since bindClickListeners dereferences those fields
        // with !!.
        bindClickListeners()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onBackToMainClick(view: View) {
        Baby2NewApp.backToLive()
    }

    private fun onToggleOtherModeClick(view: View) {
        // The camera's name, device id and voice permission are each passed as null when
        // Baby2NewApp.camera is null.
        ActivityLauncher.launch(
            this@Baby2NewSettingAloneActivity,
            Baby2NewSettingActivity::class.java,
            "34",
            Baby2NewApp.camera?.name,
            Baby2NewApp.camera?.deviceId,
            Baby2NewApp.camera?.babyVoicePermission
        )
    }

    private fun onHelpClick(view: View) {
        UrlLauncher.openUrl(this, "https://www.vendor.example/baby-plus-app/baby-plus-sleep-room-care.html")
    }

    private fun onSleepTipsClick(view: View) {
        UrlLauncher.openSleepGuide(mContext)
    }

    private fun onCryingCalmingClick(view: View) {
        ActivityUtils.startActivity(this, Baby2NewCryingCalmingActivity::class.java, null)
    }

    private fun onPtzTraceClick(view: View) {
        if (!isDeviceOnline()) {
            ToastUtil.showDefault(this@Baby2NewSettingAloneActivity, resources.getString(R.string.device_not_online_tips))
            return
        }
        // The dialog lists baby, pedestrian and off in that order, together with the current PTZ
        // label and the Cancel and Save texts; the user's pick comes back through
        // onPtzTraceChoice.
        ChoiceDialogs.getInstance().createThreeItemDialog(
            mContext,
            mContext.resources.getString(R.string.babypro2_breath_PTZ_trace),
            mContext.resources.getString(R.string.baby_monitor_baby),
            mContext.resources.getString(R.string.baby_monitor_pedestrian),
            mContext.resources.getString(R.string.baby_setting_sens_close),
            "", "", "", ptzModeText!!.text.toString(),
            resources.getString(R.string.Cancel),
            resources.getString(R.string.common_dialog_save)
        ) { dialog, which -> onPtzTraceChoice(dialog, which) }.show()
    }

    /**
     * Item positions map to device values in reverse order: item 1 (baby) sends PTZ_TRACK,2, item
     * 2 (pedestrian) sends 1, and item 3 (off) sends 0. refreshSettingViews reads PT with the same
     * mapping, so picking item 2 and getting PT "1" back shows the pedestrian label again. Any
     * other value of which changes nothing, but the dialog is still dismissed.
     */
    private fun onPtzTraceChoice(dialog: Dialog, which: Int) {
        when (which) {
            1 -> {
                ptzModeText!!.text = mContext.resources.getString(R.string.baby_monitor_baby)
                sendDeviceCommand("PTZ_TRACK,2")
            }
            2 -> {
                ptzModeText!!.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
                sendDeviceCommand("PTZ_TRACK,1")
            }
            3 -> {
                ptzModeText!!.text = mContext.resources.getString(R.string.baby_setting_sens_close)
                sendDeviceCommand("PTZ_TRACK,0")
            }
        }
        dialog.dismiss()
    }

    private fun onAiModeClick(view: View) {
        // Mode 3 is the value refreshSettingViews shows as in use; the button only changes once
        // the device's reply is cached and message 99 arrives.
        sendDeviceCommand("SetAIMode,3")
    }

    /**
     * The switch has already flipped when its click listener runs, so isChecked holds the new
     * state and turning it on sends SLEEP_TRACKING,1. The else branch flips it back so the switch
     * keeps its earlier state.
     */
    private fun onSleepTrackingClick(view: View) {
        if (isDeviceOnline()) {
            sendDeviceCommand("SLEEP_TRACKING,${if (sleepTrackingSwitch!!.isChecked) 1 else 0}")
        } else {
            sleepTrackingSwitch!!.isChecked = !sleepTrackingSwitch!!.isChecked
            ToastUtil.showDefault(this@Baby2NewSettingAloneActivity, resources.getString(R.string.device_not_online_tips))
        }
    }

    private fun bindClickListeners() {
        cryLayout!!.setOnClickListener { onCryingCalmingClick(it) }
        ptzTraceLayout!!.setOnClickListener { onPtzTraceClick(it) }
        sleepTrackingSwitch!!.setOnClickListener { onSleepTrackingClick(it) }
        aiModeButton!!.setOnClickListener { onAiModeClick(it) }
    }

    private val commandCallback: TencentIOT.OnCommandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            // Non-JSON payloads are dropped without touching the cache or the loading state; a
            // JSON reply is merged into Baby2NewApp before message 99 is posted, so
            // refreshSettingViews reads the new values.
            if (!JsonUtil.isJson(requestCmd)) return
            Baby2NewApp.updateFromJson(requestCmd)
            messageHandler.sendEmptyMessage(99)
        }

        // Other device events are not used by this screen.
        override fun onDeviceMsgArrived(id: String?, bytes: ByteArray?, i: Int) {}

        override fun avDataRecvHandle(id: String?, bytes: ByteArray?, i: Int) {}

        override fun onInfoSEI(id: String?) {}
    }

    /**
     * lazy delays building the Handler until first use; a plain initializer would run before
     * messageCallback below is assigned and would pass it as null.
     */
    private val messageHandler: Handler by lazy { Handler(Looper.getMainLooper(), messageCallback) }

    // Message 99: the device answered a command and the cached data was updated
    private val messageCallback: Handler.Callback = Handler.Callback { msg ->
        if (msg.what == 99) {
            hideLoading()
            refreshSettingViews()
        }
        // Returning false lets Handler.handleMessage run after this callback as well.
        false
    }

    private fun sendDeviceCommand(cmd: String) {
        if (!isDeviceOnline()) return
        // No result is read here; the command's effect reaches the screen only through
        // commandCallback.
        TencentIOT.getInstance().sendCmdSync(Baby2NewApp.deviceId, Baby2NewApp.productId, cmd, 0)
    }

    private fun refreshSettingViews() {
        val dataHolder = Baby2NewApp.baby2NewData ?: return
        // The AI mode button is redrawn for every reply, whichever command it answers.
        if (TextUtils.equals("3", dataHolder.curAIMode)) {
            aiModeButton!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
            // A density of 0 makes Resources use the density of its current configuration.
            aiModeButton!!.background = resources.getDrawableForDensity(R.drawable.baby_smart_using_shape, 0, null)
            aiModeButton!!.setTextColor(resources.getColor(R.color.baby_mode_using, null))
        } else {
            aiModeButton!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
            aiModeButton!!.background = resources.getDrawableForDensity(R.drawable.baby_smart_use_shape, 0, null)
            aiModeButton!!.setTextColor(resources.getColor(R.color.white, null))
        }
        val requestCommand = dataHolder.REQUEST_CMD
        // A reply to SetAIMode stops here, so only the AI mode button changes and the switch, cry
        // status and PTZ label keep what they show.
        if (TextUtils.equals("SetAIMode", requestCommand)) return
        val cryMode = dataHolder.APPEASE
        val sleepTracking = dataHolder.SLEEP_TRACKING
        // Any SLEEP_TRACKING value other than "1", null included, leaves the switch off.
        sleepTrackingSwitch!!.isChecked = TextUtils.equals("1", sleepTracking)
        val cryText = if ("1" == cryMode) resources.getString(R.string.baby_have_setting) else resources.getString(R.string.baby_not_setting)
        cryStatusText?.let {
            it.text = if (cryText.isNullOrEmpty()) "" else cryText
        }
        when {
            // PT "2" shows baby, "1" shows pedestrian, and any other value, null included, shows
            // off.
            TextUtils.equals("2", dataHolder.PT) -> ptzModeText!!.text = mContext.resources.getString(R.string.baby_monitor_baby)
            TextUtils.equals("1", dataHolder.PT) -> ptzModeText!!.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
            else -> ptzModeText!!.text = mContext.resources.getString(R.string.baby_setting_sens_close)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            // For request code 1 the device is asked for its AI mode again; other request codes
            // send nothing.
            sendDeviceCommand("GetAIMode")
        }
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        // Removing all queued messages keeps a reply that arrived just before pausing from hiding
        // loading or redrawing while paused.
        messageHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2NewApp.setActivity(this)
        // The callback is registered before the commands below are sent so their replies reach
        // commandCallback; loading stays visible until the first JSON reply posts message 99.
        TencentIOT.getInstance().registerCallback(commandCallback)
        productId = Baby2NewApp.productId
        sendDeviceCommand("AIModePage,3")
        sendDeviceCommand("GetAIMode")
        showLoading()
    }

    private fun isDeviceOnline(): Boolean = true
}
