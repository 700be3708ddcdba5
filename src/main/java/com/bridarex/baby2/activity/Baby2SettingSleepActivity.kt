/*
 * Shows the sleep-care settings page for the baby device and keeps its rows in step with the
 * device state held in Baby2App. On each resume it shows a loading state, registers
 * commandCallback and sends two commands. Any JSON reply is merged into Baby2App's shared data and
 * posts message 99 to the main-looper handler, which hides loading and runs updateViews. Row
 * clicks open the matching detail activities, while the AI mode button and the tracking switch
 * send commands directly. onPause unregisters the callback and drops queued messages, so views
 * only refresh while the screen is in front.
 */
package com.bridarex.baby2.activity

import android.app.Dialog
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
import com.bridarex.baby2.R
import com.bridarex.baby2.base.Baby2App
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT
import app.launcher.ActivityLauncher
import callback.DialogCallback
import ui.applyBottomInset

class Baby2SettingSleepActivity : BaseActivity2() {
    private var cryLayout: RelativeLayout? = null
    private var fenceLayout: RelativeLayout? = null
    private var sleepCheckLayout: RelativeLayout? = null
    private var rppLayout: RelativeLayout? = null
    
    private var cryText: TextView? = null
    private var fenceText: TextView? = null
    private var sleepCheckText: TextView? = null
    private var rppText: TextView? = null
    private var usingView: TextView? = null

    private var faceCoverLayout: RelativeLayout? = null
    private var faceCoverText: TextView? = null
    private var sleepTipsText: TextView? = null

    private var ptzSwitch: SwitchCompat? = null

    private var modeTipsView: TextView? = null

    /**
     * commandCallback only reacts to command replies; the other three callbacks are left empty. It
     * reads handler, which is declared further down, but only when a reply arrives, and by then
     * construction has finished.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(data: String?, data2: ByteArray?, data3: Int) {}
        override fun onDeviceMsgArrived(data: String?, data2: ByteArray?, data3: Int) {}
        override fun onInfoSEI(data: String?) {}

        override fun commandRequest(id: String, requestCmd: String) {
            // Replies that are not JSON are dropped without updating data or hiding the loading
            // state. Posting 99 instead of calling updateViews here puts the view work on the main
            // looper, whatever thread delivers the reply.
            if (JsonUtil.isJson(requestCmd)) {
                Baby2App.updateBabyData(requestCmd)
                handler.sendEmptyMessage(99)
            }
        }
    }

    /**
     * Only message 99 is acted on. Returning false lets the Handler's own handleMessage run after
     * this callback as well.
     */
    private val handlerCallback = Handler.Callback {
        when (it.what) {
            99 -> {
                hideLoading()
                updateViews()
            }
        }
        false
    }

    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    override fun getLayoutId(): Int {
        return R.layout.baby2_activity_sleep_setting
    }

    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting)
        titleLayout.setOnLeftViewClickListener { onBackClicked(this, it) }
        titleLayout.setOnRightViewClickListener { openSleepCareHelp(this, it) }
        
        cryLayout = findViewById(R.id.rl_cry)
        cryText = findViewById(R.id.tv_cry)
        ptzSwitch = findViewById(R.id.switch_ptz_trace)

        fenceLayout = findViewById(R.id.rl_fence)
        fenceText = findViewById(R.id.tv_fence)

        sleepCheckLayout = findViewById(R.id.rl_sleep_check_new)
        sleepCheckText = findViewById(R.id.tv_sleep_check_new)

        faceCoverLayout = findViewById(R.id.faceCoverLayout)
        faceCoverText = findViewById(R.id.faceCoverShow)
        sleepTipsText = findViewById(R.id.sleepDetectionTips)

        rppLayout = findViewById(R.id.rl_rpp)
        rppText = findViewById(R.id.tv_rpp)

        usingView = findViewById(R.id.using)
        modeTipsView = findViewById(R.id.modeTips)
        
        // OR-ing in the underline flag keeps the paint flags the text view already had.
        findViewById<TextView>(R.id.tv_sleep_tips).apply {
            setOnClickListener { openSleepTipsPage(this@Baby2SettingSleepActivity, it) }
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        
        findViewById<TextView>(R.id.backToMain).setOnClickListener { onBackToMain(it) }

        // toggleOtherMode and rl_bottom are looked up as nullable, so a layout without them is
        // skipped instead of failing.
        findViewById<TextView?>(R.id.toggleOtherMode)?.setOnClickListener {
            openOtherMode(this, it)
        }

        findViewById<LinearLayout?>(R.id.rl_bottom)?.let {
            it.applyBottomInset()
        }
        
        // Registering here lets Baby2App.finishAllActivities close this screen when a back-to-main
        // button is pressed.
        Baby2App.addActivity(this)
        // This must run after the findViewById calls above, because setClickListeners dereferences
        // those fields with !!.
        setClickListeners()
    }

    private fun setClickListeners() {
        cryLayout!!.setOnClickListener { openCryingCalming(this, it) }
        fenceLayout!!.setOnClickListener { openVirtualFence(this, it) }
        sleepCheckLayout!!.setOnClickListener { openSleepDetection(this, it) }
        faceCoverLayout!!.setOnClickListener { openFaceMonitor(this, it) }
        rppLayout!!.setOnClickListener { openPrivacyProtection(this, it) }
        ptzSwitch!!.setOnClickListener { onPtzSwitchClicked(this, it) }
        usingView!!.setOnClickListener { onAiModeClicked(this, it) }
    }

    /**
     * Builds the page from Baby2App.babyData and does nothing until some reply has filled it.
     */
    private fun updateViews() {
        val babyData = Baby2App.babyData ?: return

        // The button reads as in use when curAIMode is "0", which is the same mode onAiModeClicked
        // requests with SetAIMode,0.
        if ("0" == babyData.curAIMode) {
            usingView!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
            // A density of 0 makes Resources pick the drawable for the current display density.
            usingView!!.background = resources.getDrawableForDensity(R.drawable.baby_smart_using_shape, 0, null)
            usingView!!.setTextColor(resources.getColor(R.color.baby_mode_using, null))
        } else {
            usingView!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
            usingView!!.background = resources.getDrawableForDensity(R.drawable.baby_smart_use_shape, 0, null)
            usingView!!.setTextColor(resources.getColor(R.color.white, null))
        }

        // A reply to SetAIMode only refreshes the mode button above, and the feature rows keep
        // their last values.
        if ("SetAIMode" == babyData.REQUEST_CMD) {
            return
        }

        val fenceStatus = babyData.FENCE
        val sleepDetectionStatus = babyData.SLEEP_TRACKING
        val appeaseStatus = babyData.APPEASE
        val mosStatus = babyData.MOS_ENABLE

        // Each status row shows the set text only for the exact string "1". A value of "0", any
        // other value or null shows the not-set text.
        val fencePowerStatus = if ("1" == fenceStatus) {
            resources.getString(R.string.baby_have_setting)
        } else {
            resources.getString(R.string.baby_not_setting)
        }

        val mosPowerStatus = if ("1" == mosStatus) {
            resources.getString(R.string.baby_have_setting)
        } else {
            resources.getString(R.string.baby_not_setting)
        }

        fenceText?.text = if (TextUtils.isEmpty(fencePowerStatus)) "" else fencePowerStatus
        rppText?.text = if (TextUtils.isEmpty(mosPowerStatus)) "" else mosPowerStatus

        val sleepDetectionPowerStatus = if ("1" == sleepDetectionStatus) {
            resources.getString(R.string.baby_have_setting)
        } else {
            resources.getString(R.string.baby_not_setting)
        }
        sleepCheckText?.text = if (TextUtils.isEmpty(sleepDetectionPowerStatus)) "" else sleepDetectionPowerStatus

        val appeasePowerStatus = if ("1" == appeaseStatus) {
            resources.getString(R.string.baby_have_setting)
        } else {
            resources.getString(R.string.baby_not_setting)
        }
        cryText?.text = if (TextUtils.isEmpty(appeasePowerStatus)) "" else appeasePowerStatus

        // TextUtils.equals also accepts a null PT, and in that case the switch is left off.
        ptzSwitch!!.isChecked = TextUtils.equals("1", babyData.PT)

        // An empty BLOCK_MODE hides the face-cover row and the mode tips, and it also picks the
        // sleep tips text below. All three checks share that one condition.
        faceCoverLayout?.visibility = if (babyData.BLOCK_MODE.isEmpty()) View.GONE else View.VISIBLE
        modeTipsView?.visibility = if (babyData.BLOCK_MODE.isEmpty()) View.GONE else View.VISIBLE
        if (babyData.BLOCK_MODE.isEmpty()) {
            sleepTipsText?.text = getString(R.string.babypro2_setting_open_sleep)
        } else {
            sleepTipsText?.text = getString(R.string.set_deep_sleep_tips)
        }

        // BLOCK_MODE values other than "0" and "1" leave faceCoverText as it was. With BLOCK_MODE
        // "1", the row turns red with the invalid text unless SLEEP_TRACKING is "1".
        if ("0" == babyData.BLOCK_MODE) {
            faceCoverText?.text = getString(R.string.always_monitor)
            faceCoverText?.setTextColor(getColor(R.color.basis_gray))
        } else if ("1" == babyData.BLOCK_MODE) {
            if ("1" == babyData.SLEEP_TRACKING) {
                faceCoverText?.text = getString(R.string.sleep_monitor)
                faceCoverText?.setTextColor(getColor(R.color.basis_gray))
            } else {
                faceCoverText?.text = getString(R.string.invalid)
                faceCoverText?.setTextColor(getColor(R.color.doorbell_red))
            }
        }

        // BLOCK_TYPE "0" overrides both branches above. For example, with BLOCK_MODE "1",
        // SLEEP_TRACKING "0" and BLOCK_TYPE "0", the red invalid text is replaced by the close
        // text in gray.
        if ("0" == babyData.BLOCK_TYPE) {
            faceCoverText?.text = getString(R.string.baby_setting_sens_close)
            faceCoverText?.setTextColor(getColor(R.color.basis_gray))
        }
    }

    override fun onPause() {
        super.onPause()
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        // Removing queued messages drops any 99 already posted, so no view update runs after
        // pause. onResume sends fresh requests to make up for it.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby2App.bindActivity(this)
        // The loading state stays until the first JSON reply posts message 99. If no reply
        // arrives, nothing here hides it.
        showLoading()
        
        TencentIOT.getInstance().registerCallback(commandCallback)
        // Both commands go out on every resume: AIModePage,0 first, then GetAIMode, whose reply
        // fills the page.
        sendCommand("AIModePage,0")
        sendCommand("GetAIMode")
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Commands go through TencentIOT.sendCmdSync with the connection info held in Baby2App.
     * isDeviceOnline returns true, so every command is passed on.
     */
    private fun sendCommand(cmd: String) {
        if (!isDeviceOnline()) return
        TencentIOT.getInstance().sendCmdSync(Baby2App.xp2pInfo, Baby2App.pendingInfo, cmd, 0)
    }
    
    /**
     * Handles the tracking confirmation dialog. It holds the activity so it can reset the switch
     * and send the command.
     */
    private class PtzDialogListener(private val activity: Baby2SettingSleepActivity) : DialogCallback {
        /**
         * By the time the dialog shows, the click has already checked the switch, so cancelling
         * unchecks it again.
         */
        override fun onCancel(dialog: Dialog) {
            dialog.dismiss()
            activity.ptzSwitch!!.isChecked = false
        }

        override fun onConfirm(dialog: Dialog) {
            // The dialog only opens when turning tracking on, so confirming turns it on whatever
            // a refresh did to the switch meanwhile.
            activity.ptzSwitch!!.isChecked = true
            activity.sendCommand("PTZ_TRACK,1")
            dialog.dismiss()
        }
    }

    companion object {
        @JvmStatic
        private fun openCryingCalming(activity: Baby2SettingSleepActivity, view: View) {
            ActivityUtils.startActivity(activity, Baby2CryingCalmingActivity::class.java, null)
        }

        @JvmStatic
        private fun openVirtualFence(activity: Baby2SettingSleepActivity, view: View) {
            // Does nothing when no device data has arrived yet. Otherwise it opens the fence page
            // with mode "0".
            if (Baby2App.babyData == null) return
            val bundle = Bundle()
            bundle.putString("mode", "0")
            ActivityUtils.startActivity(activity, Baby2VirtualFenceActivity::class.java, bundle)
        }

        @JvmStatic
        private fun openSleepDetection(activity: Baby2SettingSleepActivity, view: View) {
            ActivityUtils.startActivity(activity, Baby2SleepDetectionActivity::class.java, null)
        }

        @JvmStatic
        private fun openFaceMonitor(activity: Baby2SettingSleepActivity, view: View) {
            ActivityUtils.startActivity(activity, Baby2FaceMonitorActivity::class.java, null)
        }

        @JvmStatic
        private fun openPrivacyProtection(activity: Baby2SettingSleepActivity, view: View) {
            ActivityUtils.startActivity(activity, Baby2RegionalPrivacyProtectionActivity::class.java, null)
        }

        @JvmStatic
        private fun onPtzSwitchClicked(activity: Baby2SettingSleepActivity, view: View) {
            if (activity.isDeviceOnline()) {
                if (activity.ptzSwitch!!.isChecked) {
                    CommonDialog.create(activity)
                            .setContentText(activity.resources.getString(R.string.babypro2_setting_open_ptz_tips))
                            .setCancelText(activity.resources.getString(R.string.Cancel))
                            .setConfirmText(activity.resources.getString(R.string.baby_ai_open_sure))
                            .setPersistent(true)
                            .setCallback(PtzDialogListener(activity))
                            .show()
                } else {
                    activity.sendCommand("PTZ_TRACK,0")
                }
            } else {
                activity.ptzSwitch!!.isChecked = !activity.ptzSwitch!!.isChecked
                ToastUtil.showDefault(activity, activity.resources.getString(R.string.device_not_online_tips))
            }
        }

        @JvmStatic
        private fun onAiModeClicked(activity: Baby2SettingSleepActivity, view: View) {
            // Only sends the command. The button changes once the device's reply updates curAIMode
            // and message 99 runs updateViews.
            activity.sendCommand("SetAIMode,0")
        }

        @JvmStatic
        private fun onBackClicked(activity: Baby2SettingSleepActivity, view: View) {
            activity.finish()
        }

        @JvmStatic
        private fun openSleepCareHelp(activity: Baby2SettingSleepActivity, view: View) {
            UrlLauncher.openUrl(activity, "https://www.company.example/baby-plus-app/baby-plus-sleep-care.html")
        }

        @JvmStatic
        private fun openSleepTipsPage(activity: Baby2SettingSleepActivity, view: View) {
            UrlLauncher.openSleepGuide(activity.mContext)
        }

        @JvmStatic
        private fun onBackToMain(view: View) {
            Baby2App.finishAllActivities()
        }

        @JvmStatic
        private fun openOtherMode(activity: Baby2SettingSleepActivity, view: View) {
            ActivityLauncher.launch(
                activity,
                Baby2SettingActivity::class.java,
                "30",
                Baby2App.camera?.name,
                Baby2App.camera?.deviceId,
                Baby2App.camera?.babyVoicePermission
            )
        }
    }
}
