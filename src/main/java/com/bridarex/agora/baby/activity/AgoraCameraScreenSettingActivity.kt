/*
 * Shows the camera's remote video and lets the user tune luminance, contrast, saturation, flips,
 * forced colour and watermark, sending each change to the device as a cipher command over the RTC
 * stream channel. The device sends its settings back in chunked stream messages. These are
 * assembled into JSON, stored through AgoraApp, and announced to the main-thread handler as
 * message 99, which refreshes the controls. Video metadata carries body-mask boxes, which are
 * scaled by the last rendered frame size and drawn on the blur overlay. On every resume a spinner
 * ticks through message 8 until the first device frame renders.
 */
package com.bridarex.agora.baby.activity

import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.bridarex.agora.baby.R
import com.bridarex.agora.baby.base.AgoraApp
import com.bridarex.baselib.base.BaseActivity2
import com.bridarex.baselib.util.ActivityNavigator
import com.bridarex.baselib.util.JsonUtil
import com.bridarex.baselib.util.NetworkUtils
import com.bridarex.baselib.util.ToastUtil
import com.bridarex.baselib.view.SeekBarIndicated
import com.bridarex.baselib.view.TitleLayout
import com.bridarex.baselib.widget.CricleProgressBarTextView
import com.bridarex.decoding.view.BlurOverlayView
import com.bridarex.tencent_iot.utils.TencentTimer
import com.bridarex.tencent_iot.view.TencentMonitor
import com.landador.agora.callback.AgoraCallbackAdapter
import com.landador.agora.device.AgoraCameraData
import app.agora.AgoraEventHandler
import app.agora.CommandFactory
import app.camera.assembleChunk
import app.rtc2.RtcManager
import app.baby.config.ConfigFactory
import io.agora.base.VideoFrame
import io.agora.rtc2.video.AgoraMetadata
import org.json.JSONObject
import java.nio.charset.StandardCharsets
import java.util.concurrent.ConcurrentHashMap

class AgoraCameraScreenSettingActivity : BaseActivity2(), CompoundButton.OnCheckedChangeListener {

    companion object {
        /**
         * Passes no extras; the screen reads the camera and its settings from AgoraApp's shared
         * data instead.
         */
        fun launch(context: Context) {
            ActivityNavigator.startActivity(context, AgoraCameraScreenSettingActivity::class.java, null)
        }
    }

    private var luminanceSeekBar: SeekBarIndicated? = null
    private var contrastSeekBar: SeekBarIndicated? = null
    private var saturationSeekBar: SeekBarIndicated? = null
    private var luminanceText: TextView? = null
    private var contrastText: TextView? = null
    private var saturationText: TextView? = null
    private var videoMonitor: TencentMonitor? = null
    private var verticalFlipButton: ImageView? = null
    private var horizontalFlipButton: ImageView? = null
    private var forcedColorSwitch: SwitchCompat? = null
    private var watermarkSwitch: SwitchCompat? = null

    /**
     * Local view of the flip states; each toggle inverts it before sending, and syncSwitchStates
     * resets it from device data.
     */
    private var verticalFlipOn = false
    private var horizontalFlipOn = false
    private var loadingLayout: LinearLayout? = null
    private var loadingProgress: CricleProgressBarTextView? = null

    private val timer = TencentTimer()
    /**
     * Counts ticks of the current loading run; stopLoading sets it back to zero.
     */
    private var progressCount = 0
    /**
     * Volatile because onRenderVideoFrame reads it on the render thread while the main thread sets
     * it.
     */
    @Volatile private var loading = false
    /**
     * Last progress the user dragged to; it is sent only when the touch is released.
     */
    private var luminanceValue = 0
    private var contrastValue = 0
    private var saturationValue = 0
    /**
     * "open" or "close" records the user's last sent choice; null means the control was never
     * changed, and applySwitchStates then leaves it as the device reported.
     */
    private var watermarkState: String? = null
    private var verticalFlipState: String? = null
    private var horizontalFlipState: String? = null
    private var forcedColorState: String? = null
    private var luminanceState: String? = null
    private var contrastState: String? = null
    private var saturationState: String? = null
    private var rtcEngine: RtcManager? = null
    private var cameraData: AgoraCameraData? = null
    private var blurOverlay: BlurOverlayView? = null
    /**
     * Buffer that assembleChunk fills across stream messages until it can pass a full payload to
     * saveSettingData.
     */
    private val bodyMaskMap = ConcurrentHashMap<String, Array<String?>>()

    /** Actual video frame dimensions — updated from onRenderVideoFrame. */
    @Volatile private var frameWidth = 640
    /**
     * 640x360 is used for mask scaling until the first device frame reports its real size.
     */
    @Volatile private var frameHeight = 360

    override fun getLayoutId(): Int {
        return R.layout.agora_baby_activity_camera_screen_setting
    }

    /**
     * The channel name and device uid are force-unwrapped here and in the lifecycle methods, so a
     * missing camera record throws.
     */
    override fun initData() {
        super.initData()
        rtcEngine = RtcManager.getInstance()
        cameraData = AgoraApp.getCameraData()
        rtcEngine?.addChannelCallback(cameraData?.channelName!!, rtcCallback)
        rtcEngine?.addVideoFrameObserver(agoraCallback)
        rtcEngine?.addMetadataObserver(agoraCallback)
        joinRtcChannel()
    }

    /**
     * Forced colour is shown checked when FC is anything but "1", which matches FORCE_RGB,0 being
     * sent when it is checked; the watermark is checked only for LOGO "1". Flip flags are only
     * variables, with no view to update.
     */
    fun syncSwitchStates() {
        val data = AgoraApp.getAgoraData() ?: return
        verticalFlipOn = "1" == data.getFV()
        horizontalFlipOn = "1" == data.getFH()
        forcedColorSwitch!!.isChecked = "1" != data.getFC()
        watermarkSwitch!!.isChecked = "1" == data.getLOGO()
    }

    /**
     * Listeners are attached last, after the initial values, so the setValue calls here reach no
     * listener of this screen.
     */
    override fun initView() {
        super.initView()
        val titleLayout = findViewById<TitleLayout>(R.id.tl_setting_picture)
        titleLayout.setOnLeftViewClickListener { onBackPressedDispatcher.onBackPressed() }
        luminanceSeekBar = findViewById(R.id.seek_bar_luminance)
        contrastSeekBar = findViewById(R.id.seek_bar_contrast)
        saturationSeekBar = findViewById(R.id.seek_bar_saturation)
        luminanceText = findViewById(R.id.tv_luminance_progress)
        contrastText = findViewById(R.id.tv_contrast_progress)
        saturationText = findViewById(R.id.tv_saturation_progress)
        videoMonitor = findViewById(R.id.videoMonitor)
        blurOverlay = findViewById(R.id.blurOverlay)
        blurOverlay?.setZoomTextureView(videoMonitor)
        loadingLayout = findViewById(R.id.proLoadingLayout)
        loadingProgress = findViewById(R.id.proLoadingView)
        verticalFlipButton = findViewById(R.id.switch_button_vertical_flip)
        horizontalFlipButton = findViewById(R.id.switch_button_horizontal_flip)
        forcedColorSwitch = findViewById(R.id.switch_button_forced_color)
        watermarkSwitch = findViewById(R.id.switch_button_watermark)

        luminanceSeekBar?.setProgessTextHidden()
        contrastSeekBar?.setProgessTextHidden()
        saturationSeekBar?.setProgessTextHidden()

        val data = AgoraApp.getAgoraData()
        if (data != null) {
            try {
                // parseInt throws on empty or non-numeric text, for example before any data has
                // arrived; the catch then skips the remaining bars, but the texts below are still
                // set.
                luminanceSeekBar?.setValue(Integer.parseInt(data.getLUMI()))
                contrastSeekBar?.setValue(Integer.parseInt(data.getCONT()))
                saturationSeekBar?.setValue(Integer.parseInt(data.getSATU()))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            luminanceText?.text = data.getLUMI()
            contrastText?.text = data.getCONT()
            saturationText?.text = data.getSATU()
            syncSwitchStates()
        }
        initListeners()
    }

    fun initSeekBarListeners() {
        // lumi, cont and satu are captured once when the listeners are installed (empty before any
        // data). Offline rollback restores these values, not the ones later received in message 99.
        val lumi = AgoraApp.getAgoraData()?.getLUMI() ?: ""
        val cont = AgoraApp.getAgoraData()?.getCONT() ?: ""
        val satu = AgoraApp.getAgoraData()?.getSATU() ?: ""
        // Non-numeric text keeps the current value, so "" leaves 0 on a first launch.
        luminanceValue = lumi.toIntOrNull() ?: luminanceValue
        contrastValue = cont.toIntOrNull() ?: contrastValue
        saturationValue = satu.toIntOrNull() ?: saturationValue

        luminanceSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // While offline, the bar snaps back to the value captured at install time, with
                // empty meaning 0, so no local change builds up.
                if (!NetworkUtils.isNetworkConnected()) {
                    luminanceSeekBar!!.setValue(if (TextUtils.isEmpty(lumi)) 0 else Integer.parseInt(lumi))
                    return
                }
                luminanceText!!.text = progress.toString()
                luminanceValue = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            // On release, for example at progress 57, this sends "UISPC,0,57"; contrast uses index
            // 1, saturation 2, horizontal flip 3 and vertical flip 4.
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    sendDeviceCommand("UISPC,0,$luminanceValue")
                    luminanceState = "open"
                } else {
                    luminanceSeekBar!!.setValue(Integer.parseInt(lumi))
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
        })

        // Same flow as luminance, with command index 1 and the captured cont value for rollback.
        contrastSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    contrastSeekBar!!.setValue(if (TextUtils.isEmpty(cont)) 0 else Integer.parseInt(cont))
                    return
                }
                contrastText!!.text = progress.toString()
                contrastValue = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    sendDeviceCommand("UISPC,1,$contrastValue")
                    contrastState = "open"
                } else {
                    contrastSeekBar!!.setValue(Integer.parseInt(cont))
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
        })

        // Same flow as luminance, with command index 2 and the captured satu value for rollback.
        saturationSeekBar!!.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (!NetworkUtils.isNetworkConnected()) {
                    saturationSeekBar!!.setValue(if (TextUtils.isEmpty(satu)) 0 else Integer.parseInt(satu))
                    return
                }
                saturationText!!.text = progress.toString()
                saturationValue = progress
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
                    return
                }
                if (isDeviceOnline()) {
                    sendDeviceCommand("UISPC,2,$saturationValue")
                    saturationState = "open"
                } else {
                    saturationSeekBar!!.setValue(Integer.parseInt(satu))
                    ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
                }
            }
        })
    }

    /**
     * Puts back the states the user chose. Message 99 calls it with the switches' listeners off,
     * so nothing is sent to the device.
     */
    fun applySwitchStates() {
        // A state left null keeps whatever syncSwitchStates just loaded from the device.
        if ("open" == forcedColorState) {
            forcedColorSwitch!!.isChecked = true
        } else if ("close" == forcedColorState) {
            forcedColorSwitch!!.isChecked = false
        }
        if ("open" == verticalFlipState) {
            verticalFlipOn = true
        } else if ("close" == verticalFlipState) {
            verticalFlipOn = false
        }
        if ("open" == horizontalFlipState) {
            horizontalFlipOn = true
        } else if ("close" == horizontalFlipState) {
            horizontalFlipOn = false
        }
        if ("open" == watermarkState) {
            watermarkSwitch!!.isChecked = true
        } else if ("close" == watermarkState) {
            watermarkSwitch!!.isChecked = false
        }
    }

    /**
     * The guard stops a second resume from starting another timer; each tick posts message 8 to
     * the main handler, and the bar's maximum is 100.
     */
    fun startLoading() {
        if (loading) return
        loading = true
        loadingLayout!!.visibility = View.VISIBLE
        loadingProgress!!.setMaxNum(100.0f)
        timer.start(0L, 40L) {
            val msg = Message()
            msg.what = 8
            messageHandler.sendMessage(msg)
        }
    }

    /**
     * Resetting progressCount makes the next loading run start its bar from zero.
     */
    fun stopLoading() {
        if (!loading) return
        loadingLayout!!.visibility = View.GONE
        timer.stop()
        progressCount = 0
        loading = false
    }

    /**
     * The flag is inverted first and then sent, so "UISPC,3,1" goes out when the flip turns on and
     * "UISPC,3,0" when it turns off.
     */
    fun toggleHorizontalFlip() {
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
            return
        }
        if (isDeviceOnline()) {
            horizontalFlipOn = !horizontalFlipOn
            if (horizontalFlipOn) {
                sendDeviceCommand("UISPC,3,1")
                horizontalFlipState = "open"
            } else {
                sendDeviceCommand("UISPC,3,0")
                horizontalFlipState = "close"
            }
        } else {
            // The local flag is restored from the last device-reported data.
            syncSwitchStates()
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
        }
    }

    /**
     * Mirrors toggleHorizontalFlip with command index 4.
     */
    fun toggleVerticalFlip() {
        if (!NetworkUtils.isNetworkConnected()) {
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.no_net))
            return
        }
        if (isDeviceOnline()) {
            verticalFlipOn = !verticalFlipOn
            if (verticalFlipOn) {
                sendDeviceCommand("UISPC,4,1")
                verticalFlipState = "open"
            } else {
                sendDeviceCommand("UISPC,4,0")
                verticalFlipState = "close"
            }
        } else {
            syncSwitchStates()
            ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
        }
    }

    /**
     * Both switches share this listener and are told apart by view id.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        if (compoundButton.id == R.id.switch_button_forced_color) {
            if (!NetworkUtils.isNetworkConnected()) {
                forcedColorSwitch!!.isChecked = !isChecked
                return
            }
            if (isDeviceOnline()) {
                if (isChecked) {
                    // Checked means forced colour on, which the device receives as FORCE_RGB,0;
                    // unchecked sends FORCE_RGB,1.
                    sendDeviceCommand("FORCE_RGB,0")
                    forcedColorState = "open"
                } else {
                    sendDeviceCommand("FORCE_RGB,1")
                    forcedColorState = "close"
                }
            } else {
                syncSwitchStates()
                ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
            }
        } else if (compoundButton.id == R.id.switch_button_watermark) {
            if (!NetworkUtils.isNetworkConnected()) {
                watermarkSwitch!!.isChecked = !isChecked
                return
            }
            if (isDeviceOnline()) {
                if (isChecked) {
                    // Checked watermark sends DISABLE_LOGO_DISP,0 and unchecked sends
                    // DISABLE_LOGO_DISP,1.
                    sendDeviceCommand("DISABLE_LOGO_DISP,0")
                    watermarkState = "open"
                } else {
                    sendDeviceCommand("DISABLE_LOGO_DISP,1")
                    watermarkState = "close"
                }
            } else {
                syncSwitchStates()
                ToastUtil.showDefault(mActivity, mActivity.resources.getString(R.string.device_not_online_tips))
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Dropping queued messages keeps pending 99 refreshes and loading ticks from touching
        // views after pause.
        messageHandler.removeCallbacksAndMessages(null)
        stopLoading()
        // The frame observer stays registered until onDestroy; only metadata, and so body-mask
        // updates, stops here.
        rtcEngine?.removeMetadataObserver(agoraCallback)
        rtcEngine?.muteRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, true)
        videoMonitor?.detach()
    }

    override fun onResume() {
        super.onResume()
        AgoraApp.bindActivity(this)
        // Removing before adding keeps a second copy from being registered if the observer is
        // still attached.
        rtcEngine?.removeMetadataObserver(agoraCallback)
        rtcEngine?.addMetadataObserver(agoraCallback)
        rtcEngine?.setRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, videoMonitor)
        rtcEngine?.muteRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, false)
        // Loading restarts on every resume and ends when the first device frame renders after it.
        startLoading()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The channel callback and video frame observer registered in initData leave with the
        // screen, so the shared engine no longer calls into it.
        rtcEngine?.removeChannelCallback(cameraData?.channelName!!, rtcCallback)
        rtcEngine?.removeVideoFrameObserver(agoraCallback)
    }

    // 99: settings data received from the device; 8: loading progress tick
    private val messageCallback = Handler.Callback { msg ->

        when (msg.what) {
            // Only non-empty values are applied, so a field missing from the device payload keeps
            // its current bar position.
            99 -> {
                hideLoading()
                val cont = AgoraApp.getAgoraData()!!.getCONT()
                if (!TextUtils.isEmpty(cont)) {
                    contrastSeekBar!!.setValue(Integer.parseInt(cont))
                    contrastText!!.text = cont
                }
                val lumi = AgoraApp.getAgoraData()!!.getLUMI()
                if (!TextUtils.isEmpty(lumi)) {
                    luminanceSeekBar!!.setValue(Integer.parseInt(lumi))
                    luminanceText!!.text = lumi
                }
                val satu = AgoraApp.getAgoraData()!!.getSATU()
                if (!TextUtils.isEmpty(satu)) {
                    saturationSeekBar!!.setValue(Integer.parseInt(satu))
                    saturationText!!.text = satu
                }
                // The switch listeners are off while the states are reloaded, so these
                // programmatic checks send no commands; the seek bar listeners stay attached.
                forcedColorSwitch!!.setOnCheckedChangeListener(null)
                watermarkSwitch!!.setOnCheckedChangeListener(null)
                syncSwitchStates()
                applySwitchStates()
                forcedColorSwitch!!.setOnCheckedChangeListener(this)
                watermarkSwitch!!.setOnCheckedChangeListener(this)
            }
            // The count keeps rising until stopLoading, but the bar stops at 99 ticks, below the
            // maximum of 100.
            8 -> {
                progressCount++
                if (progressCount < 100) {
                    loadingProgress!!.setProgressNum(progressCount.toFloat())
                }
            }
        }
        // Returning true marks every message as handled, including unknown codes.
        true
    }

    /**
     * Declared after messageCallback because property initializers run in order; the main looper
     * lets work posted from RTC threads update views.
     */
    private val messageHandler = Handler(Looper.getMainLooper(), messageCallback)

    /**
     * Only binds the device uid's remote video to videoMonitor on the channel; onResume binds it
     * again.
     */
    private fun joinRtcChannel() {
        rtcEngine?.setRemoteVideo(cameraData?.channelName!!, cameraData?.deviceRtcUid!!, videoMonitor)
    }

    private val rtcCallback = object : AgoraEventHandler {
        override fun onStreamMessageReceived(uid: Int, streamId: Int, data: String?) {
            super.onStreamMessageReceived(uid, streamId, data)
            // Messages from any other uid, or with empty text, are ignored.
            if (cameraData?.deviceRtcUid != null && uid == cameraData?.deviceRtcUid!!
                && data != null && data.isNotEmpty()) {
                try {
                    val json = JSONObject(data)
                    // Each message is one JSON chunk; assembleChunk keeps it in bodyMaskMap and
                    // calls saveSettingData with the assembled text. Parse errors drop the chunk
                    // without notice.
                    bodyMaskMap.assembleChunk(json) { saveSettingData(it) }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    /**
     * Non-JSON payloads are dropped; after the shared data is updated, message 99 hands the
     * refresh to the main thread.
     */
    private fun saveSettingData(data: String) {
        if (JsonUtil.isJson(data)) {
            AgoraApp.updateFromJson(data)
            messageHandler.sendEmptyMessage(99)
        }
    }

    /**
     * Runs on the metadata callback thread. Boxes are built here and only the view update is
     * posted to the UI thread.
     */
    private fun applyBodyMask(json: JSONObject) {
        if (!json.has("bodymask")) return
        // When masking is off, any blur left from earlier metadata is cleared.
        if (!isBodyMaskEnabled()) {
            runOnUiThread {
                clearBlurOverlay()
            }
            return
        }
        try {
            val body = json.getJSONObject("bodymask")
            val items = body.getJSONArray("items")
            val humanRects = mutableListOf<Rect>()
            val nonHumanRects = mutableListOf<Rect>()

            // Scale normalized coordinates by the last rendered frame size.
            val w = frameWidth
            val h = frameHeight
            // A zero frame size would turn every box into an empty rect.
            if (w <= 0 || h <= 0) return

            for (i in 0 until items.length()) {
                val item = items.getJSONObject(i)
                // Class 0 is collected as human and 1 as non-human; other values, including the
                // default -1, are skipped.
                val cls = item.optInt("cls", -1)
                val x0 = item.optDouble("x0", 0.0)
                val y0 = item.optDouble("y0", 0.0)
                val x1 = item.optDouble("x1", 0.0)
                val y1 = item.optDouble("y1", 0.0)
                // Coordinates are fractions of the frame, for example x0 0.25 with width 640 gives
                // 160 and y1 0.5 with height 360 gives 180; missing ones default to 0.
                val rect = Rect((x0 * w).toInt(), (y0 * h).toInt(), (x1 * w).toInt(), (y1 * h).toInt())
                if (cls == 0) {
                    humanRects.add(rect)
                } else if (cls == 1) {
                    nonHumanRects.add(rect)
                }
            }

            runOnUiThread {
                updateBlurAreas(humanRects, nonHumanRects, w, h)
            }
        } catch (_: Exception) {
        }
    }

    private fun clearBlurOverlay() {
        blurOverlay?.resetAreas()
    }

    /**
     * Blur is applied only when there is at least one human box; non-human boxes alone reset the
     * overlay. With no bitmap from the monitor, the overlay is left unchanged.
     */
    private fun updateBlurAreas(humanRects: List<Rect>, nonHumanRects: List<Rect>, frameW: Int, frameH: Int) {
        if (humanRects.isNotEmpty()) {
            val bitmap = videoMonitor?.getBitmap()
            if (bitmap != null) {
                // The areas are set before the source bitmap, and both use the frame size the
                // boxes were scaled with.
                blurOverlay?.setAreas(humanRects, nonHumanRects, frameW, frameH)
                blurOverlay?.setSourceBitmap(bitmap)
            }
        } else {
            blurOverlay?.resetAreas()
        }
    }

    /**
     * The seek bar listeners go in last, after both switches are wired.
     */
    private fun initListeners() {
        verticalFlipButton!!.setOnClickListener { toggleVerticalFlip() }
        horizontalFlipButton!!.setOnClickListener { toggleHorizontalFlip() }
        forcedColorSwitch!!.setOnCheckedChangeListener(this)
        watermarkSwitch!!.setOnCheckedChangeListener(this)
        initSeekBarListeners()
    }

    /**
     * One object serves as both the metadata observer and the video frame observer, registered
     * separately.
     */
    private val agoraCallback = object : AgoraCallbackAdapter() {
        override fun onMetadataReceived(data: AgoraMetadata?) {
            if (data == null) return
            // The metadata bytes are read as UTF-8 text and trimmed before the JSON check.
            val text = String(data.data, StandardCharsets.UTF_8).trim()
            if (JsonUtil.isJson(text)) {
                try {
                    val json = JSONObject(text)
                    // This runs before draw_mask is stored, so the enable check uses the value
                    // kept from earlier metadata.
                    applyBodyMask(json)
                    if (json.has("draw_mask")) {
                        val drawMask = json.getString("draw_mask")
                        AgoraApp.getAgoraData()?.setDRAW_MASK(drawMask ?: "")
                    }
                } catch (e: Exception) {
                    // parse failed
                }
            }
        }

        override fun onRenderVideoFrame(
            channelId: String,
            uid: Int,
            videoFrame: VideoFrame?
        ): Boolean {
            if (cameraData?.deviceRtcUid != null && uid == cameraData?.deviceRtcUid!!) {
                // This runs on every frame from the device, off the main thread. Only frames that
                // arrive while loading post stopLoading to the main thread to hide the spinner.
                if (loading) runOnUiThread { stopLoading() }
                // Track actual frame dimensions for body mask coordinate mapping
                videoFrame?.buffer?.let { buffer ->
                    frameWidth = buffer.width
                    frameHeight = buffer.height
                }
            }
            return true
        }
    }

    // The device is always treated as online
    fun isDeviceOnline(): Boolean {
        return true
    }

    /**
     * All four must hold: DRAW_MASK is "1", a config exists for the device type (0 when unknown),
     * that config has AI enabled, and babyMode is 0.
     */
    private fun isBodyMaskEnabled(): Boolean {
        val drawMaskOn = AgoraApp.getAgoraData()?.getDRAW_MASK() == "1"
        val config = ConfigFactory.getConfig(cameraData?.deviceType ?: 0)
        if (!drawMaskOn || config == null || !config.aiEnabled) return false
        return cameraData?.babyMode == 0
    }

    private fun sendDeviceCommand(command: String) {
        // The raw command is wrapped with the "IPCAM_CMD" tag and the camera licence; a missing
        // licence throws, while a missing channel name becomes an empty string.
        val formatted = CommandFactory.Companion.buildCipherCommand("IPCAM_CMD", command, cameraData?.license!!)
        rtcEngine?.sendStreamMessage(cameraData?.channelName ?: "", formatted!!.toByteArray())
    }
}
