/*
 * Shows the sleep-care settings screen for a camera and keeps it in step with the device over the
 * RTC data channel. On resume it registers a stream listener on the camera's channel, shows a
 * loading state and sends two commands. Replies from the device's RTC uid are joined from chunks
 * and pushed into shared app state by AgoraApp.updateFromJson. A main-thread handler message then
 * hides the loading state and redraws the rows from AgoraApp.getAgoraData(). Row taps open detail
 * activities, the mode button's reply returns by the same path, and the listener is removed on
 * pause.
 */
package com.bridarex.agora.baby.activity

import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.base.BaseAgoraActivity
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.view.TitleLayout
import com.landador.agora.device.AgoraCameraData
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.launcher.ActivityLauncher
import app.rtc2.RtcManager
import com.bridarex.device.x5web.UrlLauncher
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONObject
import ui.ResourceUtils
import ui.applyBottomInset

class AgoraSettingSleepActivity : BaseAgoraActivity() {
    private var rppTitleText: TextView? = null
    private var rppContentText: TextView? = null
    private var cryText: TextView? = null
    private var cryLayout: RelativeLayout? = null
    private var fenceText: TextView? = null
    private var fenceLayout: RelativeLayout? = null
    private var sleepCheckText: TextView? = null
    private var sleepCheckLayout: RelativeLayout? = null

    private var faceCoverLayout: RelativeLayout? = null
    private var faceCoverShowText: TextView? = null
    private var rppLayout: RelativeLayout? = null
    private var sleepDetectionTips: TextView? = null
    private var rppText: TextView? = null
    private var usingText: TextView? = null
    private var modeTipsText: TextView? = null

    private var rtcManager: RtcManager? = null
    private var cameraData: AgoraCameraData? = null
    /**
     * Kept across callbacks so that pieces of one message arriving separately can be joined by
     * assembleChunk before handling.
     */
    private val chunkCache = ConcurrentHashMap<String, Array<String?>>()
    /**
     * Accepts only non-empty messages whose sender uid matches the camera's deviceRtcUid. A
     * message that is not valid JSON, or any exception while assembling, is dropped by the empty
     * catch.
     */
    private val eventListener = object : AgoraEventHandler {
        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            if (data == null) return
            if (data.isNotEmpty() && uid == cameraData?.deviceRtcUid) {
                try {
                    val json = JSONObject(data)
                    // Messages may arrive in chunks; the callback gets the reassembled string
                    chunkCache.assembleChunk(json) { fullData ->
                        handleDataString(fullData)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
    /**
     * Anything that is not JSON is ignored. Otherwise the shared state is updated first, then
     * message 99 is sent, so the redraw reads the new values.
     */
    private fun handleDataString(data: String) {
        if (JsonUtil.isJson(data)) {
            AgoraApp.updateFromJson(data)

            handler.sendEmptyMessage(99)
        }
    }



    /**
     * Message 99 is the only case acted on. Returning false lets the Handler's own handleMessage
     * run as well.
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            99 -> {
                hideLoading()
                refreshViews()
            }
        }
        false
    }

    /**
     * Bound to the main looper so that view updates run on the UI thread, whichever thread
     * delivered the stream message.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_sleep_setting
    }

    override fun initData() {
        super.initData()
        cameraData = AgoraApp.getCameraData()
        rtcManager = RtcManager.getInstance()

        // 根据设备型号变更 RPP 文案
        when (cameraData?.deviceType) {
            // Only these three device types get the privacy title and tips texts. Other types keep
            // the texts from the layout.
            338, 336, 337 -> {
                rppTitleText?.text = ResourceUtils.getString(R.string.agora_baby_privacy)
                rppContentText?.text = ResourceUtils.getString(R.string.agora_baby_privacy_tips)
            }
        }
    }

    override fun initView() {
        super.initView()
        setBackEnabled(true)
        findViewById<TitleLayout>(R.id.tl_setting).apply {
            setOnLeftViewClickListener {
                dispatchBack()
            }
            setOnRightViewClickListener {
                UrlLauncher.openUrl(this@AgoraSettingSleepActivity, "https://www.app-vendor.example/baby-plus-app/baby-plus-sleep-care.html")
            }
        }

        cryLayout = findViewById(R.id.rl_cry)
        cryText = findViewById(R.id.tv_cry)
        fenceLayout = findViewById(R.id.rl_fence)
        fenceText = findViewById(R.id.tv_fence)
        sleepCheckLayout = findViewById(R.id.rl_sleep_check_new)
        sleepCheckText = findViewById(R.id.tv_sleep_check_new)
        faceCoverLayout = findViewById(R.id.faceCoverLayout)
        faceCoverShowText = findViewById(R.id.faceCoverShow)
        sleepDetectionTips = findViewById(R.id.sleepDetectionTips)
        rppTitleText = findViewById(R.id.tv_rpp_title)
        rppContentText = findViewById(R.id.tv_rpp_content)
        rppLayout = findViewById(R.id.rl_rpp)
        rppText = findViewById(R.id.tv_rpp)

        rppText?.text = ""

        usingText = findViewById(R.id.using)
        modeTipsText = findViewById(R.id.modeTips)

        // The underline flag is ORed in so the paint's existing flags are kept.
        findViewById<TextView>(R.id.tv_sleep_tips)
            .apply {
                setOnClickListener {
                    UrlLauncher.openSleepGuide(this@AgoraSettingSleepActivity)
                }
            }
            .paint.let { it.flags = it.flags or Paint.UNDERLINE_TEXT_FLAG }

        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            AgoraApp.finishAllAndBackToLive()
        }
        // Passes "337" plus the camera's name, id and voice permission, read fresh from AgoraApp
        // rather than from the cached cameraData.
        findViewById<TextView>(R.id.toggleOtherMode)?.setOnClickListener {
            // 设置（其他模式）
            ActivityLauncher.launch(this, AgoraSettingActivity::class.java, "337",  AgoraApp.getCameraData()?.deviceName, AgoraApp.getCameraData()?.deviceId, AgoraApp.getCameraData()?.babyVoicePermission)
        }

        val rl_bottom = findViewById<LinearLayout>(R.id.rl_bottom)
        rl_bottom?.let { it.applyBottomInset() }

        AgoraApp.addActivity(this)

        setupClickListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending message 99 so that refreshViews cannot run after the screen is
        // destroyed.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Paired with the registration in onResume, so replies are handled only while the screen
        // is in front. The !! throws if cameraData or its channelName is null.
        rtcManager?.removeChannelCallback(cameraData?.channelName!!, eventListener)
    }

    override fun onResume() {
        super.onResume()
        AgoraApp.bindActivity(this)
        showLoading()
        // The listener is registered before the two commands are sent so their replies are not
        // missed. The loading state stays until the first JSON reply reaches refreshViews.
        rtcManager?.addChannelCallback(cameraData?.channelName!!, eventListener)
        sendCommand("AIModePage,0")
        sendCommand("GetAIMode")
    }

    /**
     * Called last in initView, after every view lookup. A view missing from the layout makes its
     * !! throw.
     */
    private fun setupClickListeners() {
        cryLayout!!.setOnClickListener {
            openPage(AgoraCryingCalmingActivity::class.java)
        }

        fenceLayout!!.setOnClickListener {
            // The fence page opens only once device state has been received, and it is given mode
            // "0".
            if (AgoraApp.getAgoraData() == null) return@setOnClickListener
            val bundler = Bundle()
            bundler.putString("mode", "0")
            openPage(AgoraVirtualFenceActivity::class.java,bundler)
        }

        sleepCheckLayout!!.setOnClickListener {
            openPage(AgoraSleepDetectionActivity::class.java)
        }

        faceCoverLayout!!.setOnClickListener {
            openPage(AgoraFaceMonitorActivity::class.java)
        }
        rppLayout!!.setOnClickListener {
            openPage(AgoraRegionalPrivacyProtectionActivity::class.java)
        }
        usingText!!.setOnClickListener {
            // The reply comes back through eventListener and refreshViews, which marks this button
            // as in use once curAIMode is "0".
            sendCommand("SetAIMode,0")
        }
    }

    fun openPage(cls: Class<*>, bundler: Bundle? = null) {
        ActivityUtils.startActivity(this, cls, bundler)
    }

    /**
     * Wraps the text command with the camera's license into an IPCAM_CMD payload and sends its
     * bytes on the camera channel. A null license or payload throws, while a null channel name
     * falls back to an empty string.
     */
    private fun sendCommand(content: String) {
        val license = cameraData?.license!!
        val payload = CommandFactory.buildCipherCommand("IPCAM_CMD", content, license)
        rtcManager?.sendStreamMessage(cameraData?.channelName ?: "", payload!!.toByteArray())
    }

    private fun refreshViews(){
        hideLoading()
        // Returns with nothing redrawn if no device state exists yet.
        with(AgoraApp.getAgoraData() ?: return) {
            usingText?.apply {
                if("0" == curAIMode){
                    text = getStringValue(R.string.babypro2_setting_sleep_using)
                    background = getDrawableValue(R.drawable.baby_smart_using_shape)
                    setTextColor(getColorValue(R.color.baby_mode_using))
                }else {
                    text = getStringValue(R.string.babypro2_setting_sleep_use)
                    background = getDrawableValue(R.drawable.baby_smart_use_shape)
                    setTextColor(getColorValue(R.color.white))
                }
            }
            // The mode button always follows curAIMode. When the last request was SetAIMode, the
            // other rows are left as they were.
            if("SetAIMode" == REQUEST_CMD) return
            fenceText?.text = getStringValue(if ("1" == FENCE) R.string.baby_have_setting else R.string.baby_not_setting)
            sleepCheckText?.text = getStringValue(if ("1" == SLEEP_TRACKING) R.string.baby_have_setting else R.string.baby_not_setting)
            cryText?.text = getStringValue(if("1" == APPEASE) R.string.baby_have_setting else R.string.baby_not_setting)
            // An empty BLOCK_MODE hides the face-cover row and the mode tips, and switches the
            // sleep tip to the open-sleep text.
            faceCoverLayout?.visibility = if(BLOCK_MODE.isNotEmpty()) View.VISIBLE else View.GONE
            modeTipsText?.visibility = if(BLOCK_MODE.isNotEmpty()) View.VISIBLE else View.GONE
            sleepDetectionTips?.text = getStringValue(if(BLOCK_MODE.isEmpty()) R.string.babypro2_setting_open_sleep else R.string.set_deep_sleep_tips)
            // BLOCK_MODE "0" shows the always-monitor text. "1" depends on sleep tracking:
            // SLEEP_TRACKING "1" shows the sleep-monitor text, and anything else shows the invalid
            // text in red. Other BLOCK_MODE values leave the previous text.
            if("0" == BLOCK_MODE){
                faceCoverShowText?.text = getStringValue(R.string.always_monitor)
                faceCoverShowText?.setTextColor(getColorValue(R.color.basis_gray))
            }else if("1" == BLOCK_MODE){
                if("1" == SLEEP_TRACKING){
                    faceCoverShowText?.text = getStringValue(R.string.sleep_monitor)
                    faceCoverShowText?.setTextColor(getColorValue(R.color.basis_gray))
                }else{
                    faceCoverShowText?.text = getStringValue(R.string.invalid)
                    faceCoverShowText?.setTextColor(getColorValue(R.color.doorbell_red))
                }
            }

            // Checked after BLOCK_MODE so that it wins. With BLOCK_MODE "1", SLEEP_TRACKING "0"
            // and BLOCK_TYPE "0", the red invalid text is replaced by the closed text in grey.
            if("0" == BLOCK_TYPE){
                faceCoverShowText?.text = getStringValue(R.string.baby_setting_sens_close)
                faceCoverShowText?.setTextColor(getColorValue(R.color.basis_gray))
            }
        }
    }

    private fun getColorValue(color: Int): Int {
        // The two-argument getColor is given a null theme.
        return resources.getColor(color, null)
    }

    private fun getDrawableValue(drawable: Int): Drawable? {
        return resources.getDrawableForDensity(drawable, 0, null)
    }

    private fun getStringValue(string: Int): String {
        return resources.getString(string)
    }
}
