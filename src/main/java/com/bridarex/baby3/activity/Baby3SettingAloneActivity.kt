/*
 * Shows and edits a device's settings screen, kept in step with the device through TencentIOT
 * commands. onResume registers commandCallback, sends the page and mode queries, and shows a
 * loading state. Each JSON reply is parsed into the shared Baby3App.baby3Data and posted as
 * message 99 to a main-looper handler. The handler hides the loading state and runs refreshStatus,
 * which redraws the rows from that shared data. Row clicks open other screens or send commands,
 * and onPause unregisters the callback and drops any queued refresh, so replies reach this screen
 * only while it is resumed.
 */
package com.bridarex.baby3.activity

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import app.insets.applyBottomMargin
import app.launcher.ActivityLauncher
import com.bridarex.baby3.R
import com.bridarex.baby3.base.Baby3App
import com.bridarex.baby3.data.Baby3Data
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.TencentIOT

class Baby3SettingAloneActivity : BaseActivity2() {

    /**
     * The view fields stay null until initView fills them. bindClickListeners and refreshStatus
     * dereference most of them with !!, so the layout must contain those ids and initView must run
     * first.
     */
    private var cryLayout: RelativeLayout? = null
    private var ptzTraceLayout: RelativeLayout? = null
    private var cryText: TextView? = null
    private var usingButton: TextView? = null
    private var ptzTraceText: TextView? = null
    private var sleepCheckLayout: RelativeLayout? = null
    private var sleepCheckText: TextView? = null
    private var bodyTempLayout: RelativeLayout? = null
    private var bodyTempText: TextView? = null

    private var deviceId: String? = null

    /**
     * Only commandRequest acts. The other device events are ignored, and a request string that is
     * not JSON is dropped without touching the screen.
     */
    private val commandCallback = object : TencentIOT.OnCommandCallback {
        override fun avDataRecvHandle(id: String?, data: ByteArray?, timestamp: Int) {}

        override fun commandRequest(id: String, requestCmd: String) {
            if (JsonUtil.isJson(requestCmd)) {
                Baby3App.parseBaby3Data(requestCmd)
                // The callback only parses and posts a message; views are updated later by the
                // main-looper handler.
                handler.sendEmptyMessage(99)
            }
        }

        override fun onDeviceMsgArrived(id: String?, data: ByteArray?, channelId: Int) {}

        override fun onInfoSEI(sei: String?) {}
    }

    /**
     * Returning false lets the Handler's own handleMessage also see the message. Any message whose
     * what is not 99 is ignored here.
     */
    private val handler = Handler(Looper.getMainLooper(), Handler.Callback { msg ->
        if (msg.what == 99) {
            hideLoading()
            refreshStatus()
        }
        false
    })

    override fun getLayoutId(): Int = R.layout.baby3_activity_alone_setting

    override fun initView() {
        super.initView()

        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting)
        titleLayout.setOnLeftViewClickListener { closeActivity() }
        titleLayout.setOnRightViewClickListener { openSleepRoomCareWeb() }

        cryLayout = findViewById(R.id.rl_cry)
        cryText = findViewById(R.id.tv_cry)
        ptzTraceText = findViewById(R.id.tv_ptz)
        ptzTraceLayout = findViewById(R.id.rl_ptz_trace)
        sleepCheckLayout = findViewById(R.id.rl_sleep_check_new)
        sleepCheckText = findViewById(R.id.tv_sleep_check_new)
        bodyTempLayout = findViewById(R.id.rl_body_temp)
        bodyTempText = findViewById(R.id.tv_body_temp)
        usingButton = findViewById(R.id.using)

        val sleepTipsText = findViewById<TextView>(R.id.tv_sleep_tips)
        // OR-ing UNDERLINE_TEXT_FLAG into the existing flags keeps the paint's other flags set.
        sleepTipsText.paint.flags = sleepTipsText.paint.flags or android.graphics.Paint.UNDERLINE_TEXT_FLAG
        sleepTipsText.setOnClickListener { openSleepTipsPage() }
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            Baby3App.exitToLive()
        }
        // The toggle view is looked up as nullable, so a layout without it just skips the
        // listener. Name, id and permission are all passed as null when Baby3App.camera is null.
        findViewById<TextView?>(R.id.toggleOtherMode)?.setOnClickListener {
            ActivityLauncher.launch(
                this,
                Baby3SettingActivity::class.java,
                "BABY3_TENCENT",
                Baby3App.camera?.name,
                Baby3App.camera?.deviceId,
                Baby3App.camera?.babyVoicePermission
            )
        }

        // The bottom bar is optional; when present, its bottom margin is adjusted by
        // applyBottomMargin.
        findViewById<LinearLayout?>(R.id.rl_bottom)?.let {
            it.applyBottomMargin()
        }

        Baby3App.addActivity(this)
        bindClickListeners()
    }

    /**
     * A result for request code 1 re-queries the AI mode regardless of resultCode. The reply then
     * refreshes the screen through commandCallback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1) {
            sendCommand("GetAIMode")
        }
    }

    override fun onPause() {
        super.onPause()
        // With the callback unregistered and every pending message removed (a null token matches
        // all), no refresh reaches the views after pause.
        TencentIOT.getInstance().unregisterCallback(commandCallback)
        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        Baby3App.bindActivity(this)
        // The callback is registered before the commands are sent, so replies to these queries
        // reach this screen.
        TencentIOT.getInstance().registerCallback(commandCallback)
        deviceId = Baby3App.sessionToken
        sendCommand("AIModePage,3")
        sendCommand("GetAIMode")
        showLoading()
    }

    private fun bindClickListeners() {
        // Each listener ignores the clicked view that it passes on.
        cryLayout!!.setOnClickListener { openCryingCalming(it) }
        sleepCheckLayout!!.setOnClickListener { openSleepDetection(it) }
        bodyTempLayout!!.setOnClickListener { openBodyTempMonitor(it) }
        ptzTraceLayout!!.setOnClickListener { showPtzTrackDialog(it) }
        usingButton!!.setOnClickListener { setAiModeSleep() }
    }

    private fun closeActivity() {
        finish()
    }

    private fun openSleepRoomCareWeb() {
        UrlLauncher.openUrl(this, "https://www.vendor.example/baby-plus-app/baby-plus-sleep-room-care.html")
    }

    private fun openSleepTipsPage() {
        UrlLauncher.openSleepGuide(mContext)
    }

    private fun openCryingCalming(target: View) {
        ActivityUtils.startActivity(this, Baby3CryingCalmingActivity::class.java, null)
    }

    private fun openSleepDetection(target: View) {
        Baby3SleepDetectionActivity.start(this, false)
    }

    private fun openBodyTempMonitor(target: View) {
        Baby3BodyTempMonitorActivity.start4(this)
    }

    /**
     * The current row text is passed so the dialog can show the existing choice. Picking 1, 2 or 3
     * updates the text at once, before the device replies. The next refreshStatus then rewrites it
     * from PT. Any other value only dismisses the dialog.
     */
    private fun showPtzTrackDialog(target: View) {
        if (!isDeviceOnline()) {
            ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
            return
        }
        ChoiceDialogs.getInstance()
            .createThreeItemDialog(
                mContext,
                mContext.resources.getString(R.string.babypro2_breath_PTZ_trace),
                mContext.resources.getString(R.string.baby_monitor_baby),
                mContext.resources.getString(R.string.baby_monitor_pedestrian),
                mContext.resources.getString(R.string.baby_setting_sens_close),
                "",
                "",
                "",
                ptzTraceText!!.text.toString(),
                resources.getString(R.string.Cancel),
                resources.getString(R.string.common_dialog_save)
            ) { alertDialog, which ->
                when (which) {
                    1 -> {
                        ptzTraceText!!.text = mContext.resources.getString(R.string.baby_monitor_baby)
                        // This mapping mirrors refreshStatus: option 1 sends 2, and a PT of "2"
                        // shows the same label.
                        sendCommand("PTZ_TRACK,2")
                    }
                    2 -> {
                        ptzTraceText!!.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
                        sendCommand("PTZ_TRACK,1")
                    }
                    3 -> {
                        ptzTraceText!!.text = mContext.resources.getString(R.string.baby_setting_sens_close)
                        sendCommand("PTZ_TRACK,0")
                    }
                }
                alertDialog.dismiss()
            }.show()
    }

    private fun setAiModeSleep() {
        // "3" is the same value that refreshStatus compares with curAIMode to show the button as
        // in use.
        sendCommand("SetAIMode,3")
    }

    private fun refreshStatus() {
        // Without parsed data there is nothing to draw, so the screen keeps its current text.
        val baby3Data: Baby3Data = Baby3App.baby3Data ?: return
        // The firmware version may carry a suffix after "/"
        val version = baby3Data.VER
        // Only the part before the first "/" is parsed. For example, "20230105/7" gives 20230105,
        // which is at least 20221116, so the cry row is shown.
        val versionText = if (version.contains("/")) version.substringBefore("/") else version
        try {
            val versionDate = Integer.parseInt(versionText)
            cryLayout!!.visibility = if (versionDate >= 20221116) View.VISIBLE else View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
            cryLayout!!.visibility = View.VISIBLE
        }

        // The button's text, background and colour are redrawn on every refresh, including after a
        // SetAIMode reply.
        val isSleepModeActive = TextUtils.equals("3", baby3Data.curAIMode)
        if (isSleepModeActive) {
            usingButton!!.text = resources.getString(R.string.babypro2_setting_sleep_using)
            usingButton!!.background = resources.getDrawableForDensity(R.drawable.baby_smart_using_shape, 0, null)
            usingButton!!.setTextColor(resources.getColor(R.color.baby_mode_using, null))
        } else {
            usingButton!!.text = resources.getString(R.string.babypro2_setting_sleep_use)
            usingButton!!.background = resources.getDrawableForDensity(R.drawable.baby_smart_use_shape, 0, null)
            usingButton!!.setTextColor(resources.getColor(R.color.white, null))
        }

        // A SetAIMode reply changes only the button. The setting rows keep their previous text,
        // since that reply is not used to redraw them.
        if (TextUtils.equals("SetAIMode", baby3Data.REQUEST_CMD)) {
            return
        }

        val sleepEnabled = if ("1" == baby3Data.SLEEP_TRACKING) resources.getString(R.string.baby_have_setting) else resources.getString(R.string.baby_not_setting)
        sleepCheckText?.text = sleepEnabled.ifEmpty { "" }

        val cryEnabled = if ("1" == baby3Data.APPEASE) resources.getString(R.string.baby_have_setting) else resources.getString(R.string.baby_not_setting)
        cryText?.text = cryEnabled.ifEmpty { "" }

        when {
            // For PT, "2" shows the baby label and "1" shows the pedestrian label. Any other
            // value, including null, shows the off label.
            TextUtils.equals("2", baby3Data.PT) -> ptzTraceText!!.text = mContext.resources.getString(R.string.baby_monitor_baby)
            TextUtils.equals("1", baby3Data.PT) -> ptzTraceText!!.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
            else -> ptzTraceText!!.text = mContext.resources.getString(R.string.baby_setting_sens_close)
        }

        // As with the sleep and cry rows, only the exact string "1" counts as set, and anything
        // else shows the not-set text.
        val bodyTempEnabled = if ("1" == baby3Data.BODY_TEMP) resources.getString(R.string.baby_have_setting) else resources.getString(R.string.baby_not_setting)
        bodyTempText?.text = bodyTempEnabled.ifEmpty { "" }
    }

    private fun sendCommand(command: String) {
        if (!isDeviceOnline()) {
            return
        }
        // The command is sent with the session token and info held by Baby3App, not the deviceId
        // field.
        TencentIOT.getInstance().sendCmdSync(
            Baby3App.sessionToken,
            Baby3App.sessionInfo,
            command,
            0
        )
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }
}
