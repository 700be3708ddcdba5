/*
 * Shows the sleep settings screen for a device and keeps its labels in step with state the device
 * sends back. On resume it shows a loading indicator, registers a command callback with the
 * TencentIOT singleton and sends two commands; on pause it unregisters that callback. Each JSON
 * reply is stored through Baby4App.updateBabyData, then refreshUi reads Baby4App.getBabyData on
 * the main thread, hides the loading indicator and redraws. Click handlers open sub-pages or send
 * more commands, and turning PTZ tracking on needs a confirmation dialog first.
 */
package com.bridarex.baby4.activity

import android.app.Dialog
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.lifecycleScope
import callback.DialogCallback
import com.bridarex.baby4.R
import com.bridarex.baby4.base.Baby4App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import app.insets.applyBottomMargin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.launcher.ActivityLauncher

class Baby4SettingSleepActivity : BaseActivity2() {
    private var cryLayout: RelativeLayout? = null
    private var fenceLayout: RelativeLayout? = null
    private var sleepCheckLayout: RelativeLayout? = null
    private var rppLayout: RelativeLayout? = null
    private var faceCoverLayout: RelativeLayout? = null
    private var cryText: TextView? = null
    private var fenceText: TextView? = null
    private var sleepCheckText: TextView? = null
    private var rppText: TextView? = null
    private var usingText: TextView? = null
    private var faceCoverText: TextView? = null
    private var sleepDetectionTipsText: TextView? = null
    private var ptzTraceSwitch: SwitchCompat? = null
    private var modeTipsText: TextView? = null

    /**
     * Receives the device's replies; only the text command path is used, and a payload that is not
     * JSON is dropped so refreshUi only sees stored data.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby4App.updateBabyData(requestCmd)
                // The redraw is posted to the main thread because views may only be touched there,
                // and lifecycleScope drops it once the activity is destroyed.
                lifecycleScope.launch(Dispatchers.Main) { refreshUi() }
            }
        }

        // The other callback events are accepted and ignored.
        override fun onInfoSEI(info: String?) = Unit

        override fun onDeviceMsgArrived(topic: String?, message: ByteArray?, msgLen: Int) = Unit

        override fun avDataRecvHandle(avData: String?, imgData: ByteArray?, length: Int) = Unit
    }

    override fun getLayoutId(): Int = R.layout.baby4_activity_sleep_setting

    override fun initView() {
        super.initView()
        findViewById<TitleLayout>(R.id.tl_setting).apply {
            setOnLeftViewClickListener { finish() }
            setOnRightViewClickListener { openHelpPage() }
        }
        cryLayout = findViewById(R.id.rl_cry)
        cryText = findViewById(R.id.tv_cry)
        ptzTraceSwitch = findViewById(R.id.switch_ptz_trace)
        fenceLayout = findViewById(R.id.rl_fence)
        fenceText = findViewById(R.id.tv_fence)
        sleepCheckLayout = findViewById(R.id.rl_sleep_check_new)
        sleepCheckText = findViewById(R.id.tv_sleep_check_new)
        faceCoverLayout = findViewById(R.id.faceCoverLayout)
        faceCoverText = findViewById(R.id.faceCoverShow)
        sleepDetectionTipsText = findViewById(R.id.sleepDetectionTips)
        rppLayout = findViewById(R.id.rl_rpp)
        rppText = findViewById(R.id.tv_rpp)
        rppText?.text = ""
        usingText = findViewById(R.id.using)
        modeTipsText = findViewById(R.id.modeTips)
        findViewById<TextView>(R.id.tv_sleep_tips).apply {
            setOnClickListener { openSleepTipsPage() }
            // OR-ing the underline flag into the existing flags keeps the paint's other flags
            // while underlining the text.
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        findViewById<TextView>(R.id.backToMain).setOnClickListener { goToMain() }
        // These views are looked up as nullable, so a layout without them gets no listener or
        // margin instead of a crash.
        findViewById<TextView?>(R.id.toggleOtherMode)?.setOnClickListener { openOtherMode() }
        findViewById<LinearLayout?>(R.id.rl_bottom)?.applyBottomMargin()
        // Baby4App.finishAllActivities is what goToMain calls later.
        Baby4App.addActivity(this)
        // Has to run after the lookups above, because bindClickListeners dereferences the fields
        // with !! and would throw on any that were still null.
        bindClickListeners()
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so replies that arrive while the screen is
        // paused do not reach refreshUi.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
    }

    override fun onResume() {
        super.onResume()
        Baby4App.attachActivity(this)
        // The indicator is only hidden by refreshUi, so it stays up until the first JSON reply
        // arrives.
        showLoading()
        TencentIOT.getInstance().registerCallback(commandCallback)
        // Sent in this order, and replies come back through commandCallback, not through
        // sendPtzCommand.
        sendPtzCommand("AIModePage,0")
        sendPtzCommand("GetAIMode")
    }

    private fun bindClickListeners() {
        cryLayout!!.setOnClickListener { openCryingCalming() }
        fenceLayout!!.setOnClickListener { openVirtualFence() }
        sleepCheckLayout!!.setOnClickListener { openSleepDetection() }
        faceCoverLayout!!.setOnClickListener { openFaceMonitor() }
        rppLayout!!.setOnClickListener { openRegionalPrivacy() }
        ptzTraceSwitch!!.setOnClickListener { onPtzTraceToggled() }
        usingText!!.setOnClickListener { sendAiModeCommand() }
    }

    private fun openCryingCalming() = startPage(Baby4CryingCalmingActivity::class.java)
    private fun openSleepDetection() = startPage(Baby4SleepDetectionActivity::class.java)
    private fun openFaceMonitor() = startPage(Baby4FaceMonitorActivity::class.java)
    private fun openRegionalPrivacy() = startPage(Baby4RegionalPrivacyProtectionActivity::class.java)

    private fun goToMain() = Baby4App.finishAllActivities()

    /**
     * Forwards the camera's name, device id and voice permission; if getCamera returns null, each
     * of these is passed as null.
     */
    private fun openOtherMode() {
        val cameraInfo = Baby4App.getCamera()
        ActivityLauncher.launch(this, Baby4SettingActivity::class.java,
            "BABY4_TENCENT", cameraInfo?.name, cameraInfo?.deviceId, cameraInfo?.babyVoicePermission)
    }

    /**
     * SwitchCompat has already flipped isChecked before this click listener runs, so isChecked
     * holds the state the user asked for.
     */
    private fun onPtzTraceToggled() {
        if (!isDeviceOnline()) {
            ptzTraceSwitch!!.isChecked = !ptzTraceSwitch!!.isChecked
            ToastUtil.showDefault(this, loadString(R.string.device_not_online_tips))
            return
        }
        // Switching on waits for the dialog, while switching off sends PTZ_TRACK,0 at once.
        if (ptzTraceSwitch!!.isChecked) {
            CommonDialog.create(this)
                .setContentText(loadString(R.string.babypro2_setting_open_ptz_tips))
                .setCancelText(loadString(R.string.Cancel))
                .setConfirmText(loadString(R.string.baby_ai_open_sure))
                .setPersistent(false)
                .setCallback(object : DialogCallback {
                    override fun onCancel(dialog: Dialog) {
                        dialog.dismiss()
                        // Flips the switch back, undoing the toggle from the click, so it shows
                        // off again with no command sent.
                        ptzTraceSwitch!!.isChecked = !ptzTraceSwitch!!.isChecked
                    }

                    override fun onConfirm(dialog: Dialog) {
                        // The switch is still checked when confirming, so this normally sends
                        // PTZ_TRACK,1.
                        sendPtzCommand(if (ptzTraceSwitch!!.isChecked) "PTZ_TRACK,1" else "PTZ_TRACK,0")
                        dialog.dismiss()
                    }
                })
                .show()
        } else sendPtzCommand("PTZ_TRACK,0")
    }

    private fun openHelpPage() = UrlLauncher.openUrl(this, "https://www.vendor.example/baby-plus-app/baby-plus-sleep-care.html")
    private fun openSleepTipsPage() = UrlLauncher.openSleepGuide(mContext)
    /**
     * Without baby data the fence page does not open; when it does, it gets "mode" set to "0" as
     * an extra.
     */
    private fun openVirtualFence() { Baby4App.getBabyData() ?: return; startPage(Baby4VirtualFenceActivity::class.java, Bundle().apply { putString("mode", "0") }) }
    private fun sendAiModeCommand() = sendPtzCommand("SetAIMode,0")

    private fun sendPtzCommand(command: String) {
        if (!isDeviceOnline()) return
        // The value sendCmdSync returns is ignored; any reply arrives through commandCallback.
        TencentIOT.getInstance().sendCmdSync(Baby4App.getServiceId(), Baby4App.getXp2pInfo(), command, 0)
    }

    /**
     * The loading indicator is hidden even when there is no baby data yet and the method returns
     * early.
     */
    private fun refreshUi() {
        hideLoading()
        val baby = Baby4App.getBabyData() ?: return
        usingText?.let {
            // The mode label shows the "using" text and style only when curAIMode is "0", and the
            // "use" style otherwise.
            if ("0" == baby.curAIMode) { it.text = loadString(R.string.babypro2_setting_sleep_using); it.background = getDrawableCompat(R.drawable.baby_smart_using_shape); it.setTextColor(getColorCompat(R.color.baby_mode_using)) }
            else { it.text = loadString(R.string.babypro2_setting_sleep_use); it.background = getDrawableCompat(R.drawable.baby_smart_use_shape); it.setTextColor(getColorCompat(R.color.white)) }
        }
        // A reply to SetAIMode updates only the mode label above, and the feature labels below
        // keep their last values.
        if ("SetAIMode" == baby.REQUEST_CMD) return
        val have = loadString(R.string.baby_have_setting)
        val notHave = loadString(R.string.baby_not_setting)
        // Only "1" counts as set; any other value, including an empty one, shows the not-set text.
        fenceText?.text = if ("1" == baby.FENCE) have else notHave
        sleepCheckText?.text = if ("1" == baby.SLEEP_TRACKING) have else notHave
        cryText?.text = if ("1" == baby.APPEASE) have else notHave
        ptzTraceSwitch!!.isChecked = "1" == baby.PT
        // An empty BLOCK_MODE hides the face cover row and the mode tips and picks the plain sleep
        // tips text.
        faceCoverLayout?.visibility = if (baby.BLOCK_MODE.isNotEmpty()) View.VISIBLE else View.GONE
        modeTipsText?.visibility = if (baby.BLOCK_MODE.isNotEmpty()) View.VISIBLE else View.GONE
        sleepDetectionTipsText?.text = loadString(if (baby.BLOCK_MODE.isEmpty()) R.string.babypro2_setting_open_sleep else R.string.set_deep_sleep_tips)
        // For example, BLOCK_MODE "1" with SLEEP_TRACKING "0" shows the invalid text in red;
        // values other than "0" and "1" leave the face cover text as it was.
        when (baby.BLOCK_MODE) {
            "0" -> { faceCoverText?.text = loadString(R.string.always_monitor); faceCoverText?.setTextColor(getColorCompat(R.color.basis_gray)) }
            "1" -> if ("1" == baby.SLEEP_TRACKING) {
                faceCoverText?.text = loadString(R.string.sleep_monitor); faceCoverText?.setTextColor(getColorCompat(R.color.basis_gray))
            } else {
                faceCoverText?.text = loadString(R.string.invalid); faceCoverText?.setTextColor(getColorCompat(R.color.doorbell_red))
            }
        }
        // Runs after the BLOCK_MODE branch, so BLOCK_TYPE "0" overwrites the text and colour that
        // branch wrote.
        when (baby.BLOCK_TYPE) {
            "0" -> { faceCoverText?.text = loadString(R.string.baby_setting_sens_close); faceCoverText?.setTextColor(getColorCompat(R.color.basis_gray)) }
        }
    }

    // The online state is not checked here; the device is always treated as online.
    private fun isDeviceOnline() = true
    private fun loadString(resId: Int) = resources.getString(resId)
    /**
     * Passing null as the theme resolves the colour without theme attributes.
     */
    private fun getColorCompat(resId: Int) = resources.getColor(resId, null)
    /**
     * A density of 0 loads the drawable at the density of the current configuration.
     */
    private fun getDrawableCompat(resId: Int): Drawable? = resources.getDrawableForDensity(resId, 0, null)
    /**
     * The bundle defaults to null for pages that need no extras.
     */
    private fun startPage(activityClass: Class<*>, bundle: Bundle? = null) = ActivityUtils.startActivity(this, activityClass, bundle)
}
