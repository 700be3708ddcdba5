/*
 * Shows and edits a camera's settings by exchanging commands with the device over an RTC
 * stream-message channel. onResume registers streamCallback on the camera's channel, then sends
 * the page and AI-mode queries and shows a loading state; onPause unregisters it. Stream messages
 * from the device's RTC uid are parsed as JSON and reassembled through responseCache. Each
 * complete response reaches processResponse, which stores it in AgoraApp and posts message 99, so
 * refreshUi redraws on the main looper from AgoraApp.getAgoraData(). Taps on the rows turn into
 * text commands that sendCommand encrypts with the camera license, and initView must find every
 * view before bindClickListeners dereferences them.
 */
package com.bridarex.agora.baby.activity

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.launcher.ActivityLauncher
import app.rtc2.RtcManager
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.base.BaseAgoraActivity
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.device.x5web.UrlLauncher
import com.landador.agora.device.AgoraCameraData
import io.agora.rtc2.RecorderInfo
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import ui.applyBottomInset

class AgoraSettingAloneActivity : BaseAgoraActivity() {
    
    /**
     * View references stay null until initView looks them up; refreshUi, the click handlers and
     * the dialog all read them afterwards.
     */
    private var cryLayout: RelativeLayout? = null
    private var cryStatusText: TextView? = null
    private var usingText: TextView? = null
    private var sleepSwitch: SwitchCompat? = null
    private var breathLayout: RelativeLayout? = null
    private var ptzTraceLayout: RelativeLayout? = null
    private var breathStatusText: TextView? = null
    private var ptzStatusText: TextView? = null
    /**
     * Both are set in initData; sendCommand and the callback registration in onResume/onPause
     * force-unwrap the camera's license and channel name.
     */
    private var agoraSession: RtcManager? = null
    private var cameraData: AgoraCameraData? = null
    
    /**
     * Receiver map for assembleChunk, kept across callbacks so a response split over several
     * stream messages can be joined; its key and array layout are decided by assembleChunk.
     */
    private val responseCache = ConcurrentHashMap<String, Array<String?>>()
    
    /**
     * Completion target for assembleChunk, called with the joined response text.
     */
    private fun forwardResponse(response: String) {
        processResponse(response)
    }
    
    private val streamCallback: AgoraEventHandler = object : AgoraEventHandler {
        override fun onStreamMessageReceived(userId: Int, streamId: Int, message: String?) {
            super.onStreamMessageReceived(userId, streamId, message)
            
            // Only messages whose sender uid equals the camera's deviceRtcUid are handled; null or
            // empty payloads and other users' messages are dropped.
            if (cameraData?.deviceRtcUid == userId && !message.isNullOrEmpty()) {
                try {
                    val response = JSONObject(message)
                    // The parsed JSON piece goes into responseCache, and forwardResponse is
                    // invoked once a full response is available; a payload that is not JSON throws
                    // and is ignored by the catch.
                    responseCache.assembleChunk(response) { forwardResponse(it) }
                } catch (e: Exception) {
                }
            }
        }
        
        // This and the remaining overrides only call the interface defaults and add no behaviour
        // of their own.
        override fun onNetworkQuality(channel: String, uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(channel, uid, txQuality, rxQuality)
        }
        
        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
        }
        
        override fun onRemoteUserJoined(channel: String, uid: Int) {
            super.onRemoteUserJoined(channel, uid)
        }
        
        override fun onRemoteUserOffline(channel: String, uid: Int) {
            super.onRemoteUserOffline(channel, uid)
        }
        
        override fun onConnectionStateChanged(applicationId: String, appId: Int, reason: Int) {
            super.onConnectionStateChanged(applicationId, appId, reason)
        }
        
        override fun onSnapshotTaken(
            channelName: String,
            uid: Int,
            filePath: String?,
            width: Int,
            height: Int,
            errCode: Int
        ) {
            super.onSnapshotTaken(channelName, uid, filePath, width, height, errCode)
        }
        
        override fun onRdtStateChanged(channel: String, uid: Int, state: Int) {
            super.onRdtStateChanged(channel, uid, state)
        }
        
        override fun onMediaRecorderInfoUpdated(channel: String, uid: Int, info: RecorderInfo?) {
            super.onMediaRecorderInfoUpdated(channel, uid, info)
        }
        
        override fun onRdtMessageReceived(channel: String, uid: Int, type: Int, data: ByteArray?) {
            super.onRdtMessageReceived(channel, uid, type, data)
        }
    }
    
    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_alone_setting
    }
    
    override fun initData() {
        super.initData()
        
        // Snapshot of the camera data taken once; toggleOtherMode and updateModeVisibility re-read
        // AgoraApp instead.
        cameraData = AgoraApp.getCameraData()
        agoraSession = RtcManager.getInstance()
    }
    
    override fun initView() {
        super.initView()
        
        setBackEnabled(true)
        
        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting)
        titleLayout.setOnLeftViewClickListener { onExitCurrentPage() }
        titleLayout.setOnRightViewClickListener {
            UrlLauncher.openUrl(this, "https://www.vendor.example/baby-plus-app/baby-plus-sleep-room-care.html")
        }
        
        cryLayout = findViewById(R.id.rl_cry)
        cryStatusText = findViewById(R.id.tv_cry)
        ptzStatusText = findViewById(R.id.tv_ptz)
        ptzTraceLayout = findViewById(R.id.rl_ptz_trace)
        sleepSwitch = findViewById(R.id.switch_btn_sleep)
        breathLayout = findViewById(R.id.rl_breath)
        breathStatusText = findViewById(R.id.tv_breath)
        usingText = findViewById(R.id.using)
        
        val sleepTipText = findViewById<TextView>(R.id.tv_sleep_tips)
        // OR-ing the flag adds underlining while keeping the paint's existing flags.
        sleepTipText.paint.flags = sleepTipText.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        sleepTipText.setOnClickListener { UrlLauncher.openSleepGuide(mContext) }
        
        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            AgoraApp.finishAllAndBackToLive()
        }
        
        val toggleOtherMode = findViewById<TextView>(R.id.toggleOtherMode)
        // Opens the other settings screen, passing "337" and the current camera's name, id and
        // voice permission, each possibly null.
        toggleOtherMode?.setOnClickListener {
            val cameraData = AgoraApp.getCameraData()
            ActivityLauncher.launch(
                this,
                AgoraSettingActivity::class.java,
                "337",
                cameraData?.deviceName,
                cameraData?.deviceId,
                cameraData?.babyVoicePermission
            )
        }
        
        // 适配底部安全区
        findViewById<LinearLayout>(R.id.rl_bottom)?.let { it.applyBottomInset() }

        // Visibility is set before the click listeners are attached and before any device response
        // arrives; refreshUi later revisits the cry row.
        updateModeVisibility()
        AgoraApp.addActivity(this)
        bindClickListeners()
    }
    
    /**
     * A density of 0 makes getDrawableForDensity use the current display density, so this behaves
     * like an ordinary themeless drawable lookup.
     */
    private fun getDrawableCompat(resId: Int): Drawable = resources.getDrawableForDensity(resId, 0, null)
    
    private fun getColorCompat(colorId: Int): Int = resources.getColor(colorId, null)
    
    private fun getStringRes(resId: Int): String = resources.getString(resId)
    
    private fun updateModeVisibility() {
        // A missing camera or device type becomes 0, which matches no branch and leaves the rows
        // as inflated.
        when (AgoraApp.getCameraData()?.deviceType ?: 0) {
            337 -> {
                cryLayout?.visibility = View.VISIBLE
                breathLayout?.visibility = View.GONE
                ptzTraceLayout?.visibility = View.VISIBLE
            }
            338 -> {
                cryLayout?.visibility = View.VISIBLE
                breathLayout?.visibility = View.GONE
                ptzTraceLayout?.visibility = View.VISIBLE
            }
            336 -> {
                cryLayout?.visibility = View.GONE
                breathLayout?.visibility = View.GONE
                ptzTraceLayout?.visibility = View.VISIBLE
            }
        }
    }
    
    private fun bindClickListeners() {
        // The cry, sleep, PTZ and using views are force-unwrapped, so the layout must contain
        // them; the breath row is optional.
        cryLayout!!.setOnClickListener { openCryingCalmingPage(it) }
        sleepSwitch!!.setOnClickListener { toggleSleepTracking(it) }
        
        breathLayout?.setOnClickListener { openBreathingSettings(it) }
        
        ptzTraceLayout!!.setOnClickListener { showPtzTraceDialog(it) }

        usingText!!.setOnClickListener { setAiMode3(it) }
    }
    
    private fun onExitCurrentPage() = dispatchBack()
    
    private fun isDeviceOnline() = true
    
    private fun sendCommand(command: String) {
        // The command is wrapped under "IPCAM_CMD" with the camera license; e.g. "GetAIMode" is
        // encrypted, then sent as UTF-8 bytes.
        val cipherCommand = CommandFactory.buildCipherCommand("IPCAM_CMD", command, cameraData?.license!!)
        
        // A missing channel name falls back to an empty string rather than skipping the send.
        agoraSession?.sendStreamMessage(
            cameraData?.channelName ?: "",
            cipherCommand!!.toByteArray(Charsets.UTF_8)
        )
    }
    
    private fun processResponse(response: String) {
        // Non-JSON text is dropped without touching the UI.
        if (JsonUtil.isJson(response)) {
            AgoraApp.updateFromJson(response)
            // The stream callback is not assumed to run on the UI thread, so the redraw goes
            // through messageHandler on the main looper.
            messageHandler.sendEmptyMessage(99)
        }
    }
    
    private fun refreshUi() {
        hideLoading()
        
        // With no stored device data, nothing beyond hiding the loader happens.
        val agoraData = AgoraApp.getAgoraData() ?: return
        val deviceType = AgoraApp.getCameraData()?.deviceType ?: 0
        
        when (deviceType) {
            337 -> {
                cryLayout!!.visibility = View.VISIBLE
            }
            338,
            336 -> {
                // Firmware version is taken after the last "/", e.g. "xx/20221201" gives 20221201,
                // which is at least 20221116 and shows the cry row; "xx/20220101" hides it.
                val version = agoraData.VER
                val versionNumber = if (version.contains("/")) {
                    version.substringAfterLast("/")
                } else {
                    version
                }
                try {
                    // A suffix that is not a number makes toInt throw, and the catch shows the
                    // row.
                    cryLayout!!.visibility = if (versionNumber.toInt() >= 20221116) View.VISIBLE else View.GONE
                } catch (e: Exception) {
                    e.printStackTrace()
                    cryLayout!!.visibility = View.VISIBLE
                }
            }
        }
        
        // The AI-mode button is restyled on every refresh: mode "3" shows the in-use text,
        // drawable and colour, anything else the plain use style.
        usingText?.let { textView ->
            val aiMode = agoraData.curAIMode
            if ("3" == aiMode) {
                textView.text = getStringRes(R.string.babypro2_setting_sleep_using)
                textView.background = getDrawableCompat(R.drawable.baby_smart_using_shape)
                textView.setTextColor(getColorCompat(R.color.baby_mode_using))
            } else {
                textView.text = getStringRes(R.string.babypro2_setting_sleep_use)
                textView.background = getDrawableCompat(R.drawable.baby_smart_use_shape)
                textView.setTextColor(getColorCompat(R.color.white))
            }
        }

        val requestCmd = agoraData.REQUEST_CMD
        // A reply to SetAIMode only restyles the AI-mode button; the switch, cry, breath and PTZ
        // labels keep their values.
        if ("SetAIMode" == requestCmd) return

        // Only the exact string "1" checks the switch; "0", other values or null uncheck it.
        sleepSwitch?.isChecked = "1" == agoraData.SLEEP_TRACKING
        
        cryStatusText?.let {
            val cryStatus = agoraData.APPEASE
            val stringResId = if ("1" == cryStatus) R.string.baby_have_setting else R.string.baby_not_setting
            it.text = getStringRes(stringResId)
        }
        
        when (deviceType) {
            336,
            337,
            338 -> {
                // The breath label is refreshed only while its row is visible.
                if (breathLayout?.visibility == View.VISIBLE) {
                    breathStatusText?.let {
                        val beStatus = agoraData.BE
                        val stringResId = if ("1" == beStatus) R.string.baby_have_setting else R.string.baby_not_setting
                        it.text = getStringRes(stringResId)
                    }
                }
                
                when {
                    // PT "2" and "1" map to the two monitor labels and anything else to closed,
                    // mirroring the values sent by showPtzTraceDialog.
                    TextUtils.equals("2", agoraData.PT) -> {
                        ptzStatusText!!.text = mContext.resources.getString(R.string.baby_monitor_baby)
                    }
                    TextUtils.equals("1", agoraData.PT) -> {
                        ptzStatusText!!.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
                    }
                    else -> {
                        ptzStatusText!!.text = mContext.resources.getString(R.string.baby_setting_sens_close)
                    }
                }
            }
        }
    }
    
    /**
     * Message 99 hides the loader and redraws; returning false lets the Handler's own
     * handleMessage run too, which does nothing here.
     */
    private val messageHandler = Handler(Looper.getMainLooper()) { msg ->
        when (msg.what) {
            99 -> {
                hideLoading()
                refreshUi()
            }
        }
        false
    }
    
    private fun openCryingCalmingPage(view: View) {
        ActivityUtils.startActivity(this, AgoraCryingCalmingActivity::class.java, null)
    }
    
    private fun toggleSleepTracking(view: View) {
        if (isDeviceOnline()) {
            val isChecked = sleepSwitch!!.isChecked
            // The click has already flipped the switch, so its new state is sent, e.g. checked
            // gives "SLEEP_TRACKING,1"; the device's reply later resets the switch from
            // SLEEP_TRACKING.
            sendCommand("SLEEP_TRACKING," + if (isChecked) 1 else 0)
        } else {
            sleepSwitch!!.setChecked(!sleepSwitch!!.isChecked)
            ToastUtil.showDefault(this, getStringRes(R.string.device_not_online_tips))
        }
    }
    
    private fun openBreathingSettings(view: View) {
        // The breath state is inferred from the label text, so it is true only when the label
        // equals the "have setting" string.
        val isBreathOpen = (breathStatusText?.text).toString() == resources.getString(R.string.baby_have_setting)
        val intent = Bundle()
        intent.putBoolean("isBreathOpen", isBreathOpen)
        // Opened with request code 1 and the breath flag in the bundle.
        ActivityUtils.startActivityForResult2(this, AgoraBaby2SleepBreathingActivity::class.java, intent, 1)
    }
    
    private fun showPtzTraceDialog(view: View) {
        if (isDeviceOnline()) {
            // The current PTZ label is passed along with the three option labels, Cancel and Save.
            ChoiceDialogs.getInstance().createThreeItemDialog(
                mContext,
                mContext.resources.getString(R.string.babypro2_breath_PTZ_trace),
                mContext.resources.getString(R.string.baby_monitor_baby),
                mContext.resources.getString(R.string.baby_monitor_pedestrian),
                mContext.resources.getString(R.string.baby_setting_sens_close),
                "",
                "",
                "",
                ptzStatusText!!.text.toString(),
                resources.getString(R.string.Cancel),
                resources.getString(R.string.common_dialog_save)
            ) { dialog, index ->
                when (index) {
                    // Index 1 to 3 selects baby, pedestrian or closed; the label changes at once
                    // and the command sends 2, 1 or 0, and a later refreshUi replaces it with the
                    // device's PT value. Other indexes just dismiss.
                    1 -> {
                        ptzStatusText!!.text = mContext.resources.getString(R.string.baby_monitor_baby)
                        sendCommand("PTZ_TRACK,2")
                    }
                    2 -> {
                        ptzStatusText!!.text = mContext.resources.getString(R.string.baby_monitor_pedestrian)
                        sendCommand("PTZ_TRACK,1")
                    }
                    3 -> {
                        ptzStatusText!!.text = mContext.resources.getString(R.string.baby_setting_sens_close)
                        sendCommand("PTZ_TRACK,0")
                    }
                }
                dialog.dismiss()
            }.show()
        } else {
            ToastUtil.showDefault(this, resources.getString(R.string.device_not_online_tips))
        }
    }
    
    override fun onDestroy() {
        super.onDestroy()
        // Dropping queued messages stops a pending 99 from redrawing views of a destroyed
        // activity.
        messageHandler.removeCallbacksAndMessages(null)
    }
    
    override fun onResume() {
        super.onResume()
        AgoraApp.bindActivity(this)
        // The callback is registered before the queries go out so their replies are not missed.
        agoraSession?.addChannelCallback(cameraData?.channelName!!, streamCallback)
        // "AIModePage,3" then "GetAIMode" request the data that refreshUi draws; the loader stays
        // until message 99 arrives.
        sendCommand("AIModePage,3")
        sendCommand("GetAIMode")
        showLoading()
    }
    
    override fun onPause() {
        super.onPause()
        // Once removed, device replies arriving while the page is paused are not delivered here,
        // and onResume queries again.
        agoraSession?.removeChannelCallback(cameraData?.channelName!!, streamCallback)
    }

    private fun setAiMode3(view: View) {
        // The reply carries REQUEST_CMD "SetAIMode", so refreshUi restyles only the AI-mode
        // button.
        sendCommand("SetAIMode,3")
    }
}
