/*
 * Shows a device's live video and lets the user turn two device-side privacy features on or off: a
 * regional mosaic (MOS_ENABLE) and a body mask (DRAW_MASK). It can also clear or draw mosaic
 * areas. onResume sends GetAIMode, subscribes to the video and registers one stream-message
 * handler and one metadata/frame observer; onPause removes them again and mutes the video. Replies
 * from the device are put back together from chunks, stored in AgoraApp and then redrawn on the
 * main thread through mHandler. Metadata frames can carry body-mask boxes, which are scaled to the
 * last rendered frame size and drawn on the blur overlay. Every command, subscribe and unregister
 * call uses !! on cameraData, so cameraData must be set before onResume or onPause runs.
 */
package com.bridarex.agora.baby.activity

import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import android.app.Dialog
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import app.camera.assembleChunk
import com.blankj.utilcode.util.SpanUtils
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.agora.baby.data.AgoraData
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.decoding.view.BlurOverlayView
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.view.TencentMonitor
import com.landador.agora.callback.AgoraCallbackAdapter
import com.landador.agora.device.AgoraCameraData
import app.baby.config.BaseConfig
import app.baby.config.ConfigFactory
import callback.DialogCallback
import io.agora.base.VideoFrame
import io.agora.rtc2.video.AgoraMetadata
import kotlin.jvm.Volatile
import org.json.JSONArray
import org.json.JSONObject
import app.rtc2.RtcManager
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap
import ui.ResourceUtils

class AgoraRegionalPrivacyProtectionActivity : BaseActivity2(),View.OnClickListener {
    /**
     * Partial stream messages that assembleChunk collects until a payload is complete. It is a
     * ConcurrentHashMap, so the RTC callback thread can change it without outside locking.
     */
    private val pendingRequests= ConcurrentHashMap<String, Array<String?>>()

    private var titleLayout: TitleLayout? = null
    private var rppSwitch: SwitchCompat? = null
    private var fppSwitch: SwitchCompat? = null
    private var fppLayout: RelativeLayout? = null
    private var rrpLayout: RelativeLayout? = null
    private var rppTextView:TextView? = null
    private var fppTextView:TextView? = null
    private var setRppView:TextView? = null
    private var placeholderView:TextView? = null
    private var fppTipsView:TextView? = null
    private  var videoMonitor: TencentMonitor? = null
    private var channelManager: RtcManager? = null
    private var cameraData: AgoraCameraData? = null
    private var deviceCapability: BaseConfig? = null
    private var blurOverlay: BlurOverlayView? = null

    @Volatile private var frameWidth: Int = 640
    @Volatile private var frameHeight: Int = 360

    companion object {
        /**
         * Message codes handled by handlerCallback. Background callbacks post them so that the
         * view work runs on the main looper.
         */
        private const val MSG_UPDATE_AI_MODE = 99
        private const val MSG_HIDE_PLACEHOLDER_AND_MOS = 98
    }

    /**
     * Runs on the main thread because mHandler is bound to the main looper. It returns true to
     * mark every message as handled, known or not.
     */
    private val handlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            MSG_UPDATE_AI_MODE -> {
                hideLoading()
                refreshSwitchState()
            }
            MSG_HIDE_PLACEHOLDER_AND_MOS -> {
                // 收到 onRenderVideoFrame 回调，说明视频流已开始渲染，隐藏占位文字并显示设置入口
                placeholderView!!.visibility = View.GONE
                setRppView!!.visibility = View.VISIBLE
            }
        }
        true
    }
    /**
     * onPause clears this handler, which drops pending refresh messages and the delayed
     * painting-screen launch.
     */
    private val mHandler : Handler = Handler(Looper.getMainLooper(), handlerCallback)
    private fun isDeviceOnline(): Boolean = true

    /**
     * Turns fractional bodymask boxes into pixel rects. Example: x0=0.25, y0=0.5, x1=0.75, y1=1.0
     * on a 640x360 frame gives Rect(160,180,480,360). Class 0 goes to the person areas, class 1 to
     * the voice areas, and any other class is dropped. A payload with no bodymask key changes
     * nothing. When the mask is not available, the overlay is cleared instead. Any JSON error
     * drops the whole payload without a message.
     */
    private fun applyBodyMaskItems(payload: JSONObject) {
        if (!payload.has("bodymask")) return

        if (!isBodyMaskAvailable()) {
            runOnUiThread { clearBlurOverlay() }
            return
        }

        try {
            val bodyMaskObj = payload.getJSONObject("bodymask")
            val items: JSONArray = bodyMaskObj.getJSONArray("items")
            val personAreas = mutableListOf<Rect>()
            val voiceAreas = mutableListOf<Rect>()

            // Reads the volatile size once, so every rect in this payload is scaled with the same
            // width and height.
            val width = frameWidth
            val height = frameHeight
            if (width <= 0 || height <= 0) return

            for (i in 0 until items.length()) {
                val item = items.getJSONObject(i)
                val classId = item.optInt("cls", -1)
                val x0 = item.optDouble("x0", 0.0)
                val y0 = item.optDouble("y0", 0.0)
                val x1 = item.optDouble("x1", 0.0)
                val y1 = item.optDouble("y1", 0.0)

                // Item coordinates are relative to the frame size
                val rect = Rect(
                    (x0 * width).toInt(),
                    (y0 * height).toInt(),
                    (x1 * width).toInt(),
                    (y1 * height).toInt()
                )

                when (classId) {
                    0 -> personAreas.add(rect)
                    1 -> voiceAreas.add(rect)
                    else -> {
                        // Ignore other classes
                    }
                }
            }

            // Called from the metadata callback, so the overlay update is posted to the UI thread
            // along with the finished lists.
            runOnUiThread {
                applyBlurAreas(personAreas, voiceAreas, width, height)
            }
        } catch (_: Exception) {
            // Ignore body mask parsing errors
        }
    }

    private fun clearBlurOverlay() {
        blurOverlay?.resetAreas()
    }

    /**
     * Only person areas start a blur; voice areas are passed on only when at least one person area
     * exists. With no person areas the overlay is reset. If the monitor has no bitmap yet, the
     * method returns and leaves the overlay as it was.
     */
    private fun applyBlurAreas(
        personAreas: List<Rect>,
        voiceAreas: List<Rect>,
        frameWidth: Int,
        frameHeight: Int
    ) {
        if (personAreas.isNotEmpty()) {
            val bitmap = videoMonitor?.bitmap?:return
            blurOverlay?.setAreas(
                personAreas,
                voiceAreas,
                frameWidth,
                frameHeight
            )
            blurOverlay?.setSourceBitmap(bitmap)
        } else {
            blurOverlay?.resetAreas()
        }
    }

    /**
     * Receives the rebuilt payload from rtcEventHandler. Anything that is not JSON is ignored.
     * After the shared data is updated, a message is posted so the switches are redrawn on the
     * main thread.
     */
    private fun requestCommand(jsonData: String) {

        if (JsonUtil.isJson(jsonData)) {
            AgoraApp.updateFromJson(jsonData)
            mHandler.sendEmptyMessage(MSG_UPDATE_AI_MODE)
        }
    }
    /**
     * Reads camera data from AgoraApp directly rather than from the cameraData field. If no config
     * exists for the device type, the method returns early and deviceCapability stays null, which
     * makes isBodyMaskAvailable false.
     */
    private fun updateDeviceLayout() {
        val cameraData = AgoraApp.getCameraData()
        val deviceType = cameraData?.deviceType ?: 0
        val capability = ConfigFactory.getConfig(deviceType) ?: return
        deviceCapability = capability

        // The tips text depends on aiEnabled; the non-AI version adds a second, red-coloured
        // warning span.
        if (capability.aiEnabled) {
            SpanUtils.with(fppTipsView)
                .append(ResourceUtils.getString(R.string.agora_baby_family_privacy_tips_v2))
                .setForegroundColor(ResourceUtils.getColor(R.color.basis_gray))
                .create()
        } else {
            SpanUtils.with(fppTipsView)
                .append(ResourceUtils.getString(R.string.agora_baby_family_privacy_tips_v4))
                .setForegroundColor(ResourceUtils.getColor(R.color.basis_gray))
                .append(ResourceUtils.getString(R.string.agora_baby_family_privacy_warning))
                .setForegroundColor(ResourceUtils.getColor(R.color.doorbell_red))
                .create()
        }

        // Only the listed device types get the privacy title and a visible fpp row; all others
        // keep the layout's defaults.
        when(deviceType){
            336,
            337,
            338,
                -> {
                titleLayout?.setMiddleText(R.string.agora_baby_privacy)
                fppLayout?.visibility = View.VISIBLE
            }
        }
    }

    private fun setupListeners() {
        titleLayout!!.setOnLeftViewClickListener { v: View -> onBackClicked(v) }

        findViewById<TextView>(R.id.tv_rpp_clean).setOnClickListener(this)
        rppSwitch!!.setOnClickListener(this)
        fppSwitch!!.setOnClickListener(this)
    }

    private fun onBackClicked(v: View) {
        finish()
    }

    private fun onBackToMainClicked(v: View) {
        AgoraApp.finishAllAndBackToLive()
    }

    private fun onPrivacyLinkClicked(v: View) {
        val url = "https://www.vendor.example/privacy-protection.html"
        UrlLauncher.openUrl(this, url)
    }

    /**
     * All three must hold: DRAW_MASK is exactly "1", the device config has aiEnabled, and babyMode
     * is 0. Missing camera data gives -1, so the check fails.
     */
    private fun isBodyMaskAvailable(): Boolean {
        val cmdData = AgoraApp.getAgoraData()
        return cmdData?.DRAW_MASK == "1" &&
                deviceCapability?.aiEnabled == true &&
                (cameraData?.babyMode?:-1) == 0
    }

    /**
     * Wraps the command with the camera license and sends it as UTF-8 bytes on the device's
     * channel. It throws if the license or the built command is null.
     */
    private fun sendCommand(command: String) {
        val sendData = CommandFactory.buildCipherCommand(
            "IPCAM_CMD", command, cameraData?.license!!
        )
        channelManager?.sendStreamMessage(cameraData?.channelName?:"", sendData!!.toByteArray())

    }

    /**
     * Only the exact string "1" counts as on; null or any other value unchecks the switch and
     * greys its label. AgoraApp data must not be null here.
     */
    private fun refreshSwitchState() {
        hideLoading()
        val cmdData: AgoraData = AgoraApp.getAgoraData()!!

        val rppSetting:String? = cmdData.MOS_ENABLE
        val fppSetting:String? = cmdData.DRAW_MASK

        rppSwitch!!.isChecked = TextUtils.equals(rppSetting, "1")
        fppSwitch!!.isChecked = TextUtils.equals(fppSetting, "1")
        rppTextView!!.setTextColor(resources.getColor(
            if (TextUtils.equals(rppSetting, "1"))R.color.basis_black
            else R.color.basis_gray,null))
        fppTextView!!.setTextColor(resources.getColor(
            if (TextUtils.equals(fppSetting, "1"))R.color.basis_black
            else R.color.basis_gray,null))
    }

    /**
     * 订阅设备的远端视频并将其播放音量设为 0。
     */
    private fun subscribeToDevice() {
        // Throws if camera data, its channel name or its uid is missing. It is called from both
        // initData and onResume.
        val channelName = cameraData?.channelName!!
        val rtcUid = cameraData?.deviceRtcUid!!
        channelManager?.setRemoteVideo(channelName, rtcUid, videoMonitor)
        // Sets the device's audio to volume 0 while keeping its video.
        channelManager?.adjustUserPlaybackVolume(channelName, rtcUid, 0)

    }
    /**
     * The answer comes back through onStreamMessageReceived, then requestCommand, then
     * refreshSwitchState.
     */
    private fun requestAiMode() {
        //请求相关命令
        sendCommand( "GetAIMode")
    }

    /**
     * Opens the painting screen with MODE set to 4 in the bundle.
     */
    fun openPaintingActivity() {
        val datas = Bundle()
        datas.putInt("MODE", 4)
        ActivityNavigator.startActivity(this, AgoraPaintingFrameActivity::class.java, datas)
    }

    /**
     * The dialog is persistent. Confirming sends the clear command, but the local switch states
     * are not changed here.
     */
    fun showClearDialog() {
        val content = mActivity.resources.getString(R.string.babypro2_clear_regional_privacy_protection_tips)
        val left = mActivity.resources.getString(R.string.Cancel)
        val right = mActivity.resources.getString(R.string.dialog_positive_button_ok)
        CommonDialog.obtain(mActivity)
            .setContentTextAndColor(
                content,
                mActivity.resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                left,
                mActivity.resources.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                right,
                mActivity.resources.getColor(R.color.color_remove, null)
            )
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    if (isDeviceOnline()) {
                        val clearMosCommand = "SET_MOSAIC,0,0,1.0,1.0"
                        // 发送 MOS 清空命令
                        sendCommand(clearMosCommand)
                    } else {
                        ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                    }
                }

                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }
            }).show()
    }

    /**
     * Shown when the user turns the mosaic on before any area has been set (MOS_SET is "0"). No
     * command is sent from either button.
     */
    fun showNoneProtectionDialog() {
        val content = mActivity.resources.getString(R.string.babypro2_none_regional_privacy_protection)
        val left = mActivity.resources.getString(R.string.Cancel)
        val right = mActivity.resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.obtain(mActivity)
            .setContentTextAndColor(
                content,
                mActivity.resources.getColor(R.color.basis_black, null)
            )
            .setCancelTextAndColor(
                left,
                mActivity.resources.getColor(R.color.basis_gray, null)
            )
            .setConfirmTextAndColor(
                right,
                mActivity.resources.getColor(R.color.color_remove, null)
            )
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()

                    // 延迟100ms后打开绘制页面
                    mHandler.postDelayed({
                        openPaintingActivity()
                    }, 100)
                }

                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    // 如果用户不设置，则把 rppSwitch 设置为关闭状态
                    rppSwitch!!.isChecked = false
                }
            }).show()
    }
    /**
     * Accepts only non-empty messages from the device's RTC uid. Each message is parsed as JSON
     * and passed to assembleChunk together with pendingRequests; the complete string then reaches
     * requestCommand through onJsonPayload. Parse errors are dropped without a message.
     */
    private val rtcEventHandler = object : AgoraEventHandler {
        private fun onJsonPayload(fullDataString: String) {
            requestCommand(fullDataString)
        }

        override fun onStreamMessageReceived(userId: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(userId, streamId, data)

            // Only handle non-empty messages sent by the device
            if (userId == cameraData?.deviceRtcUid && !data.isNullOrEmpty()) {
                try {
                    val jsonData = JSONObject(data)
                    pendingRequests.assembleChunk(jsonData,::onJsonPayload)
                } catch (e: Exception) {
                }
            }
        }
    }
    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_regional_privacy_protection
    }
    /**
     * Registered as both the metadata observer and the video-frame observer in onResume, and
     * removed from both in onPause.
     */
    private val metadataCallback = object : AgoraCallbackAdapter() {

        // Metadata is decoded as UTF-8 and trimmed. Body-mask areas are applied before draw_mask
        // is stored, so when a payload carries both, the mask check uses the earlier DRAW_MASK
        // value. The switches are not redrawn from here.
        override fun onMetadataReceived(metadata: AgoraMetadata?) {
            metadata?:return
            val jsonData =
                String(metadata.data, StandardCharsets.UTF_8).trim()
            if (JsonUtil.isJson(jsonData)) {
                try {
                    val jsonObject = JSONObject(jsonData)
                    // Apply body mask areas if present
                    applyBodyMaskItems(jsonObject)
                    if (jsonObject.has("draw_mask")) {
                        val printItem = jsonObject.getString("draw_mask")
                        AgoraApp.getAgoraData()?.DRAW_MASK=printItem?:""
                    }
                } catch (e: Exception) {
                }
            }
        }

        // Sends the hide message for every device frame; repeats are harmless because they only
        // set visibility again. It then records the frame buffer size for scaling mask boxes and
        // always returns true.
        override fun onRenderVideoFrame(
            channelId: String,
            uid: Int,
            videoFrame: VideoFrame?
        ): Boolean {
            // 收到视频帧渲染回调，说明视频流已开始传输，可以隐藏占位文字了
            if (uid == cameraData?.deviceRtcUid) {
                // 在主线程中执行，确保 UI 更新安全
                mHandler.sendEmptyMessage(MSG_HIDE_PLACEHOLDER_AND_MOS)
                // A frame with no buffer still hides the placeholder but leaves the recorded size
                // unchanged.
                val buffer = videoFrame?.buffer ?: return true
                frameWidth = buffer.width
                frameHeight = buffer.height
            }

            return true
        }
    }
    /**
     * Binds the views, links the blur overlay to the video view and underlines the privacy link
     * text.
     */
    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_link_guide)
        fppLayout = findViewById(R.id.rl_fpp)
        rrpLayout = findViewById(R.id.rl_rrp)
        rppTextView = findViewById(R.id.rppTextView)
        fppTextView = findViewById(R.id.fppTextView)
        rppSwitch = findViewById(R.id.switch_button_rpp)
        fppSwitch = findViewById(R.id.switch_button_fpp)
        videoMonitor = findViewById(R.id.videoMonitor)
        blurOverlay =
            findViewById(R.id.blurOverlay)
        blurOverlay?.setZoomTextureView(videoMonitor)
        setRppView  = findViewById(R.id.tv_set_rpp)
        placeholderView = findViewById(R.id.placeholder)
        fppTipsView = findViewById(R.id.fppTipsView)
        setRppView?.setOnClickListener(this)
        findViewById<TextView>(R.id.backToMain).setOnClickListener { v: View -> onBackToMainClicked(v) }
        findViewById<TextView>(R.id.tv_rpp_tips).let {
            it.setOnClickListener { v: View -> onPrivacyLinkClicked(v) }
            it.paint.flags = it.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        // Must run after the views are bound, since it writes to fppTipsView, titleLayout and
        // fppLayout.
        updateDeviceLayout()
        AgoraApp.addActivity(this)
        // Uses !! on the title and switches, so it has to run after they are bound above.
        setupListeners()
    }

    /**
     * Sets cameraData and channelManager before subscribing, because subscribeToDevice needs both.
     */
    override fun initData() {
        super.initData()

        cameraData = AgoraApp.getCameraData()
        channelManager = RtcManager.getInstance()
        //开始订阅对应设备。
        subscribeToDevice()
    }

    /**
     * A SwitchCompat has already flipped when this runs, so isChecked is the new state the user
     * asked for. The switches are brought back in line with the device only when a later reply
     * triggers refreshSwitchState.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.switch_button_rpp) {
            val mosSwitch = v as SwitchCompat
            if (isDeviceOnline()) {
                if (mosSwitch.isChecked) {
                    // 切换状态为选中
                    val cmdData: AgoraData? = AgoraApp.getAgoraData()
                    val MOS_SET: String? = cmdData?.MOS_SET
                    // MOS_SET equal to "0" means no area has been drawn yet, so the dialog asks
                    // for one instead of enabling the mosaic.
                    if (TextUtils.equals("0", MOS_SET)) {
                        // 尚未设置隐私区域，弹出提示对话框
                        showNoneProtectionDialog()
                    } else {
                        // 发送 MOS 命令
                        sendCommand("ENABLE_MOSAIC,1")
                    }
                } else {
                    // 切换状态为取消
                    // 发送 MOS 命令
                    sendCommand("ENABLE_MOSAIC,0")
                }
            } else {
                ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
            }
        } else if (v.id == R.id.switch_button_fpp) {
            val printItemSwitch = v as SwitchCompat
            if (isDeviceOnline()) {
                if (printItemSwitch.isChecked) {
                    // 切换状态为选中
                    val printItemCommand = "SET_DRAW_MASK,1"
                    // 发送绘制蒙版命令
                    sendCommand(printItemCommand)
                } else {
                    // 切换状态为取消
                    val printItemCommand = "SET_DRAW_MASK,0"
                    // 发送绘制蒙版命令
                    sendCommand(printItemCommand)
                }
            } else {
                ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
            }
        } else if (v.id == R.id.tv_set_rpp) {
            // 打开绘制图片界面
            openPaintingActivity()
        } else if (v.id == R.id.tv_rpp_clean) {
            // 打开清空对话框
            showClearDialog()
        }
    }

    /**
     * Removes every listener added in onResume and mutes the remote video. Clearing the handler
     * also drops any queued refresh or delayed painting launch.
     */
    override fun onPause() {
        super.onPause()
        mHandler.removeCallbacksAndMessages(null)
        channelManager?.removeChannelCallback(cameraData?.channelName!!, rtcEventHandler)
        channelManager?.removeMetadataObserver(metadataCallback)
        channelManager?.removeVideoFrameObserver(metadataCallback)
        channelManager?.muteRemoteVideo(cameraData?.channelName!!,cameraData?.deviceRtcUid!!,true)
    }

    /**
     * Requests the AI mode, subscribes again, registers the observers and unmutes, so the switches
     * and video come back up to date after each pause.
     */
    override fun onResume() {
        super.onResume()
        AgoraApp.setCurrentActivity(this)
        requestAiMode()
        subscribeToDevice()
        channelManager?.addVideoFrameObserver(metadataCallback)
        channelManager?.addMetadataObserver(metadataCallback)
        channelManager?.addChannelCallback(cameraData?.channelName!!,rtcEventHandler)
        channelManager?.muteRemoteVideo(cameraData?.channelName!!,cameraData?.deviceRtcUid!!,false)
    }

}
