/*
 * Shows a baby camera's live video and lets the user turn a virtual fence on or off, draw or clear
 * its area, and set its sensitivity, active hours and on-video display by sending text commands to
 * the device. Commands go out through sendDeviceCommand as encrypted stream messages on the
 * camera's channel. Replies arrive in streamCallback, are put together by assembleChunk, stored
 * through AgoraApp.updateFromJson and then redrawn by refreshFenceViews on the main thread, using
 * message 99. Metadata from the same stream drives a blur overlay over detected bodies, scaled to
 * the last frame size seen. onResume registers all observers and unmutes the video; onPause undoes
 * both.
 */
package com.bridarex.agora.baby.activity

import android.app.Dialog
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat

import com.app.hubert.guide.core.Controller
import com.app.hubert.guide.model.GuidePage
import com.app.hubert.guide.model.HighLight
import com.blankj.utilcode.util.ScreenUtils
import com.gyf.immersionbar.ImmersionBar
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.dialog.CommonDialog
import com.bridarex.baselib.net.ScreenUtil
import com.bridarex.baselib.util.ActivityUtils
import com.bridarex.baselib.util.ChoiceDialogs
import com.bridarex.baselib.util.CommonUtils
import com.bridarex.baselib.util.DateUtil
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.ResourceUtils
import com.bridarex.baselib.util.SpUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.decoding.view.BlurOverlayView
import com.bridarex.device.x5web.UrlLauncher
import com.bridarex.tencent_iot.view.TencentMonitor
import com.landador.agora.callback.AgoraCallbackAdapter
import com.landador.agora.device.AgoraCameraData

import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.baby.config.ConfigFactory
import app.camera.assembleChunk
import app.dialog.WheelChoiceDialog
import app.rtc2.RtcManager

import io.agora.base.VideoFrame
import io.agora.rtc2.RecorderInfo
import io.agora.rtc2.video.AgoraMetadata

import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap

import org.json.JSONObject

import callback.DialogCallback

class AgoraVirtualFenceActivity : BaseActivity2(), View.OnClickListener {
    private var titleLayout: TitleLayout? = null
    private var setFenceButton: TextView? = null
    private var fenceSwitch: SwitchCompat? = null
    private var monitorSwitch: SwitchCompat? = null
    private var monitorView: TencentMonitor? = null
    private var tipsText: TextView? = null
    private var timeShowText: TextView? = null
    private var timeText: TextView? = null
    private var sensitivityShowText: TextView? = null
    private var sensitivityText: TextView? = null
    private var fenceOperation = ""
    private var monitorOperation = ""
    private var showMonitorTipsText: TextView? = null
    private var showMonitorText: TextView? = null
    private var sensitivityLayout: RelativeLayout? = null
    /**
     * Fence start and end times as "HH:MM" strings, set by refreshFenceViews from the device data
     * or by the time picker; showTimePicker turns them into wheel positions.
     */
    private var startTime: String? = null
    private var endTime: String? = null
    private var startIndex = 0
    private var endIndex = 0
    private var timeLayout: LinearLayout? = null
    /**
     * Defaults to "0" and is replaced by the "mode" intent extra. It is sent to the device in
     * AIModePage, and "0" lets the fence switch turn the fence on without the PT check.
     */
    private var mode: String? = "0"
    private var fenceClient: RtcManager? = null


    // Body mask support
    private val streamMap = ConcurrentHashMap<String, Array<String?>>()
    private var cameraData: AgoraCameraData? = null
    private var blurOverlay: BlurOverlayView? = null
    @Volatile private var videoWidth = 640
    @Volatile private var videoHeight = 360

    // Receives video frame sizes and body mask metadata
    private val metadataCallback = object : AgoraCallbackAdapter() {
        override fun onMetadataReceived(metadata: AgoraMetadata?) {
            if (metadata == null) return
            // The payload is read as UTF-8 text; anything that is not JSON is dropped without
            // action.
            val raw = String(metadata.data, StandardCharsets.UTF_8).trim()
            if (!JsonUtil.isJson(raw)) return
            try {
                val json = JSONObject(raw)
                // The mask runs before this message's draw_mask is stored, so canDrawFence sees
                // the DRAW_MASK value from an earlier message.
                applyBodyMask(json)
                if (json.has("draw_mask")) {
                    val drawMaskValue = json.getString("draw_mask")
                    AgoraApp.getAgoraData()?.DRAW_MASK = drawMaskValue ?: ""
                }
            } catch (e: Exception) {
                "parse metadata json failed: $raw"
            }
        }

        override fun onRenderVideoFrame(channel: String, uid: Int, frame: VideoFrame?): Boolean {
            val targetUid = cameraData?.deviceRtcUid
            val buffer = frame?.buffer
            // Only frames from the camera's own uid update the size the mask coordinates are
            // scaled by; frames from other uids are ignored.
            if (targetUid != null && uid == targetUid && buffer != null) {
                videoWidth = buffer.width
                videoHeight = buffer.height
            }
            return true
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_virtual_fence
    }

    /**
     * Shows the highlight guide over the set-fence button once: it runs only while the
     * "baby2_fence_guid" preference is empty and the activity is not finishing.
     */
    fun showFenceGuide() {
        if (SpUtils.getString2(this, "baby2_fence_guid").isNullOrEmpty() && !isFinishing) {
            val hl = GuidePage.newInstance()
                .addHighLight(setFenceButton, HighLight.Shape.RECTANGLE, 0, 0, com.app.hubert.guide.model.RelativeGuide(R.layout.agora_baby_view_fence_guide, Gravity.TOP))
            com.app.hubert.guide.NewbieGuide.with(this).setLabel("Baby2FenceGuide").alwaysShow(false).addGuidePage(hl).setOnGuideChangedListener(object : com.app.hubert.guide.listener.OnGuideChangedListener {
                override fun onShowed(controller: Controller) {
                    ImmersionBar.with(this@AgoraVirtualFenceActivity).statusBarColor(R.color.white).statusBarDarkFont(true).init()
                }
                override fun onRemoved(controller: Controller) {}
            }).show()
            // Stored right after show(), so the guide does not appear again however it is closed.
            SpUtils.putString(mContext, "baby2_fence_guid", "done")
        }
    }

    /**
     * cameraData and fenceClient must be set before bindDeviceStream, because it reads the channel
     * name and device uid from them.
     */
    override fun initData() {
        super.initData()
        cameraData = AgoraApp.getCameraData()
        fenceClient = RtcManager.getInstance()
        bindDeviceStream()
        readIntentMode()
        refreshFenceViews()
    }

    override fun initImmersionBar() {
        super.initImmersionBar()
        var colorId = R.color.white
        // The status bar is translucent black while the guide has not yet been seen; onShowed in
        // showFenceGuide switches it back to white.
        if (SpUtils.getString2(this, "baby2_fence_guid")!!.isEmpty()) colorId = R.color.black_transparent_30
        ImmersionBar.with(this).statusBarColor(colorId).statusBarDarkFont(true).init()
    }

    override fun initView() {
        super.initView()
        titleLayout = findViewById(R.id.tl_link_guide)
        fenceSwitch = findViewById(R.id.switch_button_fence)
        monitorSwitch = findViewById(R.id.switch_button_monitor)
        monitorView = findViewById(R.id.videoMonitor)
        blurOverlay = findViewById(R.id.blurOverlay)
        // The overlay is tied to the monitor view; applyBodyMask later reads that view's bitmap as
        // the image to blur.
        blurOverlay?.setZoomTextureView(monitorView)
        setFenceButton = findViewById(R.id.tv_set_fence)
        showMonitorText = findViewById(R.id.tv_show_monitor)
        showMonitorTipsText = findViewById(R.id.tv_show_monitor_tips)
        tipsText = findViewById(R.id.tv_tips)
        timeLayout = findViewById(R.id.ll_time)
        timeText = findViewById(R.id.tv_time)
        timeShowText = findViewById(R.id.tv_time_show)
        sensitivityLayout = findViewById(R.id.rl_sensitivity)
        sensitivityShowText = findViewById(R.id.tv_sensitivity_show)
        sensitivityText = findViewById(R.id.tv_sensitivity)

        findViewById<TextView>(R.id.backToMain).setOnClickListener {
            AgoraApp.finishAllAndBackToLive()
        }
        findViewById<TextView>(R.id.tv_fence_tips).apply {
            setOnClickListener {
                UrlLauncher.openUrl(this@AgoraVirtualFenceActivity, "https://help.example/baby-plus-app/baby-plus-virtual-fencing.html")
            }
            paint.flags = paint.flags or Paint.UNDERLINE_TEXT_FLAG
        }
        AgoraApp.addActivity(this)
        initClickListeners()
        // Sets the monitor and button sizes before the guide is shown, so the highlight matches
        // the final size of the button.
        updateViewSizes()
        showFenceGuide()
    }

    private fun initClickListeners() {
        titleLayout!!.setOnLeftViewClickListener { finish() }
        setFenceButton!!.setOnClickListener(this)
        fenceSwitch!!.setOnClickListener(this)
        monitorSwitch!!.setOnClickListener(this)
        timeLayout!!.setOnClickListener(this)
        sensitivityLayout!!.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_content).setBackgroundResource(R.color.color_F7)
        findViewById<TextView>(R.id.tv_set_fence_clean).setOnClickListener(this)
    }

    /**
     * Leaves mode at "0" when the intent has no extras at all.
     */
    private fun readIntentMode() {
        val bundle = intent?.extras ?: return
        mode = bundle.getString("mode")
    }

    private fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * Shown by enableFence when the device reports FENCE_ACTIVITY "0"; confirming opens the
     * drawing screen instead of sending an enable command.
     */
    private fun showFenceTipsDialog() {
        val tips = mContext.resources.getString(R.string.fence_dialog_tips)
        val cancelText = mContext.resources.getString(R.string.Cancel)
        val confirmText = mContext.resources.getString(R.string.fence_dialog_tips_set)
        CommonDialog.obtain(mContext)
            .setContentTextAndColor(tips, mContext.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(cancelText, mContext.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(confirmText, mContext.resources.getColor(R.color.color_remove, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                    // The click has already turned the switch on, so cancelling turns it back off.
                    fenceSwitch!!.isChecked = false
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    handler.postDelayed({ startFenceDrawing() }, 100)
                }
            })
            .show()
    }

    private fun startFenceDrawing() {
        // MODE 3 is the value this screen passes when it opens AgoraPaintingFrameActivity for
        // drawing a fence.
        val bundle = Bundle().apply { putInt("MODE", 3) }
        ActivityUtils.startActivity(this, AgoraPaintingFrameActivity::class.java, bundle)
    }

    /**
     * Wraps the text command with CommandFactory.buildCipherCommand under "IPCAM_CMD" and the
     * camera's license, and sends it as stream-message bytes on the camera's channel. It requires
     * cameraData to have a license.
     */
    private fun sendDeviceCommand(command: String) {
        val payload = CommandFactory.buildCipherCommand("IPCAM_CMD", command, cameraData?.license!!)
        fenceClient?.sendStreamMessage(cameraData?.channelName ?: "", payload!!.toByteArray())
    }

    private fun updateViewSizes() {
        // A 16:9 height from the screen width in dp: 9 shr 4 divides by 16, so a 360 dp width
        // gives 3240 shr 4 = 202 dp, with the fraction dropped.
        val globalHeight = (ScreenUtil.getScreenWidthDp(mContext) * 9 shr 4).toFloat()
        var params = monitorView!!.layoutParams
        params.width = ScreenUtils.getScreenWidth()
        params.height = CommonUtils.dpToPx(mContext, globalHeight)
        // The set-fence button gets the same full-width 16:9 size as the video, so it covers the
        // picture area.
        val setFenceHeight = (ScreenUtil.getScreenWidthDp(mContext) * 9 shr 4).toFloat()
        params = setFenceButton!!.layoutParams
        params.width = ScreenUtils.getScreenWidth()
        params.height = CommonUtils.dpToPx(mContext, setFenceHeight)
    }

    /**
     * Shows the camera's video in monitorView and sets its playback volume to 0, so this screen
     * plays no sound.
     */
    private fun bindDeviceStream() {
        fenceClient?.setRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, monitorView)
        fenceClient?.adjustUserPlaybackVolume(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, 0)
    }

    /**
     * Binds the video again and adds the observers that onPause removes, so coming back to this
     * screen restores video, mask and replies.
     */
    override fun onResume() {
        super.onResume()
        AgoraApp.setCurrentActivity(this)
        fenceClient?.setRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, monitorView)
        fenceClient?.addVideoFrameObserver(metadataCallback)
        fenceClient?.addMetadataObserver(metadataCallback)
        fenceClient?.addChannelCallback(cameraData?.channelName!!, streamCallback)
        fenceClient?.muteRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, false)
        // Tells the device which page mode is open, then asks for the AI mode; replies come back
        // through streamCallback and refresh the views.
        sendDeviceCommand("AIModePage,$mode")
        sendDeviceCommand("GetAIMode")
    }

    private fun showClearFenceDialog() {
        CommonDialog.obtain(mContext)
            .setContentTextAndColor(mContext.resources.getString(R.string.fence_clean_dialog_tips), mContext.resources.getColor(R.color.basis_black, null))
            .setCancelTextAndColor(mContext.resources.getString(R.string.Cancel), mContext.resources.getColor(R.color.basis_gray, null))
            .setConfirmTextAndColor(mContext.resources.getString(R.string.dialog_positive_button_ok), mContext.resources.getColor(R.color.color_remove, null))
            .setPersistent(true)
            .setCallback(object : DialogCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.dismiss()
                }

                override fun onConfirm(dialog: Dialog) {
                    dialog.dismiss()
                    if (isDeviceOnline()) {
                        sendDeviceCommand("ADD_FENCE_AREA,0,4,0,0,0,1,1,0,1,1")
                    } else {
                        ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
                    }
                }
            })
            .show()
    }

    /**
     * Switch clicks arrive after the switch has toggled itself, so isChecked holds the state the
     * user asked for, not the state before the click.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.switch_button_fence) {
            val switchButton = v as SwitchCompat
            if (isDeviceOnline()) {
                if (switchButton.isChecked) {
                    // Any mode other than "0" goes through onFenceSwitchToggled, which asks for
                    // confirmation unless the device data has PT "0".
                    if (TextUtils.equals("0", mode))
                        enableFence()
                    else
                        onFenceSwitchToggled(switchButton)
                } else {
                    fenceOperation = "close"
                    // The switch shows "off" at once; refreshFenceViews later sets it to whatever
                    // the device reports.
                    sendDeviceCommand("DEFENCE_NOTIFY,0")
                }
            } else {
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
        } else if (v.id == R.id.tv_set_fence) {
            if (isDeviceOnline()) {
                startFenceDrawing()
            } else {
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
        } else if (v.id == R.id.tv_set_fence_clean) {
            showClearFenceDialog()
        } else if (v.id == R.id.switch_button_monitor) {
            if (isDeviceOnline()) {
                if ((v as SwitchCompat).isChecked) {
                    monitorOperation = "open"
                    // monitorSwitch is only enabled while the fence is on (see refreshFenceViews),
                    // so this toggles showing the fence area on the video.
                    sendDeviceCommand("DISPLAY_FENCE_AREA,1")
                } else {
                    monitorOperation = "close"
                    sendDeviceCommand("DISPLAY_FENCE_AREA,0")
                }
            } else {
                ToastUtil.showDefault(mContext, mContext.resources.getString(R.string.device_not_online_tips))
            }
        } else if (v.id == R.id.rl_sensitivity) {
            // The current sensitivity label is passed so the dialog can preselect it; the callback
            // gets index 1, 2 or 3 for high, medium or low.
            val choiceDialog = ChoiceDialogs.getInstance()
            val threeDialog = choiceDialog.createThreeItemDialog(
                mContext, mContext.resources.getString(R.string.baby_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_high_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity),
                mContext.resources.getString(R.string.doorbell_setting_low_sensitivity),
                getString(R.string.baby_setting_move01_meter),  //high
                getString(R.string.baby_setting_move02_meter),  //medium
                getString(R.string.baby_setting_move03_meter),  //low
                sensitivityShowText!!.text.toString(),
                resources.getString(R.string.Cancel), resources.getString(R.string.common_dialog_save)
            ) { dialog: Dialog, index: Int ->
                when (index) {
                    // Dialog order is reversed in the device value: index 1 (high) sends 3, index
                    // 3 (low) sends 1, matching how refreshFenceViews maps FENCEDET_SENSE back to
                    // labels.
                    1 -> {
                        sensitivityShowText!!.text = mContext.resources.getString(R.string.doorbell_setting_high_sensitivity01)
                        sendDeviceCommand("SET_FENCEDET_SENSE,3")
                    }
                    2 -> {
                        sensitivityShowText!!.text = mContext.resources.getString(R.string.doorbell_setting_medium_sensitivity01)
                        sendDeviceCommand("SET_FENCEDET_SENSE,2")
                    }
                    3 -> {
                        sensitivityShowText!!.text = mContext.resources.getString(R.string.doorbell_setting_low_sensitivity01)
                        sendDeviceCommand("SET_FENCEDET_SENSE,1")
                    }
                }
                dialog.dismiss()
            }
            threeDialog.show()
        } else if (v.id == R.id.ll_time) {
            showTimePicker()
        }
    }

    /**
     * Registered on the camera's channel in onResume and removed in onPause; only
     * onStreamMessageReceived adds to the default handling.
     */
    private val streamCallback: AgoraEventHandler = object : AgoraEventHandler {
        override fun onMediaRecorderInfoUpdated(channelId: String, uid: Int, info: RecorderInfo?) {
            super.onMediaRecorderInfoUpdated(channelId, uid, info)
        }

        override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
            super.onJoinChannelSuccess(channel, uid, elapsed)
        }

        override fun onRemoteUserJoined(channelId: String, uid: Int) {
            super.onRemoteUserJoined(channelId, uid)
        }

        override fun onRemoteUserOffline(channelId: String, uid: Int) {
            super.onRemoteUserOffline(channelId, uid)
        }

        override fun onNetworkQuality(channel: String, uid: Int, txQuality: Int, rxQuality: Int) {
            super.onNetworkQuality(channel, uid, txQuality, rxQuality)
        }

        override fun onConnectionStateChanged(channel: String, state: Int, reason: Int) {
            super.onConnectionStateChanged(channel, state, reason)
        }

        override fun onRdtStateChanged(channel: String, uid: Int, state: Int) {
            super.onRdtStateChanged(channel, uid, state)
        }

        override fun onSnapshotTaken(channel: String, uid: Int, filePath: String?, width: Int, height: Int, errCode: Int) {
            super.onSnapshotTaken(channel, uid, filePath, width, height, errCode)
        }

        override fun onRdtMessageReceived(channelId: String, uid: Int, streamId: Int, data: ByteArray?) {
            super.onRdtMessageReceived(channelId, uid, streamId, data)
        }

        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            // Only messages from the camera's own uid count; empty messages and other users are
            // dropped.
            if (uid != cameraData?.deviceRtcUid || data.isNullOrEmpty()) return
            try {
                // assembleChunk keeps pieces in streamMap and calls back with the full fence JSON
                // once all have arrived; the result is stored and the screen refreshed through
                // saveFenceData.
                streamMap.assembleChunk(JSONObject(data)) { fenceJsonStr ->
                    saveFenceData(fenceJsonStr)
                }
            } catch (e: Exception) {
                // malformed stream messages are ignored
            }
        }
    }

    /**
     * Redraws every control from AgoraApp.getAgoraData(), the shared device state that
     * saveFenceData updates.
     */
    private fun refreshFenceViews() {
        hideLoading()
        // Throws if AgoraApp.getAgoraData() has not been loaded.
        val data = AgoraApp.getAgoraData()!!
        val fence = data.FENCE
        val fenceDisplay = data.FENCE_DISPLAY
        val fencedetSense = data.FENCEDET_SENSE
        val fencedetTime = data.FENCEDET_TIME.orEmpty()

        // Device values are compared as strings: only "1" counts as on, so null or any other value
        // shows the fence as off.
        fenceSwitch!!.isChecked = "1" == fence
        if ("1" == fence) {
            sensitivityText!!.setTextColor(resources.getColor(R.color.basis_black, null))
            timeText!!.setTextColor(resources.getColor(R.color.basis_black, null))
            showMonitorText!!.setTextColor(resources.getColor(R.color.basis_black, null))
        } else {
            sensitivityText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            timeText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
            showMonitorText!!.setTextColor(resources.getColor(R.color.basis_gray, null))
        }
        // While the fence is off, the sensitivity, time and display controls are greyed and
        // disabled.
        sensitivityLayout!!.isEnabled = "1" == fence
        timeLayout!!.isEnabled = "1" == fence
        monitorSwitch!!.isEnabled = "1" == fence

        // The display switch only shows on when the fence itself is on and FENCE_DISPLAY is "1".
        monitorSwitch!!.isChecked = fenceSwitch!!.isChecked && "1" == fenceDisplay
        val sensitivity: String
        // "1", "2" and "3" mean low, medium and high; a missing or unknown value shows medium.
        when (fencedetSense) {
            "1" -> sensitivity = resources.getString(R.string.doorbell_setting_low_sensitivity01)
            "2" -> sensitivity = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
            "3" -> sensitivity = resources.getString(R.string.doorbell_setting_high_sensitivity01)
            else -> sensitivity = resources.getString(R.string.doorbell_setting_medium_sensitivity01)
        }
        sensitivityShowText!!.text = sensitivity

        titleLayout!!.setMiddleText(mContext.resources.getString(R.string.baby_fence))
        tipsText!!.text = mContext.resources.getString(R.string.set_fence_tips)
        setFenceButton!!.text = mContext.resources.getString(R.string.set_fence)
        showMonitorTipsText!!.text = mContext.resources.getString(R.string.baby_show_monitor_tips)
        showMonitorText!!.text = mContext.resources.getString(R.string.baby_show_monitor)

        // Example: "08:00-24:00" gives startTime "08:00" and endTime "00:00" but shows the raw
        // "08:00-24:00"; "00:00-24:00" gives two equal times and shows all day, as does a value
        // with no "-".
        if (!TextUtils.isEmpty(fencedetTime) && fencedetTime.contains("-")) {
            startTime = fencedetTime.substringBefore("-")
            endTime = fencedetTime.substringAfter("-")
            if (startTime == "24:00") startTime = "00:00"
            if (endTime == "24:00") endTime = "00:00"
            if (startTime == endTime) {
                timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
            } else timeShowText!!.text = fencedetTime
        } else {
            timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
        }
    }


    /**
     * Message 99 is sent by saveFenceData; handling it here keeps the view updates on the main
     * thread whatever thread the reply came in on.
     */
    private val handlerCallback = Handler.Callback { msg: Message ->
        if (msg.what == 99) {
            hideLoading()
            refreshFenceViews()
        }
        false
    }
    /**
     * Also used for the 100 ms delayed dialog and drawing-screen posts, so onPause clears all of
     * them together.
     */
    private val handler = Handler(Looper.getMainLooper(), handlerCallback)

    override fun onPause() {
        super.onPause()
        // Drops queued refreshes and delayed dialogs, so none of them run while the screen is
        // paused.
        handler.removeCallbacksAndMessages(null)
        fenceClient?.removeChannelCallback(cameraData?.channelName!!, streamCallback)
        fenceClient?.removeVideoFrameObserver(metadataCallback)
        fenceClient?.removeMetadataObserver(metadataCallback)
        fenceClient?.muteRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, true)
    }

    /**
     * Replies that are not JSON are dropped; valid ones are merged into the shared device data
     * before the refresh is queued.
     */
    private fun saveFenceData(fenceJson: String) {
        if (JsonUtil.isJson(fenceJson)) {
            AgoraApp.updateFromJson(fenceJson)
            handler.sendEmptyMessage(99)
        }
    }

    /**
     * When FENCE_ACTIVITY is "0" the user is asked to draw a fence first; otherwise the device is
     * told to turn the fence on. Also called by FenceTipsDialogListener after confirmation.
     */
    fun enableFence() {
        val data = AgoraApp.getAgoraData()!!
        if ("0" == data.FENCE_ACTIVITY) {
            handler.postDelayed({ this.showFenceTipsDialog() }, 100)
        } else {
            fenceOperation = "open"
            sendDeviceCommand("DEFENCE_NOTIFY,1")
        }
    }

    /**
     * PT "0" enables directly; any other value, including missing data, asks for confirmation
     * first, and the listener reverts the switch on cancel.
     */
    fun onFenceSwitchToggled(switchButton: SwitchCompat) {
        val data = AgoraApp.getAgoraData()
        if (TextUtils.equals(data?.PT, "0"))
            enableFence()
        else {
            CommonDialog.obtain(this)
                .setContentText(resources.getString(R.string.babypro2_fence_invalid_tips))
                .setCancelText(resources.getString(R.string.Cancel))
                .setConfirmText(resources.getString(R.string.baby_ai_open_sure))
                .setPersistent(true)
                .setCallback(FenceTipsDialogListener(switchButton, this))
                .show()
        }
    }

    /**
     * Wheel positions come from the current startTime and endTime through DateUtil, so the picker
     * opens on the saved range.
     */
    fun showTimePicker() {
        startIndex = DateUtil.getStartTimeIndex(startTime)
        endIndex = DateUtil.getEndTimeIndex(endTime)
        val picker = WheelChoiceDialog.create(mContext)
            .setTitlesWithColor(
                ResourceUtils.getString(R.string.baby_work_time_start_time),
                ResourceUtils.getString(R.string.baby_work_time_end_time),
                ResourceUtils.getColor(R.color.dialog_title_color)
            )
            .setCancelText(ResourceUtils.getString(R.string.common_dialog_cancel), ResourceUtils.getColor(R.color.dialog_cancel_color))
            .setConfirmText(ResourceUtils.getString(R.string.common_dialog_confirm), ResourceUtils.getColor(R.color.dialog_confirm_color))
        val startTimes = DateUtil.getStartTimes()
        val endTimes = DateUtil.getEndTimes()
        val timeDialog = picker.setData(startTimes, endTimes, startIndex, endIndex).setListener(object : WheelChoiceDialog.WheelChoiceListener {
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
                // equal times or 00:00-24:00 mean the whole day
                if (startTime != endTime && (startTime != "00:00" || endTime != "24:00")) {
                    timeShowText!!.text = timeRange
                } else {
                    timeShowText!!.text = mContext.resources.getString(R.string.timer_all_day)
                }
                // The picked values are sent unchanged, so 00:00-24:00 goes to the device as such
                // even though the label shows all day.
                val command = "SET_FENCEDET_TIME,$startTime,$endTime"
                sendDeviceCommand(command)
            }
        })
        timeDialog.show(this)
    }

    /**
     * Turns "bodymask" items, given as fractions of the frame, into pixel rectangles for the blur
     * overlay, or clears the overlay when masking is not allowed.
     */
    private fun applyBodyMask(json: JSONObject) {
        if (!json.has("bodymask")) return
        if (!canDrawFence()) {  // mask drawing is off for this device or mode
            runOnUiThread { blurOverlay?.resetAreas() }
            return
        }
        try {
            // item coordinates are relative to the video frame size
            val items = json.getJSONObject("bodymask").getJSONArray("items")
            val areas = mutableListOf<Rect>()
            val kpsList = mutableListOf<Rect>()
            // Copied once, so every rectangle in this pass and the setAreas call use the same
            // size, even if a new frame changes the fields meanwhile.
            val videoWidth = this.videoWidth
            val videoHeight = this.videoHeight
            if (videoWidth > 0 && videoHeight > 0) {
                for (i in 0 until items.length()) {
                    val item = items.getJSONObject(i)
                    val cls = item.optInt("cls", -1)
                    // Example: x0 0.25 and y1 0.5 on a 640x360 frame give left 160 and bottom 180;
                    // missing coordinates count as 0.
                    val x0 = item.optDouble("x0", 0.0)
                    val y0 = item.optDouble("y0", 0.0)
                    val x1 = item.optDouble("x1", 0.0)
                    val y1 = item.optDouble("y1", 0.0)
                    val rect = Rect(
                        (x0 * videoWidth).toInt(), (y0 * videoHeight).toInt(),
                        (x1 * videoWidth).toInt(), (y1 * videoHeight).toInt()
                    )
                    // cls 0 goes to the blur areas and cls 1 to kpsList; other classes, and items
                    // without cls, are skipped.
                    if (cls == 0) {
                        areas.add(rect)
                    } else if (cls == 1) {
                        kpsList.add(rect)
                    }
                }
                runOnUiThread {
                    if (areas.isNotEmpty()) {
                        // With no bitmap yet, the overlay keeps its previous areas; an empty area
                        // list clears it instead.
                        val bmp = monitorView?.bitmap ?: return@runOnUiThread
                        blurOverlay?.setAreas(areas, kpsList, videoWidth, videoHeight)
                        blurOverlay?.setSourceBitmap(bmp)
                    } else {
                        blurOverlay?.resetAreas()
                    }
                }
            }
        } catch (e: Exception) {
            // ignore malformed bodymask
        }
    }

    /**
     * Masking needs all three: DRAW_MASK "1", a device config with AI on (a missing config counts
     * as off) and babyMode 0.
     */
    private fun canDrawFence(): Boolean {
        val drawMaskOwner = AgoraApp.getAgoraData()?.DRAW_MASK == "1"
        val deviceCfg = ConfigFactory.getConfig(cameraData?.deviceType ?: 0)
        val aiEnabled = deviceCfg?.aiEnabled ?: false
        return drawMaskOwner && aiEnabled && cameraData?.babyMode == 0
    }
}
